/*
 * Fills the basic-info section of a profile page from the header response. Tapping the section
 * opens the settings screen for one's own profile, or the other-user info screen for anyone else.
 * The info tags appear as rounded chips in a flow layout. When there are no tags, a placeholder
 * text replaces the flow layout, worded differently for one's own profile and for another user's.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.business.space.OtherUserInfoActivity;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceBaseInfoBinding;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 功能描述：基础信息Holder
 *
 */
public class SpaceBaseInfoHolder extends BaseHolder<MySpaceHeaderResponse> {
    private HolderSpaceBaseInfoBinding mBinding;
    private Context mContext;
    private LayoutInflater inflater;

    public SpaceBaseInfoHolder(Context context) {
        mContext = context;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_space_base_info);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // The tag adapter's getView uses this inflater, so it must be set before the adapter is
        // attached below.
        inflater = LayoutInflater.from(mContext);
        mBinding.baseInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackBaseInfoClick();
                // Compares the profile owner with the logged-in uid. One's own profile opens
                // settings with the my-space source; any other profile opens the info screen with
                // that user's nickname and id.
                if (getData().getUserId() == UserUtil.getUid()) {// 我自己
                    SettingUserInfoActivity.openActivity((Activity) mContext, SettingUserInfoActivity.SOURCE_MY_SPACE);
                } else {// 其他用户
                    OtherUserInfoActivity.openActivity((Activity) mContext, 2, mData.getNickname(), mData.getUserId());
                }
            }
        });
        // getInfoTags() must not be null here, since isEmpty is called on it directly.
        if (getData().getInfoTags().isEmpty()) {
            mBinding.flowLayoutTags.setVisibility(View.GONE);
            mBinding.tvNoTags.setVisibility(View.VISIBLE);
            if (getData().getUserId() == UserUtil.getUid()) {
                mBinding.tvNoTags.setText("填写信息展示个性自我~");
            } else {
                mBinding.tvNoTags.setText("我有点懒，还没来得及填~");
            }
        } else {
            // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
            mBinding.tvNoTags.setVisibility(View.INVISIBLE);
            mBinding.flowLayoutTags.setVisibility(View.VISIBLE);
            // Resets the height to wrap content so the flow layout grows to fit every row of tags.
            mBinding.flowLayoutTags.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            List<String> data = getData().getInfoTags();
            TagAdapter tagAdapter = new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflating against the flow layout with attachToRoot false gives the chip
                    // that parent's layout params, while the adapter does the attaching.
                    TextView itemView = (TextView) inflater.inflate(R.layout.item_tv_baseinfo_label, mBinding.flowLayoutTags, false);
                    itemView.setText(tag);
                    // Each chip gets its own new drawable. The empty state array matches every
                    // state, so the chip keeps the same light fill with 4dp rounded corners
                    // whether pressed or not.
                    StateListDrawable sld = new StateListDrawable();
                    GradientDrawable gradient = new GradientDrawable();
                    gradient.setColor(Color.parseColor("#ecf0f7"));
                    gradient.setShape(GradientDrawable.RECTANGLE);
                    gradient.setCornerRadius(UIUtils.dp2px(4));
                    sld.addState(new int[0], gradient);
                    itemView.setBackgroundDrawable(sld);
                    return itemView;
                }
            };
            mBinding.flowLayoutTags.setAdapter(tagAdapter);
        }
        // For example, user id 1234 is shown as "ID:1234".
        mBinding.tvUserId.setText(new StringBuilder().append("ID:").append(getData().getUserId()));
    }
}
