/*
 * Shows the result of a lucky draw, taken from the LuckDrawResponse that newInstance stores under
 * "DATA". An empty result list closes the dialog at once. Several prizes fill a four-column grid,
 * and a single prize shows its icon and name in a dedicated block. The draw-again and view-gift
 * buttons hand control to the listener and then close, while the two close controls just dismiss.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.LuckDrawResponse;
import com.yy.leopard.business.space.adapter.LookLuckyGuyAdapter;
import com.yy.leopard.databinding.DialogLookLuckyGiftBinding;

import com.yy.util.util.CollectionUtils;

public class LookLuckyGiftDialog extends BaseDialog<DialogLookLuckyGiftBinding> {

    private LookLuckyGiftDialogListener mListener;


    public static LookLuckyGiftDialog newInstance(LuckDrawResponse response) {
        LookLuckyGiftDialog beautyGiftDialog = new LookLuckyGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", response);
        beautyGiftDialog.setArguments(bundle);
        return beautyGiftDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_look_lucky_gift;
    }

    @Override
    public void initEvents() {
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss call is inside the null check, so without a listener this button
                // does nothing, not even close.
                if (mListener != null) {
                    mListener.clickAgain();
                    dismiss();
                }
            }
        });
        mBinding.btnLookGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like draw-again, this only dismisses once a listener has been given the click.
                if (mListener != null) {
                    mListener.clickLookGift();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initViews() {
        LuckDrawResponse response = (LuckDrawResponse) getArguments().getSerializable("DATA");
        if (CollectionUtils.isEmpty(response.getLuckDrawResult())) { //针对服务器，为空的直接关掉吧
            dismiss();
            return;
        }
        // An empty list has already returned above, so the else branch always holds exactly one
        // prize.
        if (response.getLuckDrawResult().size() > 1) {
            mBinding.rvGifts.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            mBinding.rvGifts.setLayoutManager(gridLayoutManager);
            LookLuckyGuyAdapter adapter = new LookLuckyGuyAdapter(response.getLuckDrawResult());
            mBinding.rvGifts.setAdapter(adapter);
        } else {
            // 只有一条
            mBinding.clSingleGift.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), response.getLuckDrawResult().get(0).getAwardIcon(), mBinding.ivGiftIcon, 0, 0);
            mBinding.tvGiftName.setText(response.getLuckDrawResult().get(0).getAwardName());
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title, full-screen style is in place before the dialog window
        // is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }


    public void setListener(LookLuckyGiftDialogListener listener) {
        mListener = listener;
    }

    public interface LookLuckyGiftDialogListener {
        void clickAgain();

        void clickLookGift();
    }
}
