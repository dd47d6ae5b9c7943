/*
 * Provides a login input row with a title label, an edit field and an optional verification-code
 * button, all set up from XML attributes. The attributes are read and applied once, at
 * construction. When cliv_codeText is given, clicking the button notifies the VerifyCodeListener
 * and starts a 50-second countdown. The countdown disables the button and shows the seconds left,
 * then enables it again with the send-code text. The getters let callers reach the inner views.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemLoginInputBinding;
import com.misaren.baselibrary.control.AppConstants;

/*
*@描述  自定义View————登录输入
*/
public class CustomLoginInputView extends FrameLayout {
    private ItemLoginInputBinding binding;
    private Context context;
    private int iconResId;
    private String text;
    private String hint;
    private String codeButtonText;
    private int maxEms;
    private int inputType;

    public CustomLoginInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomLoginInputView(@NonNull Context context) {
        this(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with attach set to true makes the binding root a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_login_input, this, true);
        //读取属性
        readAttributes(attrs);
        //设置属性
        applyAttributes();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLoginInputView);
        // The defaults of -1 and 0 mark values as unset, and applyAttributes skips them, leaving
        // whatever the layout defines.
        iconResId = typedArray.getResourceId(R.styleable.CustomLoginInputView_cliv_icon, -1);
        text = typedArray.getString(R.styleable.CustomLoginInputView_cliv_text);
        hint = typedArray.getString(R.styleable.CustomLoginInputView_cliv_hint);
        codeButtonText = typedArray.getString(R.styleable.CustomLoginInputView_cliv_codeText);
        maxEms = typedArray.getInt(R.styleable.CustomLoginInputView_cliv_maxEms, 0);
        inputType = typedArray.getInt(R.styleable.CustomLoginInputView_cliv_inputType, 0);
        typedArray.recycle();
    }

    private void applyAttributes() {
        if (iconResId > 0) {
            AppConstants.setDrawable(getContext(), binding.tvTitle, iconResId, AppConstants.DrawablePosition.Left);
        }

        if (maxEms > 0) {
            binding.tvTitle.setEms(maxEms);
        }

        if (inputType > 0) {
            binding.etInput.setInputType(inputType);
        }

        if (!TextUtils.isEmpty(text)) {
            binding.tvTitle.setText(text);
        }

        if (!TextUtils.isEmpty(hint)) {
            binding.etInput.setHint(hint);
        }

        // Without code text the button is never enabled or given a listener here, so it stays as
        // the layout declares it.
        if (!TextUtils.isEmpty(codeButtonText)) {
            binding.tvCode.setText(codeButtonText);
            binding.tvCode.setEnabled(true);
            binding.tvCode.setOnClickListener(v -> onVerifyCodeClick(v));
        }
    }

    /**
     * 验证码计时器
     */
    private CountDownTimer countDownTimer = new CountDownTimer(50000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvCode.setEnabled(false);
            binding.tvCode.setText(context.getString(R.string.next_valid_code, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            binding.tvCode.setEnabled(true);
            binding.tvCode.setText(R.string.forgot_pwd_send_code);
        }
    };

    private void onVerifyCodeClick(View v) {
        // A listener must be set before the button can be clicked; it is notified before the
        // countdown starts.
        verifyCodeListener.onVerifyCodeRequested();
        countDownTimer.start();
    }

    private VerifyCodeListener verifyCodeListener;

    public void setVerifyCodeListener(VerifyCodeListener verifyCodeListener) {
        this.verifyCodeListener = verifyCodeListener;
    }

    public interface VerifyCodeListener {
        void onVerifyCodeRequested();
    }

    public EditText getEditText() {
        return binding.etInput;
    }

    public TextView getTextView() {
        return binding.tvTitle;
    }

    public TextView getButton() {
        return binding.tvCode;
    }

    public void release() {

    }
}
