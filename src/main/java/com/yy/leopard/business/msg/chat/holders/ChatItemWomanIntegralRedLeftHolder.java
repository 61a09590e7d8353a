/*
 * Sets the text directly instead of through setContentText, then reads the red-packet ext to
 * decide whether the label shows and which text it has.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.IntegralRedPackageExt;
import com.yy.leopard.databinding.ChatItemWomanIntegralRedHolderBinding;

/**
 * A points red packet sent to a woman: the message text, and the red-packet label while the
 * packet is marked to be shown (showSign 1).
 */
public class ChatItemWomanIntegralRedLeftHolder extends ChatBaseHolder<ChatItemWomanIntegralRedHolderBinding> {

    public ChatItemWomanIntegralRedLeftHolder() {
        super(R.layout.chat_item_woman_integral_red_holder);
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        // Null or empty content is turned into an empty string before it reaches setText.
        mBinding.tvContent.setText(TextUtils.isEmpty(getData().getContent()) ? "" : getData().getContent());
        IntegralRedPackageExt ext = getData().getExtObject(IntegralRedPackageExt.class);
        // The label shows only when showSign is exactly 1; a missing ext or any other value hides
        // it.
        if (ext != null && ext.getShowSign() == 1) {
            mBinding.tvIntegralRed.setVisibility(View.VISIBLE);
            // redPackageStatus 1 reads as collected; any other value, such as 0, shows the plain
            // label.
            mBinding.tvIntegralRed.setText(ext.getRedPackageStatus() == 1 ? "积分红包已领取" : "积分红包");
        } else {
            mBinding.tvIntegralRed.setVisibility(View.GONE);
        }
    }
}
