/*
 * Public-field holder for read and download ints, a volume string, index and gcKey ints, and a
 * list of image strings.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenealogyPersonModel implements Serializable {
    public int read;
    public int download;

    public String volume;
    public int index;
    public int gcKey;
    /**
     * Initialized to an empty list, so it is non-null unless reassigned.
     */
    public List<String> allimages = new ArrayList<>();
}
