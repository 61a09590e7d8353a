/*
 * Shows a man's task list, lets him claim task rewards and starts a voice match from a task row.
 * TaskModel feeds two LiveData streams: the full task list, which updateTaskData flattens into
 * header and item rows for TaskManAdapter, and the reward result, which shows a dialog and reloads
 * the list. requestData turns on the refresh spinner and asks the model for tasks with the entry
 * source. It runs on each resume, on pull-to-refresh, after a successful claim and when a
 * ScenarioMatchSucessEvent arrives. The voice-match path checks microphone permission first and
 * ends in audioMatch, which routes by the match response status.
 */
package com.yy.leopard.business.space.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.audioline.activity.AudioMatchActivity;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.adapter.TaskManAdapter;
import com.yy.leopard.business.space.bean.GetRewardBean;
import com.yy.leopard.business.space.bean.TaskAllListBean;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.event.GetGiftEvent;
import com.yy.leopard.business.space.inter.GetGiftListener;
import com.yy.leopard.business.space.inter.TaskClickListener;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.databinding.ActivityManTaskCenterBinding;
import com.yy.leopard.event.ScenarioMatchSucessEvent;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.qxqlive.multiproduct.live.util.PermissionPageUtils;
import com.yy.qxqlive.multiproduct.live.util.SpecialPermissionUtils;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 男士任务页面
 */
public class ManTaskCenterActivity extends BaseActivity<ActivityManTaskCenterBinding> implements GetGiftListener {
    private TaskModel model;
    /**
     * Shared with TaskManAdapter from initViews; updateTaskData clears and refills this same list
     * in place, so the adapter always sees the current rows.
     */
    private List<TaskListBean> mData;
    private TaskManAdapter adapter;

    /**
     * 跳转来源--我tab
     */
    public static final int SOURCE_TAB_ME = 0;
    /**
     * 跳转来源--发礼物弹窗
     */
    public static final int SOURCE_SEND_GIFT_DIALOG = 1;
    /**
     * 跳转来源--通话接待弹窗
     */
    public static final int SOURCE_VOICE_DIALOG = 2;
    /**
     * 跳转来源--余额不足/充值弹窗
     */
    public static final int SOURCE_DIAMOND_NO_ENOUGH = 3;
    /**
     * Has the same value 3 as SOURCE_DIAMOND_NO_ENOUGH, so both entries reach the intent and
     * analytics as the same int.
     */
    public static final int SOURCE_GIFT_MAN_RELATION_DEVELOP = 3;
    /**
     * 跳转来源--留存弹窗
     */
    public static final int SOURCE_RETAIN_USER = 4;

    /**
     * 跳转来源参数标识
     */
    public static final String SOURCE = "SOURCE";

    /**
     * Entry source read from the intent in initViews; it is sent with every task-list request and
     * with the page-view analytics event.
     */
    private int source;

    /**
     * Builds a deep-link string carrying source as the i.SOURCE query value; for source 2 it ends
     * in ManTaskCenterActivity?i.SOURCE=2.
     */
    public static String getSchemUrl(int source){
        return "ydd://jump:8888/com.yy.leopard.business.space.activity" +
                ".ManTaskCenterActivity?i.SOURCE=" + source;
    }

    /**
     * Puts source under the SOURCE extra, which initViews reads back.
     */
    public static void openActivity(Context context, int source) {
        Intent intent = new Intent(context, ManTaskCenterActivity.class);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_man_task_center;
    }

