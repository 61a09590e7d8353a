/*
 * Shows an end-of-live card for one room user. openActivity packs the user and a source code into
 * the Intent, and initViews reads them back to fill the avatar, nickname and age line. The back
 * button only closes the screen.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.databinding.ActivityLiveAudEndBinding;
import com.yy.qxqlive.multiproduct.live.response.AudJoinRoomResponse;

/**
 * 直播结束页面
 */
public class AudLiveEndActivity extends BaseActivity<ActivityLiveAudEndBinding> {
    /**
     * Read from the "source" extra in initViews, and 0 when that extra is absent.
     */
    private int source;

    /**
     * Puts the "user" parcelable and the "source" int under the same keys that initViews reads
     * back.
     */
    public static void openActivity(Context context, AudJoinRoomResponse.RoomOnlineUserListBean user, int source) {
        Intent intent = new Intent(context, AudLiveEndActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_aud_end;
    }

    @Override
    public void initEvents() {
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // getParcelableExtra returns null when no "user" extra was set, so the calls below expect
        // a start through openActivity.
        AudJoinRoomResponse.RoomOnlineUserListBean user = getIntent().getParcelableExtra("user");
        source = getIntent().getIntExtra("source",0);

        ImageLoader.getInstance().loadPlaceholder(this, user.getUserIcon(), mBinding.ivAvatar, 0, 0);
        mBinding.tvNickName.setText(user.getNickName());
        // Example: age 25 with no constellation gives "25岁", and with a constellation it gives
        // "25岁 | " followed by the constellation.
        if (TextUtils.isEmpty(user.getConstellation())) {
            mBinding.tvAge.setText(user.getAge() + "岁");
        } else {
            mBinding.tvAge.setText(user.getAge() + "岁 | " + user.getConstellation());
        }
        // Only the button text depends on UserUtil.isMan; either way a click just finishes the
        // screen.
        if (UserUtil.isMan()){
            mBinding.tvBack.setText("返回，查看其它女生");
        }else {
            mBinding.tvBack.setText("返回");
        }
    }
}
