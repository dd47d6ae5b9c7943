/*
 * Holds a user's login state, either Login or Unlogin; the field can be changed directly.
 */
package com.misaren.baselibrary.session;

public class UserSession {
    public LoginState state;

    public UserSession(LoginState state) {
        this.state = state;
    }

    public enum LoginState {
        Login,
        Unlogin
    }
}
