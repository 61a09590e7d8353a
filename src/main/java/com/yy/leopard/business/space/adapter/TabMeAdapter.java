/*
 * Renders the "me" tab list from SpaceItem rows of three layouts. Type 3 is the diamond-balance
 * row with a buy button, type 2 is the VIP banner, and every other type is a generic entry row.
 * Taps are registered as child click and long-click listeners, so the owner's child handlers
 * receive them. Generic type-0 rows add badges chosen by their tag. Those badges read global
 * counters and flags at bind time, so rows only change after they are bound again.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.VisitorNumberUtils;
import com.yy.leopard.business.space.bean.SpaceItem;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;

import java.util.List;

/**
 * 文件描述：我的 ->列表Adapter
 */
public class TabMeAdapter extends BaseMultiItemQuickAdapter<SpaceItem, BaseViewHolder> {
    public TabMeAdapter(@Nullable List<SpaceItem> data) {
        super(data);
        // These ids must match what SpaceItem.getItemType returns for each row kind.
        addItemType(0, R.layout.item_mytab_show);
        addItemType(2, R.layout.item_mytab_member_show);
        addItemType(3, R.layout.item_mytab_buy_diamond);
    }

    @Override
    public void convert(BaseViewHolder helper, final SpaceItem item) {
        int itemType = helper.getItemViewType();
        if (3 == itemType) {
            // Builds the balance label by concatenating the item's diamond value after a fixed
            // prefix.
            helper.setText(R.id.tv_diamond_count, "宝石余额: " + item.getMyDiamond());
            helper.addOnClickListener(R.id.iv_buy_diamond);
        } else if (2 == helper.getItemViewType()) {
            //顶部VIP条
            helper.addOnClickListener(R.id.root);
            helper.addOnClickListener(R.id.vipRoot);
            handleVipBanner(helper, item);
        } else {
            // Every generic row first hides the promotion icon and sets the dot from getDotCount.
            // The tag cases below can then override these values without leftovers from a recycled
            // row.
            helper.setImageResource(R.id.iv_icon, item.getIconRes());
            helper.setText(R.id.tv_name, HtmlParser.buildSpannedText(item.getName(), new CustomerTagHandler()))
                    .addOnClickListener(R.id.view_top)
                    .setVisible(R.id.iv_promotion, false)
                    .setVisible(R.id.dot_notify, item.getDotCount() > 0)
                    .setText(R.id.tv_content, Html.fromHtml(item.getContent()));
            helper.addOnLongClickListener(R.id.view_top);
            // Only type 0 gets tag-based extras; any other type reaching this branch shows just
            // the generic row.
            if (helper.getItemViewType() == 0) {
                String tag = item.getTag();
                // Tags not listed here keep the defaults set above.
                switch (tag) {
                    case "man_task_center":
                        helper.setVisible(R.id.icon_right, true);
                        helper.setImageResource(R.id.icon_right, R.mipmap.icon_diamond_small);
                        break;
                    case "visitors":
                        // Replaces the content with the new-visitor count, for example 3 becomes
                        // "+3". At zero the item's own content stays.
                        if (VisitorNumberUtils.newVisitorCount > 0) {
                            helper.setText(R.id.tv_content, "+" + VisitorNumberUtils.newVisitorCount);
                        }
                        break;
                    case "me_attend":
                        // This case can only turn the dot on, so with no unread notices the
                        // dotCount-based value remains.
                        if (NoticeBeanDaoUtil.getUnReadAttendNoticeCount() > 0) {
                            helper.setVisible(R.id.dot_notify, true);
                        }
                        break;
                    case "like_me":
                        // Unlike me_attend, this sets the dot both ways and overrides the dotCount
                        // result.
                        helper.setVisible(R.id.dot_notify, Constant.likeMeUnread != 0);
                        break;
                    case "me_phone_bill":
                        // The promotion icon appears only when the flag equals exactly 1.
                        if (Constant.phoneBillPromotion == 1) {
                            helper.setVisible(R.id.iv_promotion, true);
                            helper.setImageResource(R.id.iv_promotion, R.mipmap.icon_mouse);
                        }
                        break;
                }
            }
        }
    }

    private void handleVipBanner(BaseViewHolder helper, SpaceItem bean) {
        // VIP users see only vipRoot. Non-VIP users see root, which is given its image, background
        // and people view group.
        if (UserUtil.isVip()) {
            helper.setVisible(R.id.root, false);
            helper.setVisible(R.id.vipRoot, true);
        } else {
            helper.setVisible(R.id.root, true);
            helper.setVisible(R.id.vipRoot, false);
            ImageView iv_member_center = helper.getView(R.id.iv_member_center);
            ImageLoader.getInstance().loadResourceDirect(mContext, R.mipmap.bg_tab_me_member, iv_member_center);
            helper.setBackgroundColor(R.id.root, Color.parseColor("#F6F5F8"));
            helper.setVisible(R.id.g_vip_views, false);
            helper.setVisible(R.id.g_people_views, true);
        }
    }
}
