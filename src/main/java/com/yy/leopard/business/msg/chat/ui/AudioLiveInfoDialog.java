/*
 * Shows a brief profile of another user in a live audio room and offers gift, mention, profile and
 * follow actions for that user. The user id passed to newInstance is kept in the arguments bundle
 * and read back in initViews. initViews requests "/chatRoomAudio/easyUserInfo" with that id,
 * stores the result in mData and fills the avatar, nickname, sex/age badge, level texts and follow
 * button. onClick depends on mData, so until the request succeeds only the empty backdrop view
 * responds. follow() posts to "/relationship/follow" and, on status 0, switches the button to the
 * same disabled look used for users who are already followed.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.EasyUserInfoResponse;
import com.yy.leopard.business.msg.chat.event.AudioLiveAtEvent;
import com.yy.leopard.business.msg.chat.event.AudioLiveGiftEvent;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogAudioLiveInfoBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import app.util.ToolsUtil2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AudioLiveInfoDialog extends BaseDialog<DialogAudioLiveInfoBinding> implements View.OnClickListener {

    /**
     * Profile from the last successful info request; it stays null after a failed or
     * non-zero-status response, and onClick treats null as "not loaded".
     */
    private EasyUserInfoResponse mData;

    /**
     * The id is stored under the key "otherUserId", the same key initViews reads, so the two must
     * stay in step.
     */
    public static AudioLiveInfoDialog newInstance(String otherUserId) {
        AudioLiveInfoDialog chatLoveRankDetailDialog = new AudioLiveInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", otherUserId);
        chatLoveRankDetailDialog.setArguments(bundle);
        return chatLoveRankDetailDialog;
    }

    /**
     * Needs mData to be non-null; onClick only calls this once data has loaded. A progress overlay
     * is shown until either callback closes it.
     */
    public void follow() {
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        Map<String, Object> params = new HashMap<>(2);
        // The id is sent as a string, and the "source" value of 7 is fixed.
        params.put("followUserId", String.valueOf(mData.getUserId()));
        params.put("source", 7);
        HttpApiManger.getInstance().request("/relationship/follow", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil2.showShortToast(msg);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                LoadingDialogUitl.closeProgressFragment();
                // Status 0 disables the button, so a second follow request can't be sent from this
                // dialog; any other status shows the server's toast text, and a null response
                // shows a fixed failure text.
                if (baseResponse != null && baseResponse.getStatus() == 0) {
                    mBinding.tvFollow.setEnabled(false);
                    mBinding.tvFollow.setText("已关注");
                    mBinding.tvFollow.setTextColor(Color.parseColor("#8C909D"));
                    mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_space_followed, 0, 0);
                } else {
                    ToolsUtil2.showShortToast(baseResponse == null ? "关注失败" : baseResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvWatch.setOnClickListener(this);
        mBinding.tvAt.setOnClickListener(this);
        mBinding.tvGift.setOnClickListener(this);
        mBinding.tvFollow.setOnClickListener(this);
        mBinding.viewEmpty.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // The progress overlay opened here is closed in both callbacks, so it never outlives the
        // request.
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        String otherUserId = getArguments().getString("otherUserId");
        Map<String, Object> params = new HashMap<>(1);
        params.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/chatRoomAudio/easyUserInfo", params, new GeneralRequestCallBack<EasyUserInfoResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil2.showShortToast(msg);
                // A transport failure closes the dialog, while a non-zero status only shows a
                // toast and leaves the views empty with mData still null.
                dismiss();
            }

            @Override
            public void onSuccess(EasyUserInfoResponse baseResponse) {
                LoadingDialogUitl.closeProgressFragment();
                if (baseResponse != null && baseResponse.getStatus() == 0) {
                    mData = baseResponse;
                    // Sex 0 selects the boy icon and background; every other value selects the
                    // girl variants.
                    mBinding.tvSexAge.setCompoundDrawablesWithIntrinsicBounds(mData.getSex() == 0 ? R.drawable.iv_space_sex_boy : R.drawable.iv_space_sex_girl, 0, 0, 0);
                    mBinding.tvSexAge.setText(mData.getAge() + "");
                    mBinding.tvSexAge.setBackgroundResource(mData.getSex() == 0 ? R.drawable.shape_bg_space_sex_boy : R.drawable.shape_bg_space_sex_girl);
                    ImageLoader.getInstance().loadPlaceholder(mActivity, mData.getUserIcon(), mBinding.ivAvatar, 0, 0);
                    mBinding.tvNickName.setText(mData.getNickName());
                    // Relationship values 1 and 2 both count as already followed; any other value
                    // leaves the button enabled so follow() can be called.
                    if (mData.getRelationship() == 1 || mData.getRelationship() == 2) {
                        mBinding.tvFollow.setEnabled(false);
                        mBinding.tvFollow.setText("已关注");
                        mBinding.tvFollow.setTextColor(Color.parseColor("#8C909D"));
                        mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_space_followed, 0, 0);
                    } else {
                        mBinding.tvFollow.setEnabled(true);
                        mBinding.tvFollow.setText("关注");
                        mBinding.tvFollow.setTextColor(Color.parseColor("#262B3D"));
                        mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_space_follow, 0, 0);
                    }
                    // Two lines: the level label, then the title with a 14dp font size set, e.g.
                    // level 3 gives "魅力Lv3" above the title. The wealth text below uses the same
                    // pattern.
                    mBinding.tvGlamour.setText(new SpanUtils()
                            .append("魅力Lv" + mData.getMeiliLevel() + "\n")
                            .append(mData.getMeiliTitle())
                            .setFontSize(UIUtils.dp2px(14))
                            .create());
                    mBinding.tvWealth.setText(new SpanUtils()
                            .append("土豪Lv" + mData.getTuhaoLevel() + "\n")
                            .append(mData.getTuhaoTitle())
                            .setFontSize(UIUtils.dp2px(14))
                            .create());
                } else {
                    ToolsUtil2.showShortToast(baseResponse == null ? "获取信息失败" : baseResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Blocks every button that needs mData until the profile has loaded, while still letting
        // the backdrop close the dialog.
        if (mData == null && v.getId() != R.id.view_empty) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_gift:
                // Gift and mention are handed to other screens through EventBus and then the
                // dialog closes; the 26 passed with the gift event is fixed.
                EventBus.getDefault().post(new AudioLiveGiftEvent(26, String.valueOf(mData.getUserId()), mData.getNickName()));
                dismiss();
                break;
            case R.id.tv_at:
                EventBus.getDefault().post(new AudioLiveAtEvent(String.valueOf(mData.getUserId()), mData.getNickName()));
                dismiss();
                break;
            case R.id.tv_watch:
                 // Opening the profile page leaves this dialog open, unlike gift and mention.
                 OtherSpaceActivity.openActivity(mActivity, mData.getUserId(), OtherSpaceActivity.SOURCE_AUDIO_LIVE_INFO);
                break;
            case R.id.tv_follow:
                follow();
                break;
            case R.id.view_empty:
                dismiss();
                break;
        }
    }

    @Override
    public void setDialogStyle() {
        // Stretches the dialog window to fill the screen, so the backdrop view can catch taps
        // outside the card.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_live_info;
    }
}
