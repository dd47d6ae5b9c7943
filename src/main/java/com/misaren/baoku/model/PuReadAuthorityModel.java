/*
 * Holds three int permission values, volume, read and download, as public fields; each defaults to
 * 0.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class PuReadAuthorityModel implements Serializable {

    // 能否阅读+下载谱卷信息
    public int volume;
    // 能否阅读图片
    public int read;
    // 能否下载
    public int download;

}
