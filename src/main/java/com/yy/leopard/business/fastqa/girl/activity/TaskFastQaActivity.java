/*
 * Runs a task made of quick questions: each question is answered as text, voice, image, video or a
 * choice, one at a time, and the answer is sent to the server. initViews reads the launch extras
 * and sets up the player for sample answers, and initEvents then calls requestData, which asks
 * TaskModel for the question list. The TaskModel observer stores that list and calls loadData,
 * which shows the head of taskQaList and builds the answer widget that fits its type. Every send
 * goes through GirlFastQaModel, and its success observer drops the head and either shows the next
 * question or ends the task. taskQaList, taskCompleteCount and goodPosition are shared state that
 * several callbacks change.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.bean.GoodAnsList;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.holder.ChooseTaskHolder;
import com.yy.leopard.business.fastqa.girl.holder.CompleteNewTaskHolder;
import com.yy.leopard.business.fastqa.girl.holder.ImageHolderTask;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolderTask;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.TargetQaInfoResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskQaBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.databinding.ActivityTaskFastQaBinding;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.event.StopTimeLimitRewardEvent;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.FullScreenVideoAct;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.lib.videorecord.activity.CustormBeautyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

public class TaskFastQaActivity extends BaseActivity<ActivityTaskFastQaBinding> implements View.OnClickListener {
    /**
     * Id of the question on screen, taken from the head of taskQaList in loadData. Every answer
     * request and analytics event sends it.
     */
    private String mQueId;
    /**
     * Type of the question on screen. initHolder uses it to pick the answer widget, and the value
     * is one of the TYPE_ codes below or 5.
     */
    private int mQueType;
    private GirlFastQaModel mModel;
    /**
     * Answer type codes. The code compares them with question types and sample-answer types, and
     * passes them to answerQA and the submit analytics.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_CHOOSE = 4;

    /**
     * Request codes for the image picker, the video recorder and the recording permission.
     * onActivityResult and onRequestPermissionsResult tell the results apart by these codes.
     */
    private final int CHOOSE_IMAGE_CODE = 1001;
    private final int RECORD_VIDEO_CODE = 1002;
    private final int PERMISSION_CODE = 100;
    private ImageHolderTask mImageHolder;
    /**
     * Widget for text or voice answers. It is kept so that starting a sample answer and onDestroy
     * can stop any voice it is playing.
     */
    private VoiceHolderTask holder;
    private ChooseTaskHolder mChooseHolder;
    private AnimationDrawable anim;
    private AudioPlayer mAudioPlayer;
    /**
     * Last status reported by mAudioPlayer. The voice_layout click reads it to choose between
     * stopping and starting playback.
     */
    private AudioPlayStatus mStatus;
    /**
     * Sample answers for the current question, with goodPosition as the index on screen. loadData
     * refills the list, and tv_change moves the index on with wrap-around.
     */
    private List<GoodAnsList> goodAnsList = new ArrayList<>();
    private int goodPosition;
    private GoodAnsList goodAns;


    private TaskModel taskModel;
    /**
     * Queue of questions still to answer, where index 0 is always the one on screen. A successful
     * answer removes that head entry.
     */
    private List<TargetQaInfoResponse> taskQaList;
    /**
     * Set from the server and then raised by one for each accepted answer or published dynamic. It
     * drives the progress text and the question number.
     */
    private int taskCompleteCount;  //已完成任务数
    private int taskTotalCount;  //总任务数   taskTotalCount-taskCompleteCount   = 还剩几个任务
    private long taskId;
    /**
     * Launch source. If the extra is missing it defaults to 1, and only SOURCE_REWARD ends with
     * the completion card; every other source finishes the activity.
     */
    private int source;

    /**
     * Builds a fresh VoiceHolderTask and puts it in the answer container. initHolder passes 1 for
     * text questions, 2 for voice and 3 for type 5, and has already cleared the container, so the
     * earlier holder's view is gone by then.
     */
    private void addHolder(int type) {
        holder = new VoiceHolderTask();
        holder.setOnPlayVoiceListener(new VoiceHolderTask.OnPlayVoiceListener() {
            @Override
            public void isRecording() {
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
        holder.setOnSendClickListener(new VoiceHolderTask.OnSendClickListener() {
            @Override
            public void changeSendWay(int type) {
                // A raw map is used because the status value is an int; the map for the other
                // events holds only strings.
                HashMap params = new HashMap<>();
                params.put("questionid", mQueId);
                params.put("status", type);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageChangeClick", params);
            }

            @Override
            public void onEdit() {
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", params);
            }

            @Override
            public void onSendText(String et) {
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", params);
                // Text is accepted only if it is 2 to 100 chars long, counted in UTF-16 units. A
                // one-character answer only shows a toast, and no request is made and no loading
                // dialog appears.
                if (et.length() < 2) {
                    ToolsUtil.showToast("最少输入2个字");
                    return;
                }
                if (et.length() > 100) {
                    ToolsUtil.showToast("最多输入100个字");
                    return;
                }
                // The loading dialog stays open until the getAnswerSuccessData observer closes it.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                UmsAgentApiManager.trackXqFClickSubmitVideo(TYPE_TEXT);
                mModel.answerQA(mQueId, TYPE_TEXT, et);
            }

            @Override
            public void onSendVoice(AudioBean bean) {
                // The voice answer is uploaded through the model. Success comes back through the
                // same answer-success observer used for text.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", params);
                UmsAgentApiManager.trackXqFClickSubmitVideo(TYPE_VOICE);
                mModel.uploadVoice(mQueId, bean, false);
            }

            @Override
            public void rerecording() {
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageRetryClick", params);
            }
        });
        holder.setData(type);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(holder.getRootView(), layoutParams);
    }

    /**
     * Builds the widget for both image and video questions. Its ImageBean starts with only the
     * question type, which tells the widget whether to record a video or pick an image.
     */
    private void addImageHolder() {
        mImageHolder = new ImageHolderTask();
        ImageBean imageBean = new ImageBean();
        imageBean.setType(mQueType);
        mImageHolder.setData(imageBean);
        mImageHolder.setOnImageClickListener(new ImageHolderTask.OnImageClickListener() {
            @Override
            public void onChooseImageClick(ImageBean mImageBean) {
                // If a file is already chosen, a tap opens a preview: the full-screen player with
                // the video and its cover, or the large photo viewer for an image.
                if (mImageBean != null && !TextUtils.isEmpty(mImageBean.getPath())) {
                    if (mImageBean.getType() == TYPE_VIDEO) {
                        PublishFullScreenVideoAct.openActivity(TaskFastQaActivity.this, mImageBean.getVideoPath(), mImageBean.getPath(), false);
                    } else {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(mImageBean.getPath());
                        BigPhotoShowActivity.openActivity(TaskFastQaActivity.this, images, 0, UserUtil.getUidString());
                    }
                } else {
                    // If nothing is chosen yet, a video question opens the beauty recorder with
                    // the answer tip as its prompt. The fast-click check stops a double tap from
                    // opening it twice, and the clip comes back under RECORD_VIDEO_CODE.
                    if (mImageBean.getType() == TYPE_VIDEO) {
                        if (ToolsUtil.isFastClick()) {
                            return;
                        }
                        CustormBeautyActivity.openActivity(TaskFastQaActivity.this, mBinding.tvAnswerTips.getText().toString(), RECORD_VIDEO_CODE);
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("questionid", mQueId);
                        UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", params);
                        // Opens a single-select picker without the camera. In this branch the type
                        // is never TYPE_VIDEO, so imageOnly is true, and the picked image comes
                        // back under CHOOSE_IMAGE_CODE.
                        new ImagePickerBuilder().pickType(ImagePickType.SINGLE).needCamera(false)
                                .imageOnly(mImageBean.getType() != TYPE_VIDEO).maxNum(1)
                                .start(TaskFastQaActivity.this, CHOOSE_IMAGE_CODE);
                    }
                }
            }

            @Override
            public void onSendImageClick(ImageBean mImageBean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", params);
                // The type of the chosen bean picks the upload: video for beans made from a
                // recorded clip, image for everything else.
                if (mImageBean.getType() == TYPE_VIDEO) {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(TYPE_VIDEO);
                    mModel.uploadVideo(mQueId, mImageBean, false);
                } else {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(TYPE_IMAGE);
                    mModel.uploadImage(mQueId, mImageBean, false);
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mImageHolder.getRootView(), layoutParams);
    }

    /**
     * Builds the widget for choice questions. Its options are filled later by loadData, once the
     * holder is in place.
     */
    private void addChooseHolder() {
        mChooseHolder = new ChooseTaskHolder();
        mChooseHolder.setOnSendClickListener(new ChooseTaskHolder.OnSendClickListener() {
            @Override
            public void onClick(int id) {
                // A tap that reports id -1 is ignored, so no event, loading dialog or request
                // follows.
                if (id == -1) {
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", params);
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                UmsAgentApiManager.trackXqFClickSubmitVideo(TYPE_CHOOSE);
                // The chosen option id is sent as a string, for example 3 becomes "3".
                mModel.answerQA(mQueId, TYPE_CHOOSE, id + "");
            }

            @Override
            public void onClickChooseItem() {
                HashMap<String, String> params = new HashMap<>();
                params.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", params);
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mChooseHolder.getRootView(), layoutParams);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_fast_qa;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, GirlFastQaModel.class);
        mModel.setAssistantAuthSource(1);
        taskModel = ViewModelFactory.get(this, TaskModel.class);

        taskModel.getTaskQaMutableLiveData().observe(this, new Observer<TaskQaBean>() {
            @Override
            public void onChanged(@Nullable TaskQaBean taskQaBean) {
                // A null emission is ignored, so the screen stays as it was.
                if(taskQaBean!=null){
                    // The whole bean is kept because addCompleteHolder later needs its finish
                    // view.
                    mTaskQaBean = taskQaBean;
                    taskQaList = taskQaBean.getTaskQaList();
                    taskCompleteCount = taskQaBean.getComplete();
                    taskTotalCount = taskQaBean.getTotal();
                    updateProgress();

                    String tips = mTaskQaBean.getTips();

                    mBinding.layoutContent.setVisibility(View.VISIBLE);

                    // The text tip appears only for novice tasks and only when it is not empty.
                    if (!TextUtils.isEmpty(tips) && type == TYPE_NOVICE_TASK) {
                        mBinding.layoutTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(tips);
                    } else {
                        mBinding.layoutTips.setVisibility(View.GONE);
                    }
                    String dynamicTipsPicUrl = mTaskQaBean.getDynamicTipsPicUrl();
                    // When a dynamic-tips image exists, it is shown and the close icon is hidden.
                    if (!TextUtils.isEmpty(dynamicTipsPicUrl)) {

                        ImageLoader.getInstance().loadImage(TaskFastQaActivity.this,dynamicTipsPicUrl,mBinding.ivDynamicTips);
                        mBinding.layoutDynamicTips.setVisibility(View.VISIBLE);
                        mBinding.ivClose.setVisibility(View.GONE);
                    }
                    else {
                        mBinding.layoutDynamicTips.setVisibility(View.GONE);
                    }

                    loadData();
                }

            }
        });

        mModel.getAnswerSuccessData().observe(this, new Observer<AnswerQaResponse>() {
            @Override
            public void onChanged(@Nullable AnswerQaResponse mAnswerQaResponse) {
                // Closes the loading dialog opened by whichever send started this request.
                LoadingUtils.closeLoadingDialog();
                if(!CollectionUtils.isEmpty(taskQaList)){
                    // Removes the answered head. For example, with 3 questions and a count of 0/3,
                    // the first success leaves 2 questions, raises the count to 1/3 and shows
                    // question 2. The last success empties the list and takes the finish path
                    // without raising the count.
                    taskQaList.remove(0);
                    if (!CollectionUtils.isEmpty(taskQaList)) {
                        ToolsUtil.showToast("提交成功，下一题");

                        taskCompleteCount++;
                        updateProgress();
                        loadData();
                        if(source==SOURCE_REWARD){
                            UmsAgentApiManager.trackXqShowNoviceTask(taskCompleteCount);
                        }else {
                            UmsAgentApiManager.trackXqWdmbTijiaoClick(taskCompleteCount,0);
                        }
                    } else {

                        // The last argument marks the event: 1 when the task ends here, 0 for a
                        // mid-task submit.
                        UmsAgentApiManager.trackXqWdmbTijiaoClick(taskCompleteCount,1);
                        if (source == SOURCE_REWARD) {
                            addCompleteHolder();
                        } else {
                            ToolsUtil.showToast("完成任务，等待审核");
                            finish();
                        }
                    }
                }
                else {
                    // If the list is already empty when a success arrives, the task ends the same
                    // way as after the last answer.
                    if (source != SOURCE_REWARD) {
                        ToolsUtil.showToast("完成任务，等待审核");
                        finish();
                    } else {
                        addCompleteHolder();
                    }
                }


            }
        });
        // On auth success it submits again through submitAndAuthContent.
        ViewModelFactory.get(this, AuthModel.class).getAuthLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse mBaseResponse) {
                //认证成功回调
                submitAndAuthContent();
            }
        });
    }

    /**
     * Task kind from the "type" extra, 0 by default, which is TYPE_QA. It decides which list
     * requestData fetches and whether the text tip is shown.
     */
    private int type;

    @Override
    public void initEvents() {
        addClick(this, R.id.tv_public_dynamic, R.id.iv_close_new);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        requestData(taskId);

    }

    /**
     * Values of the "type" extra. These are plain static fields, not constants, so the switch
     * cases use the TYPE_ answer codes instead.
     */
    public static int TYPE_NOVICE_TASK = 1;
    public static int TYPE_QA = 0;

    /**
     * Values of the "source" extra. Only SOURCE_REWARD is checked for the completion card and for
     * the analytics branches.
     */
    public static int SOURCE_WELFARE_CENTER = 1;
    public static int SOURCE_GLAMOUR_TRIAL = 2;
    public static int SOURCE_REWARD = 0;

    /**
     * Novice tasks load the dynamic question list and post StopTimeLimitRewardEvent. All other
     * tasks load the regular list. Both results arrive in the getTaskQaMutableLiveData observer.
     */
    private void requestData(long taskId) {
        if (type == TYPE_NOVICE_TASK) {
            taskModel.getTaskDyQAInfo(taskId);
            EventBus.getDefault().post(new StopTimeLimitRewardEvent());
        }else {
            taskModel.getTaskQAInfo(taskId);
        }
    }


    /**
     * The extra keys must match those read in initViews.
     */
    public static void openActivity(Context context, long taskId, int source , int type) {
        Intent intent = new Intent(context, TaskFastQaActivity.class);
        intent.putExtra("taskId",taskId);
        intent.putExtra("source",source);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqWdmbShow();
        taskId = getIntent().getLongExtra("taskId",taskId);
        source = getIntent().getIntExtra("source",1);
        type = getIntent().getIntExtra("type",0);
        if(source==SOURCE_REWARD){
            UmsAgentApiManager.trackXqEnterNoviceTask(0);
        }else {
            UmsAgentApiManager.trackXqEnterNoviceTask(1);
        }


        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
        mBinding.voiceLayout.setOnClickListener(this);
        mBinding.ivGood.setOnClickListener(this);
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus mAudioPlayStatus, String extra) {
                // Saved so that a voice_layout tap can stop playback if it is running.
                mStatus = mAudioPlayStatus;
                switch (mAudioPlayStatus) {
                    case PLAYING:
                        anim.start();
                        break;
                    case STOPED:
                    case PAUSE:
                        // Goes back to the first frame before stopping, so the icon does not
                        // freeze part-way through the animation.
                        anim.selectDrawable(0);
                        anim.stop();
                        break;
                }
            }

            @Override
            public void onError(AudioPlayError mAudioPlayError, String extra) {
                anim.selectDrawable(0);
                anim.stop();
                ToolsUtil.showToast("播放错误");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_IMAGE_CODE) {
                ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                // An empty pick changes nothing, and only the first image is used.
                if (mImageHolder != null && imageBeans.size() > 0) {
                    mImageHolder.setData(imageBeans.get(0));
                }
            } else if (requestCode == RECORD_VIDEO_CODE) {
                String videoPath = data.getStringExtra("videoPath");
                String videoCoverPath = data.getStringExtra("videoCoverPath");
                int videoWidth = data.getIntExtra("videoWidth", 0);
                int videoHeight = data.getIntExtra("videoHeight", 0);
                int videoDuration = data.getIntExtra("videoDuration", 0);
                // A recorded clip becomes an ImageBean that uses the cover as its path and is
                // marked TYPE_VIDEO, so the widget previews it as a video and uploadVideo is
                // chosen on send.
                ImageBean imageBean = new ImageBean();
                imageBean.setPath(videoCoverPath);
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

    /**
     * Shows the head of taskQaList. If the list is empty, it ends the task instead: the completion
     * card for SOURCE_REWARD, otherwise a toast and finish. It reads only the first entry of
     * getQaViews.
     */
    private void loadData() {
        if(CollectionUtils.isEmpty(taskQaList)){

            if (source == SOURCE_REWARD) {
                addCompleteHolder();
            } else {
                ToolsUtil.showToast("完成任务，等待审核");
                finish();
            }
            return;
        }

        TargetQaInfoResponse mTargetQaInfoResponse = taskQaList.get(0);
        mQueId = mTargetQaInfoResponse.getQaViews().get(0).getFastQA().getQueId();
        mQueType = mTargetQaInfoResponse.getQaViews().get(0).getFastQA().getQueType();
        // The holder has to exist before the choice options are set on mChooseHolder below.
        initHolder();
        setData(mTargetQaInfoResponse);
        if (mTargetQaInfoResponse.getQaViews().get(0).getFastQA().getQueType() == TYPE_CHOOSE) {
            mChooseHolder.setData(mTargetQaInfoResponse.getQaViews().get(0).getFastQA().getQueItemList());
        }
        String qaFailureReasons = mTargetQaInfoResponse.getQaFailureReasons();

        // Hides the reference area when there are no sample answers and no failure reason. A
        // failure reason takes priority, and in that case the sample answers are not shown.
        if (CollectionUtils.isEmpty(mTargetQaInfoResponse.getGoodAnsList()) && TextUtils.isEmpty(qaFailureReasons)) {
            mBinding.layoutReference.setVisibility(View.GONE);
        } else {
            mBinding.layoutReference.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(qaFailureReasons)) {
                mBinding.tvFailureTitle.setText(mTargetQaInfoResponse.getQaFailureTitle());
                mBinding.tvFailureReasons.setText(qaFailureReasons);
                mBinding.layoutGoodAnswer.setVisibility(View.GONE);
                mBinding.layoutFailure.setVisibility(View.VISIBLE);
            } else {
                // Refills the sample list for this question and starts at the first entry.
                goodAnsList.clear();
                goodAnsList.addAll(mTargetQaInfoResponse.getGoodAnsList());
                goodPosition = 0;
                changeGooodAnswer();
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutFailure.setVisibility(View.GONE);
            }
        }
    }

    private void updateProgress() {
        // For example, 2 completed out of 5 shows "完成进度：2/5" on both progress labels.
        mBinding.tvProgress.setText("完成进度："+this.taskCompleteCount+"/"+this.taskTotalCount);
        mBinding.tvDynamicProgress.setText("完成进度："+this.taskCompleteCount+"/"+this.taskTotalCount);
    }

    /**设置快速问答数据**/
    private void setData(TargetQaInfoResponse response) {
        // Shows only the first answer tip; it is hidden when the list is empty or the first tip is
        // blank. The question number is the completed count plus one.
        TargetQaInfoResponse.QaViewsBean qaViewsBean = response.getQaViews().get(0);

        if (qaViewsBean.getFastQA().getAnswerTips().size() > 0) {
            String tips = qaViewsBean.getFastQA().getAnswerTips().get(0);
            if (!TextUtils.isEmpty(tips)) {
                mBinding.tvAnswerTips.setText(tips);
                mBinding.tvAnswerTips.setVisibility(View.VISIBLE);
                mBinding.ivAnswerTips.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAnswerTips.setVisibility(View.GONE);
                mBinding.ivAnswerTips.setVisibility(View.GONE);
            }

        } else {
            mBinding.tvAnswerTips.setVisibility(View.GONE);
            mBinding.ivAnswerTips.setVisibility(View.GONE);
        }
        // For example, with taskCompleteCount 0 the question is shown as "1：" followed by its
        // name.
        mBinding.tvQuestion.setText((taskCompleteCount+1) + "：" + qaViewsBean.getFastQA().getQueName());

    }

    private void initHolder() {
        // Clears the container so that only one answer widget is shown. A type outside 0 to 5
        // leaves the container empty.
        mBinding.flAnswerContainer.removeAllViews();
        if (mQueType == TYPE_TEXT) {
            addHolder(1);
        } else if (mQueType == TYPE_IMAGE || mQueType == TYPE_VIDEO) {
            addImageHolder();
        } else if (mQueType == TYPE_VOICE) {
            // Voice answers need recording permission. If it is refused,
            // onRequestPermissionsResult closes the screen.
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(2);
        } else if (mQueType == TYPE_CHOOSE) {
            addChooseHolder();
        }
        else if (mQueType == 5) {
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(3);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_good:
                if (goodAns != null && goodAns.getAnsFile() != null) {
                    String fileUrl = goodAns.getAnsFile().getFileUrl();
                    // Video samples open full screen with their first frame. Image samples open in
                    // the photo viewer with the author's id, or with an empty id if there is no
                    // author.
                    if (goodAns.getAnsType() == TYPE_VIDEO) {
                        FullScreenVideoAct.openActivity(this, fileUrl, goodAns.getAnsFile().getFirstImagePath());
                    } else {
                        if (!TextUtils.isEmpty(fileUrl)) {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(fileUrl);
                            SimpleUserInfo simpleUserInfo = goodAns.getSimpleUserInfoView();
                            BigPhotoShowActivity.openActivity(this, images, 0, simpleUserInfo != null ? String.valueOf(simpleUserInfo.getUserId()) : "");
                        }
                    }
                }
                break;
            case R.id.voice_layout:
                // Acts as a toggle: a tap while playing stops the sample, otherwise it plays the
                // sample's file. The answer widget's own voice is stopped so that only one sound
                // plays.
                if (mStatus == AudioPlayStatus.PLAYING) {
                    mAudioPlayer.stop();
                } else {
                    if (goodAns != null && goodAns.getAnsFile() != null) {
                        mAudioPlayer.start(new AudioBean(goodAns.getAnsFile().getFileUrl(), goodPosition + ""));
                        if (holder != null) {
                            holder.stopVoice();
                        }
                    }
                }
                break;
            case R.id.tv_change:
                // Moves to the next sample and wraps around in changeGooodAnswer. For example,
                // with 3 samples, position 2 becomes 3 and is then reset to 0. Playback stops
                // because the sample has changed.
                goodPosition++;
                changeGooodAnswer();
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                }
                break;
            case R.id.tv_public_dynamic:
                // Opens the dynamic publisher for this task. Success returns as
                // AddSquareDynamicDataEvent.
                PublishDynamicActivity.openActivity(this, null, "", "", 10, false,"","",0,taskId);
                break;
            case R.id.iv_close_new:
                showDialog();
                break;
        }
    }

    /**
     * Asks before leaving. onConfirm only dismisses the dialog, and onCancel dismisses it and
     * finishes the activity.
     */
    private void showDialog() {
        ContentTwoButtonDialog newInstance = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("不放弃", "放弃红包", "放弃答题任务将错失红包哦"));
        newInstance.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
                finish();
            }
        });
        newInstance.show(getSupportFragmentManager());
    }

    /**
     * Shows the sample at goodPosition and resets the index to 0 if it has run past the end. Each
     * answer type shows its own layout, and type 4 hides the sample area.
     */
    private void changeGooodAnswer() {
        if (CollectionUtils.isEmpty(goodAnsList)) {
            return;
        }
        if (goodPosition >= goodAnsList.size()) {
            goodPosition = 0;
        }
        goodAns = goodAnsList.get(goodPosition);
        if (goodAns.getSimpleUserInfoView() != null) {
            mBinding.tvGoodNickname.setText(goodAns.getSimpleUserInfoView().getNickName());
            ImageLoader.getInstance().loadPlaceholder(this, goodAns.getSimpleUserInfoView().getUserIcon(), mBinding.ivGoodAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        }
        switch (goodAns.getAnsType()) {
            case TYPE_TEXT:

                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.VISIBLE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.GONE);
                mBinding.tvGoodText.setText(goodAns.getAnsInfo());
                break;
            case TYPE_IMAGE:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.VISIBLE);
                mBinding.ivGoodVideoPlay.setVisibility(View.GONE);
                if (goodAns.getAnsFile() != null) {
                    ImageLoader.getInstance().loadWithError(this, goodAns.getAnsFile().getFileUrl(), mBinding.ivGood, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
                }
                break;
            case TYPE_VOICE:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.VISIBLE);
                mBinding.layoutGoodImage.setVisibility(View.GONE);
                if (goodAns.getAnsFile() != null) {
                    // Shows the voice length as the file's time followed by a ″ sign.
                    mBinding.tvGoodVoiceTime.setText(goodAns.getAnsFile().getTime() + " ″");
                }
                break;
            case TYPE_VIDEO:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.VISIBLE);
                mBinding.ivGoodVideoPlay.setVisibility(View.VISIBLE);
                if (goodAns.getAnsFile() != null) {
                    ImageLoader.getInstance().loadWithError(this, goodAns.getAnsFile().getFirstImagePath(), mBinding.ivGood, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
                }
                break;
            case 4:
                mBinding.layoutGoodAnswer.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicPublicSuccess(AddSquareDynamicDataEvent event) {

        taskCompleteCount++;
        updateProgress();
        loadData();
        mBinding.layoutDynamicTips.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (holder != null) {
            holder.stopVoice();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            // If the first result flag is false, the activity closes through back().
            boolean[] flags = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel);
            if (!flags[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void back() {
        // Sets RESULT_OK and finishes, so the caller receives OK even after a denied permission.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Hides the question area and shows a 329dp square completion card in the centre. It is filled
     * from the finish view of the last fetched bean when one exists.
     */
    private void addCompleteHolder() {

        mBinding.layoutContent.setVisibility(View.GONE);
        mBinding.flComplete.setVisibility(View.VISIBLE);
        CompleteNewTaskHolder mHolder = new CompleteNewTaskHolder();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UIUtils.dp2px(329), UIUtils.dp2px(329));
        layoutParams.gravity = Gravity.CENTER;
        mBinding.flComplete.addView(mHolder.getRootView(), layoutParams);
        mHolder.setActivity(this);
        if (mTaskQaBean != null) {
            mHolder.setData(mTaskQaBean.getDyQaFinishView());
        }
    }



    /**
     * Last bean received from TaskModel. addCompleteHolder reads it, and it is null until the
     * first list arrives.
     */
    private TaskQaBean mTaskQaBean;

    /**
     * Runs after auth succeeds: it shows the loading dialog and asks the model to submit. It does
     * nothing if mModel has not been created yet.
     */
    public void submitAndAuthContent() {
        if (mModel != null) {
            LoadingUtils.showLoadingDialog(getSupportFragmentManager());
            mModel.assiatantAuthSuccAndSubmit();
        }
    }


}
