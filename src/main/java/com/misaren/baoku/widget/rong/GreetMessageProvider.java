/*
 * Renders RongGreet messages in the io.rong IM conversation list as a greeting card. newView
 * inflates the card, tags it with a GreetViewHolder and stores its Context in a provider field
 * that every holder and request reads. bindView then casts the content and lets the holder fill in
 * the text, picture, avatar and bubble side. A QR code for the greet's share URL is encoded on a
 * background pool into a cache file and shown on the UI thread only if the holder still shows that
 * greet. Tapping the answer sign posts a checkAnswer request, and a successful reply shows a
 * toast.
 */
package com.misaren.baoku.widget.rong;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.icare.zxing.EncodingUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetMessageBinding;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ApiRequest;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The annotation ties this provider to RongGreet content, so bindView and the other callbacks
 * receive that type and can cast to it.
 */
@ProviderTag(messageContent = RongGreet.class)
public class GreetMessageProvider extends IContainerItemProvider.MessageProvider {
    private String TAG = "GreetMessageProvider";

    public class GreetViewHolder {

        private GreetMessageBinding binding;
        /**
         * The greet this holder last showed; background QR work compares against it, so a result
         * for a greet the recycled view no longer shows is dropped.
         */
        private RongGreet boundGreet;

        public GreetViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindGreet(RongGreet greet) {
            boundGreet = greet;
            // The answer sign appears only for greets with a check key, which is what its click
            // handler sends.
            if (TextUtils.isEmpty(greet.getCheckKey())) {
                binding.ivAnswerSign.setVisibility(View.GONE);
            } else {
                binding.ivAnswerSign.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(context)
                        .load(R.drawable.ic_greet_lik)
                        .into(binding.ivAnswerSign);
            }

            // Started first, so encoding runs while the rest of the card is filled.
            scheduleQrCode(greet);

            binding.tvTextDetail.setText(greet.getPoetry());
            binding.tvCode.setText(context.getString(R.string.invite_code_code, greet.getKey()));

            String from = greet.getName();
            if (TextUtils.isEmpty(from)) {
                binding.tvTextFrom.setVisibility(View.GONE);
            } else {
                binding.tvTextFrom.setVisibility(View.VISIBLE);
                binding.tvTextFrom.setText(context.getString(R.string.greeting_text_from2, from));
            }

            if (!TextUtils.isEmpty(greet.getAddress())) {
                String address = context.getString(R.string.greet_from, greet.getAddress());
                binding.tvLocation.setText(address);
            }
            binding.tvLocation.setVisibility(View.GONE);

            String nickAndDate = greet.getNickName() + "  " + greet.getDate();
            binding.tvNick.setText(nickAndDate);
            ViewGroup.LayoutParams ps = binding.rootLayout.getLayoutParams();
            // The card is 70% of the screen less two side paddings: a 1080 px screen with 24 px
            // padding gives 756 − 48 = 708.
            ps.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7 - context.getResources().getDimension(R.dimen.padding_h) *2);

