/*
 * Binds family member rows: nickname, avatar, a role badge picked from the member's role code, and
 * a click that opens that member's space page.
 */
package com.yy.leopard.business.space.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.FamilyMemberListBean;

import java.util.List;

/**
 * @ClassName FamilyMembersListAdapter
 * @Description 家族成员列表
 */
public class FamilyMembersListAdapter extends BaseQuickAdapter<FamilyMemberListBean.ListBean, BaseViewHolder> {

    private FragmentActivity mContext;

    public FamilyMembersListAdapter(@Nullable List<FamilyMemberListBean.ListBean> data,FragmentActivity context) {
        super(R.layout.item_famiy_members,data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, FamilyMemberListBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getNickName());
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(),item.getUserIcon(),(ImageView) helper.getView(R.id.iv_icon),0,0);
        // Visibility is reset to VISIBLE on every bind because the default branch below hides the
        // badge. Without this, a recycled view could stay hidden for a member who has a role.
        helper.getView(R.id.iv_level).setVisibility(View.VISIBLE);
        // Role codes 10, 20 and 30 map to badge images 1, 2 and 3. Any other code, such as 0,
        // hides the badge.
        switch (item.getRole()){
            case 10:
                ImageLoader.getInstance().loadResource(UIUtils.getContext(),R.mipmap.pic_famiy_level_1,(ImageView) helper.getView(R.id.iv_level), 0, 0);
                break;
            case 20:
                ImageLoader.getInstance().loadResource(UIUtils.getContext(),R.mipmap.pic_famiy_level_2,(ImageView) helper.getView(R.id.iv_level), 0, 0);
                break;
            case 30:
                ImageLoader.getInstance().loadResource(UIUtils.getContext(),R.mipmap.pic_famiy_level_3,(ImageView) helper.getView(R.id.iv_level), 0, 0);
                break;
            default:
                helper.getView(R.id.iv_level).setVisibility(View.GONE);
        }
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the user id captured for this bind. The listener is replaced each time
                // the row is rebound.
                OtherSpaceActivity.openActivity(mContext,item.getUserId(),OtherSpaceActivity.SOURCE_FAMILY_LIST);
            }
        });

    }
}
