/*
 * Gives typed access to the two text views, name and count, of the item_channel_manager_list
 * layout. The inflate overloads create the view tree from that layout through
 * DataBindingUtil.inflate. The bind overloads wrap a view that is already inflated. Overloads with
 * no DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * both views and passes them to the protected constructor, which keeps them in final fields.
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
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class ChannelManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView count;

  /**
   * The subclass passes 0 for localFieldCount, because this binding observes no fields.
   */
  protected ChannelManagerItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView name, TextView count) {
    super(bindingComponent, root, localFieldCount);
    this.name = name;
    this.count = count;
  }
  @NonNull
  public static ChannelManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChannelManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view with no layout params from a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_channel_manager_list, null, false, component);
  }
  @NonNull
  public static ChannelManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChannelManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Setting attachToRoot to true adds the item to root, and the binding still refers to the
    // item's own views.
    return DataBindingUtil.inflate(inflater, R.layout.item_channel_manager_list, root, attachToRoot, component);
  }
  public static ChannelManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ChannelManagerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for item_channel_manager_list on this view and casts it to this type.
    return (ChannelManagerItemBinding)bind(component, view, R.layout.item_channel_manager_list);
  }
}
