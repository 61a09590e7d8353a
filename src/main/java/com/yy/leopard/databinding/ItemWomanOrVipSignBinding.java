/*
 * Abstract binding that exposes the four views of one sign-in day and keeps the three variable
 * values in protected fields. The getters read those fields directly, but the setters are
 * abstract, so storing a value and scheduling the view update are both left to the subclass. The
 * static inflate and bind methods build the binding for item_woman_or_vip_sign with the default
 * DataBindingComponent, and the one-argument inflate passes a null parent with attachToRoot false.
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
import com.yy.leopard.business.space.bean.SignInDayList;

/**
 * Binding for one day of the women's / VIP sign-in dialog (item_woman_or_vip_sign). Its variables
 * are the day (item), its index (position) and the days signed so far (signDay); a day whose
 * index is below signDay shows as signed.
 */
public abstract class ItemWomanOrVipSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSigned;

    /**
     * Filled from bindings slot 0, the layout's root, by ItemWomanOrVipSignBindingImpl.
     */
    @NonNull
    public final LinearLayout layoutDay;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvReward;

    /**
     * Null until setItem is called; the subclass then shows empty day and reward texts.
     */
    @Nullable
    protected SignInDayList mItem;

    protected int mPosition;

    /**
     * Compared with mPosition to decide whether this day gets the signed look.
     */
    protected int mSignDay;

    public ItemWomanOrVipSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSigned, LinearLayout layoutDay, TextView tvDay, TextView tvReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSigned = ivSigned;
        this.layoutDay = layoutDay;
        this.tvDay = tvDay;
        this.tvReward = tvReward;
    }

    /**
     * Implementations store the value and mark the binding dirty; views change at the next rebind,
     * not inside this call.
     */
    public abstract void setItem(@Nullable SignInDayList item);

    @Nullable
    public SignInDayList getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setSignDay(int signDay);

    public int getSignDay() {
        return mSignDay;
    }

    @NonNull
    public static ItemWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWomanOrVipSignBinding>inflateInternal(inflater, R.layout.item_woman_or_vip_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWomanOrVipSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWomanOrVipSignBinding bind(@NonNull View view) {
        return ViewDataBinding.<ItemWomanOrVipSignBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_woman_or_vip_sign);
    }
}
