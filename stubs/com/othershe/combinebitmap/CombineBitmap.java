/*
 * Stand-in for com.othershe:combinebitmap (not served by any registry): loads the pictures with
 * Glide off the main thread and combines them into one square bitmap with the layout manager.
 * Only the members the app calls.
 */
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager = new WechatLayoutManager();
        private int sizeDp = 100;
        private int gapDp;
        private int gapColor;
        private String[] urls = new String[0];
        private OnProgressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setSize(int sizeDp) {
            this.sizeDp = sizeDp;
            return this;
        }

        public Builder setGap(int gapDp) {
            this.gapDp = gapDp;
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            float density = context.getResources().getDisplayMetrics().density;
            final int size = (int) (sizeDp * density);
            final int gap = (int) (gapDp * density);
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                int count = Math.min(9, urls.length);
                Bitmap[] bitmaps = new Bitmap[count];
                int cell = Math.max(1, size / (count <= 1 ? 1 : count <= 4 ? 2 : 3));
                for (int i = 0; i < count; i++) {
                    try {
                        bitmaps[i] = Glide.with(context).asBitmap().load(urls[i]).submit(cell, cell).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Bitmap result = layoutManager.combineBitmap(size, gap, gapColor, bitmaps);
                if (listener != null) {
                    main.post(() -> listener.onComplete(result));
                }
            }).start();
        }
    }
}
