/*
 * Renders a message row with a line of text and a button label. newView stores a ViewHolder in the
 * view's tag, and bindViewHolder reads that tag back, so only views from this class's newView can
 * be bound. bindView and onItemClick do nothing here, and getContentSummary gives null for any
 * content. The protected bindViewHolder and performItemClick work from plain strings.
 */
package io.rong.mcenter.messages.provider.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;

public class MCPlainTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    @Override
    public Spannable getContentSummary(K content) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout root's own layout parameters are not applied during
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_plain_text_btn, null);
        ViewHolder holder = new ViewHolder();
        holder.text = (TextView) view.findViewById(R.id.tv_content);
        holder.action = (TextView) view.findViewById(R.id.tv_action);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, K k, UIMessage uiMessage) {

    }

    @Override
    public void onItemClick(View view, int position, K k, UIMessage uiMessage) {

    }

    /**
     * 绑定数据
     *
     * @param text        show text
     * @param button_name button name
     */
    protected void bindViewHolder(View view, String text, String button_name) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Text and button label are each set only when non-empty. Otherwise the text or label is
        // cleared.
        if (!TextUtils.isEmpty(text)) {
            Spannable spanText = new SpannableString(AndroidEmoji.ensure(text));
            holder.text.setText(spanText);
        } else {
            holder.text.setText("");
        }
        if (!TextUtils.isEmpty(button_name)) {
            // The button label gets the same emoji handling as the main text.
            Spannable spanBtnText = new SpannableString(AndroidEmoji.ensure(button_name));
            holder.action.setText(spanBtnText);
        } else {
            holder.action.setText("");
        }
    }

    /**
     * 跳转链接
     */
    protected void performItemClick(View view, String option_functions) {
        // Null or empty does nothing. A value starting with http opens the in-app webview action
        // with the extra "url", and anything else becomes the intent's data uri.
        if (!TextUtils.isEmpty(option_functions)) {
            Intent intent = new Intent();
            if (option_functions.startsWith("http") || option_functions.startsWith("https")) {
                intent.setAction("io.rong.imkit.intent.action.webview");
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", option_functions);
                // NEW_TASK lets a non-Activity context start the screen. An exception from this
                // start is not caught.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (option_functions.endsWith("/")) {
                        option_functions = option_functions.substring(0, option_functions.length() - 1);
                    }
                    intent.setData(Uri.parse(option_functions));
                    // Only this app's package can match, and no action is set. Any exception while
                    // parsing or starting is caught and printed, so an unmatched link does
                    // nothing.
                    intent.setPackage(view.getContext().getPackageName());
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected class ViewHolder {
        TextView text; // 主文本
        TextView action; // 按钮文本
    }
}
