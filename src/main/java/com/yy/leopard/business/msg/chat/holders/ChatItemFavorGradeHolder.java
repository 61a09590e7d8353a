/*
 * Renders a rating card in the chat list from a grade object stored as JSON in the message's ext
 * field. refreshView parses that object. For cards the current user did not send, it mirrors the
 * layout. It then chooses between the attention-source text and the dynamic preview, fills texts,
 * media and the score indicator, and binds avatars and their clicks last. The holder is reused
 * across messages, so changeChatDirection first returns the four positioned views to the layout
 * params captured on the first bind; this keeps a mirrored card from carrying over to the next
 * one.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.FavorGradeBean;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.square.SquareUtils;
import com.yy.leopard.databinding.ChatItemFavorGradeHolderBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function:打分卡片
 */
public class ChatItemFavorGradeHolder extends ChatBaseHolder<ChatItemFavorGradeHolderBinding> {

    /**
     * Pixel values of 12dp and 57dp, used only when the card is mirrored; the 57dp inset goes on
     * the edge each avatar is pinned to.
     */
    private int iv_margin;
    private int tv_margin;
    /**
     * Copies of the params of the left avatar, left container, right avatar and right container,
     * in that order; null until restoreDefaultParams first runs.
     */
    private FrameLayout.LayoutParams[] defaultParams;

    public ChatItemFavorGradeHolder() {
        super(R.layout.chat_item_favor_grade_holder);
        iv_margin =UIUtils.dp2px(12);
        tv_margin =UIUtils.dp2px(57);
    }

