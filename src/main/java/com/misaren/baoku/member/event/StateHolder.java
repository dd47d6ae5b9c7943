/*
 * Wraps one public StateType value of success, fail or cancel.
 */
package com.misaren.baoku.member.event;

public class StateHolder {
    public enum StateType {State_Success, State_Fail, State_Cancel}
    public StateType state;
    public StateHolder(StateType state) {
        this.state = state;
    }
}
