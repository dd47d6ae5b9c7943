/*
 * Plays audio through one process-wide instance that owns a single MediaPlayer for tracks and a
 * lazily created SoundPool for short raw sounds. A PlayRequest collects stream type, volume and
 * looping, and then one of its play methods runs. Each play method stops and releases the current
 * player, builds a new one into the shared mediaPlayer field, starts it once prepared and reports
 * the duration or an error through PlayCallback. The active and isPaused flags gate pause and
 * resume: pause acts only on an active player that is playing, and resume acts only after such a
 * pause. stop releases the player and clears both flags, while release frees the player but leaves
 * active unchanged.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

/**
 * 音频 播放封装
 */
public class MediaPlayerUtils {
    private static final String TAG = "MediaPlayerUtils";
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private volatile static MediaPlayerUtils instance;
    private MediaPlayer mediaPlayer;
    private SoundPool soundPool;
    private AudioManager audioManager;


    /**
     * Set by pause, cleared by resume, restart, stop and reset; resume only acts while it is true.
     */
    public boolean isPaused = false;
    /**
     * Set at the start of each PlayRequest play method and cleared by stop or by a failed setup;
     * pause and resume return early while it is false.
     */
    public boolean active = false;

    private MediaPlayerUtils() {
        reset();
    }

    public static MediaPlayerUtils getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (MediaPlayerUtils.class) {
                if (instance == null) {
                    instance = new MediaPlayerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化变量
     */
    private void reset() {
        mediaPlayer = null;
        isPaused = false;
    }

    /**
     * PlayRequest is an inner class, so its play methods write straight into this instance's
     * mediaPlayer and active fields.
     */
    public PlayRequest createPlayRequest() {
        return new PlayRequest();
    }

    /**
     * Returns the current music-stream volume index from AudioManager, widened to float.
     */
    private float getStreamVolume(Context context) {
        AudioManager audioManager = getAudioManager(context);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * The AudioManager is cached from the first context passed in and reused on later calls.
     */
    private AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        return audioManager;
    }

    public void playSound(Context context, @RawRes int rawId) {
        if (soundPool == null) {
            // A pool of up to 10 simultaneous streams on the system stream; it is created once and
            // shared by both sound methods.
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        }

        // load runs asynchronously, and the listener plays the sample when it finishes loading.
        // SoundPool keeps only one listener, so each call replaces the one set before.
        final int soundID = soundPool.load(context, rawId, 1);
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> MediaPlayerUtils.playLoadedSound(soundID, soundPool, sampleId, status));
    }

    private static void playLoadedSound(final int soundID, final SoundPool soundPool, int sampleId, final int status) {
        // Plays the loaded sample at full left and right volume with priority 0, no looping and
        // normal rate.
        soundPool.play(sampleId, 1, 1, 0, 0, 1);
    }

    public void loadAndPlaySounds(Context context, @RawRes int[] rawIds) {
        if (soundPool == null) {
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        }

        // Every raw id is queued for loading, and the same play-on-load listener is set again on
        // each pass. Each sample therefore plays as soon as its own load completes, in whatever
        // order the loads finish.
        for (int rawId : rawIds) {
            soundPool.load(context, rawId, 1);
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> MediaPlayerUtils.playOnLoad(soundPool, sampleId, status));
        }
    }

    private static void playOnLoad(SoundPool soundPool, int sampleId, final int status) {
        soundPool.play(sampleId, 1, 1, 0, 0, 1);
    }

