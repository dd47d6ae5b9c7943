/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.widget.provider.LocationPlugin), which no registry
 * serves: asks the app's location provider for a place and sends it to the open conversation.
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Message;

public class LocationPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        RongIM.LocationProvider provider = RongIM.getLocationProvider();
        if (provider == null) {
            return;
        }
        provider.onStartLocation(currentFragment.getActivity(), location -> RongIM.getInstance().sendMessage(
                Message.obtain(extension.getTargetId(), extension.getConversationType(), location), null, null, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
