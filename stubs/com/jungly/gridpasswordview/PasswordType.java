/*
 * Stand-in for com.jungly:gridPasswordView (not served by any registry): the kinds of input the
 * password grid accepts.
 */
package com.jungly.gridpasswordview;

public enum PasswordType {
    NUMBER, TEXT, TEXTVISIBLE, TEXTWEB
}
