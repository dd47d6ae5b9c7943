/*
 * Base dialog fragment that reads its arguments in onCreate, then in onCreateView inflates the
 * subclass layout and calls the view, listener and data hooks. Data binding is used only when the
 * concrete class directly extends this class with a type argument; otherwise the layout is
 * inflated plainly and mBinding stays null. It also offers a lazily created progress HUD, which is
 * closed in onDestroy. startDownAnimation plays an exit animation on a view and dismisses the
 * dialog when the animation ends.
 */
package com.misaren.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseLibraryDialogFragment<T extends ViewDataBinding> extends DialogFragment
        implements ProgressDialogHandler {

    protected T mBinding;

    protected Activity mAct;
    protected Handler handler = new Handler();
    protected AlertDialog.Builder builder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity, and any other context throws
        // ClassCastException.
        mAct = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // iniBundle is called only when arguments were set, so it never receives null.
        if (null != args) {
            iniBundle(args);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before content is set. getDialog is null when the fragment is
        // embedded as a normal fragment.
        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Layout id 0 falls back to the framework view, and then none of iniView, iniListener or
        // iniData run.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        Class entityClass = null;
        // Example: with MyDialog extends BaseLibraryDialogFragment<DialogMyBinding>, the
        // superclass is parameterized, so binding is used. A subclass of MyDialog sees a plain
        // Class superclass, entityClass stays null and the layout is inflated without binding.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments != null && actualTypeArguments.length > 0) {
                entityClass = (Class) actualTypeArguments[0];
            }
        }

        View view;
        if (entityClass == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            view = mBinding.getRoot();
        }

        // Hooks receive the root view whichever branch inflated it, and mBinding is set only in
        // the binding branch.
        iniView(view);
        iniListener();
        iniData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void iniBundle(Bundle args);

    public abstract void iniView(View view);

    public abstract void iniListener();

    public abstract void iniData();

    /**
     * Built from getContext on first use and reused afterwards, so it needs the fragment to be
     * attached.
     */
    protected KProgressHUD progressDialog;

    @Override
    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true);
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The HUD is closed before super.onDestroy, so it does not outlive the fragment.
        closeProgressDialog();
        super.onDestroy();
    }

    /**
     * Loads screen_bottom_out and runs it on the given view. dismiss is called only in
     * onAnimationEnd, so the dialog stays until the animation finishes.
     */
    protected void startDownAnimation(View customView) {
        Animation anim = AnimationUtils.loadAnimation(getContext(),
                R.anim.screen_bottom_out);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });
        customView.startAnimation(anim);
    }
}
