/*
 * Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves: the
 * share/sign-in platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
