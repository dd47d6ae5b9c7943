/*
 * A Toolbar that inflates a data-bound header layout into itself and drives that layout's back
 * button, title, head image, frame, stub, three right-hand slots and a left slot. Every
 * constructor runs init, which creates the binding, points the back button at finishing the host
 * activity and computes toolbarHeight. onMeasure then forces that height. The title setters copy
 * the text, truncated, into the bound title view, and getTitle reads it back from there. hide and
 * show slide the whole toolbar by toolbarHeight and switch its visibility. The slot setters go
 * through fill helpers that set text, drawable and listener and then make the slot visible.
 */
package com.misaren.baselibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.databinding.GeneralHeadBinding;

/**
 * Custom Toolbar that inflates general_head view
 */

public class CustomToolbar extends Toolbar implements View.OnClickListener {

    /**
     * Limit handed to DensityUtils.truncate by every title setter.
     */
    private static final int TITLE_MAX_LENGTH = 20;
    /**
     * The header dimension, plus the status bar height on KitKat and later; used as the exact
     * measured height, as the slide distance for hide and show, and returned by
     * getDisplaySizeHeight.
     */
    private int toolbarHeight;
    /**
     * Null until init runs. The setTitle overrides check it because the superclass constructor can
     * call setTitle before init has created it.
     */
    public GeneralHeadBinding binding;

    public CustomToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // With attachToParent set to true, the general_head layout becomes a child of this
        // toolbar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.general_head, this, true);
        // This default listener sends back clicks to onClick, which finishes the activity;
        // setBackIcon can replace it.
        binding.tvBack.setOnClickListener(this);

        // Worked example: a 48px header with a 24px status bar gives a toolbarHeight of 72, with
        // 24px of top padding so the content sits below the status bar.
        toolbarHeight = getResources().getDimensionPixelSize(R.dimen.general_head_height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            setPadding(0, statusBarHeight, 0, 0);
            toolbarHeight += statusBarHeight;
        }

