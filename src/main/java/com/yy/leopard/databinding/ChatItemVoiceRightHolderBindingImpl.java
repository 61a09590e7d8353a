package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemVoiceRightHolderBindingImpl extends ChatItemVoiceRightHolderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The 6 slots are the root, ivPortrait at 1, and the views at 2 to 5. This must agree with
        // the count given to mapBindings.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"chat_item_base_portrait"},
            new int[] {1},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        viewIdMap = new SparseIntArray();
        // The view ids map to bindings[] slots that the constructor casts by position, so both
        // places must change together.
        viewIdMap.put(com.yy.leopard.R.id.voice_layout, 2);
        viewIdMap.put(com.yy.leopard.R.id.voice_wave, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_time, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_state, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatItemVoiceRightHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ChatItemVoiceRightHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the included ivPortrait, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // This attaches ivPortrait as a child binding so that executeBindingsOn and
        // hasPendingBindings can reach it.
        setContainedBinding(ivPortrait);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(ivPortrait);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps ivPortrait from being left out of the forced rebind.
        ivPortrait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ivPortrait.hasPendingBindings()) {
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
        ivPortrait.setLifecycleOwner(lifecycleOwner);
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
     * Only field 0 of ivPortrait dirties this binding. Other field ids return false.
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
        flag 0 (0x1L): ivPortrait
        flag 1 (0x2L): null
    flag mapping end*/
}
