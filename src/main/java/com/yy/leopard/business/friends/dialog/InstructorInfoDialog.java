/*
 * Shows a full-screen, non-cancellable dialog with two panels: an instructor profile (avatar,
 * stats, tags) and a gift panel for sending an apprenticeship gift with a chosen phrase. The
 * source argument from createInstance picks the start: load a given user's profile, fetch a random
 * instructor, or go straight to the gift panel. Server responses from the profile and gift
 * requests fill shared fields (mUserId, mUserInfo, mGiftWords, mWordsIndex, isPointEnough,
 * systemRedId). sendGift depends on those fields. On a successful send, the dialog hands the
 * returned chat list to the chat handler, may open the chat screen, dismisses itself and notifies
 * the listener.
 */
package com.yy.leopard.business.friends.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.GiftInfoResponse;
import com.yy.leopard.business.friends.response.InstructorInfoResponse;
import com.yy.leopard.business.friends.response.MessageEntity;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogInstructorInfoBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.qxqlive.multiproduct.live.response.ChatListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InstructorInfoDialog extends BaseDialog<DialogInstructorInfoBinding> implements View.OnClickListener {
    public static final int SOURCE_CHAT_INFO = 1;
    public static final int SOURCE_FANTASY_FACTORY = 2;
    public static final int SOURCE_CHAT_GIFT = 3;
    private int mSource;
    private List<String> mTags;
    private TagAdapter<String> mAdapter;
    private String mUserId;
    private SimpleUserInfo mUserInfo;
    private List<MessageEntity> mGiftWords;
    /**
     * Position of the phrase in mGiftWords that is shown now and would be sent. It is only valid
     * after setGiftInfo has run.
     */
    private int mWordsIndex;

    /**
     * 是否积分够用
     */
    private boolean isPointEnough;
    /**
     * Red packet id from the gift response. It is passed back unchanged as systemRedId when the
     * gift is sent.
     */
    private String systemRedId;
    private InstructorListener mInstructorListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_instructor_info;
    }

    @Override
    public void initViews() {
        // The arguments bundle is filled only by createInstance, so the dialog must be built
        // through it.
        mSource = getArguments().getInt("source");
        mUserId = getArguments().getString("userId");
        mTags = new ArrayList<>();
        // The adapter wraps mTags itself, so setInstructorInfo refills that same list and calls
        // notifyDataChanged instead of building a new adapter.
        mAdapter = new TagAdapter<String>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(getContext());
                tv.setText(s);
                tv.setTextColor(Color.parseColor("#F8F8F8"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(UIUtils.dp2px(4), 0, UIUtils.dp2px(4), 0);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dp2px(24));
                lp.leftMargin = UIUtils.dp2px(10);
                lp.bottomMargin = UIUtils.dp2px(10);
                tv.setBackgroundResource(R.drawable.shape_bg_cea6a4_2dp);
                tv.setLayoutParams(lp);
                return tv;
            }
        };
        mBinding.tagLayout.setAdapter(mAdapter);

        // All three sources start with both panels hidden until their request succeeds. The
        // chat-info source also hides the change and ask buttons, so that profile is view-only.
        switch (mSource) {
            case SOURCE_CHAT_INFO:
                mBinding.clInstructor.setVisibility(View.GONE);
                mBinding.clGift.setVisibility(View.GONE);
                mBinding.tvChange.setVisibility(View.GONE);
                mBinding.tvAsk.setVisibility(View.GONE);
                instructorInfo(mUserId);
                break;
            case SOURCE_FANTASY_FACTORY:
                mBinding.clInstructor.setVisibility(View.GONE);
                mBinding.clGift.setVisibility(View.GONE);
                getInstructor();
                break;
            case SOURCE_CHAT_GIFT:
                mBinding.clInstructor.setVisibility(View.GONE);
                mBinding.clGift.setVisibility(View.GONE);
                giftInfo();
                break;
        }
    }

    /**
     * 随机女神信息
     */
    private void getInstructor() {
        // The progress dialog is closed in both callbacks, so it never stays open after a failure
        // or a bad status.
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HttpApiManger.getInstance().requestWithoutParams("/dream/make/getInstructor", new GeneralRequestCallBack<InstructorInfoResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(InstructorInfoResponse response) {
                if (response != null && response.getStatus() == 0) {
                    setInstructorInfo(response);
                } else {
                    ToolsUtil.showToast(response == null ? "获取女神信息失败" : response.getToastMsg());
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * 礼物数据
     */
    private void giftInfo() {
        // Tracks event 0 (gift panel opened) before the request. Through giftUms, this is only
        // recorded for the fantasy-factory and chat-gift sources.
        giftUms(0, null);
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HttpApiManger.getInstance().requestWithoutParams("/dream/make/giftInfo", new GeneralRequestCallBack<GiftInfoResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast("获取礼物信息失败");
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(GiftInfoResponse response) {
                // A non-null response with status 0 switches from the profile panel to the gift
                // panel. Any other result only shows a toast and leaves the panels as they were.
                if (response != null && response.getStatus() == 0) {
                    mBinding.clInstructor.setVisibility(View.GONE);
                    mBinding.clGift.setVisibility(View.VISIBLE);
                    setGiftInfo(response);
                } else {
                    ToolsUtil.showToast(response == null ? "获取礼物信息失败" : response.getToastMsg());
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * Maps the source to the first tracking argument: 0 for the fantasy factory and 1 for chat
     * gift. The chat-info source records nothing. Callers pass eventId 0 on load, 1 on cancel and
     * 2 on send.
     */
    private void giftUms(int eventId, String content) {
        if (mSource == SOURCE_FANTASY_FACTORY) {
            UmsAgentApiManager.trackXqTeacherGiftSendWinShow(0, eventId, mUserId, content);
        } else if (mSource == SOURCE_CHAT_GIFT) {
            UmsAgentApiManager.trackXqTeacherGiftSendWinShow(1, eventId, mUserId, content);
        }
    }

    /**
     * 礼物数据
     */
    private void setGiftInfo(GiftInfoResponse response) {
        systemRedId = response.getSystemRedPacketId();
        // Worked example: 100 points against a price of 100 is enough; 99 is not. sendGift checks
        // this flag before any network call.
        isPointEnough = response.getIntegralNum() >= response.getGift().getPrice();
        ImageLoader.getInstance().loadWithError(mActivity, response.getGift().getGiftImg(), mBinding.ivGift, 0, 0);
        mBinding.tvGiftPrice.setText(new SpanUtils().append("拜师礼 ")
                .append(response.getGift().getPrice()+"积分")
                .setForegroundColor(Color.parseColor("#F83985")).create());

        mGiftWords = response.getMessageEntityList();
        // Restores the last phrase shown, saved under the same key by changeWords. Setting the
        // index to i - 1 lets the increment in changeWords land back on i. If nothing matches, the
        // index keeps its current value and the next phrase after it is shown.
        String giftWordsSP = ShareUtil.getString("FANTASY_FACTORY_GIFT_WORDS", "");
        for (int i = 0; i < mGiftWords.size(); i++) {
            if (giftWordsSP.equals(mGiftWords.get(i).getContent())) {
                mWordsIndex = i - 1;
            }
        }
        changeWords();
    }

    /**
     * Moves to the next phrase and wraps to 0 past the end. With 3 phrases, index 2 becomes 0.
     * Every change is saved so the next gift panel opens on the same phrase.
     */
    private void changeWords() {
        mWordsIndex++;
        if (mWordsIndex >= mGiftWords.size()) {
            mWordsIndex = 0;
        }
        mBinding.tvGiftWords.setText(mGiftWords.get(mWordsIndex).getContent());
        ShareUtil.putString("FANTASY_FACTORY_GIFT_WORDS", mGiftWords.get(mWordsIndex).getContent());
    }

    public static InstructorInfoDialog createInstance(int source, String userId) {
        InstructorInfoDialog dialog = new InstructorInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putString("userId", userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * A missing user means the server had no instructor to offer, so the dialog closes instead of
     * showing an empty profile.
     */
    private void setInstructorInfo(InstructorInfoResponse response) {
        if (response.getSimpleUserInfo() == null) {
            ToolsUtil.showToast("没有更多啦，姐妹们正在赶来的路上...");
            dismiss();
            return;
        }

        mBinding.clInstructor.setVisibility(View.VISIBLE);
        mUserInfo = response.getSimpleUserInfo();
        // mUserId is replaced by the shown instructor's id, so later tracking and sendGift target
        // this user, not the one passed in.
        mUserId = String.valueOf(mUserInfo.getUserId());
        ImageLoader.getInstance().loadWithDp(mActivity, response.getSimpleUserInfo().getUserIcon(), mBinding.ivAvatar, 0, 0, UIUtils.dp2px(2));
        mBinding.tvNickName.setText(response.getSimpleUserInfo().getNickName());
        mBinding.tvLevel.setText(String.valueOf(response.getLevel()));
        // Counts above 99999 keep their full value and get a plus sign. For example, 123456 shows
        // as "123456+" and 99999 shows as "99999".
        mBinding.tvGiftNum.setText(response.getGiftNum() > 99999 ? response.getGiftNum() + "+" : String.valueOf(response.getGiftNum()));
        mBinding.tvRegisterDays.setText(String.valueOf(response.getRegisterDays()));
        mBinding.tvFansNum.setText(String.valueOf(response.getFansNum()));
        mBinding.tvIntegralNum.setText(String.valueOf(response.getIntegralNum()));
        mTags.clear();
        mTags.addAll(response.getLabelList());
        mAdapter.notifyDataChanged();

        // Tracks event 0 (profile shown). The click handlers use 1 for ask, 2 for change and 3 for
        // close.
        UmsAgentApiManager.trackXqTeacherInfoWinShow(0, mUserId);
    }

    /**
     * 女神信息
     */
    public void instructorInfo(String userId) {
        // No progress dialog is shown here, unlike getInstructor and giftInfo, so the callbacks
        // only show toasts on failure.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("userId", userId);
        HttpApiManger.getInstance().request("/dream/make/instructorInfo", map, new GeneralRequestCallBack<InstructorInfoResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(InstructorInfoResponse response) {
                if (response != null && response.getStatus() == 0) {
                    setInstructorInfo(response);
                } else {
                    ToolsUtil.showToast(response == null ? "获取女神信息失败" : response.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvChange.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvAsk.setOnClickListener(this);
        mBinding.tvGiftChange.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asking opens the gift panel for the instructor currently shown.
            case R.id.tv_ask:
                UmsAgentApiManager.trackXqTeacherInfoWinShow(1, mUserId);
                giftInfo();
                break;
            case R.id.tv_change:
                UmsAgentApiManager.trackXqTeacherInfoWinShow(2, mUserId);
                getInstructor();
                break;
            case R.id.iv_close:
                UmsAgentApiManager.trackXqTeacherInfoWinShow(3, mUserId);
                dismiss();
                break;
            // 礼物----------------
            case R.id.tv_send:
                sendGift();
                break;
            case R.id.tv_cancel:
                // 取消按钮方法
                giftUms(1, null);
                // In the chat-gift source there is no profile panel to go back to, so cancel
                // closes the dialog. Otherwise it returns to the profile panel.
                if (mSource == SOURCE_CHAT_GIFT) {
                    dismiss();
                } else {
                    mBinding.clInstructor.setVisibility(View.VISIBLE);
                    mBinding.clGift.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_gift_change:
                // 切换礼物语方法
                changeWords();
                break;
        }
    }

    private void sendGift() {
        // The point check runs first, so an unaffordable gift makes no request and records no send
        // event.
        if (!isPointEnough) {
            ToolsUtil.showToast("你的积分还不够发送拜师礼哦～");
            return;
        }
        giftUms(2, mGiftWords.get(mWordsIndex).getContent());
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("userId", mUserId);
        // The phrase is sent by its message id. The text is only used for tracking.
        map.put("randMsgId", mGiftWords.get(mWordsIndex).getMsgid());
        map.put("systemRedId", systemRedId);
        HttpApiManger.getInstance().request("/dream/make/sendGift", map,
                new GeneralRequestCallBack<ChatListResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        ToolsUtil.showToast("送礼失败");
                        LoadingDialogUitl.closeProgressFragment();
                    }

                    @Override
                    public void onSuccess(ChatListResponse response) {
                        if (response != null && response.getStatus() == 0) {
                            MessageChatHandler.handleChatList(response.getChatList());
                            // In the chat-gift source setInstructorInfo never runs, so mUserInfo
                            // is not filled there and no chat screen is opened.
                            if (mSource != SOURCE_CHAT_GIFT) {
                                ChatActivity.openActivity(mActivity, 0, String.valueOf(mUserInfo.getUserId()), mUserInfo.getNickName(),
                                        mUserInfo.getUserIcon());
                            }
                            // The dialog is dismissed before the listener is called.
                            dismiss();
                            if (mInstructorListener != null) {
                                mInstructorListener.onSendGiftSuccess();
                            }
                        } else {
                            ToolsUtil.showToast(response == null ? "送礼失败" : response.getToastMsg());
                        }
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key. Together with the two calls below, the
                // dialog closes only through its own buttons or dismiss calls.
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
                    return true;
                } else {
                    return false;
                }
            }
        });
        getDialog().setCanceledOnTouchOutside(false);// 点击外部不可消失
        getDialog().setCancelable(false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Stretches the window to the full screen width and height.
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.getScreenHeight();
        getDialog().getWindow().setAttributes(params);
    }

    public void setInstructorListener(InstructorListener instructorListener) {
        mInstructorListener = instructorListener;
    }

    public interface InstructorListener {
        void onSendGiftSuccess();
    }
}
