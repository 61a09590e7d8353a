/*
 * Renders a question-and-answer chat card from the JSON ext of a message and sends the answer the
 * user picks. refreshView parses the ext into a HalloweenQaBean and fills in the question, the
 * tips and up to four option views, tagging each option with its answer text. A selectedPos of
 * zero or more locks the options and highlights the chosen one; otherwise the options are cleared
 * and listen for clicks. onClick checks the time limit and a double-click guard, locks the
 * options, turns the clicked view into a position and posts the answer. On success the position is
 * written back into the message and stored; on failure refreshView is called again.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.TextViewUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.friends.response.HalloweenBeanResponse;
import com.yy.leopard.business.msg.chat.bean.HalloweenAnswerQaResponse;
import com.yy.leopard.comutils.CustomImageGetter;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ChatItemHalloweenQaBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.socketio.utils.ChatUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：问答卡片
 */
public class ChatItemHalloweenQaHolder extends ChatBaseHolder<ChatItemHalloweenQaBinding> implements View.OnClickListener {

    /**
     * Bean parsed by the last refreshView; onClick reads its key and qaId for the request.
     */
    public HalloweenQaBean halloweenQaBean;

    public ChatItemHalloweenQaHolder() {
        super(R.layout.chat_item_halloween_qa);
    }

