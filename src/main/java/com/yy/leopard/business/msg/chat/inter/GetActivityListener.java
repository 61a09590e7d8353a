/*
 * One method giving rows a FragmentActivity to work with.
 */
package com.yy.leopard.business.msg.chat.inter;

import androidx.fragment.app.FragmentActivity;

/**
 * Hands message rows the screen that shows them.
 */
public interface GetActivityListener {
    FragmentActivity getActivity();
}
