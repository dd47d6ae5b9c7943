package com.misaren.baoku.member.base;

import android.databinding.ViewDataBinding;

import com.misaren.baselibrary.base.BaseDialogFragment2;

/**
 * Adds nothing to BaseDialogFragment2; it only gives this module's dialogs a common parent.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment2<T> {
}
