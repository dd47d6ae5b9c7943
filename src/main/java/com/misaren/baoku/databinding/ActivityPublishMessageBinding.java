/*
 * Exposes the views of the activity_publish_message layout as typed, final fields and offers
 * static inflate and bind methods that hand creation to the data binding library. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout id, and the shorter ones first supply
 * the default binding component. Both bind overloads end in the base-class bind with the same id.
 * The constructor is the only place the fields are set, so a subclass must pass each view in the
 * exact parameter order it declares.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract, so instances come from the concrete subclass the library builds; callers hold this
 * type and read the fields directly.
 */
public abstract class ActivityPublishMessageBinding extends android.databinding.ViewDataBinding {

  /**
   * Every field below is final and assigned once in the constructor, so a view added to the layout
   * needs a new field, a new constructor parameter and a matching slot in the subclass.
   */
  @NonNull
  public final android.support.v7.widget.AppCompatCheckBox ckRule;
  @NonNull
  public final android.widget.EditText etEmail;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.EditText etQq;
  @NonNull
  public final android.widget.EditText etReward;
  @NonNull
  public final android.widget.EditText etRewardMore;
  @NonNull
  public final android.widget.EditText etSurname;
  @NonNull
  public final android.widget.EditText etTitle;
  @NonNull
  public final android.widget.EditText etWx;
  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar generalHead;
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final android.view.View lineRewardMore;
  @NonNull
  public final android.widget.LinearLayout llArea;
  @NonNull
  public final android.widget.LinearLayout llClue;
  @NonNull
  public final android.widget.LinearLayout llEmail;
  @NonNull
  public final android.widget.LinearLayout llPhone;
  @NonNull
  public final android.widget.LinearLayout llQq;
  @NonNull
  public final android.widget.LinearLayout llReward;
  @NonNull
  public final android.widget.LinearLayout llRewardMore;
  @NonNull
  public final android.widget.LinearLayout llSername;
  @NonNull
  public final android.widget.LinearLayout llTitle;
  @NonNull
  public final android.widget.LinearLayout llWx;
  @NonNull
  public final android.widget.TextView tvArea;
  @NonNull
  public final android.widget.TextView tvClue;
  @NonNull
  public final android.widget.TextView tvDeclare;

  /**
   * localFieldCount goes to the base class for its observed-field table, and the subclass passes
   * 0. The view arguments are passed by position, so reordering these parameters needs the
   * matching change in the subclass.
   */
  protected ActivityPublishMessageBinding(
      final android.databinding.DataBindingComponent bindingComponent, final android.view.View root_, final int localFieldCount,
      final android.support.v7.widget.AppCompatCheckBox ckRule,
      final android.widget.EditText etEmail,
      final android.widget.EditText etPhone,
      final android.widget.EditText etQq,
      final android.widget.EditText etReward,
      final android.widget.EditText etRewardMore,
      final android.widget.EditText etSurname,
      final android.widget.EditText etTitle,
      final android.widget.EditText etWx,
      final com.misaren.baselibrary.view.CustomToolbar generalHead,
      final android.view.View lineRewardMore,
      final android.widget.LinearLayout llArea,
      final android.widget.LinearLayout llClue,
      final android.widget.LinearLayout llEmail,
      final android.widget.LinearLayout llPhone,
      final android.widget.LinearLayout llQq,
      final android.widget.LinearLayout llReward,
      final android.widget.LinearLayout llRewardMore,
      final android.widget.LinearLayout llSername,
      final android.widget.LinearLayout llTitle,
      final android.widget.LinearLayout llWx,
      final android.widget.TextView tvArea,
      final android.widget.TextView tvClue,
      final android.widget.TextView tvDeclare) {
    super(bindingComponent, root_, localFieldCount);
    this.ckRule = ckRule;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.etReward = etReward;
    this.etRewardMore = etRewardMore;
    this.etSurname = etSurname;
    this.etTitle = etTitle;
    this.etWx = etWx;
    this.generalHead = generalHead;
    this.lineRewardMore = lineRewardMore;
    this.llArea = llArea;
    this.llClue = llClue;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llQq = llQq;
    this.llReward = llReward;
    this.llRewardMore = llRewardMore;
    this.llSername = llSername;
    this.llTitle = llTitle;
    this.llWx = llWx;
    this.tvArea = tvArea;
    this.tvClue = tvClue;
    this.tvDeclare = tvDeclare;
  }

  /**
   * Takes the process-wide default component from DataBindingUtil and defers to the four-argument
   * form.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false a non-null root only
   * supplies layout parameters.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_publish_message, root, attachToRoot,
            bindingComponent);
  }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so the returned root has no parent; the caller must place it,
   * for example with setContentView.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_publish_message, null, false,
            bindingComponent);
  }

  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding bind(
      @NonNull() final android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding class the library builds for the view, and the cast relies
   * on the view coming from activity_publish_message.
   */
  public static com.misaren.baoku.databinding.ActivityPublishMessageBinding bind(
      @NonNull() final android.view.View view, @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return (com.misaren.baoku.databinding.ActivityPublishMessageBinding) bind(bindingComponent, view,
        com.misaren.baoku.R.layout.activity_publish_message);
  }
}
