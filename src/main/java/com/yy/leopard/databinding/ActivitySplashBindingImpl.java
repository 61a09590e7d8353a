/*
 * Links the splash layout to typed view fields: a static table gives eight view ids the slots 1 to
 * 8, mapBindings fills an array from the inflated tree, and the private constructor casts each
 * slot for the superclass. No variables or observable fields exist, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one dirty bit.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding
{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * All bits are set at the start, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static
    {
        includedLayouts = null;
        // Each slot number must match an index cast in the private constructor; slot 0 is the
        // root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_welcome, 1);
        viewIds.put(R.id.msg_list_item_content_icon, 2);
        viewIds.put(R.id.name_layout, 3);
        viewIds.put(R.id.tv_app_name, 4);
        viewIds.put(R.id.tv_txt, 5);
        viewIds.put(R.id.btn_login, 6);
        viewIds.put(R.id.btn_register, 7);
        viewIds.put(R.id.iv_color_egg, 8);
    }


    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The array size is the highest slot plus one: ids at 1 to 8 and the root at 0 give 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[6] comes
        // first.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (com.yy.leopard.widget.SubLottieAnimationView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so it
        // can be looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
