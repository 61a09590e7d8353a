/*
 * Exposes twenty-two views of the dialog_receive_gift layout as final fields: text views, images,
 * an EditText, a Group, a LinearLayout, four ConstraintLayouts, a plain View and a CircleWaveView.
 * The constructor receives them in declaration order after the base-class arguments and assigns
 * each once. Static inflate and bind methods either create this layout or wrap a view already
 * built from it. The overloads lacking a component fill in DataBindingUtil.getDefaultComponent()
 * and forward, and the component-taking ones give the layout id to ViewDataBinding, which builds
 * the concrete subclass that passes these views in.
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.leopard.R;
import com.yy.leopard.widget.CircleWaveView;

public abstract class DialogReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CircleWaveView circleWaveView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  public DialogReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, CircleWaveView circleWaveView, ImageView imageView1,
      EditText editText, Group group, ImageView imageView2, LinearLayout linearLayout,
      ConstraintLayout constraintLayout1, ImageView imageView3, ConstraintLayout constraintLayout2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10, View view,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
    // The superclass must be initialised before the fields. _localFieldCount tells it how many
    // observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.circleWaveView = circleWaveView;
    this.imageView1 = imageView1;
    this.editText = editText;
    this.group = group;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.constraintLayout1 = constraintLayout1;
    this.imageView3 = imageView3;
    this.constraintLayout2 = constraintLayout2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.view = view;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new tree to root. A null root means no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id drives which binding class the base class creates, so this unchecked generic
    // return relies on dialog_receive_gift mapping to this type.
    return ViewDataBinding.<DialogReceiveGiftBinding>inflateInternal(inflater, R.layout.dialog_receive_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller decides where the
    // returned root goes.
    return ViewDataBinding.<DialogReceiveGiftBinding>inflateInternal(inflater, R.layout.dialog_receive_gift, null, false, component);
  }

  public static DialogReceiveGiftBinding bind(@NonNull View view) {
    // Uses the default component, then forwards to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_receive_gift, because the base bind
    // chooses the binding class from that layout id.
    return (DialogReceiveGiftBinding)bind(component, view, R.layout.dialog_receive_gift);
  }
}
