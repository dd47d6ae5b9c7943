/*
 * Holds a success flag and a message string.
 */
package com.misaren.baoku.member.event;

public class StatusInfo {
    /**
     * Defaults mean the no-arg and one-argument constructors report failure with an empty message
     * unless changed.
     */
    private boolean success = false;
    private String message = "";

    public StatusInfo() {
    }

    public StatusInfo(boolean success) {
        this.success = success;
    }

    public StatusInfo(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
