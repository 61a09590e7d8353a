/*
 * Callback interface with four void methods. Nothing is returned to the caller, so an implementer
 * that needs the chosen label later must keep the Drama1v1Label it is given.
 */
package com.yy.leopard.business.fastqa.boy.model;

import com.yy.leopard.business.fastqa.boy.bean.Drama1v1Label;

/**
 * Told by a step holder of the 3-3 quick date what the man did: the step's round is over, he sent his choice, he left, or he picked a label (position is the step type).
 */
public interface FastQa33Listener {
    void roundOver();

    void onSend();

    void leave();

    void chooseLabel(Drama1v1Label drama1v1Label, int position);
}
