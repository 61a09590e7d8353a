/*
 * Builds a vertical list of tappable options from a GetUser1v1DramaResponse and reports the tapped
 * option to a registered OnChooseListener. initView creates the list, adapter and backing item
 * list once. refreshView then either hides the view on null data or clears and refills that shared
 * list through showBoyAsk or showGirlAsk, chosen by isBoyAsk, and may slide the panel in. The
 * adapter reads the same list both to bind rows and to answer taps, so initView must run before
 * refreshView.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AnswerGroup;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderPrivateQaChooseBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * 问答选项选择
 */
public class PrivateQaChooseHolder extends BaseHolder<GetUser1v1DramaResponse> {

    private FragmentActivity mActivity;
    private HolderPrivateQaChooseBinding mBinding;
    private OnChooseListener mChooseListener;
    private MyAdapter mAdapter;
    /**
     * Owned by the holder and rebuilt in place on each refresh, so the adapter always reads the
     * current options through this one reference.
     */
    private List<QaItem> mQaItemList;

    public PrivateQaChooseHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View initView() {
        // mQaItemList and mAdapter are only created here, so refreshView called before initView
        // would fail on mQaItemList.clear().
        mBinding = inflate(R.layout.holder_private_qa_choose);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mQaItemList = new ArrayList<>();
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        GetUser1v1DramaResponse getUser1v1Drama = getData();
        // With no data the whole root is hidden and the old option list is left as it was.
        if (getUser1v1Drama == null) {
            getRootView().setVisibility(View.GONE);
            return;
        }
        getRootView().setVisibility(View.VISIBLE);

        //清理原有列表，重新添加数据
        mQaItemList.clear();
        if (getUser1v1Drama.isBoyAsk()) {//男生提问
            mBinding.titleView.setText("\u5411\u5979\u63d0\u4e2a\u95ee\u9898");
            showBoyAsk(getUser1v1Drama);
        } else {
            mBinding.titleView.setText("\u56de\u7b54\u5979\u7684\u95ee\u9898");
            showGirlAsk(getUser1v1Drama);
        }


        // The slide-in runs only when AB_TEST_TYPE is anything other than "0"; equals is called on
        // the constant, so it must not be null.
        if (!Constant.AB_TEST_TYPE.equals("0")) {//取值不为"0"时才显示动画
            startShowAnim();
        }

    }

    private void startShowAnim() {
        // Starts the panel shifted down by half the screen width and animates it back to its
        // resting position of 0 over 300 ms.
        ObjectAnimator startAnim = ObjectAnimator.ofFloat(mBinding.panel, "translationY", UIUtils.getScreenWidth() / 2, 0);
        startAnim.setDuration(300).start();
    }

    private void showGirlAsk(GetUser1v1DramaResponse getUser1v1Drama) {
        // Girl-ask mode reads only the first question: each of its answer groups becomes one
        // option showing that group's first answer. An empty question list or an empty answer list
        // throws here.
        List<AnswerGroup> answerGroups = getUser1v1Drama.getBaseQuestionList().get(0).getAnswerGroups();
        for (AnswerGroup answerGroup : answerGroups) {
            QaItem qaItem = new QaItem();
            qaItem.setContent(answerGroup.getAnswerList().get(0).getContent());
            qaItem.setAnswer(answerGroup.getAnswerList().get(0));
            qaItem.setNextDramaId(answerGroup.getNextDramaId());
            // The question id is left empty in this mode; the listener receives "" for it.
            qaItem.setQuestionId("");
            mQaItemList.add(qaItem);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void showBoyAsk(GetUser1v1DramaResponse getUser1v1Drama) {
        // Boy-ask mode makes one option per question, showing the question text, with the answer
        // and next drama id taken from that question's first answer group.
        List<BaseQuestion> baseQuestionList = getUser1v1Drama.getBaseQuestionList();
        for (BaseQuestion baseQuestion : baseQuestionList) {
            QaItem qaItem = new QaItem();
            qaItem.setContent(baseQuestion.getQuestionContent());
            qaItem.setAnswer(baseQuestion.getAnswerGroups().get(0).getAnswerList().get(0));
            qaItem.setNextDramaId(baseQuestion.getAnswerGroups().get(0).getNextDramaId());
            qaItem.setQuestionId(baseQuestion.getQuestionId());
            mQaItemList.add(qaItem);
        }
        mAdapter.notifyDataSetChanged();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder passes a bare TextView as the item view.
            tvContent = (TextView) itemView;
        }

    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private MyAdapter() {
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code with no layout file: full width, 40dp high, 16dp below and
            // 28dp on each side.
            TextView textView = new TextView(mActivity);
            textView.setBackgroundResource(R.drawable.shape_bg_white_8dp);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(Color.parseColor("#262B3D"));
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(40));
            layoutParams.bottomMargin = UIUtils.dp2px(16);
            layoutParams.leftMargin = UIUtils.dp2px(28);
            layoutParams.rightMargin = UIUtils.dp2px(28);

            textView.setLayoutParams(layoutParams);
            return new MyHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tvContent.setText(mQaItemList.get(position).getContent());
            // A new listener replaces the old one on every bind, so a recycled row reports the
            // position it was last bound to.
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The double-click check is keyed on the RecyclerView, not on the tapped row,
                    // with a 1000 ms window; without a listener a tap does nothing.
                    if (!XClickUtil.isFastDoubleClick(mBinding.recyclerView, 1000)) {
                        if (mChooseListener != null) {
                            mChooseListener.onChoose(mQaItemList.get(position).getContent(), mQaItemList.get(position).getNextDramaId(),
                                    mQaItemList.get(position).getAnswer(), mQaItemList.get(position).getQuestionId());
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mQaItemList == null ? 0 : mQaItemList.size();
        }
    }

    /**
     * One option row; the getters return "" for any null string, so onChoose never gets a null
     * text or id, while the answer is passed exactly as stored.
     */
    public class QaItem {
        private String content;
        private String nextDramaId;
        private Answer mAnswer;
        private String questionId;

        private QaItem() {
        }

        public Answer getAnswer() {
            return mAnswer;
        }

        public void setAnswer(Answer answer) {
            mAnswer = answer;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNextDramaId() {
            return nextDramaId == null ? "" : nextDramaId;
        }

        public void setNextDramaId(String nextDramaId) {
            this.nextDramaId = nextDramaId;
        }

        public String getQuestionId() {
            return questionId == null ? "" : questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    public interface OnChooseListener {
        void onChoose(String text, String nextDramaId, Answer mAnswer, String questionId);
    }

    /**
     * May be set or replaced at any time, because each tap reads the field when it happens.
     */
    public void setChooseListener(OnChooseListener chooseListener) {
        mChooseListener = chooseListener;
    }

}