    @Override
    public void refreshView() {
        // If parsing yields null, the method returns before touching any view.
        halloweenQaBean = ChatUtils.parseBean(getData().getExt(), HalloweenQaBean.class);

        if (halloweenQaBean == null) {
            return;
        }

        // The question line is a span built from a fixed prefix and the message content, with a
        // foreground color set in the builder.
        mBinding.tvHalloweenQaQuestion.setText(new SpanUtils().append("问题：").setForegroundColor(Color.parseColor("#6F7485")).append(getData().getContent()).create());

        // getGrayTip returns "" for a missing tip, so Html.fromHtml always gets a string; images
        // in the HTML are resolved by CustomImageGetter.
        TextViewUtils.setSpannedText(mBinding.tvHalloweenQaGrayTip, Html.fromHtml(halloweenQaBean.getGrayTip(), new CustomImageGetter(), null));

        // rewardTimeout is a count of seconds; a value of 30 shows "( 30s内答题抽取神秘奖励 )", and a
        // missing value shows 0 because the field is an int.
        mBinding.tvHalloweenQaRewardTip.setText("( " + halloweenQaBean.getRewardTimeout() + "s内答题抽取神秘奖励 )");

        // All four options are hidden first, so options from an earlier bind do not stay visible;
        // a list of two answers leaves C and D hidden.
        mBinding.tvHalloweenQaOption1.setVisibility(View.GONE);
        mBinding.tvHalloweenQaOption2.setVisibility(View.GONE);
        mBinding.tvHalloweenQaOption3.setVisibility(View.GONE);
        mBinding.tvHalloweenQaOption4.setVisibility(View.GONE);

        List<String> answersList = halloweenQaBean.getAnswersList();
        int size = answersList.size();
        for (int i = 0; i < size; i++) {
            String answer = answersList.get(i);

            // The index picks the view and its letter, while the tag keeps only the raw answer
            // text that onClick sends; answers past index 3 have no case and are not shown.
            switch (i) {
                case 0:
                    mBinding.tvHalloweenQaOption1.setText("A." + answer);
                    mBinding.tvHalloweenQaOption1.setTag(answer);
                    mBinding.tvHalloweenQaOption1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mBinding.tvHalloweenQaOption2.setText("B." + answer);
                    mBinding.tvHalloweenQaOption2.setTag(answer);
                    mBinding.tvHalloweenQaOption2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mBinding.tvHalloweenQaOption3.setText("C." + answer);
                    mBinding.tvHalloweenQaOption3.setTag(answer);
                    mBinding.tvHalloweenQaOption3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mBinding.tvHalloweenQaOption4.setText("D." + answer);
                    mBinding.tvHalloweenQaOption4.setTag(answer);
                    mBinding.tvHalloweenQaOption4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // An answered card drops all click listeners so it cannot be answered twice, and
        // highlights the stored position; a position above 3 highlights nothing.
        if (halloweenQaBean.getSelectedPos() >= 0) {
            mBinding.tvHalloweenQaOption1.setOnClickListener(null);
            mBinding.tvHalloweenQaOption2.setOnClickListener(null);
            mBinding.tvHalloweenQaOption3.setOnClickListener(null);
            mBinding.tvHalloweenQaOption4.setOnClickListener(null);
            switch (halloweenQaBean.getSelectedPos()) {
                case 0:
                    mBinding.tvHalloweenQaOption1.setSelected(true);
                    break;
                case 1:
                    mBinding.tvHalloweenQaOption2.setSelected(true);
                    break;
                case 2:
                    mBinding.tvHalloweenQaOption3.setSelected(true);
                    break;
                case 3:
                    mBinding.tvHalloweenQaOption4.setSelected(true);
                    break;
                default:
                    break;
            }
        } else {
            // An unanswered card clears any highlight left from an earlier bind and routes clicks
            // on all four options to onClick.
            mBinding.tvHalloweenQaOption1.setSelected(false);
            mBinding.tvHalloweenQaOption2.setSelected(false);
            mBinding.tvHalloweenQaOption3.setSelected(false);
            mBinding.tvHalloweenQaOption4.setSelected(false);
            mBinding.tvHalloweenQaOption1.setOnClickListener(this);
            mBinding.tvHalloweenQaOption2.setOnClickListener(this);
            mBinding.tvHalloweenQaOption3.setOnClickListener(this);
            mBinding.tvHalloweenQaOption4.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

        // The time limit is judged from the message's send time; once it has passed, a toast is
        // shown and the card stays as it is.
        if (HalloweenBeanResponse.isTimeout(getData().getSendTime())) {
            ToolsUtil.showToast("答题时间已过");
            return;
        }

        // A second click on the same view within 1000 ms is ignored.
        if (XClickUtil.isFastDoubleClick(v, 1000)) {
            return;
        }
        // The position stays -1 if the view id matches none of the four options, and then no
        // request is sent.
        int selectedPos = -1;

        // The option is marked selected and the options are locked before the request; if the
        // request fails, the card is refreshed and can be answered again.
        v.setSelected(true);
        mBinding.tvHalloweenQaOption1.setOnClickListener(null);
        mBinding.tvHalloweenQaOption2.setOnClickListener(null);
        mBinding.tvHalloweenQaOption3.setOnClickListener(null);
        mBinding.tvHalloweenQaOption4.setOnClickListener(null);

        // The tag holds the answer text set in refreshView, without the "A." style prefix.
        String tag = v.getTag().toString();

        switch (v.getId()) {
            case R.id.tv_halloween_qa_option1:
                selectedPos = 0;
                break;
            case R.id.tv_halloween_qa_option2:
                selectedPos = 1;
                break;
            case R.id.tv_halloween_qa_option3:
                selectedPos = 2;
                break;
            case R.id.tv_halloween_qa_option4:
                selectedPos = 3;
                break;
        }

        // The analytics event is logged for every click that gets past the checks, before the
        // position is known.
        UmsAgentApiManager.onEvent("xqTruthanswerClick");

        if (selectedPos != -1) {
            // These local copies let the callback update the bean and message of this click, not
            // whatever the holder is bound to when the response arrives.
            int finalSelectedPos = selectedPos;
            final HalloweenQaBean qaBean = halloweenQaBean;
            final MessageBean message = getData();
            // The request carries the answer text, the bean's key and qaId, and the other user's
            // id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("answer", tag);
            map.put("key", halloweenQaBean.getKey());
            map.put("qaId", halloweenQaBean.getQaId());
            map.put("toUserId", getOtherUid());
            HttpApiManger.getInstance().request("/halloween2021/answerQa", map, new GeneralRequestCallBack<HalloweenAnswerQaResponse>() {
                @Override
                public void onSuccess(HalloweenAnswerQaResponse request) {
                    // The result is written back into the ext of the message that was answered
                    // and stored, so later refreshes see selectedPos and lock the card.
                    qaBean.setSelectedPos(finalSelectedPos);
                    // topTip is emptied before the bean is serialized back into the ext.
                    qaBean.setTopTip("");
                    message.setExt(JsonUtils.toJson(qaBean));
                    MessageBeanDaoUtil.updateMessage(message,true);

                    // Chats returned by the server are handed to the chat handler to be added to
                    // the conversation.
                    MessageChatHandler.handleChatList(request.getChats());
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    super.onFailure(errCode, errMsg);
                    // Unlocks the options of the bound card again, so the answer can be retried.
                    refreshView();
                }
            });
        }
    }

    /**
     * JSON model of the card's ext. The string getters return "" instead of null, and selectedPos
     * starts at -1, which refreshView treats as unanswered.
     */
    public static class HalloweenQaBean {

        private String answers;
        private List<String> answersList;
        private String grayTip;
        private String key;
        private String qaId;
        /**
         * Seconds shown in the reward tip.
         */
        private int rewardTimeout;

        private String topTip;

        // 选择的 pos
        private int selectedPos = -1;

        public String getAnswers() {
            return answers == null ? "" : answers;
        }

        /**
         * The answers JSON string is parsed only on the first call and the list is cached; for
         * example, answers of ["x","y"] gives a two-item list. setAnswersList replaces the cache.
         */
        public List<String> getAnswersList() {
            if (answersList == null) {
                answersList = JsonUtils.toList(answers, String[].class);
            }
            return answersList;
        }

        public String getGrayTip() {
            return grayTip == null ? "" : grayTip;
        }

        public String getKey() {
            return key == null ? "" : key;
        }

        public String getQaId() {
            return qaId == null ? "" : qaId;
        }

        public int getRewardTimeout() {
            return rewardTimeout;
        }

        public int getSelectedPos() {
            return selectedPos;
        }

        public String getTopTip() {
            return topTip == null ? "" : topTip;
        }

        public void setAnswers(String answers) {
            this.answers = answers;
        }

        public void setAnswersList(List<String> answersList) {
            this.answersList = answersList;
        }

        public void setGrayTip(String grayTip) {
            this.grayTip = grayTip;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public void setRewardTimeout(int rewardTimeout) {
            this.rewardTimeout = rewardTimeout;
        }

        public void setSelectedPos(int selectedPos) {
            this.selectedPos = selectedPos;
        }

        public void setTopTip(String topTip) {
            this.topTip = topTip;
        }
    }
}
