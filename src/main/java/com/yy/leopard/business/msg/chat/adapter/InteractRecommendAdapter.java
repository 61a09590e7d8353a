/*
 * Renders recommended users inside a chat message as cards with an avatar, a name and age, a wish
 * text, and an action button whose label and background depend on the item's havePlay flag.
 * Tapping the avatar opens that user's space. Tapping the button either starts the question game
 * and marks the card as played, or opens a chat. Marking a card serializes the whole list plus the
 * game image into the message's ext JSON and writes the message through MessageBeanDaoUtil.
 */
package com.yy.leopard.business.msg.chat.adapter;

import app.transform.RoundedCornersTransformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.fastqa.boy.activity.FastQaActivity;
import com.yy.leopard.business.msg.chat.bean.LiveRedWomanBean;
import com.yy.leopard.business.msg.chat.bean.LiveRedWomanListBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class InteractRecommendAdapter extends BaseQuickAdapter<LiveRedWomanBean, BaseViewHolder> {
    private ChatActivity mActivity;
    private MessageBean messageBean;
    /**
     * The list given at construction. changeDataRead serializes this list, not getData(), so what
     * gets saved is whatever this reference holds.
     */
    private List<LiveRedWomanBean> mList;
    private String gameImg;

    public InteractRecommendAdapter(@Nullable List<LiveRedWomanBean> data, MessageBean messageBean, ChatActivity activity, String gameImg) {
        super(R.layout.item_interact_recommend, data);
        this.mList = data;
        this.messageBean = messageBean;
        this.mActivity = activity;
        this.gameImg = gameImg;
    }

    /**
     * Rewrites the whole list on each call, not just one card: it wraps mList and gameImg in a
     * LiveRedWomanListBean, turns it into JSON with Gson, stores that as the message's ext, then
     * updates the message.
     */
    private void changeDataRead(int position, LiveRedWomanBean item) {
        LiveRedWomanListBean liveRedWomanListBean = new LiveRedWomanListBean();
        liveRedWomanListBean.setWomanList(mList);
        liveRedWomanListBean.setGameImg(gameImg);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(liveRedWomanListBean);
        messageBean.setExt(jsonStr);
        MessageBeanDaoUtil.updateMessage(messageBean, false);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveRedWomanBean item) {
        // The age gets the 岁 suffix after a space, so a name "A" with age 25 shows "A 25岁".
        helper.setText(R.id.tv_info, item.getNickName() + " " + item.getAge() + "岁");
        helper.setText(R.id.tv_desc, item.getWishFriend());

        ImageView imageView = helper.getView(R.id.imageview_potrait);
        // Rounds the avatar corners with a radius of 18 before Glide loads it into the view.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransformation(18));
        Glide.with(mContext).load(item.getUserIcon()).apply(options).into(imageView);

        TextView tvBtn = helper.getView(R.id.tv_btn);
        // havePlay 0 shows the game label and one background. Any other value shows the chat label
        // and the other background.
        if (item.getHavePlay() == 0) {
            tvBtn.setText("私密真心话");
            tvBtn.setBackgroundResource(R.drawable.shape_bg_865eec);
        } else {
            tvBtn.setText("去聊天");
            tvBtn.setBackgroundResource(R.drawable.shape_bg_f5568a);
        }
        //点击跳转去个人
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(mActivity, item.getUserId(), OtherSpaceActivity.SOURCE_CHAT_INTERACT_RECOMMEND);
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads havePlay at tap time, not bind time, so a second tap on a card that the
                // first tap flipped to 1 takes the chat branch even before the row is rebound.
                if (item.getHavePlay() == 0) {
                    // Sets the flag before changeDataRead so the saved JSON already records this
                    // card as played. The button text only changes on the next bind.
                    item.setHavePlay(1);
                    changeDataRead(helper.getLayoutPosition(), item);
                    // Tracker value 1 marks the game path and 2 marks the chat path.
                    UmsAgentApiManager.trackXqMatchmakerLetter(1);
                    FastQaActivity.openActivity(mActivity, item.getUserId() + "", item.getNickName(), item.getUserIcon(), -1, 8, gameImg, item.getAge());
                } else {
                    UmsAgentApiManager.trackXqMatchmakerLetter(2);
                    ChatActivity.openActivity(mActivity, 0, item.getUserId() + "", item.getNickName(), item.getUserIcon());
                }
            }
        });
    }
}
