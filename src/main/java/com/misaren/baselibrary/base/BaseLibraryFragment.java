/*
 * Gives fragments a shared lifecycle frame. onAttach keeps the host in mAct and onCreate hands any
 * arguments to iniBundle. onCreateView then chooses plain or data binding inflation from the
 * declared type argument before running the subclass setup. The class also owns a lazily built
 * KProgressHUD that onDestroy closes, and routes permission results through EasyPermissions back
 * to its own callbacks.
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
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.PermissionHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's fragments: inflates getLayoutId() (through data binding when the subclass
 * names its binding type), then calls iniView, iniListener and iniData, as the activity and the
 * dialog base classes do.
 */
public abstract class BaseLibraryFragment<T extends ViewDataBinding> extends Fragment
        implements ProgressDialogHandler, EasyPermissions.PermissionCallbacks {

    protected T mBinding;
    protected Activity mAct;
    protected Handler handler = new Handler();
    public KProgressHUD progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so mAct is available from onAttach onward, before
        // onCreate and onCreateView run.
        mAct = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // iniBundle runs only when arguments were set, so subclasses never receive a null Bundle.
        if (null != args) {
            iniBundle(args);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A layout id of 0 falls back to the base Fragment view, and the three ini methods are
        // then not called.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        Class entityClass = null;
        // Only the direct superclass is inspected. A extends BaseLibraryFragment<ABinding> yields
        // ABinding, but a subclass of A sees a non-parameterized superclass, so it gets plain
        // inflation with mBinding left null.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments != null && actualTypeArguments.length > 0
                    && actualTypeArguments[0] instanceof Class
                    && ViewDataBinding.class.isAssignableFrom((Class) actualTypeArguments[0])) {
                entityClass = (Class) actualTypeArguments[0];
            }
        }
        View view;
        if (entityClass == null) {
            // Without a binding type the layout is inflated directly, and mBinding stays null for
            // the fragment's life.
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            view = mBinding.getRoot();
        }
        // Order matters: views are found first, listeners are attached to them next, and data
        // loads last.
        iniView(view);
        iniListener();
        iniData();
        return view;
    }

    /** Ends the EventBus registration that subclasses start in iniListener, as BaseLibraryActivity does. */
    @Override
    public void onDestroy() {
        // The dialog is dismissed before the fragment's own teardown runs.
        closeProgressDialog();
        super.onDestroy();
        // The isRegistered check lets fragments that never registered pass through without calling
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    public abstract int getLayoutId();

    public abstract void iniBundle(Bundle args);

    public abstract void iniView(View view);

    public abstract void iniListener();

    public abstract void iniData();

    @Override
    public void showProgressDialog() {
        try {
            // The HUD is built once and reused on later calls. It is cancellable, so the user can
            // close it.
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true);
            }
            progressDialog.show();
        } catch (Exception e) {
            // Any failure to show the HUD is printed and otherwise ignored, so callers never see
            // an exception from it.
            e.printStackTrace();
        }
    }

    @Override
    public void closeProgressDialog() {
        try {
            // The dialog is dismissed only while showing, so calling this with no dialog, or
            // twice, does nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The four-colour refresh spinner, as the activities use it. */
    public void setColorSchemeResources(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        swipeLayout.setEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Granted permissions need no shared handling here; subclasses override this to act on them.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /** A permanently denied permission opens PermissionHelper's dialog, as in the activities. */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            PermissionHelper.getInstance(getContext()).showPermissionDialog(getActivity(), requestCode);
        }
    }
}
