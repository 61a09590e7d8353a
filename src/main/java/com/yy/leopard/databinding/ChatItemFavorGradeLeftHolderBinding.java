/*
 * Exposes typed handles for the left favor-grade chat row: a dashed line, a grade container, a
 * score indicator, score title and content texts, and a nested portrait binding. Instances come
 * from inflate or bind with the default DataBindingComponent. The concrete subclass supplies the
 * resolved views to the protected constructor.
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

public abstract class ChatItemFavorGradeLeftHolderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dashLine;

  @NonNull
  public final android.view.View gradeContainer;

  @NonNull
  public final android.view.View scoreIndicator;

  @NonNull
  public final android.widget.TextView tvScoreContent;

  @NonNull
  public final android.widget.TextView tvScoreTitle;

  /**
   * Binding of an included portrait layout rather than a View; its image is reached through that
   * binding's own fields.
   */
  @NonNull
  public final com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait;

  /**
   * _localFieldCount tells the base class how many observables to track; the subclass passes 0.
   */
  protected ChatItemFavorGradeLeftHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dashLine, android.view.View gradeContainer, android.view.View scoreIndicator, android.widget.TextView tvScoreContent, android.widget.TextView tvScoreTitle, com.yy.leopard.databinding.ChatItemBasePortraitBinding ivPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.gradeContainer = gradeContainer;
    this.scoreIndicator = scoreIndicator;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.ivPortrait = ivPortrait;
  }

  @NonNull
  public static ChatItemFavorGradeLeftHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFavorGradeLeftHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChatItemFavorGradeLeftHolderBinding>inflateInternal(inflater, R.layout.chat_item_favor_grade_left_holder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatItemFavorGradeLeftHolderBinding bind(@NonNull View view) {
    // The cast assumes the view came from chat_item_favor_grade_left_holder.
    return (ChatItemFavorGradeLeftHolderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_item_favor_grade_left_holder);
  }
}
