/*
 * Stand-in for com.zaaach:toprightmenu (not served by any registry): a popup window that lists
 * MenuItems under an anchor view and reports the clicked one. Only the members the app calls.
 */
package com.zaaach.toprightmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TopRightMenu {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(View view, int position, MenuItem item);
    }

    private final Context context;
    private final boolean showIcon;
    private final List<MenuItem> items = new ArrayList<>();
    private final LinearLayout list;
    private final PopupWindow popup;
    private OnMenuItemClickListener listener;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle;
    private int textColor = Color.BLACK;

    public TopRightMenu(Context context) {
        this(context, true);
    }

    public TopRightMenu(Context context, boolean showIcon) {
        this.context = context;
        this.showIcon = showIcon;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        popup = new PopupWindow(scroll, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> setDim(1f));
    }

    public TopRightMenu setHeight(int height) {
        popup.setHeight(height);
        return this;
    }

    public TopRightMenu setWidth(int width) {
        popup.setWidth(width);
        return this;
    }

    public TopRightMenu showIcon(boolean show) {
        // The argument is ignored here, so only the constructor flag decides whether icons are
        // drawn; the library's showIcon sets that flag.
        return this;
    }

    public TopRightMenu dimBackground(boolean dim) {
        dimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        needAnimationStyle = need;
        return this;
    }

    public TopRightMenu setBackgroundResource(int resId) {
        list.setBackgroundResource(resId);
        return this;
    }

    public TopRightMenu setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(color);
        }
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public TopRightMenu addMenuItem(MenuItem item) {
        items.add(item);
        addRow(item, items.size() - 1);
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> menuItems) {
        for (MenuItem item : menuItems) {
            addMenuItem(item);
        }
        return this;
    }

    public void updateItems(List<MenuItem> menuItems) {
        items.clear();
        list.removeAllViews();
        addMenuList(new ArrayList<>(menuItems));
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TopRightMenu showAsDropDown(View anchor) {
        return showAsDropDown(anchor, 0, 0);
    }

    public TopRightMenu showAsDropDown(View anchor, int xOff, int yOff) {
        if (!popup.isShowing()) {
            if (needAnimationStyle && animationStyle != 0) {
                popup.setAnimationStyle(animationStyle);
            }
            popup.showAsDropDown(anchor, xOff, yOff);
            if (dimBackground) {
                setDim(0.7f);
            }
        }
        return this;
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void addRow(MenuItem item, int position) {
        TextView row = new TextView(context);
        int pad = Utils.dp2px(context, 12);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(textColor);
        row.setText(item.getText());
        if (showIcon && item.getIcon() != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            row.setCompoundDrawablePadding(pad / 2);
        }
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuItemClick(v, position, item);
            }
            dismiss();
        });
        list.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setDim(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
