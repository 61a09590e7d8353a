/*
 * Shows a profile card for the message sender, parsed from the message ext JSON. The card has the
 * avatar, sex and age line, and a width-limited row of interest tags. It also has a horizontal
 * list of media items and an optional deduction note. refreshView rebuilds the tag and video
 * adapters on each call and wires taps on the avatar and card body to onClick. onClick opens the
 * sender's space page and logs the click.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.adapter.UserTopCardVideoAdapter;
import com.yy.leopard.business.msg.chat.bean.UserIntrouduceResponse;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.databinding.ChatItemUserinfoCardHolderBinding;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;

import com.yy.leopard.bizutils.TagColorUtil;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChatItemUserinfoCardHolder extends ChatBaseHolder<ChatItemUserinfoCardHolderBinding> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Reused across refreshView calls and cleared before each refill.
     */
    private List<String> tagList = new ArrayList<>();
    private TagAdapter tagAdapter;
    private LayoutInflater inflater;
    private UserTopCardVideoAdapter userTopCardVideoAdapter;

    public ChatItemUserinfoCardHolder() {
        super(R.layout.chat_item_userinfo_card_holder);
    }


    /**
     * Child clicks in the video list are routed here.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cl_main || viewId == R.id.iv_head) {
            // sendId must be a numeric string; Long.parseLong throws NumberFormatException
            // otherwise.
            OtherSpaceActivity.openActivity(getActivity(), Long.parseLong(getData().getSendId()), OtherSpaceActivity.SOURCE_CHAT_USER_CARD);
            UmsAgentApiManager.trackXqVideoInfoCardClick(getData().getSendId(), 1);
        }
    }

    @Override
    public void refreshView() {
        if (getData() == null) {
            return;
        }
        inflater = LayoutInflater.from(getActivity());
        UserIntrouduceResponse response = JSON.parseObject(getData().getExt(), UserIntrouduceResponse.class);
        // With no user info in ext, nothing below is bound and no click listeners are set.
        if (response == null || response.getSimpleUserInfoView() == null) {
            return;
        }
        ImageLoader.getInstance().loadPlaceholder(getActivity(), response.getSimpleUserInfoView().getUserIcon(),
                mBinding.ivHead, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // Sex 0 gets the male icon and label; any other value is shown as female. Example: sex 0
        // and age 25 give "男 25岁 " followed by the constellation and "座".
        if (response.getSimpleUserInfoView().getSex() == 0) {
            mBinding.ivSex.setBackgroundResource(R.mipmap.iv_square_list_sex_boy);
            mBinding.tvUserInfo.setText("男 " + response.getSimpleUserInfoView().getAge() + "岁 " + response.getSimpleUserInfoView().getConstellation() + "座");
        } else {
            mBinding.ivSex.setBackgroundResource(R.mipmap.iv_square_list_sex_girl);
            mBinding.tvUserInfo.setText("女 " + response.getSimpleUserInfoView().getAge() + "岁 " + response.getSimpleUserInfoView().getConstellation() + "座");
        }

        if (!CollectionUtils.isEmpty(response.getUserIntersts())) {
            tagList.clear();
            //计算标签总宽度
            int width = 0;
            // Each tag adds its character count times 11, plus 20, to a running width, and stops
            // at the first tag that pushes the total past 210. Example: two-character tags cost 42
            // each, so five fit (exactly 210) and the sixth (252) is dropped. A shorter tag after
            // the cut is also dropped.
            for (int i = 0; i < response.getUserIntersts().size(); i++) {
                width = width + response.getUserIntersts().get(i).length() * 11 + 12 + 8;
                if (width > 210) {
                    break;
                }
                tagList.add(response.getUserIntersts().get(i));
            }
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UIUtils.dp2px(8);
            layoutParams.rightMargin = UIUtils.dp2px(8);
            // A fresh TextView is built per tag. Its background color comes from TagColorUtil by
            // position and is parsed with Color.parseColor. All tags share one layoutParams with
            // 8dp top and right margins.
            tagAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, final String s) {
                    TextView tv = new TextView(UIUtils.getContext());
                    tv.setTextColor(Color.WHITE);
                    tv.setPadding(UIUtils.dp2px(5), UIUtils.dp2px(2), UIUtils.dp2px(5), UIUtils.dp2px(2));
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                    StateListDrawable drawable = new StateListDrawable();
                    GradientDrawable bg_default = new GradientDrawable();
                    bg_default.setColor(Color.parseColor(TagColorUtil.getColor(position)));
                    bg_default.setShape(GradientDrawable.RECTANGLE);
                    bg_default.setCornerRadius(UIUtils.dp2px(4));
                    // An empty state set makes this background apply in every view state.
                    drawable.addState(new int[]{}, bg_default);
                    tv.setBackgroundDrawable(drawable);
                    tv.setText(s);
                    tv.setLayoutParams(layoutParams);
                    return tv;
                }
            };
            mBinding.flowTags.setVisibility(View.VISIBLE);
            mBinding.flowTags.setAdapter(tagAdapter);
        } else {
            mBinding.flowTags.setVisibility(View.GONE);
        }

        List<MultiMediaBean> ugcViewList = response.getUgcViewListV2();
        if (!CollectionUtils.isEmpty(ugcViewList)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rvVideos.setLayoutManager(linearLayoutManager);

            // The adapter is given the sender id along with the media list.
            userTopCardVideoAdapter = new UserTopCardVideoAdapter(R.layout.item_chat_userinfo_card_video, ugcViewList, getActivity(), getData().getSendId());
            mBinding.rvVideos.setAdapter(userTopCardVideoAdapter);
            userTopCardVideoAdapter.setOnItemChildClickListener(this);
            mBinding.rvVideos.setVisibility(View.VISIBLE);
            mBinding.rvVideos.setAdapter(userTopCardVideoAdapter);

        } else {
            mBinding.rvVideos.setVisibility(View.GONE);
        }
        mBinding.ivHead.setOnClickListener(this);
        mBinding.clMain.setOnClickListener(this);
        // The deduction note is shown only when its text is non-empty.
        if (!TextUtils.isEmpty(response.getDeductDescribe())) {
            mBinding.tvDeductDescribe.setVisibility(View.VISIBLE);
            mBinding.tvDeductDescribe.setText(response.getDeductDescribe());
        } else {
            mBinding.tvDeductDescribe.setVisibility(View.GONE);
        }
    }


}
