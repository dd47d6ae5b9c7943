/*
 * Wraps one public StatusType value of success, fail or cancel.
 */
package com.misaren.baoku.member.event;

public class StatusHolder {
    public enum StatusType {State_Success, State_Fail, State_Cancel}
    public StatusType state;
    public StatusHolder(StatusType state) {
        this.state = state;
    }
}
