package com.statusbar.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up for a screen: a transparent status bar over the content, with dark or light
 * text.
 */
public class StatusBarHelper {

    private Window window;
    private boolean darkText;

    private StatusBarHelper(Window window) {
        this.window = window;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity.getWindow());
    }

    public static StatusBarHelper with(DialogFragment dialogFragment) {
        return new StatusBarHelper(dialogFragment.getDialog() != null ? dialogFragment.getDialog().getWindow()
                : dialogFragment.getActivity().getWindow());
    }

    public StatusBarHelper darkStatusBarText(boolean dark) {
        darkText = dark;
        return this;
    }

    public void init() {
        apply();
    }

    public void apply() {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void destroy() {
        window = null;
    }
}