        // super.getTitle is called because this class's getTitle reads the bound view. A title set
        // during the superclass constructor was skipped while binding was null, so it is applied
        // again here.
        CharSequence title = super.getTitle();
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Only sets the default background when none came from XML or a style.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.ic_base_head_background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored, so the toolbar is always exactly toolbarHeight
        // tall; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(toolbarHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onClick(View v) {
        // The cast requires the toolbar's context to be a BaseLibraryActivity.
        if (v.getId() == R.id.tv_back) {
            ((BaseLibraryActivity) getContext()).thisFinish();
        }
    }

    public void setBackVisibility(int visibility) {
        binding.tvBack.setVisibility(visibility);
    }

    public void setOnBackClickListener(View.OnClickListener onBackClickListener) {
        // -1 keeps the current back icon, so this only swaps the listener and shows the button.
        setBackIcon(-1,onBackClickListener);
    }

    public void setBackIcon(@DrawableRes int iconRes, View.OnClickListener onBackClickListener) {
        // -1 is the sentinel for keeping the icon. A null listener keeps the existing one, which
        // by default finishes the activity.
        if (iconRes != -1) {
            AppConstants.setTextDrawable(getContext(), binding.tvBack, iconRes,
                    AppConstants.DrawablePosition.Left);
        }
        if (onBackClickListener != null) {
            binding.tvBack.setOnClickListener(onBackClickListener);
        }
        binding.tvBack.setVisibility(VISIBLE);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        super.setTitle(resId);
        if (binding != null) {
            // The resource is resolved here because the bound view receives a truncated copy, not
            // the id.
            String str = getContext().getText(resId).toString();
            binding.tvTitle.setText(DensityUtils.truncate(str, TITLE_MAX_LENGTH));
        }
    }

    /**
     * An overload, not an override. It never calls super, so the Toolbar's own title is left as it
     * was, and the bound view alone changes. Null or empty input clears the text.
     */
    public void setTitle(String str) {
        if(!TextUtils.isEmpty(str)) {
            binding.tvTitle.setText(DensityUtils.truncate(str, TITLE_MAX_LENGTH));
        }else {
            binding.tvTitle.setText("");
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // A null title still reaches super, but the bound view keeps its previous text.
        if (binding != null && title != null) {
            binding.tvTitle.setText(DensityUtils.truncate(title.toString(), TITLE_MAX_LENGTH));
        }
    }

    public void setTitleOnClickListener(OnClickListener listener) {
        binding.tvTitle.setOnClickListener(listener);
    }

    public ImageView getHeadImgView() {
        return binding.ivHead;
    }

    public FrameLayout getHeadFrame() {
        return binding.flHead;
    }

    @Override
    public String getTitle() {
        // This returns the bound view's text. After the String overload it can differ from the
        // title the superclass holds.
        return String.valueOf(binding.tvTitle.getText());
    }

    public void hide() {
        // The toolbar only becomes INVISIBLE when the hide animation reaches its end. Until then,
        // repeated calls are not stopped here.
        if (getVisibility() == INVISIBLE) {
            return;
        }
        // Moves translationY from 0 to -toolbarHeight and passes each update to
        // onHideAnimationUpdate.
        AnimatorHelper.translateYWithListener(300, 0, animation ->
                onHideAnimationUpdate(animation)
                , this, 0f, -toolbarHeight);
    }

    private void onHideAnimationUpdate(ValueAnimator animation) {
        // The boxed value is compared to the end value, so only the final frame matches. With
        // toolbarHeight 72, that is -72f.
        if (animation.getAnimatedValue().equals(Float.valueOf(-toolbarHeight))) {
            setVisibility(INVISIBLE);
        }
    }

    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        // The toolbar is made visible before the slide starts so that the slide-in is drawn.
        setVisibility(VISIBLE);
        AnimatorHelper.translateY(300, 0, this, -toolbarHeight, 0);
    }

    public void setTitleVisibility(int visibility) {
        binding.tvTitle.setVisibility(visibility);
    }

    public View inflateStub(@LayoutRes int layoutId) {
        // The layout must be set before inflate. A ViewStub inflates only once, so a second call
        // fails.
        binding.viewStub.getViewStub().setLayoutResource(layoutId);
        return binding.viewStub.getViewStub().inflate();
    }

    public void setHeadBackGround(@ColorRes int id) {
        // id is a color resource, not a color int, and is resolved through ContextCompat.
        setBackgroundColor(ContextCompat.getColor(getContext(),id));
    }

    /**
     * 设置toolbar右侧按钮资源及响应
     */
    public void setRight2Icon(@DrawableRes int imgId, View.OnClickListener click) {
        // Fills tvText1 with only the image. fillTextView clears the text when textId is 0.
        fillTextView(binding.tvText1, 0, imgId, click);
    }

    public void setRight1IconWithPosition(@DrawableRes int imgId, AppConstants.DrawablePosition drawablePosition, View.OnClickListener click) {
        fillTextViewWithPosition(binding.tvText1, 0, imgId, drawablePosition, click);
    }

    public void setRight2IconWithPosition(@DrawableRes int imgId, AppConstants.DrawablePosition drawablePosition, View.OnClickListener click) {
        fillTextViewWithPosition(binding.tvText2, 0, imgId, drawablePosition, click);
    }

    public void setRight3Icon(@DrawableRes int imgId, View.OnClickListener click) {
        // Fills tvText2, and setRight4Icon below fills tvText3.
        fillTextView(binding.tvText2, 0, imgId, click);
    }

    public void setRight4Icon(@DrawableRes int imgId, View.OnClickListener click) {
        fillTextView(binding.tvText3, 0, imgId, click);
    }

    public void setText2Res(@StringRes int textId, @DrawableRes int imgId, View.OnClickListener click) {
        fillTextView(binding.tvText2, textId, imgId, click);
    }

    public void setRight2Res(@StringRes int textId, @DrawableRes int imgId, View.OnClickListener click) {
        fillTextView(binding.tvText1, textId, imgId, click);
    }

    public void setHeadLabel(String text, View.OnClickListener click) {
        fillLabelView(binding.tvText1, text, 0, click);
    }

    public void setRight2Label(String text, View.OnClickListener click) {
        fillLabelView(binding.tvText2, text, 0, click);
    }

    public void setRight3Label(String text, View.OnClickListener click) {
        fillLabelView(binding.tvText3, text, 0, click);
    }

    public void setRight3IconWithPosition(@DrawableRes int imgId, AppConstants.DrawablePosition drawablePosition, View.OnClickListener click) {
        fillTextViewWithPosition(binding.tvText3, 0, imgId, drawablePosition, click);
    }

    public void setRight3Res(@StringRes int textId, @DrawableRes int imgId, View.OnClickListener click) {
        fillTextView(binding.tvText3, textId, imgId, click);
    }

    /**
     * Unlike fillTextView, a textId of 0 keeps the existing text. The drawable goes on the side
     * given, and an imgId of 0 removes it.
     */
    private void fillTextViewWithPosition(TextView textView, @StringRes int textId, @DrawableRes int imgId, AppConstants.DrawablePosition drawablePosition, View.OnClickListener click) {
        if (textId != 0) {
            textView.setText(textId);
        }
        if (imgId != 0) {
            AppConstants.setTextDrawable(getContext(), textView, imgId,
                    drawablePosition);
        }else{
            AppConstants.setTextDrawable(getContext(), textView, 0,
                    AppConstants.DrawablePosition.None);
        }
        if (click != null) {
            textView.setOnClickListener(click);
        }
        textView.setVisibility(VISIBLE);
    }

    /**
     * Every caller passes 0 for imgId, so the drawable is always cleared. Null or empty text keeps
     * the previous label.
     */
    private void fillLabelView(TextView textView, String text, @DrawableRes int imgId, OnClickListener click) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (imgId != 0) {
            AppConstants.setTextDrawable(getContext(), textView, imgId,
                    AppConstants.DrawablePosition.Right);
        }else{
            AppConstants.setTextDrawable(getContext(), textView, 0,
                    AppConstants.DrawablePosition.None);
        }
        if (click != null) {
            textView.setOnClickListener(click);
        }
        textView.setVisibility(VISIBLE);
    }

    /**
     * A textId of 0 clears the text, and an imgId of 0 clears the drawable. Any drawable is placed
     * on the right. A null listener keeps the old one. The view always ends up VISIBLE.
     */
    private void fillTextView(TextView textView, @StringRes int textId, @DrawableRes int imgId, View.OnClickListener click) {
        if (textId != 0) {
            textView.setText(textId);
        }else {
            textView.setText("");
        }
        if (imgId != 0) {
            AppConstants.setTextDrawable(getContext(), textView, imgId,
                    AppConstants.DrawablePosition.Right);
        }else{
            AppConstants.setTextDrawable(getContext(), textView, 0,
                    AppConstants.DrawablePosition.None);
        }
        if (click != null) {
            textView.setOnClickListener(click);
        }
        textView.setVisibility(VISIBLE);
    }

    public void setRight1Visibility(int visibility) {
        binding.tvText1.setVisibility(visibility);
    }

    public void setRight2Visibility(int visibility) {
        binding.tvText2.setVisibility(visibility);
    }

    public void setRight3Visibility(int visibility) {
        binding.tvText3.setVisibility(visibility);
    }

    public void setRight1Pic(@DrawableRes int projectResId) {
        applyRight1Pic(projectResId, AppConstants.DrawablePosition.Right);
    }

    public void applyRight1Pic(@DrawableRes int rightResId, AppConstants.DrawablePosition drawablePosition) {
        // 0 removes the drawable with position None, whatever position was passed. The same holds
        // for applyRight2Pic and applyRight3Pic.
        if (rightResId != 0)
            AppConstants.setTextDrawable(getContext(), binding.tvText1, rightResId, drawablePosition);
        else
            AppConstants.setTextDrawable(getContext(), binding.tvText1, rightResId,
                    AppConstants.DrawablePosition.None);
    }

    public void setRight2Pic(@DrawableRes int projectResId) {
        applyRight2Pic(projectResId,AppConstants.DrawablePosition.Right);
    }

    public void applyRight2Pic(@DrawableRes int rightResId, AppConstants.DrawablePosition drawablePosition) {
        if (rightResId != 0)
            AppConstants.setTextDrawable(getContext(), binding.tvText2, rightResId, drawablePosition);
        else
            AppConstants.setTextDrawable(getContext(), binding.tvText2, rightResId,
                    AppConstants.DrawablePosition.None);
    }

    public void setRight3Pic(@DrawableRes int projectResId) {
        applyRight3Pic(projectResId,AppConstants.DrawablePosition.Right);
    }

    public void applyRight3Pic(@DrawableRes int rightResId, AppConstants.DrawablePosition drawablePosition) {
        if (rightResId != 0)
            AppConstants.setTextDrawable(getContext(), binding.tvText3, rightResId, drawablePosition);
        else
            AppConstants.setTextDrawable(getContext(), binding.tvText3, rightResId,
                    AppConstants.DrawablePosition.None);
    }

    public void setRight4Res(@StringRes int textId, @DrawableRes int imgId, View.OnClickListener click) {
        // Fills tvLeft through fillTextView, so any drawable lands on the right and a textId of 0
        // clears the text.
        fillTextView(binding.tvLeft, textId, imgId, click);
    }

    /**
     * Like fillTextView, but the drawable goes on the left and a textId of 0 keeps the existing
     * text.
     */
    private void fillLeftTextView(TextView textView, @StringRes int textId, @DrawableRes int resId
            , View.OnClickListener onClickListener) {
        if (textId != 0) {
            textView.setText(textId);
        }
        if (resId != 0) {
            AppConstants.setTextDrawable(getContext(), textView, resId, AppConstants.DrawablePosition.Left);
        } else {
            AppConstants.setTextDrawable(getContext(), textView, 0, AppConstants.DrawablePosition.None);
        }
        if (onClickListener != null) {
            textView.setOnClickListener(onClickListener);
        }
        textView.setVisibility(VISIBLE);
    }

    public void setRight1Text(String text) {
        // Sets the text directly, with no truncation and no change to visibility.
        binding.tvText1.setText(text);
    }

    public void setRight2Text(String text) {
        binding.tvText2.setText(text);
    }

    public void setRight3Text(String text) {
        binding.tvText3.setText(text);
    }

    public void setRight1Color(@ColorInt int color) {
        // Takes a resolved color int, not a resource id.
        binding.tvText1.setTextColor(color);
    }

    public void setRight2Color(@ColorInt int color) {
        binding.tvText2.setTextColor(color);
    }

    public void setRight3Color(@ColorInt int color) {
        binding.tvText3.setTextColor(color);
    }

    public TextView getTitleTv() {
        return binding.tvTitle;
    }

    public int getDisplaySizeHeight() {
        // Includes the status bar height on KitKat and later.
        return toolbarHeight;
    }
}
