/*
 * Gives typed access to seven views of holder_audio_wait: TextViews for age, constellation,
 * height, nickname, sign and weight, and a ViewPager. A binding comes from the inflate overloads
 * or from bind on a view already inflated from the layout. Both paths pass
 * R.layout.holder_audio_wait to ViewDataBinding, which returns the subclass that fills these
 * fields from mapped slots. The short overloads only add DataBindingUtil's default component.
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
 * Base binding for holder_audio_wait; it holds the views, and a generated subclass fills them in by slot.
 */
public abstract class HolderAudioWaitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvConstellation;
    @NonNull
    public final android.widget.TextView tvHeight;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvWeight;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Assigns the seven views strictly by parameter order. The six TextViews are interchangeable
     * to the compiler, so an out-of-order call compiles and leaves names such as tvHeight and
     * tvWeight pointing at each other's views.
     */
    public HolderAudioWaitBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvAge,
            android.widget.TextView tvConstellation,
            android.widget.TextView tvHeight,
            android.widget.TextView tvNickname,
            android.widget.TextView tvSign,
            android.widget.TextView tvWeight,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tvAge = tvAge;
        this.tvConstellation = tvConstellation;
        this.tvHeight = tvHeight;
        this.tvNickname = tvNickname;
        this.tvSign = tvSign;
        this.tvWeight = tvWeight;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HolderAudioWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent so its layout parameters apply; attachToRoot also adds
        // the root to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderAudioWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attachment and the default component, so the root comes back
        // detached and its layout_ attributes are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAudioWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The layout id selects the class that is built, and the
        // binding type is inferred from the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holder_audio_wait, root, attachToRoot, component);
    }

    public static HolderAudioWaitBinding bind(@NonNull View view) {
        // Uses only the default component and casts the general result. The view must come from
        // holder_audio_wait.
        return (HolderAudioWaitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_audio_wait);
    }
}
