/*
 * Exposes five views of activity_puquan_detail as final fields and provides static inflate and
 * bind methods that forward to the data binding library with that layout id. The shorter overloads
 * supply the default binding component and end in the four-argument inflate or the two-argument
 * bind.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityPuquanDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Field order differs from constructor parameter order, where toolbar comes first. The
     * subclass passes views by position, so the parameter order is the one to keep.
     */
    @NonNull
        public final android.widget.ImageView ivAvatar;
    @NonNull
        public final android.widget.RelativeLayout linearLayout;
    @NonNull
        public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
        public final android.widget.TextView tvName;
    @NonNull
        public final android.widget.TextView tvNum;

  /**
   * localFieldCount sizes the base class's observed-field table; the concrete subclass passes 0.
   */
  protected ActivityPuquanDetailBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root_, final int localFieldCount
        , final com.misaren.baselibrary.view.CustomToolbar toolbar
        , final android.widget.ImageView ivAvatar
        , final android.widget.RelativeLayout linearLayout
        , final android.widget.TextView tvName
        , final android.widget.TextView tvNum
     ) {
    super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
        this.ivAvatar = ivAvatar;
        this.linearLayout = linearLayout;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

  /**
   * With attachToRoot false, a non-null root still gives the inflated root layout parameters but
   * does not adopt it.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_puquan_detail,
                root, attachToRoot, bindingComponent);
    }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

  /**
   * Parent null and attach false, so the returned tree is detached and must be placed by the
   * caller.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_puquan_detail,
            null, false, bindingComponent);
    }

  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding bind(
      @NonNull() final android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

  /**
   * The cast holds only when view was inflated from activity_puquan_detail, since that id chooses
   * which binding class is built.
   */
  public static com.misaren.baoku.databinding.ActivityPuquanDetailBinding bind(
      @NonNull() final android.view.View view, @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
        return (com.misaren.baoku.databinding.ActivityPuquanDetailBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_puquan_detail);
    }

}
