/*
 * Runs a step-by-step answering screen for a questionnaire task: it loads a TaskUGCResponse
 * through GirlUGCModel, shows the answered and current items in a list, and builds an input panel
 * for the current item's answer type (text, voice, image or video). mTaskQaBean holds the server
 * data. The cursor fields (mCurrentTaskIndex, mCurrentTaskAnswerIndex, mCurrentTaskAppendIndex,
 * mCurrentTaskGiftIndex), currentReg and the flags isNeedUpdateAnswer, isAllAnswerSuccess and
 * isGiftAnswering decide which item is current. Data arrives in initDataObserver, which positions
 * the cursors with firstInitCuttentTask; caculateCuttentTask then builds the visible list and
 * calls handleDataAndRefreshView, and the send callbacks in the input panels call the model's
 * upload methods. Each successful upload writes the answer back into mTaskQaBean with
 * changeOrginResponseData and then moves the cursors forward. When every item already has an
 * answer, the same loop instead walks through the items whose status is 2.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.girl.adapter.TaskUGCContentAdapter;
import com.yy.leopard.business.fastqa.girl.bean.AnswerFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.AppendFillViewBean;
import com.yy.leopard.business.fastqa.girl.bean.QueFillViewBean;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.dialog.TaskCollectionQaDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskUGCPointsDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskUGCTipsDialog;
import com.yy.leopard.business.fastqa.girl.event.CompleteTaskEvent;
import com.yy.leopard.business.fastqa.girl.holder.ImageHolderTaskCollect;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolderTaskCollect;
import com.yy.leopard.business.fastqa.girl.model.GirlUGCModel;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskUGCResponse;
import com.yy.leopard.business.fastqa.girl.utils.TaskUGCUtils;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.databinding.ActivityTaskUgcBinding;
import com.yy.leopard.inter.CommonDialogListener;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.lib.videorecord.activity.CustormBeautyActivity;
import com.yy.lib.videorecord.activity.CustormVideoPreviewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;

/**
 * 任务问答填写页
 */
public class TaskUGCActivity extends BaseActivity<ActivityTaskUgcBinding> implements View.OnClickListener {
    // 来源：福利中心
    public static final int SOURCE_WELFARE = 0;
    // 来源：交友魅力，不显示底部填写区域
    public static final int SOURCE_DATINGCHARM = 1;

    /**
     * Answer-type codes, compared with getQueType() in refreshHolder and with getAnsType() in
     * changeOrginResponseData; refreshHolder also branches on the unnamed values 4 and 5, which
     * have no constant here.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * Read from the "taskId" extra with default 0 in initViews, then passed to every model request
     * and posted in CompleteTaskEvent.
     */
    private long taskId;// 任务Id
    /**
     * Defaults to 0 when the extra is missing; firstInitCuttentTask shows the guide dialog only
     * when this is 0 or equals UserUtil.getUid().
     */
    private long mUserId;// 目标用户id
    private String mUserIcon;// 用户头像

    /**
     * Obtained in initDataObserver; every network request goes through it, and its LiveData
     * delivers the loaded task, a replacement question and upload results.
     */
    private GirlUGCModel mModel;

    /**
     * Request codes that onActivityResult and onRequestPermissionsResult use to tell results
     * apart; PERMISSION_CODE is passed to RecorderHelper whenever a voice input panel is built.
     */
    private final int CHOOSE_IMAGE_CODE = 13001;// 选择图片
    private final int RECORD_VIDEO_CODE = 13002;// 录制视频
    private final int PERMISSION_CODE = 100;// 录音权限

    /**
     * Built in initViews with a reference to contentData; updateContentRecyclerView hands it that
     * same list again through setNewData before notifyDataSetChanged.
     */
    private TaskUGCContentAdapter contentAdapter;// 内容adapter
    /**
     * Display rows for the adapter; every refresh path clears it first and then fills it through
     * handleDataAndRefreshView, so rows never pile up across refreshes.
     */
    public List<QueFillViewBean> contentData = new ArrayList<>();//上面模型的数据

    //另一部分录制的holder
    private VoiceHolderTaskCollect holder;
    /**
     * Replaced by a new instance each time addImageHolder runs; onActivityResult pushes the picked
     * image or recorded video into whichever instance is current, and skips this when it is null.
     */
    private ImageHolderTaskCollect mImageHolder;
    /**
     * Created in initViews and shared with the adapter through setCurrentTaskCollectBean; the
     * voice panel stops it when recording or playing starts, and onDestroy stops it and clears it.
     */
    private AudioPlayer mAudioPlayer;//语音播放
    /**
     * Set by refreshHolder from the current question or append; addImageHolder copies it into the
     * ImageBean type, so the image panel starts in image (1) or video (3) mode.
     */
    private int mCurrentQueType;// 当前填写类型

    /**
     * Group index: 0 to 2 for the regular groups, and 3 or more for the FastQAList round. It
     * starts from getCurrentReg() and increases by one when the last item of a group is answered.
     */
    private int currentReg = 0;// 当前分组编号
    /**
     * Server data for the whole task; upload results are written back into its lists, while the
     * visible list is often rebuilt from TaskUGCUtils.deepCopy results of those lists.
     */
    private TaskUGCResponse mTaskQaBean;//服务器返回的数据

    /********************** 状态相关 ****/
    private int mCurrentTaskIndex = 0;//当前总的位置,重回位置
    /**
     * Cursor into the current question's answer list; used only when the question's queFor is not
     * 0.
     */
    private int mCurrentTaskAnswerIndex = 0;// 当前处理的答题id
    /**
     * Cursor into the append list of the answer at mCurrentTaskAnswerIndex.
     */
    private int mCurrentTaskAppendIndex = 0;// 当前处理的追问id
    /**
     * Cursor into getFastQAList(); used once currentReg reaches 3, or in retry mode after every
     * regular item has succeeded.
     */
    private int mCurrentTaskGiftIndex = 0;// 当前处理的丘比特任务
    /**
     * Set to true only in firstInitCuttentTask when no item is still -1. From then on the screen
     * walks the status-2 items, shows the per-group failure marks and suppresses the tip dialogs.
     */
    private boolean isNeedUpdateAnswer = false;// 判断是新的数据（false）还是失败状态的数据（true）
    /**
     * Recomputed by checkFailedDataAllComplete: it stays true when no regular item has status 2,
     * which sends retry mode on to the FastQAList items.
     */
    private boolean isAllAnswerSuccess = true;// 初始默认全部成功（首次进入）
    /**
     * Tells changeOrginResponseData and the adapter that the current item comes from
     * getFastQAList(); itemGiftEdit, caculateCuttentTask and the retry reset change it.
     */
    private boolean isGiftAnswering = false;// 判断丘比特的数据是否进行答题
    /**
     * The current question. In the regular flow it is the element inside mTaskQaBean, so the
     * status 11 set on it lands in the server data.
     */
    private QueFillViewBean mQueFillViewBean;// 当前数据
    /**
     * In the append flow of caculateCuttentTask and the change observer, this and mAppendBean are
     * taken from the deepCopy result used for display, not from mTaskQaBean's lists.
     */
    private AnswerFillViewBean mAnswerBean;// 答题数据
    private AppendFillViewBean mAppendBean;// 追问数据
    private String lastQueId;// 最后一个id
    /**
     * SOURCE_DATINGCHARM makes refreshHolder hide the input container; SOURCE_WELFARE enables the
     * scroll to the FastQAList area in retry mode.
     */
    private int mSource = SOURCE_WELFARE;// 进入来源
    /**
     * Count of leaf items whose status is -1 or 2, built by firstInitUnDoneCount. Each successful
     * upload reduces it by one, and the new value goes to answerParam.
     */
    private int totalUnDoneIndex = 0;// 未完成数量

