/*
 * Turns a text into a QR code bitmap and saves it as a PNG file, returning whether the file was
 * written. ZXing's QRCodeWriter builds a module matrix, which is copied pixel by pixel into an
 * ARGB bitmap. An optional logo is painted over the centre, and the bitmap is then compressed into
 * the file.
 */
package com.icare.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Writes QR codes as PNG files.
 */
public class EncodingUtils {

    /**
     * Encodes content into a width x height QR code, with the logo (when given) drawn at its centre
     * over a fifth of the side, and writes it to file as PNG. Returns false when nothing was written.
     */
    public static boolean createQRCode(String content, File file, int width, int height, Bitmap logo) {
        // Null or empty content and non-positive sizes are rejected before any encoding is tried,
        // so the caller gets false and no file is created.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return false;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets the code recover about 30% of damaged codewords, which keeps it readable
        // under a centred logo. A margin of 1 keeps the quiet zone narrow.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) goes to index y * width + x. That
                    // matches the stride of width passed to setPixels below.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo square sits on the shorter side. For example, 300 x 200 gives side 40,
                // left 130 and top 80, and the whole logo is scaled into that 40 x 40 rectangle.
                int side = Math.min(width, height) / 5;
                int left = (width - side) / 2;
                int top = (height - side) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
            }
            // The stream is closed even if compress fails. Its boolean result, false when the PNG
            // could not be written, is returned as is.
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (WriterException | IOException e) {
            // A failed encode, or a file that cannot be opened or written, ends here. It is
            // reported only through the false return.
            e.printStackTrace();
            return false;
        }
    }
}