    /**
     * When the current user sent the grade, the default positions stay and only the stroke
     * backgrounds are chosen. Otherwise each avatar and container is pinned to the opposite side
     * and given that side's bubble shape. In both branches, sender sex 0 makes the left container
     * red and the right blue; any other value swaps the colours.
     */
    private void changeChatDirection(FavorGradeBean gradeBean) {
        // Must run before the params are edited below: on the first bind it snapshots the
        // untouched params, and on later binds it undoes an earlier mirroring.
        restoreDefaultParams();
        if (gradeBean.getFromUserId() == UserUtil.getUid()) {
            if(gradeBean.getFromUserSex() == 0) {
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_red_stroke);
                mBinding.rightGradeContainer.setBackgroundResource(R.mipmap.chat_right_bg_blue_stroke);
            }else{
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_blue_stroke);
                mBinding.rightGradeContainer.setBackgroundResource(R.mipmap.chat_right_bg_red_stroke);
            }
        } else {
            FrameLayout.LayoutParams LeftGrade_rv = (FrameLayout.LayoutParams) mBinding.leftGradeAvatar.getRoot().getLayoutParams();
            LeftGrade_rv.gravity = Gravity.RIGHT;
            LeftGrade_rv.rightMargin=iv_margin;
            FrameLayout.LayoutParams LeftGrade_container = (FrameLayout.LayoutParams) mBinding.leftGradeContainer.getLayoutParams();
            LeftGrade_container.rightMargin=tv_margin;
            LeftGrade_container.leftMargin=iv_margin;
            LeftGrade_container.gravity=Gravity.RIGHT;
            FrameLayout.LayoutParams rightGrade_rv = (FrameLayout.LayoutParams) mBinding.rightGradeAvatar.getRoot().getLayoutParams();
            rightGrade_rv.gravity = Gravity.LEFT;
            rightGrade_rv.leftMargin=iv_margin;
            FrameLayout.LayoutParams rightGrade_container = (FrameLayout.LayoutParams) mBinding.rightGradeContainer.getLayoutParams();
            rightGrade_container.leftMargin=tv_margin;
            rightGrade_container.rightMargin=iv_margin;
            rightGrade_container.gravity=Gravity.LEFT;
            if(gradeBean.getFromUserSex() == 0) {
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_right_bg_red_stroke);
                mBinding.rightGradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_blue_stroke);
            }else{
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_right_bg_blue_stroke);
                mBinding.rightGradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_red_stroke);
            }
        }
    }

    /**
     * The first call only snapshots, because the views still carry their inflated params; each
     * later call gives every view a fresh copy of its snapshot. Copying in both directions keeps
     * the in-place edits in changeChatDirection away from the stored defaults.
     */
    private void restoreDefaultParams() {
        View[] views = {mBinding.leftGradeAvatar.getRoot(), mBinding.leftGradeContainer,
                mBinding.rightGradeAvatar.getRoot(), mBinding.rightGradeContainer};
        if (defaultParams == null) {
            defaultParams = new FrameLayout.LayoutParams[views.length];
            for (int i = 0; i < views.length; i++) {
                defaultParams[i] = copyParams((FrameLayout.LayoutParams) views[i].getLayoutParams());
            }
            return;
        }
        for (int i = 0; i < views.length; i++) {
            views[i].setLayoutParams(copyParams(defaultParams[i]));
        }
    }

    /**
     * The MarginLayoutParams constructor carries size and margins but not FrameLayout gravity, so
     * gravity is copied by hand; without it a restored view would lose its side.
     */
    private static FrameLayout.LayoutParams copyParams(FrameLayout.LayoutParams source) {
        FrameLayout.LayoutParams copy = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) source);
        copy.gravity = source.gravity;
        return copy;
    }

    /**
     * The current user's portrait goes on the right avatar if they sent the grade and on the left
     * one otherwise; the other party is toUserId or fromUserId respectively.
     */
    private void clickEvent(FavorGradeBean gradeBean) {
        if (gradeBean.getFromUserId() == UserUtil.getUid()) {
            setMyPortrait(mBinding.rightGradeAvatar);
            setOtherPortrait(mBinding.leftGradeAvatar, String.valueOf(gradeBean.getToUserId()));
        } else {
            setMyPortrait(mBinding.leftGradeAvatar);
            setOtherPortrait(mBinding.rightGradeAvatar, String.valueOf(gradeBean.getFromUserId()));
        }
        // Listeners are replaced on every bind and use fixed ids: toUserId for the left avatar,
        // fromUserId for the right. These match the portraits in both branches as long as a
        // current user who did not send the grade is its recipient.
        mBinding.leftGradeAvatar.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openSpaceActivity(gradeBean.getToUserId());
            }
        });
        mBinding.rightGradeAvatar.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openSpaceActivity(gradeBean.getFromUserId());
            }
        });
    }

    /**
     * Source "3" hides the dynamic preview, shows the attention text, and replaces the left stroke
     * background with the plain bubble for its side. This must run after changeChatDirection,
     * which would otherwise overwrite that background. A null source takes the dynamic path.
     */
    private void handleAttention(FavorGradeBean gradeBean) {
        if (gradeBean.getSource() != null && gradeBean.getSource().equals("3")) {
            mBinding.layoutDynamic.setVisibility(View.GONE);
            mBinding.tvAttentionSource.setVisibility(View.VISIBLE);
            if (gradeBean.getFromUserId() == UserUtil.getUid()) {
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_left_bg_normal);
            } else {
                mBinding.leftGradeContainer.setBackgroundResource(R.mipmap.chat_right_bg_normal);
            }
        } else {
            mBinding.layoutDynamic.setVisibility(View.VISIBLE);
            mBinding.tvAttentionSource.setVisibility(View.GONE);
        }
    }

    private void setChatData(FavorGradeBean gradeBean) {
        String comment = gradeBean.getComment();
        if(TextUtils.isEmpty(comment)){
            mBinding.tvComment.setVisibility(View.GONE);
        }else{
            mBinding.tvComment.setVisibility(View.VISIBLE);
            mBinding.tvComment.setText(comment);
        }
        // Both source views get the same text; handleAttention decides which one is visible.
        mBinding.tvAttentionSource.setText(gradeBean.getSourceContent());
        mBinding.tvDynamicSource.setText(gradeBean.getSourceContent());
        mBinding.tvScoreTitle.setText(gradeBean.getScoreTitle());
        mBinding.tvScoreContent.setText(gradeBean.getScoreContent());
        SpannableString spannableString = SquareUtils.handleTopicContent(UIUtils.getContext(), gradeBean.getDynamicType(), gradeBean.getDynamicTopic(), gradeBean.getDynamicContent());
        if (spannableString != null) {
            mBinding.tvDynamicContent.setText(spannableString);
        }
        List<MultiMediaBean> multiMediaBeans = gradeBean.getMultiMediaBeans();
        // Only the first media item is shown; with no media the image view and play icon are
        // cleared.
        if (multiMediaBeans != null && !multiMediaBeans.isEmpty()) {
            MultiMediaBean multiMediaBean = multiMediaBeans.get(0);
            // Type 3 shows the play icon and loads getFirstImagePath as the preview; any other
            // type loads getFileUrl.
            if (multiMediaBean.getType() == 3) {
                mBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(UIUtils.getContext(), multiMediaBean.getFirstImagePath(), mBinding.ivDynamicImage);
            } else {
                mBinding.ivVideoPlay.setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(UIUtils.getContext(), multiMediaBean.getFileUrl(), mBinding.ivDynamicImage);
            }
        } else {
            mBinding.ivVideoPlay.setVisibility(View.GONE);
            mBinding.ivDynamicImage.setImageDrawable(null);
        }
        mBinding.dashLineTop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mBinding.dashLineBottom.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Only a score of exactly 4 hides the indicator.
        if(gradeBean.getScore()==4){
            mBinding.scoreIndicator.setVisibility(View.GONE);
        }else{
            mBinding.scoreIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getString returns the "grade" entry as text, and Gson maps that text onto FavorGradeBean.
     * Malformed ext JSON or a missing "grade" key throws JSONException, which is logged and turns
     * into null.
     */
    public FavorGradeBean parseExt() {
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

    /**
     * A null grade returns before any view is touched. Otherwise the direction and backgrounds are
     * set first, the attention background may override them, and then data and avatars are bound.
     */
    @Override
    public void refreshView() {
        FavorGradeBean gradeBean = parseExt();
        if (gradeBean == null) {
            return;
        }
        changeChatDirection(gradeBean);
        handleAttention(gradeBean);
        setChatData(gradeBean);
        clickEvent(gradeBean);

    }



    /**
     * The same drawable serves as placeholder and error image: the man default for sex 0 and the
     * woman default for any other value.
     */
    public void setPortrait(ImageView userIcon, String url, int sex) {
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), url, userIcon,
                sex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default,
                sex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
    }

    public void setPortrait(ImageView userIcon, String url, int sex, ImageView muchYou, long uid) {
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), url, userIcon, sex == 0 ? R.mipmap.icon_man_default :
                        R.mipmap.icon_woman_default,
                sex == 0 ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default);
        // The view is set to visible or gone on every call, so a reused view never keeps the
        // previous state.
        if (UserUtil.containsUserId(uid)) {
            muchYou.setVisibility(View.VISIBLE);
        } else {
            muchYou.setVisibility(View.GONE);
        }

    }


}
