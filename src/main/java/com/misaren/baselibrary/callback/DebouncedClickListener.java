/*
 * Click listener that passes a click on to onSafeClick only when more than 1000 ms have passed
 * since the last click it passed on. Blocked clicks do not restart the wait.
 */
package com.misaren.baselibrary.callback;

import android.view.View;

/**
 * 1000毫秒防止点击事件连点
 *
 */

 public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int DEBOUNCE_INTERVAL = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > DEBOUNCE_INTERVAL) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    protected abstract void onSafeClick(View v);
}
