/*
 * Defines a chat panel button with the red-packet icon and the ab_main_photo title. Its click and
 * result callbacks have empty bodies.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misaren.baoku.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class PhotoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_redpacket);
    }

    @Override
    public String obtainTitle(Context context) {
        // The title is read from the given context's resources, so it follows that context's
        // locale.
        return context.getResources().getString(R.string.ab_main_photo);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
