package com.misaren.baoku.member.base;

import android.databinding.ViewDataBinding;

import com.misaren.baselibrary.base.BaseLibraryFragment;

/**
 * Adds nothing to BaseLibraryFragment; it only gives this module's fragments a common parent.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BaseLibraryFragment<T> {
}
