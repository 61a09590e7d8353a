/*
 * Base binding for the love vow form. It holds three EditText inputs and a TextView used to
 * submit, each stored once in a final field by the protected constructor that the Impl calls with
 * the mapped views.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the love vow dialog: the own phone, TA's id and phone, and the submit button. Views assigned once in the constructor.
 */
public abstract class DialogLoveVowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etTaId;

    @NonNull
    public final android.widget.EditText etTaPhone;

    @NonNull
    public final android.widget.TextView loveVowSubmit;

    /**
     * Parameter order is own phone, TA id, TA phone, then submit, matching the Impl's slots 1 to
     * 4. All three EditTexts share a type, so a swapped order would still compile.
     */
    protected DialogLoveVowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etPhone,
            android.widget.EditText etTaId,
            android.widget.EditText etTaPhone,
            android.widget.TextView loveVowSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etTaId = etTaId;
        this.etTaPhone = etTaPhone;
        this.loveVowSubmit = loveVowSubmit;
    }
}
