/*
 * Callback that receives a single text message through onMessage.
 */
package com.misaren.baselibrary.callback;

public interface MessageListener {

    void onMessage(String msg);

}
