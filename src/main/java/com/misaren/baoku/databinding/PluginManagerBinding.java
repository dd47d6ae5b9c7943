/*
 * Declares the views of activity_plugin_manager, including a nested binding for an included
 * recycler-view layout. It also provides static factories that inflate or bind that layout through
 * DataBindingUtil. The constructor registers the included binding as contained by this one, so the
 * two are driven together instead of separately.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PluginManagerBinding extends ViewDataBinding {
  /**
   * Subclasses supply the views by position, including the nested AppFragmentRecyclerViewBinding
   * already built for the include.
   */
  protected PluginManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CustomToolbar generalHead, AppFragmentRecyclerViewBinding recyclerViewInclude, View line
    , TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
        this.generalHead = generalHead;
        this.recyclerViewInclude = recyclerViewInclude;
            // Runs after the field is assigned. It links the included binding to this one, so a
            // rebind the include requests is forwarded through this binding.
            setContainedBinding(this.recyclerViewInclude);
        this.line = line;
        this.tvTip = tvTip;
  }
  @NonNull
  public final CustomToolbar generalHead;
  @NonNull
  public final AppFragmentRecyclerViewBinding recyclerViewInclude;
  @NonNull
  public final View line;
  @NonNull
  public final TextView tvTip;
  /**
   * Delegates with the default component; attachToRoot decides whether the tree is added to root
   * or only measured against it.
   */
  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Every inflate path ends here or in the parentless variant, both keyed to
   * activity_plugin_manager.
   */
  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_plugin_manager, root, attachToRoot, bindingComponent);
  }
  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PluginManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_plugin_manager, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from activity_plugin_manager.
   */
  public static PluginManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The fixed layout id makes the library resolve this layout's binding; the cast narrows the
   * result.
   */
  public static PluginManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PluginManagerBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_plugin_manager);
  }
}
