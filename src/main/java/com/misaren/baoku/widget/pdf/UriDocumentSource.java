/*
 * Opens a PDF from a content Uri. The context's ContentResolver supplies a file descriptor, which
 * is passed to PdfiumCore.newDocument.
 */
package com.misaren.baoku.widget.pdf;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * 从Uri中获取解析PDF文件
 */
public class UriDocumentSource implements DocumentSource {

    private Uri uri;

    public UriDocumentSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument loadDocument(Context context, PdfiumCore core) throws IOException {
        // Mode "r" asks for read-only access. An unopenable Uri throws FileNotFoundException,
        // which is the declared IOException.
        return core.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"));
    }

}
