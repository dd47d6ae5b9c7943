/*
 * Adds a group bonus button to the chat panel, with the red-packet icon and the bonus_group title.
 * Clicking it starts CreateGroupBonusActivity from the IM kit's base context and passes the
 * conversation's target id as "targetId". onActivityResult does nothing, because the activity is
 * not started for a result.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.bonus.CreateGroupBonusActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class GroupBonusPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_redpacket);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.bonus_group);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        //发起红包
        Intent intent = new Intent(RongContext.getInstance().getBaseContext(), CreateGroupBonusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从 Application 启动Activity必须要加入task栈
        // In a group conversation, extension.getTargetId() is the group's id, and it is stored
        // under the key "targetId".
        intent.putExtra("targetId", extension.getTargetId());
        RongContext.getInstance().getBaseContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
