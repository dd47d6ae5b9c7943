package com.misaren.baoku.member.base;

import android.databinding.ViewDataBinding;

import com.misaren.baselibrary.base.BaseFragment2;

/**
 * Adds nothing to BaseFragment2; it only gives this module's fragments a common parent.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BaseFragment2<T> {
}
