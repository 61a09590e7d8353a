/*
 * Shows messages received during a broadcast as expandable cards. Each bind parses the message's
 * ext JSON into user profile data, builds a tag list from the profile fields, and fills the
 * header, the detail area and a flow layout of tags. Tapping a card marks it read, toggles its
 * expanded flag on the MessageBean itself and then notifies the optional listener. Because of
 * this, the read and expansion state live in the data list and survive rebinding.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.business.setting.bean.SettingUserInfo;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.util.util.DateTimeUtils;
import com.yy.leopard.bizutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WomanBroadcastQuestionAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    private boolean mBroadcastType;
    private OnChooseQuestionListener mListener;
    /**
     * Scratch list shared by convert and initTags. It is only meaningful during the bind that
     * created it.
     */
    private List<MyTags> mTempTags;// 展示的标签

    public WomanBroadcastQuestionAdapter(@Nullable List<MessageBean> data,boolean broadcastType ) {
        super(R.layout.item_woman_broadcast_question, data);
        mBroadcastType = broadcastType;

    }

    @Override
    public void convert(BaseViewHolder helper, final MessageBean item) {
        // When parsing yields null, nothing in the row is set or bound, not even the click
        // listener.
        SettingUserInfo settingUserInfo = JSON.parseObject(item.getExt(), SettingUserInfo.class);

        if(settingUserInfo!=null){
            // A fresh list replaces the field on every bind instead of clearing the old one, so
            // tag lists already handed to earlier rows' flow layouts are not emptied.
            mTempTags = new ArrayList<>();
            initTags(settingUserInfo.getProvinceName());
            initTags(settingUserInfo.getHeightAndUnit());
            initTags(settingUserInfo.getConstellation());
            initTags(settingUserInfo.getProfession());
            initTags(settingUserInfo.getIncome());
            // Tags are added in this order: province, height, constellation, profession, income,
            // then at most the first two interests. For example, with three interests and an empty
            // income, six tags are shown.
            if (settingUserInfo.getUserInterests().size() > 0) {
                mTempTags.add(settingUserInfo.getUserInterests().get(0));
            }
            if (settingUserInfo.getUserInterests().size() > 1) {
                mTempTags.add(settingUserInfo.getUserInterests().get(1));
            }
            helper.setText(R.id.tv_item_username, settingUserInfo.getNickName())
                    .setText(R.id.tv_item_age, item.getAge()+"")
                    .setText(R.id.tv_item_content, item.getMsgContent())
                    .setText(R.id.tv_item_num, "" + (getData().indexOf(item) + 1))
                    .setText(R.id.tv_send_time, DateTimeUtils.getShowTime(item.getSendTime() + ""));
            helper.setImageResource(R.id.iv_item_msg, item.getExpand() ?
                    R.mipmap.icon_live_up :
                    R.mipmap.icon_live_down);
            // A read status of 0 means unread and shows the new-message dot.
            helper.getView(R.id.iv_question_new_msg).setVisibility(item.getReadStatus()==0?View.VISIBLE:View.GONE);
            helper.getView(R.id.ll_detail).setVisibility(item.getExpand() ? View.VISIBLE : View.GONE);
            helper.getView(R.id.cv_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Views are updated directly on this holder rather than through notify calls,
                    // so only this card redraws. The flags stored on the item keep the state for
                    // the next time the row is bound.
                    if(item.getReadStatus()==0){
                        item.setReadStatus(1);
                        helper.getView(R.id.iv_question_new_msg).setVisibility(item.getReadStatus()==0?View.VISIBLE:View.GONE);
                    }
                    item.setExpand(!item.getExpand());
                    helper.setImageResource(R.id.iv_item_msg, item.getExpand() ?
                            R.mipmap.icon_live_up :
                            R.mipmap.icon_live_down);
                    helper.getView(R.id.ll_detail).setVisibility(item.getExpand() ? View.VISIBLE : View.GONE);
                    // The listener is optional and is called only after the item's read and
                    // expanded flags have changed.
                    if (mListener != null) {
                        mListener.onChoose(item);
                    }
                }
            });
            ImageLoader.getInstance().loadPlaceholder(mContext, settingUserInfo.getUserIconUrl(), (ImageView) helper.getView(R.id.iv_item_icon),0,0);

            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            TagFlowLayout tabFlowLayout = helper.getView(R.id.id_flowlayout_interest);
            // A row with no tags hides the flow layout rather than showing an empty one.
            if (mTempTags == null || mTempTags.isEmpty()) {
                tabFlowLayout.setVisibility(View.GONE);

            } else {
                tabFlowLayout.setVisibility(View.VISIBLE);
                tabFlowLayout.setAdapter(new TagAdapter<MyTags>(mTempTags) {


                    @Override
                    public View getView(FlowLayout parent, int position, MyTags myTags) {
                        // The view is inflated with attachToRoot false, so it comes back
                        // unattached and the flow layout can add it itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_live,
                                tabFlowLayout, false);
                        tv.setText(myTags.getTagName());
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        // Each tag gets its own drawable: a 5dp rounded rectangle with a 1dp
                        // stroke in the same colour as its fill, so the border does not show as a
                        // separate line.
                        StateListDrawable state_selected = new StateListDrawable();
                        gradientDrawable.setColor(Color.parseColor("#E7EBF0"));
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setCornerRadius(UIUtils.dp2px(5));
                        gradientDrawable.setStroke(UIUtils.dp2px(1), Color.parseColor("#E7EBF0"));
                        // The empty state set matches every state, so the background looks the
                        // same when the tag is pressed or selected.
                        state_selected.addState(new int[]{}, gradientDrawable);
                        tv.setTextColor(Color.parseColor("#9EABBA"));
                        tv.setBackgroundDrawable(state_selected);
                        return tv;
                    }
                });
            }
        }

    }


    private MyTags createTag(String tag) {
        MyTags myTag = new MyTags();
        myTag.setTagName(tag);
        return myTag;
    }

    private void initTags(String tag) {
        // Null or empty strings are skipped, so missing profile fields produce no blank tags.
        if (!TextUtils.isEmpty(tag)) {
            mTempTags.add(createTag(tag));
        }
    }


    public void setOnChooseQuestionListener(OnChooseQuestionListener listener) {
        this.mListener = listener;
    }


    /**
     * Receives the tapped message after its read and expanded flags have been updated.
     */
    public interface OnChooseQuestionListener {
        public void onChoose(MessageBean msgContent);
    }
}
