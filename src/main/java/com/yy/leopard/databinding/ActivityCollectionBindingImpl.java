/*
 * Builds the ActivityCollectionBinding for a RelativeLayout root. mapBindings gathers the 15 views
 * listed in viewIdMap into a 16-slot array, and the private constructor casts them into the
 * superclass constructor. The root itself stays in the private mboundView0. mDirtyFlags, read and
 * written under the binding's lock, records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it without binding anything.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 1 to 15, one per id. Slot 0 is the root, which is why 16 is passed to mapBindings. A new
   * id needs both a new slot number and a larger count.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.layout_demand, 1);
    viewIdMap.put(R.id.iv_demand, 2);
    viewIdMap.put(R.id.tv_demand, 3);
    viewIdMap.put(R.id.flowlayout_recycler_demand, 4);
    viewIdMap.put(R.id.layout_personality, 5);
    viewIdMap.put(R.id.iv_personality, 6);
    viewIdMap.put(R.id.tv_personality, 7);
    viewIdMap.put(R.id.flowlayout_personality, 8);
    viewIdMap.put(R.id.layout_hobby, 9);
    viewIdMap.put(R.id.iv_hobby, 10);
    viewIdMap.put(R.id.tv_hobby, 11);
    viewIdMap.put(R.id.flowlayout_hobby, 12);
    viewIdMap.put(R.id.iv_back, 13);
    viewIdMap.put(R.id.tv_tile, 14);
    viewIdMap.put(R.id.bt_selcet, 15);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }
  private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot numbers. The first argument is
    // bt_selcet from slot 15, and the four TextView arguments take slots 3, 11, 7 and 14 in that
    // order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[12]
        , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[8]
        , (com.yy.leopard.widget.flowlayout.TagFlowLayout) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    // The root goes into a private field, not a superclass one. Its tag is cleared before
    // setRootTag, and invalidateAll runs last so any scheduled pass sees a finished object.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single used bit, then requests a rebind outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports whether invalidateAll has run since the last executeBindings.
   */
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
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending state. With no variables, nothing is written to the views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
