/*
 * Base for chat room list rows: it inflates and binds a layout, holds the current message, and
 * offers helpers that subclasses call from refreshView. These helpers draw the sender portrait,
 * the sex and age badge, the avatar frame, message text with @-mention links and a pinned marker,
 * the chat bubble background and the send state. setData stores the message and then calls
 * refreshView, so every helper reads the message just set. The host activity comes through a
 * GetActivityListener and handles navigation; when it implements ChatRoomMsgOperationListener it
 * also receives portrait clicks and resend requests. loadAvatarFrame depends on setPortrait having
 * stored the portrait binding first.
 */
package com.yy.leopard.business.msg.chat.holders.chatroom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.iyao.eastat.AitInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.TextViewUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserInfoManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.leopard.business.msg.chat.inter.ChatRoomMsgOperationListener;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.comutils.CustomImageGetter;
import com.yy.leopard.databinding.ChatroomItemBasePortraitBinding;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.socketio.bean.AitExt;
import com.yy.leopard.widget.CenterAlignImageSpan;
import com.yy.leopard.widget.NoLineColorClickableSpan;

import java.util.List;


/**
 * 聊天室基础Item
 */
public abstract class ChatRoomBaseHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Binding created in the constructor from the inflated item view, typed by the subclass.
     */
    public T mBinding;
    /**
     * Message currently shown; only setData assigns it, and it is null before the first call.
     */
    private EaseImMessage data;
    private int itemPosition;

    public abstract void refreshView();

    public void recycle() {

    }

    /**
     * Text color applied to the clickable @-mention spans in setContentText.
     */
    private int aitColor = Color.parseColor("#00AAE9");

    /**
     * 获取宿主Activity
     */
    private GetActivityListener getActivityListener;

    public void setGetActivityListener(GetActivityListener getActivityListener) {
        this.getActivityListener = getActivityListener;
    }

    /**
     * Returns null when no listener was set, so callers that test instanceof on the result simply
     * do nothing.
     */
    public FragmentActivity getActivity() {
        if (getActivityListener != null) {
            return getActivityListener.getActivity();
        }
        return null;
    }

    //-----------------------------------------------头像布局--------------------------------------------------------

    /**
     * 左侧头像布局
     */
    private ChatroomItemBasePortraitBinding basePortraitBinding;
    /**
     * item 高度（靠左的item）
     */
    public int minHeight = UIUtils.dp2px(46);

    /**
     * 设置头像
     *
     * @param basePortraitBinding 左边头像布局
     */
    public void setPortrait(ChatroomItemBasePortraitBinding basePortraitBinding) {
        // Stored so loadAvatarFrame can later find the frame views; getData must be non-null here
        // because it is dereferenced without a check.
        this.basePortraitBinding = basePortraitBinding;
        if (getData().isSendFromSelf()) {
            setMyPortrait(basePortraitBinding);
        } else {
            setOtherPortrait(basePortraitBinding);
        }
    }

    /**
     * 设置头像
     *
     * @param basePortraitBinding 头像布局
     */
    public void setMyPortrait(ChatroomItemBasePortraitBinding basePortraitBinding) {
        // 自己
        basePortraitBinding.layoutOther.setVisibility(View.GONE);
        basePortraitBinding.layoutSelf.setVisibility(View.VISIBLE);
        basePortraitBinding.tvSelfNickname.setText(UserUtil.getUserNickname());
        // 设置性别背景
        setSex(basePortraitBinding.layoutSelfSex, basePortraitBinding.ivSelfSex, basePortraitBinding.tvSelfAge);
        // 加载头像
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), getUserHeadIcon(), basePortraitBinding.ivSelfPortrait, UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default, UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
    }

    /**
     * 设置头像
     *
     * @param basePortraitBinding 头像布局
     */
    public void setOtherPortrait(ChatroomItemBasePortraitBinding basePortraitBinding) {
        if (data == null) {
            return;
        }
        basePortraitBinding.layoutOther.setVisibility(View.VISIBLE);
        basePortraitBinding.layoutSelf.setVisibility(View.GONE);
        basePortraitBinding.tvOtherNickname.setText(data.getFromNickName());
        // 设置性别背景
        setSex(basePortraitBinding.layoutOtherSex, basePortraitBinding.ivOtherSex, basePortraitBinding.tvOtherAge);
        // 加载头像
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), data.getFromUserIcon(), basePortraitBinding.ivOtherPortrait, data.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default, data.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default);
        // 设置头像点击监听
        basePortraitBinding.ivOtherPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Portrait clicks reach the activity only when it implements
                // ChatRoomMsgOperationListener; a null activity also fails this test.
                if (getActivity() instanceof ChatRoomMsgOperationListener) {
                    ((ChatRoomMsgOperationListener) getActivity()).clickUserIcon(getData());
                }
            }
        });
    }

    /**
     * 获取头像，带有装饰头像判断逻辑
     *
     * @return
     */
    private String getUserHeadIcon() {
        // Starts from the plain user icon and replaces it with the user centre icon URL only when
        // that data is loaded and its status is 1; a missing LiveData, a missing value or any
        // other status keeps the plain icon.
        LiveData<UserCenterResponse> userDataLiveData = TabMeRepository.getInstance().getUserCenterMutableLiveData();
        String userIcon = UserUtil.getUserHeadIcon();
        if (userDataLiveData != null) {
            UserCenterResponse userCenterResponse = userDataLiveData.getValue();
            if (userCenterResponse != null) {
                // 装饰头像审核通过
                if (userCenterResponse.getUserIconStatus() == 1) {
                    userIcon = userCenterResponse.getUserIconUrl();
                }
            }
        }
        return userIcon;
    }

    public void attach() {
        loadAvatarFrame();
    }

    public void loadAvatarFrame() {
        // Does nothing until setPortrait has stored the binding and a message is set.
        if (basePortraitBinding == null
                || getData() == null) {
            return;
        }
        String frameUrl;
        SVGAImageView svgaImageView;
        // Own messages take the current user's frame URL and others look it up by sender id; each
        // side draws into its own SVGA view.
        if (getData().isSendFromSelf()) {
            frameUrl = UserUtil.getUser().getAvatarFrameUrl();
            svgaImageView = basePortraitBinding.svgaSelfFrame;
        } else {
            frameUrl = UserInfoManager.getAvatarFrameUrl(getData().getFromId());
            svgaImageView = basePortraitBinding.svgaOtherFrame;
        }
        ToolsUtil.loadSvga(svgaImageView, frameUrl, false);
    }

    /**
     * 设置性别，年龄背景
     *
     * @param layoutSex 性别背景
     * @param ivSex     性别图标
     * @param tvAge     年龄
     */
    public void setSex(View layoutSex, ImageView ivSex, TextView tvAge) {
        // Own messages use the local user's sex and age, and other messages use the sender fields
        // on the message; data must already be set, since it is used without a check.
        if (data.isSendFromSelf()) {
            if (UserUtil.isMan()) {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_boy);
                ivSex.setImageResource(R.mipmap.icon_boy_sex);
            } else {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_girl);
                ivSex.setImageResource(R.mipmap.icon_girl_sex);
            }
            tvAge.setText(String.valueOf(UserUtil.getUserAge()));
        } else {
            if (data.isMan()) {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_boy);
                ivSex.setImageResource(R.mipmap.icon_boy_sex);
            } else {
                layoutSex.setBackgroundResource(R.drawable.shape_bg_chatroom_sex_girl);
                ivSex.setImageResource(R.mipmap.icon_girl_sex);
            }
            tvAge.setText(String.valueOf(data.getFromAge()));
        }
    }


    //----------------------------------------------气泡----------------------------------------------------

    private static String topLabel = "&<toplabel:/>&";

    /**
     * 设置聊天内容
     *
     * @param contentText 展示聊天信息的TextView
     * @param text        聊天内容
     */
    public void setContentText(TextView contentText, String text, boolean showTopMsg) {
        // Empty text or a missing TextView hides the whole row instead of drawing an empty bubble.
        if (contentText != null && !TextUtils.isEmpty(text)) {
            // 1.先转表情
            Spanned spanned = Html.fromHtml(text.replaceAll(" ", "&nbsp;"), new CustomImageGetter(), null);
            TextViewUtils.setSpannedText(contentText, spanned);
            CharSequence charSequence = contentText.getText();
            // 2.获取转表情是少的长度，偏移转换
            int lengthDiff = text.length() - charSequence.length();
            // A pinned message swaps the rendered text for the raw text prefixed by the label and
            // a space; an image later covers the label's characters.
            if (showTopMsg) {
                text = topLabel + " " + text;
                charSequence = text;
            }
            // 3.加载表情
            SmileyParser parser = SmileyParser.getInstance(UIUtils.getContext());
            charSequence = parser.addSmileySpansWithoutScal(charSequence, false);
            Spannable spannable;
            // Spans can only be set on a Spannable, so a plain result is wrapped in a
            // SpannableStringBuilder.
            if (charSequence instanceof Spannable) {
                spannable = (Spannable) charSequence;
            } else {
                spannable = SpannableStringBuilder.valueOf(charSequence);
            }
            // Any failure while reading mentions or placing spans, such as an offset outside the
            // text, is printed and the remaining mentions are skipped, while the text is still
            // shown.
            try {
                // 点击@人的处理
                AitExt aitExt = getData().getExtObject(AitExt.class);
                if (aitExt != null) {
                    List<AitInfo> aitInfo = aitExt.getAt();
                    for (int i = 0, length = aitInfo.size(); i < length; i++) {
                        final AitInfo info = aitInfo.get(i);
                        NoLineColorClickableSpan clickableSpan = new NoLineColorClickableSpan(aitColor) {
                            @Override
                            public void onClick(View widget) {
                                // The mentioned uid is parsed to a long only when the span is
                                // tapped.
                                OtherSpaceActivity.openActivity(getActivity(), Long.parseLong(info.getUid()), OtherSpaceActivity.SOURCE_CHATROOM_AITME_NICKNAME);
                            }
                        };
                        spannable.setSpan(clickableSpan, info.getS() - lengthDiff, info.getE() - lengthDiff, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // 设置可点击TextView，
                    contentText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (showTopMsg) {
                // The pin icon covers characters 0 to the label length (14), so the space after
                // the label stays as a gap before the message.
                Drawable drawable = UIUtils.getDrawable(R.mipmap.icon_top_msg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                spannable.setSpan(new CenterAlignImageSpan(drawable), 0, topLabel.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            contentText.setText(spannable);
            // Visibility is set again on every call because rows are reused, and an earlier empty
            // message may have hidden this one.
            mBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 设置气泡
     *
     * @param contentView 气泡布局
     */
    public void setChatBubbleBg(View contentView) {
        // The minimum height is only written when it differs from the stored value.
        if (contentView.getMinimumHeight() != minHeight) {
            contentView.setMinimumHeight(minHeight);
        }
        String url;
        int placeholder;
        if (getData().isSendFromSelf()) {
            url = UserUtil.getUser().getChatBubbleUrl();
            placeholder = R.mipmap.chatroom_right_bg;
        } else {
            url = UserInfoManager.getChatBubbleUrl(getData().getFromId());
            placeholder = R.mipmap.chatroom_left_bg;
        }
        // An empty custom bubble URL falls back to the default bubble for that side; otherwise the
        // URL is loaded with that default passed to the loader.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadBackgroundWithDefault(UIUtils.getContext(), url, contentView, placeholder);
        } else {
            contentView.setBackgroundResource(placeholder);
        }
    }

    //-----------------------------------------------发送状态--------------------------------------------------------

    /**
     * 设置发送成功与否
     *
     * @param state    信息发送状态，0.完成 1、2.进行中 3.失败
     * @param stateImg 展示发送状态图片的ImageView
     */
    public void sendState(int state, ImageView stateImg) {
        // States 1 and 2 show the same loading icon; any value outside 0 to 3 leaves the previous
        // image in place.
        switch (state) {
            case 0:
                stateImg.setImageResource(0);
                break;
            case 1:
            case 2:
                stateImg.setImageResource(R.mipmap.icon_chat_send_loading);
                break;
            case 3:
                stateImg.setImageResource(R.mipmap.icon_chat_send_error);
                break;
        }
        // Each call replaces the listener with one that captures this call's state, so only a row
        // drawn with state 3 asks the activity to resend.
        stateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 3 && getActivity() instanceof ChatRoomMsgOperationListener) {
                    // 重试发送
                    ((ChatRoomMsgOperationListener) getActivity()).sendFailureMsg(getData());
                }
            }
        });
    }

    //-----------------------------------------------安卓知识--------------------------------------------------------

    public EaseImMessage getData() {
        return data;
    }

    /**
     * View 初始化
     *
     * @param layoutId item布局id
     */
    public ChatRoomBaseHolder(@LayoutRes int layoutId) {
        // Inflates the layout through UIUtils and hands the resulting view to the private
        // constructor.
        this(UIUtils.inflate(layoutId));
    }

    /**
     * View 初始化
     *
     * @param itemView item布局view
     */
    private ChatRoomBaseHolder(View itemView) {
        super(itemView);
        // item宽度置为MATCH_PARENT
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // DataBindingUtil.bind attaches the binding generated for this layout to the already
        // inflated view, and the result is assigned to T without a type check.
        mBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 设置聊天内容
     *
     * @param data 消息
     */
    public void setData(EaseImMessage data) {
        // The message is stored before refreshView runs, so the subclass draws the new message.
        this.data = data;
        refreshView();
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * Stored for callers; nothing in this class reads it.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
