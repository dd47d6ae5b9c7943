/*
 * Holds typed references to the views of the activity_login layout: three buttons or clickable
 * texts, two custom login input views, a toolbar and five further text views. All are set once in
 * the constructor and are final. inflate builds a new tree from activity_login, bind wraps an
 * existing one, and the overloads without a component argument forward with DataBindingUtil's
 * default component. A subclass locates the views and passes them to the constructor, which takes
 * them in the parameter order shown, not in their order in the layout.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.widget.CustomLoginInputView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;
  @NonNull
  public final TextView btnRegister;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final CustomLoginInputView passwordInput;
  @NonNull
  public final CustomLoginInputView phoneInput;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final TextView tipCountry;
  @NonNull
  public final TextView tvCountry;
  @NonNull
  public final TextView tvIcare;
  @NonNull
  public final TextView tvOthersTip;
  @NonNull
  public final TextView tvWx;
  /**
   * The parameter order fixes which located view lands in which field, so a subclass must pass the
   * views in exactly this sequence. localFieldCount goes unchanged to the base class.
   */
  protected LoginActivityBinding( DataBindingComponent bindingComponent,  View root, int localFieldCount,
       TextView btnForgetPwd,  TextView btnRegister,  Button btnSubmit,
       CustomLoginInputView passwordInput,  CustomLoginInputView phoneInput,
       CustomToolbar toolbar,  TextView tipCountry,  TextView tvCountry,  TextView tvIcare,
       TextView tvOthersTip,  TextView tvWx) {
    super(bindingComponent, root, localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnRegister = btnRegister;
    this.btnSubmit = btnSubmit;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.tipCountry = tipCountry;
    this.tvCountry = tvCountry;
    this.tvIcare = tvIcare;
    this.tvOthersTip = tvOthersTip;
    this.tvWx = tvWx;
  }
  @NonNull
  public static LoginActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; a null parent leaves nothing to
    // attach to, and the binding is returned either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets DataBindingUtil's generic inflate return this type directly.
    return DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.activity_login, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static LoginActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LoginActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a detached root, which the caller must add to a hierarchy.
    return DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }
  public static LoginActivityBinding bind( @NonNull View view) {
    // Uses the default component; the overload below lets a caller supply its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LoginActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_login for the cast of the looked-up binding to hold.
    return (LoginActivityBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
