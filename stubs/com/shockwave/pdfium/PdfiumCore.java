/*
 * Stand-in for pdfium-android's PdfiumCore (com.shockwave.pdfium), whose native libraries are built
 * for Android only: the members the app calls, handing on to Apache PDFBox, which reads the document
 * and renders a page into a java.awt image whose pixels are copied into the given Bitmap.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return new PdfDocument(PDDocument.load(in));
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Pages need no opening here; answers the page index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** The page's width in points (1/72 inch). */
    public int getPageWidth(PdfDocument doc, int index) {
        return (int) box(doc, index).getWidth();
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) box(doc, index).getHeight();
    }

    private static PDRectangle box(PdfDocument doc, int index) {
        return doc.document.getPage(index).getCropBox();
    }

    /** Draws the page scaled to width x height at (startX, startY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        synchronized (doc) {
            try {
                PDRectangle box = box(doc, pageIndex);
                BufferedImage page = new PDFRenderer(doc.document).renderImage(pageIndex, width / box.getWidth());
                Graphics2D g = image.createGraphics();
                g.drawImage(page, 0, 0, width, height, null);
                g.dispose();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        int w = Math.min(width, bitmap.getWidth() - startX);
        int h = Math.min(height, bitmap.getHeight() - startY);
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bitmap.setPixels(pixels, 0, w, startX, startY, w, h);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
