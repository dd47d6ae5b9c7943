package com.misaren.baselibrary.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.a.e;
import com.bumptech.glide.load.resource.bitmap.g;

import java.security.MessageDigest;

public class GlideBlurformation extends g {
    private Context context;

    public GlideBlurformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap a(@NonNull e pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Blurs with radius 20. BlurHelper first scales the input to outWidth x outHeight.
        return BlurHelper.getInstance().blur(context, toTransform, 20, outWidth, outHeight);
    }

    @Override
    public void a(MessageDigest messageDigest) {

    }
}
