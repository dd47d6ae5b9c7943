/*
 * A search bar that starts either expanded or, when csv_show_tip is set, collapsed to a tappable
 * hint label. Tapping that label expands it through showSearchInput, and resetSearch collapses it
 * again. Each non-empty edit runs afterTextChanged, which trims the text into keyword and, unless
 * notSearchAfterTextChanged is set, reports it to OnSearchListener.onSearch. The keyboard's search
 * key also searches, and with an empty keyword it shows the hint as a toast. The button, clear
 * icon and checkbox are routed through one onClick. The checkbox swaps hintResId, which is used
 * both as the hint and as that toast text.
 */
package com.misaren.baoku.member.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.control.DensityUtils;

public class CommonSearchView extends FrameLayout implements TextWatcher, View.OnClickListener {

    private EditText  searchInput;
    private TextView  searchTextView;
    private TextView  doSearchButton;
    private ImageView searchIcon;
    private ImageView clearIcon;
    private CheckBox  radioCheckBox;

    /**
     * Trimmed copy of the input text, written only in afterTextChanged. It is null until the first
     * edit, so onDoSearch can receive null.
     */
    private String keyword;

    private OnSearchListener listener;
    private int              btnTextColorRes;
    private int              btnBackgroundRes;
    private int              btnTextRes;
    /**
     * Used as the input hint and, in performSearch, as the toast shown for an empty search, so the
     * checkbox toggle in onClick changes both.
     */
    @StringRes
    private int              hintResId;

    private boolean notSearchAfterTextChanged = false;
    private boolean showRadio                 = false;
    private boolean showButton                = false;
    private boolean showTip                   = false;

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Only stored. initViews has already run during construction, so this takes effect on the next
     * showSearchInput or resetSearch.
     */
    public void setShowRadio(boolean showRadio) {
        this.showRadio = showRadio;
    }

    public void setHintValue(@StringRes int hint) {
        this.hintResId = hint;
        this.searchInput.setHint(hint);
    }

    public void setNotSearchAfterTextChanged(boolean notSearchAfterTextChanged) {
        this.notSearchAfterTextChanged = notSearchAfterTextChanged;
    }

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public void resetSearch() {
        // Clearing the text fires afterTextChanged, which sets keyword to "" and hides the clear
        // icon. Because the text is empty, it does not search.
        searchInput.setText("");
        searchInput.setHint(hintResId);
        doSearchButton.setVisibility(GONE);
        if (showRadio) {
            radioCheckBox.setVisibility(GONE);
        }
        searchIcon.setVisibility(INVISIBLE);
        searchInput.setVisibility(INVISIBLE);
        searchTextView.setVisibility(VISIBLE);
        // Dropping focusability here, together with restoring it in showSearchInput, keeps the
        // collapsed field from taking focus or opening the keyboard.
        searchInput.setFocusable(false);
        searchInput.setFocusableInTouchMode(false);
        DensityUtils.hideKeyboard(getContext(), searchInput);
    }

    public boolean getCheckStatus() {
        return radioCheckBox.isChecked();
    }

    public View getSearchInputView() {
        return searchInput;
    }

    /**
     * 处理返回键
     * 关闭键盘->清除搜索内容->关闭搜索
     *
     * @return 当前已经收缩到非搜索状态则返回true;点击返回键返回false
     */
    public boolean handleBackPress() {
        // 清空输入框会同步更新 keyword，需先记下
        boolean hadKeyword = !TextUtils.isEmpty(keyword);
        // Returns true when there was no keyword to clear. Returns false after it clears one, in
        // which case the listener gets onSearch("") so results can be reset.
        resetSearch();
        // 如果搜索内容不为空，则清空搜索并通知外面清空搜索
        if (hadKeyword) {
            if (listener != null) {
                listener.onSearch("");
            }
            return false;
        }
        return true;
    }

    public void showSearchInput() {
        searchIcon.setVisibility(VISIBLE);
        searchInput.setVisibility(VISIBLE);
        searchTextView.setVisibility(GONE);
        doSearchButton.setVisibility(VISIBLE);
        if (showRadio) {
            radioCheckBox.setVisibility(VISIBLE);
        }
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The button hands over the current keyword as is, without the empty check that
        // performSearch applies.
        if (i == R.id.tv_do_search) {
            if (listener != null) {
                listener.onDoSearch(keyword);
            }
        } else if (i == R.id.tv_search) {
            showSearchInput();
        } else if (i == R.id.iv_clear) {
            // setText("") empties keyword via afterTextChanged before onClear runs, so the
            // listener sees a cleared state.
            searchInput.setText("");
            if (listener != null) {
                listener.onClear();
            }
        } else if (i == R.id.radio) {
            if (radioCheckBox.isChecked()) {
                // The checked state picks which of the two fixed hint strings is shown.
                hintResId = R.string.input_tell_username;
            } else {
                hintResId = R.string.input_username;
            }
            searchInput.setHint(hintResId);
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // Typing never reaches this branch, because afterTextChanged only calls it for non-empty
        // text. An empty keyword therefore only toasts after the keyboard's search action.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastRes(getContext(), hintResId);
        } else if (listener != null) {
            listener.onSearch(keyword);
        }
    }

