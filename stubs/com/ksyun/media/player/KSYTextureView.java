/*
 * Stand-in for the KSYMediaPlayer SDK (not served; a playback device, not rebuilt): a TextureView
 * that keeps the player state. prepareAsync reports prepared on the main thread, a missing data
 * source reports an error; no video is decoded, so playback never completes by itself.
 */
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

public class KSYTextureView extends TextureView implements IMediaPlayer {

    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private String dataSource;
    private int scalingMode;
    private boolean prepared;
    private boolean playing;

    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
    }

    public void prepareAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dataSource == null) {
                if (errorListener != null) {
                    errorListener.onError(this, 1, 0);
                }
                return;
            }
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    /**
     * The mode is only stored; nothing is scaled, because this stub draws no video, unlike the
     * SDK, which scales the picture by it.
     */
    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
    }

    public void start() {
        playing = prepared;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
    }

    public void runInBackground(boolean keepPlaying) {
        playing = playing && keepPlaying;
    }

    public void runInForeground() {
    }

    public void release() {
        playing = false;
        prepared = false;
        dataSource = null;
    }
}
