/*
 * Parses the message ext into a list bean and, on every bind, hands the women, the message, the
 * activity and a game image to a new InteractRecommendAdapter.
 */
package com.yy.leopard.business.msg.chat.holders;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.adapter.InteractRecommendAdapter;
import com.yy.leopard.business.msg.chat.bean.LiveRedWomanBean;
import com.yy.leopard.business.msg.chat.bean.LiveRedWomanListBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.ChatItemInteractRecommendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Women recommended to chat with, listed from the message's ext (a {@link LiveRedWomanListBean}).
 */
public class ChatItemInteractRecommendHolder extends ChatBaseHolder<ChatItemInteractRecommendBinding> {

    /**
     * Kept so that each new adapter can act on the chat screen.
     */
    private final ChatActivity mActivity;

    public ChatItemInteractRecommendHolder(ChatActivity activity) {
        super(R.layout.chat_item_interact_recommend);
        this.mActivity = activity;
        // Set once here since it never changes between binds; only the adapter is replaced.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void refreshView() {
        setContentText(mBinding.tvContent, getData().getContent());
        LiveRedWomanListBean listBean = JsonUtils.fromJson(getData().getExt(), LiveRedWomanListBean.class);
        // A failed parse or a missing list gives an empty list, so the adapter never gets null; an
        // ext without a womanList shows no rows.
        List<LiveRedWomanBean> women = listBean == null || listBean.getWomanList() == null
                ? new ArrayList<LiveRedWomanBean>() : listBean.getWomanList();
        // With no bean the game image is an empty string; a bean whose gameImg is null passes null
        // through.
        String gameImg = listBean == null ? "" : listBean.getGameImg();
        mBinding.recyclerView.setAdapter(new InteractRecommendAdapter(women, getData(), mActivity, gameImg));
    }
}
