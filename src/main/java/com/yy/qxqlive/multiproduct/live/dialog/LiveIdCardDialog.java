/*
 * A centred, full-screen card that shows one user's details from a LiveIdCardResponse, framed
 * according to a level. getInstance stores the response as a Parcelable along with level and
 * roleType. initViews first chooses a frame image and background from the level, then replaces
 * them with the plain look whenever roleType is not 1, and then fills the text fields and the
 * photo from the response. The close icon dismisses the card, and setDialogStyle makes it
 * cancelable.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveIdCardBinding;
import com.yy.qxqlive.multiproduct.live.response.LiveIdCardResponse;

import com.yy.leopard.bizutils.UIUtils;

public class LiveIdCardDialog extends BaseDialog<DialogLiveIdCardBinding> {

    /**
     * The response travels as a Parcelable in the arguments, so it is available again when the
     * fragment is rebuilt.
     */
    public static LiveIdCardDialog getInstance(LiveIdCardResponse response, int level, int roleType) {
        LiveIdCardDialog dialog = new LiveIdCardDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        bundle.putInt("roleType", roleType);
        bundle.putParcelable("liveIdCardData", response);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_id_card;
    }

    @Override
    public void initEvents() {
        // The close icon is the only dismiss action wired here; the back key also works because
        // setDialogStyle sets the dialog cancelable.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        LiveIdCardResponse response = getArguments().getParcelable("liveIdCardData");
        // A missing level or roleType reads as 0, so level 0 gets the first frame.
        int level = getArguments().getInt("level", 0);
        int roleType = getArguments().getInt("roleType", 0);


        // Level 0, 1 and 2 map to stoke_1, stoke_2 and stoke_3, each with a matching background
        // drawable; any other level, for example 3, hides the frame and uses the plain
        // shape_bg_fffffff background.
        switch (level) {
            case 1:
                mBinding.ivLevelStoke.setImageResource(R.mipmap.icon_live_stoke_2);
                mBinding.layoutContent.setBackground(getActivity().getDrawable(R.drawable.shape_bg_b5ccea_10dp_stoke));
                break;
            case 2:
                mBinding.ivLevelStoke.setImageResource(R.mipmap.icon_live_stoke_3);
                mBinding.layoutContent.setBackground(getActivity().getDrawable(R.drawable.shape_bg_f4cf72_10dp_stoke));
                break;
            case 0:
                mBinding.ivLevelStoke.setImageResource(R.mipmap.icon_live_stoke_1);
                mBinding.layoutContent.setBackground(getActivity().getDrawable(R.drawable.shape_bg_f4ad84_10dp_stoke));
                break;
            default:
                mBinding.ivLevelStoke.setVisibility(View.GONE);
                mBinding.layoutContent.setBackground(getActivity().getDrawable(R.drawable.shape_bg_fffffff_10dp_stoke));
                break;
        }

        // This runs after the switch and overrides it. With level 2 and roleType 0, the frame is
        // hidden and the plain background is used. The frame is only ever hidden here, never
        // shown, so it appears only if the layout has it visible.
        if (roleType != 1) {
            mBinding.ivLevelStoke.setVisibility(View.GONE);
            mBinding.layoutContent.setBackground(getActivity().getDrawable(R.drawable.shape_bg_fffffff_10dp_stoke));
        }

        // The text fields are copied unchanged from the response.
        mBinding.tvCompanyName.setText(response.getCompanyName());
        mBinding.tvAddBuddy.setText(response.getAddBuddy());
        mBinding.tvSubsidies.setText(response.getSubsidies());//所获补贴
        mBinding.tvWorkLong.setText(response.getWorkLong());//工作时长
        mBinding.tvLevelDetail.setText(response.getLevelDetail());//等级详情

        // Loads the response's picture URL into ivPic.
        ImageLoader.getInstance().loadPlaceholder(getContext(), response.getPic(), mBinding.ivPic, 0, 0);
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        // Lets the back key cancel the card.
        setCancelable(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window fills the whole screen and the card is centred in it.
        lp.height = UIUtils.getScreenHeight();
        lp.width = UIUtils.getScreenWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
    }
}
