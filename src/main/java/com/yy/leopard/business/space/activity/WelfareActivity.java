/*
 * Runs the welfare/task center screen, which shows the user's point balance header and a grouped
 * task list that can be pulled to refresh. Each resume, pull-to-refresh or scenario-match event
 * calls requestData, which asks TaskModel and UserGrowModel for data; the results come back
 * through the LiveData observers registered in initDataObserver, which redraw the header
 * (showHeadView) or rebuild the shared mData list (updateTaskData). Task-row clicks go through the
 * adapter's listeners and start gift claims, live line-up checks or voice matching, and voice
 * matching may first need the microphone permission. EventBus events and per-user preference flags
 * decide when the charm PK dialogs appear, and this activity stays registered from initViews until
 * onDestroy.
 */
package com.yy.leopard.business.space.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sunfusheng.marqueeview.MarqueeView;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.CharmUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.WelfareRedDotUtil;
import com.yy.leopard.business.audioline.activity.AudioMatchActivity;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.fastqa.girl.dialog.TaskLiveLineDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskLiveNoRoomDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskLiveNoticeDialog;
import com.yy.leopard.business.fastqa.girl.response.LineUpStatusResponse;
import com.yy.leopard.business.main.response.SayHelloPopResponse;
import com.yy.leopard.business.msg.chat.bean.LineUpPreBean;
import com.yy.leopard.business.msg.chat.event.CharmPKEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.setting.bean.UpdateHeadEvent;
import com.yy.leopard.business.space.adapter.TaskAdapter;
import com.yy.leopard.business.space.bean.GetRewardBean;
import com.yy.leopard.business.space.bean.TaskAllListBean;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.bean.WelfareBean;
import com.yy.leopard.business.space.dialog.AutoChatGuideDialog;
import com.yy.leopard.business.space.dialog.CharmPkDialog;
import com.yy.leopard.business.space.dialog.SignInGetPointDialog;
import com.yy.leopard.business.space.dialog.WelfareGetPointDialog;
import com.yy.leopard.business.space.inter.GetGiftListener;
import com.yy.leopard.business.space.inter.TaskClickListener;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.RewardGuideBean;
import com.yy.leopard.business.space.response.SignInResponse;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.business.usergrow.model.UserGrowModel;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivityWelfareBinding;
import com.yy.leopard.event.RedDotEvent;
import com.yy.leopard.event.ScenarioMatchSucessEvent;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.utils.NotificationUtil;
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

import com.yy.util.util.CollectionUtils;

/**
 * 福利中心
 */
public class WelfareActivity extends BaseActivity<ActivityWelfareBinding> implements View.OnClickListener, GetGiftListener {

