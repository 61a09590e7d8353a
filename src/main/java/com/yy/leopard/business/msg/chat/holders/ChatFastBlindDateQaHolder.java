/*
 * Presents a timed question in a chat as a vertical list of answer buttons, one per answer group
 * of the response's first question. refreshView loads the groups, refreshes the adapter and starts
 * a one-shot timer of the response's operation time in seconds. When the timer fires on the main
 * thread, the listener's onTimeOver runs. Tapping an answer reports its text and index, hides the
 * holder's root when a listener is set, and disposes the timer through recycle, so onTimeOver does
 * not follow a choice.
 */
package com.yy.leopard.business.msg.chat.holders;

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

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.fastqa.boy.bean.Answer;
import com.yy.leopard.business.fastqa.boy.bean.AnswerGroup;
import com.yy.leopard.business.fastqa.boy.bean.BaseQuestion;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderChatFastBlindDateQaBinding;
import com.yy.util.util.ClickUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatFastBlindDateQaHolder extends BaseHolder<GetUser1v1DramaResponse> {

    private HolderChatFastBlindDateQaBinding mBinding;
    private FragmentActivity mActivity;
    private MyAdapter mAdapter;
    private List<AnswerGroup> mAnswerGroups;
    /**
     * Receives the chosen answer or the timeout; it is optional, since every call checks it for
     * null.
     */
    private FastBlindDateQaListener mFastBlindDateQaListener;
    /**
     * Handle to the pending timeout, disposed by recycle.
     */
    private Disposable mDisposable;

    public ChatFastBlindDateQaHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    private void startTimer() {
        // Emits once after getOperationTime() seconds; for example, a value of 10 calls onTimeOver
        // ten seconds after refreshView.
        mDisposable = Observable.timer(getData().getOperationTime(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                if (mFastBlindDateQaListener != null) {
                    mFastBlindDateQaListener.onTimeOver();
                }
            }
        });
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_chat_fast_blind_date_qa);
        // The adapter is created here and refreshView calls notifyDataSetChanged on it, so this
        // has to run first.
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void recycle() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void refreshView() {
        // Uses only the first question in the list; its answer groups become the rows.
        mAnswerGroups = getData().getBaseQuestionList().get(0).getAnswerGroups();
        mAdapter.notifyDataSetChanged();
        startTimer();
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private MyAdapter() {
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a single TextView built in code: 290x44 dp, white centered 15dp text on
            // a button background, with a 20dp bottom margin.
            TextView textView = new TextView(mActivity);
            textView.setBackgroundResource(R.mipmap.btn_44dp_normal);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setTextColor(Color.WHITE);
            RecyclerView.MarginLayoutParams lp = new RecyclerView.LayoutParams(UIUtils.dp2px(290), UIUtils.dp2px(44));
            lp.bottomMargin = UIUtils.dp2px(20);
            textView.setLayoutParams(lp);
            return new MyHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            // The button shows the first answer of its group.
            holder.tvContent.setText(mAnswerGroups.get(position).getAnswerList().get(0).getContent());
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtils.isFastClick(1000) judges too quick are ignored, so one
                    // answer is not reported twice.
                    if (ClickUtils.isFastClick(1000)) {
                        return;
                    }
                    if (mFastBlindDateQaListener != null) {
                        mFastBlindDateQaListener.onChoose(mAnswerGroups.get(position).getAnswerList().get(0).getContent(), position);
                        // Uses INVISIBLE, so the hidden root still takes up its layout space.
                        getRootView().setVisibility(View.INVISIBLE);
                    }
                    // Disposes the timer even when no listener is set, so a chosen answer always
                    // cancels the timeout.
                    recycle();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports 0 rows until data is bound; refreshView sets mAnswerGroups before it
            // notifies the adapter.
            return getData() == null ? 0 : mAnswerGroups.size();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;

        public MyHolder(View itemView) {
            super(itemView);
            // The item view is the TextView itself, created in onCreateViewHolder.
            tvContent = (TextView) itemView;
        }
    }

    public void setFastBlindDateQaListener(FastBlindDateQaListener fastBlindDateQaListener) {
        mFastBlindDateQaListener = fastBlindDateQaListener;
    }

    /**
     * onChoose gets the answer text and its row index; onTimeOver runs when the timer ends before
     * any choice is made.
     */
    public interface FastBlindDateQaListener {
        void onChoose(String content, int position);

        void onTimeOver();
    }
}
