/*
 * Shows a reward red-packet card that the user taps once to claim, after which it flips over to
 * reveal the reward. newInstance stores a NotiExtObj in the arguments. onCreateView inflates the
 * layout, and initView then reads that object to fill the closed-face title, the open-face count,
 * unit and value, and to keep the task id. A card tap sends one of two claim requests depending on
 * the task id, then runs a two-stage 3D rotation whose midpoint swaps the closed and open faces.
 * The back key is swallowed, so the back image revealed by the flip is the way out.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.anime.Rotate3dAnimation;
import com.yy.leopard.business.main.MainModel;
import com.yy.leopard.business.msg.favor.CompleteGetNoviceTaskEvent;
import com.yy.leopard.business.msg.notice.bean.NotiExtObj;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.util.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册奖励红包弹窗
 */
public class RegisteredRewardDialog extends BaseDialogFragment implements View.OnClickListener {
    private ConstraintLayout layout_open;
    private ConstraintLayout layout_close;
    private FrameLayout layout_card;
    /**
     * Records which face is showing: false means the closed face, as at start. Each completed
     * first half of the flip toggles it.
     */
    private boolean isDark = false;
    private MainModel model;
    private String taskId;
    private TaskModel taskModel;
    private ImageView iv_back;


    private void initView(View view) {
        // The key matches the one newInstance writes. getArguments() is null for a dialog built
        // any other way, so newInstance is the required entry point.
        NotiExtObj notiExtObj = (NotiExtObj) getArguments().getSerializable("notiExtObj");
        // With no reward data the dialog closes at once and no listener is attached, so the layout
        // keeps its default texts.
        if (notiExtObj == null) {
            dismiss();
            return;
        }
        //关闭状态文案
        String closeText = notiExtObj.getTaskTitle();
        //打开状态文案
        String openText = notiExtObj.getTaskRedPacketCount();
        String openText2 = notiExtObj.getTaskRewardUnit();
        String price = notiExtObj.getTaskValue();
        //taskId 为 -1 时领取注册红包，否则领取任务奖励
        taskId = notiExtObj.getTaskId();

        // Both view models use this fragment as owner. onClick uses MainModel for the registration
        // packet and TaskModel for task gifts.
        model = ViewModelFactory.get(this, MainModel.class);
        taskModel = ViewModelFactory.get(this, TaskModel.class);

        ImageLoader.getInstance().loadBackgroundResource(getActivity(), R.mipmap.pic_registered_reward_open, view.findViewById(R.id.iv_open));
        ImageLoader.getInstance().loadBackgroundResource(getActivity(), R.mipmap.pic_registered_reward_close, view.findViewById(R.id.iv_close));

        ((TextView) view.findViewById(R.id.iv_close_text)).setText(closeText);
        ((TextView) view.findViewById(R.id.iv_open_text)).setText(openText + openText2);
        ((TextView) view.findViewById(R.id.iv_open_value)).setText(price);

        layout_open = view.findViewById(R.id.layout_open);
        layout_close = view.findViewById(R.id.layout_close);
        layout_card = view.findViewById(R.id.layout_card);
        iv_back = view.findViewById(R.id.iv_back);

        iv_back.setOnClickListener(this);
        view.findViewById(R.id.layout_card).setOnClickListener(this);
        // Consuming KEYCODE_BACK for every key event keeps the system back key from closing the
        // dialog. Only the back image, shown after the flip, dismisses it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //retrun true是停止按键后续传递，默认false
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });
    }

    /**
     * Packs the reward data as a Serializable under "notiExtObj", the key initView reads back.
     */
    public static RegisteredRewardDialog newInstance(NotiExtObj obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("notiExtObj", obj);
        RegisteredRewardDialog fragment = new RegisteredRewardDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void rotata(final View view) {
        // Posting defers the work until the card has been laid out, so getWidth and getHeight
        // return real sizes rather than 0.
        view.post(new Runnable() {
            @Override
            public void run() {

                // The pivot is the view's centre: a 300 by 400 pixel card turns around (150, 200).
                final float centerX = view.getWidth() / 2.0f;
                final float centerY = view.getHeight() / 2.0f;
                // First half runs from 0 to 90 over 200 ms with acceleration. Fill-after holds the
                // end pose so the card does not snap back before the faces are swapped.
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(getActivity(), 0, 90, centerX,
                        centerY, 0.0f, false);
                rotate3dAnimation.setDuration(200);
//                设置Animation终止时停留在结束位置
                rotate3dAnimation.setFillAfter(true);
                rotate3dAnimation.setInterpolator(new AccelerateInterpolator());
                view.startAnimation(rotate3dAnimation);
                rotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clicks are disabled after one tap, so isDark goes from false to true
                        // once. That shows the open face and the back image and removes the closed
                        // face.
                        isDark = !isDark;
                        if (isDark) {
                            layout_open.setVisibility(View.VISIBLE);
                            layout_close.setVisibility(View.GONE);
                            iv_back.setVisibility(View.VISIBLE);
                        } else {
                            layout_close.setVisibility(View.VISIBLE);
                            layout_open.setVisibility(View.GONE);
                            iv_back.setVisibility(View.GONE);
                        }
                        // Second half runs from 270 to 360 to finish the turn on the new face.
                        // Fill-after is off, so the view ends untransformed.
                        Rotate3dAnimation rotate3dAnimationBack = new Rotate3dAnimation(getActivity(), 270, 360,
                                centerX, centerY, 0.0f, true);
                        rotate3dAnimationBack.setDuration(200);
                        rotate3dAnimationBack.setFillAfter(false);
                        view.startAnimation(rotate3dAnimationBack);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists: a transparent window background and full-screen size mean
        // only the layout's own content is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            dismiss();
        } else if (v.getId() == R.id.layout_card) {
            // "-1".equals tolerates a null task id. A null or empty id that is not "-1" sends no
            // request and no event, but the card still flips.
            if ("-1".equals(taskId)) {
                model.openRegNewUserRedpacket();
                UmsAgentApiManager.trackXqMengxinClick();
            } else {
                if (!StringUtils.isEmpty(taskId)) {
                    taskModel.requestGetGiftData("" + taskId);
                    // Posted as soon as the gift request is issued, without waiting for its
                    // result.
                    EventBus.getDefault().post(new CompleteGetNoviceTaskEvent()); //通知新手任务已领取
                }
            }
            rotata(v);
            // Turning off clicks after the first tap prevents repeated claims and repeated flips.
            layout_card.setClickable(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog receives its content view, which is why it
        // happens here rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_registered_reward, container, false);
        initView(view);
        return view;
    }
}
