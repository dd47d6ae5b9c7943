/*
 * Pairs a pedigree key string with a list of BookCoverExtraModel entries, both private behind
 * getters and setters; content stays null until set.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class GenealogyPdfModel implements Serializable {
    private String ft2PedigreeKey;
    private List<BookCoverExtraModel> content;

    public String getFt2PedigreeKey() {
        return ft2PedigreeKey;
    }

    public void setFt2PedigreeKey(String ft2PedigreeKey) {
        this.ft2PedigreeKey = ft2PedigreeKey;
    }

    public List<BookCoverExtraModel> getContent() {
        return content;
    }

    public void setContent(List<BookCoverExtraModel> content) {
        this.content = content;
    }
}
