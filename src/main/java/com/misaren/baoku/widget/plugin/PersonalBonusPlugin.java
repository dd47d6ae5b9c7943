/*
 * Adds a personal bonus button, which ChatExtensionModule places in private chats. It has the
 * red-packet icon and the bonus_bonus title. Clicking it starts CreateBonusActivity from the IM
 * kit's base context and passes the conversation's target id as "targetId". onActivityResult does
 * nothing, because the activity is not started for a result.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.bonus.CreateBonusActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class PersonalBonusPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_redpacket);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.bonus_bonus);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        //发起红包
        Intent intent = new Intent(RongContext.getInstance().getBaseContext(), CreateBonusActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从 Application 启动Activity必须要加入task栈
        // In a private conversation the target id is the other user's id, stored under the same
        // "targetId" key the group plugin uses.
        intent.putExtra("targetId", extension.getTargetId());
        RongContext.getInstance().getBaseContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
