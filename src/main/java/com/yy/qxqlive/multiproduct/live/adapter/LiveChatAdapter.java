/*
 * Renders the live-room chat list. Each MessageBean's item type picks a layout, registered in the
 * constructor, and a binder method that convert dispatches to. Binders build a coloured sender
 * line with Html.fromHtml over HTML-escaped names and message text. Several binders overlay an
 * ImageSpan on a placeholder word, at character offsets counted from the plain name length. Level
 * and role fields choose the badge in iv_vip, and avatars load through ImageLoader. Taps on
 * iv_icon, and on v_call_friend_bg for call-friend rows, are registered as child clicks; some rows
 * also read the current user's id and nickname, a configured phrase and a friend list.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;
import com.yy.qxqlive.multiproduct.live.response.LiveGiftListResponse;
import com.yy.qxqlive.multiproduct.live.util.LiveManFriendListUtil;
import com.yy.qxqlive.multiproduct.live.util.LiveSettingUtil;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;

import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<MessageBean,BaseViewHolder> {
    /**
     * Each addItemType ties an item type to a layout. 1016 and 1102 share item_live_chat_friend.
     * Type 0 gets an empty layout that convert never binds.
     */
    public LiveChatAdapter(List<MessageBean> data) {
        super(data);
        addItemType(1005, R.layout.item_live_chat_come_in);
        addItemType(1004, R.layout.item_live_chat_channel_input);
        addItemType(1200, R.layout.item_live_chat_show_gift);
        addItemType(1008, R.layout.item_live_chat_question);
        addItemType(1006, R.layout.item_live_chat_system_notice);
        addItemType(1101, R.layout.item_live_call_friend);
        addItemType(1305, R.layout.item_live_chat_vote);
        addItemType(1307, R.layout.item_live_welcome); //欢迎语
        addItemType(1016, R.layout.item_live_chat_friend);
        addItemType(1102, R.layout.item_live_chat_friend); //相亲团
        addItemType(1308, R.layout.item_live_qa_msg); //问答
        addItemType(0, R.layout.item_live_chat_null); //空数据布局
    }

    /**
     * Escapes characters such as < and & so that Html.fromHtml shows them literally in a name or
     * message instead of reading them as markup. String.valueOf turns a null into the text "null"
     * instead of throwing.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }


    /**
     * Types without a case, such as 0, bind nothing and show their layout as inflated.
     */
    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        switch (item.getItemType()) {
            case 1004://聊天
                setChannelChatData(helper, item);
                break;
            case 1005:
                setChannelComeInData(helper, item);
                break;
            case 1200:
                setShowGiftMsg(helper, item);
                break;
            case 1008:
                setQuestionMsg(helper, item);
                break;
            case 1006:
                setSystemNotice(helper, item);
                break;
            case 1101:
                setCallFriend(helper, item);
                break;
            case 1305:
                setVoteData(helper, item);
                break;
            case 1307: //欢迎语
                setWelcomeMsg(helper, item);
                break;
            case 1016:
                setFriendMsg(helper, item);
                break;
            case 1102: //相亲团
                setJoinGroupMsg(helper, item);
                break;
            case 1308: //问答
                setLiveQAMsg(helper, item);
                break;
        }
    }

    private void setWelcomeMsg(BaseViewHolder helper, MessageBean item) {
        // Levels 0 to 4 map to stoke badges 1 to 5; any other level sets no image here.
        switch (item.getLevel()) {
            case 0:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_1_small);
                break;
            case 1:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_2_small);
                break;
            case 2:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_3_small);
                break;
            case 3:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_4_small);
                break;
            case 4:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_5_small);
                break;
        }
        // The line is the grey sender name and colon, then the current user's nickname after '@'
        // in yellow, then the message. Only the name and the message pass through htmlText.
        helper.setText(R.id.tv_nick_name, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + " : </font> <font color='#ffe16a'>@" + UserUtil.getUserNickname() + "</font>，" + htmlText(item.getMsgContent())));
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        // Registers the avatar as a child-click target, so the adapter's child-click listener
        // receives its taps.
        helper.addOnClickListener(R.id.iv_icon);
    }


    /**
     * The user bean comes from the message's ext JSON, and the badge uses that bean's level rather
     * than the message's. A msgContent of "0" shows a fixed prompt. Any other value shows an
     * invitation that ends in an icon, chosen by whether LiveManFriendListUtil already contains
     * the user.
     */
    private void setCallFriend(BaseViewHolder helper, MessageBean item) {
        AudJoinRoomResponse.RoomOnlineUserListBean bean = JSON.parseObject(item.getExt(), AudJoinRoomResponse.RoomOnlineUserListBean.class);
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        // The switch below overwrites this default for levels 0 to 4. It therefore only remains
        // for other levels: negative levels keep the broadcast icon and levels above 4 keep
        // stoke_3.
        helper.setImageResource(R.id.iv_vip, bean.getLevel() >= 1 ? R.mipmap.icon_live_stoke_3 : R.mipmap.live_icon_normal_broadcast);
        switch (bean.getLevel()) {
            case 0:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_1_small);
                break;
            case 1:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_2_small);
                break;
            case 2:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_3_small);
                break;
            case 3:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_4_small);
                break;
            case 4:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_5_small);
                break;
        }

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_live_click_friend);
        Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_live_added_friend);
        // Left and top of 5 with right and bottom at the intrinsic size shift each icon 5px right
        // and down. It is also drawn 5px narrower and shorter than its intrinsic size.
        drawable.setBounds(5, 5, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());// 设置边界

        drawable1.setBounds(5, 5, drawable1.getIntrinsicWidth(),
                drawable1.getIntrinsicHeight());// 设置边界

        if(item.getMsgContent().equals("0")) {
            SpannableString spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + " : </font>" + "跟我聊聊呗，你想找个什么样的对象？"));
            helper.setText(R.id.tv_nick_name, spanString);
        }else {
            // Kept in a variable because its length locates the trailing BUTTON placeholder.
            String sayStr = "喜欢咱们女嘉宾就"+ LiveSettingUtil.getInstance().getConfigString()+"呗";
            SpannableString spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + " : </font>" + sayStr + "BUTTON"));
            // The rendered text is the name, then " : " (3 characters), then sayStr, then "BUTTON"
            // (6). The span covers those last 6 characters, so a 3-letter name with a 12-character
            // sayStr puts it at 18 to 24.
            ImageSpan span = null;
            if (LiveManFriendListUtil.getInstance().containsUser(bean.getUserId())) {
                span = new ImageSpan(drawable1, ImageSpan.ALIGN_BASELINE);
            } else {
                span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            }
            //图标替换末尾的"BUTTON"
            spanString.setSpan(span, item.getUserName().length() + 3 + sayStr.length(),
                    item.getUserName().length() + 3 + sayStr.length() + 6,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_nick_name, spanString);
        }
        // Both the avatar and the row background report taps as child clicks.
        helper.addOnClickListener(R.id.iv_icon);
        helper.addOnClickListener(R.id.v_call_friend_bg);

    }

    /**
     * 聊天数据
     */
    private void setChannelChatData(BaseViewHolder helper, MessageBean item) {
        // A userLevel above zero renders the name plus "VIP: " and replaces the three letters VIP
        // with the ic_vip_indicator image. For the name "Lee" the span runs from 3 to 6, leaving
        // the name, the icon, ": " and the message.
        if (item.getUserLevel() > 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_vip_indicator);
            drawable.setBounds(5, 5, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());// 设置边界

            SpannableString spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "VIP: </font>" + htmlText(item.getMsgContent())));
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spanString.setSpan(span, item.getUserName().length(), item.getUserName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_nick_name, spanString);
        } else {
            helper.setText(R.id.tv_nick_name, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + ": </font>" + htmlText(item.getMsgContent())));
        }

        // Role 1 shows iv_vip with a level badge. Other roles show the guardian decoration,
        // visible only when userLevel is above zero. Both branches set visibility, so a recycled
        // row never keeps the previous row's state.
        if (item.getUserRole() == 1) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            switch (item.getLevel()) {
                case 0:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_1_small);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_2_small);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_3_small);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_4_small);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_5_small);
                    break;
            }
        } else {
            helper.setImageResource(R.id.iv_vip, R.mipmap.img_decoration_guardian_bg);
            helper.getView(R.id.iv_vip).setVisibility(item.getUserLevel() > 0 ? View.VISIBLE : View.GONE);
        }
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        helper.addOnClickListener(R.id.iv_icon);
    }

    /**
     * The wording depends on whether fromUser equals the current uid as text. The user's own entry
     * is tagged "(你自己)" and says the room was entered, while others are announced as arriving. The
     * badge logic matches setChannelChatData.
     */
    private void setChannelComeInData(BaseViewHolder helper, MessageBean item) {
        if (item.getUserLevel() > 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_vip_indicator);
            drawable.setBounds(5, 5, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());// 设置边界

            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

            SpannableString spanString = null;

            // "(你自己)" is 5 characters, so VIP sits from name length + 5 to + 8; a 4-character name
            // puts it at 9 to 12.
            if (item.getFromUser().equals(String.valueOf(UserUtil.getUid()))) {
                spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "(你自己)</font>VIP 进入直播间！"));
                spanString.setSpan(span, item.getUserName().length() + 5, item.getUserName().length() + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "</font>VIP 来了！"));
                spanString.setSpan(span, item.getUserName().length(), item.getUserName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            helper.setText(R.id.tv_nick_name, spanString);
        } else {

            if (item.getFromUser().equals(String.valueOf(UserUtil.getUid()))) {
                helper.setText(R.id.tv_nick_name, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "(你自己)</font> 进入直播间！"));
            } else {
                helper.setText(R.id.tv_nick_name, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "</font> 来了！"));
            }
        }

        if (item.getUserRole() == 1) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);

            switch (item.getLevel()) {
                case 0:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_1_small);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_2_small);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_3_small);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_4_small);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_vip, R.mipmap.icon_live_stoke_5_small);
                    break;
            }
        } else {
            helper.setImageResource(R.id.iv_vip, R.mipmap.img_decoration_guardian_bg);
            helper.getView(R.id.iv_vip).setVisibility(item.getUserLevel() > 0 ? View.VISIBLE : View.GONE);
        }

        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        helper.addOnClickListener(R.id.iv_icon);
    }

    /**
     * The ext JSON is parsed only for the gift image. The text shows the sender, then msgContent
     * after the "送给了" phrase.
     */
    private void setShowGiftMsg(BaseViewHolder helper, MessageBean item) {
        LiveGiftListResponse.LiveGiftListBean bean = JSON.parseObject(item.getExt(), LiveGiftListResponse.LiveGiftListBean.class);
        helper.setText(R.id.tv_content_gift, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + " </font> 送给了 <font color='#aea3b1'>" + htmlText(item.getMsgContent()) + "</font>"));
        ImageLoader.getInstance().loadWithError(mContext, bean.getGiftImg(), (ImageView) helper.getView(R.id.iv_gift), 0, 0);
    }

    /**
     * Fixed text follows the sender. The VIP span uses the same offsets as the chat row, and
     * iv_vip shows only when userLevel is above zero.
     */
    private void setQuestionMsg(BaseViewHolder helper, MessageBean item) {
        if (item.getUserLevel() > 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_vip_indicator);
            drawable.setBounds(5, 5, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());// 设置边界

            SpannableString spanString = new SpannableString(Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "VIP: </font>喜欢了女嘉宾"));
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spanString.setSpan(span, item.getUserName().length(), item.getUserName().length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, spanString);
        } else {

            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + ": </font>喜欢了女嘉宾"));
        }
        helper.getView(R.id.iv_vip).setVisibility(item.getUserLevel() > 0 ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        helper.addOnClickListener(R.id.iv_icon);
    }

    /**
     * The configured phrase from LiveSettingUtil is appended after the closing font tag, outside
     * the escaped names.
     */
    private void setFriendMsg(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_content_friend, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "</font> 和 <font color='#aea3b1'>" + htmlText(item.getMsgContent()) + "</font>"+LiveSettingUtil.getInstance().getConfigString()+"了"));
    }

    /**
     * Shares its layout and the tv_content_friend view with type 1016. The second name gets a
     * fixed prefix inside its coloured span.
     */
    private void setJoinGroupMsg(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_content_friend, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + "</font> 加入 <font color='#aea3b1'>红娘" + htmlText(item.getMsgContent()) + "</font>相亲团"));
    }

    /**
     * The escaped msgContent appears in yellow as the other party of the fixed sentence.
     */
    private void setLiveQAMsg(BaseViewHolder helper, MessageBean item) {
        helper.getView(R.id.iv_vip).setVisibility(item.getUserLevel() > 0 ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance().loadPlaceholder(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0, 0);
        helper.setText(R.id.tv_nick_name, Html.fromHtml("<font color='#aea3b1'>" + htmlText(item.getUserName()) + " : </font>刚刚向 <font color='#ffe16a'>" + htmlText(item.getMsgContent()) + " </font>打了个招呼并发送了一个私密问题"));
        helper.addOnClickListener(R.id.iv_icon);
    }

    /**
     * Plain text, not HTML. A null name or ext appears as "null" through string concatenation.
     */
    private void setVoteData(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_content, item.getUserName() + "选择了 " + item.getExt());
    }

    /**
     * A null msgContent leaves tv_content as it was, which on a recycled row is the previous
     * notice's text.
     */
    private void setSystemNotice(BaseViewHolder helper, MessageBean item) {
        if (item.getMsgContent() != null) {
            helper.setText(R.id.tv_content, item.getMsgContent());
        }
    }
}
