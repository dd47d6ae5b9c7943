/*
 * Opens a PDF from a local file. The file is opened read-only as a ParcelFileDescriptor, which is
 * passed to PdfiumCore.newDocument, and its result is returned.
 */
package com.misaren.baoku.widget.pdf;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FileDocumentSource implements DocumentSource {
    File file;
    public FileDocumentSource(File file) {
        this.file = file;
    }
    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore pdfiumCore) throws IOException {
        // If the file cannot be opened, ParcelFileDescriptor.open throws FileNotFoundException,
        // which is an IOException.
        return pdfiumCore.newDocument(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }
}
