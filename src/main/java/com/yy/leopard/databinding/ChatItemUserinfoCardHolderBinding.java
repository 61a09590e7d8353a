/*
 * Gives typed access to the seven views of the chat_item_userinfo_card_holder layout: a
 * ConstraintLayout container, a TagFlowLayout for tags, two ImageViews, a RecyclerView and two
 * TextViews. The static inflate methods create the layout through the default binding component.
 * bind wraps a view that was already inflated from it. This layout has no included binding, so
 * every field here is a plain view.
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

public abstract class ChatItemUserinfoCardHolderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  /**
   * The TagFlowLayout type belongs to this project; it is stored here as found in the layout.
   */
  @NonNull
  public final com.yy.leopard.widget.flowlayout.TagFlowLayout flowTags;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivSex;

  /**
   * The binding only holds this RecyclerView; whatever adapter it shows is set elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideos;

  @NonNull
  public final android.widget.TextView tvDeductDescribe;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  /**
   * Only subclasses call this. The view arguments come in slot order 1 to 7 of the subclass's
   * array: clMain, flowTags, ivHead, ivSex, rvVideos, tvDeductDescribe, tvUserInfo. Reordering the
   * parameters would mismatch the casts there.
   */
  protected ChatItemUserinfoCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMain, com.yy.leopard.widget.flowlayout.TagFlowLayout flowTags, android.widget.ImageView ivHead, android.widget.ImageView ivSex, androidx.recyclerview.widget.RecyclerView rvVideos, android.widget.TextView tvDeductDescribe, android.widget.TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.flowTags = flowTags;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.rvVideos = rvVideos;
    this.tvDeductDescribe = tvDeductDescribe;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ChatItemUserinfoCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the card view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUserinfoCardHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemUserinfoCardHolderBinding>inflateInternal(inflater, R.layout.chat_item_userinfo_card_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemUserinfoCardHolderBinding bind(@NonNull View view) {
    // Expects a view inflated from chat_item_userinfo_card_holder; the runtime's result is cast to
    // this type.
    return (ChatItemUserinfoCardHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_userinfo_card_holder);
  }
}
