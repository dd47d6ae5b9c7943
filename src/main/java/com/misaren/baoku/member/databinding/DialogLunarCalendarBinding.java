/*
 * Typed view holder for the dialog_lunar_calendar layout. It exposes the Gregorian/lunar calendar
 * view, the type picker and the cancel and confirm texts as final fields, which are set once in
 * the constructor. The overloads that take no DataBindingComponent substitute DataBindingUtil's
 * default component and forward to the overloads that do take one. Those overloads pass
 * R.layout.dialog_lunar_calendar to DataBindingUtil. DialogLunarCalendarBindingImpl supplies the
 * located views to the constructor.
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

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.member.R;

public abstract class DialogLunarCalendarBinding extends ViewDataBinding {

  @NonNull
  public final GregorianLunarCalendarView calendar;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final NumberPickerView typePicker;

  /**
   * Keeps the views exactly as the subclass hands them over; which layout view lands in which
   * parameter is decided by the subclass's slot mapping.
   */
  protected DialogLunarCalendarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GregorianLunarCalendarView calendar, TextView cancelText, TextView confirmText,
      NumberPickerView typePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.typePicker = typePicker;
  }

  @NonNull
  public static DialogLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false uses root only
    // for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_lunar_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLunarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_lunar_calendar, null, false, bindingComponent);
  }

  public static DialogLunarCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLunarCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated, using the inherited ViewDataBinding helper with this
    // layout's id, and casts the result to this type.
    return (DialogLunarCalendarBinding)bind(bindingComponent, view, R.layout.dialog_lunar_calendar);
  }
}
