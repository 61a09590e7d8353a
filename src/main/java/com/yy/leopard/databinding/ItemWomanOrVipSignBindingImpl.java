/*
 * Concrete sign-in-day binding that finds three views by id, stores each variable in its own
 * setter and redraws from the stored values. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind; executeBindings clears all bits and rewrites both texts, the signed icon and
 * the selected state. Since every view is rewritten on each pass, the order of the setter calls
 * does not change the result.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.SignInDayList;

/**
 * Writes the day text, the reward and the signed mark from the three variables.
 */
public class ItemWomanOrVipSignBindingImpl extends ItemWomanOrVipSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers fix the constructor arguments: tv_day goes to tvDay, iv_signed to ivSigned
        // and tv_reward to tvReward, while the root fills slot 0 as layoutDay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.iv_signed, 2);
        sViewsWithIds.put(R.id.tv_reward, 3);
    }
    private long mDirtyFlags = -1;

    public ItemWomanOrVipSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWomanOrVipSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.layoutDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable SignInDayList item) {
        this.mItem = item;
        changed(0x1L);
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        changed(0x2L);
    }

    @Override
    public void setSignDay(int signDay) {
        this.mSignDay = signDay;
        changed(0x4L);
    }

    private void changed(long flag) {
        synchronized (this) {
            // Bits are item 0x1, position 0x2 and signDay 0x4; setting item then position leaves
            // 0x3.
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only 0x8; executeBindings reads no individual bit,
            // so any non-zero value just means pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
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
        SignInDayList item = mItem;
        // For example position 2 with signDay 3 shows the day as signed, while position 3 with
        // signDay 3 does not.
        boolean signed = mPosition < mSignDay;
        tvDay.setText(item != null ? item.getDayDes() : "");
        // With a reward description of 10 the text reads +10; a null item clears both texts
        // instead.
        tvReward.setText(item != null ? "+" + item.getRewardDes() : "");
        ivSigned.setVisibility(signed ? View.VISIBLE : View.GONE);
        layoutDay.setSelected(signed);
    }
}
