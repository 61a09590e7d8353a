/*
 * Wires an inflated view tree to the view fields of ActivityUpdateAliInfoBinding, which has
 * twenty-four id-mapped views plus the root. mapBindings fills a 25-slot array, and the private
 * constructor casts each slot into the superclass. The constructor then tags the root with this
 * binding and requests a first rebind. Nothing is bound from data, so dirtyFlags, guarded by this
 * object's lock, is the only state.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.business.user.holder.MyKeyboardView;
import com.yy.leopard.widget.NavigationBar;

public class ActivityUpdateAliInfoBindingImpl extends ActivityUpdateAliInfoBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for each id-mapped view; index 0 is held for the root, so the 24 entries
        // here plus the root set the array size 25 passed to mapBindings.
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_max, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.view8, 5);
        sViewsWithIds.put(R.id.textViewcard, 6);
        sViewsWithIds.put(R.id.et_cardid, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.et_id, 10);
        sViewsWithIds.put(R.id.view9, 11);
        sViewsWithIds.put(R.id.textView_confirm, 12);
        sViewsWithIds.put(R.id.et_id_confirm, 13);
        sViewsWithIds.put(R.id.view_confirm, 14);
        sViewsWithIds.put(R.id.tv_authcode, 15);
        sViewsWithIds.put(R.id.et_authcode, 16);
        sViewsWithIds.put(R.id.view12, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.btn_changeinfo, 19);
        sViewsWithIds.put(R.id.iv_delete_name, 20);
        sViewsWithIds.put(R.id.iv_delete_cardid, 21);
        sViewsWithIds.put(R.id.iv_delete_id, 22);
        sViewsWithIds.put(R.id.iv_delete_id_confirm, 23);
        sViewsWithIds.put(R.id.customKeyboard, 24);
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityUpdateAliInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAliInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slots are read out of sequence.
        // btn_changeinfo is slot 19 and comes first as the Button, customKeyboard is slot 24 as
        // the MyKeyboardView, and slot 0, the root, is the ConstraintLayout. A view of another
        // type under any of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (MyKeyboardView) bindings[24]
            , (EditText) bindings[16]
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (EditText) bindings[13]
            , (EditText) bindings[4]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[20]
            , (NavigationBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (View) bindings[8]
            , (View) bindings[17]
            , (View) bindings[5]
            , (View) bindings[11]
            , (View) bindings[14]
        );
        // Clears the root view's plain tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // set the root tag
        setRootTag(root);
        // init
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            // The lock pairs with hasPendingBindings and executeBindings, which read and clear the
            // same flag.
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            // Runs after the lock is released; the library later calls executeBindings.
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // True from construction until the first executeBindings, and again after each
                    // invalidateAll.
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered (local field count 0), so nothing here triggers
            // a rebind.
            return false;
        }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
