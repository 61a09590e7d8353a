/*
 * Presents a dialog for sending a gift while offsetting its price with chips described by a
 * server-loaded detail. The Gift and count arrive as fragment arguments, the view model loads the
 * detail for giftId, and its observer stores the response, fills the views and sets the usable
 * chip cap. A text watcher clamps the typed chip count to both the owned chips and that cap and
 * recomputes the price. The send button hands the gift, count, chip type and chip count to the
 * GiftSendListener set by the caller. The fields response, maxUsableNum and payAmount are shared
 * between the observer, the watcher and the click handlers.
 */
package com.example.gift;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.example.gift.bean.Gift;
import com.example.gift.databinding.DialogSendCelebrationsGiftBinding;
import com.example.gift.response.CelebrationsGiftResponse;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.util.util.StringUtils;

import com.yy.leopard.bizutils.ToolsUtil;

public class SendCelebrationsGiftDialog extends BaseDialog<DialogSendCelebrationsGiftBinding> {

    /**
     * Null until the detail observer fires; the send and describe handlers check it, while the
     * text watcher relies on its catch block instead.
     */
    private CelebrationsGiftResponse response;
    /**
     * Chip cap, limitUseNum times giftCount; stays 0 until the detail arrives.
     */
    private int maxUsableNum = 0;

    private Gift gift;
    private int giftCount;
    private GiftSendListener listener;
    /**
     * Gems still to pay after the chip deduction, written by refreshPrice and reported with the
     * send analytics event.
     */
    private int payAmount = 0;
    private GiftPanelBoardModel viewModel;
    private long giftId;

    /**
     * Packs the gift and count into arguments that getContentViewId unpacks; setListener must be
     * called separately or every send attempt only shows the prompt toast.
     */
    public static SendCelebrationsGiftDialog newInstance(Gift gift, int giftCount) {
        SendCelebrationsGiftDialog pop = new SendCelebrationsGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", gift);
        bundle.putInt("giftCount", giftCount);
        pop.setArguments(bundle);
        return pop;
    }

    @Override
    public int getContentViewId() {

        // giftId is cached here because initDataObserver uses it to request the detail.
        gift = (Gift) getArguments().getSerializable("gift");
        giftId = gift.getGiftId();
        giftCount = getArguments().getInt("giftCount");

        return R.layout.dialog_send_celebrations_gift;
    }

    @Override
    public void initEvents() {


        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        mBinding.describeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is followed only once a detail with a non-empty hrefUrl has arrived;
                // the intent carries no action, so resolution rests on the URI alone, and any
                // failure to start it is caught and printed.
                if (response != null && !StringUtils.isEmpty(response.getHrefUrl())) {

                    Uri newsUri = Uri.parse(response.getHrefUrl());
                    try {
                        Intent it = new Intent();
                        it.setData(newsUri);
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        mBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty input, no listener set, or no detail loaded yet shows the prompt instead of sending.
                if (listener == null || response == null || StringUtils.isEmpty(mBinding.inputCount.getText().toString())) {

                    ToolsUtil.showToast("请输入使用碎片");

                } else {

                    // Logged before the listener runs, using payAmount as last computed by
                    // refreshPrice.
                    UmsAgentApiManager.onSendCelebrationsGift(String.valueOf(gift.getGiftId()), mBinding.inputCount.getText().toString(), String.valueOf(payAmount));
                    // The dialog does not dismiss itself after sending; what follows is up to the
                    // listener.
                    listener.onSend(gift, giftCount, response.getChipType(), Integer.parseInt(mBinding.inputCount.getText().toString()));
                }


            }
        });


        mBinding.inputCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {

                try {

                    // The watcher detaches itself so its own setText calls do not re-enter it, and
                    // both the normal and the catch path reattach it.
                    mBinding.inputCount.removeTextChangedListener(this);

                    // Empty text, or a null response before the detail arrives, throws here and
                    // lands in the catch, which leaves the price text as it was.
                    int inputValue = Integer.parseInt(mBinding.inputCount.getText().toString());

                    // Two clamps bring the value to min(chipNum, maxUsableNum): with chipNum 8 and
                    // a cap of 6, typing 10 first becomes 8 and then 6, and typing 7 becomes 6.
                    if (inputValue > response.getChipNum()) {
                        inputValue = response.getChipNum();
                        mBinding.inputCount.setText(inputValue + "");
                    }

                    if (inputValue > maxUsableNum) {


                        if (response.getChipNum() > maxUsableNum) {

                            mBinding.inputCount.setText(maxUsableNum + "");

                        } else {

                            mBinding.inputCount.setText(response.getChipNum() + "");
                        }

                    }


                    // refreshPrice reads the field itself, so it must run after any clamping
                    // setText.
                    refreshPrice();

                    mBinding.inputCount.addTextChangedListener(this);

                } catch (Exception e) {

                    e.printStackTrace();
                    mBinding.inputCount.addTextChangedListener(this);

                }


            }
        });


    }

    @Override
    public void initDataObserver() {

        viewModel = ViewModelFactory.get(this, GiftPanelBoardModel.class);
        viewModel.loadPopDetail(giftId, 1);
        viewModel.getCelebrationsData().observe(this, new Observer<CelebrationsGiftResponse>() {
            @Override
            public void onChanged(CelebrationsGiftResponse response) {

                // Stored first so the click handlers and the watcher see the loaded detail.
                SendCelebrationsGiftDialog.this.response = response;

                ImageLoader.getInstance().loadImage(getActivity(), response.getGiftIcon(), mBinding.giftIcon);

                mBinding.chipName.setText(response.getChipName());

                mBinding.describeText.setText(response.getDescribe());

                // Without a link the description's compound drawables are removed.
                if (StringUtils.isEmpty(response.getHrefUrl())) {

                    mBinding.describeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Example: a limit of 2 per gift with 3 gifts gives a cap of 6.
                maxUsableNum = response.getLimitUseNum() * giftCount;

                // The field starts at the most chips that can be used, here min(chipNum, 6).
                mBinding.inputCount.setText((Math.min(response.getChipNum(), maxUsableNum)) + "");

                refreshPrice();

            }
        });



    }

    @Override
    public void initViews() {

        // Neither outside taps nor the back key close the dialog; the close button's dismiss() is
        // its exit.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        UmsAgentApiManager.onCelebrationsGiftDialogShow(0);

    }



    /**
     * The deduction is chips times singlePrice and the rest is payable: 6 chips at 10 against 3
     * gifts priced 100 give a deduction of 60 and payAmount 240. It parses the field, so it needs
     * numeric text there.
     */
    private void refreshPrice() {

        int chipPrice = Integer.parseInt(mBinding.inputCount.getText().toString()) * response.getSinglePrice();

        mBinding.costText.setText("将抵扣" + chipPrice + "宝石（最多使用" + maxUsableNum + "个碎片）");

        payAmount = response.getGiftPrice() * giftCount - chipPrice;

        mBinding.sendButton.setText("送出（" + payAmount + "宝石）");
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked by the send button with the typed chip count parsed to int.
     */
    public interface GiftSendListener {

        void onSend(Gift gift, int giftCount, int chipType, int chipCount);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background lets the layout's own shape show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the content behind the dialog to half.
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }




}
