/*
 * Typed holder for the dialog_share layout. It exposes seven TextViews, named first through
 * seventh, as final fields set once in the constructor. The static inflate overloads without a
 * DataBindingComponent use DataBindingUtil's default and delegate to the overloads that take one,
 * which inflate R.layout.dialog_share. The bind overloads wrap a view that is already inflated. A
 * concrete subclass matched by the data-binding library to this layout fills the fields through
 * the protected constructor.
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

public abstract class DialogShareBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final TextView seventhText;

  /**
   * Stores the seven text views in parameter order; the concrete subclass decides which layout
   * view goes to which parameter.
   */
  protected DialogShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this is equivalent to the four-argument
    // overload with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the inflated tree stays detached and root only supplies layout
    // parameters; with true it is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, leaving the caller to add getRoot() to a container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view via the inherited helper with this layout's id and casts the returned
    // binding.
    return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
  }
}
