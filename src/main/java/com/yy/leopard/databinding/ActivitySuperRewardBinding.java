/*
 * Binds the super reward layout's seven views: two Buttons, three TextViews and two
 * RelativeLayouts. It provides two inflate methods and one bind method, all of which use
 * DataBindingUtil's default component. The no-parent inflate funnels into the three-argument one,
 * which calls ViewDataBinding.inflateInternal with R.layout.activity_super_reward. The bind method
 * attaches the binding to an existing view of that layout.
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

public abstract class ActivitySuperRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeBtn;

  @NonNull
  public final android.widget.Button goExtractBtn;

  @NonNull
  public final android.widget.TextView goExtractTv;

  @NonNull
  public final android.widget.RelativeLayout layoutReward;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvRewardCoin;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ActivitySuperRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeBtn, android.widget.Button goExtractBtn, android.widget.TextView goExtractTv, android.widget.RelativeLayout layoutReward, android.widget.RelativeLayout rootLayout, android.widget.TextView tvRewardCoin, android.widget.TextView tvTitle) {
    // ViewDataBinding needs only the component, root and observed-field count; the seven view
    // references are kept here in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.goExtractBtn = goExtractBtn;
    this.goExtractTv = goExtractTv;
    this.layoutReward = layoutReward;
    this.rootLayout = rootLayout;
    this.tvRewardCoin = tvRewardCoin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySuperRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySuperRewardBinding>inflateInternal(inflater, R.layout.activity_super_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySuperRewardBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from activity_super_reward, since the layout id
    // decides which binding class is built.
    return (ActivitySuperRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_super_reward);
  }
}
