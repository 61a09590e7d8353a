/*
 * Binds a chat row layout whose root ConstraintLayout holds an included portrait layout and eleven
 * id-mapped views, and hands each view to the superclass fields without setting any of their
 * values. The static tables tell mapBindings where each view goes in the bindings array, the
 * constructor casts those entries into the superclass fields, and the dirty flags record pending
 * work. Beyond clearing its own flags, the only binding work is on ivPortrait: invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each pass on to it.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemVoiceLeftHolderBindingImpl extends ChatItemVoiceLeftHolderBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The 13 slots are the root at 0, ivPortrait at 1, and the eleven mapped views at 2 to 12.
        // This count must match the mapBindings call.
        includedLayouts = new IncludedLayouts(13);
        // Slot 0 is the root layout; the chat_item_base_portrait include found in it is inflated
        // as its own binding and stored at slot 1.
        includedLayouts.setIncludes(0, 
            new String[] {"chat_item_base_portrait"},
            new int[] {1},
            new int[] {com.yy.leopard.R.layout.chat_item_base_portrait});
        // Each listed id puts the view found with that id at the given slot; views whose ids are
        // not listed here are not kept.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.voice_layout, 2);
        viewIdMap.put(com.yy.leopard.R.id.layout_reference, 3);
        viewIdMap.put(com.yy.leopard.R.id.tv_reference_user_name, 4);
        viewIdMap.put(com.yy.leopard.R.id.tv_reference_value, 5);
        viewIdMap.put(com.yy.leopard.R.id.view_reference_line, 6);
        viewIdMap.put(com.yy.leopard.R.id.voice_wave, 7);
        viewIdMap.put(com.yy.leopard.R.id.tv_time, 8);
        viewIdMap.put(com.yy.leopard.R.id.new_msg, 9);
        viewIdMap.put(com.yy.leopard.R.id.iv_red_sign, 10);
        viewIdMap.put(com.yy.leopard.R.id.tv_rmb, 11);
        viewIdMap.put(com.yy.leopard.R.id.tv_tips_content, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatItemVoiceLeftHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array by the two tables above, and
        // the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    private ChatItemVoiceLeftHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the included ivPortrait, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.yy.leopard.databinding.ChatItemBasePortraitBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // This links ivPortrait as a contained binding so that its pending work and lifecycle follow
        // this binding.
        setContainedBinding(ivPortrait);
        // The root's layout tag was only needed by mapBindings, so it is cleared before setRootTag
        // records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This forces a first pass: it sets bit 0x2, which no field change sets, invalidates
        // ivPortrait and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        // Clearing the flags before binding ivPortrait means a change that arrives during the child
        // bind sets a new bit instead of being lost.
        executeBindingsOn(ivPortrait);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole binding, so it keeps hasPendingBindings true until
                // executeBindings clears it, even when no field changed.
                dirtyFlags = 0x2L;
        }
        ivPortrait.invalidateAll();
        requestRebind();
    }

    /**
     * The result is true when either this binding's flags or the child's pending state is
     * non-zero; for example, with dirtyFlags at 0 but a change queued in ivPortrait, it still
     * returns true.
     */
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

    /**
     * No variables are declared for this layout, so nothing is stored and the result is true for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // ivPortrait gets the same owner, so the included portrait observes on the same lifecycle
        // as this row.
        ivPortrait.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onPortraitChanged((com.yy.leopard.databinding.ChatItemBasePortraitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child sets bit 0x1 and returns true to ask for a rebind; any other
     * field id leaves the flags as they are and returns false.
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