    /**
     * Entry-source codes sent in the "source" extra; initViews reads the value and passes it both
     * to the page-show tracking call and to the task list request.
     */
    public static final int SOURCE_SNACKBAR = 1;
    public static final int SOURCE_ICON = 2;
    public static final int SOURCE_CASH = 3;
    public static final int SOURCE_ADMIN = 4;
    public static final int SOURCE_WELCOME_WOMAN = 5;
    public static final int SOURCE_INVITE_PAGE = 6;
    public static final int SOURCE_BRETEAM = 7;
    public static final int SOURCE_GROWUPRULESE = 8;
    public static final int SOURCE_MYLEVEL = 9;
    public static final int SOURCE_MAIN_COSE_ICON = 10;
    public static final int SOURCE_MAIN_TASK_QUICK = 11;
    public static final int SOURCE_MYTAB = 12;
    public static final int SOURCE_H5_MEILI = 13;
    public static final int SOURCE_FILL_INVIDECODE = 14;
    /**
     * Request code for the RECORD_AUDIO request; onRequestPermissionsResult only handles results
     * that carry this code.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 8527;
    public static final int SOURCE_MY_LEVEL_DIALOG = 15;
    public static final int SOURCE_HISTORY_FAST_QA = 16;
    public static final int SOURCE_COSE_TASK_AREA = 17;
    public static final int SOURCE_NOVICE_TASK_DIALOG = 18;
    public static final int SOURCE_MEILI_SHILIAN = 18;
    public static final int SOURCE_COSE_VIP = 19;
    public static final int SOURCE_GODDESS_STRATEGY = 20;
    public static final int SOURCE_GIRL_ONLINE_TASK_RETAIN = 21;
    private TaskAdapter adapter;
    /**
     * Backing list owned by the adapter; updateTaskData clears and refills this same instance, so
     * it must never be replaced by a new list.
     */
    private List<TaskListBean> mData;
    /**
     * Last scroll state reported by the RecyclerView; onScrolled uses it to skip title updates
     * while the list is idle.
     */
    private int currentState = 0;
    /**
     * Scroll offset summed from every dy seen while scrolling; it drives the title bar alpha in
     * judgeTitleLayoutShow.
     */
    private int mDistance = 0;
    private TaskModel model;
    /**
     * Entry source read from the intent, with 1 when the extra is missing.
     */
    private int source;
    private String webUrl = "";
    /**
     * Set by clickLiveLine just before the line-up pre-check starts.
     */
    private long mCurrentTaskId;
    /**
     * Red-dot state read before markRedDotViewed clears it, so it keeps the value from before this
     * visit.
     */
    private boolean welfareRedDotState;
    private UserGrowModel userGrowModel;

