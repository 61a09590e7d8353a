/*
 * Shows a page of task cards in two four-column grids above a scrolling barrage of task bullets,
 * with all data coming from GlamourTrialModel. The observers registered in initDataObserver assume
 * initViews has already created the barrage adapter and both card lists, because each card-task
 * response clears and refills those shared lists in place and pads them with blank cards. A tap on
 * a card goes through clickTask, which branches on the card's task status to show a dialog, claim
 * a reward, open a task screen or only log the click. EventBus events from other screens mark
 * cards as completed or raise PK dialogs, and onResume redraws the grids once a completion has
 * been recorded. The lifecycle callbacks pause, restart and destroy the barrage and the update
 * grid's animation.
 */
package com.yy.leopard.business.space.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.CharmUtils;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.activity.TaskCollectionActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskUGCActivity;
import com.yy.leopard.business.fastqa.girl.event.CompleteTaskEvent;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.chat.event.CharmPKEvent;
import com.yy.leopard.business.space.adapter.GlamourTrialAdapter;
import com.yy.leopard.business.space.bean.CardTaskInfo;
import com.yy.leopard.business.space.bean.GetRewardBean;
import com.yy.leopard.business.space.bean.TaskBullet;
import com.yy.leopard.business.space.dialog.CharmPkDialog;
import com.yy.leopard.business.space.dialog.GlamourTaskCheckDialog;
import com.yy.leopard.business.space.dialog.GlamourTrialGetGradeDialog;
import com.yy.leopard.business.space.dialog.GlamourTrialWelcomeDialog;
import com.yy.leopard.business.space.holder.GlamourTrialBarrageHolder;
import com.yy.leopard.business.space.model.GlamourTrialModel;
import com.yy.leopard.business.space.response.CardTasksResponse;
import com.yy.leopard.business.space.response.TaskBulletResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivityGlamourTrialBinding;
import com.yy.leopard.widget.barrage.adapter.BarrageAdapter;
import com.yy.leopard.widget.barrage.adapter.SurplusDataListener;
import com.yy.leopard.widget.barrage.ui.BarrageView;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 魅力试炼首页
 */
public class GlamourTrialActivity extends BaseActivity<ActivityGlamourTrialBinding> {

    private GlamourTrialAdapter mTaskAdapter;//等级小于4的任务列表
    /**
     * Backing list of mTaskAdapter. It is cleared and refilled in place on every card-task
     * response, so the adapter keeps pointing at the same list object.
     */
    private List<CardTaskInfo> mTaskList;


    private GlamourTrialAdapter mUpdateTaskAdapter;//创建任务及等级不小于4的任务
    /**
     * Backing list of mUpdateTaskAdapter. It holds create tasks first, then cards of level 4 or
     * higher, and is padded with blank cards to 20 entries.
     */
    private List<CardTaskInfo> mUpdateTaskList;

    private BarrageAdapter<TaskBullet> mBarrageAdapter;//弹幕

    /**
     * Stops repeated bullet requests. It is set when the barrage runs low and cleared only when a
     * response carries at least one bullet.
     */
    private boolean isBarrageDataLoading;

    private GlamourTrialModel mModel;

    /**
     * True only on the visit that showed the welcome dialog. On that visit, Back and the back icon
     * open the retention dialog instead of finishing.
     */
    private boolean isFirstEnter = false;
    /**
     * Set by onCompleteTask when a card's status is changed locally. onResume reads it and resets
     * it, so both grids are refreshed once.
     */
    private boolean isTaskCollection = false;
    /**
     * Set once a response has showCharm equal to 1. It switches the ivRecord click from the rules
     * page to the gift-record page and is not cleared again in this class.
     */
    private boolean toGiftRecord;

    /**
     * Source values are passed through openActivity and reported by trackXqCharmPageShow.
     * SOURCE_COSE is used when the intent carries no source extra.
     */
    public static final int SOURCE_COSE = 0;
    public static final int SOURCE_COSE_GUIDE = 2;
    public static final int SOURCE_MESSAGE = 3;

    private static final String KEY_SOURCE = "KEY_SOURCE";

    private int mSource;

