/*
 * Shows a full-screen prompt asking the viewer to follow a host whose id, nickname, avatar and
 * level come from the arguments Bundle built by getInstance. initViews reads those arguments and
 * fills the views, and initEvents wires the close, cancel and follow buttons. initDataObserver
 * listens for the result of the follow request that the follow button starts through FollowModel,
 * so it must have run before that button is tapped. The registered OnCancelListener hears the
 * outcome of the follow request or the cancel button, while the close button dismisses without
 * telling it.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogFollowBinding;
import com.yy.qxqlive.multiproduct.live.model.FollowModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播 - 关注红娘弹框
 */
public class FollowDialog extends BaseDialog<DialogFollowBinding> {
    /**
     * Created in initDataObserver; its follow data carries the result code of follow(userId).
     */
    private FollowModel followModel;
    /**
     * Read from the arguments in initViews and sent with the follow request.
     */
    private String userId;
    private String icon;
    private int level;
    private OnCancelListener mListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_follow;
    }

    /**
     * initViews reads these values back from the arguments Bundle under the same keys.
     */
    public static FollowDialog getInstance(String userId,String nickName,String icon, int level) {
        FollowDialog followDialog = new FollowDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("nickName", nickName);
        bundle.putString("icon", icon);
        bundle.putInt("level", level);
        followDialog.setArguments(bundle);
        return followDialog;
    }

    @Override
    public void initDataObserver() {
        followModel = ViewModelFactory.get(this, FollowModel.class);
        followModel.getFollowData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A code of 0 reports onFollowCancel and any other code reports onCancel; the
                // dialog closes in both cases. The listener may be null, so each call is guarded.
                if (integer == 0) {
                    if (mListener != null){
                        mListener.onFollowCancel();
                    }

                }else {
                    if (mListener != null){
                        mListener.onCancel();
                    }

                }

                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same analytics event is sent with type "3" on cancel, "2" on follow and "1"
                // when the views are set up.
                Map<String, String> applyMap = new HashMap<>();
                applyMap.put("type", "3");
                UmsAgentApiManager.sendEventParams("xqFollowMatchmaker", applyMap);
                // The dialog is dismissed first and the listener is told afterwards.
                dismiss();
                if (mListener != null){
                    mListener.onCancel();
                }
            }
        });

        mBinding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> applyMap = new HashMap<>();
                applyMap.put("type", "2");
                UmsAgentApiManager.sendEventParams("xqFollowMatchmaker", applyMap);
                // The dialog stays open here and is closed by the follow data observer once the
                // request reports a code.
                followModel.follow(userId);
            }
        });
    }

    @Override
    public void initViews() {
        Map<String, String> applyMap = new HashMap<>();
        applyMap.put("type", "1");
        UmsAgentApiManager.sendEventParams("xqFollowMatchmaker", applyMap);
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        icon = bundle.getString("icon");
        // If the key is missing, level defaults to 0, which picks the first level image.
        level = bundle.getInt("level", 0);
        String nickName = bundle.getString("nickName");

        // Levels map to three images: 0 to level1, 1 to level2, and 2 through 4 to level3, so
        // level 3 shows live_label_level3. Any other value sets no image and leaves what the
        // layout defines.
        switch (level) {
            case 0:
                mBinding.ivLevel.setImageResource(R.mipmap.live_label_level1);
                break;
            case 1:
                mBinding.ivLevel.setImageResource(R.mipmap.live_label_level2);
                break;
            case 2:
            case 3:
            case 4:
                mBinding.ivLevel.setImageResource(R.mipmap.live_label_level3);
                break;
        }
        ImageLoader.getInstance().loadPlaceholder(getActivity(), icon, mBinding.ivIcon, 0, 0);
        mBinding.tvTitle.setText("关注红娘"+nickName);


    }

    @Override
    public void setDialogStyle() {
        Window dialogWindow = getDialog().getWindow();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close the dialog, so it ends only through its
        // buttons or the follow result.
        setCancelable(false);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel();

        void onFollowCancel();
    }
}
