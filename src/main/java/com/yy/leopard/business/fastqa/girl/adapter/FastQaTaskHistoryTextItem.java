/*
 * Binds a text answer in the history list under view type 0. It fills the answer and question
 * text, loads both rounded avatars, and hides the answer area when the answer text is empty.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.view.View;
import android.widget.ImageView;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;
import com.yy.util.util.StringUtils;

public class FastQaTaskHistoryTextItem extends BaseQaHistoryItem {
    private String mQuestionerAvatar;
    private String mAnswerAvatar;

    public FastQaTaskHistoryTextItem(String questionerAvatar, String answerAvatar) {
        mQuestionerAvatar = questionerAvatar;
        mAnswerAvatar = answerAvatar;
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_fast_qa_history_text;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final FastQaHistoryBean.ListBean listBean, int i) {
        // The background overlay is made fully transparent on each bind.
        baseViewHolder.getView(R.id.task_collect_view_bg).setAlpha(0);
        setAnswerContent(baseViewHolder, listBean);
        setQuestionerContent(baseViewHolder, listBean);
        loadAvatar(mAnswerAvatar, (ImageView) baseViewHolder.getView(R.id.answerAvatar));
        loadAvatar(mQuestionerAvatar, (ImageView) baseViewHolder.getView(R.id.questionerAvatar));
        // A null or empty answer hides the whole answer area, so the row shows only the question
        // side.
        baseViewHolder.getView(R.id.answerLayout).setVisibility(StringUtils.isEmpty(listBean.getAnsContent()) ? View.GONE : View.VISIBLE);
    }
}
