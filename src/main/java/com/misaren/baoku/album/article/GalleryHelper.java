package com.misaren.baoku.album.article;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.c_2;
import cn.finalteam.rxgalleryfinal.e.a.d;
import cn.finalteam.rxgalleryfinal.e.a.e;
import cn.finalteam.rxgalleryfinal.e.b_2;

import com.misaren.baoku.member.model.Size;

public class GalleryHelper {

  public static void openImageSelector(Context context,
      @NonNull b_2<e> callback) {
    c_2.a(context)
        .b().g().d()
        .g()
        .a(cn.finalteam.rxgalleryfinal.b.c_2.GLIDE)
        .a(callback)
        .i();
  }

  public static void openSingleImage(Context context,
      @NonNull b_2<e> callback) {
    c_2.a(context)
        .a().g().d()
        .a(cn.finalteam.rxgalleryfinal.b.c_2.GLIDE)
        .a(callback)
        .i();
  }

  public static void pickImageThumbnail(Context context,
      @NonNull b_2<d> callback) {
    c_2.a(context)
        .a().g().e()
        .a(200)
        .a(cn.finalteam.rxgalleryfinal.b.c_2.GLIDE)
        .a(callback)
        .i();
  }

  public static void pickImageWithSize(Context context, int size,
      @NonNull b_2<d> callback) {
    c_2.a(context)
        .a().g().e()
        .a(size)
        .a(cn.finalteam.rxgalleryfinal.b.c_2.GLIDE)
        .a(callback)
        .i();
  }

  public static int[] getImageSize(String filePath) {
    int[] size;
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    size = new int[] { options.outWidth, options.outHeight };
    return size;
  }

  public static Size getCropSize(ImageCropBean model) {
    int width = model.m();
    int height = model.n();
    int rotation = model.q();
    if (rotation == 90 || rotation == 270) {
      width = model.n();
      height = model.m();
    }
    if (width == 0 || height == 0) {
      int[] size = GalleryHelper.getImageSize(model.e());
      width = size[0];
      height = size[1];
    }
    Size result = new Size();
    result.setHeight(height);
    result.setWidth(width);
    return result;
  }
}
