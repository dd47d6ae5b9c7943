/*
 * Renders a message row with a square icon, a text line and one button label. newView inflates the
 * layout and stores a ViewHolder in the view's tag. bindViewHolder reads that tag back, so it only
 * accepts views made by this class's newView. bindView and onItemClick do nothing here, and no
 * summary text is produced. The protected bindViewHolder and performItemClick take plain strings
 * instead of message content.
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
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;

/**
 * 图标、文本和单个按钮的会话消息（图标固定为正方形）
 *
 * @param <K> 消息内容类型
 */
public class MCIconTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {
    @Override
    public Spannable getContentSummary(K content) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout root's own layout parameters are not applied during
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_icon_text_btn, null);
        ViewHolder holder = new ViewHolder();
        holder.image = (AsyncImageView) view.findViewById(R.id.img_icon);
        holder.text = (TextView) view.findViewById(R.id.tv_text);
        holder.button = (TextView) view.findViewById(R.id.tv_btn);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, K content, UIMessage message) {

    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage uiMessage) {

    }

    /**
     * 绑定数据
     *
     * @param view     visible view
     * @param imageUrl image uri
     * @param text     show text
     * @param action   button action
     */
    protected void bindViewHolder(View view, String imageUrl, String text, String action) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // An empty url shows the placeholder and empty text clears the text, so a reused view
        // does not keep old content.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.image.setResource(imageUrl, R.drawable.mc_default_place_holder_square);
        } else {
            holder.image.setImageResource(R.drawable.mc_default_place_holder_square);
        }
        if (!TextUtils.isEmpty(text)) {
            Spannable spanText = new SpannableString(AndroidEmoji.ensure(text));
            holder.text.setText(spanText);
        } else {
            holder.text.setText(null);
        }
        // The button text is always set. Null or empty clears it.
        holder.button.setText(action);
    }

    /**
     * 跳转链接
     */
    protected void performItemClick(View view, String option_functions) {
        // A null or empty link does nothing. A link starting with http opens the webview action
        // inside this app's package, with the link in the extra "url". Anything else is used as
        // the intent's data uri.
        if (!TextUtils.isEmpty(option_functions)) {
            Intent intent = new Intent();
            if (option_functions.startsWith("http") || option_functions.startsWith("https")) {
                intent.setAction("io.rong.imkit.intent.action.webview");
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", option_functions);
                // NEW_TASK lets startActivity work when the view's context is not an Activity. A
                // failure to start in this branch is not caught.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (option_functions.endsWith("/")) {
                        option_functions = option_functions.substring(0, option_functions.length() - 1);
                    }
                    intent.setData(Uri.parse(option_functions));
                    intent.setPackage(view.getContext().getPackageName());
                    // setPackage limits matching to this app. Any exception from parsing or
                    // starting, such as no matching activity, is caught and printed, and the click
                    // then does nothing.
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holds the views found once in newView, so binding does not search the layout again.
     */
    protected class ViewHolder {
        AsyncImageView image; // 图标
        TextView text; // 文本
        TextView button; // 按钮
    }
}