            String url = greet.getUrl();
            // Only http or https URLs that lack the processing query get it appended, so a URL
            // that already carries it is not extended twice and other paths stay as they are.
            if (url != null && !url.contains("imageMogr2") && url.contains("http")) {
                url += "?imageMogr2/auto-orient/thumbnail/500x500/format/webp";
            }
            if (!TextUtils.isEmpty(url)) {

                // The picture is narrower again by two paddings; in the 708 example, w is 660.
                int w = (int) (binding.rootLayout.getLayoutParams().width - context.getResources().getDimension(R.dimen.padding_h) * 2);
                // The height keeps the greet's aspect ratio: w 636 with 1000×500 gives 318. A greet
                // without a width fits its picture into a w × w square.
                int h = greet.getWidth() == 0 ? w : w * greet.getHeight() / greet.getWidth();
                GlideUtils.getRequestManager(context)
                        .load(url)
                        .dontTransform()
                        .override(w, h)
                        .into(binding.ivPic);
            }
            String avatar = greet.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                UserManager.loadAvatarSmall(context, avatar, binding.ivAvatar);
            }

        }

        private void scheduleQrCode(RongGreet greet) {
            // Context is null until newView has run once on this provider.
            if (context == null) {
                return;
            }
            // Encoding and writing the file happen off the UI thread.
            ExecutorManager.getInstance().getDefaultPool().execute(()-> createQrCode(greet));
        }

        private void createQrCode(RongGreet greet) {
            String qrCodeUrl = greet.getShare();
            if (TextUtils.isEmpty(qrCodeUrl)) {
                return;
            }
            // Converted for the device, so the image is 350 dp square in pixels.
            int width = DensityUtils.dpToPx(context, 350f);
            int height = DensityUtils.dpToPx(context, 350f);
            // Each share URL has its own cache file; the previous image is removed before
            // encoding, one task at a time.
            File qrCode = new File(FileUtils.getCacheDir(), "code_" + qrCodeUrl.hashCode());
            boolean createRet;
            synchronized (GreetMessageProvider.class) {
                if (qrCode.exists()) {
                    qrCode.delete();
                }
                createRet = EncodingUtils.createQRCode(qrCodeUrl, qrCode, width, height, null);
            }
            // Assumes context is an Activity. The result is posted to the UI thread because the
            // ImageView must be touched there, and it is skipped once the activity is finishing, or
            // destroyed by the time it runs.
            if (createRet && !((Activity)context).isFinishing()) {
                ((Activity) context).runOnUiThread(() -> {
                    // Reference comparison: if the view was rebound to another greet while
                    // encoding ran, this older result is not shown.
                    if (greet == boundGreet && !((Activity) context).isDestroyed()) {
                        showQrCode(qrCode);
                    }
                });
            }
        }

        private void showQrCode(File qrCode) {
            GlideUtils.getRequestManager(context).load(qrCode).into(binding.ivCode);
        }

        public void setBubbleBackground(UIMessage item) {
            // Sent messages get the right-hand bubble, and every other direction gets the left
            // one.
            if (item.getMessageDirection() == Message.MessageDirection.SEND) {
                binding.rootLayout.setBackgroundResource(R.drawable.ic_zhuanfa_right);
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.ic_zhuanfa_left);
            }
        }
    }

    /**
     * Written by each newView call, so all holders of this provider share whichever Context was
     * stored last.
     */
    private Context context;

    public GreetMessageProvider() {

    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        bindGreetView(v, position, (RongGreet) content, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return buildSummary((RongGreet) data);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        onGreetClick(view, position, (RongGreet) content, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent content, UIMessage message) {
        onGreetLongClick(view, position, (RongGreet) content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Holders and requests read this field instead of their own Context.
        this.context = context;
        View v =  LayoutInflater.from(context).inflate(R.layout.greet_message_layout, null);
        // bindGreetView reads the holder back from this tag, so views passed to bindView must come
        // from newView.
        v.setTag(new GreetViewHolder(v));
        return v;
    }

    public void bindGreetView(View v, int position, final RongGreet greet, final UIMessage message) {
        GreetViewHolder holder = (GreetViewHolder) v.getTag();
        holder.setBubbleBackground(message);
        holder.bindGreet(greet);
        // Reset on every bind, so the click uses the greet and message currently shown, not those
        // of an earlier bind.
        holder.binding.ivAnswerSign.setOnClickListener(
                view -> onGreetButtonClick(greet, message, view));

    }

    private void onGreetButtonClick(RongGreet greet, UIMessage message, View view) {
        // The conversation's target id is sent as the group key.
        requestCheckAnswer(greet.getCheckKey(), message.getTargetId());
    }

    public Spannable buildSummary(RongGreet greet) {
        // Every greet has the same fixed summary text, whatever its content.
        return new SpannableString("问候");
    }

    public void onGreetClick(View v, int position, final RongGreet greet, final UIMessage message) {
        // Only the target id is logged; a click has no other effect.
        Log.i(TAG, message.getTargetId());
    }

    public void onGreetLongClick(View v, int position, final RongGreet greet, final UIMessage message) {

    }

    /**
     * Posts checkKey and groupKey to the checkAnswer path; the reply body is not read.
     */
    private void requestCheckAnswer(final String checkKey, final String rongId) {
        Map<String, Object> checkParams = new HashMap<String, Object>();
        checkParams.put("checkKey", checkKey);
        checkParams.put("groupKey", rongId);
        ApiRequest.RequestBuilder builder = HttpClient.getInstance().api()
                .path("puJuan/checkAnswer")
                .params(checkParams);
        builder.post(context, new ObjectCallback<String>(context, String.class) {

            @Override
            public void onError(int code, String message) {
                // Errors run an empty handler, so a failed check shows nothing.
                handler.post(()-> dismissError());
            }

            @Override
            public void onDataReceived(@NonNull String result) {
                // Success posts a fixed toast, shown through the provider's stored Context.
                handler.post(()-> showRewardToast());
            }

            private void showRewardToast() {
                ToastUtils.showToast(GreetMessageProvider.this.context, "双方谱券 +1");
            }

            private void dismissError() {

            }
        });
    }
}
