/*
 * An Android screen that takes the user through the question-and-answer items of one task, one
 * item at a time, and accepts answers as text, voice, image or video. Once the observers are
 * registered, TaskModel is asked for the task's items. When they arrive, firstInitCuttentTask
 * picks the starting index, and caculateCuttentTask rebuilds the content list, both RecyclerViews
 * and the bottom input holder for that item's question type. Answers go through GirlFastQaModel.
 * Its success live data moves the index forward, posts CompleteTaskEvent, and then either shows
 * the next item after one second or opens a closing dialog. That dialog can ask for the next task
 * id, and clearAllDataAndRefreshView reloads the screen in place with it. All callbacks share one
 * set of fields: mTaskQaBean, mCurrentTaskCollectIndex, contentData and the two update-mode flags.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectContentAdapter;
import com.yy.leopard.business.fastqa.girl.adapter.TaskCollectIndicatorAdapter;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.dialog.TaskCollectPointsDialog;
import com.yy.leopard.business.fastqa.girl.event.CompleteTaskEvent;
import com.yy.leopard.business.fastqa.girl.holder.ImageHolderTaskCollect;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolderTaskCollect;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskCollectResponse;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.response.NextSceneQaResponse;
import com.yy.leopard.databinding.ActivityTaskCollectionBinding;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.lib.videorecord.activity.CustormBeautyActivity;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.leopard.bizutils.UIUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * Holds one task's state. Each callback reads and rewrites the same current-index and mode fields,
 * so every path that changes the index must end in caculateCuttentTask or an explicit list
 * refresh.
 */
public class TaskCollectionActivity extends BaseActivity<ActivityTaskCollectionBinding> implements View.OnClickListener {

    /**
     * Request code for the image picker; onActivityResult reads the picked images back under this
     * code.
     */
    private final int CHOOSE_IMAGE_CODE = 13001;
    private long taskId;
    /**
     * These answer-type codes are compared against question types (getQueType), answer types
     * (getAnsType) and ImageBean types. refreshHolder also handles the raw values 4 and 5, which
     * have no constant here.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * Request code for CustormBeautyActivity; onActivityResult builds a video ImageBean from its
     * result extras.
     */
    private final int RECORD_VIDEO_CODE = 13002;
    /**
     * Passed to the recorder permission request. When onRequestPermissionsResult sees this code
     * and a denial, it closes the screen through back().
     */
    private final int PERMISSION_CODE = 100;
    /**
     * Handed to the indicator adapter at construction. updateIndicatorRecyclerView later replaces
     * the adapter's data with the full task list, so this list only serves as the initial backing
     * list.
     */
    public List<TaskCollectResponse.TaskCollectBean> indicatorData = new ArrayList<>();
    /**
     * Rows shown in the content list. In normal mode it holds items 0 through the current index;
     * in update mode it holds every item. caculateCuttentTask clears and refills it.
     */
    public List<TaskCollectResponse.TaskCollectBean> contentData = new ArrayList<>();
    private TaskCollectIndicatorAdapter indicatorAdapter;
    private TaskCollectContentAdapter contentAdapter;
    /**
     * Full response for the task being shown. It is null between clearAllDataAndRefreshView and
     * the next response, and caculateCuttentTask checks for that.
     */
    private TaskCollectResponse mTaskQaBean;
    private TaskCollectResponse.TaskCollectBean mCurrentTaskCollectBean;
    /**
     * Position in getTaskQaList. A normal answer moves it forward by one; indicator taps, edit
     * taps and the update-mode search set it directly.
     */
    private int mCurrentTaskCollectIndex;
    /**
     * Only firstInitCuttentTask sets this to true: no item has status -1 but at least one has
     * status 2. clearAllDataAndRefreshView resets it.
     */
    private boolean isNeedUpdateAnswer = false;//是否需要修改答案
    /**
     * itemEdit sets this true so refreshHolder shows the input even in update mode. Indicator taps
     * and the update-mode success path set it back to false.
     */
    private boolean isNeedUpdateAnswerShowBottomHolder = false;//是否需要修改答案的时候切换图片或者音频的输入控件

