package com.yy.leopard.business.fastqa.girl.adapter;

import app.transform.RoundedCornersTransformation;

import android.widget.ImageView;
import android.widget.TextView;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;

import com.renmevo.engine.core.adapter.provider.BaseItemProvider;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * Shared base for the four history row providers; holds avatar loading and the question/answer
 * text binding they all use. The zero view type and layout here are overridden by each subclass.
 */
public class BaseQaHistoryItem extends BaseItemProvider<FastQaHistoryBean.ListBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FastQaHistoryBean.ListBean listBean, int i) {
    }

    public void loadAvatar(String avatarUrl, ImageView imageView) {
        // The avatar request is built with a RoundedCornersTransformation of 18, and then the same
        // options object is adjusted before the load.
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransformation(18));
        requestOptions.skipMemoryCache(false);
        requestOptions.t();
        Glide.with(mContext).load(avatarUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Shows the question title in the row's questionerContent view.
     */
    public void setQuestionerContent(BaseViewHolder baseViewHolder, FastQaHistoryBean.ListBean listBean) {
        TextView textView = baseViewHolder.getView(R.id.questionerContent);
        textView.setText(listBean.getQueTitle());
    }

    /**
     * Shows the text answer in the row's answerText view; only the text layout is shown using
     * this.
     */
    public void setAnswerContent(BaseViewHolder baseViewHolder, FastQaHistoryBean.ListBean listBean) {
        String str = listBean.getAnsContent();
        TextView textView = baseViewHolder.getView(R.id.answerText);
        textView.setText(str);
    }
}
