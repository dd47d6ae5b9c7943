/*
 * A row view built from item_greeting_list. The constructor copies the icon, title, info text,
 * button text and button background from giv_* attributes into the bound layout, then adds the
 * layout's root as a child. Callers reach the button through getBtn and can replace the info line
 * with a day count through setInfo.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingItemBinding;

public class GreetingItemView extends FrameLayout {

    private GreetingItemBinding binding;

    public GreetingItemView(@NonNull Context context) {
        this(context, null);
    }

    public GreetingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated without a parent, so its root's own layout_ attributes are not
        // applied; addView below gives it this FrameLayout's default params.
        binding = DataBindingUtil.bind(inflate(getContext(), R.layout.item_greeting_list, null));
        // Missing resources give 0 and missing strings give null.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GreetingItemView);
        int resId = typedArray.getResourceId(R.styleable.GreetingItemView_giv_icon, 0);
        binding.ivIcon.setImageResource(resId);

        String name = typedArray.getString(R.styleable.GreetingItemView_giv_name);
        binding.tvTitle.setText(name);

        String smallText = typedArray.getString(R.styleable.GreetingItemView_giv_smallText);
        binding.tvInfo.setText(smallText);

        String btnText = typedArray.getString(R.styleable.GreetingItemView_giv_btnText);
        binding.btn.setText(btnText);

        int btnBackground = typedArray.getResourceId(R.styleable.GreetingItemView_giv_btnBackground, 0);
        binding.btn.setBackgroundResource(btnBackground);

        // Recycled only after the last attribute read, since the array must not be read after
        // recycling.
        typedArray.recycle();

        addView(binding.getRoot());
    }

    public TextView getBtn() {
        return binding.btn;
    }

    public void setInfo(int days) {
        // days fills the format argument of giv_birth_info, and the result overwrites the
        // giv_smallText set at construction.
        binding.tvInfo.setText(getContext().getString(R.string.giv_birth_info, days));
    }
}
