/*
 * A page of discovery results: a list of InsModel entries and a total count.
 */
package com.misaren.baoku.model;

import java.util.List;

public class DiscoveryListModel {
    public List<InsModel> org;
    public int total;
}
