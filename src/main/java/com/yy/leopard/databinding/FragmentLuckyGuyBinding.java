package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class FragmentLuckyGuyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLuckyCloverIcon;

  @NonNull
  public final android.widget.LinearLayout layouGear1;

  @NonNull
  public final android.widget.LinearLayout layouGear2;

  @NonNull
  public final android.widget.LinearLayout layouGear3;

  @NonNull
  public final android.widget.LinearLayout layouLuckyCloverGear1;

  @NonNull
  public final android.widget.LinearLayout layouLuckyCloverGear2;

  @NonNull
  public final android.widget.LinearLayout layouLuckyCloverGear3;

  @NonNull
  public final android.widget.FrameLayout layoutLuckyClover;

  @NonNull
  public final com.sunfusheng.marqueeview.MarqueeView marqueeNotice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDiamondBalance;

  @NonNull
  public final android.widget.TextView tvLotteryTicketNum;

  @NonNull
  public final android.widget.TextView tvLuckyCloverDiamond1;

  @NonNull
  public final android.widget.TextView tvLuckyCloverDiamond2;

  @NonNull
  public final android.widget.TextView tvLuckyCloverDiamond3;

  @NonNull
  public final android.widget.TextView tvLuckyCloverNum1;

  @NonNull
  public final android.widget.TextView tvLuckyCloverNum2;

  @NonNull
  public final android.widget.TextView tvLuckyCloverNum3;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.view.View viewRotaryMask;

  @NonNull
  public final android.widget.TextView tvGetLuckyVouchers;

  @NonNull
  public final android.widget.TextView tvBuyLuckyClover;

  @NonNull
  public final android.widget.ImageView ivLuckyCloverClose;

  @NonNull
  public final android.view.View viewEmpty;

  @NonNull
  public final android.view.View viewLuckyCloverEmpty;

  protected FragmentLuckyGuyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLuckyCloverIcon, android.widget.LinearLayout layouGear1, android.widget.LinearLayout layouGear2, android.widget.LinearLayout layouGear3, android.widget.LinearLayout layouLuckyCloverGear1, android.widget.LinearLayout layouLuckyCloverGear2, android.widget.LinearLayout layouLuckyCloverGear3, android.widget.FrameLayout layoutLuckyClover, com.sunfusheng.marqueeview.MarqueeView marqueeNotice, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDiamondBalance, android.widget.TextView tvLotteryTicketNum, android.widget.TextView tvLuckyCloverDiamond1, android.widget.TextView tvLuckyCloverDiamond2, android.widget.TextView tvLuckyCloverDiamond3, android.widget.TextView tvLuckyCloverNum1, android.widget.TextView tvLuckyCloverNum2, android.widget.TextView tvLuckyCloverNum3, android.widget.TextView tvMore, android.view.View viewRotaryMask, android.widget.TextView tvGetLuckyVouchers, android.widget.TextView tvBuyLuckyClover, android.widget.ImageView ivLuckyCloverClose, android.view.View viewEmpty, android.view.View viewLuckyCloverEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLuckyCloverIcon = ivLuckyCloverIcon;
    this.layouGear1 = layouGear1;
    this.layouGear2 = layouGear2;
    this.layouGear3 = layouGear3;
    this.layouLuckyCloverGear1 = layouLuckyCloverGear1;
    this.layouLuckyCloverGear2 = layouLuckyCloverGear2;
    this.layouLuckyCloverGear3 = layouLuckyCloverGear3;
    this.layoutLuckyClover = layoutLuckyClover;
    this.marqueeNotice = marqueeNotice;
    this.recyclerView = recyclerView;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvLotteryTicketNum = tvLotteryTicketNum;
    this.tvLuckyCloverDiamond1 = tvLuckyCloverDiamond1;
    this.tvLuckyCloverDiamond2 = tvLuckyCloverDiamond2;
    this.tvLuckyCloverDiamond3 = tvLuckyCloverDiamond3;
    this.tvLuckyCloverNum1 = tvLuckyCloverNum1;
    this.tvLuckyCloverNum2 = tvLuckyCloverNum2;
    this.tvLuckyCloverNum3 = tvLuckyCloverNum3;
    this.tvMore = tvMore;
    this.viewRotaryMask = viewRotaryMask;
    this.tvGetLuckyVouchers = tvGetLuckyVouchers;
    this.tvBuyLuckyClover = tvBuyLuckyClover;
    this.ivLuckyCloverClose = ivLuckyCloverClose;
    this.viewEmpty = viewEmpty;
    this.viewLuckyCloverEmpty = viewLuckyCloverEmpty;
  }

  @NonNull
  public static FragmentLuckyGuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyGuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLuckyGuyBinding>inflateInternal(inflater, R.layout.fragment_lucky_guy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLuckyGuyBinding bind(@NonNull View view) {
    return (FragmentLuckyGuyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lucky_guy);
  }
}
