/*
 * Pauses the shared MediaPlayerUtils player when the system closes its dialogs because of a home
 * press, recent apps, screen lock, assist or the power menu. Any other action or reason, including
 * a missing reason extra, leaves playback alone.
 */
package com.misaren.baoku.album.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.misaren.baselibrary.control.MediaPlayerUtils;

public class SystemDialogReceiver extends BroadcastReceiver {
    /**
     * Each check calls equals on the constant, so a null reason extra fails every test instead of
     * throwing.
     */
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";
    private static final String REASON_LOCK = "lock";
    private static final String REASON_ASSIST = "assist";
    private static final String REASON_GLOBAL_ACTIONS = "globalactions";
    private static final String EXTRA_REASON = "reason";

    public SystemDialogReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals accepts a null action, so an intent without an action just falls
        // through.
        if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(EXTRA_REASON);
            // All five branches do the same pause, so the order of the checks does not change the
            // outcome.
            if (REASON_HOME_KEY.equals(reason)) {
                // 短按Home键

                MediaPlayerUtils.getInstance().pause();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                // 最近任务

                MediaPlayerUtils.getInstance().pause();
            } else if (REASON_LOCK.equals(reason)) {
                //锁屏
                MediaPlayerUtils.getInstance().pause();
            } else if (REASON_ASSIST.equals(reason)) {
                //长按Home键

                MediaPlayerUtils.getInstance().pause();
            } else if (REASON_GLOBAL_ACTIONS.equals(reason)) {
                //电源菜单
                MediaPlayerUtils.getInstance().pause();
            }
        }
    }
}
