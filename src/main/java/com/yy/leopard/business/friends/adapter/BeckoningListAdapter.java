/*
 * Binds SimpleUserInfo rows that show a portrait, the nickname and an "age岁 constellation座" line,
 * using a row layout chosen by the caller. Tapping the portrait opens the user's space page.
 * Tapping the follow button or the main frame opens the same chat screen and records a tracking
 * event, 1 for the button and 2 for the frame, so analytics can tell the two paths apart.
 */
package com.yy.leopard.business.friends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;

import java.util.List;

public class BeckoningListAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {
    private Activity mActivity;

    public BeckoningListAdapter(Activity activity, int layoutResId, @Nullable List<SimpleUserInfo> data) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final SimpleUserInfo item) {
        // The default male icon serves as both the loading placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_portrait), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // For age 22 and constellation "天秤", the line reads "22岁  天秤座".
        helper.setText(R.id.tv_age, item.getAge() + "岁  " + item.getConstellation() + "座");
        helper.getView(R.id.iv_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherSpaceActivity.openActivity(mActivity, item.getUserId(), OtherSpaceActivity.SOURCE_BECKONINGLIST_HEAD);
            }
        });
        helper.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user id is numeric here; ChatActivity takes it as a string, while
                // OtherSpaceActivity takes it as it is.
                ChatActivity.openActivity(mActivity, 0, item.getUserId() + "", item.getNickName(), item.getUserIcon());
                UmsAgentApiManager.trackXqLoveSignalMessageDetail(1, item.getUserId());
            }
        });

        helper.getView(R.id.fl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.openActivity(mActivity, 0, item.getUserId() + "", item.getNickName(), item.getUserIcon());
                UmsAgentApiManager.trackXqLoveSignalMessageDetail(2, item.getUserId());
            }
        });
    }
}
