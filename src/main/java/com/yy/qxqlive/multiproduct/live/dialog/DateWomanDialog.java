/*
 * Bottom dialog that offers two preset questions to send to a given user, whose id, name, icon and
 * question list arrive through arguments. initViews logs an open event and fills the two question
 * rows. Tapping a row logs an event and asks LiveQAModel to send that question's strategy id. The
 * model's result then closes the dialog, and a result of 0 also reports the user to the listener's
 * onCancel. The close button only logs and dismisses, and onDestroy calls onDismiss on the
 * listener when one is set.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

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
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogDateWomanBinding;
import com.yy.qxqlive.multiproduct.live.model.LiveQAModel;
import com.yy.qxqlive.multiproduct.live.response.LiveQAResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 嘉宾端预设问题弹框
 */
public class DateWomanDialog extends BaseDialog<DialogDateWomanBinding> {
    /**
     * Filled from the qaList argument in initViews. It must hold at least two entries, since
     * indexes 0 and 1 are read there and in the click handlers.
     */
    private ArrayList<LiveQAResponse.ListBean> qaList;
    private LiveQAModel mLiveQAModel;
    private OnCancelListener mListener;

    /**
     * The target user's data, copied from arguments in initViews and used for the send call and
     * the onCancel callback.
     */
    private String userId;
    private String userIcon;
    private String userName;

    public static DateWomanDialog getInstance(String userId, String userName, String userIcon, ArrayList<LiveQAResponse.ListBean> list) {
        DateWomanDialog dialog = new DateWomanDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("userIcon", userIcon);
        bundle.putString("userName", userName);
        bundle.putParcelableArrayList("qaList", list);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_date_woman;
    }

    @Override
    public void initDataObserver() {
        mLiveQAModel = ViewModelFactory.get(this, LiveQAModel.class);
        // Any result closes the dialog; only 0 also calls onCancel with the target id and name.
        mLiveQAModel.getSendResultData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0 && mListener != null) {
                    mListener.onCancel(userId, userName);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every event goes out under the same name, with type 1 on open, 2 on a question
                // tap and 3 on close.
                HashMap<String,String> hashMap = new HashMap<String, String>();
                hashMap.put("type", "3");
                UmsAgentApiManager.sendEventParams("xqLiveQuestions", hashMap);
                dismiss();
            }
        });

        mBinding.tvQuestionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,String> hashMap = new HashMap<String, String>();
                hashMap.put("type", "2");
                UmsAgentApiManager.sendEventParams("xqLiveQuestions", hashMap);
                // The sender is this user's uid turned into a string and the receiver is userId;
                // the strategy id picks the first question. The dialog stays open until the model
                // posts a result.
                mLiveQAModel.sendLiveQAMsg("" + UserUtil.getUid(), userId, qaList.get(0).getStrategyId());
            }
        });

        mBinding.tvQuestionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,String> hashMap = new HashMap<String, String>();
                hashMap.put("type", "2");
                UmsAgentApiManager.sendEventParams("xqLiveQuestions", hashMap);
                mLiveQAModel.sendLiveQAMsg("" + UserUtil.getUid(), userId, qaList.get(1).getStrategyId());
            }
        });
    }

    @Override
    public void initViews() {

        HashMap<String,String> hashMap = new HashMap<String, String>();
        hashMap.put("type", "1");
        UmsAgentApiManager.sendEventParams("xqLiveQuestions", hashMap);
        Bundle bundle = getArguments();
        userId =  bundle.getString("userId");
        userIcon =  bundle.getString("userIcon");
        userName = bundle.getString("userName");
        qaList = bundle.getParcelableArrayList("qaList");

        ImageLoader.getInstance().loadPlaceholder(getActivity(), userIcon, mBinding.ivIcon, 0, 0);
        mBinding.tvQuestionOne.setText(qaList.get(0).getQuestion());
        mBinding.tvQuestionTwo.setText(qaList.get(1).getQuestion());
    }

    @Override
    public void onDestroy() {
        if (mListener != null) {
            // Runs on every destroy, whether the close came from the button, a send result or the
            // host.
            mListener.onDismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = UIUtils.getScreenWidth();
        attributes.height = UIUtils.dp2px(250);
        window.setAttributes(attributes);
        // Not cancelable, so back presses and outside taps do not close the dialog.
        setCancelable(false);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        mListener = cancelListener;
    }

    /**
     * onCancel reports the user after a send returns 0, and onDismiss fires from onDestroy.
     */
    public interface OnCancelListener {
        void onCancel(String id, String userName);

        void onDismiss();
    }
}