    @Override
    public void initDataObserver() {
        // Both observers are bound to this activity's lifecycle, so LiveData delivers results only
        // while it is at least started.
        model = ViewModelFactory.get(this, TaskModel.class);
        model.getTaskAllListData().observe(this, new Observer<TaskAllListBean>() {
            @Override
            public void onChanged(@Nullable TaskAllListBean bean) {
                updateTaskData(bean);
            }
        });
        model.getmGetGiftData().observe(this, new Observer<GetRewardBean>() {
            @Override
            public void onChanged(@Nullable GetRewardBean bean) {
                // Status 0 means the claim succeeded: the prompt joins the red-packet count and
                // product name with no separator, so a count of 5 gives 恭喜你获得5 followed by the
                // name. The list is then reloaded and GetGiftEvent is broadcast; other statuses
                // only show the server toast.
                if (bean.getStatus() == 0) {
                    showGetDialog("恭喜你获得" + bean.getUserTaskInfo().getRedPacketCount() + bean.getUserTaskInfo().getProductName());
                    requestData();
                    EventBus.getDefault().post(new GetGiftEvent());
                } else {
                    ToolsUtil.showToast(bean.getToastMsg());
                }
                // Closes the progress dialog opened in setGetGiftListenerOnClick for both
                // outcomes.
                LoadingDialogUitl.closeProgressFragment();
            }
        });

    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // adapter is created in initViews, so that must have run before this method.
        adapter.setTaskClickListener(new TaskClickListener() {
            @Override
            public void clickAudioLine() {
                // Always reports SOURCE_TAB_ME here, not the stored source field.
                UmsAgentApiManager.trackXqVoiceMatchClick(SOURCE_TAB_ME);
                model.audioUniqueIdLog(AudioUniqueIdLog.CLICK_MATCH);
                // On devices SpecialPermissionUtils flags, both camera and audio must pass its
                // checks; if either fails the user is sent to the system permission page instead
                // of getting a runtime request.
                if (SpecialPermissionUtils.getInstance().isSpecialDevice()) {
                    if (!SpecialPermissionUtils.getInstance().checkCameraPermission() || !SpecialPermissionUtils.getInstance().checkAudioPermission()) {
                        model.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                        ToolsUtil.showToast("请在设置中开启语音权限哦");
                        PermissionPageUtils.getInstance(ManTaskCenterActivity.this).jumpPermissionPage();
                    } else {
                        audioMatch();
                    }
                } else {
                    // From API 23 only RECORD_AUDIO is checked at runtime; older versions grant
                    // permissions at install, so the match starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = new String[]{Manifest.permission.RECORD_AUDIO};

                        // This labeled block only lets the denied branch break out early. The
                        // result of the request comes back in onRequestPermissionsResult under
                        // REQUEST_RECORD_PERMISSION.
                        requestPermission:
                        {
                            if (checkSelfPermission(mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
                                model.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                                requestPermissions(mPermissionList, AudioLineActivity.REQUEST_RECORD_PERMISSION);
                                break requestPermission;
                            } else {
                                audioMatch();
                            }
                        }
                    } else {
                        audioMatch();
                    }
                }
            }

            @Override
            public void clickLiveLine(long taskId) {

            }

            @Override
            public void clickEmpowerChatWords(TaskListBean bean) {

            }
        });
    }

    /**
     * Each call attaches a new observer to the LiveData returned by match(). Status 0 opens the
     * match screen with the response, -71003 opens phone verification and shows the server toast,
     * -71002 shows a membership dialog whose confirm button opens the VIP payment page, and any
     * other status only shows the toast.
     */
    private void audioMatch() {
        model.match().observe(this, new Observer<MatchResponse>() {
            @Override
            public void onChanged(MatchResponse matchResponse) {
                switch (matchResponse.getStatus()) {
                    case 0:
                        //跳转语音匹配页面
                        AudioMatchActivity.openActivity(ManTaskCenterActivity.this, matchResponse);
                        break;
                    case -71003:
                        //跳转强制验证手机号码页面
                        PhoneMarkActivity.openActivity(ManTaskCenterActivity.this, 10, 12123);
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                    case -71002:
                        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("成为会员", "取消", "该功能仅对会员用户开放"));
                        dialog.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment contentDialog) {
                                contentDialog.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragment contentDialog) {
                                contentDialog.dismiss();
                                PayInterceptH5Activity.openVIP(ManTaskCenterActivity.this, 40);
                            }
                        });
                        dialog.setShieldingBack(true);
                        dialog.show(getSupportFragmentManager());
                        break;
                    default:
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy; the only subscriber method is
        // scenarioMatchSucessEvent.
        EventBus.getDefault().register(this);
        // Falls back to SOURCE_SEND_GIFT_DIALOG (1) when the intent carries no SOURCE extra.
        source = getIntent().getIntExtra(SOURCE, SOURCE_SEND_GIFT_DIALOG);
        UmsAgentApiManager.trackXqMembermission(source);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mData = new ArrayList<>();
        // The adapter holds this activity as its GetGiftListener, so claim taps come back to
        // setGetGiftListenerOnClick.
        adapter = new TaskManAdapter(mData, this);
        adapter.setFragmentManager(getSupportFragmentManager());
        adapter.setGetGiftListener(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == AudioLineActivity.REQUEST_RECORD_PERMISSION) {//麦克风
            boolean isHasPermission = true;
            boolean showAlert = false;
            // A denied result sets showAlert when shouldShowRequestPermissionRationale returns
            // false, which Android does once the user chose not to be asked again; only then is
            // the user told to use settings.
            for (int result = 0; result < grantResults.length; result++) {
                if (grantResults[result] == PackageManager.PERMISSION_DENIED) {
                    isHasPermission = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[result])) {//用户拒绝过这个权限
                        showAlert = true;
                    }
                }
            }

