/*
 * A full-screen dialog that shows two three-column grids of recommended users from a
 * GuideFollowResponse and lets the user follow all of them with one request. newInstance stores
 * the response in the arguments under "bean". onCreateView then calls initView, which reads it
 * back, fills both grids and builds the comma-joined id string, and then initEvent, which obtains
 * the FollowedModel that the follow button needs. The follow button sends the batch request and
 * dismisses once a result arrives, and the close text dismisses at once. The back key is consumed,
 * and every dismissal is passed on to the optional OnDismissListener.
 */
package com.yy.leopard.business.space.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.favor.SelectFocusTabEvent;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.adapter.ManFocusdAdapter;
import com.yy.leopard.business.space.response.GuideFollowResponse;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.http.model.BaseResponse;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:引导关注，男弹框
 */
public class ManFocusDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Read from the arguments in initView and used only there to fill the grids and build ids.
     */
    public GuideFollowResponse response;
    /**
     * Comma-separated ids of every user in both lists; users 5 and 8 give "5,8". It stays null
     * when both lists are empty, and that value is what batchFollow then receives.
     */
    public String ids;
    public FollowedModel followedModel;
    public OnDismissListener mOnDismissListener;

    private void initEvent() {
        // Runs after initView in onCreateView, so followedModel is not yet set during initView but
        // is set before any click can arrive.
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
    }

    private void initView(View view) {
        // Relies on the dialog having been built by newInstance, which puts the response under the
        // same "bean" key.
        response = (GuideFollowResponse) getArguments().getSerializable("bean");
        // Without a response the dialog dismisses itself and skips all setup. onCreateView still
        // goes on and returns the inflated view with no click listeners attached.
        if (response == null) {
            dismiss();
            return;
        }
        // 统计引导关注弹窗的调起次数
        UmsAgentApiManager.onManFocusShow();

        view.findViewById(R.id.btn_focus).setOnClickListener(this);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        RecyclerView recycler_yanzhi = view.findViewById(R.id.recycler_yanzhi);
        recycler_yanzhi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        RecyclerView recycler_xingzuo = view.findViewById(R.id.recycler_xingzuo);
        recycler_xingzuo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // list1 feeds the yanzhi grid and list2 the xingzuo grid; both lists are also iterated
        // below to collect ids.
        ManFocusdAdapter yanzhiAdapter = new ManFocusdAdapter(response.getList1());
        ManFocusdAdapter xingzuoAdapter = new ManFocusdAdapter(response.getList2());
        recycler_xingzuo.setAdapter(xingzuoAdapter);
        recycler_yanzhi.setAdapter(yanzhiAdapter);

        // Each id is appended with a trailing comma, and the last comma is cut off afterwards.
        StringBuilder userIds = new StringBuilder();
        for (SimpleUserInfo user : response.getList1()) {
            userIds.append(user.getUserId() + ",");
        }
        for (SimpleUserInfo user : response.getList2()) {
            userIds.append(user.getUserId() + ",");
        }
        // For example "3,7," has length 4, so substring(0, 3) gives "3,7".
        if (userIds.length() != 0) {
            ids = userIds.substring(0, userIds.length() - 1);
        }
    }

    public static ManFocusDialog newInstance(GuideFollowResponse response) {
        ManFocusDialog manFocusDialog = new ManFocusDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", response);
        manFocusDialog.setArguments(bundle);
        return manFocusDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window feature must be requested before super.onActivityCreated sets the dialog
        // content, because Android rejects feature requests once content has been added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景透明
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//宽高填满
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_focus:
                // The observer is bound to this dialog's lifecycle. Each click starts a new
                // request and registers a new observer.
                followedModel.batchFollow(ids).observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse response) {
                        // Status 0 counts as success: it posts SelectFocusTabEvent and shows a
                        // success toast. Any other non-null response shows the server's toast
                        // message, and the dialog is dismissed in every case, including a null
                        // response.
                        if (response != null && response.getStatus() == 0) {
                            EventBus.getDefault().post(new SelectFocusTabEvent());
                            ToolsUtil.showToast("关注成功");
                        } else if (response != null) {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                        dismiss();
                    }
                });
                // The click is logged with code 1 for follow and 2 for close. For follow, the log
                // happens as soon as the request starts, not when its result arrives.
                UmsAgentApiManager.onManFocusClick(1);
                break;
            case R.id.tv_close:
                UmsAgentApiManager.onManFocusClick(2);
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.dialog_man_focus, container, false);
        initView(root_view);
        initEvent();
        // Returning true for the back key consumes it, so back cannot close the dialog; all other
        // keys are left to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return root_view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional and is called only after the base class has handled the
        // dismissal.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {

        mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
