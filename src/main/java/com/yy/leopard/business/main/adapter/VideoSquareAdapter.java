/*
 * Binds each VideoSquare to an item_video_square cell: age with a suffix, nickname, a real-person
 * badge, the user icon loaded into the first-frame image, and an online-status label with its
 * indicator. The image is registered as a child click so the activity's listener can open
 * playback.
 */
package com.yy.leopard.business.main.adapter;

import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.main.bean.VideoSquare;

public class VideoSquareAdapter extends BaseQuickAdapter<VideoSquare, BaseViewHolder> {

    public VideoSquareAdapter() {
        super(R.layout.item_video_square);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoSquare item) {
        helper.setText(R.id.tv_age, item.getAge() + "岁");
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // The badge shows only when realPerson is exactly 1.
        helper.setVisible(R.id.iv_reality, item.getRealPerson() == 1);
        ImageLoader.getInstance().loadDp(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_first_frame), 10);

        // The click is delivered to the activity's OnItemChildClickListener, with the item's
        // adapter position.
        helper.addOnClickListener(R.id.iv_first_frame);
        // 1：在线，2：忙碌，3：离线
        switch (item.getOnlineStatus()) {
            // Any other status matches no case, so textView1 and view1 keep whatever the view
            // holder last displayed.
            case 1:
                helper.setText(R.id.textView1, "在线");
                helper.setBackgroundRes(R.id.view1, R.drawable.shape_circle_00ff0c);
                break;
            case 2:
                helper.setText(R.id.textView1, "忙碌");
                helper.setBackgroundRes(R.id.view1, R.mipmap.icon_busy);
                break;
            case 3:
                helper.setText(R.id.textView1, "离线");
                helper.setBackgroundRes(R.id.view1, R.mipmap.icon_leave);
                break;
        }
    }
}
