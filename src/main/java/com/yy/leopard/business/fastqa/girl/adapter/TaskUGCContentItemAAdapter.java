/*
 * Each answer row gets a rounded portrait from qIcon, its answer text, and a nested vertical list
 * of the answer's append items. A new TaskUGCContentItemAAnswerAdapter is built for that list on
 * every bind. The nested adapter's edit and fail callbacks are passed on to this adapter's
 * listener. Edit callbacks also carry the outer row's layout position, so the receiver gets both
 * the parent row and the child row.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import app.transform.RoundedCornersTransformation;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

/**
 * describe  用户任务 类型 A 适配器
 */

public class TaskUGCContentItemAAdapter extends BaseQuickAdapter<AnswerFillViewBean, BaseViewHolder> {

    /**
     * Used only to build the nested list's layout manager; images load through the base adapter's
     * mContext.
     */
    private FragmentActivity context;
    /**
     * Portrait URL loaded into every row's other_portrait view, whatever the row's data.
     */
    private String qIcon;
    /**
     * Passed unchanged to each nested answer adapter, together with the player and the source
     * flag.
     */
    private String mOtherIcon;
    private AudioPlayer mAudioPlayer;
    private int mSource;

    public TaskUGCContentItemAAdapter(int layoutResId, @Nullable List<AnswerFillViewBean> data, FragmentActivity context,
                                      AudioPlayer audioPlayer,String qIcon,String mOtherIcon,int mSource) {
        super(R.layout.item_task_ugc_a_answer, data);
        this.context = context;
        mAudioPlayer = audioPlayer;
        this.qIcon = qIcon;
        this.mOtherIcon = mOtherIcon;
        this.mSource = mSource;
    }



    /**
     * Callbacks raised by the nested rows. parentPosotion is the outer row's position and
     * childPosotion is the position inside that row's nested list.
     */
    public interface Listener {
        void itemEdit(int parentPosotion, int childPosotion);

        void itemFail();
    }

    private Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, AnswerFillViewBean item) {
        // A null item returns before any binding, so a recycled view keeps what it showed for its
        // previous item.
        if (item == null) {
            return;
        }

        ImageView imageView = helper.getView(R.id.other_portrait);
        RecyclerView recyclerView = helper.getView(R.id.a_answer_recycle);
        // The 18 passed here is the corner radius for the rounded-corner transformation applied to
        // the portrait.
        RequestOptions imageRequestOptions = new RequestOptions()
                .transform(new RoundedCornersTransformation(18));
        Glide.with(mContext)
                .load(qIcon)
                .apply(imageRequestOptions)
                .into(imageView);

        String answerStr = item.getAnswerContent();
        helper.setText(R.id.tv_content, answerStr);

        // The layout manager and the adapter are both recreated on every bind. Because of this, a
        // recycled row never keeps nested state from the item it showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        final List<AppendFillViewBean> appendFillViewBeans = item.getAppendFillViewList();

        TaskUGCContentItemAAnswerAdapter aAnswerAdapter = new TaskUGCContentItemAAnswerAdapter(R.layout.item_task_ugc_common_answer,
                appendFillViewBeans, mAudioPlayer,mOtherIcon,mSource);

        recyclerView.setAdapter(aAnswerAdapter);
        aAnswerAdapter.setListener(new TaskUGCContentItemAAnswerAdapter.Listener() {
            @Override
            public void itemEdit(int position) {
                // The field is read when the callback fires, not when the row binds, so a listener
                // set after binding still gets later events.
                if (listener != null) {
                    // The position is read at click time. Example: a click on child 1 inside outer
                    // row 2 reports itemEdit(2, 1).
                    listener.itemEdit(helper.getLayoutPosition(), position);
                }
            }

            @Override
            public void itemFail() {
                if (listener != null) {
                    listener.itemFail();
                }
            }
        });
    }
}
