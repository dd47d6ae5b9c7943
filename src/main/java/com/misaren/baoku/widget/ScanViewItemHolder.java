package com.misaren.baoku.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misaren.baoku.model.ScanViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Lays the people found by the radar scan over the radar, one labelled dot each, spread around the
 * centre. A person is shown once, however often the scan reports it.
 */
public class ScanViewItemHolder extends FrameLayout {

    /** Angle between two neighbouring items, so that they do not cover each other. */
    private static final double STEP_ANGLE = Math.toRadians(137.5);
    private final Map<String, TextView> items = new HashMap<>();
    private OnScanItemClickListener onScanItemClickListener;

    public ScanViewItemHolder(Context context) {
        super(context);
    }

    public ScanViewItemHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRippleViewClickListener(OnScanItemClickListener listener) {
        this.onScanItemClickListener = listener;
    }

    /**
     * Adds the model as a new item, or only updates the label of the item already shown for its
     * user id.
     */
    public void addItem(final ScanViewModel model) {
        String key = model.getUserId();
        TextView item = items.get(key);
        if (item == null) {
            item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.WHITE);
            item.setTextSize(12);
            item.setSingleLine(true);
            item.setEllipsize(TextUtils.TruncateAt.END);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#2E8B57"));
            background.setCornerRadius(padding * 2);
            item.setBackground(background);
            items.put(key, item);
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        item.setText(model.getNickName());
        item.setTag(model);
        item.setOnClickListener(v -> {
            if (onScanItemClickListener != null) {
                onScanItemClickListener.onScanItemClick((ScanViewModel) v.getTag());
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;
        int maxRadius = Math.min(centerX, centerY);
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            // Items walk outwards from a third of the radius, one step further each.
            double radius = maxRadius * (0.35 + 0.5 * ((i % 6) / 5.0));
            double angle = STEP_ANGLE * i;
            int x = centerX + (int) (radius * Math.cos(angle)) - child.getMeasuredWidth() / 2;
            int y = centerY + (int) (radius * Math.sin(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public interface OnScanItemClickListener {
        void onScanItemClick(ScanViewModel model);
    }
}
