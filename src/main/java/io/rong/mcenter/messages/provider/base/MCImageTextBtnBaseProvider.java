/*
 * Renders a message row with an optional cover image, a title and a button label. newView stores a
 * ViewHolder in the view's tag, and bindViewHolder casts it back, so only views from this class's
 * newView can be bound. bindView and onItemClick are empty here and no summary is produced. The
 * protected bindViewHolder and performItemClick take plain strings for the row's content and its
 * link.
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
import io.rong.mcenter.messages.views.MCImageView;

public class MCImageTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {
    @Override
    public Spannable getContentSummary(K content) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent, the layout root's own layout parameters are not applied during
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_img_txt_btn, null);
        ViewHolder holder = new ViewHolder();
        holder.imgCover = (MCImageView) view.findViewById(R.id.img_cover);
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.button = (TextView) view.findViewById(R.id.tv_action);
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
     */
    protected void bindViewHolder(View view, String imageUrl, String title_functions, String button_functions) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Each field, the button included, is set when its value is non-empty and cleared
        // otherwise, so a reused view shows no earlier content.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Visibility is restored before loading, because a previous bind with no url may have
            // set the cover to GONE.
            holder.imgCover.setVisibility(View.VISIBLE);
            holder.imgCover.setResource(imageUrl, R.drawable.mc_default_place_holder_banner);
        } else {
            holder.imgCover.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title_functions)) {
            // The spannable is built first and handed to AndroidEmoji.ensure. Its return value is
            // not used, as with the button label below.
            Spannable spanText = new SpannableString(title_functions);
            AndroidEmoji.ensure(spanText);
            holder.title.setText(spanText);
        } else {
            holder.title.setText("");
        }
        if (!TextUtils.isEmpty(button_functions)) {
            Spannable spanText = new SpannableString(button_functions);
            AndroidEmoji.ensure(spanText);
            holder.button.setText(spanText);
        } else {
            holder.button.setText("");
        }
    }

    /**
     * 跳转链接
     */
    protected void performItemClick(View view, String option_functions) {
        // Null or empty does nothing. An http value opens the in-app webview action with the extra
        // "url", and anything else becomes the intent's data uri.
        if (!TextUtils.isEmpty(option_functions)) {
            Intent intent = new Intent();
            if (option_functions.startsWith("http") || option_functions.startsWith("https")) {
                intent.setAction("io.rong.imkit.intent.action.webview");
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", option_functions);
                // NEW_TASK lets a non-Activity context start the screen. A failure in this branch
                // is not caught.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (option_functions.endsWith("/")) {
                        option_functions = option_functions.substring(0, option_functions.length() - 1);
                    }
                    intent.setData(Uri.parse(option_functions));
                    // Restricted to this app's package and without an action. Any exception while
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
        MCImageView imgCover; // 封面
        TextView title; // 标题
        TextView button; // 按钮
    }
}
