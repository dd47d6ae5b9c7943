/*
 * Declares the typed view holder for the ab_item_add_bg_music layout. Four public final fields
 * give direct access to its arrow image, seek bar and two text views. Static factories inflate or
 * bind that layout through DataBindingUtil. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the full forms, so the layout id appears
 * only in the two full inflate forms and in bind. A concrete subclass looks up the views and
 * passes them to the protected constructor.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class AddBgMusicItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView totalView;

    /**
     * Called by the concrete binding after it has found the views. localFieldCount tells the base
     * class how many observable fields to track. Each view argument is stored as given; a subclass
     * must pass arrow icon, seek bar, name and total in that order.
     */
    protected AddBgMusicItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView arrowIcon
            , SeekBar seekBar
            , TextView nameView
            , TextView totalView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.seekBar = seekBar;
        this.nameView = nameView;
        this.totalView = totalView;
    }

    @NonNull
    public static AddBgMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBgMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns a detached item view whose
        // layout params are not taken from any parent.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_add_bg_music, null, false, bindingComponent);
    }

    @NonNull
    public static AddBgMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBgMusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given, the inflater builds layout params for that parent. With attachToRoot
        // true the view is also added to root; with false it is only returned inside the binding.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_add_bg_music, root, attachToRoot, bindingComponent);
    }

    public static AddBgMusicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddBgMusicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding recorded on a view already inflated from this layout and casts it to
        // this type, so the view is expected to come from ab_item_add_bg_music.
        return (AddBgMusicItemBinding) bind(bindingComponent, view, R.layout.ab_item_add_bg_music);
    }
}
