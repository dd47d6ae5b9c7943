/*
 * Stand-in for the data-binding runtime's ViewStubProxy (the 3.x runtime AAR is not served): wraps a
 * ViewStub of a binding layout and binds the view it inflates when that is a binding layout.
 */
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewStub = null;
                Object tag = inflated.getTag();
                if (mContainingBinding != null && tag instanceof String
                        && ((String) tag).startsWith("layout")) {
                    mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent,
                            inflated, stub.getLayoutResource());
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }
}
