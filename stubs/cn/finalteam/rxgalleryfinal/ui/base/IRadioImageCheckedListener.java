/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * Told when the picked image has been cropped.
 */
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    /** t is the cropped image File. */
    void cropAfter(Object t);

    boolean isActivityFinish();
}