    /**
     * Builds an explicit intent from a package name and this class name instead of a Context, and
     * attaches the source code under the same "source" key that initViews reads.
     */
    public static Intent generalIntent(String packageName, int source) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, WelfareActivity.class.getName()));
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * Drops the launch when ToolsUtil reports a fast repeat click, so a double tap does not stack
     * two copies of the page.
     */
    public static void openActivity(Activity activity, int source) {
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, WelfareActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void initDataObserver() {
        // Both view models come from ViewModelFactory scoped to this activity, and every observer
        // here is tied to its lifecycle, so results that arrive after destruction are not
        // delivered.
        userGrowModel = ViewModelFactory.get(WelfareActivity.this, UserGrowModel.class);
        model = ViewModelFactory.get(WelfareActivity.this, TaskModel.class);
        model.getmWelfareData().observe(this, new Observer<WelfareBean>() {
            @Override
            public void onChanged(@Nullable WelfareBean welfareBean) {
                showHeadView(welfareBean);
            }
        });

        model.getTaskAllListData().observe(this, new Observer<TaskAllListBean>() {
            @Override
            public void onChanged(@Nullable TaskAllListBean taskAllList) {
                updateTaskData(taskAllList);
            }
        });
        model.getmGetGiftData().observe(this, new Observer<GetRewardBean>() {
            @Override
            public void onChanged(@Nullable GetRewardBean getRewardBean) {
                // Status 0 means the claim worked: the list is reloaded so the claimed task shows
                // its new state.
                if (getRewardBean.getStatus() == 0) {
                    if (getRewardBean.getPopupView().getType() == -1) {//type是-1，只弹toast
                        ToolsUtil.showToast("\u5956\u52b1\u9886\u53d6\u6210\u529f");
                    }
                    requestData();
                } else {
                    ToolsUtil.showToast(getRewardBean.getToastMsg());
                    // On failure the server toast is shown and the adapter is redrawn, which
                    // resets any row that changed its look when the claim was tapped.
                    adapter.notifyDataSetChanged();
                }

                // Runs on both branches to close the progress dialog opened in
                // setGetGiftListenerOnClick.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        model.getmCompleteTaskData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // After the notice task is completed, COMPLETE_NOTICE_TASK is saved so that
                // checkNoticeTask does not send the request again on later resumes.
                if (baseResponse.getStatus() == 0) {
                    requestData();
                    ShareUtil.putBoolean("COMPLETE_NOTICE_TASK", true);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });

        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // On a request error the rows are redrawn and the progress dialog is closed, so a
                // failed gift claim does not leave the loading dialog on screen.
                adapter.notifyDataSetChanged();
                LoadingDialogUitl.closeProgressFragment();
            }
        });

        model.getLineUpStatusData().observe(this, new Observer<LineUpStatusResponse>() {
            @Override
            public void onChanged(LineUpStatusResponse response) {
                // Second step of the live line-up flow. A status of 1, 2 or 3 picks the notice,
                // queue or no-room dialog, and any other value shows nothing.
                if (response.getStatus() == 0) {
                    if (response.getLineUpStatus() == 1) {
                        showLiveNoticeDialog(response);
                    } else if (response.getLineUpStatus() == 2) {
                        showLiveLineUpDialog(response);
                    } else if (response.getLineUpStatus() == 3) {
                        showLiveNoRoomDialog(response);
                    }
                }
            }
        });
        model.getLineUpPreData().observe(this, new Observer<LineUpPreBean>() {
            @Override
            public void onChanged(LineUpPreBean lineUpPreBean) {
                // First step of the live line-up flow started by clickLiveLine. The status request
                // is sent only when isLiveTime is 1; otherwise the server's live-time text is
                // shown as a toast.
                if (lineUpPreBean.getIsLiveTime() == 1) {
                    model.getLineUpStatus();
                } else {
                    ToolsUtil.showToast(lineUpPreBean.getLiveTime());
                }
            }
        });


    }

    private void audioMatch() {
        // Each call observes a new LiveData from model.match(). Status 0 opens the voice match
        // screen with the response, and the two negative codes get special handling.
        model.match().observe(this, new Observer<MatchResponse>() {
            @Override
            public void onChanged(MatchResponse matchResponse) {
                switch (matchResponse.getStatus()) {
                    case 0:
                        AudioMatchActivity.openActivity(WelfareActivity.this, matchResponse);
                        break;
                    case -71002:
                        // Shows a two-button dialog; confirm closes it and opens the VIP page
                        // through PayInterceptH5Activity.openVIP, and cancel only closes it.
                        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("\u6210\u4e3a\u4f1a\u5458", "\u53d6\u6d88", "\u8be5\u529f\u80fd\u4ec5\u5bf9\u4f1a\u5458\u7528\u6237\u5f00\u653e"));
                        dialog.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragment dialog) {
                                dialog.dismiss();
                                PayInterceptH5Activity.openVIP(WelfareActivity.this, 40);
                            }
                        });
                        dialog.setShieldingBack(true);
                        dialog.show(getSupportFragmentManager());
                        break;
                    case -71003:
                        // Opens PhoneMarkActivity and also shows the server toast.
                        PhoneMarkActivity.openActivity(WelfareActivity.this, 10, 12123);
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                    default:
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivBack.setOnClickListener(this);
        // Turns the spinner on and runs the full reload; updateTaskData turns it off once the task
        // list arrives.
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.refreshLayout.setRefreshing(true);
                requestData();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolling that is actually in progress changes the accumulated distance, so
                // a stray callback while idle cannot move the title alpha.
                if (currentState != RecyclerView.SCROLL_STATE_IDLE) {
                    judgeTitleLayoutShow(dy);
                }
            }
        });
        // This reads adapter, which initViews creates, so initViews has to run before initEvents.
        adapter.setTaskClickListener(new TaskClickListener() {
            @Override
            public void clickEmpowerChatWords(TaskListBean bean) {
                // Asks for the say-hello popup data each time the row is clicked. The guide dialog
                // is only shown for a non-null response with status 0.
                model.sayHelloPop().observe(WelfareActivity.this, new Observer<SayHelloPopResponse>() {
                    @Override
                    public void onChanged(SayHelloPopResponse sayHelloPopResponse) {
                        if (null != sayHelloPopResponse && sayHelloPopResponse.getStatus() == 0) {
                            BaseDialog dialog = AutoChatGuideDialog.createDialog(sayHelloPopResponse.getIntegralNum());
                            // Reloads the page when the guide dialog closes, so the task row shows
                            // any change made from the dialog.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    requestData();
                                }
                            });
                            dialog.show(getSupportFragmentManager());
                        }
                    }
                });
            }

            @Override
            public void clickLiveLine(long id) {
                // Remembers the tapped task and starts the two-step line-up check (getLineUpPre,
                // then getLineUpStatus).
                mCurrentTaskId = id;
                checkLiveUpStatus();
            }

            @Override
            public void clickAudioLine() {
                UmsAgentApiManager.trackXqVoiceMatchClick(0);
                model.audioUniqueIdLog(AudioUniqueIdLog.CLICK_MATCH);
                // Devices flagged as special are checked through SpecialPermissionUtils for both
                // camera and audio. When either is missing, the user is sent to the system
                // permission page instead of seeing a runtime prompt.
                if (SpecialPermissionUtils.getInstance().isSpecialDevice()) {
                    if (SpecialPermissionUtils.getInstance().checkCameraPermission()
                            && SpecialPermissionUtils.getInstance().checkAudioPermission()) {
                        audioMatch();
                    } else {
                        model.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                        ToolsUtil.showToast("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u8bed\u97f3\u6743\u9650\u54e6");
                        PermissionPageUtils.getInstance(WelfareActivity.this).jumpPermissionPage();
                    }
                } else {
                    // From API 23 the microphone permission is requested at runtime and the match
                    // continues in onRequestPermissionsResult. Below API 23 the permission is
                    // granted at install, so the match starts right away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            model.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                            // 申请开启录音权限
                            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSION_REQUEST_CODE);
                        } else {
                            audioMatch();
                        }
                    } else {
                        audioMatch();
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // A missing extra defaults to 1, the same value as SOURCE_SNACKBAR.
        source = getIntent().getIntExtra("source", 1);
        UmsAgentApiManager.trackXqFlzxShow(source);
        setInterceptMsgInfo("", "-10002");
        // The state is read first and only then marked viewed, and RedDotEvent(2) tells other
        // screens to refresh their dot.
        welfareRedDotState = WelfareRedDotUtil.getWelfareRedDotState();
        WelfareRedDotUtil.markRedDotViewed();
        EventBus.getDefault().post(new RedDotEvent(2));
        // Registered here and unregistered in onDestroy, so charmPKEvent and
        // scenarioMatchSucessEvent are only received while this activity exists.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mData = new ArrayList<>();
        // The adapter holds mData by reference, and this activity acts as its gift listener, so
        // claims end up in setGetGiftListenerOnClick.
        adapter = new TaskAdapter(mData, this);
        adapter.setFragmentManager(getSupportFragmentManager());
        adapter.setGetGiftListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        // The header is added first and is the only header view, which lets getShowHeadView find
        // it as child 0 of the header layout.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView());
        // The title bar starts fully transparent. mutate() keeps this alpha change on this
        // drawable instance only, not on other views sharing the same resource.
        mBinding.layoutTitle.getBackground().mutate().setAlpha(0);
    }


    private View getShowHeadView() {
        // Returns null when no header has been added yet, and showHeadView then skips drawing.
        LinearLayout headerLayout = adapter.getHeaderLayout();
        if (headerLayout != null && headerLayout.getChildCount() > 0) {
            return headerLayout.getChildAt(0);
        }
        return null;
    }


    //底部布局
    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.layou_welfare_task_footer_view, null);
    }

    //头部布局
    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.layout_welfare_cash, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void charmPKEvent(CharmPKEvent charmPKEvent) {
        //任务中心当前显示
        if (LeopardApp.getInstance().getTopActivity() instanceof WelfareActivity) {
            // Type "50006" shows the start dialog at most once per user, because showCharmPkDialog
            // sets IS_SHOW_CHARM_DIALOG.
            if ("50006".equals(charmPKEvent.getType())) {
                if (!PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "IS_SHOW_CHARM_DIALOG", false)) {
                    showCharmPkDialog();
                }
            } else if ("50007".equals(charmPKEvent.getType())) {
                // For "50007", nothing is shown once CharmUtils reports the end dialog as shown;
                // statusType 1 then picks the end dialog, and any other value picks the start
                // dialog unless it was already shown.
                if (CharmUtils.isShowEndCharmDialog()) {
                    return;
                }

                if (charmPKEvent.getStatusType() == 1) {
                    CharmUtils.showCharmPkEndDialog(mActivity, getSupportFragmentManager());
                } else {
                    if (CharmUtils.isShowStartCharmDialog()) {
                        return;
                    }
                    CharmUtils.showCharmPkStartDialog(mActivity, getSupportFragmentManager());
                }
            }
        }
    }

    private boolean shouldShowEndCharmDialog() {
        boolean needShowEnd = ShareUtil.getBoolean("NEED_SHOW_END_CHARM_DIALOG", false);
        boolean isShowEnd = ShareUtil.getBoolean("IS_SHOW_CHARM_DIALOG_STATUS_END", false);
        return needShowEnd && !isShowEnd;
    }

    private void showCharmPkDialog() {
        // Clears the pending flag and sets the shown flag under the user's id, so neither onResume
        // nor a later "50006" event shows the dialog again.
        PreferenceUtil.putBooleanIn(UserUtil.getUser().getUserId() + "", "NEED_SHOW_CHARM_DIALOG", false);
        PreferenceUtil.putBooleanIn(UserUtil.getUser().getUserId() + "", "IS_SHOW_CHARM_DIALOG", true);
        CharmPkDialog.newInstance(0).show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // The cash button case only fires after showHeadView has bound this listener to the header
        // button.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_welfare_cash:
                PointActivity.openActivity(this, PointActivity.SOURCE_WELF_CENTER);
                break;
            default:
                break;
        }
    }


    private void judgeTitleLayoutShow(int dy) {
        // Scrolling down adds to the distance and scrolling up subtracts from it. The full-opacity
        // point is set at twice the title bar's measured height.
        mDistance += dy;
        int toolbarHeight = mBinding.layoutTitle.getMeasuredHeight() * 2;
        int maxOffset = 255;//最大透明度
        float percent = mDistance * 1f / toolbarHeight;
        if (percent > 1.0f) {
            percent = 1.0f;
        }
        // Example: a title height of 100 gives toolbarHeight 200. A distance of 50 gives percent
        // 0.25 and offset 63, and a distance of 300 is clamped to percent 1 and offset 255.
        int offset = (int) (maxOffset * percent);
        // The dark back icon and dark title color are used only at full opacity; below that, the
        // white variants stay readable over the header.
        if (offset == maxOffset) {
            mBinding.ivBack.setImageResource(R.mipmap.icon_back);
            mBinding.tvTitle.setTextColor(Color.parseColor("#262B3D"));
        } else {
            mBinding.ivBack.setImageResource(R.mipmap.icon_back_white);
            mBinding.tvTitle.setTextColor(Color.WHITE);
        }
        mBinding.layoutTitle.getBackground().mutate().setAlpha(offset);
    }

    @Override
    public void onDestroy() {
        // UpdateHeadEvent is posted before teardown so that other screens can refresh after
        // leaving here, and EventBus is unregistered after super.onDestroy.
        EventBus.getDefault().post(new UpdateHeadEvent());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on each resume, so changes made on pages opened from here show up on
        // return.
        mBinding.refreshLayout.setRefreshing(true);
        requestData();
        checkNoticeTask();
        //聊天相互约战,进入页面根据标记位显示对应弹窗
        boolean needShowStart = PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "NEED_SHOW_CHARM_DIALOG", false);
        boolean isShowStart = PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "IS_SHOW_CHARM_DIALOG", false);
        // This PK dialog shows only when a pending flag is set and the shown flag is not, both
        // stored per user id.
        if (needShowStart && !isShowStart) {
            CharmUtils.showCharmPkDialog(getSupportFragmentManager());
        }
        // When both are due, the end dialog is shown instead of the start dialog.
        if (CharmUtils.shouldShowEndCharmDialog()) {
            CharmUtils.showCharmPkEndDialog(mActivity, getSupportFragmentManager());

        } else if (CharmUtils.shouldShowStartCharmDialog()) {
            CharmUtils.showCharmPkStartDialog(mActivity, getSupportFragmentManager());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scenarioMatchSucessEvent(ScenarioMatchSucessEvent event) {
        // A scenario match success reloads the page so the matching task updates.
        requestData();
    }


    private void checkNoticeTask() {
        boolean isGetTask = ShareUtil.getBoolean("RECEIVE_NOTICE_TASK", false);
        boolean isComplete = ShareUtil.getBoolean("COMPLETE_NOTICE_TASK", false);
        boolean isEnable = NotificationUtil.isNotificationEnabled(this);
        // The completion request is sent only for a non-man user who has received the notice task,
        // has not completed it yet, and now has notifications enabled.
        if (isGetTask && !isComplete && isEnable && !UserUtil.isMan()) {
            model.requestCompleteTask("3");
        }
    }


    private void requestData() {
        // Sends three separate requests; their results arrive separately through the observers, in
        // no fixed order.
        requestWelfareCenter();
        requestTaskList();
        requsetUserLevel();
    }

    private void requsetUserLevel() {
        userGrowModel.growAccount();
    }


    //检查直播上下线状态
    private void checkLiveUpStatus() {
        if (model != null) {
            // The line-up status is not asked for here; the LineUpPre observer asks for it only
            // when it is live time.
            model.getLineUpPre();
        }
    }

    //显示主播直播提示弹窗
    private void showLiveNoticeDialog(LineUpStatusResponse response) {
        TaskLiveNoticeDialog dialog = TaskLiveNoticeDialog.createInstance(response.getLiveDes());
        dialog.show(getSupportFragmentManager());
    }

    //显示直播排队中弹窗
    private void showLiveLineUpDialog(LineUpStatusResponse response) {
        TaskLiveLineDialog lineDialog = TaskLiveLineDialog.createInstance(response);
        lineDialog.show(getSupportFragmentManager());
    }

    //显示无空余直播间弹窗
    private void showLiveNoRoomDialog(LineUpStatusResponse response) {
        TaskLiveNoRoomDialog noRoomDialog = TaskLiveNoRoomDialog.createInstance(response);
        noRoomDialog.show(getSupportFragmentManager());
    }

    private void showRedDialog(String title, String number, int type, RewardGuideBean guideBean) {
        WelfareGetPointDialog dialog = new WelfareGetPointDialog();
        dialog.setTitle(title);
        dialog.setNumber(number);
        dialog.setType(type);
        dialog.setGuideBean(guideBean);
        dialog.show(getSupportFragmentManager());
    }

    private void showSingInDialog(@NonNull SignInResponse response) {
        SignInGetPointDialog dialog = new SignInGetPointDialog();
        dialog.setmSignViewBean(response.getSignView());
        dialog.setmPopupView(response.getPopupView());
        dialog.show(getSupportFragmentManager());
    }

    private void requestWelfareCenter() {
        model.requestWelfareCenter();
    }

    private void requestTaskList() {
        // The entry source is sent with the task list request.
        model.requestAllTaskListData(source);
    }


    @Override
    public void setGetGiftListenerOnClick(String taskId) {
        // Sends the claim and shows a progress dialog; the gift or error observer closes it.
        model.requestGetGiftData(taskId);
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
    }

    private void showHeadView(WelfareBean bean) {
        // Draws the withdraw marquee and the point balance into the header, binds the cash button
        // to onClick, and stores the rule URL.
        View headView = getShowHeadView();
        if (headView != null) {
            MarqueeView marqueeView = headView.findViewById(R.id.tv_cash_log);
            marqueeView.startWithList(bean.getRandomWithdrawList());
            TextView pointView = headView.findViewById(R.id.tv_point);
            pointView.setText("\u79ef\u5206\u4f59\u989d  " + bean.getIntegral());
            headView.findViewById(R.id.btn_welfare_cash).setOnClickListener(this);
            webUrl = bean.getRuleUrl();

        }
    }


    private void updateTaskData(@Nullable TaskAllListBean taskAllBean) {
        // The spinner is stopped on any task list response, even one with no task info.
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(false);
        }
        // When the response has no task info, mData is left as it was, so the previous list stays
        // on screen instead of going blank.
        if (!CollectionUtils.isEmpty(taskAllBean.getTaskInfoView())) {
            mData.clear();
            Map<String, List<TaskListBean>> map = new HashMap<>();
            for (TaskAllListBean.TaskInfoViewBean taskBean : taskAllBean.getTaskInfoView()) {
                for (TaskListBean bean : taskBean.getTaskList()) {
                    bean.setItemType(0);
                    // Every task row is set to item type 0, and tasks with no group name are
                    // collected under one default group label.
                    String group = StringUtils.isEmpty(bean.getGroupName()) ? "\u798f\u5229\u4efb\u52a1" : bean.getGroupName();
                    if (map.get(group) == null) {
                        List<TaskListBean> listBeans = new ArrayList<>();
                        listBeans.add(bean);
                        map.put(group, listBeans);
                    } else {
                        List<TaskListBean> listBeans = map.get(group);
                        listBeans.add(bean);
                    }
                }
            }
            // Ad entries are set to type 999 and appended after the normal tasks of the same
            // group, using their group name unchanged.
            for (TaskListBean taskListBean : taskAllBean.getTaskAdList()) {
                taskListBean.setItemType(999);
                String group = taskListBean.getGroupName();
                if (map.get(group) == null) {
                    List<TaskListBean> listBeans = new ArrayList<>();
                    listBeans.add(taskListBean);
                    map.put(group, listBeans);
                } else {
                    List<TaskListBean> listBeans = map.get(group);
                    listBeans.add(taskListBean);
                }
            }
            // The output follows the order of getGroupNameList, with a type-4 title row before
            // each group. Groups not in that list are dropped, and listed names with no items get
            // no title. Example: list [A, B], tasks A1, B1, A2 and ad Bx give [A, A1, A2, B, B1,
            // Bx].
            for (String str : taskAllBean.getGroupNameList()) {

                if (map.get(str) != null) {
                    TaskListBean bean = new TaskListBean();
                    bean.setItemType(4);
                    bean.setTitle(str);
                    mData.add(bean);
                    mData.addAll(map.get(str));
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only handles the microphone request sent from clickAudioLine; all results are still
        // passed to super at the end.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            boolean isNeverAsk = false;
            // 判断是否已经赋予权限
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    // A denial with no rationale to show is treated as "don't ask again", which
                    // switches to the toast that points the user to settings and to the matching
                    // tracking code.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // 选择禁止
                        isNeverAsk = true;
                    }
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了
                audioMatch();
            } else {
                // Logs the refusal, then picks the toast and tracking call based on whether the
                // user can still be asked again.
                model.audioUniqueIdLog(AudioUniqueIdLog.REFUSE_PERMISSION);
                if (isNeverAsk) {
                    ToolsUtil.showToast("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u8bed\u97f3\u6743\u9650\u54e6");
                    UmsAgentApiManager.trackXqPermissionDenied(2, 1);
                } else {
                    ToolsUtil.showToast("\u5f00\u542f\u8bed\u97f3\u6743\u9650\u624d\u53ef\u8bed\u97f3\u901a\u8bdd");
                    UmsAgentApiManager.trackXqPermissionDenied(1, 1);
                }
            }
        }
        // Passing the result to super lets the base activity and any fragments see permission
        // results, including ones with other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
