package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

public abstract class FragmentIntimacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIntimacy;

  @NonNull
  public final android.widget.TextView tvStrategy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPackUp;

  @NonNull
  public final android.widget.LinearLayout layoutPackAn;

  @NonNull
  public final android.view.View viewEmpty;

  protected FragmentIntimacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvIntimacy, android.widget.TextView tvStrategy, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvPackUp, android.widget.LinearLayout layoutPackAn, android.view.View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntimacy = tvIntimacy;
    this.tvStrategy = tvStrategy;
    this.recyclerView = recyclerView;
    this.tvPackUp = tvPackUp;
    this.layoutPackAn = layoutPackAn;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentIntimacyBinding>inflateInternal(inflater, R.layout.fragment_intimacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntimacyBinding bind(@NonNull View view) {
    return (FragmentIntimacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intimacy);
  }
}
