/*
 * Concrete binding for the wheat guide dialog. mapBindings fills a four-slot array from the root,
 * using a static table that puts the banner, close image and continue button at slots 1 through 3,
 * with the root ConstraintLayout at slot 0. The constructor casts those slots into the superclass
 * fields. The layout has no variables, so the rebind cycle only raises and clears one dirty flag.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;

public class DialogOnWheatGuideBindingImpl extends DialogOnWheatGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices must agree with the constructor casts. bt_continue is 3 and iv_close is 2, which
        // is why btContinue takes bindings[3] and ivClose takes bindings[2].
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.bt_continue, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogOnWheatGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogOnWheatGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is banner, btContinue, ivClose, so the slots are read as
        // 1, 3, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (XBanner) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag on the root is cleared, then setRootTag stores this binding there so it can be
        // recovered from the view. invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because no variable changes need tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
