/*
 * Shared player that plays one sound at a time, from a file path or a raw resource, optionally
 * looping and with repeating vibration. Each play call first runs stopPlayback, so a new sound
 * replaces the old one and cancels earlier vibration. Callbacks act on the mediaPlayer field, not
 * on their argument. A finished non-looping sound releases itself, while looping sound and
 * vibration run until stopPlayback. Failures show a play_fail toast.
 */
package com.misaren.baoku.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.misaren.baoku.R;
import com.misaren.baselibrary.control.ToastUtils;

import java.io.IOException;

/**
 * 播放声音并可选振动的单例
 */

public class SoundPlayer {

    private static SoundPlayer instance;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    public static boolean looping;


    private SoundPlayer(Context context) {
        this.context = context;
    }

    /**
     * Stores the application context rather than the caller's, so the singleton keeps no Activity
     * alive. Later calls ignore their argument.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Releases the player and nulls the field so later calls see no player, then cancels any
     * vibration. With nothing active, it does nothing.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void playFile(final String filePath , final boolean looping, boolean vibration) {
        stopPlayback();

        if (vibration) {
            startVibration();
        }

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // prepareAsync returns at once, and start happens in the prepared callback below.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            // On any setup failure, the toast is shown and stopPlayback releases the player and
            // cancels the vibration just started.
            ToastUtils.showToast(context, context.getResources().getString(R.string.play_fail));
            stopPlayback();
            return;
        } catch (SecurityException e) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.play_fail));
            stopPlayback();
            return;
        } catch (IllegalStateException e) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.play_fail));
            stopPlayback();
            return;
        } catch (IOException e) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.play_fail));
            stopPlayback();
            return;
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // looping is set before start so the sound repeats from its first pass. The
                // parameter is final so this callback can read it.
                if (looping) {
                    SoundPlayer.this.mediaPlayer.setLooping(true);
                    SoundPlayer.this.mediaPlayer.start();
                } else {
                    SoundPlayer.this.mediaPlayer.start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Only a non-looping sound frees itself; a looping player keeps running until
                // stopPlayback.
                if (!SoundPlayer.this.mediaPlayer.isLooping()) {
                    releasePlayer();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                ToastUtils.showToast(SoundPlayer.this.context, SoundPlayer.this.context.getResources().getString(R.string.play_fail));
                // Returning false makes MediaPlayer call the completion listener next, which
                // releases a non-looping player.
                return false;
            }
        });
    }

    public void playResource(int resId, boolean looping, boolean vibration) {
        stopPlayback();

        if (vibration) {
            startVibration();
        }

        // create returns an already prepared player, so start follows directly, unlike the file
        // path.
        mediaPlayer = MediaPlayer.create(context, resId);

        if (looping) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } else {
            mediaPlayer.start();
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (!SoundPlayer.this.mediaPlayer.isLooping()) {
                    releasePlayer();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                ToastUtils.showToast(SoundPlayer.this.context, SoundPlayer.this.context.getResources().getString(R.string.play_fail));
                return false;
            }
        });
    }

    public void startVibration() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern waits 1000 ms, then vibrates 1000 ms, and repeat index 0 replays it from the
        // start until it is cancelled.
        vibrator.vibrate(new long[] { 1000, 1000 }, 0);
    }
}
