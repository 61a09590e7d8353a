/*
 * Lists recommended users for a task, lets the user pick which of them to include, and submits the
 * picks to TaskModel. The task type comes from the arguments built by createBundle, and it decides
 * both the send button label and which task is fetched and completed. initViews creates the
 * adapter over simpleUserInfos, initEvents wires clicks on it, and initDataObserver loads the
 * list. The users it returns all start selected, with their ids kept in chooseUsers alongside each
 * item's choose flag. Completion and every dismissal post EventBus events.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.adapter.RecommendTaskUserAdapter;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.GetRecommendTaskResponse;
import com.yy.leopard.business.user.bean.ExpandSimpleUserinfo;
import com.yy.leopard.databinding.DialogRecommendTaskBinding;
import com.yy.leopard.event.ScenarioMatchSucessEvent;
import com.yy.leopard.event.ShowQuickTaskEvent;
import com.yy.leopard.http.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendTaskDialog extends BaseDialog<DialogRecommendTaskBinding> implements View.OnClickListener {

    /**
     * Task type from the arguments, 0 if absent; it is sent with both the fetch and the completion
     * request.
     */
    private int type;
    //邀请用户id
    private List<Long> chooseUsers = new ArrayList<>();
    private RecommendTaskUserAdapter recommendTaskUserAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ExpandSimpleUserinfo> simpleUserInfos = new ArrayList<>();
    private TaskModel model;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_recommend_task;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_send) {
            //发送推荐任务
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the selected ids with commas and no trailing comma, e.g. [11, 22, 33] gives
            // "11,22,33". The send button is disabled while the list is empty, so an empty string
            // is normally not sent.
            for (int i = 0; i < chooseUsers.size(); i++) {
                if (i < chooseUsers.size() - 1) {
                    stringBuilder.append(String.valueOf(chooseUsers.get(i)) + ",");
                } else {
                    stringBuilder.append(chooseUsers.get(i));
                }
            }
            model.completeRecommendTask(type, stringBuilder.toString());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, whether from the close button or after a successful
        // completion.
        EventBus.getDefault().post(new ShowQuickTaskEvent(true));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the window attributes and sets them back without changing any field.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, TaskModel.class);
        model.getGetRecommendTaskData().observe(this, new Observer<GetRecommendTaskResponse>() {
            @Override
            public void onChanged(@Nullable GetRecommendTaskResponse getRecommendTaskResponse) {
                // A null response leaves the title and the list as they were.
                if (getRecommendTaskResponse != null) {
                    mBinding.tvTaskName.setText(getRecommendTaskResponse.getTaskName());
                    initRecycleData(getRecommendTaskResponse);
                }
            }
        });
        // The request is issued only after the observer above is registered.
        model.getRecommendTask(type);

        model.getmCompleteRecommendTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // Any completion result posts the event and closes the dialog without inspecting
                // the response; the dismissal also triggers onDismiss.
                EventBus.getDefault().post(new ScenarioMatchSucessEvent(0));
                dismiss();
            }
        });

        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer errorCode) {
                // Every error code gets the same generic toast, and the dialog stays open.
                ToolsUtil.showToast("请求失败");
            }
        });
    }

    private void initRecycleData(GetRecommendTaskResponse response) {
        // Only the display list is cleared here; chooseUsers keeps whatever ids it already held.
        simpleUserInfos.clear();
        List<ExpandSimpleUserinfo> userList = response.getUsers();
        for (int i = 0; i < userList.size(); i++) {
            // Each returned user starts selected and its id is recorded, so the send button is
            // enabled whenever the returned list is non-empty.
            userList.get(i).setChoose(true);
            chooseUsers.add(userList.get(i).getUserId());
        }
        simpleUserInfos.addAll(userList);
        recommendTaskUserAdapter.notifyDataSetChanged();
        mBinding.tvSend.setEnabled(chooseUsers.size() > 0);
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
        // Requires initViews to have created the adapter first.
        recommendTaskUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                // Only taps on the item's cl_main view toggle selection.
                if (v.getId() == R.id.cl_main) {
                    chooseOneUser(position);
                }
            }
        });
    }

    private void chooseOneUser(int position) {
        // Flips the item's flag, then mirrors it in chooseUsers: the id is added when the item is
        // now selected and removed otherwise.
        simpleUserInfos.get(position).setChoose(!simpleUserInfos.get(position).isChoose());
        if (simpleUserInfos.get(position).isChoose()) {
            chooseUsers.add(simpleUserInfos.get(position).getUserId());
        } else if (chooseUsers.contains(simpleUserInfos.get(position).getUserId())) {
            // The argument is a Long object, so this removes the matching id by value, not the
            // element at that index.
            chooseUsers.remove(simpleUserInfos.get(position).getUserId());
        }
        mBinding.tvSend.setEnabled(chooseUsers.size() > 0);
        recommendTaskUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        // Types 6 and 7 get their own button text, and the text for 7 depends on UserUtil.isMan;
        // any other type keeps the layout's text.
        switch (type) {
            case 6:
                mBinding.tvSend.setText("打招呼 Hi~");
                break;
            case 7:
                mBinding.tvSend.setText(UserUtil.isMan() ? "关注她" : "关注他");
                break;
        }
        mBinding.tvSend.setEnabled(chooseUsers.size() > 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps simpleUserInfos directly, so changes to that list appear after
        // notifyDataSetChanged.
        recommendTaskUserAdapter = new RecommendTaskUserAdapter(getActivity(), R.layout.item_recommend_task, simpleUserInfos);
        mBinding.recyclerView.setAdapter(recommendTaskUserAdapter);
    }

    public static RecommendTaskDialog newInstance(Bundle data) {
        RecommendTaskDialog newRecommendTaskDialog = new RecommendTaskDialog();
        newRecommendTaskDialog.setArguments(data);
        return newRecommendTaskDialog;
    }

    public static Bundle createBundle(int type) {
        Bundle bundle = new Bundle();
        // The int is autoboxed to an Integer and stored as a Serializable; getInt in initViews can
        // read it back because the stored object is an Integer.
        bundle.putSerializable("type", type);
        return bundle;
    }
}
