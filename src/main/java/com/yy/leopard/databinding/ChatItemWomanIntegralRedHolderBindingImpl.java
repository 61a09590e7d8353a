/*
 * Binds a chat row layout with an included portrait layout and three id-mapped views, passing them
 * to the superclass fields. The static tables guide mapBindings into a five-slot array, the
 * constructor casts its entries in the order the superclass constructor takes them, and the dirty
 * flags record pending work. Apart from clearing its own flags, every bind, invalidate, pending
 * check and lifecycle call is passed on to the contained portrait binding.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemWomanIntegralRedHolderBindingImpl extends ChatItemWomanIntegralRedHolderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The five slots are the root at 0, the included portrait at 1, and bg, tv_integral_red
        // and tv_content at 2 to 4; this count must match the one given to mapBindings.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"chat_item_base_portrait"},
            new int[] {1},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.bg, 2);
        viewIdMap.put(com.yy.leopard.R.id.tv_integral_red, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatItemWomanIntegralRedHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ChatItemWomanIntegralRedHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the portrait child, handled as local field 0 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, so
        // bindings[2] comes before bindings[1].
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering portrait as a contained binding lets executeBindingsOn reach it and lets its
        // changes reach this binding.
        setContainedBinding(portrait);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This forces a first bind of this row and of portrait.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(portrait);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        portrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so a pending change in portrait alone is enough to report
        // true.
        if (portrait.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // portrait gets the same lifecycle owner, so both bindings follow one lifecycle.
        portrait.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPortraitChanged((com.yy.leopard.databinding.ChatItemBasePortraitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of portrait sets bit 0x1 and asks for a rebind; any other field id returns
     * false.
     */
    private boolean onPortraitChanged(com.yy.leopard.databinding.ChatItemBasePortraitBinding Portrait, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portrait
        flag 1 (0x2L): null
    flag mapping end*/
}
