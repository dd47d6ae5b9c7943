/*
 * Declares one method for opening a PdfDocument through a supplied PdfiumCore.
 */
package com.misaren.baoku.widget.pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {
    PdfDocument loadDocument(Context context, PdfiumCore pdfiumCore) throws IOException;
}
