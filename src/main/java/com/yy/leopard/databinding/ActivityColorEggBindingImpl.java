/*
 * Builds the ActivityColorEggBinding for a ConstraintLayout root. mapBindings fills a 16-slot
 * array from the 15 ids in viewIdMap, the private constructor casts each slot into the superclass
 * order, and the root is held in mboundView0. A single synchronized long, mDirtyFlags, records
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

public class ActivityColorEggBindingImpl extends ActivityColorEggBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot 4 (tv_token) is cast to EditText and slot 3 (ll_main) to LinearLayout. Every other slot
   * from 1 to 15 is cast to TextView.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(R.id.ll_main, 3);
    viewIdMap.put(R.id.tv_token, 4);
    viewIdMap.put(R.id.tv_other_space, 5);
    viewIdMap.put(R.id.tv_qie_huanjing, 6);
    viewIdMap.put(R.id.tv_qie_qudao, 7);
    viewIdMap.put(R.id.tv_get_voice_id, 8);
    viewIdMap.put(R.id.tv_get_video_id, 9);
    viewIdMap.put(R.id.tv_set_city, 10);
    viewIdMap.put(R.id.tv_set_see_all_msg, 11);
    viewIdMap.put(R.id.tv_fast_1v1, 12);
    viewIdMap.put(R.id.tv_dokit, 13);
    viewIdMap.put(R.id.tv_eagle, 14);
    viewIdMap.put(R.id.tv_seachmsg, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityColorEggBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }
  private ActivityColorEggBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order: back (slot 2) comes first and tv_title
    // (slot 1) second to last. Because an EditText is also a TextView, a wrong index among these
    // slots can compile and run while attaching the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[4]
        );
    // The root is kept privately. Its tag is cleared before setRootTag links it to this binding,
    // and invalidateAll comes last so a scheduled pass finds every field set.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Narrows the flag to bit 0 under the lock, then requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings has cleared the flag.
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
   * Only resets the flag, since no view values depend on variables here.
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
