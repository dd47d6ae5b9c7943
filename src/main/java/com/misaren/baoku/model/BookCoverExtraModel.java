/*
 * Holds a book cover together with a list of PDF URL strings, with plain getters and setters.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class BookCoverExtraModel implements Serializable {
    private BookCoverModel bookCover;
    /**
     * Null until set; callers should check before iterating.
     */
    private List<String> pdfURL;

    public BookCoverModel getBookCover() {
        return bookCover;
    }

    public void setBookCover(BookCoverModel bookCover) {
        this.bookCover = bookCover;
    }

    public List<String> getPdfURL() {
        return pdfURL;
    }

    public void setPdfURL(List<String> pdfURL) {
        this.pdfURL = pdfURL;
    }

}
