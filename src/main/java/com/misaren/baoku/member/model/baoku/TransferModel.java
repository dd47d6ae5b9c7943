/*
 * Carries one transfer: lists of channels and plugins, a star key, a target key, a list of
 * transfer contents, and a flag for whether the site is transferred. All members are plain getter
 * and setter pairs with no checks between them.
 */
package com.misaren.baoku.member.model.baoku;

import com.misaren.baoku.member.model.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class TransferModel implements Serializable {
    private List<SeriesModel> channelList;
    private List<PluginModel> plugInList;
    private String starKey;
    private String targetUKey;
    /**
     * Starts as an empty list, so a new model can be added to without a null check;
     * setTransferContent can still replace it with null or another list.
     */
    private List<TransferContent> transferContent = new ArrayList<>();
    /**
     * Uses an is-prefixed getter, which fastjson maps to the property transferSite.
     */
    private boolean transferSite;

    public List<SeriesModel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<SeriesModel> channelList) {
        this.channelList = channelList;
    }

    public List<PluginModel> getPlugInList() {
        return plugInList;
    }

    public void setPlugInList(List<PluginModel> plugInList) {
        this.plugInList = plugInList;
    }

    public String getStarKey() {
        return starKey;
    }

    public void setStarKey(String starKey) {
        this.starKey = starKey;
    }

    public String getTargetUKey() {
        return targetUKey;
    }

    public void setTargetUKey(String targetUKey) {
        this.targetUKey = targetUKey;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<TransferContent> getTransferContent() {
        return transferContent;
    }

    public boolean isTransferSite() {
        return transferSite;
    }

    public void setTransferSite(boolean transferSite) {
        this.transferSite = transferSite;
    }

    public void setTransferContent(List<TransferContent> transferContent) {
        this.transferContent = transferContent;
    }
}
