/*
 * Gives typed, non-null access to the views of the ab_activity_album_edit layout through public
 * final fields. Static factories either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.ab_activity_album_edit, and any overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() instead. The protected constructor fills the fields once,
 * from a concrete subclass that has located the views, so they stay fixed for the life of the
 * binding.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

/**
 * Abstract because the view lookup lives in a subclass, so callers get instances from inflate or
 * bind rather than with new.
 */
public abstract class ActivityAlbumEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final UIMenuView menuFirst;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final UIMenuView menuSecond;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final UIMenuView menuThird;

    /**
     * Arguments are stored in the order given, so a subclass must pass views in exactly this
     * parameter order. Swapping two of the same type, such as textFirst and textSecond, still
     * compiles but wires each to the wrong field. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityAlbumEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imageLeft,
            ImageView imageRight,
            TextView textTitle,
            CustomToolbar toolbar,
            UIMenuView menuFirst,
            View dividerTop,
            View dividerBottom,
            UIMenuView menuSecond,
            RelativeLayout layoutFirst,
            RelativeLayout layoutSecond,
            RelativeLayout layoutThird,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            UIMenuView menuThird) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.menuFirst = menuFirst;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.menuSecond = menuSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.menuThird = menuThird;
    }
    @NonNull
    public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated root is added to root. With it false, root only
     * supplies layout parameters, so a null root with false yields a detached view.
     */
    @NonNull
    public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_edit, null, false, bindingComponent);
    }
    public static ActivityAlbumEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view came from R.layout.ab_activity_album_edit, the id passed alongside it.
     */
    public static ActivityAlbumEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlbumEditBinding)bind(bindingComponent, view, R.layout.ab_activity_album_edit);
    }
}
