/*
 * Gives typed, non-null references to the seven views of the video recording layout: a surface
 * view, a chronometer, a controls row and four image buttons. The inflate overloads route through
 * DataBindingUtil.inflate with ab_activity_video_rec and use the library's default binding
 * component when the caller passes none. bind attaches to a view that is already inflated and
 * casts the result. The views are supplied once through the constructor and never reassigned.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;
import com.skd.androidrecording.video.AdaptiveSurfaceView;

/**
 * 视频录制
 */
public abstract class VideoRecBinding extends ViewDataBinding {
    /**
     * All fields are final and set only in the constructor, so they refer to one set of view
     * objects for the binding's whole life.
     */
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final ImageView okBtn;
    @NonNull
    public final ImageView recordBtn;
    @NonNull
    public final ImageView switchBtn;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final AdaptiveSurfaceView videoView;
  /**
   * localFieldCount goes to the parent unchanged; the views are stored in the order of the
   * parameters.
   */
  protected VideoRecBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView cancelBtn
    , LinearLayout controlsLayout
    , ImageView okBtn
    , ImageView recordBtn
    , ImageView switchBtn
    , Chronometer timer
    , AdaptiveSurfaceView videoView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.cancelBtn = cancelBtn;
    this.controlsLayout = controlsLayout;
    this.okBtn = okBtn;
    this.recordBtn = recordBtn;
    this.switchBtn = switchBtn;
    this.timer = timer;
    this.videoView = videoView;
  }


    @NonNull
    public static VideoRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_video_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_video_rec, null, false, bindingComponent);
    }
    public static VideoRecBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoRecBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view as ab_activity_video_rec and casts the result to this type.
        return (VideoRecBinding)bind(bindingComponent, view, R.layout.ab_activity_video_rec);
    }
}
