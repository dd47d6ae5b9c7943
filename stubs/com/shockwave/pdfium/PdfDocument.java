/*
 * Stand-in for pdfium-android's PdfDocument (com.shockwave.pdfium), whose native libraries are built
 * for Android only: an open document, read by Apache PDFBox. See PdfiumCore.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
