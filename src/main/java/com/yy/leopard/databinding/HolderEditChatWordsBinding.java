/*
 * Holds typed references to the five views with ids in the holder_edit_chat_words layout: a title,
 * an EditText for the words, a status icon and two TextViews for counts. The static factories
 * either inflate that layout or wrap a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Where no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.yy.leopard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yy.leopard.R;

/**
 * Binding for the holder_edit_chat_words layout. The views are final and assigned once in the constructor.
 */
public abstract class HolderEditChatWordsBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentSize;

    @NonNull
    public final EditText editWords;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wordsCount;

    /**
     * Parameter order must match the order the Impl passes entries from its bindings array.
     */
    public HolderEditChatWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentSize, EditText editWords, ImageView statusIcon, TextView title, TextView wordsCount) {
        // The views come in alphabetical order of field name (contentSize, editWords, statusIcon,
        // title, wordsCount), not in their order in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSize = contentSize;
        this.editWords = editWords;
        this.statusIcon = statusIcon;
        this.title = title;
        this.wordsCount = wordsCount;
    }

    @NonNull
    public static HolderEditChatWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the root is left unattached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HolderEditChatWordsBinding>inflateInternal(inflater, R.layout.holder_edit_chat_words, null, false, component);
    }

    @NonNull
    public static HolderEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be the non-null parent the new view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderEditChatWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the two-argument form, this one passes the caller's root and attach flag through
        // unchanged.
        return ViewDataBinding.<HolderEditChatWordsBinding>inflateInternal(inflater, R.layout.holder_edit_chat_words, root, attachToRoot, component);
    }

    /**
     * The view passed in must be inflated from holder_edit_chat_words.
     */
    public static HolderEditChatWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderEditChatWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to match the view against holder_edit_chat_words; the one-argument
        // overload supplies the default component.
        return ViewDataBinding.<HolderEditChatWordsBinding>bind(component, view, R.layout.holder_edit_chat_words);
    }
}
