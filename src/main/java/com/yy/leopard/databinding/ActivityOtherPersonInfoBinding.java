/*
 * Abstract binding for R.layout.activity_other_person_info that exposes two TagFlowLayout views, a
 * NavigationBar and fifteen TextViews as final fields. A subclass passes the resolved views to the
 * constructor, which assigns each one once, and callers then read the fields directly. The static
 * inflate overloads and bind go through ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with this layout id. When no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;
import com.yy.leopard.widget.NavigationBar;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

/**
 * Binding for the activity_other_person_info layout. The views are final and assigned once in the constructor.
 */
public abstract class ActivityOtherPersonInfoBinding extends ViewDataBinding {

    /**
     * flowLayout and flowLayoutInterest share the TagFlowLayout type. Swapping their constructor
     * arguments would still compile but would bind each field to the other view.
     */
    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final TagFlowLayout flowLayoutInterest;

    /**
     * The only NavigationBar in the binding, so it is the one argument whose type alone fixes its
     * position.
     */
    @NonNull
    public final NavigationBar navigationBar;

    /**
     * The fifteen TextView fields, from userinfoAgeText to userinfoWeightText, all share one type.
     * Their constructor arguments come in alphabetical order of the field names, and the compiler
     * cannot catch a mix-up among them.
     */
    @NonNull
    public final TextView userinfoAgeText;

    @NonNull
    public final TextView userinfoAimText;

    @NonNull
    public final TextView userinfoCareerText;

    @NonNull
    public final TextView userinfoCityText;

    @NonNull
    public final TextView userinfoConstellationText;

    @NonNull
    public final TextView userinfoEarningText;

    @NonNull
    public final TextView userinfoEducationText;

    @NonNull
    public final TextView userinfoEmotionalText;

    @NonNull
    public final TextView userinfoHeightText;

    @NonNull
    public final TextView userinfoHometownText;

    @NonNull
    public final TextView userinfoInterestText;

    @NonNull
    public final TextView userinfoNicknameText;

    @NonNull
    public final TextView userinfoSignText;

    @NonNull
    public final TextView userinfoTagText;

    @NonNull
    public final TextView userinfoWeightText;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public ActivityOtherPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout flowLayout, TagFlowLayout flowLayoutInterest, NavigationBar navigationBar, TextView userinfoAgeText, TextView userinfoAimText, TextView userinfoCareerText, TextView userinfoCityText, TextView userinfoConstellationText, TextView userinfoEarningText, TextView userinfoEducationText, TextView userinfoEmotionalText, TextView userinfoHeightText, TextView userinfoHometownText, TextView userinfoInterestText, TextView userinfoNicknameText, TextView userinfoSignText, TextView userinfoTagText, TextView userinfoWeightText) {
        // The superclass is set up first. The eighteen fields are then assigned and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.flowLayoutInterest = flowLayoutInterest;
        this.navigationBar = navigationBar;
        this.userinfoAgeText = userinfoAgeText;
        this.userinfoAimText = userinfoAimText;
        this.userinfoCareerText = userinfoCareerText;
        this.userinfoCityText = userinfoCityText;
        this.userinfoConstellationText = userinfoConstellationText;
        this.userinfoEarningText = userinfoEarningText;
        this.userinfoEducationText = userinfoEducationText;
        this.userinfoEmotionalText = userinfoEmotionalText;
        this.userinfoHeightText = userinfoHeightText;
        this.userinfoHometownText = userinfoHometownText;
        this.userinfoInterestText = userinfoInterestText;
        this.userinfoNicknameText = userinfoNicknameText;
        this.userinfoSignText = userinfoSignText;
        this.userinfoTagText = userinfoTagText;
        this.userinfoWeightText = userinfoWeightText;
    }

    @NonNull
    public static ActivityOtherPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must place the returned root view.
        return ViewDataBinding.<ActivityOtherPersonInfoBinding>inflateInternal(inflater, R.layout.activity_other_person_info, null, false, component);
    }

    @NonNull
    public static ActivityOtherPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view becomes a child of root during inflation.
        return ViewDataBinding.<ActivityOtherPersonInfoBinding>inflateInternal(inflater, R.layout.activity_other_person_info, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from activity_other_person_info.
     */
    public static ActivityOtherPersonInfoBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding attached to a view inflated from this layout, or creates one for it.
        return ViewDataBinding.<ActivityOtherPersonInfoBinding>bind(component, view, R.layout.activity_other_person_info);
    }
}
