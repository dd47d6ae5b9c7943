package com.misaren.baoku.member.model;

import java.io.Serializable;

/**
 * One file for ImageUploader: the local path goes in file, and after the upload file holds the
 * remote url and key the stored key. uid tags the upload so that the screen that started it can
 * pick its own result from the EventBus.
 */
public class UpdateLoadModel implements Serializable {

    public enum State { Uploading, Success, Fail }

    private String uid;
    private String file;
    private String key;
    private String color;
    private State state = State.Uploading;
    private boolean needCompressor;
    private boolean needColor;
    private boolean image;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isNeedCompressor() {
        return needCompressor;
    }

    public void setNeedCompressor(boolean needCompressor) {
        this.needCompressor = needCompressor;
    }

    public boolean isNeedColor() {
        return needColor;
    }

    public void setNeedColor(boolean needColor) {
        this.needColor = needColor;
    }

    public void setImage(boolean image) {
        this.image = image;
    }
}
