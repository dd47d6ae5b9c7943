/*
 * Exposes the views of the activity_modify_pay_password layout as typed final fields: two password
 * EditTexts, a confirm Button, a CustomToolbar, a divider View and a TextView. Static inflate and
 * bind methods produce an instance, either by inflating the layout through DataBindingUtil or by
 * attaching to a view that is already inflated. Overloads without a DataBindingComponent pass the
 * default component. A concrete subclass finds the views and hands them to the protected
 * constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityModifyPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etOldPw;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvForget;

  /**
   * Receives views that a subclass has already found; because the fields are final, each view
   * stays fixed for the life of the binding.
   */
  protected ActivityModifyPayPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText etNewPw, EditText etOldPw,
      CustomToolbar generalHead, View line, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etNewPw = etNewPw;
    this.etOldPw = etOldPw;
    this.generalHead = generalHead;
    this.line = line;
    this.tvForget = tvForget;
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers that never set one get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root the XML
    // root's layout params have no parent to resolve against.
    return DataBindingUtil.inflate(inflater, R.layout.activity_modify_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_modify_pay_password, null, false, component);
  }

  public static ActivityModifyPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to the library bind with this layout id; the cast holds only when view is the root
    // of activity_modify_pay_password.
    return (ActivityModifyPayPasswordBinding)bind(component, view, R.layout.activity_modify_pay_password);
  }
}