    /**
     * Registers three observers (task data, replacement question, upload success) and sends the
     * first getFillDrama request. The request uses taskId and mUserId, so initViews must already
     * have read them from the intent.
     */
    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The same GirlUGCModel instance serves every later request made from the listeners and
        // callbacks.
        mModel = ViewModelFactory.get(this, GirlUGCModel.class);
        mModel.getFillDramaData().observe(this, new Observer<TaskUGCResponse>() {
            @Override
            public void onChanged(@Nullable TaskUGCResponse data) {
                // A null payload is ignored, and the screen keeps its current state.
                if (data != null) {
                    mTaskQaBean = data;
                    //设置分组标题
                    if (mTaskQaBean.getQueFillViews().size() > 0) {
                        // Once the list is non-empty, indexes 0 to 3 are read, so a non-empty
                        // regNames must have at least four entries to fill the four group titles.
                        if (mTaskQaBean.getRegNames().size() > 0) {
                            mBinding.i.setText(mTaskQaBean.getRegNames().get(0));
                            mBinding.j.setText(mTaskQaBean.getRegNames().get(1));
                            mBinding.k.setText(mTaskQaBean.getRegNames().get(2));
                            mBinding.l.setText(mTaskQaBean.getRegNames().get(3));
                        }
                        // Clears the old rows before the undone count and the cursor scan run; the
                        // count is taken first so the totals reflect the data before any cursor
                        // moves.
                        contentData.clear();
                        //统计未完成数量
                        firstInitUnDoneCount();
                        //首次进入初始化
                        firstInitCuttentTask();
                    }
                }
            }
        });
        //请求接口数据
        mModel.getFillDrama(taskId, mUserId);
        //换一条问题后更新数据
        mModel.getChangeQueData().observe(this, new Observer<QueFillViewBean>() {
            @Override
            public void onChanged(@Nullable QueFillViewBean queFillViewBean) {
                // A replacement append question that lacks answers or appends is discarded, and
                // changeQue is asked again with the same current id and drama sign, so the swap
                // happens only once a complete question arrives.
                if (!checkQaComplete(queFillViewBean)) {
                    mModel.changeQue(getCurrnetQueId(), taskId, queFillViewBean.getDramaSign());
                } else {
                    //提取数据
                    contentData.clear();
                    // The replacement is stored with an empty start-pop text before it overwrites
                    // the entry at mCurrentTaskIndex in mTaskQaBean.
                    queFillViewBean.setStartPopContent("");
                    // Remove then add at the same index swaps the question in place, so the cursor
                    // keeps pointing at the new question.
                    mTaskQaBean.getQueFillViews().remove(mCurrentTaskIndex);
                    mTaskQaBean.getQueFillViews().add(mCurrentTaskIndex, queFillViewBean);
                    mQueFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                    // For a plain question (queFor 0), the display source is the deepCopy of the
                    // earlier questions plus the new question, marked with status 11.
                    if (mQueFillViewBean.getQueFor() == 0) {
                        mQueFillViewBean.setStatus(11);
                        List<QueFillViewBean> subList = TaskUGCUtils.deepCopy(mTaskQaBean.getQueFillViews().subList(0, mCurrentTaskIndex));
                        subList.add(queFillViewBean);
                        //更新数据源刷新界面
                        handleDataAndRefreshView(subList);
                    } else {
                        // For an append question, the answers before the cursor are kept whole and
                        // the current answer is cut to appends 0..mCurrentTaskAppendIndex.
                        // Example: answer cursor 1 and append cursor 2 show all of answer 0 and
                        // appends 0 to 2 of answer 1.
                        List<QueFillViewBean> subList = TaskUGCUtils.deepCopy(mTaskQaBean.getQueFillViews().subList(0, mCurrentTaskIndex));
                        QueFillViewBean queFillViewBeanCopy = TaskUGCUtils.deepCopy(queFillViewBean);
                        List<AnswerFillViewBean> answerFillViewBeans = TaskUGCUtils.deepCopy(queFillViewBeanCopy.getAnswerFillList().subList(0, mCurrentTaskAnswerIndex));
                        AnswerFillViewBean answerFillViewBean = queFillViewBeanCopy.getAnswerFillList().get(mCurrentTaskAnswerIndex);
                        answerFillViewBean.setAppendFillViewList(TaskUGCUtils.deepCopy(answerFillViewBean.getAppendFillViewList().subList(0, mCurrentTaskAppendIndex + 1)));
                        answerFillViewBeans.add(answerFillViewBean);

                        queFillViewBeanCopy.setAnswerFillList(answerFillViewBeans);
                        subList.add(queFillViewBeanCopy);

                        // The answer and append cursors now refer to the trimmed copy built above;
                        // the next two status updates touch the stored question and that copy's
                        // append.
                        mAnswerBean = answerFillViewBean;
                        mAppendBean = mAnswerBean.getAppendFillViewList().get(mCurrentTaskAppendIndex);

                        mQueFillViewBean.setStatus(11);
                        mAppendBean.setStatus(11);

                        //更新数据源刷新界面
                        handleDataAndRefreshView(subList);
                    }
                }
            }
        });
        //上传成功，更新数据
        mModel.getAnswerSuccessData().observe(this, new Observer<AnswerQaResponse>() {
            // Called after each successful upload, whether it was text, voice, image or video.
            @Override
            public void onChanged(@Nullable AnswerQaResponse data) {
                // Closes the loading dialog opened by the send callbacks.
                LoadingUtils.closeLoadingDialog();
                // The end-pop tip is keyed by the current question id with type 1;
                // showTaskUGCTipsDialog skips it in retry mode or when the text is empty.
                String endPopContent = mQueFillViewBean.getEndPopContent();
                showTaskUGCTipsDialog(TaskUGCUtils.getQueId(mQueFillViewBean), endPopContent, 1);
                // 更新原始数据
                changeOrginResponseData(data);
                totalUnDoneIndex--;
                // Retry mode: every cursor and current bean is reset, then both failure scans run
                // again from index 0 to find the next status-2 item.
                if (isNeedUpdateAnswer) {
                    isGiftAnswering = false;// 立即关闭标志位
                    mQueFillViewBean = null;
                    mAnswerBean = null;
                    mAppendBean = null;
                    mCurrentTaskIndex = 0;
                    mCurrentTaskAnswerIndex = 0;
                    mCurrentTaskAppendIndex = 0;
                    mCurrentTaskGiftIndex = 0;
                    // 按顺序遍历
                    checkFailedDataAllComplete();
                    // No failed regular item is left. If no FastQAList item has status 2 either,
                    // the task reports completion (answerParam flag 1, CompleteTaskEvent,
                    // finishFill), shows the review dialog and returns; otherwise
                    // caculateCuttentTask opens the failed FastQAList item.
                    if (isAllAnswerSuccess) {
                        // 判断丘比特数据是否全部成功
                        if (checkFailedGiftDataAllComplete()) {
                            // 全部完成
                            mModel.answerParam(data.getLastQueId(), totalUnDoneIndex, 1);
                            EventBus.getDefault().post(new CompleteTaskEvent(String.valueOf(taskId)));
                            mModel.finishFill(taskId);
                            showUpdateDialog();
                            return;
                        } else {
                            // 处理第三轮数据
                            caculateCuttentTask();
                        }
                    } else {
                        // 仍有失败数据
                        caculateCuttentTask();
                    }
                    // The same call with flag 0 reports progress without finishing; it runs only
                    // when a failed item remains.
                    mModel.answerParam(data.getLastQueId(), totalUnDoneIndex, 0);
                } else {
                    //非失败重传, 判断是否已经完成
                    if (currentReg >= 3) {
                        // FastQAList round: the task completes once the last entry is answered.
                        // Example: size 3 and gift cursor 2 give 3 >= 3, so the list is refreshed,
                        // finishFill is called, and one second later the event is posted and the
                        // points dialog opens.
                        if (mCurrentTaskGiftIndex + 1 >= mTaskQaBean.getFastQAList().size()) {
                            updateContentRecyclerView();
                            updateIndicator();
                            mBinding.b.scrollToPosition(contentAdapter.getItemCount() - 1);
                            mModel.answerParam(data.getLastQueId(), totalUnDoneIndex, 1);
                            mModel.finishFill(taskId);
                            UIUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new CompleteTaskEvent(String.valueOf(taskId)));
                                    showTaskPointsDialog();
                                }
                            }, 1000);
                            return;
                        } else {
                            // Otherwise the cursor only moves to the next entry; the delayed
                            // caculateCuttentTask below builds its row and panel.
                            mCurrentTaskGiftIndex++;
                        }
                    } else {
                        // Redraws the list with the new answer before the cursors move, so the
                        // scroll target still uses the answered item's position.
                        updateContentRecyclerView();
                        // A plain question always moves to the next question. Passing the last
                        // question of a group also moves currentReg on, so the FastQAList round
                        // begins after group 2 ends.
                        if (mQueFillViewBean.getQueFor() == 0) {
                            //是否是分组当中的最后一条，不是的话无动作，是的话执行标题的下标+1
                            if (isRegLast()) {
                                currentReg++;
                                updateIndicator();
                            }
                            mCurrentTaskIndex++;
                            mCurrentTaskAnswerIndex = 0;
                            mCurrentTaskAppendIndex = 0;
                            mAnswerBean = null;
                            mAppendBean = null;
                        } else {
                            // Order inside an append question: next append, then next answer, then
                            // next question. Example: two answers with append counts 2 and 1 go
                            // (0,0), (0,1), (1,0), then on to the next question.
                            if (isLastAppend()) {
                                if (isLastAnswer()) {
                                    if (isRegLast()) {
                                        currentReg++;
                                        updateIndicator();
                                    }
                                    mCurrentTaskIndex++;
                                    mCurrentTaskAnswerIndex = 0;
                                    mCurrentTaskAppendIndex = 0;
                                    mAnswerBean = null;
                                    mAppendBean = null;
                                } else {
                                    mCurrentTaskAnswerIndex++;
                                    mCurrentTaskAppendIndex = 0;
                                    mAnswerBean = null;
                                    mAppendBean = null;
                                }
                            } else {
                                mCurrentTaskAppendIndex++;
                                mAppendBean = null;
                            }
                        }
                    }
                    // Reports progress with flag 0; the completion branch above sends flag 1 and
                    // returns before reaching here.
                    mModel.answerParam(data.getLastQueId(), totalUnDoneIndex, 0);
                    // Scrolls at once, and again one second later after caculateCuttentTask has
                    // added the next item's rows, so the new item ends up in view.
                    mBinding.b.scrollToPosition(contentAdapter.getItemCount() - 1);
                    //滑动到最底部 更新数据
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            caculateCuttentTask();
                            mBinding.b.scrollToPosition(contentAdapter.getItemCount() - 1);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_ugc;
    }


    /**
     * Reads the launch extras: taskId and toUserid default to 0, source defaults to
     * SOURCE_WELFARE, and userIcon is null when it is missing.
     */
    @Override
    public void initViews() {
        taskId = getIntent().getLongExtra("taskId", 0);
        mUserId = getIntent().getLongExtra("toUserid", 0);
        mUserIcon = getIntent().getStringExtra("userIcon");
        mSource = getIntent().getIntExtra("source", SOURCE_WELFARE);// 默认为0
        //问卷内容
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.b.setLayoutManager(layoutManager);
        // The adapter receives the live contentData list plus the icon and the source, which it
        // uses when drawing rows.
        contentAdapter = new TaskUGCContentAdapter(contentData, this, mUserIcon, mSource);
        mBinding.b.setAdapter(contentAdapter);
        contentAdapter.setmListener(new TaskUGCContentAdapter.Listener() {
            //换一条事件回调
            @Override
            public void itemChange(int position, QueFillViewBean queFillViewBean) {
                //拿到追问的编号
                mModel.changeQue(getCurrnetQueId(), taskId, queFillViewBean.getDramaSign());
                // Sends the change click to analytics with 0 for an append question (queFor 1) and
                // 1 otherwise; the replacement question arrives later through getChangeQueData.
                if (mQueFillViewBean.getQueFor() == 1) {
                    UmsAgentApiManager.trackXqChangeOneClick(0, getCurrnetQueId(), mQueFillViewBean.getQueContent());
                } else {
                    UmsAgentApiManager.trackXqChangeOneClick(1, getCurrnetQueId(), mQueFillViewBean.getQueContent());
                }
            }

            // 丘比特高亮事件
            @Override
            public void itemGiftEdit(int position, QueFillViewBean queFillViewBean) {
                // Jumps to a FastQAList entry by adapter position. Only the input panel is
                // rebuilt; the list and the regular cursors stay as they are.
                mCurrentTaskGiftIndex = position;
                mQueFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex);
                mAnswerBean = null;
                mAppendBean = null;
                isGiftAnswering = true;
                refreshHolder();
            }

            // 常规追问编辑
            @Override
            public void itemNormalAEdit(int position, int anwerIndex, int appendIndex, QueFillViewBean tempBean) {
                // 问题得位置 = 当前位置数 - 所属分组 - 1（减掉分组条目）
                mCurrentTaskIndex = position - tempBean.getBelongReg() - 1;
                // Example of the index formula above: adapter position 5 in group 1 gives question
                // index 5 - 1 - 1 = 3, one header row per group before it. caculateCuttentTask
                // then shows items up to the chosen answer and append.
                mCurrentTaskAnswerIndex = anwerIndex;
                mCurrentTaskAppendIndex = appendIndex;
                isGiftAnswering = false;
                caculateCuttentTask();
            }

            // 常规问题编辑
            @Override
            public void itemNormalEdit(int position, QueFillViewBean queFillViewBean) {
                // 问题得位置 = 当前位置数 - 所属分组 - 1（减掉分组条目）
                mCurrentTaskIndex = position - queFillViewBean.getBelongReg() - 1;
                // Editing a plain question starts its answer and append cursors from 0 before the
                // list is rebuilt.
                mCurrentTaskAnswerIndex = 0;
                mCurrentTaskAppendIndex = 0;
                mAnswerBean = null;
                mAppendBean = null;
                isGiftAnswering = false;
                caculateCuttentTask();
            }

            @Override
            public void showTips(String title, int type, String content) {
                // Tips opened from the list use type 0, so their "shown once" keys differ from the
                // end-pop tips, which use type 1.
                showTaskUGCTipsDialog(title, content, 0);
            }
        });

        //初始化播放类
        mAudioPlayer = new AudioPlayer();
    }

    /**
     * Only the close control mBinding.a gets a listener; onClick finishes the activity for the
     * R.id.collect_close id.
     */
    @Override
    public void initEvents() {
        //关闭按钮点击事件
        mBinding.a.setOnClickListener(this);
    }

    /**
     * 返回结果
     */
    public void back() {
        // RESULT_OK is set before finishing; onRequestPermissionsResult calls this when recording
        // permission is refused.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rebuilds the input panel in mBinding.d for the current item. It clears the container first,
     * so only one panel is ever attached.
     */
    private void refreshHolder() {
        if (mSource == SOURCE_DATINGCHARM) {
            mBinding.d.setVisibility(View.GONE);
            return;
        }
        mBinding.d.setVisibility(View.VISIBLE);
        mBinding.d.removeAllViews();
        // A plain question takes its type from the first answer; an append question reads
        // mAppendBean, so mAppendBean must be set before this runs for any item whose queFor is
        // not 0.
        if (mQueFillViewBean.getQueFor() == 0) {
            mCurrentQueType = mQueFillViewBean.getAnswerFillList().get(0).getQueType();
        } else {
            mCurrentQueType = mAppendBean.getQueType();
        }
        // Types 0 and 4 get the text panel (mode 1), 1 and 3 the image/video panel, 2 the voice
        // panel (mode 2) and 5 mode 3. Both voice-style cases ask for recording permission first,
        // and any other value leaves the container empty.
        if (mCurrentQueType == TYPE_TEXT || mCurrentQueType == 4) {
            addHolder(1);//文本/选择题
        } else if (mCurrentQueType == TYPE_IMAGE || mCurrentQueType == TYPE_VIDEO) {
            addImageHolder();//视频或者图片
        } else if (mCurrentQueType == TYPE_VOICE) {
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(2);//语音
        }
        if (mCurrentQueType == 5) {
            //录制语音/权限
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(3);
        }
    }

    /**
     * 填写文字和语音holder
     */
    private void addHolder(int singleType) {
        // A new holder each time; the previous holder's view was removed by refreshHolder, so this
        // field always refers to the panel on screen.
        holder = new VoiceHolderTaskCollect();
        // Shared playback is stopped whenever the panel starts recording or playing, so two audio
        // sources never overlap.
        holder.setOnPlayVoiceListener(new VoiceHolderTaskCollect.OnPlayVoiceListener() {
            @Override
            public void isRecording() {
                if (mAudioPlayer != null) {
                    //停止
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void startPlaying() {
                if (mAudioPlayer != null) {
                    //停止
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void suspend() {
            }
        });
        holder.setOnSendClickListener(new VoiceHolderTaskCollect.OnSendClickListener() {

            @Override
            public void changeSendWay(int singleType) {
                // Records the new input mode of the current question for analytics.
                HashMap map = new HashMap<>();
                map.put("questionid", getCurrnetQueId());
                map.put("status", singleType);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageChangeClick", map);
            }


            @Override
            public void onEdit() {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", getCurrnetQueId());
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", map);
            }

            // The send click is tracked before validation, so rejected inputs are counted too.
            // Length must be 2 to 100 characters: "a" gets a toast, 100 characters pass and 101
            // get a toast.
            @Override
            public void onSendText(String input) {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", getCurrnetQueId());
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", map);
                if (input.length() < 2) {
                    ToolsUtil.showToast("最少输入2个字");
                    return;
                }
                if (input.length() > 100) {
                    ToolsUtil.showToast("最多输入100个字");
                    return;
                }
                // The loading dialog is closed by the upload-success observer.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                UmsAgentApiManager.trackXqFClickSubmitVideo(0);
                //发送文字处理
                if (mQueFillViewBean != null && mQueFillViewBean.getAnswerFillList().size() != 0) {
                    String appendId = "";
                    if (mAppendBean != null) {
                        if (mQueFillViewBean.getDramaSign().contains("A")) {
                            appendId = mAppendBean.getQueId();
                        }
                    }
                    AnswerFillViewBean answerBean = mQueFillViewBean.getAnswerFillList().get(0);
                    mModel.answerQA(answerBean.getQueId(), appendId, 0, input, taskId, mQueFillViewBean.getDramaSign());
                }
            }


            @Override
            public void onSendVoice(AudioBean audioBean) {
                // Voice is sent with no length check; the loading dialog opens before analytics
                // are sent.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap map = new HashMap<>();
                map.put("questionid", getCurrnetQueId());
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", map);
                UmsAgentApiManager.trackXqFClickSubmitVideo(2);
                if (mQueFillViewBean != null && mQueFillViewBean.getAnswerFillList().size() != 0) {
                    String appendId = "";
                    if (mAppendBean != null) {
                        if (mQueFillViewBean.getDramaSign().contains("A")) {
                            appendId = mAppendBean.getQueId();
                        }
                    }
                    AnswerFillViewBean answerBean = mQueFillViewBean.getAnswerFillList().get(0);
                    mModel.uploadVoice(answerBean.getQueId(), appendId, audioBean, taskId, mQueFillViewBean.getDramaSign());
                }
            }

            @Override
            public void rerecording() {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", getCurrnetQueId());
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageRetryClick", map);
            }
        });
        // The mode passed in (1, 2 or 3 from refreshHolder) selects the panel layout before its
        // view is attached to fill mBinding.d.
        holder.setData(singleType);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.d.addView(holder.getRootView(), layoutParams);
    }

    /**
     * 图片和视频holder
     */
    private void addImageHolder() {
        // The panel starts from an empty ImageBean whose type comes from mCurrentQueType, which
        // selects image or video behaviour.
        mImageHolder = new ImageHolderTaskCollect();
        ImageBean imageBean = new ImageBean();
        imageBean.setType(mCurrentQueType);
        mImageHolder.setData(imageBean);
        mImageHolder.setOnImageClickListener(new ImageHolderTaskCollect.OnImageClickListener() {
            @Override
            public void onChooseImageClick(ImageBean imageBean) {
                // With no chosen file, a video opens the recorder with the question's first tip,
                // and a double tap is dropped by isFastClick; an image opens a picker limited to
                // one image with no camera.
                if (imageBean == null || TextUtils.isEmpty(imageBean.getPath())) {
                    if (imageBean.getType() == TYPE_VIDEO) {
                        if (ToolsUtil.isFastClick()) {
                            return;
                        }
                        String tips = "";
                        if (mQueFillViewBean != null) {
                            if (mQueFillViewBean.getTips().size() > 0) {
                                tips = mQueFillViewBean.getTips().get(0);
                            }
                        }
                        CustormBeautyActivity.openActivity(TaskUGCActivity.this, tips, RECORD_VIDEO_CODE);
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("questionid", getCurrnetQueId());
                        UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", map);
                        new ImagePickerBuilder()
                                .setPickType(ImagePickType.SINGLE)// 单选多选模式
                                .setShowCamera(false)// 显示拍照按钮
                                .setNeedCrop(imageBean.getType() != TYPE_VIDEO)
                                .setMaxCount(1)// 最大可选数量
                                .start(TaskUGCActivity.this, CHOOSE_IMAGE_CODE);
                    }
                } else {
                    // With a file chosen, a tap previews it: a video with its cover, an image in
                    // the large photo viewer.
                    if (imageBean.getType() == TYPE_VIDEO) {
                        CustormVideoPreviewActivity.startPreview(TaskUGCActivity.this, imageBean.getCoverPath(), imageBean.getPath());
                    } else {
                        ArrayList<String> imagePaths = new ArrayList<>();
                        imagePaths.add(imageBean.getPath());
                        BigPhotoShowActivity.openActivity(TaskUGCActivity.this, imagePaths, 0, UserUtil.getUidString());
                    }
                }
            }

            @Override
            public void onSendImageClick(ImageBean imageBean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> maps = new HashMap<>();
                maps.put("questionid", getCurrnetQueId());
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", maps);
                if (mQueFillViewBean == null || mQueFillViewBean.getAnswerFillList().size() == 0) {
                    return;
                }
                String appendId = "";
                if (mAppendBean != null) {
                    if (mQueFillViewBean.getDramaSign().contains("A")) {
                        appendId = mAppendBean.getQueId();
                    }
                }
                AnswerFillViewBean answerBean = mQueFillViewBean.getAnswerFillList().get(0);
                // Video and image use separate upload calls and analytics codes (3 and 1); both
                // reuse the append-id rule from the text send.
                if (imageBean.getType() == TYPE_VIDEO) {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(3);
                    mModel.uploadVideo(answerBean.getQueId(), appendId, imageBean, taskId, mQueFillViewBean.getDramaSign());
                } else {
                    UmsAgentApiManager.trackXqFClickSubmitVideo(1);
                    mModel.uploadImage(answerBean.getQueId(), appendId, imageBean, taskId, mQueFillViewBean.getDramaSign());
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.d.addView(mImageHolder.getRootView(), layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or recorder leaves the panel unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_IMAGE_CODE) {
            // Only the first picked image is used, which matches the picker's maximum count of 1.
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            if (mImageHolder != null && imageBeans.size() > 0) {
                mImageHolder.setData(imageBeans.get(0));
            }
        } else if (requestCode == RECORD_VIDEO_CODE) {
            // Builds an ImageBean from the recorder extras, with 0 for any missing size or
            // duration, and marks it as type 3 (TYPE_VIDEO) so the panel treats it as a video.
            String videoPath = data.getStringExtra("videoPath");
            String videoCoverPath = data.getStringExtra("videoCoverPath");
            int videoWidth = data.getIntExtra("videoWidth", 0);
            int videoHeight = data.getIntExtra("videoHeight", 0);
            int videoDuration = data.getIntExtra("videoDuration", 0);

            ImageBean bean = new ImageBean();
            bean.setCoverPath(videoCoverPath);
            bean.setPath(videoPath);
            bean.setWidth(videoWidth);
            bean.setHeight(videoHeight);
            bean.setDuration(videoDuration);
            bean.setType(3);
            if (mImageHolder != null) {
                mImageHolder.setData(bean);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's animators and stops playback. The player field is set to null, so
        // later holder callbacks skip the stop call.
        contentAdapter.releatObjectAnimator();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE://录音权限结果，未授权则返回
                // Element 0 of the PermissionsUtil result is false when recording was not granted;
                // the screen then closes through back().
                if (!PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel)[0]) {
                    back();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.collect_close) {
            finish();
        }
    }

    /**
     * Short launcher: toUserid stays 0, so the screen counts as the user's own, and the source
     * falls back to SOURCE_WELFARE.
     */
    public static void openActivity(Context context, long taskId) {
        Intent intent = new Intent(context, TaskUGCActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    public static void openActivity(Context context, long taskId, long toUserid, String userIcon, int souce) {
        Intent intent = new Intent(context, TaskUGCActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("toUserid", toUserid);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("source", souce);
        context.startActivity(intent);
    }

    /**
     * 展示首次引导对话框
     */
    private void showFirstSecondDialog() {
        // 已展示过则不再展示
        boolean isDialogShowed = ShareUtil.getBoolean("TASK_UGC_GUIDE_SHOW", false);
        // The guide dialog shows at most once: the flag is saved before showing, so it stays
        // marked even if the dialog is closed at once.
        if (isDialogShowed) {
            return;
        }
        ShareUtil.putBoolean("TASK_UGC_GUIDE_SHOW", true);

        TaskCollectionQaDialog.createInstance().show(getSupportFragmentManager());
    }

    /**
     * 展示更新对话框
     */
    private void showFirstSecondUpdateDialog() {
        // Passes the stored level and level rate from the loaded response into the dialog.
        TaskCollectionQaDialog.createInstance(mTaskQaBean.getLevel(), mTaskQaBean.getLevelRate()).show(getSupportFragmentManager());
    }

    /**
     * 展示积分弹框
     */
    private void showTaskPointsDialog() {
        // Confirming the points dialog closes the screen; cancelling leaves it open.
        TaskUGCPointsDialog dialog = TaskUGCPointsDialog.newInstance(mTaskQaBean.getTaskIntegral());
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 第一次进入初始化，初始化当前的问题列表
     */
    private void firstInitCuttentTask() {
        // Finds the first unanswered item (status -1) in list order. Example: q0 plain and
        // answered, and q1 an append question whose answer 0 has appends [answered, -1], give
        // index 1, answer 0, append 1. If an append question lacks answers or appends, the data is
        // requested again and nothing is built.
        currentReg = mTaskQaBean.getCurrentReg();
        boolean isQAFilled = true;//判断是否填满了所有问题
        // 找到第一个未填写的问题
        outerLoop:
        for (int i = 0; i < mTaskQaBean.getQueFillViews().size(); i++) {
            QueFillViewBean queFillViewBean = mTaskQaBean.getQueFillViews().get(i);
            if (queFillViewBean.getQueFor() == 0) {
                AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                // status == -1 表示未填写
                if (answerFillViewBean.getStatus() == -1) {
                    mCurrentTaskIndex = i;
                    isQAFilled = false;
                    break;
                }
            } else {
                if (!checkQaComplete(queFillViewBean)) {
                    //追问数据不完整，重新请求
                    mModel.getFillDrama(taskId, mUserId);
                    return;
                }
                // 按顺序查找第一个未填写的追问
                for (int j = 0; j < queFillViewBean.getAnswerFillList().size(); j++) {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(j);
                    for (int k = 0; k < answerFillViewBean.getAppendFillViewList().size(); k++) {
                        AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(k);
                        if (appendFillViewBean.getStatus() == -1) {
                            mCurrentTaskIndex = i;
                            mCurrentTaskAnswerIndex = j;
                            mCurrentTaskAppendIndex = k;
                            isQAFilled = false;
                            break outerLoop;
                        }
                    }
                }
            }
        }
        // 计算丘比特
        boolean isGiftFilled = true;
        // FastQAList entries are scanned only when currentReg is already 3 or more and every
        // regular item is filled; otherwise isGiftFilled stays true.
        if (currentReg >= 3 && isQAFilled) {
            // 找到第一个未填完的题目
            for (int i = 0; i < mTaskQaBean.getFastQAList().size(); i++) {
                QueFillViewBean queFillViewBean = mTaskQaBean.getFastQAList().get(i);
                AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                if (answerFillViewBean.getStatus() == -1) {
                    mCurrentTaskGiftIndex = i;
                    isGiftFilled = false;
                    break;
                }
            }
        }
        // 第三轮任务和正常任务都已填写，则处理填写失败的
        if (isQAFilled && isGiftFilled) {
            // Nothing is left unfilled, so the screen switches to retry mode. The FastQAList scan
            // for status 2 runs only when no regular item has failed, and it places the gift
            // cursor.
            isNeedUpdateAnswer = true;
            checkFailedDataAllComplete();
            if (isAllAnswerSuccess) {
                checkFailedGiftDataAllComplete();
            }
        }
        //计算并拿到当前问题列表
        caculateCuttentTask();
        //根据条件弹框
        if (mTaskQaBean.getSecondCreate() == 1) {
            // For a second creation, an existing level shows the update dialog and the score row;
            // without a level, only the user's own task shows the guide.
            if (!FileUtil.isEmpty(mTaskQaBean.getLevel())) {
                // 已有评分时弹出更新弹框
                showFirstSecondUpdateDialog();
                mBinding.n.setVisibility(View.VISIBLE);
                mBinding.o.setText("答题评分：" + mTaskQaBean.getLevel());
            } else {
                if (mUserId == 0 || mUserId == UserUtil.getUid()) {
                    // 自己才展示
                    showFirstSecondDialog();
                }
            }
        }
    }

    /**
     * 第一次进入初始化，初始化总等待填写数
     */
    private void firstInitUnDoneCount() {
        // 遍历整个数据
        for (int i = 0; i < mTaskQaBean.getQueFillViews().size(); i++) {
            // Counts leaf items with status -1 or 2: one per plain question, one per append, one
            // per FastQAList entry. Example: a plain -1 question and an append question with
            // appends [2, answered] add 2.
            QueFillViewBean queFillViewBean = mTaskQaBean.getQueFillViews().get(i);
            if (queFillViewBean.getQueFor() == 0) {
                AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                if (answerFillViewBean.getStatus() == -1 || answerFillViewBean.getStatus() == 2) {
                    totalUnDoneIndex++;
                }
            } else {
                // Incomplete append data makes the screen fetch again, and the count is set to 0
                // so the next response can count from scratch.
                if (!checkQaComplete(queFillViewBean)) {
                    //追问数据不完整，重新请求
                    mModel.getFillDrama(taskId, mUserId);
                    totalUnDoneIndex = 0;
                    return;
                }
                for (int j = 0; j < queFillViewBean.getAnswerFillList().size(); j++) {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(j);
                    for (int k = 0; k < answerFillViewBean.getAppendFillViewList().size(); k++) {
                        AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(k);
                        if (appendFillViewBean.getStatus() == -1 || appendFillViewBean.getStatus() == 2) {
                            totalUnDoneIndex++;
                        }
                    }
                }
            }
        }
        // 开始遍历丘比特数据
        for (int i = 0; i < mTaskQaBean.getFastQAList().size(); i++) {
            QueFillViewBean queFillViewBean = mTaskQaBean.getFastQAList().get(i);
            AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
            if (answerFillViewBean.getStatus() == -1 || answerFillViewBean.getStatus() == 2) {
                totalUnDoneIndex++;
            }
        }
    }

    /**
     * 计算并拿到当前问题列表
     */
    private void caculateCuttentTask() {
        // Picks the current item from the cursors and rebuilds the display. It does nothing until
        // the first response has arrived.
        if (mTaskQaBean == null) {
            return;
        }
        // 是否有上传失败的数据
        if (isNeedUpdateAnswer) {
            // 有部分上传失败
            if (isAllAnswerSuccess) {
                // 全部成功后直接判断第三个数据是否回答
                mQueFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex);
                isGiftAnswering = true;
                mAnswerBean = null;
                mAppendBean = null;
            } else {
                mQueFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                if (mQueFillViewBean.getQueFor() == 1) {
                    // Here mAnswerBean and mAppendBean point into mTaskQaBean's own lists, unlike
                    // the regular path below.
                    mAnswerBean = mQueFillViewBean.getAnswerFillList().get(mCurrentTaskAnswerIndex);
                    mAppendBean = mAnswerBean.getAppendFillViewList().get(mCurrentTaskAppendIndex);
                }
                isGiftAnswering = false;
            }
            contentData.clear();
            // 刷新界面
            handleDataAndRefreshView(mTaskQaBean.getQueFillViews());
        } else {
            // The FastQAList round shows every regular question and marks the FastQAList entry at
            // the cursor with status 11.
            if (currentReg >= 3) {
                //第三轮，处理丘比特
                contentData.clear();
                isGiftAnswering = true;
                mAnswerBean = null;
                mAppendBean = null;
                List<QueFillViewBean> subList = mTaskQaBean.getQueFillViews();
                mQueFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex);
                mQueFillViewBean.setStatus(11);
                handleDataAndRefreshView(subList);
            } else if (mCurrentTaskIndex <= mTaskQaBean.getQueFillViews().size() - 1) {
                //提取数据
                contentData.clear();
                mQueFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                isGiftAnswering = false;
                if (mQueFillViewBean.getQueFor() == 0) {
                    // A plain question shows the deepCopy of items 0..index inclusive. Example:
                    // index 2 shows three questions.
                    List<QueFillViewBean> subList = TaskUGCUtils.deepCopy(mTaskQaBean.getQueFillViews().subList(0, mCurrentTaskIndex + 1));
                    mQueFillViewBean.setStatus(11);
                    //更新数据源刷新界面
                    handleDataAndRefreshView(subList);
                } else {
                    List<QueFillViewBean> subList = TaskUGCUtils.deepCopy(mTaskQaBean.getQueFillViews().subList(0, mCurrentTaskIndex));
                    QueFillViewBean queFillViewBeanCopy = TaskUGCUtils.deepCopy(mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex));
                    // An answer list or append list that is empty returns before any refresh,
                    // which leaves contentData cleared and the panel unchanged.
                    List<AnswerFillViewBean> answerFillViewBeans = TaskUGCUtils.deepCopy(queFillViewBeanCopy.getAnswerFillList().subList(0, mCurrentTaskAnswerIndex));
                    if (queFillViewBeanCopy.getAnswerFillList().size() == 0) {
                        return;
                    }
                    AnswerFillViewBean answerFillViewBean = TaskUGCUtils.deepCopy(queFillViewBeanCopy.getAnswerFillList().get(mCurrentTaskAnswerIndex));
                    if (answerFillViewBean.getAppendFillViewList().size() == 0) {
                        return;
                    }
                    // The current answer is cut to appends 0..mCurrentTaskAppendIndex. Example:
                    // append cursor 1 of 3 shows two appends.
                    answerFillViewBean.setAppendFillViewList(TaskUGCUtils.deepCopy(answerFillViewBean.getAppendFillViewList().subList(0, mCurrentTaskAppendIndex + 1)));
                    answerFillViewBeans.add(answerFillViewBean);

                    queFillViewBeanCopy.setAnswerFillList(answerFillViewBeans);
                    subList.add(queFillViewBeanCopy);

                    // The append marked with status 11 here comes from the deepCopy result used
                    // for display, while mQueFillViewBean is the stored question.
                    mAnswerBean = answerFillViewBean;
                    mAppendBean = mAnswerBean.getAppendFillViewList().get(mCurrentTaskAppendIndex);

                    mQueFillViewBean.setStatus(11);
                    mAppendBean.setStatus(11);

                    //更新数据源刷新界面
                    handleDataAndRefreshView(subList);
                }
            }
        }
    }

    /**
     * 处理数据，更新ui
     *
     * @param preData
     */
    private void handleDataAndRefreshView(List<QueFillViewBean> preData) {
        //处理成为可以展示的数据源
        List<QueFillViewBean> change = TaskUGCUtils.handleData(preData, mTaskQaBean.getRegNames(), currentReg);
        contentData.addAll(change);
        //刷新指示面板
        updateIndicator();
        //更新问题列表
        updateContentRecyclerView();
        refreshHolder();
    }

    /**
     * 查找第一条回答失败的常规问题
     */
    private void checkFailedDataAllComplete() {
        // 初始状态默认都成功
        isAllAnswerSuccess = true;
        // 按顺序找到第一条失败（status == 2）的数据
        for (int i = 0; i < mTaskQaBean.getQueFillViews().size(); i++) {
            // Stops at the first status-2 item. For a plain question only the question cursor
            // moves, so callers must have reset the answer and append cursors themselves.
            QueFillViewBean queFillViewBean = mTaskQaBean.getQueFillViews().get(i);
            if (queFillViewBean.getQueFor() == 0) {
                // 答题
                AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                if (answerFillViewBean.getStatus() == 2) {
                    // 标记需重传数据
                    mCurrentTaskIndex = i;
                    isAllAnswerSuccess = false;
                    return;
                }
            } else {
                // 追问
                for (int j = 0; j < queFillViewBean.getAnswerFillList().size(); j++) {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(j);
                    for (int k = 0; k < answerFillViewBean.getAppendFillViewList().size(); k++) {
                        AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(k);
                        if (appendFillViewBean.getStatus() == 2) {
                            // 标记需重传数据
                            mCurrentTaskIndex = i;
                            mCurrentTaskAnswerIndex = j;
                            mCurrentTaskAppendIndex = k;
                            isAllAnswerSuccess = false;
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 查找第一条回答失败的丘比特问题
     *
     * @return 没有失败的数据时返回true
     */
    private boolean checkFailedGiftDataAllComplete() {
        // Returns false and moves the gift cursor at the first status-2 entry, and true when none
        // is found, including for an empty list.
        boolean isGiftFilled = false;
        for (int i = 0; i < mTaskQaBean.getFastQAList().size(); i++) {
            QueFillViewBean queFillViewBean = mTaskQaBean.getFastQAList().get(i);
            AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
            // 标记需重传数据
            if (answerFillViewBean.getStatus() == 2) {
                mCurrentTaskGiftIndex = i;
                return isGiftFilled;
            }
        }
        isGiftFilled = true;
        return isGiftFilled;
    }

    /**
     * 更新指示面板
     */
    private void updateIndicator() {
        // Marks finished groups with the background and the title colours. Example: currentReg 1
        // shows titles i and j in #733C77 and k and l in white; any value above 2 colours all four
        // titles.
        if (currentReg == 0) {
            mBinding.p.setBackgroundResource(R.mipmap.task_ugc_indicator_0);
            mBinding.i.setTextColor(Color.parseColor("#733C77"));
            mBinding.j.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.k.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.l.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (currentReg == 1) {
            mBinding.p.setBackgroundResource(R.mipmap.task_ugc_indicator_1);
            mBinding.i.setTextColor(Color.parseColor("#733C77"));
            mBinding.j.setTextColor(Color.parseColor("#733C77"));
            mBinding.k.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.l.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (currentReg == 2) {
            mBinding.p.setBackgroundResource(R.mipmap.task_ugc_indicator_2);
            mBinding.i.setTextColor(Color.parseColor("#733C77"));
            mBinding.j.setTextColor(Color.parseColor("#733C77"));
            mBinding.k.setTextColor(Color.parseColor("#733C77"));
            mBinding.l.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            mBinding.p.setBackgroundResource(R.mipmap.task_ugc_indicator_3);
            mBinding.i.setTextColor(Color.parseColor("#733C77"));
            mBinding.j.setTextColor(Color.parseColor("#733C77"));
            mBinding.k.setTextColor(Color.parseColor("#733C77"));
            mBinding.l.setTextColor(Color.parseColor("#733C77"));
        }
        if (isNeedUpdateAnswer) {
            // 显示各分组的失败标记
            List<Boolean> failList = TaskUGCUtils.getFailureListStatus(mTaskQaBean);
            if (failList.get(0)) {
                mBinding.e.setVisibility(View.VISIBLE);
            } else {
                mBinding.e.setVisibility(View.GONE);
            }
            if (failList.get(1)) {
                mBinding.f.setVisibility(View.VISIBLE);
            } else {
                mBinding.f.setVisibility(View.GONE);
            }
            if (failList.get(2)) {
                mBinding.g.setVisibility(View.VISIBLE);
            } else {
                mBinding.g.setVisibility(View.GONE);
            }
            if (failList.get(3)) {
                mBinding.h.setVisibility(View.VISIBLE);
            } else {
                mBinding.h.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新问题列表
     */
    private void updateContentRecyclerView() {
        List<QueFillViewBean> prepareGifts;
        // Retry mode passes every FastQAList entry to the adapter; otherwise only entries up to
        // the cursor. Example: gift cursor 1 passes the first two.
        if (isNeedUpdateAnswer) {
            // 重传时展示全部丘比特数据
            prepareGifts = TaskUGCUtils.deepCopy(mTaskQaBean.getFastQAList());
        } else {
            // 只展示到当前的丘比特数据
            prepareGifts = TaskUGCUtils.deepCopy(mTaskQaBean.getFastQAList().subList(0, mCurrentTaskGiftIndex + 1));
        }
        // The adapter gets the cursor, the shared player, the FastQAList slice, the male icon and
        // the gift flag before the data is reset and the list redrawn.
        contentAdapter.setCurrentTaskCollectBean(mCurrentTaskIndex, mAudioPlayer, prepareGifts);
        contentAdapter.setqIcon(mTaskQaBean.getMaleIconUrl());
        contentAdapter.setGiftAnswering(isGiftAnswering);
        contentAdapter.setNewData(contentData);
        contentAdapter.releatObjectAnimator();

        contentAdapter.notifyDataSetChanged();
        //滑动到最新的位置（新增布局）
        if (isNeedUpdateAnswer) {
            // 重传
            if (isAllAnswerSuccess) {
                // 常规重传完成，滚动到第三轮
                if (mSource == TaskUGCActivity.SOURCE_WELFARE) {
                    // Once all regular items have succeeded in retry mode, the welfare source
                    // scrolls to the second-to-last row, where the FastQAList area starts.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.b.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(contentAdapter.getItemCount() - 2, 0);
                }
            } else {
                // Position = question index + belongReg + 1, the reverse of the formula in the
                // edit listeners. Example: index 3 in group 1 scrolls to row 5.
                int lastPosition = mCurrentTaskIndex;
                lastPosition += mQueFillViewBean.getBelongReg();
                LinearLayoutManager manager = (LinearLayoutManager) mBinding.b.getLayoutManager();
                manager.scrollToPositionWithOffset(lastPosition + 1, 0);
            }
        } else {
            // 常规答题
            int lastPosition = mCurrentTaskIndex;
            // The same position rule puts the current question at the top in the regular flow.
            lastPosition += mQueFillViewBean.getBelongReg();
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.b.getLayoutManager();
            manager.scrollToPositionWithOffset(lastPosition + 1, 0);
        }
    }

    /*************************************** 状态更新 **************************************************/
    /**
     * 回答成功后，更新原始数据
     *
     * @param data
     */
    private void changeOrginResponseData(AnswerQaResponse data) {
        // Writes the upload result into mTaskQaBean at the item the cursors pick, sets status 12
        // and stores the answer type. Text goes to the content field, image and voice to the file
        // URL, and video to the first image plus the URL. Any other type only gets its status and
        // type set.
        if (isNeedUpdateAnswer) {
            // In retry mode the FastQAList entry is targeted once no regular item has failed or a
            // FastQAList entry is being answered; otherwise the failed regular item at the cursors
            // is targeted.
            if (isAllAnswerSuccess || isGiftAnswering) {
                // 丘比特数据
                AnswerFillViewBean answerFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex).getAnswerFillList().get(0);
                answerFillViewBean.setStatus(12);
                answerFillViewBean.getUgcView().setType(data.getAnsType());
                if (data.getAnsType() == TYPE_TEXT) {
                    answerFillViewBean.setAnswerContent(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_IMAGE) {
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_VOICE) {
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_VIDEO) {
                    answerFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                }
            } else {
                QueFillViewBean queFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                if (queFillViewBean.getQueFor() == 0) {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(0);
                    answerFillViewBean.setStatus(12);
                    answerFillViewBean.getUgcView().setType(data.getAnsType());
                    if (data.getAnsType() == TYPE_TEXT) {
                        answerFillViewBean.setAnswerContent(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_IMAGE) {
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VOICE) {
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VIDEO) {
                        answerFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    }
                } else {
                    AnswerFillViewBean answerFillViewBean = queFillViewBean.getAnswerFillList().get(mCurrentTaskAnswerIndex);
                    AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(mCurrentTaskAppendIndex);
                    appendFillViewBean.setStatus(12);
                    appendFillViewBean.getUgcView().setType(data.getAnsType());
                    if (data.getAnsType() == TYPE_TEXT) {
                        appendFillViewBean.setAppendContent(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_IMAGE) {
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VOICE) {
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VIDEO) {
                        appendFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    }
                }
            }
        } else {
            // 第三轮数据转化
            if (currentReg >= 3) {
                AnswerFillViewBean answerFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex).getAnswerFillList().get(0);
                answerFillViewBean.setStatus(12);
                answerFillViewBean.getUgcView().setType(data.getAnsType());
                if (data.getAnsType() == TYPE_TEXT) {
                    answerFillViewBean.setAnswerContent(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_IMAGE) {
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_VOICE) {
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                } else if (data.getAnsType() == TYPE_VIDEO) {
                    answerFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                    answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                }
            } else {
                // The stored item is looked up again by index rather than through mAnswerBean or
                // mAppendBean, which in this flow point into display copies.
                if (mQueFillViewBean.getQueFor() == 0) {
                    AnswerFillViewBean answerFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex).getAnswerFillList().get(0);
                    answerFillViewBean.setStatus(12);
                    answerFillViewBean.getUgcView().setType(data.getAnsType());
                    if (data.getAnsType() == TYPE_TEXT) {
                        answerFillViewBean.setAnswerContent(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_IMAGE) {
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VOICE) {
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VIDEO) {
                        answerFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                        answerFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    }
                } else {
                    AnswerFillViewBean answerFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex).getAnswerFillList().get(mCurrentTaskAnswerIndex);
                    AppendFillViewBean appendFillViewBean = answerFillViewBean.getAppendFillViewList().get(mCurrentTaskAppendIndex);
                    appendFillViewBean.setStatus(12);
                    appendFillViewBean.getUgcView().setType(data.getAnsType());
                    if (data.getAnsType() == TYPE_TEXT) {
                        appendFillViewBean.setAppendContent(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_IMAGE) {
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VOICE) {
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    } else if (data.getAnsType() == TYPE_VIDEO) {
                        appendFillViewBean.getUgcView().setFirstImagePath(data.getFirstImagePath());
                        appendFillViewBean.getUgcView().setFileUrl(data.getAnsInfo());
                    }
                }
            }
        }
    }

    /**
     * 获取当前的问题id
     *
     * @return
     */
    private String getCurrnetQueId() {
        QueFillViewBean queFillViewBean = null;
        // Picks the current question with the same mode rules as caculateCuttentTask; each branch
        // checks the cursor against the list size.
        if (isNeedUpdateAnswer) {
            if (isAllAnswerSuccess) {
                if (mCurrentTaskGiftIndex < mTaskQaBean.getFastQAList().size()) {
                    queFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex);
                }

            } else {
                if (mCurrentTaskIndex < mTaskQaBean.getQueFillViews().size()) {
                    queFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                }
            }
        } else {
            if (currentReg >= 3) {
                if (mCurrentTaskGiftIndex < mTaskQaBean.getFastQAList().size()) {
                    queFillViewBean = mTaskQaBean.getFastQAList().get(mCurrentTaskGiftIndex);
                }
            } else {
                if (mCurrentTaskIndex < mTaskQaBean.getQueFillViews().size()) {
                    queFillViewBean = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex);
                }
            }
        }
        // A plain question gives the queId of its first answer. An append question gives the queId
        // of the append at the answer and append cursors, or "" when a cursor is past the end of
        // its list.
        if (queFillViewBean.getQueFor() == 0) {
            if (queFillViewBean.getAnswerFillList().size() > 0) {
                return queFillViewBean.getAnswerFillList().get(0).getQueId();
            } else {
                return "";
            }
        } else {
            if (mCurrentTaskAnswerIndex < queFillViewBean.getAnswerFillList().size()) {
                AnswerFillViewBean answerBean;
                answerBean = queFillViewBean.getAnswerFillList().get(mCurrentTaskAnswerIndex);
                if (mCurrentTaskAppendIndex < answerBean.getAppendFillViewList().size()) {
                    return answerBean.getAppendFillViewList().get(mCurrentTaskAppendIndex).getQueId();
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }
    }

    /**
     * 判定当前item是否是分组里的最后一条
     *
     * @return
     */
    private boolean isRegLast() {
        // 当前的索引是最后一个，或者下一个所属分组比当前的更大，才算是该分组的最后一条
        if (mCurrentTaskIndex + 1 >= mTaskQaBean.getQueFillViews().size()) {
            return true;
        } else {
            return mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex + 1).getBelongReg() > mQueFillViewBean.getBelongReg();
        }
    }

    /**
     * 该条回答时追问时，判定当前item是否是追问结尾
     *
     * @return
     */
    private boolean isLastAppend() {
        // Reads mTaskQaBean's full append list, not the trimmed copy. Example: three appends and
        // cursor 2 give true.
        List<AppendFillViewBean> appendFillViewList = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex).getAnswerFillList().get(mCurrentTaskAnswerIndex).getAppendFillViewList();
        return mCurrentTaskAppendIndex + 1 >= appendFillViewList.size();
    }

    /**
     * 该条回答时追问时，判定当前item是否是回答结尾
     *
     * @return
     */
    private boolean isLastAnswer() {
        // True when the answer cursor is on the last answer of the current question.
        List<AnswerFillViewBean> answerFillList = mTaskQaBean.getQueFillViews().get(mCurrentTaskIndex).getAnswerFillList();
        return mCurrentTaskAnswerIndex + 1 >= answerFillList.size();
    }

    /**
     * A plain question always counts as complete. An append question needs a non-empty answer list
     * and a non-empty append list under every answer.
     */
    private boolean checkQaComplete(QueFillViewBean queFillViewBeanF) {
        if (queFillViewBeanF.getQueFor() == 0) {
            return true;
        }
        // 追问判空
        if (CollectionUtils.isEmpty(queFillViewBeanF.getAnswerFillList())) {
            return false;
        }
        // 所有答案的追问判空：任意一项为空即不完整
        for (int i_chile = 0; i_chile < queFillViewBeanF.getAnswerFillList().size(); i_chile++) {
            AnswerFillViewBean answerFillViewBeanTemp = queFillViewBeanF.getAnswerFillList().get(i_chile);
            if (CollectionUtils.isEmpty(answerFillViewBeanTemp.getAppendFillViewList())) {
                return false;
            }
        }
        return true;
    }

    private void showUpdateDialog() {
        // A single-button notice: cancel is hidden, and confirming dismisses it and closes the
        // screen.
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示", "我知道了", "已完成修改，请耐心等待审核..."));
        dialog.setListener(new com.yy.leopard.widget.dialog.impl.CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setCancelBtnVisible(false);
        dialog.show(getSupportFragmentManager());
    }

    private void showTaskUGCTipsDialog(String title, String content, int type) {
        // 内容为空或重传时不弹
        if (FileUtil.isEmpty(content) || isNeedUpdateAnswer) {
            return;
        }

        // 每个提示只展示一次
        String key = "TASK_UGC_DIALOG_TIP_" + type + "_" + title;
        // The key combines type and title, and a missing key counts as not yet shown. Example:
        // type 1 and title "q7" are stored under "TASK_UGC_DIALOG_TIP_1_q7" and set to false after
        // the first show.
        boolean isDialogShowed = ShareUtil.getBoolean(key, true);
        if (isDialogShowed) {
            TaskUGCTipsDialog dialog = TaskUGCTipsDialog.newInstance(content);
            dialog.show(getSupportFragmentManager());
            ShareUtil.putBoolean(key, false);
        }
    }

}
