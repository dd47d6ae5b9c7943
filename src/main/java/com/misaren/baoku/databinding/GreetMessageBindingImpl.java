/*
 * Fills the abstract binding's view fields by mapping this layout's view ids to fixed array slots,
 * and tracks whether a rebind is pending. The public constructor runs mapBindings over the root
 * with eleven slots. The private constructor then casts each slot to its view type, clears the
 * root's tag, stores the binding on the root and marks it dirty. The layout declares no variables
 * and no observed fields, so executeBindings only consumes the dirty flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class GreetMessageBindingImpl extends GreetMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_pic, 1);
    viewIdMap.put(R.id.tv_text_detail, 2);
    viewIdMap.put(R.id.tv_text_from, 3);
    viewIdMap.put(R.id.iv_avatar, 4);
    viewIdMap.put(R.id.iv_code, 5);
    viewIdMap.put(R.id.layout_location, 6);
    viewIdMap.put(R.id.tv_nick, 7);
    viewIdMap.put(R.id.tv_location, 8);
    viewIdMap.put(R.id.tv_code, 9);
    viewIdMap.put(R.id.iv_answer_sign, 10);
  }

  // dirty flag
  private long dirtyFlags = -1L;


  public GreetMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is one root slot plus the ten mapped ids. A new id needs both a map entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private GreetMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 10 goes first as
    // ivAnswerSign, and slot 0, the root, lands on rootLayout.
    super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
    // Clears the layout marker tag that mapping read from the root before setRootTag stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on the binding itself, the same monitor hasPendingBindings and executeBindings use, so
    // the flag is never read half-updated.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts at -1, with all bits set, so a binding reports pending work from
      // construction until its first executeBindings pass.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The value is read and zeroed under one lock, so an invalidateAll that runs after this
      // point sets the flag again instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero, so there is no observed object to react to, and every change
    // reports false.
    switch (localFieldId) {
    }
    return false;
  }
}
