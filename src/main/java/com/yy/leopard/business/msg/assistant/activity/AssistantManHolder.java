/*
 * Shows one assistant question at a time for a chat partner, taken from a local queue that
 * "/assistant/changeAsk" replies fill. getAssistantAsk takes the next queued question and shows it
 * through setContent, fetching more in the background when only one is left; when the queue is
 * empty it requests and shows the first result on arrival. refreshView re-arms the popup tracking
 * event and shows a question, the change button moves to the next one, and the close button hides
 * the whole view before telling its listener.
 */
package com.yy.leopard.business.msg.assistant.activity;

import android.text.Html;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.assistant.response.ChangeAskResponse;
import com.yy.leopard.databinding.ActivityAssistantManBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;
import java.util.LinkedList;

public class AssistantManHolder extends BaseHolder<MessageInboxBean> {

    private ActivityAssistantManBinding mBinding;
    /**
     * Pending questions: setContent removes from the front and server replies are appended to the
     * back.
     */
    private LinkedList<ChangeAskResponse.AskInfoListBean> mList = new LinkedList<>();
    private OnClickCloseListener mClickCloseListener;
    private OnTextChangeListener mTextChangeListener;
    /**
     * Limits the popup tracking event to the first question shown after each refreshView.
     */
    private boolean isFirst = true;
    /**
     * Question currently on screen, replaced on each setContent call.
     */
    private ChangeAskResponse.AskInfoListBean askInfoListBean;

    /**
     * With isRequest true the reply only refills the queue as a prefetch; with false the first
     * returned question is also shown at once.
     */
    private void requestChangeAsk(String userId, boolean isRequest) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetUserId", userId);
        HttpApiManger.getInstance().request("/assistant/changeAsk", map, new GeneralRequestCallBack<ChangeAskResponse>() {
            @Override
            public void onSuccess(ChangeAskResponse data) {
                // A status of 0 with an empty list also falls through to the toast, so nothing is
                // queued or shown.
                if (data.getStatus() == 0 && data.getAskInfoList().size() > 0) {
                    mList.addAll(data.getAskInfoList());
                    if (!isRequest) {
                        setContent();
                    }
                } else {
                    ToolsUtil.showToast(data.getToastMsg());
                }
            }
        });
    }

    /**
     * Needs a non-empty queue, because LinkedList.removeFirst throws on an empty list, and a
     * non-empty ask list. The title is set as plain text, the ask is rendered as HTML, and the
     * listener receives the raw ask string.
     */
    private void setContent() {
        askInfoListBean = mList.removeFirst();
        mBinding.tvTitle.setText(askInfoListBean.getTitle());
        mBinding.tvAsk.setText(Html.fromHtml(askInfoListBean.getAsk().get(0)));
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(askInfoListBean.getAsk().get(0));
        }

        if (isFirst) {
            isFirst = false;
            UmsAgentApiManager.trackXqChatHelperPopup(getData().getUserId(), askInfoListBean.getAskId(), askInfoListBean.getTitle(), askInfoListBean.getAsk().get(0));
        }


    }

    public void getAssistantAsk(String userId) {
        if (mList != null && mList.size() > 0) {
            setContent();
            // With two queued, one remains after setContent and a background fetch starts so the
            // next tap need not wait; with three queued, two remain and no request is sent.
            if (mList.size() == 1) {
                requestChangeAsk(userId, true);
            }
        } else {
            requestChangeAsk(userId, false);
        }

    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.activity_assistant_man);
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole holder view is hidden here, not only the tip layout.
                mBinding.getRoot().setVisibility(View.GONE);
                if (mClickCloseListener != null) {
                    mClickCloseListener.onClickClose();
                }
            }
        });
        mBinding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAssistantAsk(getData().getUserId());
                UmsAgentApiManager.trackXqChatHelperUpdate(getData().getUserId());
            }
        });
        mBinding.ivCloseTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutTip.setVisibility(View.GONE);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Lets the next question shown send the popup tracking event again.
        isFirst = true;
        getAssistantAsk(getData().getUserId());
    }

    public void setClickCloseListener(OnClickCloseListener mClickCloseListener) {
        this.mClickCloseListener = mClickCloseListener;
    }

    public interface OnClickCloseListener {
        void onClickClose();
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public void setTextChangeListener(OnTextChangeListener textChangeListener) {
        this.mTextChangeListener = textChangeListener;
    }
}
