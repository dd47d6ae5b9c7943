/*
 * Builds a horizontal menu row from XML attributes: a title label and an optional editable
 * subtitle. The row inflates layout_ui_edite_menu into itself and reads the UIMenuView styleable
 * attributes once, in the constructor. It copies title text, colour, size and left icon onto the
 * TextView. When showSub is true it also copies subtitle text, hint, colour, size, right icon,
 * length limit and single-line mode onto the EditText. Otherwise the EditText is hidden with GONE.
 * Afterwards the public setters and getters act directly on those two child views, and text
 * watchers attach to the EditText.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.control.StringUtils;

public class UIMenuEditeView extends LinearLayout {

    private TextView titleView;
    private EditText subTitleView;
    private Context context;

    public UIMenuEditeView(Context context) {
        // Both shorter constructors chain into the three-argument one, so inflation and attribute
        // parsing happen in one place.
        this(context, null);
    }

    public UIMenuEditeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIMenuEditeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this as parent attaches the layout's children to this row; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_ui_edite_menu, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIMenuView);
        titleView = (TextView) this.findViewById(R.id.tv_title);
        // 菜单主标题
        CharSequence title = typedArray.getText(R.styleable.UIMenuView_uimv_title);
        if (title != null) {
            titleView.setText(title);
        }
        // 标题字体颜色
        ColorStateList textColorTitle = typedArray.getColorStateList(R.styleable.UIMenuView_uimv_textColorTitle);
        if (textColorTitle != null) {
            titleView.setTextColor(textColorTitle);
        }
        // 标题字体大小
        float textSizeTitle = typedArray.getDimensionPixelSize(R.styleable.UIMenuView_uimv_textSizeTitle, -1);
        if (textSizeTitle != -1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
        }
        // 结合文字显示的图片
        titleView.setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(R.styleable.UIMenuView_uimv_image), null, null, null);

        // Defaults to false, so the subtitle is hidden unless the XML opts in, and every subtitle
        // attribute below is then ignored.
        Boolean showSub = typedArray.getBoolean(R.styleable.UIMenuView_uimv_showSub, false);
        subTitleView = (EditText) this.findViewById(R.id.et_subTitle);
        if (showSub) {
            subTitleView.setVisibility(View.VISIBLE);

            // 菜单副标题
            CharSequence subTitle = typedArray.getText(R.styleable.UIMenuView_uimv_subTitle);
            if (subTitle != null) {
                subTitleView.setText(subTitle);
            }
            // 菜单副标题的提示文字
            CharSequence hint = typedArray.getText(R.styleable.UIMenuView_uimv_hint);
            if (hint != null) {
                subTitleView.setHint(hint);
            }

            // 副标题字体颜色
            ColorStateList textColorSubTitle = typedArray.getColorStateList(R.styleable.UIMenuView_uimv_textColorSubTitle);
            if (textColorSubTitle != null) {
                subTitleView.setTextColor(textColorSubTitle);
            }
            // 副标题字体大小
            float textSizeSubTitle = typedArray.getDimensionPixelSize(R.styleable.UIMenuView_uimv_textSizeSubTitle, -1);
            if (textSizeSubTitle != -1) {
                subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSubTitle);
            }
            // 结合文字显示的图片
            subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, typedArray.getDrawable(R.styleable.UIMenuView_uimv_subImage), null);


            // 副标题最多字数
            int maxLength = typedArray.getInt(R.styleable.UIMenuView_uimv_maxlength, -1);
            // Zero, negative or absent values leave the EditText without a length filter.
            // setFilters replaces the whole filter array rather than appending to it.
            if (maxLength > 0) {
                subTitleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // 是否单行显示
            Boolean singleline = typedArray.getBoolean(R.styleable.UIMenuView_uimv_singleline, true);
            subTitleView.setSingleLine(singleline);
            if (singleline) {
                subTitleView.setEllipsize(TextUtils.TruncateAt.END);
            }

        } else {
            subTitleView.setVisibility(View.GONE);
        }

        // Recycling must come after the last attribute read, because the TypedArray is not to be
        // used once recycled.
        typedArray.recycle();
    }

    public void setTitle(CharSequence title) {
        // The text passes through StringUtils.nullToEmpty before it is set.
        titleView.setText(StringUtils.nullToEmpty(title));
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(StringUtils.nullToEmpty(subTitle));
    }

    public void addTextWatcher(TextWatcher watcher) {
        // Watchers fire on every edit to the EditText, including the setText calls made by
        // setSubTitle.
        subTitleView.addTextChangedListener(watcher);
    }

    public void removeTextWatcher(TextWatcher watcher) {
        subTitleView.removeTextChangedListener(watcher);
    }

    public Editable getSubTitle() {
        // Returns the EditText's own Editable, so it reflects later edits.
        return subTitleView.getText();
    }

    public EditText getEditText() {
        return subTitleView;
    }


    public void setImageTitle(Drawable d) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    public void setImageSubTitle(Drawable d) {
        subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
    }

    public void setTextColorTitle(int color) {
        // Takes a colour value, not a resource id, and replaces any ColorStateList set from XML.
        titleView.setTextColor(color);
    }

    public void setTextColorSubTitle(int color) {
        subTitleView.setTextColor(color);
    }

    public void setHint(String hint) {
        // Goes through StringUtils.nullToEmpty first, like the text setters. Hidden subtitles
        // still receive the hint.
        subTitleView.setHint(StringUtils.nullToEmpty(hint));
    }
}
