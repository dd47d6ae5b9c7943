/*
 * Pairs an index with a RootExplorModel, both mutable through setters. Each constructor sets only
 * one field: ExplorHolder(int) leaves explorModel null, and ExplorHolder(RootExplorModel) leaves
 * index at 0.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.RootExplorModel;

public class ExplorHolder {
    private int index;
    private RootExplorModel explorModel;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ExplorHolder(int index) {
        this.index = index;
    }

    public RootExplorModel getExplorModel() {
        return explorModel;
    }

    public void setExplorModel(RootExplorModel explorModel) {
        this.explorModel = explorModel;
    }

    public ExplorHolder(RootExplorModel explorModel) {
        this.explorModel = explorModel;
    }
}
