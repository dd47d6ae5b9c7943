/*
 * Adds a PuQuan button to private-chat panels, with the ic_chat_puquan icon and the pu_quan_title
 * text. Clicking it starts CreatePuQuanActivity from the IM kit's base context and passes the
 * conversation's target id under "targetUKey". No result is handled, because the activity is not
 * started for a result.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.puquan.CreatePuQuanActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class PuQuanPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_chat_puquan);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.pu_quan_title);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        Intent intent = new Intent(RongContext.getInstance().getBaseContext(), CreatePuQuanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从 Application 启动Activity必须要加入task栈
        // This key differs from the "targetId" key the bonus plugins use, so the receiving side
        // must read "targetUKey".
        intent.putExtra("targetUKey", extension.getTargetId());
        RongContext.getInstance().getBaseContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
