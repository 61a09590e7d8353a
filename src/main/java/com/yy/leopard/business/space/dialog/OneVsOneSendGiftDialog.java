/*
 * Shows a non-cancelable, full-screen dialog that offers a gift to the user of a 1v1 session.
 * initData reads uid, nickname, portrait and source from the arguments set by newInstance. It
 * loads the avatar and asks the model for gift data, and the content of that data fills the text.
 * The model comes from setModel, which may run before or after onCreateView, so isInitData defers
 * initData until both the view and the model exist. The chat button runs sendGift, which ends in
 * opening ChatActivity and finishing the host activity. A SendGiftEvent from EventBus takes the
 * same final step.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.listerner.FastQASendGiftListener;
import com.yy.leopard.business.gift.response.GetOneGiftResponse;
import com.yy.leopard.business.msg.chat.bean.GetUserGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.event.SendGiftEvent;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Offers to send a free gift to the user of a 1v1 session and opens the chat once it is sent.
 */
public class OneVsOneSendGiftDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView iv_avatar;
    private TextView tv_send_word;

    private FastQaModel33 mModel;
    private GetOneGiftResponse mResponse;
    private FastQASendGiftListener mFastQASendGiftListener;
    /**
     * Blocks a second sendGift while a request is pending. It is cleared only by a null response
     * or when the view is created again.
     */
    private boolean isSendingGift;
    /**
     * Set when the view was created before any model was given; setModel then runs initData and
     * clears it.
     */
    private boolean isInitData;
    private String portrait, uid, nickname;
    /**
     * Only compared with 6, to pick the mode value passed to ChatActivity.
     */
    private int source;

    private void initData() {
        portrait = getArguments().getString("portrait");
        uid = getArguments().getString("uid");
        nickname = getArguments().getString("nickname");
        source = getArguments().getInt("source");

        // Observed with this fragment as lifecycle owner. A null response or a non-zero status
        // finishes the host activity. Otherwise mResponse is set, and the chat button depends on
        // it.
        mModel.getOneGiftForQA(uid).observe(this, new Observer<GetOneGiftResponse>() {
            @Override
            public void onChanged(@Nullable GetOneGiftResponse response) {
                if (response == null || response.getStatus() != 0) {
                    //获取赠送礼物数据失败
                    getActivity().finish();
                    return;
                }
                mResponse = response;
                tv_send_word.setText(response.getSendGiftContent());
            }
        });

        ImageLoader.getInstance().loadPlaceholder(getContext(), portrait, iv_avatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
    }

    private void initView(View view) {
        // Paired with the unregister call in onDestroy; until then, onEvent can fire.
        EventBus.getDefault().register(this);
        view.findViewById(R.id.btn_chat).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_send_word = view.findViewById(R.id.tv_send_word);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        // Consuming the back key, together with the two calls below, leaves the buttons and the
        // send flow as the only ways out of the dialog.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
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

    public static OneVsOneSendGiftDialog newInstance(String uid, String nickname, String portrait, int source) {
        OneVsOneSendGiftDialog f = new OneVsOneSendGiftDialog();
        Bundle args = new Bundle();
        args.putString("portrait", portrait);
        args.putString("uid", uid);
        args.putString("nickname", nickname);
        args.putInt("source", source);
        f.setArguments(args);
        return f;
    }

    private void sendGift() {
        if (isSendingGift) return;
        isSendingGift = true;

        // The progress dialog stays up until the observer gets a response, and it is closed first
        // on every path.
        LoadingDialogUitl.showProgressFragment(null, getFragmentManager(), true);

        mModel.user1v1MessageRecord(uid).observe(this, new Observer<GetUserGiftResponse>() {
            @Override
            public void onChanged(@Nullable GetUserGiftResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                if (response == null) {
                    isSendingGift = false;
                    return;
                }
                // Status -10001 and a missing gift view both finish the activity without opening
                // the chat.
                if (response.getStatus() == -10001) {
                    getActivity().finish();
                    return;
                }
                if (mResponse.getGiftView() == null) {
                    //看不到数据
                    getActivity().finish();
                    return;
                }
                // The gift image goes into the shared Constant field before the chat opens. The
                // session is then closed on the model.
                Constant.giftImg = mResponse.getGiftView().getGiftImg();
                if (mModel != null) {
                    mModel.drama1V1End(uid, 2);
                }

                ToolsUtil.showToast("系统为你送出免费礼物咯~");

                // Example: source 6 opens the chat with mode 4; any other source, such as 1, opens
                // it with mode 3.
                ChatActivity.openActivity(getActivity(), 0, uid, nickname, portrait, source == 6 ? 4 : 3);
                getActivity().finish();
            }
        });

        // Tracked when the request is issued, before its result is known.
        UmsAgentApiManager.trackXqMSendGift(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat:
                // Taps are ignored until gift data has arrived.
                if (mResponse != null) {
                    //点击「把礼物送给TA」
                    sendGift();
                    UmsAgentApiManager.trackXqClickVideoChatGivingGiftsBtn(uid);
                }
                break;
            case R.id.iv_close:
                // Without a listener, the close tap does nothing and the dialog stays open.
                if (mFastQASendGiftListener != null) {
                    mFastQASendGiftListener.onChooseNo();
                    UmsAgentApiManager.trackXqClickVideoChatGivingGiftsExitBtn(uid);
                }
                break;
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
        View view = inflater.inflate(R.layout.dialog_1v1_send_gift, container, false);
        initView(view);
        Activity activity = getActivity();
        // Loads data only while the host activity is alive. If the model is missing, sets the flag
        // so that setModel loads the data later.
        if (activity != null && !activity.isDestroyed()) {
            if (mModel != null) {
                initData();
            } else {
                isInitData = true;
            }
        }
        isSendingGift = false;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It opens the chat and finishes the activity directly, without
     * the request, the toast guard or the gift-image step that sendGift uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGiftEvent object) {
        ToolsUtil.showToast("系统为你送出免费礼物咯~");
        ChatActivity.openActivity(getActivity(), 0, uid, nickname, portrait, source == 6 ? 4 : 3);
        getActivity().finish();
    }


    /**
     * Sets the model; if the view was created before the model was available, loads the data now.
     */
    public void setModel(FastQaModel33 model) {
        // Example: if onCreateView ran first and set isInitData, this call loads the data right
        // away; if it runs first, onCreateView loads the data instead.
        this.mModel = model;
        if (isInitData) {
            initData();
            isInitData = false;
        }
    }

    public void setSendGiftListener(FastQASendGiftListener FastQASendGiftListener) {
        this.mFastQASendGiftListener = FastQASendGiftListener;
    }
}
