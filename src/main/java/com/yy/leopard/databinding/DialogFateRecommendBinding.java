/*
 * Exposes five id-bearing views of R.layout.dialog_fate_recommend: close and accost text buttons,
 * two LinearLayouts and a RecyclerView. Each plain inflate or bind fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * takes the component and calls ViewDataBinding, which builds a DialogFateRecommendBindingImpl.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the dialog_fate_recommend layout. The views are final and assigned once in the constructor.
 */
public abstract class DialogFateRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnGotoAccost;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public DialogFateRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnGotoAccost, LinearLayout layoutContent, LinearLayout layoutRoot, RecyclerView recyclerView) {
        // Two TextViews and two LinearLayouts share types, so a mismatch with the Impl compiles
        // and only appears as a wrong view in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGotoAccost = btnGotoAccost;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogFateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned root has no parent.
        return ViewDataBinding.<DialogFateRecommendBinding>inflateInternal(inflater, R.layout.dialog_fate_recommend, null, false, component);
    }

    @NonNull
    public static DialogFateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the same layout as the single-argument form, but a parent can be given and the
        // root attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the root is added to that parent as it is inflated.
        return ViewDataBinding.<DialogFateRecommendBinding>inflateInternal(inflater, R.layout.dialog_fate_recommend, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from dialog_fate_recommend.
     */
    public static DialogFateRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFateRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the generic form of bind, so the result is typed without a cast here.
        return ViewDataBinding.<DialogFateRecommendBinding>bind(component, view, R.layout.dialog_fate_recommend);
    }
}