    ///region TextWatcher

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 搜索框的文字变化后触发了搜索内容的变化，同时也可以看到清空搜索内容的图标的出现和消失的逻辑源代码。
     *
     * @param s 目标 editable
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Text made only of spaces trims to "", so it hides the clear icon and triggers no search,
        // just like an empty field.
        keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(s.toString().trim())) {
            clearIcon.setVisibility(INVISIBLE);
        } else {
            clearIcon.setVisibility(VISIBLE);
            // When this flag is set, searches happen only through the keyboard action or the
            // button.
            if (!notSearchAfterTextChanged) {
                performSearch();
            }
        }
    }

    ///endregion

    ///region init

    private void bindClickListeners() {
        // The input field has no click listener here. Its edits and keyboard actions arrive
        // through the TextWatcher and onEditorAction instead.
        searchTextView.setOnClickListener(this);
        doSearchButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        radioCheckBox.setOnClickListener(this);
    }


    private void readAttributes(AttributeSet attr) {
        // Every attribute has a fallback: R.string.search for both hint and button text, white
        // text and general_button_bg_normal. A view built with null attrs, as from the
        // one-argument constructor, gets these defaults.
        TypedArray ta = getContext().obtainStyledAttributes(attr, R.styleable.CommonSearchView);
        hintResId = ta.getResourceId(R.styleable.CommonSearchView_csv_hint, R.string.search);
        btnTextRes = ta.getResourceId(R.styleable.CommonSearchView_csv_btn_tx, R.string.search);
        showButton = ta.getBoolean(R.styleable.CommonSearchView_csv_show_btn, false);
        showTip = ta.getBoolean(R.styleable.CommonSearchView_csv_show_tip, false);
        btnTextColorRes = ta.getResourceId(R.styleable.CommonSearchView_csv_btn_tv_col, R
                .color.white);
        btnBackgroundRes =
                ta.getResourceId(R.styleable.CommonSearchView_csv_btn_tv_bg, R.drawable
                        .general_button_bg_normal);
        ta.recycle();
    }

    private void initViews() {
        // The layout is inflated without a parent and attached at the end by addView, so it
        // becomes this view's only child.
        View view = inflate(getContext(), R.layout.item_search, null);
        searchInput = view.findViewById(R.id.et_search);
        searchTextView = view.findViewById(R.id.tv_search);
        doSearchButton = view.findViewById(R.id.tv_do_search);
        searchIcon = view.findViewById(R.id.iv_search);
        clearIcon = view.findViewById(R.id.iv_clear);
        radioCheckBox = view.findViewById(R.id.radio);

        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(this::onEditorAction);
        // The button also becomes visible below when showTip is false, so it stays hidden only
        // when showButton is false and showTip is true.
        if (showButton) {
            doSearchButton.setText(btnTextRes);
            doSearchButton.setVisibility(VISIBLE);
        }
        doSearchButton.setTextColor(ContextCompat.getColor(getContext(), btnTextColorRes));
        doSearchButton.setBackgroundResource(btnBackgroundRes);
        searchInput.setHint(hintResId);
        searchTextView.setText(hintResId);
        // When showTip is false, the view starts in the same expanded state that showSearchInput
        // produces, but without requesting focus.
        if (!showTip) {
            searchIcon.setVisibility(VISIBLE);
            searchInput.setVisibility(VISIBLE);
            searchTextView.setVisibility(GONE);
            doSearchButton.setVisibility(VISIBLE);
            if (showRadio) {
                radioCheckBox.setVisibility(VISIBLE);
            }
        }

        addView(view);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 按下虚拟键区的搜索时开始搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the keyboard's search key closes it; searches while typing leave it open.
            DensityUtils.hideKeyboard(getContext(), searchInput);
            performSearch();
        }

        // 当返回false的时候，表示事件继续向下传导
        return false;
    }

    private void init(AttributeSet attr) {
        // The order matters: initViews reads the fields that readAttributes fills, and
        // bindClickListeners needs the views that initViews finds.
        readAttributes(attr);
        initViews();
        bindClickListeners();
    }

    ///endregion

    ///region 类

    /**
     * 搜索动作的监听器
     */
    public interface OnSearchListener {

        /**
         * Called for each non-empty edit, for the keyboard search action, and with "" when
         * handleBackPress clears a keyword.
         */
        void onSearch(String keyword);

        void onDoSearch(String keyword);

        void onClear();
    }

    ///endregion
}
