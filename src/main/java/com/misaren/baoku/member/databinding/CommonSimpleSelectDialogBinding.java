/*
 * Gives typed access to the single text view, title, of the item_dialog_common_simple_select
 * layout. The inflate overloads create the view tree from that layout through
 * DataBindingUtil.inflate. The bind overloads wrap a view that is already inflated. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so the four-argument
 * inflate and the two-argument bind do the work. The concrete subclass finds the text view and
 * passes it to the protected constructor.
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

public abstract class CommonSimpleSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for localFieldCount, because no fields are observed.
   */
  protected CommonSimpleSelectDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }
  @NonNull
  public static CommonSimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonSimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view with no layout params from a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_common_simple_select, null, false, component);
  }
  @NonNull
  public static CommonSimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonSimpleSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the item is added to root, and the binding still refers to the
    // item's own views.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_common_simple_select, root, attachToRoot, component);
  }
  public static CommonSimpleSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CommonSimpleSelectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for item_dialog_common_simple_select on this view and casts it to this
    // type.
    return (CommonSimpleSelectDialogBinding)bind(component, view, R.layout.item_dialog_common_simple_select);
  }
}
