/*
 * Shows a "likes you" card sent by the local user. The card comes from the "grade" entry of the
 * message ext. It sets the portrait, the card's message text and the recipient's icon.
 */
package com.yy.leopard.business.msg.chat.holders;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.bean.FavorGradeBean;
import com.yy.leopard.databinding.ChatItemLikeYouRightHolderBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自己发送的喜欢你卡片消息(自己)
 */
public class ChatItemLikeYouRightHolder extends ChatBaseHolder<ChatItemLikeYouRightHolderBinding> {
    

    public ChatItemLikeYouRightHolder() {
        super(R.layout.chat_item_like_you_right_holder);
    }
    /**
     * The ext is read with org.json, the "grade" value is taken as a string and decoded with Gson.
     * If the ext is not valid JSON or has no "grade" key, a JSONException is thrown and caught,
     * and the method returns null.
     */
    public FavorGradeBean parseExt() {
        String ext=getData().getExt();

        FavorGradeBean grade = null;
        JSONObject obj = null;
        try {
            obj = new JSONObject(ext);
            String str = obj.getString("grade");
            Gson gson = new Gson();
            grade = gson.fromJson(str, FavorGradeBean.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return grade;
    }    @Override
    public void refreshView() {
        FavorGradeBean grade = parseExt();
        // A null result from parseExt leaves every view untouched.
        if (grade == null) {
            return;
        }
        //获取头像
        setPortrait(mBinding.layoutPortrait);
        mBinding.tvMsg.setText(grade.getMsg());
        //自己头像
        ImageLoader.getInstance().loadImage(getActivity(), grade.getToUserIcon(), mBinding.ivMyPortrait);
    }

}