    @Override
    public void initDataObserver() {
        // The observers below touch mBarrageAdapter, mTaskList and mUpdateTaskList, so these must
        // already exist from initViews.
        mModel = ViewModelFactory.get(this, GlamourTrialModel.class);
        mModel.getTaskBulletLiveData().observe(this, new Observer<TaskBulletResponse>() {
            @Override
            public void onChanged(TaskBulletResponse taskBulletResponse) {
                // A null response or an empty bullet list changes nothing, and the loading flag
                // stays as it was.
                if (taskBulletResponse != null && !CollectionUtils.isEmpty(taskBulletResponse.getBulletList())) {
                    isBarrageDataLoading = false;
                    mBarrageAdapter.addList(taskBulletResponse.getBulletList());
                }
            }
        });
        // Requests the first batch of bullets. Later batches are requested by the surplus listener
        // set up in initBarrage.
        mModel.taskBullet();
        mModel.getCardTasksLiveData().observe(this, new Observer<CardTasksResponse>() {
            @Override
            public void onChanged(CardTasksResponse response) {
                if (response != null) {
                    // The scroll view is made visible when the first non-null response arrives.
                    if (mBinding.scrollView.getVisibility() != View.VISIBLE) {
                        mBinding.scrollView.setVisibility(View.VISIBLE);
                    }
                    // Both lists are emptied before they are refilled. Without this, each refresh,
                    // such as the one triggered after CharmPkDialog, would append duplicate cards.
                    mTaskList.clear();
                    mUpdateTaskList.clear();
                    // Create tasks are added before the card loop runs, so they come ahead of the
                    // level 4+ cards in the update grid.
                    if (response.getCreateTaskInfoList() != null && response.getCreateTaskInfoList().size() != 0) {
                        mBinding.ivRecord.setVisibility(View.VISIBLE);
                        //首次出现创建任务时滚动到该位置
                        mBinding.viewTaskDivider.post(new Runnable() {
                            @Override
                            public void run() {
                                // Once this stored flag is true, later responses skip the tracking
                                // call and the auto-scroll. post() delays the work until after
                                // layout, so getTop returns the divider's real position.
                                boolean isTopCharmCreateTask = ShareUtil.getBoolean("IS_TOP_CHARM_CREATE_TASK", false);
                                if (!isTopCharmCreateTask) {
                                    UmsAgentApiManager.trackXqCharmPKInvitation();
                                    mBinding.scrollView.scrollTo(0, mBinding.viewTaskDivider.getTop());
                                    ShareUtil.putBoolean("IS_TOP_CHARM_CREATE_TASK", true);
                                }
                            }
                        });
                        if (mUpdateTaskList != null) {
                            mUpdateTaskList.addAll(response.getCreateTaskInfoList());
                        }
                        // May show the task-failed dialog for a create task whose status is -2.
                        checkTaskInfo(response.getCreateTaskInfoList());
                    }
                    // Cards are split by level. For example, cards at levels 1, 3 and 5 put two
                    // cards into mTaskList and append one to mUpdateTaskList.
                    for (CardTaskInfo cardTaskInfo : response.getCardTaskInfoList()) {
                        if (cardTaskInfo.getLevel() < 4) {
                            mTaskList.add(cardTaskInfo);
                        } else {
                            mUpdateTaskList.add(cardTaskInfo);
                        }
                    }
                    // When the user's level is below 4, the lower grid is padded to 8 cells; with
                    // 3 real cards, 5 blank CardTaskInfo objects are added, giving two rows of
                    // four. At level 4 or higher, any remaining low-level cards are shown without
                    // padding. If there are none, the divider and the section are hidden.
                    if (response.getLevel() < 4) {
                        mBinding.layoutTask.setVisibility(View.VISIBLE);
                        if (mTaskList.size() < 8) {
                            int size = 8 - mTaskList.size();
                            for (int i = 0; i < size; i++) {
                                mTaskList.add(new CardTaskInfo());
                            }
                        }
                        mTaskAdapter.notifyDataSetChanged();
                    } else if (mTaskList.size() > 0) {
                        mBinding.layoutTask.setVisibility(View.VISIBLE);
                        mTaskAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.viewTaskDivider.setVisibility(View.GONE);
                        mBinding.layoutTask.setVisibility(View.GONE);
                    }
                    mBinding.layoutUpdateTask.setVisibility(View.VISIBLE);
                    // The update grid is always padded to 20 cells. With 2 create tasks and 1
                    // high-level card, 17 blanks are added, giving five rows of four.
                    if (mUpdateTaskList.size() < 20) {
                        int size = 20 - mUpdateTaskList.size();
                        for (int i = 0; i < size; i++) {
                            mUpdateTaskList.add(new CardTaskInfo());
                        }
                    }
                    // Switches the record icon to the gift-record image and routes its click to
                    // the gift list.
                    if (response.getShowCharm() == 1) {
                        mBinding.ivRecord.setVisibility(View.VISIBLE);
                        mBinding.ivRecord.setImageResource(R.mipmap.ic_charm_gift_record);
                        toGiftRecord = true;
                    }
                    mUpdateTaskAdapter.notifyDataSetChanged();
                }
            }
        });
        // Requests the first card-task data. The same call is made again after CharmPkDialog
        // notifies this activity.
        mModel.cardTasks();
    }

