/*
 * Lists join applications for a group. Each row shows the applicant icon, level icon, nickname,
 * message (or a placeholder when empty) and apply date. With type 1, the row's state follows the
 * application status, and the action views appear only for pending ones. Any other type marks
 * every row as having left. The confirm and ignore buttons pass the item's position and decision
 * to a ClickListener set from outside. They also send an analytics event carrying the room id and
 * level.
 */
package com.yy.leopard.business.space.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.FamilyAudit;

import java.util.List;

/**
 * 群组审核列表
 */
public class FamilyAuditAdapter extends BaseQuickAdapter<FamilyAudit, BaseViewHolder> {

    /**
     * Both values are only forwarded to the analytics event when confirm or ignore is tapped.
     */
    private String chatRoomId, level;

    /**
     * A value of 1 selects status-driven rows. Any other value shows every row as having left.
     */
    private int type;

    public FamilyAuditAdapter(@Nullable List<FamilyAudit> data, String chatRoomId, String loverLevel, int type) {
        super(R.layout.item_family_audit, data);
        this.chatRoomId = chatRoomId;
        this.level = loverLevel;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, final FamilyAudit item) {
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), item.getUserIcon(), (ImageView) helper.getView(R.id.iv_group_icon), 0, 0);
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), item.getLevelIcon(), (ImageView) helper.getView(R.id.iv_level), 0, 0);
        helper.setText(R.id.tv_group_name, item.getNickname());
        helper.setText(R.id.tv_group_value, TextUtils.isEmpty(item.getContent()) ? "无" : item.getContent());
        helper.setText(R.id.tv_time, item.getApplyDate());
        // The state text and the confirm view are reset before branching, so a recycled row starts
        // from the same state.
        helper.getView(R.id.tv_group_state).setVisibility(View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(View.INVISIBLE);
        if (type == 1) {
            // Only statuses 0 to 3 are handled: 0 shows the action group, and 1 to 3 hide it and
            // show the matching state text.
            switch (item.getStatus()) {
                case 0://待审核
                    helper.getView(R.id.g_action).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_group_state).setVisibility(View.GONE);
                    break;
                case 1://已接受
                    helper.getView(R.id.g_action).setVisibility(View.GONE);
                    helper.setText(R.id.tv_group_state, "已接受");
                    helper.getView(R.id.tv_group_state).setVisibility(View.VISIBLE);
                    break;
                case 2://已忽略
                    helper.getView(R.id.g_action).setVisibility(View.GONE);
                    helper.setText(R.id.tv_group_state, "已忽略");
                    helper.getView(R.id.tv_group_state).setVisibility(View.VISIBLE);
                    break;
                case 3://失效
                    helper.getView(R.id.g_action).setVisibility(View.GONE);
                    helper.setText(R.id.tv_group_state, "已失效");
                    helper.getView(R.id.tv_group_state).setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            helper.getView(R.id.g_action).setVisibility(View.GONE);
            helper.setText(R.id.tv_group_state, "已退出");
            helper.getView(R.id.tv_group_state).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up with indexOf when the tap happens, so it follows the
                // current list. It is -1 if the item is no longer in the data.
                clickListener.setConfirmOnClick(getData().indexOf(item), true);
                // The last argument is 1 for confirm and 0 for ignore.
                UmsAgentApiManager.trackXqFamilyRecordApplyOperate(chatRoomId, level, 1);
            }
        });
        helper.getView(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.setConfirmOnClick(getData().indexOf(item), false);
                UmsAgentApiManager.trackXqFamilyRecordApplyOperate(chatRoomId, level, 0);
            }
        });
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The screen implements this. isAgree is true from the confirm button and false from the
     * ignore button.
     */
    public interface ClickListener {
        void setConfirmOnClick(int position, boolean isAgree);
    }
}
