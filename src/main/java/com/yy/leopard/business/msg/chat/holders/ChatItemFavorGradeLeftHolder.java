/*
 * Binds a left-side grade card that shows only the score title, score content, a dashed divider
 * and a score indicator. refreshView parses the grade from the message's ext JSON; when that
 * succeeds, it fills the texts, binds the portrait and picks the bubble background from the
 * message's sex. If parsing fails, the views are left untouched.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.FavorGradeBean;
import com.yy.leopard.databinding.ChatItemFavorGradeLeftHolderBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:打分卡片左边的视图
 */
public class ChatItemFavorGradeLeftHolder extends ChatBaseHolder<ChatItemFavorGradeLeftHolderBinding> {

    private int iv_margin;
    private int tv_margin;

    public ChatItemFavorGradeLeftHolder() {
        super(R.layout.chat_item_favor_grade_left_holder);
        iv_margin =UIUtils.dp2px(12);
        tv_margin =UIUtils.dp2px(57);
    }

    /**
     * 点击头像
     */
    private void clickEvent() {
        // The portrait goes through the single-argument setPortrait inherited from ChatBaseHolder.
        setPortrait(mBinding.ivPortrait);
    }

    /**
     * 设置卡片背景
     */
    private void setBackground(){
        // The message's sex decides this, not the grade's: 0 gets the blue-stroked left bubble,
        // and any other value gets the red one.
        if(getData().getSex()==0){
            mBinding.gradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_blue_stroke);
        }else{
            mBinding.gradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_red_stroke);
        }
    }

    /**
     * 填充卡片数据
     */
    private void setChatData(FavorGradeBean gradeBean) {
        mBinding.tvScoreTitle.setText(gradeBean.getScoreTitle());
        mBinding.tvScoreContent.setText(gradeBean.getScoreContent());

        // The divider is switched to a software layer on every bind.
        mBinding.dashLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Only a score of exactly 4 hides the indicator.
        if(gradeBean.getScore()==4){
            mBinding.scoreIndicator.setVisibility(View.GONE);
        }else{
            mBinding.scoreIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解析扩展字段
     */
    public FavorGradeBean parseExt() {
        // ext must be a JSON object with a "grade" entry. Its text is mapped by Gson, and a
        // malformed ext or missing key is logged and gives null.
        String ext = getData().getExt();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(ext);
            String gradeString = jsonObject.getString("grade");
            Gson gson = new Gson();
            return gson.fromJson(gradeString, FavorGradeBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void refreshView() {
        FavorGradeBean gradeBean = parseExt();
        // A null grade skips all binding, so the views keep what they showed before.
        if (gradeBean == null) {
            return;
        }
        setChatData(gradeBean);
        clickEvent();
        setBackground();

    }

    /**
     * Uses the man default for sex 0 and the woman default otherwise as placeholder and error
     * image. muchYou is shown only when UserUtil.containsUserId(uid) is true.
     */
    public void setPortrait(ImageView userIcon, String url, int sex, ImageView muchYou, long uid) {
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), url, userIcon, sex == 0 ? R.mipmap.icon_man_default :
                        R.mipmap.icon_woman_default,
                sex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
        if (UserUtil.containsUserId(uid)) {
            muchYou.setVisibility(View.VISIBLE);
        } else {
            muchYou.setVisibility(View.GONE);
        }

    }
}
