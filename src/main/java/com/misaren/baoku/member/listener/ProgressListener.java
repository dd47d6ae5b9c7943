package com.misaren.baoku.member.listener;

/**
 * Progress of a download, from 0 to 1.
 */
public interface ProgressListener {
    void onProgressChanged(float progress);
}
