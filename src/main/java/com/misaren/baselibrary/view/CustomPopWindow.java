/*
 * Wraps a PopupWindow whose settings are collected by the nested builder and applied once, in
 * buildPopupWindow, when create is called. The builder writes straight into the private fields of
 * one CustomPopWindow. create then inflates or reuses the content view, builds the PopupWindow at
 * a fixed or wrap-content size, applies the optional settings and records the measured size. The
 * show and dismiss methods act only after create has built the window; before that they do
 * nothing, and the show methods still return this.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    /**
     * Used only to inflate layoutId.
     */
    private Context context;
    private int width;
    private int height;
    /**
     * Null until create runs; every show and dismiss call checks it.
     */
    private PopupWindow popupWindow;
    private View contentView;

    //默认可获取焦点，外部可触摸
    private boolean focusable = true;
    private boolean outsideTouchable = true;

    //默认没有布局和动画效果
    private int layoutId = -1;
    /**
     * -1 marks layoutId, animationStyle and the two input modes as unset. Unset modes and
     * animation leave the PopupWindow's own defaults in place.
     */
    private int animationStyle = -1;

    // 是否裁剪到屏幕范围内
    private boolean clippingEnabled = true;
    // 是否忽略脸颊触摸事件
    private boolean ignoreCheekPress = false;
    // 输入法模式
    private int inputMethodMode = -1;
    // 软键盘模式
    private int softInputMode = -1;

    //是否可点击
    private boolean touchable = true;

    // 设置消失时的监听事件
    private PopupWindow.OnDismissListener dismissListener;

    // 设置触摸
    private View.OnTouchListener touchListener;

    //设置私有化
    private CustomPopWindow(Context context) {
        this.context = context;
    }

    //popWindow的宽
    public int getWidth() {
        // Returns the size given to setSize, or the measured size once create has measured a
        // wrap-content window.
        return width;
    }

    //popWindow的高
    public int getHeight() {
        return height;
    }

    //设置偏移x，y
    public CustomPopWindow showAsDropDownWithOffset(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    // 显示在anchor下方
    public CustomPopWindow showAsDropDown(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public CustomPopWindow showAsDropDownWithGravity(View anchor, int xOff, int yOff, int gravity) {
        if (popupWindow != null) {
            // The gravity overload of showAsDropDown needs KitKat or later.
            popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        }
        return this;
    }

    // 在指定位置显示
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // x and y offset the window from the position that gravity chooses within the parent's
        // window.
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    // 设置popWindow的各种配置
    private void applyConfig(PopupWindow popWindow) {
        popWindow.setClippingEnabled(clippingEnabled);
        // setIgnoreCheekPress has no off switch, so false simply leaves the platform default.
        if (ignoreCheekPress) {
            popWindow.setIgnoreCheekPress();
        }

        if (inputMethodMode != -1) {
            popWindow.setInputMethodMode(inputMethodMode);
        }

        if (softInputMode != -1) {
            popWindow.setSoftInputMode(softInputMode);
        }

        if (dismissListener != null) {
            popWindow.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popWindow.setTouchInterceptor(touchListener);
        }

        popWindow.setTouchable(touchable);
    }

    //生成popWindow
    private PopupWindow buildPopupWindow() {
        if (contentView == null) {
            // A view given through setContentView is reused; otherwise layoutId is inflated with
            // no parent.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        // A fixed size is used only when both values are non-zero. setSize(300, 0), for example,
        // falls back to wrap content in both directions.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        // Optional settings are applied first. Focus, the transparent background and outside touch
        // are set on every build.
        applyConfig(popupWindow);
        popupWindow.setFocusable(focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);

        // 设置layout大小
        if (width == 0 || height == 0) {
            // Measuring with an unspecified spec gives the content's natural size, which replaces
            // both stored values, so getWidth and getHeight report the real size. In the
            // setSize(300, 0) case, width becomes the measured width, not 300.
            popupWindow.getContentView().measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            // 如果外面没有设置宽高的情况下，计算宽高并赋值
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        popupWindow.update();
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        /**
         * Every setter writes into this one instance, so settings made after create do not reach
         * the PopupWindow that was already built.
         */
        private CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        /**
         * 设置popWindow大小，任一参数为0时按内容自适应
         *
         * @param width  popWindow宽
         * @param height popWindow高
         */
        public PopupWindowBuilder setSize(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        /**
         * 设置是否可获取焦点
         *
         * @param focusable popWindow是否可获取焦点
         */
        public PopupWindowBuilder setFocusable(boolean focusable) {
            popWindow.focusable = focusable;
            return this;
        }

        /**
         * 设置视图ID，会生成对应的视图
         *
         * @param layoutId popWindow的视图ID
         */
        public PopupWindowBuilder setLayoutId(int layoutId) {
            popWindow.layoutId = layoutId;
            // setLayoutId and setContentView each clear the other's value, so whichever is called
            // last decides the content view.
            popWindow.contentView = null;
            return this;
        }

        /**
         * 设置View对象，会覆盖setLayoutId的设置
         *
         * @param contentView popWindow的主视图内容
         */
        public PopupWindowBuilder setContentView(View contentView) {
            popWindow.contentView = contentView;
            popWindow.layoutId = -1;
            return this;
        }

        /**
         * 设置外部是否可以点击
         *
         * @param outsideTouchable popWindow外部是否可触摸
         */
        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            popWindow.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * 设置动画
         *
         * @param animationStyle popWindow出现入场动画
         */
        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            popWindow.animationStyle = animationStyle;
            return this;
        }

        /**
         * 设置是否裁剪到屏幕范围内
         *
         * @param enabled 是否裁剪
         */
        public PopupWindowBuilder setClippingEnabled(boolean enabled) {
            popWindow.clippingEnabled = enabled;
            return this;
        }

        /**
         * 设置输入法模式
         *
         * @param mode 参见{@link android.widget.PopupWindow#setInputMethodMode(int)}
         */
        public PopupWindowBuilder setInputMethodMode(int mode) {
            popWindow.inputMethodMode = mode;
            return this;
        }

        /**
         * 设置是否忽略脸颊触摸事件
         *
         * @param ignoreCheekPress true 忽略
         */
        public PopupWindowBuilder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popWindow.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        /**
         * 设置软键盘模式
         *
         * @param mode 参见{@link PopupWindow#setSoftInputMode(int)}
         */
        public PopupWindowBuilder setSoftInputMode(int mode) {
            popWindow.softInputMode = mode;
            return this;
        }

        /**
         * 设置消失事件监听
         */
        public PopupWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popWindow.dismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置 触摸事件
         *
         * @param touchable popWindow是否可以点击
         */
        public PopupWindowBuilder setTouchable(boolean touchable) {
            popWindow.touchable = touchable;
            return this;
        }

        /**
         * 设置触摸拦截器
         */
        public PopupWindowBuilder setTouchInterceptor(View.OnTouchListener touchInterceptor) {
            // The listener is installed as the PopupWindow's touch interceptor and sees touch
            // events before the window handles them.
            popWindow.touchListener = touchInterceptor;
            return this;
        }

        /**
         * 基本构建方法，使用popWindow让所有设置都生效
         */
        public CustomPopWindow create() {
            // 构建一个popWindow
            popWindow.buildPopupWindow();
            // Each create builds a fresh PopupWindow from the current fields and replaces the
            // previous reference.
            return popWindow;
        }
    }
}
