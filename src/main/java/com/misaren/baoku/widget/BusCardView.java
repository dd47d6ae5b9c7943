/*
 * Inflates item_bus_card, binds it with data binding and adds its root as this frame's only child
 * on a transparent background.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.BusCardBinding;

/**
 * 卡片视图，加载 item_bus_card 布局
 */

public class BusCardView extends FrameLayout {

    private BusCardBinding binding;


    public BusCardView(@NonNull Context context) {
        this(context,null);
    }

    public BusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With a null parent the layout's root params are not applied; addView then gives the root
        // this FrameLayout's default params.
        binding= DataBindingUtil.bind(View.inflate(context,R.layout.item_bus_card,null));
        addView(binding.getRoot());
        setBackgroundColor(Color.TRANSPARENT);
    }

}
