/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * The image picked in single-choice mode.
 */
package cn.finalteam.rxgalleryfinal.bean;

public class ImageCropBean extends MediaBean {
}
