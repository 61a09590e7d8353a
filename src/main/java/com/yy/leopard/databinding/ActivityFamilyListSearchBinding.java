/*
 * Exposes six views of activity_family_list_search as final fields: a NavigationBar, an EditText,
 * a TextView used as a button, another TextView and two RecyclerViews. inflate(inflater) inflates
 * with no parent and no attach. The three-argument form passes the layout id and the default
 * component to ViewDataBinding, which builds the concrete binding. bind wraps an inflated tree the
 * same way and casts the result to this type.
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

/** Binding of R.layout.activity_family_list_search: the views with ids that its code reads. */
public abstract class ActivityFamilyListSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.yy.leopard.widget.NavigationBar titleBar;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.TextView searchButton;

  @NonNull
  public final android.widget.TextView historyTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultList;

  /**
   * The two RecyclerViews and the two TextViews share types, so only argument order decides that
   * historyList precedes resultList and searchButton precedes historyTitle.
   */
  protected ActivityFamilyListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.leopard.widget.NavigationBar titleBar, android.widget.EditText searchInput, android.widget.TextView searchButton, android.widget.TextView historyTitle, androidx.recyclerview.widget.RecyclerView historyList, androidx.recyclerview.widget.RecyclerView resultList) {
    // Base state is recorded before the six final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchInput = searchInput;
    this.searchButton = searchButton;
    this.historyTitle = historyTitle;
    this.historyList = historyList;
    this.resultList = resultList;
  }

  @NonNull
  public static ActivityFamilyListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always passes the default component; root is used for layout params, and it also receives
    // the tree when attachToRoot is true.
    return ViewDataBinding.<ActivityFamilyListSearchBinding>inflateInternal(inflater, R.layout.activity_family_list_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamilyListSearchBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from activity_family_list_search.
    return (ActivityFamilyListSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_family_list_search);
  }
}
