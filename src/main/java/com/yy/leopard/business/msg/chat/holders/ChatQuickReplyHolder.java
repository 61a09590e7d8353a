/*
 * refreshView builds one TextView per phrase, styled as a rounded chip, and gives each the
 * listener stored by setListener. Call setListener before binding data: each chip takes the
 * listener when it is built, so a later setListener reaches only chips built on the next refresh.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ChatQuickReplyBinding;

import java.util.List;

/**
 * A row of quick-reply phrases above the chat input; tapping one hands the tapped TextView to the
 * listener, which sends its text.
 */
public class ChatQuickReplyHolder extends BaseHolder<List<String>> {

    private ChatQuickReplyBinding mBinding;
    private ChatActivity mActivity;
    private View.OnClickListener mListener;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chat_quick_reply);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        LinearLayout container = mBinding.layoutReplies;
        // Old chips are removed first, so a refresh replaces the row instead of adding to it;
        // binding three phrases and then two leaves two chips.
        container.removeAllViews();
        List<String> replies = getData();
        // Null data leaves the row empty, because the old chips were already cleared above.
        if (replies == null) {
            return;
        }
        // The padding is converted from dp once, outside the loop, and shared by every chip.
        int padH = UIUtils.dp2px(12);
        int padV = UIUtils.dp2px(6);
        for (String reply : replies) {
            TextView textView = new TextView(container.getContext());
            textView.setText(reply);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER);
            // A single line keeps a long phrase from wrapping inside its chip.
            textView.setSingleLine(true);
            textView.setPadding(padH, padV, padH, padV);
            textView.setBackgroundResource(R.drawable.shape_bg_quick_reply);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 8dp right margin spaces the chips apart; the last chip gets it too.
            params.rightMargin = UIUtils.dp2px(8);
            // With a null listener the chips do nothing when tapped.
            textView.setOnClickListener(mListener);
            container.addView(textView, params);
        }
    }

    public void setActivity(ChatActivity activity) {
        this.mActivity = activity;
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }
}
