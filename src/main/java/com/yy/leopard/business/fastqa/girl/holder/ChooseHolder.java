/*
 * Renders a list of option strings as tappable rows inside a container and tracks one selected
 * position. initView inflates the layout and hands its container and send button to bindViews,
 * which subclasses reuse with their own layout. refreshView rebuilds the rows from getData and
 * resets the selection, and select marks one row and the send button. Row taps and the send tap
 * both report to the one listener.
 */
package com.yy.leopard.business.fastqa.girl.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderFastQaChooseBinding;

import java.util.List;

/**
 * Answer card of a choice question: one row per option; tapping a row selects it, the send button
 * hands the selected option's position (or -1 when none is selected) to the listener.
 */
public class ChooseHolder extends BaseHolder<List<String>> {

    private ViewGroup mOptions;
    private View mSend;
    private OnSendClickListener mListener;
    /**
     * -1 means nothing is selected; refreshView resets it to -1, so new data never keeps an old
     * choice.
     */
    private int mSelected = -1;

    public interface OnSendClickListener {
        /** The send button was tapped; id is the selected option's position, -1 when none. */
        void onClick(int id);

        /** An option was tapped. */
        void onClickChooseItem();
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        mListener = listener;
    }

    @Override
    public View initView() {
        HolderFastQaChooseBinding binding = inflate(R.layout.holder_fast_qa_choose);
        bindViews(binding.layoutOptions, binding.tvSend);
        return binding.getRoot();
    }

    /** Takes the option list and the send button of the inflated card. */
    protected void bindViews(ViewGroup options, View send) {
        mOptions = options;
        mSend = send;
        // The send button always reports, even when the value is -1, so the listener has to handle
        // the case where nothing was chosen.
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(mSelected);
                }
            }
        });
    }

    /** The position of the selected option, -1 when none is selected. */
    public int getSelected() {
        return mSelected;
    }

    @Override
    public void refreshView() {
        // Everything is reset before the null check, so null data still leaves an empty card with
        // nothing selected and send inactive.
        mSelected = -1;
        mOptions.removeAllViews();
        mSend.setSelected(false);
        List<String> options = getData();
        if (options == null) {
            return;
        }
        // Rows are inflated with the container as parent but not attached, so its layout params
        // apply, and addView attaches each row below.
        LayoutInflater inflater = LayoutInflater.from(getRootView().getContext());
        for (int i = 0; i < options.size(); i++) {
            TextView item = (TextView) inflater.inflate(R.layout.item_fast_qa_choose_option, mOptions, false);
            item.setText(options.get(i));
            // Copied into a final local so each click listener keeps its own index, for example 0,
            // 1 and 2 for three options.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so getSelected already
                    // returns the tapped position inside onClickChooseItem.
                    select(position);
                    if (mListener != null) {
                        mListener.onClickChooseItem();
                    }
                }
            });
            mOptions.addView(item);
        }
    }

    /** Selects the option at position; the send button becomes active. */
    public void select(int position) {
        mSelected = position;
        for (int i = 0; i < mOptions.getChildCount(); i++) {
            // Every row is visited and all others are cleared, so at most one row shows as
            // selected; for example, select(1) on three rows marks only the middle one.
            mOptions.getChildAt(i).setSelected(i == position);
        }
        // Send turns active for any non-negative position, so select(-1) clears every row and
        // makes send inactive again.
        mSend.setSelected(position >= 0);
    }
}
