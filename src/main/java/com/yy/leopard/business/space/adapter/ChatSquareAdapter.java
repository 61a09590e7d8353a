/*
 * Lists group chat rooms. Each row shows the room icon, name, last gift message and member count.
 * A count of -1 marks a full room and is shown as the full label in one color. Any other count is
 * shown with the person unit in another color.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.ChatRoomListBean;

import java.util.List;

/**
 * 群广场适配器
 */
public class ChatSquareAdapter extends BaseQuickAdapter<ChatRoomListBean.ChatRoom, BaseViewHolder> {

    public ChatSquareAdapter(@Nullable List<ChatRoomListBean.ChatRoom> data) {
        super(R.layout.item_chat_square, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomListBean.ChatRoom item) {
        ImageLoader.getInstance().loadCircle(UIUtils.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_group_icon), 5);
        helper.setText(R.id.tv_group_name, item.getName());
        // Html.fromHtml parses markup in the message, so tags become styled text instead of
        // appearing literally.
        helper.setText(R.id.tv_group_value, Html.fromHtml(item.getLastGiftMsg()));
        //人数
        if (item.getNum() == -1) {
            //爆满
            helper.setTextColor(R.id.tv_group_number, Color.parseColor("#FF3333"));
            helper.setText(R.id.tv_group_number, "爆满");
        } else {
            // Both branches set color and text. A recycled row that last showed a full room must
            // be fully reset.
            helper.setTextColor(R.id.tv_group_number, Color.parseColor("#C2C4CB"));
            helper.setText(R.id.tv_group_number, item.getNum() + "人");
        }
    }
}
