/*
 * Binds a sectioned task list in which each row's item type picks its layout and its task status
 * decides which reward widgets are shown. The constructor maps each type to a layout, and convert
 * fills a row once per bind. For every type except TYPE_TITLE_NOVICE, convert calls addListener,
 * which wires the claim button to GetGiftListener and the row to TaskAdapter.openTask. The
 * listener setters should be called before rows are bound and clicked, because the click handlers
 * read these fields when they fire.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.inter.GetGiftListener;
import com.yy.leopard.business.space.inter.TaskClickListener;

import java.util.List;

public class TaskManAdapter extends BaseMultiItemQuickAdapter<TaskListBean, BaseViewHolder> {
    /**
     * These type constants must match what TaskListBean.getItemType returns. Both title types map
     * to the same head layout, and TYPE_TASK maps to the task layout.
     */
    public static final int TYPE_TITLE_NOVICE = 0;
    public static final int TYPE_TITLE_DAY = 1;
    public static final int TYPE_TASK = 2;
    private FragmentManager fragmentManager;

    private GetGiftListener getGiftListener;
    private TaskClickListener mTaskClickListener;

    private FragmentActivity context;

    public TaskManAdapter(@Nullable List<TaskListBean> data, FragmentActivity context) {
        super(data);
        this.context = context;
        addItemType(TYPE_TITLE_NOVICE, R.layout.item_man_task_head);
        addItemType(TYPE_TITLE_DAY, R.layout.item_man_task_head);
        addItemType(TYPE_TASK, R.layout.item_man_task);
        // Rows of type 999 reuse the task layout, but convert then hides every status widget on
        // them.
        addItemType(999, R.layout.item_man_task);//最后一个占位的item
    }


    /**
     * Re-registers both click handlers on every bind, so each handler captures the item now shown
     * instead of one from an earlier bind of this recycled holder.
     */
    private void addListener(final TaskListBean data, Button btn_get_reward, BaseViewHolder helper) {
        btn_get_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The claim button forwards the record id only for status 1. Clicks on rows with
                // any other status do nothing.
                if (data.getTaskStatus() == 1) {
                    getGiftListener.setGetGiftListenerOnClick(data.getUserTaskRecordId());
                }
            }
        });

        helper.getView(R.id.layout_man_task_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row opens the task through TaskAdapter, passing the task click
                // listener (which may be null if never set) and the clicked view.
                TaskAdapter.openTask(context, data, mTaskClickListener, view);
            }
        });
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setGetGiftListener(GetGiftListener getGiftListener) {
        this.getGiftListener = getGiftListener;
    }

    public void setTaskClickListener(TaskClickListener taskClickListener) {
        mTaskClickListener = taskClickListener;
    }

    /**
     * Only TYPE_TITLE_NOVICE rows take the short path that sets the title and hides the divider.
     * TYPE_TITLE_DAY, TYPE_TASK and 999 rows all fill the description, status widgets, listeners
     * and icon.
     */
    @Override
    public void convert(BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.tv_task_name, item.getTitle());
        if (item.getItemType() != TYPE_TITLE_NOVICE) {
            helper.setText(R.id.tv_task_desc, item.getDesc());
            Button btn_get_reward = helper.getView(R.id.btn_get_reward);
            // The claim button, waiting layout and review label are hidden first because a
            // recycled holder keeps whatever visibility its last item left. The switch then turns
            // on only what the current status needs.
            btn_get_reward.setVisibility(View.GONE);
            LinearLayout layout_waiting_complete = helper.getView(R.id.layout_waiting_complete);
            layout_waiting_complete.setVisibility(View.GONE);
            helper.getView(R.id.tv_review).setVisibility(View.GONE);
            // A status outside -2, -1, 0, 1 and 2 matches no case, so the row shows none of the
            // three status widgets.
            switch (item.getTaskStatus()) {
                case -2:
                case 0://未完成
                    layout_waiting_complete.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_reward_number, "" + item.getRedPacketCount());
                    helper.getView(R.id.tv_reward_number).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_reward).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_completed).setVisibility(View.GONE);
                    break;
                case 1://待领取
                    btn_get_reward.setVisibility(View.VISIBLE);
                    // The label is the fixed prefix followed by the count and the product name.
                    // For example, count 5 and product "X" give the prefix plus "5X".
                    btn_get_reward.setText("领取" + item.getRedPacketCount() + item.getProductName());
                    break;
                case 2://已完成
                    layout_waiting_complete.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_completed).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reward_number).setVisibility(View.GONE);
                    helper.getView(R.id.iv_reward).setVisibility(View.GONE);
                    break;
                case -1://审核中
                    helper.getView(R.id.tv_review).setVisibility(View.VISIBLE);
                    break;
            }
            // This check runs after the switch, so for placeholder rows it overrides whatever the
            // status turned on.
            if (item.getItemType() == 999) {
                layout_waiting_complete.setVisibility(View.GONE);
                btn_get_reward.setVisibility(View.GONE);
                helper.getView(R.id.tv_review).setVisibility(View.GONE);
                helper.getView(R.id.tv_completed).setVisibility(View.GONE);
                helper.getView(R.id.tv_reward_number).setVisibility(View.GONE);
                helper.getView(R.id.iv_reward).setVisibility(View.GONE);
            }
            addListener(item, btn_get_reward, helper);
            ImageView iv_task_icon = helper.getView(R.id.iv_task_icon);
            // The reward mipmap serves as both placeholder and error image, so a missing or
            // failing icon URL still shows an icon.
            ImageLoader.getInstance().loadWithPlaceholderAndError(context, item.getTaskIcon(), iv_task_icon, R.mipmap.icon_reward, R.mipmap.icon_reward);
        } else {
            helper.getView(R.id.view_divider).setVisibility(View.GONE);
        }
    }
}
