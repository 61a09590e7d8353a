/*
 * Binds one floating barrage item from a TaskBullet: the avatar loads from the bullet's icon, and
 * the description is parsed as HTML.
 */
package com.yy.leopard.business.space.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.TaskBullet;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;

/**
 * 弹幕
 */
public class GlamourTrialBarrageHolder extends BarrageAdapter.BarrageViewHolder<TaskBullet> {


    private TextView mTvContent;
    private ImageView mIvAvatar;


    public GlamourTrialBarrageHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here and reused each time onBind runs.
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mTvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void onBind(TaskBullet data) {
        // icon_man_default is passed as both fallback images, so the avatar shows it while loading
        // and also if loading fails.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), data.getIcon(), mIvAvatar, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        mTvContent.setText(Html.fromHtml(data.getDesc()));
    }

}
