/*
 * Typed holder for the ab_item_story_time_line layout. It exposes an ImageView, a RelativeLayout
 * and two TextViews as final fields set once in the constructor. Inflate overloads without a
 * DataBindingComponent take DataBindingUtil's default and forward to those that accept one, which
 * inflate R.layout.ab_item_story_time_line. The bind overloads wrap an already inflated view the
 * same way, for example one a list adapter holds.
 */
package com.misaren.baoku.member.databinding;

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

import com.misaren.baoku.member.R;

public abstract class ItemStoryTimeLineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * Keeps the four views as given; rootLayout is a field for a RelativeLayout in the layout and is
   * separate from the binding's own root parameter.
   */
  protected ItemStoryTimeLineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemStoryTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can omit it; this is equivalent to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoryTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // For a list row, passing the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it.
    return DataBindingUtil.inflate(inflater, R.layout.ab_item_story_time_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemStoryTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoryTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout parameters from a container are not applied and getRoot()
    // stays detached.
    return DataBindingUtil.inflate(inflater, R.layout.ab_item_story_time_line, null, false, bindingComponent);
  }

  public static ItemStoryTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoryTimeLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated row view by passing this layout's id to the inherited helper and
    // casting the result.
    return (ItemStoryTimeLineBinding)bind(bindingComponent, view, R.layout.ab_item_story_time_line);
  }
}
