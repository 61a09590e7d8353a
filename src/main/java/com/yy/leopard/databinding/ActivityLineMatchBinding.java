/*
 * Holds the nine views of activity_line_match that carry ids as final fields and provides the
 * static entry points that produce a binding for that layout. Every inflate overload funnels into
 * the four-argument one, which calls ViewDataBinding.inflateInternal with the layout id. The
 * shorter overloads supply the default binding component, and the one-argument form also supplies
 * a null parent and no attachment. bind(View) wraps a view already inflated from this layout, and
 * the constructor receives views a subclass has already looked up by slot.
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
 * Base binding for activity_line_match; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class ActivityLineMatchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout entranceView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout layoutVideoMatch;
    @NonNull
    public final android.widget.LinearLayout layoutVoiceMatch;
    @NonNull
    public final android.widget.TextView tvEntranceTag;
    @NonNull
    public final android.widget.TextView tvLinePrice;
    @NonNull
    public final android.widget.TextView tvMatchContent;
    @NonNull
    public final android.widget.TextView tvMatchTag;
    @NonNull
    public final android.widget.FrameLayout zoomEntranceView;

    /**
     * Views are stored exactly as passed, with no lookup or null check here, so the field values
     * depend entirely on the subclass's slot order.
     */
    public ActivityLineMatchBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout entranceView,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout layoutVideoMatch,
            android.widget.LinearLayout layoutVoiceMatch,
            android.widget.TextView tvEntranceTag,
            android.widget.TextView tvLinePrice,
            android.widget.TextView tvMatchContent,
            android.widget.TextView tvMatchTag,
            android.widget.FrameLayout zoomEntranceView) {
        super(bindingComponent, root, localFieldCount);
        this.entranceView = entranceView;
        this.ivBack = ivBack;
        this.layoutVideoMatch = layoutVideoMatch;
        this.layoutVoiceMatch = layoutVoiceMatch;
        this.tvEntranceTag = tvEntranceTag;
        this.tvLinePrice = tvLinePrice;
        this.tvMatchContent = tvMatchContent;
        this.tvMatchTag = tvMatchTag;
        this.zoomEntranceView = zoomEntranceView;
    }

    @NonNull
    public static ActivityLineMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated root is added to root;
        // otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLineMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return the root unattached and without layout params from a
        // parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLineMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_line_match, root, attachToRoot, component);
    }

    public static ActivityLineMatchBinding bind(@NonNull View view) {
        // The view must be the root of an activity_line_match layout for the cast to hold.
        return (ActivityLineMatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_line_match);
    }
}
