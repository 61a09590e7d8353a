/*
 * Binds a greeting message. It parses the ext with Gson into a title and an optional image URL,
 * shows the title and loads either that image or a built-in blurred picture.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.SayHelloExtBean;
import com.yy.leopard.databinding.ChatItemSayHelloBinding;

/**
 * 描述：女士打招呼消息，可显示连续消息
 */
public class ChatItemSayHelloHolder extends ChatBaseHolder<ChatItemSayHelloBinding> {

    private SayHelloExtBean sayHelloExtBean;

    public ChatItemSayHelloHolder() {
        super(R.layout.chat_item_say_hello);
    }

    @Override
    public void refreshView() {
        // Returns before the portrait is set, so an empty row keeps its previous views untouched.
        if (getData() == null) {
            return;
        }
        setPortrait(mBinding.portrait);

        Gson gson = new Gson();
        sayHelloExtBean = gson.fromJson(getData().getExt(), SayHelloExtBean.class);

        mBinding.titleText.setText(sayHelloExtBean.getTitle());
        // A null or empty URL falls back to the bundled blurred image and hides the badge. Any
        // other URL loads the remote image and shows the badge, so the badge appears only with a
        // real picture.
        if (TextUtils.isEmpty(sayHelloExtBean.getUrl())) {
            ImageLoader.getInstance().loadResourceDirect(getActivity(), R.mipmap.bg_map_mohu_msg, mBinding.image);
            mBinding.imageBadge.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadImage(getActivity(), sayHelloExtBean.getUrl(), mBinding.image);
            mBinding.imageBadge.setVisibility(View.VISIBLE);
        }
    }

}
