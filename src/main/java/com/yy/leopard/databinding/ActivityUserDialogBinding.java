/*
 * Holds typed references to four views of activity_user_dialog: the startChatButton Button, the
 * closeButton ImageView, a LinearLayout and a RecyclerView. Instances come from inflate or bind
 * through ViewDataBinding, which builds the layout's binding and passes the views to the
 * constructor. After that the fields are only read.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.leopard.R;

/**
 * Binding for the activity_user_dialog layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityUserDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button startChatButton;

    /**
     * closeButton is typed as an ImageView, so only View and ImageView methods apply to it.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout layoutRecommended;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startChatButton, ImageView closeButton, LinearLayout layoutRecommended, RecyclerView recyclerView) {
        // All four parameter types differ, so swapping two arguments fails to compile. A wrong
        // slot cast in the caller fails at runtime rather than binding the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.startChatButton = startChatButton;
        this.closeButton = closeButton;
        this.layoutRecommended = layoutRecommended;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDialogBinding>inflateInternal(inflater, R.layout.activity_user_dialog, null, false, component);
    }

    @NonNull
    public static ActivityUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserDialogBinding>inflateInternal(inflater, R.layout.activity_user_dialog, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_user_dialog.
     */
    public static ActivityUserDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit type argument lets the generic helper's result be returned as
        // ActivityUserDialogBinding without a written cast.
        return ViewDataBinding.<ActivityUserDialogBinding>bind(component, view, R.layout.activity_user_dialog);
    }
}
