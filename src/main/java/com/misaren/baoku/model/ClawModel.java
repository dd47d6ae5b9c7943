/*
 * Holds a resource id, an angle and a chat id and name, with plain accessors.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class ClawModel implements Serializable {
    private int resId;
    private double angle;
    private String chatId;
    private String chatName;

    /**
     * The constructor takes no angle, so angle stays 0.0 until setAngle is called.
     */
    public ClawModel(int resId, String chatId, String chatName) {
        this.resId = resId;
        angle = angle;
        this.chatId = chatId;
        this.chatName = chatName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
