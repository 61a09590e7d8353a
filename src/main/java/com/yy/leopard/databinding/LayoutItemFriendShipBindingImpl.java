/*
 * Fills a friend row from a FriendShipView: setItem stores it and flags a rebind, and
 * executeBindings later writes the nickname and hands the icon URL to the image loader.
 * Construction maps the avatar and nickname views into slots 1 and 2, clears the root's tag,
 * attaches itself to the root and invalidates, so a first bind runs even before any item is set. A
 * single bit in mDirtyFlags, guarded by synchronizing on this, records that a rebind is due.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemFriendShipBindingImpl extends LayoutItemFriendShipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yy.leopard.R.id.avatar, 1);
        viewIdMap.put(com.yy.leopard.R.id.tv_nick_name, 2);
    }

    public LayoutItemFriendShipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private LayoutItemFriendShipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public void setItem(@Nullable com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any value that is not a FriendShipView, null included, is ignored here, so clearing the
        // row has to go through setItem(null).
        if (variable instanceof com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView) {
            setItem((com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView) variable);
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, and every call rebinds the whole row because there is
            // only one bit to check.
            mDirtyFlags = 0;
        }
        com.yy.leopard.business.friends.response.FriendListResponse.FriendShipView item = mItem;
        tvNickName.setText(item != null ? item.getNickName() : "");
        // With a null item the avatar is left showing whatever image it already had, while the
        // nickname above is blanked.
        if (item != null) {
            app.image.ImageLoader.getInstance().loadImage(avatar.getContext(), item.getIconUrl(), avatar);
        }
    }

    /**
     * Although declared last, this initializer runs right after super returns, so the all-ones
     * value is in place before the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
