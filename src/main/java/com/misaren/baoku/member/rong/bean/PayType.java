/*
 * Lists three pay types and maps the integer codes 0, 1 and 2 to them in declaration order, so
 * each constant's ordinal() equals its code.
 */
package com.misaren.baoku.member.rong.bean;

public enum PayType {

    ALIPAY(0),
    WECHAT(1),
    MISAREN(2);

    /**
     * The argument is not stored; code conversion goes through fromCode and ordinal().
     */
    PayType(int value) {
    }

    public static PayType fromCode(int code) {
        PayType type = null;
        switch (code) {
            case 0:
                type = PayType.ALIPAY;
                break;
            case 1:
                type = PayType.WECHAT;
                break;
            case 2:
                type = PayType.MISAREN;
                break;
            // Any unknown code, including negatives, yields MISAREN. Null is never returned.
            default:
                type = PayType.MISAREN;
                break;
        }
        return type;
    }
}
