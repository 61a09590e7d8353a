/*
 * Shows a centered dialog for answering a received gift, either by typing a reply or from a list
 * of quick-reply texts. newInstance packs the sender, authorization flag, reply list, gift image
 * and source into arguments. initViews reads them, picks which layouts show, and sets currentType
 * and showType. onClick switches the reply mode through changeSendWay, checks typed text, and
 * hands results to the OnCommitListener given to setOnCommitListener. Meanwhile the text watcher
 * restyles the confirm button and sends typing status to the sender, and analytics events carry
 * mSource and showType.
 */
package com.yy.leopard.business.gift;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.GiftReplayEmpower;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogReceiveGiftV2Binding;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.utils.InputtingManager;
import com.yy.util.util.SoftKeyBroadManager;

import com.yy.util.util.CollectionUtils;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReceiveGiftV2Dialog extends BaseDialog<DialogReceiveGiftV2Binding> implements View.OnClickListener {
    /**
     * These are the values held in currentType; changeSendWay and onClick compare against them.
     */
    public static int TEXT_TYPE = 1;
    public static int FAST_REPLY_TYPE = 2;
    /**
     * Set only by changeSendWay. The authorized path of initViews never calls it, so the value
     * stays 0 until the first tap on the change button.
     */
    public int currentType;
    public OnCommitListener mListener;
    /**
     * initViews treats 0 as unauthorized and any other value as authorized, while changeSendWay
     * takes its authorized branch only for exactly 1.
     */
    public int authorize;
    public String mSendid;
    public InputStatusBean inputStatusBean;
    /**
     * This is 1 only when the user is unauthorized and the reply list is non-empty, otherwise 0;
     * it is passed to analytics and to the listener.
     */
    public int showType;
    public int mSource;

    /**
     * The keys written here must match those read in initViews. A null reply list is stored as
     * null and later handled as empty.
     */
    public static ReceiveGiftV2Dialog newInstance(String nickname, String sendid, int authorize, ArrayList<GiftReplayEmpower> giftReplayEmpowers, String giftImgUrl, int source) {
        ReceiveGiftV2Dialog empower = new ReceiveGiftV2Dialog();
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickname);
        bundle.putString("sendId", sendid);
        bundle.putInt("authorize", authorize);
        bundle.putParcelableArrayList("giftReplayEmpower", giftReplayEmpowers);
        bundle.putString("giftImg", giftImgUrl);
        bundle.putInt("source", source);
        empower.setArguments(bundle);
        return empower;
    }

    @Override
    public void setDialogStyle() {
        // getDialog() must be non-null here. The attributes are written back unchanged, and only
        // the gravity is actually altered.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
        //设置居中显示
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initEvents() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only changes how the confirm button looks; onClick still does its own
                // validation.
                checkInputStatus(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check skips the typing notice until initViews has built the bean; after
                // that, every edit sends one.
                if (inputStatusBean != null) {
                    InputtingManager.sendInputting(inputStatusBean);
                }
            }
        });
        // All five buttons share onClick, which branches on the view id.
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.btnReceive.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        String nickName = getArguments().getString("nickName");
        String giftImg = getArguments().getString("giftImg");
        authorize = getArguments().getInt("authorize", 0);
        // The source defaults to 1 when the argument is missing.
        mSource = getArguments().getInt("source", 1);
        ArrayList<GiftReplayEmpower> giftReplayEmpowerList = getArguments().getParcelableArrayList("giftReplayEmpower");
        if (authorize == 0) {//未授权
            mBinding.layoutGift.setVisibility(View.GONE);
            mBinding.layoutTips.setVisibility(View.VISIBLE);
            //如果返回的数据是null或是长度为0，不显示快捷回复
            if (CollectionUtils.isEmpty(giftReplayEmpowerList)) {
                // With no replies there is nothing to switch to, so the change button is hidden
                // and the dialog stays in text mode.
                mBinding.tvChange.setVisibility(View.GONE);
                mBinding.layoutFastReply.setVisibility(View.GONE);
                mBinding.layoutInput.setVisibility(View.VISIBLE);
                changeSendWay(TEXT_TYPE);
                showType = 0;
            } else {
                mBinding.tvChange.setVisibility(View.VISIBLE);
                mBinding.layoutFastReply.setVisibility(View.VISIBLE);
                mBinding.layoutInput.setVisibility(View.GONE);
                changeSendWay(FAST_REPLY_TYPE);
                // mData is filled only here, from each entry's content. In the other paths it
                // stays null and MyAdapter reports zero items.
                mData = new ArrayList<>();
                for (GiftReplayEmpower giftReplayEmpower : giftReplayEmpowerList) {
                    mData.add(giftReplayEmpower.getContent());
                }
                mBinding.rvFastReply.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                mBinding.rvFastReply.setAdapter(new MyAdapter());
                showType = 1;
            }
            mBinding.tvTips.setText(new SpanUtils()
                    .append(nickName)
                    .setForegroundColor(Color.parseColor("#262B3D"))
                    .append(" 你可以问他有趣的问题")
                    .create());
            mBinding.tvExample.setText(new SpanUtils()
                    .append("示例：")
                    .setForegroundColor(Color.parseColor("#FF0707"))
                    .append("收到你的礼物啦，我很喜欢")
                    .create());

        } else {//已授权
            // The gift card is shown without calling changeSendWay, so the change button keeps its
            // layout text and currentType stays 0.
            mBinding.layoutFastReply.setVisibility(View.GONE);
            mBinding.layoutInput.setVisibility(View.GONE);
            mBinding.layoutTips.setVisibility(View.GONE);
            mBinding.layoutGift.setVisibility(View.VISIBLE);
            mBinding.tvChange.setVisibility(View.VISIBLE);
            mBinding.tvSendGift.setText(new SpanUtils()
                    .append(nickName)
                    .append(" 给你送了")
                    .setForegroundColor(Color.parseColor("#6F7485"))
                    .create());
            ImageLoader.getInstance().loadWithPlaceholderAndError(getContext(), giftImg, mBinding.ivGift, 0, 0);
            showType = 0;
        }
        // getString falls back to the default when the key is absent or null.
        mSendid = getArguments().getString("sendId", "123456");
        // Long.parseLong throws NumberFormatException unless the sender id is a decimal number.
        inputStatusBean = new InputStatusBean(UserUtil.getUid(), Long.parseLong(mSendid), "1");
        UmsAgentApiManager.onReceiveGiftDialogShow(showType, mSource);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_receive_gift_v2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change: //切换草拟方式
                // Any value other than TEXT_TYPE, including the initial 0, switches to TEXT_TYPE,
                // so the first tap in the authorized path opens text input.
                changeSendWay(currentType == TEXT_TYPE ? FAST_REPLY_TYPE : TEXT_TYPE);
                UmsAgentApiManager.onReceiveGiftChangeReplyWay(this.mSource);
                break;
            case R.id.tv_confirm: //确认发送
                if (currentType == TEXT_TYPE) {
                    //隐藏输入法
                    SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etContent);
                    // Validation and commit run only when a listener is set; without one, confirm
                    // just hides the keyboard.
                    if (mListener != null) {
                        String content = mBinding.etContent.getText().toString().trim();
                        // At least 10 characters are required after trimming.
                        if (TextUtils.isEmpty(content) || content.length() < 10) {
                            ToolsUtil.showToast("不少于10个字");
                            return;
                        }
                        // Any character that appears more than 3 times is rejected. For example,
                        // 哈哈哈哈收到你的礼物啦 has 11 characters and passes the length check, but 哈 occurs
                        // 4 times, so it is refused.
                        Map<Character, Integer> resultMap = ToolsUtil.countCharOccurrences(content);
                        for (Integer integer : resultMap.values()) {
                            if (integer != null && integer > 3) {
                                ToolsUtil.showToast("重复字不能超过3个");
                                return;
                            }
                        }
                        UmsAgentApiManager.onReceiveGiftCommitText(this.mSource);
                        mListener.onCommitText(this, content, showType);
                    }
                } else if (currentType == FAST_REPLY_TYPE) {
                    if (mListener != null) {
                        // No selected text is passed, and this class sets no click handler on the
                        // list rows.
                        mListener.onFastReply(this, showType);
                    }
                }
                break;
            case R.id.btn_receive:
                if (mListener != null) {
                    // The receive button commits an empty string straight away, skipping the
                    // length and repetition checks.
                    mListener.onCommitText(this, "", showType);
                }
                break;
            case R.id.iv_close:
                // Close and cancel log the same event and dismiss; neither one calls the listener.
                UmsAgentApiManager.onReceiveGiftDialogClose(this.mSource, showType);
                dismiss();
                break;
            case R.id.tv_cancel:
                UmsAgentApiManager.onReceiveGiftDialogClose(this.mSource, showType);
                dismiss();
                break;
        }
    }

    /**
     * 切换发送方式
     */
    private void changeSendWay(int type) {
        // currentType is stored first, so onClick sees the new mode even though the layout changes
        // follow.
        currentType = type;
        //隐藏输入法
        SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etContent);
        // In the authorized branch, text mode shows layoutTips beside the input and hides the gift
        // card, while fast-reply mode brings the gift card back instead of a list.
        if (authorize == 1) { //已授权
            if (type == TEXT_TYPE) {
                mBinding.layoutInput.setVisibility(View.VISIBLE);
                mBinding.layoutTips.setVisibility(View.VISIBLE);
                mBinding.layoutGift.setVisibility(View.GONE);
                mBinding.tvChange.setText("换快捷回复");
                // The input field keeps its text across switches, so the confirm style is
                // recomputed from that text.
                checkInputStatus(mBinding.etContent.getText().toString().trim());
            } else if (type == FAST_REPLY_TYPE) {
                mBinding.layoutInput.setVisibility(View.GONE);
                mBinding.layoutTips.setVisibility(View.GONE);
                mBinding.layoutGift.setVisibility(View.VISIBLE);
                mBinding.tvChange.setText("换手动输入");
            }
        } else { //未授权
            if (type == TEXT_TYPE) {
                mBinding.layoutInput.setVisibility(View.VISIBLE);
                mBinding.layoutFastReply.setVisibility(View.GONE);
                mBinding.tvChange.setText("换快捷回复");
                checkInputStatus(mBinding.etContent.getText().toString().trim());
            } else if (type == FAST_REPLY_TYPE) {
                mBinding.layoutInput.setVisibility(View.GONE);
                mBinding.layoutFastReply.setVisibility(View.VISIBLE);
                mBinding.tvChange.setText("换手动输入");
                // This 12-character placeholder passes the 10-character test, so confirm shows its
                // enabled style while the quick-reply list is visible.
                checkInputStatus("AAAAAAAAAAAA");
            }
        }
    }

    public List<String> mData;

    /**
     * This inner adapter reads the dialog's mData directly, and its private constructor keeps
     * creation inside the dialog.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {
        private MyAdapter() {}

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // position stays within mData because getItemCount reports mData.size().
            holder.tvQuestion.setText(mData.get(position));
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code, which MyHolder relies on when it casts
            // itemView.
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.parseColor("#262B3D"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setPadding(UIUtils.dp2px(16), UIUtils.dp2px(8), UIUtils.dp2px(16), UIUtils.dp2px(8));
            return new MyHolder(textView);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvQuestion;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds only because onCreateViewHolder always passes a TextView.
            tvQuestion = (TextView) itemView;
        }
    }

    private void checkInputStatus(CharSequence s) {
        // The text watcher passes raw, untrimmed text, so spaces count toward 10 here, while
        // onClick trims before its own check.
        if (!TextUtils.isEmpty(s) && s.length() >= 10) {
            mBinding.tvConfirm.setBackgroundResource(R.drawable.selector_all_btn_43dp);
        } else {
            mBinding.tvConfirm.setBackgroundResource(R.mipmap.btn_43dp_disable);
        }
    }

    public interface OnCommitListener {
        /**
         * content is the trimmed, validated text from confirm, or an empty string from the receive
         * button.
         */
        void onCommitText(ReceiveGiftV2Dialog dialog, String content, int showType);

        void onFastReply(ReceiveGiftV2Dialog dialog, int showType);

        void onCancel();
    }

    public void setOnCommitListener(OnCommitListener listener) {
        // Until this is called, mListener is null and confirm and receive commit nothing.
        mListener = listener;
    }

}
