/*
 * Declares the student-info dialog's views, including a RecyclerView of students, and static
 * methods to inflate or bind R.layout.dialog_students_info. Unlike the other bindings here, it has
 * no overloads that take a component; every path uses the default DataBindingComponent.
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

public abstract class DialogStudentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStudents;

  @NonNull
  public final android.widget.TextView tvChangeWords;

  @NonNull
  public final android.widget.TextView tvHelloWords;

  @NonNull
  public final android.widget.TextView tvSayHello;

  /**
   * Protected: DialogStudentsInfoBindingImpl passes its slots 1 to 5 in this parameter order.
   */
  protected DialogStudentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvStudents, android.widget.TextView tvChangeWords, android.widget.TextView tvHelloWords, android.widget.TextView tvSayHello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvStudents = rvStudents;
    this.tvChangeWords = tvChangeWords;
    this.tvHelloWords = tvHelloWords;
    this.tvSayHello = tvSayHello;
  }

  @NonNull
  public static DialogStudentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<DialogStudentsInfoBinding>inflateInternal(inflater, R.layout.dialog_students_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStudentsInfoBinding bind(@NonNull View view) {
    // The view must be a root inflated from dialog_students_info.
    return (DialogStudentsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_students_info);
  }
}
