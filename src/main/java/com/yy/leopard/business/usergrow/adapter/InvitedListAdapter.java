/*
 * Binds each invited user into a list row, with two looks chosen by inviteeType: type 0 rows show
 * pending points and a remind button, and other types show earned points with no button. The
 * reminded state comes from tipsList. Remind clicks are passed on through the adapter's item-child
 * click listener, so the host sets the type and the tips list before the rows are bound.
 */
package com.yy.leopard.business.usergrow.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.usergrow.bean.InvitedUser;

import java.util.ArrayList;
import java.util.List;

public class InvitedListAdapter extends BaseQuickAdapter<InvitedUser, BaseViewHolder> {
    /**
     * 0 means still in progress and remindable; any other value is treated as finished.
     */
    private int inviteeType;
    private List<String> tipsList = new ArrayList<>();

    public InvitedListAdapter(@Nullable List<InvitedUser> data) {
        super(R.layout.item_bre_invitee_list, data);
    }

    /**
     * 设置邀请类型，0 为邀请中（可提醒）
     */
    public void setInviteeType(int pInviteeType) {
        this.inviteeType = pInviteeType;
    }

    /**
     * Null is ignored and the previous list is kept; the given list is held by reference, so its
     * later contents apply on the next bind.
     */
    public void setTipsList(List<String> tipsList) {
        if (tipsList == null) {
            return;
        }
        this.tipsList = tipsList;
    }


    @Override
    public void convert(final BaseViewHolder helper, InvitedUser item) {
        final TextView tvIntegral = helper.getView(R.id.item_bre_userintegral);
        // Both branches set visibility, text, color and size, since a recycled row may have been
        // bound in the other mode.
        if (inviteeType == 0) {
            final TextView tvRemind = helper.getView(R.id.item_bre_remaind_user);
            tvRemind.setVisibility(View.VISIBLE);
            tvRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled at once, so repeat taps do nothing; the listener then
                    // gets the adapter, this view and the row's current position.
                    tvRemind.setEnabled(false);
                    tvRemind.setText("已提醒");

                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(InvitedListAdapter.this, tvRemind, helper.getLayoutPosition());
                    }
                }
            });
            tvIntegral.setText("待获得" + item.getNum() + "积分");
            tvIntegral.setTextColor(tvIntegral.getContext().getResources().getColor(R.color.color_8C909D));
            tvIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            //是否提醒过
            if (tipsList.contains("tips_all") || tipsList.contains(String.valueOf(item.getUserId()))) {
                tvRemind.setEnabled(false);
                tvRemind.setText("已提醒");
            } else {
                tvRemind.setEnabled(true);
                tvRemind.setText("提醒她");
            }
        } else {
            helper.setVisible(R.id.item_bre_remaind_user, false);
            tvIntegral.setText("+" + item.getNum() + "积分");
            tvIntegral.setTextColor(tvIntegral.getContext().getResources().getColor(R.color.color_262B3D));
            tvIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        ToolsUtil.setLevelText((TextView) helper.getView(R.id.item_bre_userlevel), item.getUserLevel());
        ImageLoader.getInstance().loadPlaceholder(helper.itemView.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.item_bre_usericon), 0, 0);
        helper.setText(R.id.item_bre_username, item.getNickName());
        helper.setText(R.id.item_bre_userid, "ID:" + item.getUserId());

        // Only the final row shows the end marker view, e.g. with 5 items, the row at position 4.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.item_last_bre_user, true);
        } else {
            helper.setVisible(R.id.item_last_bre_user, false);
        }
    }

}
