/*
 * Holds a single-line text field limited to 20 characters, with a live "n/20" counter and an icon
 * showing the review status. initView must run before initData, because initData fills the views
 * that initView inflates. A TextWatcher trims overlong input and recolours the counter. It also
 * tells the optional listener the new text, and clears the review-failure icon once the user
 * edits. setAnswerStatus switches between three looks: under review (dimmed, locked), failed
 * (icon, editable) and any other value (plain).
 */
package com.yy.leopard.business.space.holder;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderEditChatWordsBinding;

public class EditChatWordsHolder extends BaseHolder {

    private HolderEditChatWordsBinding mBinding;
    /**
     * Counted with String.length, so it is a count of UTF-16 chars.
     */
    private final int MAX_WORDS_COUNT = 20;
    /**
     * Only the value 3 matters to the watcher, which hides the failure icon on edit.
     */
    private int answerStatus;
    private OnWordsChangeListener mOnWordsChangeListener;

    public interface OnWordsChangeListener {
        void onChange(String words);
    }

    public void initData(int contentSize, String title, String content, String hint, int answerStatus) {
        // Stored before setText so that the watcher fired by setText already sees the new status.
        this.answerStatus = answerStatus;
        mBinding.contentSize.setText(String.valueOf(contentSize));
        mBinding.title.setText(title);
        // Setting the text fires the watcher before setAnswerStatus runs. With status 3, the
        // failure icon is therefore shown after the watcher's hide check and stays visible.
        // Content longer than 20 chars is trimmed with a toast.
        mBinding.editWords.setText(content);
        mBinding.editWords.setHint(hint);
        setAnswerStatus(answerStatus);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_edit_chat_words);
        mBinding.editWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 25 chars shows the toast, keeps the first 20 and puts the caret at the
                // end.
                if (s.toString().length() > MAX_WORDS_COUNT) {
                    ToolsUtil.showToast("最多输入" + MAX_WORDS_COUNT + "个字哦~");
                    // setText re-enters afterTextChanged with the 20-char text, which recolours
                    // the counter and notifies the listener. The outer call then only sets the
                    // count and the caret before returning.
                    mBinding.editWords.setText(s.toString().substring(0, MAX_WORDS_COUNT));
                    mBinding.wordsCount.setText(MAX_WORDS_COUNT + "/" + MAX_WORDS_COUNT);
                    mBinding.editWords.setSelection(MAX_WORDS_COUNT);
                    return;
                }
                mBinding.wordsCount.setText(s.toString().length() + "/" + MAX_WORDS_COUNT);
                // Grey below the limit and red at exactly 20, so "20/20" shows in red.
                mBinding.wordsCount.setTextColor(Color.parseColor(s.toString().length() < MAX_WORDS_COUNT ? "#C1C3CB" : "#F7736E"));
                if (mOnWordsChangeListener != null) {
                    mOnWordsChangeListener.onChange(s.toString());
                }
                // Editing after a failed review removes the failure icon. Status 1 instead
                // disables the field, which blocks typing.
                if (mBinding.statusIcon.getVisibility() == View.VISIBLE && EditChatWordsHolder.this.answerStatus == 3) {
                    mBinding.statusIcon.setVisibility(View.GONE);
                }
            }
        });
        return mBinding.getRoot();
    }

    public void setOnWordsChangeListener(OnWordsChangeListener onWordsChangeListener) {
        this.mOnWordsChangeListener = onWordsChangeListener;
    }

    /**
     * 设置问答状态
     *
     * @param status 问答状态 1-审核中 3-审核失败
     */
    public void setAnswerStatus(int status) {
        // Only changes views; the answerStatus field that the watcher checks is set by initData
        // alone.
        switch (status) {
            case 1:
                mBinding.statusIcon.setVisibility(View.VISIBLE);
                mBinding.statusIcon.setImageResource(R.mipmap.icon_edit_chat_words_verifying);
                // Review in progress dims the field and the counter and disables input; the other
                // cases restore full alpha and enable input.
                mBinding.editWords.setAlpha(0.5f);
                mBinding.wordsCount.setAlpha(0.5f);
                mBinding.editWords.setEnabled(false);
                break;
            case 3:
                mBinding.statusIcon.setVisibility(View.VISIBLE);
                mBinding.statusIcon.setImageResource(R.mipmap.icon_edit_chat_words_verify_failure);
                mBinding.editWords.setAlpha(1f);
                mBinding.wordsCount.setAlpha(1f);
                mBinding.editWords.setEnabled(true);
                break;
            default:
                mBinding.statusIcon.setVisibility(View.GONE);
                mBinding.editWords.setAlpha(1f);
                mBinding.wordsCount.setAlpha(1f);
                mBinding.editWords.setEnabled(true);
                break;
        }
    }

}
