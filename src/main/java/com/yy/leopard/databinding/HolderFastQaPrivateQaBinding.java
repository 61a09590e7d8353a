/*
 * Keeps references to the ten views of holder_fast_qa_private_qa. The views are two avatars, a
 * user info row with nickname and age, a title with its decor view, an empty-state container, a
 * choose container and a RecyclerView. The constructor copies each view into a final field in the
 * order the subclass passes them, so that order must match the parameter list. The static inflate
 * and bind methods give callers a typed binding for the layout, and all inflate paths go through
 * inflateInternal.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;

/**
 * Base binding for holder_fast_qa_private_qa; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderFastQaPrivateQaBinding extends ViewDataBinding {
    /**
     * FrameLayout set from the fl_choose_container slot; like every field here it is fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.FrameLayout flChooseContainer;
    /**
     * ImageView for the girl's avatar, assigned from the iv_girl_avatar slot.
     */
    @NonNull
    public final android.widget.ImageView ivGirlAvatar;
    /**
     * ImageView for the user's own avatar, assigned from the iv_my_avatar slot.
     */
    @NonNull
    public final android.widget.ImageView ivMyAvatar;
    /**
     * FrameLayout from the layout_empty slot.
     */
    @NonNull
    public final android.widget.FrameLayout layoutEmpty;
    /**
     * LinearLayout from the layout_user_info slot.
     */
    @NonNull
    public final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final android.view.View viewTitleDecor;

    /**
     * The parameters line up with slots 1 to 10 of the mapped array in the subclass, so reordering
     * them without changing the casts there would swap views.
     */
    public HolderFastQaPrivateQaBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout flChooseContainer,
            android.widget.ImageView ivGirlAvatar,
            android.widget.ImageView ivMyAvatar,
            android.widget.FrameLayout layoutEmpty,
            android.widget.LinearLayout layoutUserInfo,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvAge,
            android.widget.TextView tvNickname,
            android.widget.TextView tvTitle,
            android.view.View viewTitleDecor) {
        // The parent stores the root and local field count before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.flChooseContainer = flChooseContainer;
        this.ivGirlAvatar = ivGirlAvatar;
        this.ivMyAvatar = ivMyAvatar;
        this.layoutEmpty = layoutEmpty;
        this.layoutUserInfo = layoutUserInfo;
        this.recyclerView = recyclerView;
        this.tvAge = tvAge;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.viewTitleDecor = viewTitleDecor;
    }

    @NonNull
    public static HolderFastQaPrivateQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderFastQaPrivateQaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout params of the root are not resolved against any
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderFastQaPrivateQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through as given; the other overloads supply the
        // default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_fast_qa_private_qa, root, attachToRoot, component);
    }

    public static HolderFastQaPrivateQaBinding bind(@NonNull View view) {
        // Binds to an existing view of this layout and casts the result to this type.
        return (HolderFastQaPrivateQaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_fast_qa_private_qa);
    }
}
