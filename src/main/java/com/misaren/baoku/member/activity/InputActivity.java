/*
 * Edits a single text value passed in by the caller and returns it under the "data" extra. The
 * caller sets the starting text, title, maximum length and input type through extras. A text
 * watcher keeps the trimmed text and a length counter in step as the user types. The toolbar's
 * finish label validates the value in a fixed order, then either returns it at once or, when the
 * title is the domain string, first asks the server whether that domain is taken.
 */
package com.misaren.baoku.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.PhoneValidator;
import com.misaren.baoku.member.databinding.ModifyInfoActivityBinding;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.StringUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InputActivity extends BaseActivity<ModifyInfoActivityBinding>
        implements
        View.OnClickListener {

    /**
     * Holds the trimmed field text once the watcher has fired; onClick validates and returns this
     * value, not the raw field.
     */
    private String data;
    private String title;
    /**
     * Zero means no limit: no length filter is set, the counter is hidden and onClick skips the
     * length check.
     */
    private int maxLength = 20;
    private int inputType;

    public static final int NAME_MAX_LENGTH = 50;
    public static final int DESCRIPTION_MAX_LENGTH = 100;
    public static final int CONTENT_MAX_LENGTH = 1000;
    public static final int PHONE_LENGTH = 11;
    public static final int DEFAULT_MAX_LENGTH = 20;

    @SuppressWarnings("FieldCanBeLocal")
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence afterTextChanged, int start, int before, int
                end) {

        }

        @Override
        public void onTextChanged(CharSequence start, int before, int end, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Because the text is trimmed, the counter ignores surrounding spaces: "  ab " counts
            // as 2 against a limit of 20.
            data = mBinding.editText.getText().toString().trim();
            mBinding.textView.setText(getString(R.string.member_limit,
                    data.length(), maxLength));
        }
    };

    @Override
    public void iniIntent(Intent intent) {
        data = intent.getStringExtra("data");
        maxLength = intent.getIntExtra("input_max", DEFAULT_MAX_LENGTH);
        title = intent.getStringExtra("title");
        // input_type defaults to -1, and iniData applies it to the field only when it is positive.
        inputType = intent.getIntExtra("input_type", -1);
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.modify_info_title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void iniListener() {
        customToolbar.setHeadLabel(getResources().getString(R.string.common_finish), this);
        mBinding.editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void thisFinish() {
        // The keyboard is hidden before the base class finishes the screen.
        DensityUtils.hideSoftInput(mAct, mBinding.editText);
        super.thisFinish();
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(title);
        mBinding.editText.setText(StringUtils.nullToEmpty(data));
        mBinding.editText.requestFocus();
        mBinding.editText.setSelection(data.length());// 将光标移至文字末尾
        if (inputType > 0) {
            mBinding.editText.setInputType(inputType);
        }
        if (maxLength == 0) {
            mBinding.textView.setVisibility(View.GONE);
        } else {
            // The length filter blocks typing past maxLength, and the counter shows the starting
            // length; for example "hello" with a limit of 50 is shown as 5 and 50 in the
            // member_limit format.
            mBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            mBinding.textView.setText(getString(R.string.member_limit,
                    data.length(), maxLength));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        DensityUtils.hideSoftInput(mAct, mBinding.editText);
        // Checks run in this order and stop at the first failure: empty, too long, bad email, bad
        // phone, then submit.
        if (TextUtils.isEmpty(data)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.common_input_tip));
        } else if (maxLength > 0 && maxLength < data.length()) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.common_input_num_check));
        } else if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS &&
                !StringUtils.isEmail(data)) {
            // This branch is reached only when input_type equals the email variation constant
            // exactly. Clearing the field also runs the watcher, which empties data.
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.hint_email_check));
            mBinding.editText.setText("");
        } else if (inputType == InputType.TYPE_CLASS_PHONE
                && !PhoneValidator.isValidPhone(this, data, "+86")) {//phone
            // Phone numbers are checked against the +86 region code.
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getResources().getString(R.string.login_phone_error));
        } else {
            // Only the domain title goes through the server check; any other title returns the
            // value directly.
            if (getString(R.string.domain).equals(title)) {
                // 检查域名是否已经存在，如果存在，将不更新
                checkDomainExists(data);
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Sends the domain as a GET parameter to star/isDomainExist, with lifecycle and progress tied
     * to this activity.
     */
    private void checkDomainExists(String domain) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", domain);
        HttpClient.getInstance()
                .bindLifecycle(InputActivity.this)
                .bindProgressHandler(InputActivity.this)
                .newRequest()
                .url("star/isDomainExist")
                .params(map)
                .get(InputActivity.this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int error, final String message) {
                        // Errors are shown after AppConstants.DELAY_TIME; the delayed task closes
                        // the progress dialog and then shows the message.
                        handler.postDelayed(() -> showError(message), AppConstants.DELAY_TIME);
                    }

                    private void showError(String message) {
                        closeProgressDialog();
                        ToastUtils.showToast(mAct, message);
                    }

                    @Override
                    public void onDataReceived(@NonNull String s) {
                        // Only the exact reply "false" counts as a free domain and returns the
                        // value. Any other reply keeps the screen open and shows a toast saying
                        // the domain already exists.
                        if ("false".equals(s)) {
                            Intent intent = new Intent();
                            intent.putExtra("data", data);
                            setResult(Activity.RESULT_OK, intent);
                            InputActivity.this.finish();
                        } else {
                            runOnUiThread(()->showDomainExistsToast());
                        }
                    }

                    private void showDomainExistsToast() {
                        ToastUtils.showToast(InputActivity.this, "此域名已经存在，请更换域名！");
                    }
                });
    }

    @Override
    public void iniView() {}
}
