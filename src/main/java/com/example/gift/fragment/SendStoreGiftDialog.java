/*
 * Shows one gift from the arguments Bundle with a count stepper and a running total. newInstance
 * must be used, since initViews reads the gift back from the "gift" argument and dereferences it
 * at once. Every minus or plus tap goes through stepCount and then showCount, which rewrites count
 * and total together; send passes the current count but leaves the dialog open.
 */
package com.example.gift.fragment;

import android.os.Bundle;
import android.view.View;

import app.image.ImageLoader;

import com.example.gift.R;
import com.example.gift.bean.Gift;
import com.example.gift.databinding.DialogSendStoreGiftBinding;
import com.renmevo.engine.core.base.BaseDialog;

/**
 * The store's send dialog for one gift: the count starts at one and goes up and down by one (never
 * under one, never over {@link #MAX_COUNT}); the total is the price times the count. Send hands
 * the gift and count to the listener, which decides whether the balance covers it.
 */
public class SendStoreGiftDialog extends BaseDialog<DialogSendStoreGiftBinding> implements View.OnClickListener {

    public static final int MAX_COUNT = 9999;

    private Gift gift;
    /**
     * Not kept in the arguments, so a dialog recreated by the system starts again at 1.
     */
    private int count = 1;
    private SendGiftListener sendGiftListener;

    public static SendStoreGiftDialog newInstance(Gift gift) {
        SendStoreGiftDialog dialog = new SendStoreGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", gift);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    /** The count after a step of +1 or -1, kept between 1 and {@link #MAX_COUNT}. */
    public static int stepCount(int count, int step) {
        // Clamps after adding: 1 - 1 = 0 becomes 1 and 9999 + 1 = 10000 becomes 9999, so further
        // taps at either end leave the count unchanged.
        return Math.max(1, Math.min(MAX_COUNT, count + step));
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_send_store_gift;
    }

    @Override
    public void initViews() {
        gift = (Gift) getArguments().getSerializable("gift");
        ImageLoader.getInstance().loadWithError(getActivity(), gift.getGiftImg(), mBinding.ivGift, 0, 0);
        mBinding.tvGiftName.setText(gift.getGiftName());
        mBinding.tvGiftPrice.setText(gift.getPrice() + "宝石");
        showCount();
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvMinus.setOnClickListener(this);
        mBinding.tvPlus.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
    }

    private void showCount() {
        mBinding.tvCount.setText(String.valueOf(count));
        // Recomputed from price and count on each call; a price of 52 at count 3 shows 156.
        mBinding.tvTotal.setText("合计：" + (gift.getPrice() * count) + "宝石");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_minus) {
            count = stepCount(count, -1);
            showCount();
        } else if (v.getId() == R.id.tv_plus) {
            count = stepCount(count, 1);
            showCount();
        } else if (v.getId() == R.id.tv_send) {
            if (sendGiftListener != null) {
                // No dismiss here: the dialog stays open after sending, and another tap sends
                // again with the same count.
                sendGiftListener.onSendGift(gift, count);
            }
        }
    }

    public interface SendGiftListener {
        void onSendGift(Gift gift, int count);
    }
}
