/*
 * Plays one video from the URL passed in the "url" extra on a KSY texture view, starting playback
 * once the player reports that it is prepared. iniView finds the views and starts asynchronous
 * preparation. iniListener then attaches the prepared, completion and error listeners to that
 * player, so it needs iniView to have run first. On pause the player moves to the background, on
 * resume back to the foreground, and on destroy it is stopped and released.
 */
package com.misaren.baoku.album.activity;

import android.content.Intent;
import android.view.View;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.misaren.baoku.album.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.CustomToolbar;

import java.io.IOException;

public class WatchVideoActivity extends BaseActivity {

    public final static String EXTRA_URL = "url";

    private CustomToolbar toolbar;
    private KSYTextureView player;
    private String videoUrl;

    @Override
    public void iniIntent(Intent intent) {
        // videoUrl is null when the extra is missing.
        videoUrl = intent.getStringExtra(EXTRA_URL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_watch_video;
    }

    @Override
    public void iniView() {
        toolbar = (CustomToolbar) findViewById(R.id.generalHead);
        // Also assigns player, which iniListener and the lifecycle methods use.
        preparePlayer();
    }

    @Override
    public void iniListener() {
        toolbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button calls finish() directly, so it does not pass through thisFinish
                // and its exit animation.
                WatchVideoActivity.this.finish();
            }
        });
        player.setOnCompletionListener(completionListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnErrorListener(errorListener);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void thisFinish() {
        super.thisFinish();
        overridePendingTransition(0, R.anim.screen_bottom_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with runInForeground in onResume; the null check covers pauses before the player
        // is set.
        if(player != null) player.runInBackground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(player != null) player.runInForeground();
    }

    @Override
    protected void onDestroy() {
        if(player != null){
            // Stopped before release, and only if the player was ever created.
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Playback begins only from this callback, after asynchronous preparation finishes.
     */
    private void onPrepared(IMediaPlayer mp) {
        if(player != null) {
            player.setVideoScalingMode(1);
            player.start();
        }
    }

    private void onCompletion(IMediaPlayer mp) {
        if(player != null) {
            player.stop();
        }
    }

    /**
     * Logs the error code and shows the same failure toast used when the data source cannot be
     * set.
     */
    private boolean onError(IMediaPlayer mp, int what, int extra) {
        LogUtils.d("VideoPlayer", what + "");
        ToastUtils.showToastRes(this, R.string.play_fail);
        return false;
    }

    /**
     * These listener fields are set during construction, so they already exist when iniListener
     * attaches them.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = mp -> onPrepared(mp);

    private IMediaPlayer.OnCompletionListener completionListener = mp -> onCompletion(mp);

    private IMediaPlayer.OnErrorListener errorListener = (mp, what, extra) -> onError(mp, what, extra);

    private void preparePlayer() {
        player = (KSYTextureView) findViewById(R.id.ksy_video);
        try {
            player.setDataSource(videoUrl);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToastRes(this, R.string.play_fail);
        }
    }
}
