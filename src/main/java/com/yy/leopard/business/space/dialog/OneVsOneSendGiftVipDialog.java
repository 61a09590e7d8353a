/*
 * Shows a full-screen, transparent prompt about one user that back presses and outside touches
 * cannot close, identified by the uid, nickname, portrait and source passed through the
 * newInstance arguments. Loading that user's data needs both the created view and a FastQaModel33,
 * which can arrive in either order, so onCreateView and setModel hand off through the isInitData
 * flag to run initData once. The chat button opens a gift panel inside gift_container for that
 * uid; a successful send ends the 1v1 session through the model and finishes the host activity,
 * while a SendGiftEvent instead opens the chat screen. The close button only reports the refusal
 * to the listener set by setSendGiftListener.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.listerner.FastQASendGiftListener;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.event.SendGiftEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneVsOneSendGiftVipDialog extends BaseDialogFragment implements View.OnClickListener {

    private FrameLayout mGiftContainer;
    private FastQaModel33 mModel;
    private GiftPanelBoardFragment mGiftPanelBoard;
    private ImageView iv_avatar;
    /**
     * True when the view was built before a model was set, so the next setModel call must run
     * initData.
     */
    private boolean isInitData;
    private FastQASendGiftListener mFastQASendGiftListener;
    private String uid;
    private String portrait;
    private String nickname;
    /**
     * Raw source argument; only compared against 6 when choosing the chat entry value in onEvent.
     */
    private int source;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Color 0 makes the window background fully transparent, and the window is forced to fill
        // the screen in both directions.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_chat) {
            showSendGiftDialod();
        } else if (id == R.id.iv_close) {
            // The close button does not dismiss here; it only notifies the listener, and does
            // nothing if none was set.
            if (mFastQASendGiftListener != null) {
                mFastQASendGiftListener.onChooseNo();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_1v1_vip_send_gift, container, false);
        initView(view);
        Activity activity = getActivity();
        // With no live activity neither branch runs, so the flag stays false and a later setModel
        // will not load data.
        if (activity != null && !activity.isDestroyed()) {
            if (mModel != null) {
                initData();
            } else {
                // Model not set yet, so loading waits until setModel supplies it.
                isInitData = true;
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGiftEvent event) {
        // Opens chat with the stored user: source 6 maps to entry value 4, and any other source,
        // e.g. 1, maps to 3. The dialog is then dismissed and the host activity finished.
        ChatActivity.openActivity(getActivity(), 0, uid, nickname, portrait, source == 6 ? 4 : 3);
        dismiss();
        getActivity().finish();
    }

    public void setSendGiftListener(FastQASendGiftListener FastQASendGiftListener) {
        this.mFastQASendGiftListener = FastQASendGiftListener;
    }

    private void initView(View view) {
        view.findViewById(R.id.btn_chat).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        mGiftContainer = view.findViewById(R.id.gift_container);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        // Returning true for the back key consumes it, so together with the two calls below, back
        // presses and outside touches never close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public void setModel(FastQaModel33 model) {
        mModel = model;
        // Runs the deferred load if onCreateView already found no model, then clears the flag so
        // it happens once.
        if (isInitData) {
            initData();
            isInitData = false;
        }
    }

    private void initData() {
        portrait = getArguments().getString("portrait");
        uid = getArguments().getString("uid");
        nickname = getArguments().getString("nickname");
        source = getArguments().getInt("source");
        // Needs mModel non-null; onCreateView checks it and setModel supplies it. This method also
        // fills uid and the other fields that showSendGiftDialod and onEvent read later.
        mModel.getOneGiftForQA(uid);
        ImageLoader.getInstance().loadPlaceholder(getContext(), portrait, iv_avatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

    /**
     * Requires initData to have run, since it uses uid and mModel; uid must be a decimal number
     * string or Long.parseLong throws NumberFormatException.
     */
    private void showSendGiftDialod() {
        mGiftPanelBoard = GiftPanelBoardFragment.newInstance(12);
        mGiftPanelBoard.setActionListener(new GiftPanelBoardFragment.GiftActionListener() {
            @Override
            public void clickEmpty() {

            }

            @Override
            public void onSelectGift(long giftId, int num) {

            }

            @Override
            public void onSendGiftSuccess(Chat chat, Gift gift) {
                // A null chat leaves everything as it is; otherwise drama1V1End is called with the
                // uid and 2, and the host activity is closed if still attached.
                if (chat != null && mModel != null) {
                    mModel.drama1V1End(uid, 2);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            }

            @Override
            public void toPay() {
                // VIP users are sent to the diamond purchase page and others to the VIP page, both
                // with the same entry value 52.
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(getActivity(), 52);
                } else {
                    PayInterceptH5Activity.openVIP(getActivity(), 52);
                }
            }

            @Override
            public void toGiveCar() {

            }
        });
        mGiftContainer.setVisibility(View.VISIBLE);
        mGiftPanelBoard.setReceiverId(Long.parseLong(uid));
        mGiftPanelBoard.show(R.id.gift_container, getChildFragmentManager());
        // Recorded each time the panel is opened, after it is shown.
        mModel.user1v1MessageRecord(uid);
    }

    /**
     * Stores the values under the keys initData reads back; the avatar is saved as portrait.
     */
    public static OneVsOneSendGiftVipDialog newInstance(String uid, String nickName, String avatar, int source) {
        OneVsOneSendGiftVipDialog dialog = new OneVsOneSendGiftVipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("portrait", avatar);
        bundle.putString("uid", uid);
        bundle.putString("nickname", nickName);
        bundle.putInt("source", source);
        dialog.setArguments(bundle);
        return dialog;
    }

}
