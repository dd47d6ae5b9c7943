/*
 * Abstract binding type for the ab_activity_album_list_new layout that adds a public toolbar field
 * to AlbumListActivityBinding. Each static inflate overload ends in DataBindingUtil.inflate with
 * that layout id and either the given DataBindingComponent or the default one. The bind overloads
 * attach to a view already inflated from the same layout. The instance returned is built by the
 * data binding mapper, so its runtime class decides whether the casts here succeed.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

/** The binding that the mapper makes for ab_activity_album_list_new: an AlbumListActivityBinding. */
public abstract class ActivityPhotoDetailBinding extends AlbumListActivityBinding {
    @NonNull
    public final CustomToolbar generalHead;

    protected ActivityPhotoDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar generalHead
        , ViewPager viewPager
    ) {
        // The toolbar goes both to the superclass constructor, together with the ViewPager, and
        // into this class's own final field.
        super(bindingComponent, root, localFieldCount, generalHead, viewPager);
        this.generalHead = generalHead;
    }
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app set with
        // setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params, and the new view
        // is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_list_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root belongs to no ViewGroup
        // until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_list_new, null, false, bindingComponent);
    }
    public static ActivityPhotoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhotoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout id is not an
        // ActivityPhotoDetailBinding.
        return (ActivityPhotoDetailBinding)bind(bindingComponent, view, R.layout.ab_activity_album_list_new);
    }
}