    /**
     * 停止
     */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        // stop and release each sit in their own try, so a failing stop (for example on a player
        // that never started) does not skip release.
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
        }
        try {
            mediaPlayer.release();
        } catch (Exception ex) {
        }
        mediaPlayer = null;
        isPaused = false;
        active = false;
    }

    /**
     * 暂停
     */
    public void pause() {
        if (!active) {
            return;
        }
        if (isPaused) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        try {
            // Pauses only if the player is actually playing. Calling pause while it is still
            // preparing leaves isPaused false, so a later resume does nothing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isPaused = true;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (!active) {
            return;
        }
        if (!isPaused) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        //一：开始播放
        try {
            mediaPlayer.start();
            isPaused = false;
        } catch (Exception ex) {
        }

    }

    /**
     * 从头开始播放
     */
    public void restart() {
        //一: 停止
        if (mediaPlayer != null) {
            // A stopped MediaPlayer must be prepared again before it can start, so prepare runs
            // synchronously and then playback seeks to the beginning.
            mediaPlayer.stop();
            //二： 播放
            try {
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                isPaused = false;
            } catch (Exception e) {
            }
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Returns false when no player exists, for example after stop or before any play request.
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Frees the player, and reset then nulls the field and clears isPaused; active keeps its
     * current value.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        reset();
    }

    public class PlayRequest {
        /**
         * -1 means "leave the player's default volume". setVolume is applied only when both
         * channels have been set to 0 or more.
         */
        private float volumeLeft = -1;
        private float volumeRight = -1;
        private int streamType = AudioManager.STREAM_MUSIC;
        private boolean looping = false;

        public MediaPlayerUtils.PlayRequest setVolumeLeft(float volumeLeft) {
            this.volumeLeft = volumeLeft;

            return this;
        }

        public MediaPlayerUtils.PlayRequest setVolumeRight(float volumeRight) {
            this.volumeRight = volumeRight;

            return this;
        }

        public MediaPlayerUtils.PlayRequest setStreamType(int streamType) {
            this.streamType = streamType;

            return this;
        }

        public MediaPlayerUtils.PlayRequest setLooping(boolean looping) {
            this.looping = looping;

            return this;
        }

        public void playUrl(Context mContext, final String url, @Nullable MediaPlayerUtils.PlayCallback callback) {
            LogUtils.d(TAG, "playBgByUrl");
            // Any previous player is stopped and released first, because the shared field is about
            // to be replaced.
            stop();
            active = true;
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(streamType);
                if (volumeLeft >= 0 && volumeRight >= 0) {
                    mediaPlayer.setVolume(volumeLeft, volumeRight);
                }
                mediaPlayer.setDataSource(url);
                mediaPlayer.setLooping(looping);

                // Preparation runs in the background, and onUrlPrepared starts playback once the
                // stream is ready.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(player -> onUrlPrepared(callback, player));
            } catch (Exception e) {
                // A failure anywhere in setup clears active and reports onError; no prepared
                // callback follows.
                active = false;
                if (callback != null) {
                    callback.onError();
                }
            }
        }

        private void onUrlPrepared(@Nullable MediaPlayerUtils.PlayCallback callback, MediaPlayer mp) {
            LogUtils.d(TAG, "准备结束");
            if (callback != null) {
                // Reports the duration in milliseconds before playback starts, reading it from the
                // shared field rather than from the listener's argument.
                callback.onPrepared(mediaPlayer.getDuration());
            }
            mediaPlayer.start();
        }

        public void playAssets(Context mContext, final String assetPath, @Nullable MediaPlayerUtils.PlayCallback callback) {
            LogUtils.d(TAG, "playBgByAssets");
            stop();
            active = true;
            try {
                mediaPlayer = new MediaPlayer();
                // The asset is opened as a descriptor with an offset and length inside the
                // package, and those three values select the audio data.
                AssetFileDescriptor afd = mContext.getAssets().openFd(assetPath);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.setAudioStreamType(streamType);
                if (volumeLeft >= 0 && volumeRight >= 0) {
                    mediaPlayer.setVolume(volumeLeft, volumeRight);
                }

                mediaPlayer.setLooping(looping);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> onAssetPrepared(callback, mp));
            } catch (Exception e) {
                active = false;
                if (callback != null) {
                    callback.onError();
                }
            }
        }

        private void onAssetPrepared(@Nullable MediaPlayerUtils.PlayCallback callback, MediaPlayer mp) {
            LogUtils.d(TAG, "准备结束");
            if (callback != null) {
                callback.onPrepared(mediaPlayer.getDuration());
            }
            mediaPlayer.start();
        }

        public void playResource(Context mContext, @RawRes int resid, @Nullable MediaPlayerUtils.PlayCallback callback) {
            LogUtils.d(TAG, "playBgByResid");
            stop();
            active = true;
            try {
                // MediaPlayer.create returns a player that is already prepared, so playback starts
                // right away through onResourcePrepared with no async step. If create returns
                // null, the next call throws and the catch reports onError.
                mediaPlayer = MediaPlayer.create(mContext, resid);
                mediaPlayer.setAudioStreamType(streamType);
                if (volumeLeft >= 0 && volumeRight >= 0) {
                    mediaPlayer.setVolume(volumeLeft, volumeRight);
                }
                mediaPlayer.setLooping(looping);
                onResourcePrepared(callback, mediaPlayer);
            } catch (Exception e) {
                active = false;
                if (callback != null) {
                    callback.onError();
                }
            }
        }

        private void onResourcePrepared(@Nullable MediaPlayerUtils.PlayCallback callback, MediaPlayer mp) {
            LogUtils.d(TAG, "准备结束");
            if (callback != null) {
                callback.onPrepared(mediaPlayer.getDuration());
            }
            mediaPlayer.start();
        }
    }

    /**
     * Receives onPrepared with the duration just before playback starts, or onError when building
     * the player throws.
     */
    public interface PlayCallback {
        void onPrepared(int duration);

        void onError();
    }

}
