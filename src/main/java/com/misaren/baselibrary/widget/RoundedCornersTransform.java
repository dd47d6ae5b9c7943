/*
 * Glide bitmap transformation that copies an image into a new bitmap of the same size, with chosen
 * corners rounded by a fixed radius. transform hands off to roundBitmap, which gets an ARGB_8888
 * bitmap from the pool or creates one. It paints the source through a BitmapShader, and
 * drawCorners turns the CornerType into eight radii for a rounded-rectangle path. equals, hashCode
 * and updateDiskCacheKey all depend only on the radius and the corner type, so Glide can reuse
 * cached results for transformations with the same settings.
 */
package com.misaren.baselibrary.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * ID and its bytes feed into hashCode and the disk cache key. VERSION is part of ID, so
     * changing it changes every cache key.
     */
    private static final String ID = "com.misaren.baselibrary" +
            "GlideRoundedCornersTransform." + VERSION;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * Each constant names the corners that get the radius. DEFAULT rounds none, so the image is
     * copied unchanged in shape.
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT, DEFAULT
    }

    private float radius;//圆角大小
    private CornerType cornerType;

    public RoundedCornersTransform(float radius, CornerType cornerType) {
        super();
        this.radius = radius;
        this.cornerType = cornerType;
    }

    /**
     * outWidth and outHeight are ignored; the result keeps the source's own size.
     */
    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap) {
        // A null source gives a null result rather than an exception.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // A pooled bitmap of the same size and config is reused when one is available; otherwise a
        // new one is created.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The result is the same size as the source, so the shader maps pixels one to one. The
        // path alone decides which pixels get painted.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        drawCorners(canvas, paint, path, width, height);
        return result;
    }

    /**
     * Radii are given in Path.addRoundRect order: an x,y pair for each corner, clockwise from
     * top-left. For example, TOP with radius 8 gives {8,8,8,8,0,0,0,0}, which rounds the two upper
     * corners. Every constant has a case. A null cornerType fails with a NullPointerException at
     * the switch.
     */
    private void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        switch (cornerType) {
            case ALL:
                drawRoundRect(
                        new float[]{radius, radius, radius, radius, radius, radius, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                drawRoundRect(
                        new float[]{radius, radius, 0, 0, 0, 0, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                drawRoundRect(
                        new float[]{0, 0, radius, radius, 0, 0, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                drawRoundRect(
                        new float[]{0, 0, 0, 0, radius, radius, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                drawRoundRect(
                        new float[]{0, 0, 0, 0, 0, 0, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case TOP:
                drawRoundRect(
                        new float[]{radius, radius, radius, radius, 0, 0, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case BOTTOM:
                drawRoundRect(
                        new float[]{0, 0, 0, 0, radius, radius, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case LEFT:
                drawRoundRect(
                        new float[]{radius, radius, 0, 0, 0, 0, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case RIGHT:
                drawRoundRect(
                        new float[]{0, 0, radius, radius, radius, radius, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                drawRoundRect(
                        new float[]{radius, radius, 0, 0, radius, radius, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                drawRoundRect(
                        new float[]{0, 0, radius, radius, 0, 0, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawRoundRect(
                        new float[]{radius, radius, radius, radius, radius, radius, 0, 0},
                        canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawRoundRect(
                        new float[]{0, 0, radius, radius, radius, radius, radius, radius},
                        canvas, paint, path, width, height);
                break;
            case DEFAULT:
                drawRoundRect(
                        new float[]{0, 0, 0, 0, 0, 0, 0, 0},
                        canvas, paint, path, width, height);
                break;
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     * The rectangle spans the whole bitmap, from 0,0 to width,height. Only pixels inside its
     * rounded outline are filled through the shader paint.
     */
    private void drawRoundRect(float[] radius, Canvas canvas,
                               Paint paint, Path path, int width, int height) {
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Two transformations are equal only when both radius and cornerType match. Float.compare
     * treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with floatToIntBits
     * in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return Float.compare(other.radius, radius) == 0 && other.cornerType == cornerType;
    }

    /**
     * Combines the ID hash, the radius bits and the corner ordinal, multiplying by 31 at each
     * step, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        int result = ID.hashCode();
        result = 31 * result + Float.floatToIntBits(radius);
        result = 31 * result + (cornerType == null ? 0 : cornerType.ordinal());
        return result;
    }

    /**
     * The key is built from the ID bytes, the radius as 4 big-endian bytes, and the corner type's
     * name. A change to either setting therefore produces a different disk cache entry.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(String.valueOf(cornerType).getBytes(CHARSET));
    }

}
