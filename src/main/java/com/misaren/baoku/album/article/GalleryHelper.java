/*
 * Opens the RxGalleryFinal picker in several fixed modes: single or multiple images, with or
 * without crop, or a single video. Each mode loads with Glide and sends its result to the caller's
 * RxBus subscriber. The size helpers then work out the pixel size of a picked image. They take the
 * width and height the picker reports, swap them for quarter-turn rotations, and read the file's
 * own header when the reported values are zero.
 */
package com.misaren.baoku.album.article;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.misaren.baoku.member.model.Size;

public class GalleryHelper {

  public static void openImageSelector(Context context,
      @NonNull RxBusResultDisposable<ImageRadioResultEvent> callback) {
    RxGalleryFinal.with(context)
        .video().crop().radio()
        .crop()
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  public static void openSingleImage(Context context,
      @NonNull RxBusResultDisposable<ImageRadioResultEvent> callback) {
    RxGalleryFinal.with(context)
        .image().crop().radio()
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  /**
   * Lets the user pick several images with cropping on. The selection is capped at a fixed 200.
   */
  public static void pickImageThumbnail(Context context,
      @NonNull RxBusResultDisposable<ImageMultipleResultEvent> callback) {
    RxGalleryFinal.with(context)
        .image().crop().multiple()
        .maxSize(200)
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  /**
   * Same as the fixed-cap picker, but the caller chooses the selection cap through size.
   */
  public static void pickImageWithSize(Context context, int size,
      @NonNull RxBusResultDisposable<ImageMultipleResultEvent> callback) {
    RxGalleryFinal.with(context)
        .image().crop().multiple()
        .maxSize(size)
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  /**
   * Lets the user pick several images without cropping and with the library's default cap.
   */
  public static void pickImages(Context context,
      @NonNull RxBusResultDisposable<ImageMultipleResultEvent> callback) {
    RxGalleryFinal.with(context)
        .image().multiple()
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  public static void pickVideo(Context context,
      @NonNull RxBusResultDisposable<ImageRadioResultEvent> callback) {
    RxGalleryFinal.with(context)
        .video().radio()
        .imageLoader(cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType.GLIDE)
        .subscribe(callback)
        .openGallery();
  }

  /**
   * Setting inJustDecodeBounds makes decodeFile read only the image header and fill outWidth and
   * outHeight, so no pixel memory is allocated. The method returns a two-element array in the
   * order width, height.
   */
  public static int[] getImageSize(String filePath) {
    int[] size;
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    size = new int[] { options.outWidth, options.outHeight };
    return size;
  }

  /**
   * Gives the image size as it is displayed. Width and height are swapped when the orientation is
   * 90 or 270, so a 4000x3000 image at 90 becomes 3000 wide and 4000 high.
   */
  public static Size getCropSize(ImageCropBean model) {
    int width = model.getWidth();
    int height = model.getHeight();
    int rotation = model.getOrientation();
    if (rotation == 90 || rotation == 270) {
      width = model.getHeight();
      height = model.getWidth();
    }
    // If either value is zero, both are replaced by the file's header bounds. That fallback does
    // not apply the rotation swap.
    if (width == 0 || height == 0) {
      int[] size = GalleryHelper.getImageSize(model.getOriginalPath());
      width = size[0];
      height = size[1];
    }
    Size result = new Size();
    result.setHeight(height);
    result.setWidth(width);
    return result;
  }
}
