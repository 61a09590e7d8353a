/*
 * Shows one gift-wall entry, passed into newInstance as a Serializable under "DATA": its image,
 * its name and its price in gems, using a full-screen, no-title style. The close icon and a tap on
 * the background both dismiss. The light-up button calls clickLightUp on the listener from
 * setListener and then dismisses. Gifts whose scope value is 3 get a locked mask, a tip and a
 * disabled button instead.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.View;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.GifrWallResponse;
import com.yy.leopard.databinding.DialogLightUpGiftBinding;

public class LightUpGiftDialog extends BaseDialog<DialogLightUpGiftBinding> {
    public static LightUpGiftDialog newInstance(GifrWallResponse.GiftViewsBean data) {
        LightUpGiftDialog dialog = new LightUpGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen theme
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_light_up_gift;
    }

    @Override
    public void initEvents() {
        mBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.lightUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: setListener is called before the dialog is shown, because
                // mListener is used here without a null check.
                mListener.clickLightUp();
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        GifrWallResponse.GiftViewsBean giftViewsBean = (GifrWallResponse.GiftViewsBean) getArguments().getSerializable("DATA");
        // Missing data closes the dialog right away instead of showing an empty card.
        if (giftViewsBean == null) {
            dismiss();
            return;
        }
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), giftViewsBean.getGiftImg(), mBinding.giftImage, 0, 0);
        mBinding.giftNameText.setText(giftViewsBean.getGiftName());
        // For example, a price of 520 shows "520宝石".
        mBinding.priceText.setText(giftViewsBean.getPrice() + "宝石");
        // A scope value of 3 switches the card to the locked state. Any other value keeps the
        // default views and leaves the button enabled.
        if (giftViewsBean.getGiftScope() == 3) {
            mBinding.lockedMaskView.setVisibility(View.VISIBLE);
            mBinding.lockedTipView.setVisibility(View.VISIBLE);
            mBinding.lightUpButton.setEnabled(false);
            mBinding.lightUpButton.setText("暂不可点亮");
        }

    }

    public void setListener(LightUpGiftDialogClickListener listener) {
        mListener = listener;
    }

    private LightUpGiftDialogClickListener mListener;

    public interface LightUpGiftDialogClickListener {
        void clickLightUp();
    }

}
