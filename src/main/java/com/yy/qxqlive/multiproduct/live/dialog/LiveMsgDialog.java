/*
 * A bottom-anchored composer for a live room's chat, with a horizontal row of quick phrases. Both
 * the send button and a quick-phrase tap go through LiveModel.sendLiveMsg. A success result hides
 * the keyboard, dismisses the dialog and passes the message to onSend. Auth failure codes open a
 * VIP page or show toasts, and icon errors go to onIconError with the current text. On destroy,
 * onDismiss receives the typed draft unless a send succeeded; getInstance can take that draft back
 * as liveMsg to prefill the field.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveMsgBinding;
import com.yy.qxqlive.multiproduct.live.adapter.LiveQuickAdapter;
import com.yy.qxqlive.multiproduct.live.model.LiveModel;
import com.yy.qxqlive.multiproduct.live.response.LiveQuickResponse;
import com.yy.qxqlive.pay.PayInterceptH5Activity;
import com.yy.util.util.SoftKeyBroadManager;

import app.util.ToolsUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.leopard.bizutils.UIUtils;

public class LiveMsgDialog extends BaseDialog<DialogLiveMsgBinding> {

    private LiveModel mLiveModel;

    private LiveQuickAdapter mAdapter;

    /**
     * Filled from the arguments and handed to the adapter, so item positions index into this list.
     */
    private List<LiveQuickResponse.LiveQuickStatementListBean> mQuickList = new ArrayList<>();

    private String roomId;

    private OnClickListener mListener;

    /**
     * Stays true until a send succeeds; it decides whether onDismiss gets the draft or "".
     */
    private boolean sSaveMsg = true;

    /**
     * The keys "roomId", "liveMsg" and "quickList" must match the ones initViews reads.
     */
    public static LiveMsgDialog getInstance(String roomId, String liveMsg, ArrayList<LiveQuickResponse.LiveQuickStatementListBean> quickList) {
        LiveMsgDialog liveMsgDialog = new LiveMsgDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("liveMsg", liveMsg);
        bundle.putParcelableArrayList("quickList", quickList);
        liveMsgDialog.setArguments(bundle);
        return liveMsgDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_msg;
    }

    @Override
    public void initDataObserver() {
        mLiveModel = ViewModelFactory.get(this, LiveModel.class);
        mLiveModel.getLiveMsgAuthSuccessData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // Cleared before dismiss, because dismissing leads to onDestroy, which reads this
                // flag to choose what onDismiss gets.
                sSaveMsg = false;
                SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etMsg);
                dismiss();
                if (mListener != null) {
                    mListener.onSend(msg);
                }
            }
        });
        mLiveModel.getPhoneMarkData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                integer.intValue();
            }
        });
        mLiveModel.getIconMarkData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (mListener != null) {
                    // Passes the icon code together with the trimmed text still in the field.
                    mListener.onIconError(integer, mBinding.etMsg.getText().toString().trim());
                }
            }
        });
        mLiveModel.getLiveMsgAuthData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer result) {
                // -1 opens the VIP page with code 201, -2 reports sensitive words, and any other
                // value shows a generic send-failure toast.
                switch (result) {
                    case -1:
                        PayInterceptH5Activity.openVIP(mActivity, 201);
                        break;
                    case -2:
                        ToolsUtil2.showShortToast("消息中包含敏感词，请重新编辑");
                        break;
                    default:
                        ToolsUtil2.showShortToast("发送失败，请重试");
                        break;
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, and the trimmed text is what gets sent.
                if (TextUtils.isEmpty(mBinding.etMsg.getText().toString().trim())) {
                    ToolsUtil2.showShortToast("没有内容不能发送噢");
                } else {
                    UmsAgentApiManager.onEvent("qxqSendMsgClick");
                    mLiveModel.sendLiveMsg(mBinding.etMsg.getText().toString().trim(), roomId);
                }
            }
        });
    }

    @Override
    public void initViews() {
        roomId = getArguments().getString("roomId");
        String liveMsg = getArguments().getString("liveMsg");
        List<LiveQuickResponse.LiveQuickStatementListBean> quickList = getArguments().getParcelableArrayList("quickList");
        // A null or empty list leaves mQuickList empty, so the phrase row shows nothing.
        if(quickList != null && !quickList.isEmpty()){
            mQuickList.addAll(quickList);
        }
        // A restored draft is placed with the cursor at its end; "hi" puts the selection at 2.
        if (!TextUtils.isEmpty(liveMsg)) {
            mBinding.etMsg.setText(liveMsg);
            mBinding.etMsg.setSelection(liveMsg.length());
        }
        mBinding.etMsg.setHint(UserUtil.isMan() ? "赶快和女嘉宾说话，获得她的青睐吧" : "想说点什么");
        // Posted so the keyboard opens only after the field is attached and laid out.
        mBinding.etMsg.post(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadManager.showKeyboard(getContext(), mBinding.etMsg);
            }
        });
        mAdapter = new LiveQuickAdapter(mQuickList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvQuick.setLayoutManager(linearLayoutManager);
        mBinding.rvQuick.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mQuickList == null || mQuickList.isEmpty()) {
                    return;
                }
                // A quick phrase is sent as is and leaves the text field untouched; the event's
                // "number" is the phrase's id.
                mLiveModel.sendLiveMsg(mQuickList.get(position).getTopic(), roomId);
                Map<String, String> map = new HashMap<>();
                map.put("number", mQuickList.get(position).getId() + "");
                UmsAgentApiManager.onEventWithParams("qxqFastCommentsClick", map);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden and the draft read before super.onDestroy, while the binding is
        // still usable.
        SoftKeyBroadManager.hideKeyboard(getActivity(), mBinding.etMsg);
        if (mListener != null) {
            if (sSaveMsg) {
                mListener.onDismiss(mBinding.etMsg.getText().toString().trim());
            } else {
                mListener.onDismiss("");
            }
        }
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        // Full screen width at the bottom with a slide animation; the height comes from the
        // layout.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowLayout = window.getAttributes();
        windowLayout.width = UIUtils.getScreenWidth();
        window.setAttributes(windowLayout);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * onSend follows a confirmed send, onDismiss reports the draft to keep, and onIconError gets
     * an icon code with the unsent text.
     */
    public interface OnClickListener {
        void onSend(String liveMsg);

        void onDismiss(String msg);

        void onIconError(int icon, String liveMsg);
    }
}
