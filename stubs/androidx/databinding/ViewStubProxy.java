// Stands in for the data-binding runtime's ViewStubProxy (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a ViewStub of a binding layout until it is inflated, then the inflated view and, when the
 * stub's layout is a binding layout, its binding.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                mViewDataBinding = DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), inflated,
                        stub.getLayoutResource());
                mViewStub = null;
                if (mViewDataBinding != null && mContainingBinding != null) {
                    mContainingBinding.setContainedBinding(mViewDataBinding);
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated view, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, or null. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
