/*
 * A horizontal menu row built in code: a title of its own width on the left, and a sub title that
 * fills the remaining width and is right-aligned. The constructor reads the UIMenuView styleable
 * attributes. The sub title attributes are read only when uimv_showSub is true; otherwise the sub
 * title starts GONE until setSubTitle makes it visible. The getters return the current text as
 * plain strings.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.control.StringUtils;

/**
 * A menu row: a title on the left and, when uimv_showSub is set, a read-only sub title on the
 * right (the editable row is UIMenuEditeView). Reads the same UIMenuView attributes.
 */
public class UIMenuView extends LinearLayout {

    private final TextView titleView;
    private final TextView subTitleView;

    public UIMenuView(Context context) {
        this(context, null);
    }

    public UIMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        subTitleView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A width of 0 with weight 1 makes the sub title take all the width the title leaves.
        addView(subTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Must be recycled once all attributes are read, as done at the end of the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIMenuView);
        CharSequence title = typedArray.getText(R.styleable.UIMenuView_uimv_title);
        // An attribute that is not set leaves the TextView's default value.
        if (title != null) {
            titleView.setText(title);
        }
        ColorStateList textColorTitle = typedArray.getColorStateList(R.styleable.UIMenuView_uimv_textColorTitle);
        if (textColorTitle != null) {
            titleView.setTextColor(textColorTitle);
        }
        // -1 stands for "not set". The size is already in pixels and is applied with
        // COMPLEX_UNIT_PX so it is not scaled twice; for example, 16sp at scaledDensity 2 arrives
        // as 32.
        float textSizeTitle = typedArray.getDimensionPixelSize(R.styleable.UIMenuView_uimv_textSizeTitle, -1);
        if (textSizeTitle != -1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
        }
        // The drawable goes to the left of the title at its intrinsic size; when uimv_image is not
        // set it is null and no icon is shown.
        titleView.setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(R.styleable.UIMenuView_uimv_image), null, null, null);

        // Defaults to false, so a row without this attribute shows only the title.
        boolean showSub = typedArray.getBoolean(R.styleable.UIMenuView_uimv_showSub, false);
        if (showSub) {
            CharSequence subTitle = typedArray.getText(R.styleable.UIMenuView_uimv_subTitle);
            if (subTitle != null) {
                subTitleView.setText(subTitle);
            }
            CharSequence hint = typedArray.getText(R.styleable.UIMenuView_uimv_hint);
            if (hint != null) {
                subTitleView.setHint(hint);
            }
            ColorStateList textColorSubTitle = typedArray.getColorStateList(R.styleable.UIMenuView_uimv_textColorSubTitle);
            if (textColorSubTitle != null) {
                subTitleView.setTextColor(textColorSubTitle);
            }
            float textSizeSubTitle = typedArray.getDimensionPixelSize(R.styleable.UIMenuView_uimv_textSizeSubTitle, -1);
            if (textSizeSubTitle != -1) {
                subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSubTitle);
            }
            subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, typedArray.getDrawable(R.styleable.UIMenuView_uimv_subImage), null);
            // Defaults to a single line; long text then ends with an ellipsis instead of wrapping.
            boolean singleline = typedArray.getBoolean(R.styleable.UIMenuView_uimv_singleline, true);
            subTitleView.setSingleLine(singleline);
            if (singleline) {
                subTitleView.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            // GONE, so the hidden sub title takes up no space.
            subTitleView.setVisibility(View.GONE);
        }
        typedArray.recycle();
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(StringUtils.nullToEmpty(title));
    }

    public String getSubTitle() {
        return subTitleView.getText().toString();
    }

    /**
     * Returns the same text as getSubTitle.
     */
    public String getSubText() {
        return subTitleView.getText().toString();
    }

    public void setSubTitle(CharSequence subTitle) {
        // Shows the sub title even when uimv_showSub was false.
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(StringUtils.nullToEmpty(subTitle));
    }

    /** Placed at the end of the sub title; null removes it. */
    public void setImageSubTitle(Drawable d) {
        // The drawable is sized to its intrinsic bounds.
        subTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the state to both children so that the disabled colours of a ColorStateList apply
        // to them too.
        titleView.setEnabled(enabled);
        subTitleView.setEnabled(enabled);
    }
}
