/*
 * Full-screen result dialog shown after an answer is sent: it displays the points and money from
 * an AnswerQaResponse, plus a final message when isLast is true or progress text with look and
 * continue buttons otherwise. Callers build the arguments with createBundle and pass them to
 * newInstance. onCreateView looks up the views, fills them from the arguments and then wires the
 * clicks, in that order, because initData writes to views that initView finds. The back key is
 * swallowed, and the buttons only forward taps to MDialogClickListener without dismissing, so
 * closing the dialog is left to the host.
 */
package com.yy.leopard.business.fastqa.girl.dialog;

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
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;

public class FastQaSendSuccessDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tvPoint, tvLook, tvContinue, tvOk;
    private TextView tv_content1, tv_content2, tv_money;
    /**
     * Copied from the arguments in initData; they keep their defaults when the arguments or the
     * response are missing.
     */
    private int mAllAnsSize;
    private int registerIdPosition;
    private boolean mIsLast;
    private AnswerQaResponse answerQaResponse;

    /**
     * 创建弹窗参数
     */
    public static Bundle createBundle(AnswerQaResponse data, boolean isLast, int allAnsSize, int registerIdPosition) {
        // putSerializable compiles only because AnswerQaResponse is Serializable; the response is
        // copied into the arguments with the other three values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("answerQaResponse", data);
        bundle.putBoolean("isLast", isLast);
        bundle.putInt("allAnsSize", allAnsSize);
        bundle.putInt("registerIdPosition", registerIdPosition);
        return bundle;
    }

    private void initData() {
        if (getArguments() != null) {
            answerQaResponse = (AnswerQaResponse) getArguments().getSerializable("answerQaResponse");
            // Without a response nothing is filled in, and the views keep their layout defaults.
            if (answerQaResponse == null) return;
            mIsLast = getArguments().getBoolean("isLast", false);
            mAllAnsSize = getArguments().getInt("allAnsSize", 0);
            registerIdPosition = getArguments().getInt("registerIdPosition", 0);

            // The last answer shows only the OK button; any other answer shows look and continue
            // and hides OK.
            if (mIsLast) {
                tv_content1.setText("恭喜你，已完成所有百问百答");
                tv_content2.setText("快去别处看看");
                tvLook.setVisibility(View.GONE);
                tvContinue.setVisibility(View.GONE);
                tvOk.setVisibility(View.VISIBLE);
            } else {
                tv_content1.setText("继续回答可获得更多积分");
                // For example, registerIdPosition 3 and allAnsSize 10 give the progress text
                // "回答进度3/10".
                tv_content2.setText("回答进度" + registerIdPosition + "/" + mAllAnsSize);
                tvLook.setVisibility(View.VISIBLE);
                tvContinue.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.GONE);
            }

            // For example, an integral number of 5 is shown as "+5积分".
            tvPoint.setText("+" + answerQaResponse.getIntegralNum() + "积分");
            tv_money.setText("￥" + answerQaResponse.getMoneyNum() + "元");
        }
    }


    private void initEvent() {
        tvOk.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        tvLook.setOnClickListener(this);
        // getDialog is already non-null here, because a DialogFragment builds its dialog in
        // onCreateDialog before onCreateView runs.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning true consumes both the press and the release of the back key, so back
                // never cancels the dialog; other keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回键
                    return true;
                }
                return false;
            }
        });
    }


    private void initView(View mRootView) {
        tvPoint = mRootView.findViewById(R.id.tv_point);
        tvLook = mRootView.findViewById(R.id.tv_look);
        tvContinue = mRootView.findViewById(R.id.tv_continue);
        tvOk = mRootView.findViewById(R.id.tv_ok);
        tv_content1 = mRootView.findViewById(R.id.tv_content1);
        tv_content2 = mRootView.findViewById(R.id.tv_content2);
        tv_money = mRootView.findViewById(R.id.tv_money);
    }

    public static FastQaSendSuccessDialog newInstance(Bundle bundle) {
        FastQaSendSuccessDialog rollDialog = new FastQaSendSuccessDialog();
        rollDialog.setArguments(bundle);
        return rollDialog;
    }

    /**
     * Stays null until setmDialogClickListener is called; until then onClick ignores every tap.
     */
    private MDialogClickListener mDialogClickListener;

    public MDialogClickListener getmDialogClickListener() {
        return mDialogClickListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists; it makes the window background transparent and stretches
        // the window to fill the screen in both directions.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//代码里设置布局背景为透明
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//代码里设置布局的长宽
    }

    @Override
    public void onClick(View v) {
        // Picks the callback by the tapped view's id; the three ids match the views that initEvent
        // registers.
        int i = v.getId();
        if (i == R.id.tv_look) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onClickLook();
            }

        } else if (i == R.id.tv_continue) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onClickContinue();
            }

        } else if (i == R.id.tv_ok) {
            // Like the other branches, the tap is ignored when no listener is set.
            if (mDialogClickListener != null) {
                mDialogClickListener.onClickOk();
            }
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before any content is set on the window, so it
        // is done here, before the fragment adds its view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);//设置没有标题
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fast_qa_success_send, container, false);
        initView(view);
        initData();
        initEvent();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window's own attributes are written back unchanged, so this call has no effect on
        // the layout set in onActivityCreated.
        window.setAttributes(lp);
    }

    public void setmDialogClickListener(MDialogClickListener mDialogClickListener) {
        this.mDialogClickListener = mDialogClickListener;
    }

    /**
     * onClickOk is called for tv_ok, onClickContinue for tv_continue and onClickLook for tv_look.
     */
    public interface MDialogClickListener {
        void onClickOk();

        void onClickContinue();

        void onClickLook();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
