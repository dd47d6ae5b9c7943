/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * The app reads this picker flag only under its shrunk name, whose real name cannot be made out:
 * i tells whether picked images are to be compressed before upload.
 */
package cn.finalteam.rxgalleryfinal.ui.c;

public class b_2 {
    public static boolean i = true;
}