    /**
     * Text/voice input holder. refreshHolder replaces it whenever it rebuilds the bottom
     * container.
     */
    private VoiceHolderTaskCollect holder;
    /**
     * Image/video input holder. onActivityResult pushes picked or recorded media into it only
     * while it is non-null.
     */
    private ImageHolderTaskCollect mImageHolder;
    private GirlFastQaModel mModel;
    private TaskModel taskModel;
    /**
     * Both are copied from the current item in refreshHolder. Every submit and every analytics
     * event in the holders reads mCurrentQueId at click time.
     */
    private int mCurrentQueType;
    private String mCurrentQueId;
    /**
     * One player for the whole screen. It is handed to the content adapter, stopped whenever a
     * holder starts recording or playing, and released in onDestroy.
     */
    private AudioPlayer mAudioPlayer;
    // 新手引导控制器
    private Controller mController;

    /**
     * Only the task id goes into the intent, as the "taskId" extra that initViews reads back.
     */
    public static void openActivity(Context context, long taskId, int type, int index) {
        Intent intent = new Intent(context, TaskCollectionActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_collection;
    }

    /**
     * The observers are registered before getTaskCollectInfo is called, so the first response is
     * already observed. The request uses whatever taskId holds at that moment.
     */
    @Override
    public void initDataObserver() {
        super.initDataObserver();

        mModel = ViewModelFactory.get(this, GirlFastQaModel.class);

        taskModel = ViewModelFactory.get(this, TaskModel.class);
        taskModel.getTaskCollectMutableLiveData().observe(this, new Observer<TaskCollectResponse>() {
            @Override
            public void onChanged(@Nullable TaskCollectResponse bean) {
                // A null response or an empty item list is ignored, so the previous task state
                // stays on screen.
                if (bean != null) {
                    mTaskQaBean = bean;
                    if (mTaskQaBean.getTaskQaList().size() > 0) {
                        // Both lists are emptied before the start item is chosen;
                        // caculateCuttentTask refills contentData from mTaskQaBean.
                        indicatorData.clear();
                        contentData.clear();
                        firstInitCuttentTask();
                    }

                }
            }
        });

        taskModel.getTaskCollectInfo(taskId);

        mModel.getAnswerSuccessData().observe(this, new Observer<AnswerQaResponse>() {
            @Override
            public void onChanged(@Nullable AnswerQaResponse bean) {
                // Closes the loading dialog that every send handler opened before submitting.
                LoadingUtils.closeLoadingDialog();
                // The item just answered is marked status 12 before either branch, so the
                // update-mode search below can no longer select it.
                mCurrentTaskCollectBean.getFastQA().setAnsStatus(12);

                // Update mode moves on to the first item still at status 2. For example, with
                // statuses [12, 2, 2] after answering index 0, index 1 is chosen. If no item is
                // found, completion is posted and the update dialog is shown instead.
                if (isNeedUpdateAnswer) {
                    //提交修改任务
                    boolean isfindNext = false;
                    for (int i = 0; i < mTaskQaBean.getTaskQaList().size(); i++) {
                        if (mTaskQaBean.getTaskQaList().get(i).getFastQA().getAnsStatus() == 2) {
                            isfindNext = true;
                            mCurrentTaskCollectIndex = i;
                            isNeedUpdateAnswerShowBottomHolder = false;
                            caculateCuttentTask();
                            break;
                        }
                    }
                    if (!isfindNext) {
                        EventBus.getDefault().post(new CompleteTaskEvent(String.valueOf(taskId)));
                        showUpdateDialog();
                    }
                } else {
                    //正常做任务
                    mCurrentTaskCollectBean.getFastQA().setAnsType(bean.getAnsType());

                    if (bean.getAnsType() == TYPE_TEXT) {
                        mCurrentTaskCollectBean.getFastQA().setAnsInfo(bean.getAnsInfo());
                    } else if (bean.getAnsType() == TYPE_IMAGE) {
                        mCurrentTaskCollectBean.getFastQA().getAnsFile().setFileUrl(bean.getAnsInfo());
                    } else if (bean.getAnsType() == TYPE_VOICE) {
                        mCurrentTaskCollectBean.getFastQA().getAnsFile().setFileUrl(bean.getAnsInfo());
                    } else if (bean.getAnsType() == TYPE_VIDEO) {
                        mCurrentTaskCollectBean.getFastQA().getAnsFile().setFirstImagePath(bean.getAnsInfo());
                    }
                    // Advance past the answered item. With 3 items, answering index 2 makes the
                    // index 3, which is at least the size, so the final branch runs.
                    mCurrentTaskCollectIndex++;
                    if (mCurrentTaskCollectIndex >= mTaskQaBean.getTaskQaList().size()) {
                        // Last item: both lists are redrawn and scrolled to the end. After 1000
                        // ms, completion is posted and the reward dialog opens.
                        updateContentRecyclerView();
                        updateIndicatorRecyclerView();
                        mBinding.contentRecyclerView.scrollToPosition(contentAdapter.getItemCount() - 1);

                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new CompleteTaskEvent(String.valueOf(taskId)));
                                showTaskNextSceneDialog();
                            }
                        }, 1000);
                    } else {
                        // Not the last item: the list first shows the answered row. After 1000 ms,
                        // caculateCuttentTask appends the next item and scrolls to it. The
                        // completion event and the indicator guide fire immediately, and any
                        // exception they throw is printed rather than rethrown.
                        updateContentRecyclerView();
                        mBinding.contentRecyclerView.scrollToPosition(contentAdapter.getItemCount() - 1);
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                caculateCuttentTask();
                                mBinding.contentRecyclerView.scrollToPosition(contentAdapter.getItemCount() - 1);
                            }
                        }, 1000);
                        try {
                            EventBus.getDefault().post(new CompleteTaskEvent(String.valueOf(taskId)));
                            showTaskIndicateIntroduce();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        });

        taskModel.getTaskNextSceneMutableLiveData().observe(this, new Observer<NextSceneQaResponse>() {

            @Override
            public void onChanged(NextSceneQaResponse bean) {
                LoadingUtils.closeLoadingDialog();
                // A non-zero status or a task id of zero or less ends with the all-done dialog.
                // Otherwise the next task is loaded in this same screen.
                if (bean.getStatus() != 0 || bean.getTaskId() <= 0) {
                    showAllTakDoneDialog();
                } else {
                    clearAllDataAndRefreshView(bean.getTaskId());
                }
            }
        });

    }

    /**
     * Resets all per-task fields and then requests the new task. The task-collect observer
     * rebuilds the lists when the response arrives.
     */
    private void clearAllDataAndRefreshView(long taskId) {
        this.taskId = taskId;
        isNeedUpdateAnswer = false;//是否需要修改答案
        isNeedUpdateAnswerShowBottomHolder = false;//是否需要修改答案的时候切换图片或者音频的输入控件
        mCurrentTaskCollectIndex = 0;
        mTaskQaBean = null;//任务所有数据
        mCurrentTaskCollectBean = null;//当前需要完成的设置
        mCurrentQueType = -1;//当前任务的类型
        mCurrentQueId = "";//当前提交答案ID
        taskModel.getTaskCollectInfo(taskId);
    }

    @Override
    public void initViews() {
        // If the intent has no "taskId" extra, the field keeps its current value, which is 0 on a
        // fresh instance.
        taskId = getIntent().getLongExtra("taskId", taskId);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.indicatorRecyclerView.setLayoutManager(gridLayoutManager);
        // Horizontal indicator strip with one entry per item of the task.
        indicatorAdapter = new TaskCollectIndicatorAdapter(R.layout.item_task_collect_indicator, indicatorData, false);
        indicatorAdapter.setListener(new TaskCollectIndicatorAdapter.Listener() {
            @Override
            public void itemSelected(int index) {
                mCurrentTaskCollectIndex = index;
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.contentRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(mCurrentTaskCollectIndex, 0);
                isNeedUpdateAnswerShowBottomHolder = false;
                caculateCuttentTask();
            }
        });
        mBinding.indicatorRecyclerView.setAdapter(indicatorAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.contentRecyclerView.setLayoutManager(layoutManager1);
        // Vertical list of question/answer rows, backed by contentData.
        contentAdapter = new TaskCollectContentAdapter(R.layout.item_task_collect_content, contentData, false);
        mBinding.contentRecyclerView.setAdapter(contentAdapter);

        contentAdapter.setmListener(new TaskCollectContentAdapter.Listener() {
            @Override
            public void itemEdit(int index) {
                mCurrentTaskCollectIndex = index;
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.contentRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(mCurrentTaskCollectIndex, 0);
                isNeedUpdateAnswerShowBottomHolder = true;
                caculateCuttentTask();
            }

            @Override
            public void itemResubmitEdit(int index) {
            }

            @Override
            public void itemHasShowExample(View view) {
                showTaskExampleIntroduce(view);
            }

            @Override
            public void itemHasShowResubmitEdit(View view) {
            }
        });

        mAudioPlayer = new AudioPlayer();

    }

    @Override
    public void initEvents() {
        mBinding.collectClose.setOnClickListener(this);
    }

    /**
     * 返回
     */
    public void back() {
        // Finishes with RESULT_OK. It is reached from a denied recorder permission; the close
        // button calls finish() without setting a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collect_close) {
            finish();
        }
    }

    /**
     * Returns without changes when no task is loaded or the index is past the end. For example,
     * with 3 items, index 3 leaves the screen as it is.
     */
    private void caculateCuttentTask() {
        if (mTaskQaBean == null || mCurrentTaskCollectIndex > mTaskQaBean.getTaskQaList().size() - 1) {
            return;
        }
        contentData.clear();

        // The current item must be chosen before the lists are built, because the normal branch
        // changes its status.
        mCurrentTaskCollectBean = mTaskQaBean.getTaskQaList().get(mCurrentTaskCollectIndex);
        //内容更新
        if (isNeedUpdateAnswer) {
            contentData.addAll(mTaskQaBean.getTaskQaList());
        } else {
            // subList's end index is exclusive, so the +1 includes the current item. Index 1 shows
            // items 0 and 1. The current item is then set to status 11.
            contentData.addAll(mTaskQaBean.getTaskQaList().subList(0, mCurrentTaskCollectIndex + 1));
            mCurrentTaskCollectBean.getFastQA().setAnsStatus(11);
        }

        // The lists are refreshed before refreshHolder, which rebuilds the bottom input from
        // mCurrentTaskCollectBean.
        updateIndicatorRecyclerView();
        updateContentRecyclerView();
        refreshHolder();
    }

    /**
     * Picks the start item. The first item with status -1 wins. If there is none, the first item
     * with status 2 is chosen and update mode is switched on. If neither exists, the index keeps
     * its value and the caculateCuttentTask bound check decides what happens.
     */
    private void firstInitCuttentTask() {
        // This stays true while no item has been chosen; a match sets it to false, which skips the
        // second search.
        boolean isfindCurrentTask = true;
        for (int i = 0; i < mTaskQaBean.getTaskQaList().size(); i++) {
            if (mTaskQaBean.getTaskQaList().get(i).getFastQA().getAnsStatus() == -1) {
                isfindCurrentTask = false;
                mCurrentTaskCollectIndex = i;
                break;
            }
        }
        // 更新当前需要做的任务
        if (isfindCurrentTask) {
            for (int i = 0; i < mTaskQaBean.getTaskQaList().size(); i++) {
                if (mTaskQaBean.getTaskQaList().get(i).getFastQA().getAnsStatus() == 2) {
                    isfindCurrentTask = false;
                    mCurrentTaskCollectIndex = i;
                    isNeedUpdateAnswer = true;
                    break;
                }
            }
        }
        caculateCuttentTask();
    }

    /**
     * 刷新指导
     */
    private void updateIndicatorRecyclerView() {
        // The indicator always gets the full list, in both normal and update mode.
        indicatorAdapter.setNewData(mTaskQaBean.getTaskQaList());
        indicatorAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新内容
     */
    private void updateContentRecyclerView() {
        // The adapter gets the current index, the shared player and the question icon before the
        // new rows, and the list is then scrolled so the current row is at the top.
        contentAdapter.setCurrentTaskCollectBean(mCurrentTaskCollectIndex, mAudioPlayer);
        contentAdapter.setqIcon(mTaskQaBean.getqIcon());
        contentAdapter.setNewData(contentData);
        contentAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.contentRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(mCurrentTaskCollectIndex, 0);
    }

    /**
     * Shown after the last status-2 item is resubmitted. Confirm asks for the next task id; cancel
     * closes the screen.
     */
    private void showUpdateDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("完成下个对话", "返回", "已完成修改<br>请耐心等待审核..."));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                taskModel.getNextSceneQaTaskId(taskId);
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.show(getSupportFragmentManager());
        return;
    }

    /**
     * Shows the task's red-packet count. Confirm asks for the next task id, whose response reaches
     * the next-scene observer; cancel closes the screen.
     */
    private void showTaskNextSceneDialog() {
        TaskCollectPointsDialog dialog = TaskCollectPointsDialog.newInstance(mTaskQaBean.getRedPacketCount());
        dialog.setListener(new com.yy.leopard.inter.CommonDialogListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                taskModel.getNextSceneQaTaskId(taskId);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Only the confirm button is visible, and it closes the screen.
     */
    private void showAllTakDoneDialog() {
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "我知道了", "你已经完成\n当前等级的所有对话任务啦"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                finish();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(false);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * The number passed in comes from refreshHolder: 1 for types 0 and 4, 2 for voice, and 3 for
     * type 5. setData receives it after both listeners are attached.
     */
    private void addHolder(int index) {
        holder = new VoiceHolderTaskCollect();
        holder.setOnPlayVoiceListener(new VoiceHolderTaskCollect.OnPlayVoiceListener() {
            @Override
            public void isRecording() {
                // Stops the shared player whenever the holder starts recording or playing, so the
                // list's audio does not play at the same time.
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void startPlaying() {
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void suspend() {

            }
        });
        holder.setOnSendClickListener(new VoiceHolderTaskCollect.OnSendClickListener() {
            @Override
            public void onSendText(String content) {//文字
                // The send click is logged before validation, so rejected texts are counted too.
                HashMap<String, String> mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", mapBtnhand);
                // The length must be between 2 and 100 characters. "a" is rejected with a toast,
                // "ok" is accepted, and 101 characters are rejected.
                if (content.length() < 2) {
                    ToolsUtil.showToast("最少输入2个字");
                    return;
                }
                if (content.length() > 100) {
                    ToolsUtil.showToast("最多输入100个字");
                    return;
                }

                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                UmsAgentApiManager.trackXqFClickSubmitVideo(0);
                // The 0 here matches TYPE_TEXT. The response arrives through getAnswerSuccessData.
                mModel.answerQA(mCurrentQueId, 0, content);
            }

            @Override
            public void onSendVoice(AudioBean audioBean) {//音频
                // The loading dialog opens before the upload starts; the success observer closes
                // it.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", mapBtnhand);

                UmsAgentApiManager.trackXqFClickSubmitVideo(2);
                mModel.uploadVoice(mCurrentQueId, audioBean, false);
            }

            @Override
            public void onEdit() {
                HashMap<String, String> mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", mapBtnhand);
            }

            @Override
            public void rerecording() {
                HashMap<String, String> mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageRetryClick", mapBtnhand);
            }

            @Override
            public void changeSendWay(int type) {
                // This map is raw because the type code is stored as an int next to String values.
                HashMap mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                mapBtnhand.put("status", type);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageChangeClick", mapBtnhand);
            }
        });
        holder.setData(index);

        // The holder fills the whole bottom container; refreshHolder has already removed any
        // earlier holder.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.bottomContainer.addView(holder.getRootView(), params);
    }

    private void addImageHolder() {
        // The holder's first ImageBean carries the current question type, which lets the holder
        // tell image questions from video questions.
        mImageHolder = new ImageHolderTaskCollect();
        ImageBean imageBean = new ImageBean();
        imageBean.setType(mCurrentQueType);
        mImageHolder.setData(imageBean);
        mImageHolder.setOnImageClickListener(new ImageHolderTaskCollect.OnImageClickListener() {
            @Override
            public void onSendImageClick(ImageBean imageBean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> mapBtnhand = new HashMap<>();
                mapBtnhand.put("questionid", mCurrentQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", mapBtnhand);
                // The bean's type chooses the video or image upload. The analytics codes 3 and 1
                // match TYPE_VIDEO and TYPE_IMAGE.
                if (imageBean.getType() == TYPE_VIDEO) {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(3);
                    mModel.uploadVideo(mCurrentQueId, imageBean, false);
                } else {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(1);
                    mModel.uploadImage(mCurrentQueId, imageBean, false);
                }
            }

            @Override
            public void onChooseImageClick(ImageBean imageBean) {
                // If media is already chosen, a tap previews it: the full-screen player for video,
                // the photo viewer otherwise. If nothing is chosen yet, a tap starts recording or
                // picking.
                if (imageBean != null && !TextUtils.isEmpty(imageBean.getImagePath())) {
                    if (imageBean.getType() == TYPE_VIDEO) {
                        PublishFullScreenVideoAct.openActivity(TaskCollectionActivity.this, imageBean.getVideoPath(), imageBean.getImagePath(), false);
                    } else {
                        ArrayList<String> imgs = new ArrayList<>();
                        imgs.add(imageBean.getImagePath());
                        BigPhotoShowActivity.openActivity(TaskCollectionActivity.this, imgs, 0, UserUtil.getUidString());
                    }

                } else {
                    if (imageBean.getType() == TYPE_VIDEO) {
                        // Only the recording path is debounced against rapid taps.
                        if (ToolsUtil.isFastClick()) {
                            return;
                        }
                        String tip = "";
                        // The first answer tip, or an empty string if there are none, is passed to
                        // the recorder screen.
                        if (mCurrentTaskCollectBean.getFastQA().getAnswerTips().size() > 0) {
                            tip = mCurrentTaskCollectBean.getFastQA().getAnswerTips().get(0);
                        } else {
                            tip = "";
                        }

                        CustormBeautyActivity.openActivity(TaskCollectionActivity.this, tip, RECORD_VIDEO_CODE);
                    } else {
                        HashMap<String, String> mapBtnhand = new HashMap<>();
                        mapBtnhand.put("questionid", mCurrentQueId);
                        UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", mapBtnhand);
                        // Single pick with no crop and at most one file. This branch only runs for
                        // non-video types, so imageOnly is always true here.
                        new ImagePickerBuilder().pickType(ImagePickType.SINGLE).needCrop(false).imageOnly(imageBean.getType() != TYPE_VIDEO).maxNum(1).
                                start(TaskCollectionActivity.this, CHOOSE_IMAGE_CODE);
                    }
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.bottomContainer.addView(mImageHolder.getRootView(), params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled pickers and recordings are ignored.
        if (resultCode == -1) {
            if (requestCode == CHOOSE_IMAGE_CODE) {
                // The picker returns its beans under "ImageBeans"; the first one replaces the
                // holder's data.
                ArrayList<ImageBean> newAvatarUrls = data.getParcelableArrayListExtra("ImageBeans");
                if (mImageHolder != null && newAvatarUrls.size() > 0) {
                    mImageHolder.setData(newAvatarUrls.get(0));
                }
            } else if (requestCode == RECORD_VIDEO_CODE) {
                // The recorder's extras are packed into a video ImageBean. Width, height and
                // duration fall back to 0 when missing.
                String videoPath = data.getStringExtra("videoPath");
                String videoCoverPath = data.getStringExtra("videoCoverPath");
                int videoWidth = data.getIntExtra("videoWidth", 0);
                int videoHeight = data.getIntExtra("videoHeight", 0);
                int videoDuration = data.getIntExtra("videoDuration", 0);
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(videoCoverPath);
                imageBean.setVideoPath(videoPath);
                imageBean.setWidth(videoWidth);
                imageBean.setHeight(videoHeight);
                imageBean.setDuration(videoDuration);
                imageBean.setType(TYPE_VIDEO);
                if (mImageHolder != null) {
                    mImageHolder.setData(imageBean);
                }
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the recorder permission code is handled. A false first entry in the returned array
        // closes the screen through back().
        if (requestCode == PERMISSION_CODE) {
            boolean[] isPermission = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel);
            if (!isPermission[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Does nothing until an item is chosen. In update mode without an edit tap, the input area is
     * hidden. Otherwise the area is cleared and a holder is built for the question type.
     */
    private void refreshHolder() {
        if (mCurrentTaskCollectBean == null) {
            return;
        }

        if (isNeedUpdateAnswer && !isNeedUpdateAnswerShowBottomHolder) {
            mBinding.bottomContainer.setVisibility(View.GONE);
        } else {
            mBinding.bottomContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps at most one holder in the container; showTaskExampleIntroduce
            // reads child 0 as that holder.
            mBinding.bottomContainer.removeAllViews();
            mCurrentQueType = mCurrentTaskCollectBean.getFastQA().getQueType();
            mCurrentQueId = mCurrentTaskCollectBean.getFastQA().getQueId();
            // The type mapping: 0 and 4 get the text holder, 1 and 3 the media holder, 2 the voice
            // holder, and 5 the voice holder in mode 3. Any other type leaves the container empty.
            if (mCurrentQueType == TYPE_TEXT || mCurrentQueType == 4) {
                addHolder(1);
            } else if (mCurrentQueType == TYPE_IMAGE || mCurrentQueType == TYPE_VIDEO) {
                addImageHolder();

            } else if (mCurrentQueType == TYPE_VOICE) {
                // Recording permission is requested as soon as a voice question is shown, before
                // the user presses record.
                RecorderHelper.getmInstances().requestPermission(TaskCollectionActivity.this, PERMISSION_CODE);//提前申请权限
                addHolder(2);
            }

            if (mCurrentQueType == 5) {
                RecorderHelper.getmInstances().requestPermission(TaskCollectionActivity.this, PERMISSION_CODE);//提前申请权限
                addHolder(3);
            }
        }

    }

    /**
     * Runs after 500 ms. The first page highlights the bottom holder and the second the example
     * view; if either view is null, no guide is shown. Exceptions are printed and swallowed.
     */
    private void showTaskExampleIntroduce(final View view) {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    View guideView = mBinding.bottomContainer.getChildAt(0);//可点击布局
                    if (guideView != null && view != null) {

                        HighlightOptions builder = new HighlightOptions.Builder().
                                setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mController.remove();
                                    }
                                }).
                                setRelativeGuide(new RelativeGuide(R.layout.layout_task_scene_hight_guide, Gravity.TOP, UIUtils.dp2px(6))).setOnHighlightDrewListener(new OnHighlightDrewListener() {
                            @Override
                            public void onHighlightDrew(Canvas canvas, RectF highLight) {
                                // The stroke is transparent, so the first page shows only the
                                // highlight cut-out with no visible border.
                                Paint paint = new Paint();
                                paint.setColor(Color.TRANSPARENT);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                canvas.drawRoundRect(highLight, UIUtils.dp2px(8), UIUtils.dp2px(8), paint);
                            }
                        }).
                                build();

                        HighlightOptions builder2 = new HighlightOptions.Builder().
                                setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mController.remove();
                                    }
                                }).
                                setRelativeGuide(new RelativeGuide(R.layout.layout_task_scene_hight_guide2, Gravity.BOTTOM, UIUtils.dp2px(6))).setOnHighlightDrewListener(new OnHighlightDrewListener() {
                            @Override
                            public void onHighlightDrew(Canvas canvas, RectF highLight) {
                                // The second page draws a 2dp white rounded border around its
                                // highlight.
                                Paint paint = new Paint();
                                paint.setColor(Color.WHITE);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(UIUtils.dp2px(2));
                                canvas.drawRoundRect(highLight, UIUtils.dp2px(8), UIUtils.dp2px(5), paint);
                            }
                        }).
                                build();
                        // Another guide is already on screen; onRemoved clears mController, which
                        // lets the next guide show.
                        if (mController != null && mController.isShowing()) {
                            return;
                        }
                        // The label joins the user id with a fixed suffix, so each user gets a
                        // separate label.
                        mController = NewbieGuide.with(TaskCollectionActivity.this).setLabel(UserUtil.getUid() + "taskColloctionGuide_show")
                                .addGuidePage(
                                        GuidePage.newInstance().
                                                setEverywhereCancelable(true).
                                                addHighLight(guideView,
                                                        HighLight.Shape.RECTANGLE, UIUtils.dp2px(8), 0, builder).
                                                setBackgroundColor(Color.parseColor("#CC000000"))).addGuidePage(
                                        GuidePage.newInstance().
                                                setEverywhereCancelable(true).
                                                addHighLight(view,
                                                        HighLight.Shape.RECTANGLE, UIUtils.dp2px(5), UIUtils.dp2px(5),
                                                        builder2).setBackgroundColor(Color.parseColor("#CC000000"))
                                ).setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller guideController) {

                            }

                            @Override
                            public void onRemoved(Controller guideController) {
                                mController = null;
                            }
                        }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    /**
     * Shown right after a non-final answer. It highlights the indicator strip, unless another
     * guide is already showing.
     */
    private void showTaskIndicateIntroduce() {
        HighlightOptions builder3 = new HighlightOptions.Builder().
                setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping the highlight removes the guide, and onRemoved then clears
                        // mController.
                        mController.remove();
                    }
                }).
                setRelativeGuide(new RelativeGuide(R.layout.layout_task_scene_hight_guide3, Gravity.BOTTOM, UIUtils.dp2px(6))).setOnHighlightDrewListener(new OnHighlightDrewListener() {
            @Override
            public void onHighlightDrew(Canvas canvas, RectF highLight) {
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeWidth(UIUtils.dp2px(2));
                canvas.drawRoundRect(highLight, UIUtils.dp2px(5), UIUtils.dp2px(5), paint);
            }
        }).
                build();

        if (mController != null && mController.isShowing()) {
            return;
        }
        mController = NewbieGuide.with(TaskCollectionActivity.this).setLabel(UserUtil.getUid() + "taskColloctionGuide_answer").setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller guideController) {

            }

            @Override
            public void onRemoved(Controller guideController) {
                mController = null;
            }
        }).addGuidePage(
                GuidePage.newInstance().
                        setEverywhereCancelable(true).
                        addHighLight(mBinding.indicatorRecyclerView,
                                HighLight.Shape.RECTANGLE, UIUtils.dp2px(5), UIUtils.dp2px(10), builder3).setBackgroundColor(Color.parseColor("#CC000000"))
        ).show();
    }

    /**
     * Releases both adapters' animators and stops and drops the shared player. Because
     * mAudioPlayer is null afterwards, the holder callbacks check it before use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        indicatorAdapter.releatObjectAnimator();
        contentAdapter.releatObjectAnimator();

        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }

    }

}
