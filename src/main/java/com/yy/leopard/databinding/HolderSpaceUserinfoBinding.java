/*
 * Exposes thirteen views of the holder_space_userinfo layout, five ImageViews, four LinearLayouts
 * and four TextViews, as public final fields. Static inflate and bind factories work over
 * ViewDataBinding. The short overloads insert DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass R.layout.holder_space_userinfo and the component to the
 * library. The concrete subclass maps the views out of the inflated tree and passes them in
 * through the constructor. Callers therefore read and update the views directly rather than
 * through variables.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_space_userinfo layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderSpaceUserinfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCertification;

    @NonNull
    public final ImageView ivMeili;

    @NonNull
    public final ImageView ivRealPerson;

    @NonNull
    public final ImageView ivTuhao;

    @NonNull
    public final ImageView ivVipLevel;

    @NonNull
    public final LinearLayout layoutGlamour;

    @NonNull
    public final LinearLayout layoutMeili;

    @NonNull
    public final LinearLayout layoutRealPerson;

    @NonNull
    public final LinearLayout layoutTuhao;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvMeili;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRealPerson;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderSpaceUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCertification, ImageView ivMeili, ImageView ivRealPerson, ImageView ivTuhao, ImageView ivVipLevel, LinearLayout layoutGlamour, LinearLayout layoutMeili, LinearLayout layoutRealPerson, LinearLayout layoutTuhao, TextView tvAge, TextView tvMeili, TextView tvNickname, TextView tvRealPerson) {
        // Parameters are sorted by field name, and the Impl's id table uses the same order, so
        // slot n feeds the nth view parameter: slot 1 is ivCertification and slot 13 is
        // tvRealPerson.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertification = ivCertification;
        this.ivMeili = ivMeili;
        this.ivRealPerson = ivRealPerson;
        this.ivTuhao = ivTuhao;
        this.ivVipLevel = ivVipLevel;
        this.layoutGlamour = layoutGlamour;
        this.layoutMeili = layoutMeili;
        this.layoutRealPerson = layoutRealPerson;
        this.layoutTuhao = layoutTuhao;
        this.tvAge = tvAge;
        this.tvMeili = tvMeili;
        this.tvNickname = tvNickname;
        this.tvRealPerson = tvRealPerson;
    }

    @NonNull
    public static HolderSpaceUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached result with no parent and no attaching, so the caller must place the
        // root itself.
        return ViewDataBinding.<HolderSpaceUserinfoBinding>inflateInternal(inflater, R.layout.holder_space_userinfo, null, false, component);
    }

    @NonNull
    public static HolderSpaceUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderSpaceUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies the root's layout params; attachToRoot true also adds the
        // root to that parent.
        return ViewDataBinding.<HolderSpaceUserinfoBinding>inflateInternal(inflater, R.layout.holder_space_userinfo, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_space_userinfo.
     */
    public static HolderSpaceUserinfoBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderSpaceUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<HolderSpaceUserinfoBinding>bind(component, view, R.layout.holder_space_userinfo);
    }
}
