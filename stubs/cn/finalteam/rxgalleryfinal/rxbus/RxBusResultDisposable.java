/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * Receives the picker's result event.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    /** Hands the event to onEvent; a failure there is printed, as a subscriber's error would be. */
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
