/*
 * Renders the friendship-level ladder with one layout per level state, chosen from each item's
 * type through addItemType. Every row shows the level title and the required warmth; past levels
 * are faded, and setPower fills in up to two equity lines.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.friends.response.FriendShipLevelListResponse;

import java.util.List;

public class IntimacyAdapter extends BaseMultiItemQuickAdapter<FriendShipLevelListResponse.LevelItemsBean, BaseViewHolder> {


    public static final int TYPE_OLD_LEVEL = 0;
    public static final int TYPE_CURRENT_LEVEL = 1;
    public static final int TYPE_NEXT_LEVEL = 2;
    public static final int TYPE_FUTURE_LEVEL = 3;
    private FragmentActivity context;


    public IntimacyAdapter(@Nullable List<FriendShipLevelListResponse.LevelItemsBean> data, FragmentActivity context) {
        super(data);
        this.context = context;
        addItemType(TYPE_OLD_LEVEL, R.layout.item_intimacy_0);
        addItemType(TYPE_CURRENT_LEVEL, R.layout.item_intimacy_1);
        addItemType(TYPE_NEXT_LEVEL, R.layout.item_intimacy_2);
        addItemType(TYPE_FUTURE_LEVEL, R.layout.item_intimacy_3);
    }




    @Override
    public void convert(BaseViewHolder helper, FriendShipLevelListResponse.LevelItemsBean item) {
        // For example, level 3 with a needed value of 200 shows "Lv.3 " followed by the title, and
        // "200°C".
        helper.setText(R.id.tv_intimacy_title, "Lv." + item.getLevel() + " " + item.getLevelTitle());
        helper.setText(R.id.tv_intimacy, item.getNeedFriendShip() + "°C");
        switch (item.getItemType()) {
            // Past levels fade five views to 0.3 and then fall through to setPower like the other
            // types. The fade needs no reset because each type has its own layout, so these
            // holders are reused only for past levels.
            case TYPE_OLD_LEVEL://已过的等级 半透明显示，随后同样设置权益
                ((ImageView) helper.getView(R.id.iv_state)).setAlpha(0.3f);
                helper.getView(R.id.tv_intimacy_title).setAlpha(0.3f);
                helper.getView(R.id.tv_intimacy).setAlpha(0.3f);
                helper.getView(R.id.tv_intimacy_value_1).setAlpha(0.3f);
                helper.getView(R.id.tv_intimacy_value_2).setAlpha(0.3f);
            case TYPE_CURRENT_LEVEL:
            case TYPE_NEXT_LEVEL:
            case TYPE_FUTURE_LEVEL:
                setPower(helper, item);
                break;
            // Any other item type gets no equity text at all.
            default:
                break;
        }
    }

    /**
     * Both equity lines are hidden first so a recycled row does not keep old text. A list of two
     * or more shows its first two entries (three entries show only index 0 and 1), a single entry
     * shows only the first line, and an empty list leaves both hidden.
     */
    private void setPower(BaseViewHolder helper, FriendShipLevelListResponse.LevelItemsBean levelItemsBean) {
        helper.getView(R.id.tv_intimacy_value_1).setVisibility(View.GONE);
        helper.getView(R.id.tv_intimacy_value_2).setVisibility(View.GONE);
        if (levelItemsBean.getEquity().size() > 1) {
            helper.getView(R.id.tv_intimacy_value_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_intimacy_value_2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_intimacy_value_1, levelItemsBean.getEquity().get(0));
            helper.setText(R.id.tv_intimacy_value_2, levelItemsBean.getEquity().get(1));

        } else if (levelItemsBean.getEquity().size() == 1) {
            helper.getView(R.id.tv_intimacy_value_1).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_intimacy_value_1, levelItemsBean.getEquity().get(0));
        }
    }


}
