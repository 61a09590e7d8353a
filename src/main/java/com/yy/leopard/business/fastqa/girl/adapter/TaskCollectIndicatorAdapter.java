/*
 * Renders a row of progress indicators, one per collected question, choosing an icon, an optional
 * points label and a click handler from the answer status in each item's FastQA. A single
 * ObjectAnimator is shared across all rows so that only the row bound with status 11 spins.
 * Binding any other status cancels the animator if it targets that row's view and resets its
 * rotation, which matters because RecyclerView reuses item views. Rows with status 2 or 98 report
 * taps through Listener, and releatObjectAnimator lets the owner stop the animation.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;

import java.util.List;

public class TaskCollectIndicatorAdapter extends BaseQuickAdapter<TaskCollectResponse.TaskCollectBean, BaseViewHolder> {
    private Listener listener;

    private int mCurrentIndex;

    /**
     * Shared by every row; convert retargets it and sets 2000 ms with infinite repeats, so the
     * 8000 ms given here is replaced on the first status-11 bind.
     */
    private ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(null, "rotation", 0f, 360f).setDuration(8000);
    /**
     * When true, the points label stays hidden even for the statuses that would otherwise show it.
     */
    private boolean isResubmit = false;


    public TaskCollectIndicatorAdapter(int layoutResId, @Nullable List<TaskCollectResponse.TaskCollectBean> data, boolean isResubmit) {
        super(layoutResId, data);
        this.isResubmit = isResubmit;
    }
    /**
     * Rebuilds the animator after releatObjectAnimator has nulled it; duration, repeat count and
     * interpolator are applied in convert, not here.
     */
    private void initObjectAnimator() {
        objectAnimator = ObjectAnimator.ofFloat(null, "rotation", 0f, 360f);
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * Stops and drops the shared animator; a later status-11 bind recreates it through
     * initObjectAnimator.
     */
    public void releatObjectAnimator() {
        if (null != objectAnimator) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final TaskCollectResponse.TaskCollectBean item) {
        // Kept only to decide at the end of convert whether this row is the last one.
        mCurrentIndex = helper.getLayoutPosition();
        // Cleared first because rows are recycled; only the status 2 or 98 branch installs a new
        // handler.
        helper.itemView.setOnClickListener(null);
        if (item.getFastQA().getAnsStatus() != 11) {
            View statusView = helper.getView(R.id.item_indicator_status);
            // Cancels only when the shared animator is spinning this very view, so another row's
            // spinner keeps running; the rotation reset undoes whatever angle the cancelled
            // animation left behind.
            if (null != objectAnimator && objectAnimator.getTarget() == statusView) {
                objectAnimator.cancel();
            }
            statusView.setRotation(0f);
        }
        if (item.getFastQA().getAnsStatus() == -1) {
            ((ImageView) helper.getView(R.id.item_indicator_status)).setImageResource(R.mipmap.item_indicator_normal);
            helper.getView(R.id.item_indicator_point).setVisibility(View.GONE);
        } else if (item.getFastQA().getAnsStatus() == 12 || item.getFastQA().getAnsStatus() == 0 || item.getFastQA().getAnsStatus() == 99) {
            ((ImageView) helper.getView(R.id.item_indicator_status)).setImageResource(R.mipmap.item_indicator_upload);
            if (isResubmit) {
                helper.getView(R.id.item_indicator_point).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_indicator_point).setVisibility(View.VISIBLE);
                // Shows the item's points with a plus sign, e.g. qaIntegral 5 gives "+5", in
                // yellow #FFEA00.
                helper.setText(R.id.item_indicator_point, "+" + item.getQaIntegral());
                helper.setTextColor(R.id.item_indicator_point, Color.parseColor("#FFEA00"));
            }
        } else if (item.getFastQA().getAnsStatus() == 11) {
            // Cancelling before retargeting moves the single spinner onto this row, so at most one
            // status-11 row rotates at a time.
            if (null == objectAnimator) {
                initObjectAnimator();
            } else {
                objectAnimator.cancel();
            }
            objectAnimator.setTarget(helper.getView(R.id.item_indicator_status));
            objectAnimator.setRepeatCount(Animation.INFINITE);
            objectAnimator.setDuration(2000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            ((ImageView) helper.getView(R.id.item_indicator_status)).setImageResource(R.mipmap.item_indicator_current);
            helper.getView(R.id.item_indicator_point).setVisibility(View.VISIBLE);

            helper.getView(R.id.item_indicator_point).setVisibility(View.GONE);
        } else if (item.getFastQA().getAnsStatus() == 1) {
            ((ImageView) helper.getView(R.id.item_indicator_status)).setImageResource(R.mipmap.item_indicator_success);
            if (isResubmit) {
                helper.getView(R.id.item_indicator_point).setVisibility(View.GONE);
            } else {
                // Same points label as the 12/0/99 case, but drawn in green #0FD400.
                helper.getView(R.id.item_indicator_point).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_indicator_point, "+" + item.getQaIntegral());
                helper.setTextColor(R.id.item_indicator_point, Color.parseColor("#0FD400"));
            }
        } else if (item.getFastQA().getAnsStatus() == 2 || item.getFastQA().getAnsStatus() == 98) {
            ((ImageView) helper.getView(R.id.item_indicator_status)).setImageResource(R.mipmap.item_indicator_failed);
            helper.getView(R.id.item_indicator_point).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time rather than bind time, so it still
                        // matches after items shift.
                        listener.itemSelected(helper.getLayoutPosition());
                    }
                }
            });
        }

        // The connecting line is hidden only on the last row, e.g. with 5 items only the row at
        // position 4 loses it.
        if (mCurrentIndex == (getItemCount() - 1)) {
            helper.getView(R.id.item_indicator_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_indicator_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the owner to react to taps on rows whose status is 2 or 98; receives the
     * row's current layout position.
     */
    public interface Listener {
        void itemSelected(int index);
    }
}
