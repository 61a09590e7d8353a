/*
 * Builds the red-packet binding. mapBindings walks the root FrameLayout into a nine-slot array,
 * and the private constructor casts slots 1 to 8 to their widget types and passes them in the
 * parent's parameter order. It then clears the root's layout tag, registers itself on the root and
 * calls invalidateAll. The first pass, and every later one, only clears the dirty flag, because
 * the layout binds no data.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Binding without variables: it only hands out the views of R.layout.dialog_redpacket by id.
 */
public class DialogRedpacketBindingImpl extends DialogRedpacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the others follow the layout's order.
        sViewsWithIds.put(R.id.lottie_red_packet, 1);
        sViewsWithIds.put(R.id.layout_wish, 2);
        sViewsWithIds.put(R.id.et_words, 3);
        sViewsWithIds.put(R.id.change, 4);
        sViewsWithIds.put(R.id.layout_reward, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
        sViewsWithIds.put(R.id.tv_receive, 7);
        // The highest slot, 8, sets the array size below to 9.
        sViewsWithIds.put(R.id.image_close, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All ones at first; invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root and slots 1 to 8 for the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the parent's first parameter is change, which sits in slot 4, so bindings[4]
        // comes first; lottieRedPacket in slot 1 is passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        // The cast throws if the layout root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout marker that the mapper read from the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field and the root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
