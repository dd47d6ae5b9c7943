/*
 * Extends the user data with one attached published message, held in publishMsg and exposed
 * through its accessors.
 */
package com.misaren.baoku.member.model;

public class RootExplorModel extends UserModel {

    private PublishMsgModel publishMsg;

    public PublishMsgModel getPublishMsg() {
        return publishMsg;
    }

    public void setPublishMsg(PublishMsgModel publishMsg) {
        this.publishMsg = publishMsg;
    }

}
