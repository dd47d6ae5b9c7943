package com.misaren.baoku.member.base;

import android.databinding.ViewDataBinding;

import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

/**
 * Adds nothing to BaseLibraryDialogFragment; it only gives this module's dialogs a common parent.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends BaseLibraryDialogFragment<T> {
}
