/*
 * Gives typed access to activity_follow's back image, a custom sliding tab strip and a ViewPager,
 * all set once by the subclass constructor. Callers get a binding by inflating the layout or by
 * binding an already inflated root through the default component.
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

public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * The subclass passes slots 1, 2 and 3 in this parameter order.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.yy.leopard.widget.viewpager.PagerSlidingTabSupStrip slidingTabs, androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.slidingTabs = slidingTabs;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_follow.
    return (ActivityFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow);
  }
}
