/*
 * Gives typed access to the image and text views of the item_dialog_story_menu layout. The inflate
 * overloads create the view tree from that layout through DataBindingUtil.inflate. The bind
 * overloads wrap a view that already exists. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), so the four-argument inflate and the two-argument bind
 * carry the logic. A concrete subclass finds the two views and passes them to the protected
 * constructor, which keeps them in final fields.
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
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class StoryMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  /**
   * A concrete subclass supplies both views and the count of observed fields as localFieldCount.
   */
  protected StoryMenuDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }
  @NonNull
  public static StoryMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StoryMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view with no layout params from a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_story_menu, null, false, component);
  }
  @NonNull
  public static StoryMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StoryMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the item is added to root, and the binding still covers only the
    // item's views.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_story_menu, root, attachToRoot, component);
  }
  public static StoryMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static StoryMenuDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for item_dialog_story_menu on this view and casts it to this type.
    return (StoryMenuDialogBinding)bind(component, view, R.layout.item_dialog_story_menu);
  }
}