            // With every result granted the match starts at once, just as when permission was
            // already held.
            if (isHasPermission) {
                audioMatch();
            } else {
                model.audioUniqueIdLog(AudioUniqueIdLog.REFUSE_PERMISSION);
                if (showAlert) {
                    ToolsUtil.showToast("请在设置中开启语音权限哦");
                    UmsAgentApiManager.trackXqPermissionDenied(2, 1);
                } else {
                    ToolsUtil.showToast("开启语音权限才可语音通话");
                    UmsAgentApiManager.trackXqPermissionDenied(1, 1);
                }
            }
        }
        // The call to super is made for every request code, including REQUEST_RECORD_PERMISSION.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a task screen shows fresh progress.
        requestData();
    }

    private void requestData() {
        // The spinner set here is cleared by updateTaskData when the list arrives.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        model.requestAllTaskListData(source);
    }

    /**
     * One-button notice with the cancel button hidden; both listener callbacks only dismiss it.
     */
    private void showGetDialog(String prompt) {
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "我知道了", prompt));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment contentDialog) {
                contentDialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment contentDialog) {
                contentDialog.dismiss();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(false);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 刷新任务
     *
     * @param bean
     */
    private void updateTaskData(TaskAllListBean bean) {
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        mData.clear();
        TaskListBean taskListBean;
        String groupName;
        // Rows are built in three passes. Normal tasks get item type 2 and are grouped by name, an
        // empty name mapping to 福利任务; ads get type 999 and keep their raw name. Then each name in
        // getGroupNameList that has rows adds a type-0 header and its rows, so row order follows
        // that list, not the HashMap.
        Map<String, List<TaskListBean>> map = new HashMap<>();
        for (TaskAllListBean.TaskInfoViewBean taskInfoView : bean.getTaskInfoView()) {
            for (TaskListBean item : taskInfoView.getTaskList()) {
                item.setItemType(2);
                groupName = StringUtils.isEmpty(item.getGroupName()) ? "福利任务" : item.getGroupName();
                if (map.get(groupName) == null) {
                    List<TaskListBean> data = new ArrayList<>();
                    data.add(item);
                    map.put(groupName, data);
                } else {
                    map.get(groupName).add(item);
                }
            }
        }
        // Ads are appended after tasks of the same group, so within a group the tasks come first.
        for (TaskListBean item : bean.getTaskAdList()) {
            item.setItemType(999);
            groupName = item.getGroupName();
            if (map.get(groupName) == null) {
                List<TaskListBean> data = new ArrayList<>();
                data.add(item);
                map.put(groupName, data);
            } else {
                map.get(groupName).add(item);
            }
        }
        // Example: task A with no group, task B in 新手, ad C in 新手 and name list [新手, 福利任务, 其他]
        // give header 新手, B, C, header 福利任务, A; 其他 has no rows, so it gets no header, and groups
        // absent from the list are dropped.
        for (String s : bean.getGroupNameList()) {
            if (map.get(s) != null) {
                taskListBean = new TaskListBean();
                taskListBean.setItemType(0);
                taskListBean.setTitle(s);
                mData.add(taskListBean);
                mData.addAll(map.get(s));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setGetGiftListenerOnClick(String taskTag) {
        // The progress dialog shown here is closed by the reward observer in initDataObserver.
        model.requestGetGiftData(taskTag);
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
    }

    /**
     * 场景匹配成功，刷新任务列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scenarioMatchSucessEvent(ScenarioMatchSucessEvent event) {
        // Runs on the main thread because requestData touches the refresh view.
        requestData();
    }

}
