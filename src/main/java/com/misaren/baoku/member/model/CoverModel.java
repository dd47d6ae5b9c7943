/*
 * Serializable holder of a cover's id, url and Size in public fields; the two-argument constructor
 * leaves id null.
 */
package com.misaren.baoku.member.model;

import java.io.Serializable;

public class CoverModel implements Serializable {
    public String id;
    public String url;
    public Size size;

    public CoverModel() {
    }

    public CoverModel(Size size, String url) {
        this.size = size;
        this.url = url;
    }
}
