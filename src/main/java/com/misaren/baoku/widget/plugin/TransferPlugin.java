/*
 * Adds a transfer button to private-chat panels, with the icon_transfer icon and the
 * transfer_create_title text. Clicking it starts CreateTransferActivity from the IM kit's base
 * context. It passes the other user's target id under "memberid" and sets "fromType" to 1.
 * onActivityResult does nothing, because nothing is started for a result.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.transfer.CreateTransferActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class TransferPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_transfer);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.transfer_create_title);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        //发起转账
        Intent intent = new Intent(RongContext.getInstance().getBaseContext(), CreateTransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从 Application 启动Activity必须要加入task栈
        intent.putExtra("memberid", extension.getTargetId());
        // fromType is stored as an int, so it must be read with getIntExtra. This plugin always
        // sends 1.
        intent.putExtra("fromType", 1);
        RongContext.getInstance().getBaseContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