    @Override
    public void initEvents() {
        // Opens the rules page, whose address is built from the stored https base domain plus a
        // fixed path.
        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {  //规则说明
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.onEvent("xqCharmRuleClick");
                CommonWebViewActivity.openActivity(GlamourTrialActivity.this, null, com.yy.util.util.PreferenceUtil.getBaseDomainByHttps("URL_HOST") + "/h5/static/playRules.html");
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same rule as onKeyDown: on a first visit the retention dialog
                // appears, otherwise the page simply finishes.
                if (isFirstEnter) {
                    back();
                } else {
                    finish();
                }
            }
        });
        mBinding.ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opened depends on toGiftRecord, which is set only by a card-task
                // response.
                if (toGiftRecord) {
                    //跳转礼物记录
                    UmsAgentApiManager.trackXqCharmPKGiftList();
                    CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getFullUrl("/h5/release/#/playRecord"), null);
                } else {
                    //跳转PK规则
                    UmsAgentApiManager.trackXqCharmPKRule();
                    CommonWebViewActivity.openActivity(GlamourTrialActivity.this, null, com.yy.util.util.PreferenceUtil.getBaseDomainByHttps("URL_HOST") + "/h5/static/matchRules.html");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy. Both @Subscribe methods run on the main
        // thread.
        EventBus.getDefault().register(this);
        //魅力审核页埋点
        mSource = getIntent().getIntExtra(KEY_SOURCE, SOURCE_COSE);
        UmsAgentApiManager.trackXqCharmPageShow(mSource);
        //魅力首次进入弹窗
        boolean isFirstEnter = ShareUtil.getBoolean("IS_FIRST_ENTER_GLAMOUR_TRIAL", true);
        if (isFirstEnter) {
            this.isFirstEnter = true;
            ShareUtil.putBoolean("IS_FIRST_ENTER_GLAMOUR_TRIAL", false);
            GlamourTrialWelcomeDialog trialWelcomeDialog = new GlamourTrialWelcomeDialog();
            trialWelcomeDialog.show(getSupportFragmentManager());
        }
        initBarrage();

        // The grid's own vertical scrolling is turned off, so the page scrolls through scrollView
        // instead.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mTaskList = new ArrayList<>();
        mBinding.rvTask.setLayoutManager(layoutManager);
        mTaskAdapter = new GlamourTrialAdapter(mTaskList);
        mBinding.rvTask.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the padded list, so taps on blank cards also reach
                // clickTask.
                CardTaskInfo taskInfo = mTaskAdapter.getData().get(position);
                clickTask(taskInfo, adapter);
            }
        });

        //创建任务
        GridLayoutManager layoutUpdateManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mUpdateTaskList = new ArrayList<>();
        mBinding.rvUpdateTask.setLayoutManager(layoutUpdateManager);
        mUpdateTaskAdapter = new GlamourTrialAdapter(mUpdateTaskList);
        // The AnimatorSet is handed to the update adapter. onPause, onResume and onDestroy pause,
        // resume and destroy it through that adapter.
        AnimatorSet animatorSet = new AnimatorSet();
        mUpdateTaskAdapter.setAnimatorSet(animatorSet);
        mBinding.rvUpdateTask.setAdapter(mUpdateTaskAdapter);
        mUpdateTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CardTaskInfo taskInfo = mUpdateTaskAdapter.getData().get(position);
                clickTask(taskInfo, adapter);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CharmPKEvent(CharmPKEvent msgEvent) {
        if (LeopardApp.getInstance().getTopActivity() instanceof GlamourTrialActivity) {
            if (msgEvent.getType().equals("50007")) {
                if (CharmUtils.isShowEndCharmDialog()) {
                    return;
                }
                if (msgEvent.getStatusType() == 1) { //PK结束
                    CharmUtils.showCharmPkEndDialog(mActivity, getSupportFragmentManager());
                } else {
                    if (CharmUtils.isShowStartCharmDialog()) {
                        return;
                    }
                    CharmUtils.showCharmPkStartDialog(mActivity, getSupportFragmentManager());
                }
            }
        } else {
            // This per-user flag is set true by showCharmPkDialog, so the dialog is not offered
            // again to the same user id.
            boolean isShowCharmDialog = PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "IS_SHOW_CHARM_DIALOG", false);
            if (!isShowCharmDialog) {
                showCharmPkDialog();
            }
        }
    }

    /**
     * 初始化弹幕样式及数据
     */
    private void initBarrage() {
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(200)
                .setSpeed(200, 40)
                .setModel(2)
                .setRepeat(1)
                .setClick(false);
        mBinding.barrageView.setOptions(options);
        // Each barrage row is half of 92dp high.
        mBinding.barrageView.setSingleLineHeight(UIUtils.dp2px(92) / 2);
        // The adapter starts with no data. Bullets arrive only through addList in the bullet
        // observer.
        mBarrageAdapter = new BarrageAdapter<TaskBullet>(null, this) {
            @Override
            public BarrageViewHolder<TaskBullet> onCreateViewHolder(View view, int viewType) {
                return new GlamourTrialBarrageHolder(view);
            }

            @Override
            public int getItemLayout(TaskBullet desc) {
                return R.layout.item_glamour_trial_barrage;
            }
        };
        mBinding.barrageView.setAdapter(mBarrageAdapter);
        mBarrageAdapter.setSurplusDataListener(new SurplusDataListener() {
            @Override
            public void surplusData(int surplusCount) {
                // A refill is requested when fewer than 5 bullets remain and no request is
                // pending. At a count of 4, one request is sent and the flag is set; later counts
                // of 3 or 2 send nothing until a non-empty response clears the flag.
                if (surplusCount < 5 && !isBarrageDataLoading) {
                    isBarrageDataLoading = true;
                    mModel.taskBullet();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding != null && mBinding.barrageView != null) {
            // Pairs with reStart in onResume, so the barrage does not run while the page is
            // hidden.
            mBinding.barrageView.pause(false);
        }
        if (mUpdateTaskAdapter != null) {
            mUpdateTaskAdapter.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null && mBinding.barrageView != null) {
            mBinding.barrageView.reStart();
        }
        // The data was already changed in memory by onCompleteTask, so this only redraws the grids
        // and does not fetch from the network.
        if (isTaskCollection) {
            isTaskCollection = false;
            if (mTaskAdapter != null) {
                mTaskAdapter.notifyDataSetChanged();
            }
            if (mUpdateTaskAdapter != null) {
                mUpdateTaskAdapter.notifyDataSetChanged();
            }
        }
        if (mUpdateTaskAdapter != null) {
            mUpdateTaskAdapter.resumeAnimation();
        }
        // Shows the PK dialog when the per-user NEED flag is true and the IS flag is not yet set.
        // showCharmPkDialog clears NEED and sets IS, so the dialog appears only once.
        boolean needShowCharmDialog = PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "NEED_SHOW_CHARM_DIALOG", false);
        if (needShowCharmDialog && !PreferenceUtil.getBooleanFrom(UserUtil.getUser().getUserId() + "", "IS_SHOW_CHARM_DIALOG", false)) {
            showCharmPkDialog();
        }
        // The end dialog takes precedence, so at most one of the two PK dialogs opens per resume.
        if (CharmUtils.shouldShowEndCharmDialog()) {
            CharmUtils.showCharmPkEndDialog(mActivity, getSupportFragmentManager());
        } else if (CharmUtils.shouldShowStartCharmDialog()) {
            CharmUtils.showCharmPkStartDialog(mActivity, getSupportFragmentManager());
        }
    }

    /**
     * 显示开启魅力PK弹窗
     */
    private void showCharmPkDialog() {
        // Both flags are written before the dialog is shown, so a later resume or event does not
        // open it a second time.
        PreferenceUtil.putBooleanIn("" + UserUtil.getUser().getUserId(), "NEED_SHOW_CHARM_DIALOG", false);
        PreferenceUtil.putBooleanIn("" + UserUtil.getUser().getUserId(), "IS_SHOW_CHARM_DIALOG", true);
        CharmPkDialog dialog = CharmPkDialog.newInstance(0);
        dialog.setNotifyListener(new CharmPkDialog.NotifyListener() {
            @Override
            public void onNotifyListener() {
                // After the dialog notifies, the card tasks are fetched again, and the response
                // observer rebuilds both grids.
                if (mModel != null) {
                    mModel.cardTasks();
                }
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (mBinding != null && mBinding.barrageView != null) {
            mBinding.barrageView.destroy();
        }
        if (mUpdateTaskAdapter != null) mUpdateTaskAdapter.destoryAnimation();

    }

    /**
     * Shows the failed dialog for the first create task with status -2, but only while the stored
     * flag is unset. The loop breaks after one dialog, and the flag is then stored so the dialog
     * is not repeated.
     */
    private void checkTaskInfo(List<CardTaskInfo> list) {
        for (CardTaskInfo taskInfo : list) {
            boolean isShowGlamourTaskDialog = ShareUtil.getBoolean("SHOW_GLAMOUR_TASK_RESULT_DIALOG", false);
            if (taskInfo.getTaskStatus() == -2 && !isShowGlamourTaskDialog) {
                showTaskFailedDialog();
                //记录当前状态为已展示
                ShareUtil.putBoolean("SHOW_GLAMOUR_TASK_RESULT_DIALOG", true);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteTask(CompleteTaskEvent completeTaskEvent) {
        // The event's task id is compared as a string with String.valueOf of each card id, so "12"
        // matches task id 12. The first match in each list is set to -1. Only the data changes
        // here; the redraw waits for onResume.
        if (completeTaskEvent != null && !TextUtils.isEmpty(completeTaskEvent.getTaskId())) {
            for (CardTaskInfo taskInfo : mTaskList) {
                if (completeTaskEvent.getTaskId().equals(String.valueOf(taskInfo.getTaskId()))) {
                    taskInfo.setTaskStatus(-1);
                    isTaskCollection = true;
                    break;
                }
            }
            for (CardTaskInfo updateTaskInfo : mUpdateTaskList) {
                if (completeTaskEvent.getTaskId().equals(String.valueOf(updateTaskInfo.getTaskId()))) {
                    updateTaskInfo.setTaskStatus(-1);
                    isTaskCollection = true;
                    break;
                }
            }
        }
    }

    /**
     * Used only by checkTaskInfo.
     */
    private void showTaskFailedDialog() {
        GlamourTaskCheckDialog taskCheckDialog = new GlamourTaskCheckDialog();
        taskCheckDialog.show(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on a first visit is consumed (returns true) and opens the retention dialog. Every
        // other key, and Back on later visits, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isFirstEnter) {
                back();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出挽留弹窗
     */
    public void back() {
        // The tracking argument differs by action: 0 when the dialog is shown, 1 on cancel and 2
        // on confirm.
        UmsAgentApiManager.trackXqQuitCharmPageWin(0);
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("去看看", "放弃福利", "想收获更多迷弟和积分嘛？<br>快去福利中心瞧瞧吧~<br>有惊喜等着你哟！"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                UmsAgentApiManager.trackXqQuitCharmPageWin(1);
                dialogFragment.dismiss();
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                UmsAgentApiManager.trackXqQuitCharmPageWin(2);
                dialogFragment.dismiss();
                // Both buttons finish this page. Confirm first opens WelfareActivity with this
                // page's source.
                WelfareActivity.openActivity(GlamourTrialActivity.this, WelfareActivity.SOURCE_MEILI_SHILIAN);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * 点击事件
     *
     * @param cardTaskInfo
     * @param adapter
     */
    private void clickTask(CardTaskInfo cardTaskInfo, BaseQuickAdapter adapter) {
        // Each handled status logs a click with a different second argument; status 2 logs inside
        // showGetGradeDialog instead. Statuses not listed here do nothing.
        switch (cardTaskInfo.getTaskStatus()) {
            case 2:
                //弹出对应获取等级奖励提示弹窗
                showGetGradeDialog(cardTaskInfo);
                break;
            case 1:
                UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 3, cardTaskInfo.getLevel());
                //待领取积分,点击调用领取积分api
                getReward(cardTaskInfo, adapter);
                break;
            case 0:
                UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 1, cardTaskInfo.getLevel());
                // Statuses 0 and -2 route the same way: create-type cards open the UGC screen, and
                // all other cards open the collection screen.
                if (cardTaskInfo.getBusinessType() == CardTaskInfo.CARD_TASK_TYPE_CREATE) {
                    //去创建 ugc
                    toTaskUGC(cardTaskInfo.getTaskId());
                } else {
                    //跳转收集页面
                    toTaskCollection(cardTaskInfo);
                }
                break;
            // -1 is the status onCompleteTask sets. A tap on such a card is only logged.
            case -1:
                UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 2, cardTaskInfo.getLevel());
                break;
            case -2:
                UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 4, cardTaskInfo.getLevel());
                //去修改
                if (cardTaskInfo.getBusinessType() == CardTaskInfo.CARD_TASK_TYPE_CREATE) {
                    //去创建 ugc
                    toTaskUGC(cardTaskInfo.getTaskId());
                } else {
                    //跳转收集页面
                    toTaskCollection(cardTaskInfo);
                }
                break;
        }
    }

    /**
     * 显示获取奖励弹窗
     *
     * @param cardTaskInfo
     */
    private void showGetGradeDialog(CardTaskInfo cardTaskInfo) {
        // A non-empty gift list opens the grade dialog, whose confirm button opens MainActivity on
        // the message tab. An empty list only logs the click with code 5.
        if (cardTaskInfo.getGiftInfos().size() > 0) {
            //有礼物记录
            UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 6, cardTaskInfo.getLevel());
            GlamourTrialGetGradeDialog glamourTrialGetGradeDialog = GlamourTrialGetGradeDialog.createInstance(cardTaskInfo.getGiftInfos());
            glamourTrialGetGradeDialog.setCommonDialogListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                    Bundle mBundle = new Bundle();
                    // Confirming opens MainActivity on the message tab.
                    mBundle.putInt(MainActivity.TAB, MainActivity.POSITION_MSG);
                    MainActivity.openActivity(GlamourTrialActivity.this, mBundle);
                }
            });
            glamourTrialGetGradeDialog.show(getSupportFragmentManager());
        } else {
            //没有礼物记录
            UmsAgentApiManager.trackXqCardClick(cardTaskInfo.getTaskId(), 5, cardTaskInfo.getLevel());
        }

    }

    /**
     * 领取奖励
     *
     * @param cardTaskInfo
     * @param adapter
     */
    private void getReward(CardTaskInfo cardTaskInfo, BaseQuickAdapter adapter) {
        // The loading dialog is shown before the request and closed in the observer whether the
        // request succeeds or fails.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        mModel.requestGetGiftData(cardTaskInfo.getMonmgoId()).observe(this, new Observer<GetRewardBean>() {
            @Override
            public void onChanged(GetRewardBean giftBean) {
                LoadingDialogUitl.closeProgressFragment();
                if (giftBean != null) {
                    // On success, the card moves to status 2, so its next tap opens the grade
                    // dialog. Only the adapter that was tapped is refreshed.
                    cardTaskInfo.setTaskStatus(2);
                    adapter.notifyDataSetChanged();
                } else {
                    ToolsUtil.showToast("领取积分失败");
                }
            }
        });
    }

    private void toTaskCollection(CardTaskInfo cardTaskInfo) {
        // Always opens the collection screen with the glamour-trial source and the QA type.
        TaskCollectionActivity.openActivity(this, cardTaskInfo.getTaskId(), TaskFastQaActivity.SOURCE_GLAMOUR_TRIAL, TaskFastQaActivity.TYPE_QA);
    }

    private void toTaskUGC(int taskId) {
        TaskUGCActivity.openActivity(this, taskId);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_glamour_trial;

    }

    /**
     * 打开魅力卡片界面。
     */
    public static void openActivity(FragmentActivity activity, int source) {
        // Repeated fast taps are dropped, so the activity is not started twice.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, GlamourTrialActivity.class);
        // The source is read back in initViews and reported to analytics there.
        intent.putExtra(KEY_SOURCE, source);
        activity.startActivity(intent);
    }
}
