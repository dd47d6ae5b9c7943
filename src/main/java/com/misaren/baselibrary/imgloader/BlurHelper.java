/*
 * Produces a Gaussian-blurred copy of a bitmap with RenderScript's intrinsic blur, after first
 * scaling it to a requested size; a single lazily created instance does the work.
 */
package com.misaren.baselibrary.imgloader;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/*
 * 图片高斯模糊处理
 */
public class BlurHelper {

    private static BlurHelper instance;

    private BlurHelper() {
    }

    public static BlurHelper getInstance() {
        if (instance == null) {
            synchronized (BlurHelper.class) {
                if (instance == null) {
                    instance = new BlurHelper();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context context, Bitmap bitmap, float radius, int width, int height) {
        // The source is scaled without filtering. The output starts as a copy of the scaled input
        // and is then overwritten with the blurred pixels.
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // 创建输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 构建RenderScript引擎
        RenderScript rs = RenderScript.create(context);
        // 构建一个模糊工具
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // U8_4 expects four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置渲染的模糊程度,25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
            blurScript.setRadius(radius);
        }
        //设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        //将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        //将输出内存中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap);
        // The allocations, the script and the RenderScript context are created and destroyed on
        // every call, so nothing is held between blurs.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
