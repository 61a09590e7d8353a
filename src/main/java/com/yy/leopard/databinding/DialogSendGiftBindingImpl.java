/*
 * Concrete binding for dialog_send_gift that maps twenty views by id plus one included layout, and
 * keeps the included gift-card binding in step with itself. The static tables tell mapBindings
 * where each piece goes: slot 0 is the root, slot 1 the include and slots 2 to 21 the id views.
 * After the base constructor stores them, the include is attached as a contained binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding and then pass the same call on to the include.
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
 * Binding of the dialog_send_gift layout: views by id, no variables. The included layouts' bindings are contained in this one.
 */
public class DialogSendGiftBindingImpl extends DialogSendGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the same 22 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Inside slot 0, the root, the include tagged layout_send_one_gift with layout
        // R.layout.layout_send_one_gift goes to slot 1. As a result, bindings[1] holds a binding
        // object rather than a view.
        sIncludes.setIncludes(0,
                new String[]{"layout_send_one_gift"},
                new int[]{1},
                new int[]{R.layout.layout_send_one_gift});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 to 21, after the root and the include; for example,
        // R.id.go_rechenge is 21.
        sViewsWithIds.put(R.id.layout_gift_panel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close_dialog, 4);
        sViewsWithIds.put(R.id.tv_diamonds_remain, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.layout_indicator, 7);
        sViewsWithIds.put(R.id.layout_tip, 8);
        sViewsWithIds.put(R.id.layout_input_content, 9);
        sViewsWithIds.put(R.id.tv_diamonds_balance, 10);
        sViewsWithIds.put(R.id.et_input, 11);
        sViewsWithIds.put(R.id.tv_input_send, 12);
        sViewsWithIds.put(R.id.layout_free_gift, 13);
        sViewsWithIds.put(R.id.tv_diamonds_balance_second, 14);
        sViewsWithIds.put(R.id.tv_free_gift_tip, 15);
        sViewsWithIds.put(R.id.tv_free_gift_send, 16);
        sViewsWithIds.put(R.id.layout_no_diamonds, 17);
        sViewsWithIds.put(R.id.tv_diamonds_balance_third, 18);
        sViewsWithIds.put(R.id.tv_free_get_diamond, 19);
        sViewsWithIds.put(R.id.tv_buy_diamonds_dialog, 20);
        sViewsWithIds.put(R.id.go_rechenge, 21);
    }

    private long mDirtyFlags = -1L;

    public DialogSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DialogSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: etInput from
        // slot 11 comes first, then goRechenge from slot 21.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (com.example.gift.databinding.LayoutSendOneGiftBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // includeSingleGift is assigned only by the super call, so linking it as a contained
        // binding must come after it.
        setContainedBinding(this.includeSingleGift);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades so the gift card is rebound too; otherwise only this binding's flag would
        // change.
        includeSingleGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this flag is set or the include reports work; the include is asked outside
        // the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSingleGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flag, runs the include's pass, since this binding writes no views
        // itself.
        executeBindingsOn(includeSingleGift);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded because the include is a separate binding that would not otherwise receive
        // this owner.
        includeSingleGift.setLifecycleOwner(lifecycleOwner);
    }
}
