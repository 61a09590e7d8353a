/*
 * Runs the screen where a user composes a post of text plus up to three images or one video, with
 * an optional topic and friend or intimate-friend notifications, and submits it through
 * DynamicModel. initViews reads the intent extras and builds a four-column grid whose header holds
 * the text box and whose last cell is always an add tile. initEvents wires clicks, and picker or
 * preview results come back through onActivityResult into mResultList, which setAdapterData
 * mirrors into mData. Publishing goes isReady, then an optional phone-mark step, then
 * publishDynamic, and the publish observer posts events and finishes. initEvents and the observers
 * depend on fields set in initViews (mAdapter, mEtContent, topic extras, taskId), so initViews
 * must run first.
 */
package com.yy.leopard.business.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.DynamicNotifyDialog;
import com.yy.leopard.business.dialog.TopicListAllTextDialog;
import com.yy.leopard.business.dynamic.adapter.PublishDynamicAdapter;
import com.yy.leopard.business.dynamic.model.DynamicModel;
import com.yy.leopard.business.dynamic.response.InitDynamicPushResponse;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.business.fastqa.girl.response.TaskInfoBean;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.image.PublishPhotoShowActivity;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.space.dialog.CancelPublicRedGiftDialog;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.databinding.APublishDynamicBinding;
import com.yy.leopard.event.AddNewShowDataEvent;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.event.SendActionEvent;
import com.yy.leopard.widget.FullScreenVideoAct;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * 发布动态界面
 */
public class PublishDynamicActivity extends BaseActivity<APublishDynamicBinding> implements View.OnClickListener {
    /**
     * Text box inside the grid header, found in getHeaderView; its text is sent on publish and its
     * hint comes from the init response.
     */
    private EditText mEtContent;
    /**
     * 已选择的图片/视频
     */
    private ArrayList<ImageBean> mResultList;
    /**
     * 图片选择的requestCode
     */
    private final int CHOOSE_IMAGE_CODE = 1001;
    /**
     * 图片预览的requestCode
     */
    private final int SHOW_BIG_IMAGE_CODE = 1002;
    /**
     * 备注信息完善的requestCode
     */
    private final int PHONE_MARK_CODE = 1003;

    /**
     * 图片\视频选择后显示的列表
     */
    private ArrayList<ImageBean> mData = new ArrayList<>();
    /**
     * Grid adapter over mData, whose last entry is always a placeholder with type -1 that acts as
     * the add tile.
     */
    private PublishDynamicAdapter mAdapter;
    /**
     * 当前选择的数据是图片-1、还是视频-3
     */
    private int currentMediaType;
    /**
     * Supplies the init tips and video switch, the hot topic and the publish call; each result
     * arrives through LiveData observed in initDataObserver.
     */
    private DynamicModel mModel;
    /**
     * Loads the task info for taskId that fills the example block above the grid.
     */
    private TaskModel taskModel;
    /**
     * Makes the text-box click tracking fire only once per screen; reset to false in initViews.
     */
    private boolean hasClickEditText;
    /**
     * 列表头部view
     */
    private View mHeaderView;
    /**
     * 是否可以选视频
     */
    private boolean isCanPublishVideo = true;

    /**
     * 发布动态来源-广场
     */
    public static final int SOURCE_PUBLISHDYNAMIC_SQUARE = 1;
    /**
     * 今日瞬聊
     */
    public static final int SOURCE_PUBLISHDYNAMIC_TODAY = 2;
    /**
     * 发布动态来源-其它
     */
    public static final int SOURCE_PUBLISHDYNAMIC_OTHER = 3;
    /**
     * 发布动态来源-活动banner
     */
    public static final int SOURCE_PUBLISHDYNAMIC_BANNER_ACTION = 4;
    /**
     * 发布动态来源-任务-发布高清正面照
     */
    public static final int SOURCE_PUBLISHDYNAMIC_TASK = 5;
    /**
     * 发布动态来源-消息tab-砸蛋
     */
    public static final int SOURCE_PUBLISHDYNAMIC_MSG_TAB = 6;
    /**
     * 发布动态来源-消息tab-签到
     */
    public static final int SOURCE_PUBLISHDYNAMIC_SIGN_IN = 7;
    /**
     * 发布动态来源-我的空间，女生发布动态按钮
     */
    public static final int SOURCE_PUBLISHDYNAMIC_MY_SPACE = 8;
    /**
     * 发布动态来源-打开任务中心-去编辑个人资料:定向红包活动的提醒发布红包,福利页面的活动的提醒发布红包,任务中心的任务奖励提醒确定发布照片
     */
    public static final int SOURCE_PUBLISHDYNAMIC_TASK_REWARD = 9;
    public static final int SOURCE_PUBLISHDYNAMIC_TASK_NEWUSER = 10;
    //发布来源 : 管理员
    public static final int SOURCE_ADMIN = 11;
    //新手任务（高清正面照+本人）
    public static final int TASK_NOVICE_TASK_DIALOG = 12;
    //发布来源 : 爆照女神   女神攻略
    public static final int SOURCE_GODDESS_STRATEGY = 13;
    //发布来源 : 互动通知
    public static final int SOURCE_INTERACT_NOTICE = 14;
    /**
     * 发布来源
     */
    private int mSource;
    /**
     * When true the picker allows only one item and goPublish receives 1 as its first argument,
     * otherwise 2.
     */
    private boolean mIsActive;
    private String mThemeName;
    /**
     * Read from the "themeId" extra in initViews; mThemeName comes from the "dynamicName" extra.
     */
    private String mThemeId;
    /**
     * Topic attached to the post, or null for none; set from the intent extras, the hot-topic
     * response or the topic dialog, cleared by the delete icon, and its id is sent on publish.
     */
    private TopicBean chooseTopicBean;
    /**
     * Must be numeric text when given together with topicName, because initEvents runs it through
     * Integer.parseInt, which throws NumberFormatException on anything else.
     */
    private String topicId;
    private String topicName;
    /**
     * Passed unchanged to goPublish; defaults to 0 when the extra is absent.
     */
    private int luckyActId;
    /**
     * Latest task info, kept so a tap on the example view can open the matching image or video.
     */
    private TaskInfoBean mTaskInfoBean;
    /**
     * Kept so the publish path can dismiss an open exit dialog before it leaves for the phone-mark
     * page.
     */
    private ContentTwoButtonDialog contentTwoButtonDialog;
    /**
     * Zero means no task: no task info is requested, and the value is still forwarded to
     * goPublish.
     */
    private long taskId;
    /**
     * 动态@通知--好友
     */
    private int atFriend = 1;
    /**
     * 动态@通知--密友
     */
    private int atShip = 1;

    @Override
    public int getContentViewId() {
        return R.layout.a_publish_dynamic;
    }

    /**
     * Creates both view models and registers observers for the publish result, the hot topic, the
     * init data and the task info. It also starts the init and task requests. Results can arrive
     * in any order, so each observer updates only its own views.
     */
    @Override
    public void initDataObserver() {
        taskModel = ViewModelFactory.get(this, TaskModel.class);
        mModel = ViewModelFactory.get(this, DynamicModel.class);
        //发布动态监听
        mModel.getPublishData().observe(this, new Observer<PublishDynamicResponse>() {
            @Override
            public void onChanged(@Nullable PublishDynamicResponse response) {
                // Status 0 means success. A non-null failure shows the server's toast and closes
                // the loading dialog. A null response is ignored.
                if (response != null && response.getStatus() == 0) {
                    // Sends the new post to listeners so square lists can insert it without
                    // reloading.
                    EventBus.getDefault().post(new AddSquareDynamicDataEvent(response.getSquareDynamicView()));
                    Log.e("TAG", "response.getSquareDynamicView():" + response.getSquareDynamicView().getDynamicInfoView().getThemeStatus());
                    // Only the "today" source also gets AddNewShowDataEvent, with the same post.
                    if (mSource == SOURCE_PUBLISHDYNAMIC_TODAY) {
                        EventBus.getDefault().post(new AddNewShowDataEvent(response.getSquareDynamicView()));
                    }
                    //活动banner来源：带话题时通知活动
                    if (mSource == SOURCE_PUBLISHDYNAMIC_BANNER_ACTION) {
                        // Checks the topicId extra, not chooseTopicBean, so a topic picked in the
                        // dialog does not trigger SendActionEvent. The banner source also gets its
                        // own success toast instead of the general one.
                        if (!TextUtils.isEmpty(topicId)) {
                            EventBus.getDefault().post(new SendActionEvent(response.getSquareDynamicView()));
                        }
                        ToolsUtil.showToast("\u53c2\u4e0e\u6210\u529f\uff01");
                    } else {
                        ToolsUtil.showToast("\u53d1\u5e03\u6210\u529f\uff01");
                    }
                    // After finishing, the own dynamic list is reloaded from offset 0 and
                    // USER_IS_DYNAMIC is set to true. checkBack reads that flag the next time it
                    // picks an exit dialog.
                    finish();
                    //刷新个人主页
                    TabMeRepository.getInstance().getDynamicList(UserUtil.getUid(), 0L);
                    //记录已发过动态
                    ShareUtil.putBoolean("USER_IS_DYNAMIC", true);
                } else if (response != null) {
                    // Failure path: the loading dialog is closed here because publishDynamic
                    // opened a non-closable one.
                    ToolsUtil.showToast(response.getToastMsg());
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        });
        // The hot-topic request is made only from initEvents when no topic came in the extras. Its
        // new-user topic is then preselected.
        mModel.getTopicBeanMutableLiveData().observe(this, new Observer<SquareHotTopicBean>() {
            @Override
            public void onChanged(@Nullable SquareHotTopicBean squareHotTopicBean) {
                chooseTopicBean = squareHotTopicBean.getNewUserTopic();
                setChooseTopic();
            }
        });

        //动态发布初始化：输入提示和视频开关
        mModel.initDynamicPush();
        // The server tip replaces the text-box hint. A video switch of 1 allows video picking and
        // any other value forbids it. isCanPublishVideo stays true until this response arrives.
        mModel.getInitDynamicPushData().observe(this, new Observer<InitDynamicPushResponse>() {
            @Override
            public void onChanged(@Nullable InitDynamicPushResponse response) {
                if (response == null) {
                    return;
                }
                mEtContent.setHint(response.getTips());
                isCanPublishVideo = response.getVideoDynamicSwitch() == 1;
            }
        });

        // taskId was read from the intent in initViews; 0 skips the request, so the task observer
        // never fires and the example block stays as the layout defines it.
        if (taskId != 0) {
            taskModel.getTaskInfoByTaskId(taskId);
        }
        taskModel.getTaskInfoMutableLiveData().observe(this, new Observer<TaskInfoBean>() {
            @Override
            public void onChanged(@Nullable TaskInfoBean taskInfoBean) {
                if (taskInfoBean == null) {
                    return;
                }
                mTaskInfoBean = taskInfoBean;
                // With no example media the whole example block is hidden, and the description is
                // not set.
                if (taskInfoBean.getUgcView() == null) {
                    mBinding.clUgcExample.setVisibility(View.GONE);
                    return;
                }
                mBinding.clUgcExample.setVisibility(View.VISIBLE);
                // Turns literal backslash-n sequences from the server into real line breaks, so
                // "a\\nb" shows as two lines.
                mBinding.tvUgcDesc.setText(taskInfoBean.getDesc().replace("\\n", "\n"));
                // Type 1 is an image loaded from its file URL with no play icon. Type 3 is a video
                // shown by its first-frame image with the play icon visible. Other types leave
                // both views unchanged.
                switch (mTaskInfoBean.getUgcView().getType()) {
                    case 1:
                        ImageLoader.getInstance().loadImage(PublishDynamicActivity.this, mTaskInfoBean.getUgcView().getFileUrl(), mBinding.ivUgcExample);
                        mBinding.ivUgcPlay.setVisibility(View.GONE);
                        break;
                    case 3:
                        mBinding.ivUgcPlay.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(PublishDynamicActivity.this, mTaskInfoBean.getUgcView().getFirstImagePath(), mBinding.ivUgcExample);
                        break;
                }
            }
        });
    }

    /**
     * Wires the click handlers, including the grid's per-item handler, and then sets the initial
     * topic: from the extras if both are present, otherwise through a hot-topic request.
     */
    @Override
    public void initEvents() {
        mBinding.ivUgcExample.setOnClickListener(this);
        mBinding.rlGuideDelete.setOnClickListener(this);
        mBinding.tvPublish.setOnClickListener(this);
        mBinding.tvCanclePublish.setOnClickListener(this);
        mBinding.tvNotify.setOnClickListener(this);
        mBinding.ivDeleteFriend.setOnClickListener(this);
        mBinding.ivDeleteIntimate.setOnClickListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_icon) {
                    // Positions index mData. Any position before the last is selected media and
                    // the last one is the add tile; with two images mData has three entries, so
                    // position 2 opens the picker.
                    if (position < mData.size() - 1) {
                        // A video can only be the single selection, so its preview always uses the
                        // first result item.
                        if (mData.get(position).getType() == 3) {
                            PublishFullScreenVideoAct.openActivity(PublishDynamicActivity.this, mResultList.get(0).getPath(), mResultList.get(0).getCoverPath(), SHOW_BIG_IMAGE_CODE);
                        } else {
                            PublishPhotoShowActivity.openActivity(PublishDynamicActivity.this, mResultList, position, SHOW_BIG_IMAGE_CODE);
                        }
                    } else {
                        UmsAgentApiManager.trackXqShangChuanPhotoClick(mSource + "");
                        // 图片选择器
                        int alreadySelectedSize = mResultList.size();
                        // Limits are three images or one video. currentMediaType is -1 when
                        // nothing is selected, so neither limit applies then.
                        if (currentMediaType == 1 && alreadySelectedSize == 3) {
                            showWarningDialog("\u6700\u591a\u53ea\u80fd\u4e0a\u4f20\u4e09\u5f20\u56fe\u7247");
                            return ;
                        } else if (currentMediaType == 3 && alreadySelectedSize == 1){
                            showWarningDialog("\u6700\u591a\u53ea\u80fd\u4e0a\u4f20\u4e00\u4e2a\u89c6\u9891");
                            return ;
                        }
                        // Video is offered only when the current selection is not images and the
                        // server switch allows it. In practice that means only while nothing is
                        // selected, since a full single video returns above.
                        boolean isVideoTypeAllowedPick = (currentMediaType != 1) && isCanPublishVideo;
                        // Max count is 1 when mIsActive; otherwise it is the remaining room, for
                        // example one image already chosen gives 3 - 1 = 2.
                        new ImagePickerBuilder().setMaxCount(mIsActive ? 1 : 3 - alreadySelectedSize).setNeedCamera(true).setShowVideo(isVideoTypeAllowedPick).setPickType(ImagePickType.MULTI).start(PublishDynamicActivity.this, CHOOSE_IMAGE_CODE);
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    // The same index is removed from both lists because mData mirrors mResultList
                    // in order, ahead of the add tile. setAdapterData then rebuilds mData and
                    // resets the media type if the selection is now empty.
                    mData.remove(position);
                    mResultList.remove(position);
                    setAdapterData();
                }
            }
        });
        // Topic extras take precedence over the hot topic; both id and name must be non-empty.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName)) {
            TopicBean topicBean = new TopicBean();
            topicBean.setTopicId(Integer.parseInt(topicId));
            topicBean.setName(topicName);
            chooseTopicBean = topicBean;
            setChooseTopic();
        } else {
            // Asks for hot topics with an argument of 5. The topic observer in initDataObserver
            // then preselects the new-user topic.
            mModel.getTopicHot(5);
        }
    }

    /**
     * Shows a one-button notice with the given text; used by the picker limits.
     */
    private void showWarningDialog(String prompt) {
        ContentOneButtonDialog contentOneButtonDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog
                .createBundle("\u63d0\u793a", "\u786e\u5b9a", prompt));
        contentOneButtonDialog.setCancelBtnVisible(true);
        contentOneButtonDialog.show(getSupportFragmentManager());
    }

    /**
     * Reads the launch extras, builds the grid with its header and add tile, and sets up scrolling
     * for the task description. The fields set here are used by initEvents and the observers.
     */
    @Override
    public void initViews() {
        hasClickEditText = false;
        mResultList = getIntent().getParcelableArrayListExtra("list");
        mResultList = new ArrayList<>();
        // Missing source defaults to the square source, which also drives tracking and the publish
        // call.
        mSource = getIntent().getIntExtra("source", SOURCE_PUBLISHDYNAMIC_SQUARE);
        topicId = getIntent().getStringExtra("topicId");
        topicName = getIntent().getStringExtra("topicName");
        luckyActId = getIntent().getIntExtra("luckyActId", 0);
        taskId = getIntent().getLongExtra("taskId", 0);
        if (mResultList != null && mResultList.size() > 0 && mResultList.get(0) != null) {
            // 在选图片的时候传过来的参数
            if (mResultList.get(0).getType() == 0) {
                // Picker items of type 0 count as images (1), the same rule onActivityResult
                // applies.
                currentMediaType = 1;
            } else {
                currentMediaType = mResultList.get(0).getType();
            }
        }
        UmsAgentApiManager.trackXqClickPublishDynamic(mSource);
        mThemeId = getIntent().getStringExtra("themeId");
        mThemeName = getIntent().getStringExtra("dynamicName");
        mIsActive = getIntent().getBooleanExtra("isActive", false);
        mAdapter = new PublishDynamicAdapter(mData);
        // Four columns, so the add tile and up to three images fit on one row.
        mBinding.rvPublish.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mBinding.rvPublish.setAdapter(mAdapter);
        // Creating the header here assigns mEtContent, which the init observer and publishDynamic
        // both read.
        mAdapter.addHeaderView(getHeaderView());
        // Fills the grid with the current selection plus the add tile, and sets the publish button
        // state.
        setAdapterData();
        // Lets long task descriptions scroll inside their own TextView.
        mBinding.tvUgcDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 返回头部view
     */
    private View getHeaderView() {
        // Inflated only once, so repeated calls return the same view and never add a second text
        // watcher.
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_dynamic_header, null, false);
            mEtContent = mHeaderView.findViewById(R.id.et_content_publish_dynamic);
            // These topic views belong to the activity layout, not the header, but they are wired
            // here along with the header.
            mBinding.tvTopicChooseNew.setOnClickListener(this);
            mBinding.ivDeleteTopic.setOnClickListener(this);
            final TextView tvCountNum = mHeaderView.findViewById(R.id.tv_count_num_publish_dynamic);
            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The count ignores spaces and line breaks, so "ab c\n" counts as 3.
                    String str = s.toString().replace(" ", "").replaceAll("\r|\n", "");
                    // Over 140 counted characters, the text is replaced by the first 140 of the
                    // stripped string, so spaces and line breaks are also removed. setText
                    // re-enters this watcher, which then takes the else branch, and the cursor is
                    // moved to the end.
                    if (str.length() > 140) {
                        CharSequence str1 = str.subSequence(0, 140);
                        mEtContent.setText(str1);
                        mEtContent.setSelection(str1.length());
                    } else {
                        tvCountNum.setText(str.length() + "/140");
                        // The counter turns red only when the raw text length, not the stripped
                        // length, is exactly 140; otherwise it is dark grey.
                        if (s.length() == 140) {
                            tvCountNum.setTextColor(Color.parseColor("#ff3333"));
                        } else {
                            tvCountNum.setTextColor(Color.parseColor("#323232"));
                        }
                        Log.e("TAG", "mEtContent.getText().toString():" + mEtContent.getText().toString());

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Click tracking on the text box is handled in onClick under its view id.
            mEtContent.setOnClickListener(this);
        }
        return mHeaderView;

    }

    /**
     * Any result other than RESULT_OK is ignored, so cancelling the picker, preview or phone-mark
     * page leaves the selection and the publish state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_IMAGE_CODE) {  //选择完图片回调方法
            // New picks are appended, and the media type is re-derived from the first item. For
            // example, picking two images of type 0 into an empty list gives currentMediaType 1.
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            if (mResultList != null) {
                if (imageBeans != null && !imageBeans.isEmpty()) {
                    mResultList.addAll(imageBeans);
                }
                if (!mResultList.isEmpty()) {
                    currentMediaType = mResultList.get(0).getType();
                }
                if (currentMediaType == 0) {
                    currentMediaType = 1;
                }
            }
            setAdapterData();
        } else if (requestCode == SHOW_BIG_IMAGE_CODE) {//删除大图预览或在大图预览之后清空图片后返回
            // Preview returns the whole remaining list under NEW_DATA_KEY, which replaces the
            // current selection.
            mResultList = data.getParcelableArrayListExtra("NEW_DATA_KEY");
            setAdapterData();
        } else if (requestCode == PHONE_MARK_CODE) {
            // 完善备注信息回调
            publishDynamic();
        }
    }


    /**
     * Dispatches every click wired in initEvents and getHeaderView by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //发布动态
            case R.id.tv_publish:
                // Tracked before validation, so every tap is counted, even one that fails isReady.
                UmsAgentApiManager.trackXqPublishDynamicClick(mSource);
                if (!isReady()) {
                    return;
                }
                // When a phone mark is required, publishing waits for PHONE_MARK_CODE to return
                // OK. onActivityResult then calls publishDynamic, which re-checks isReady.
                if (ToolsUtil.isNeedPhoneMark()) {
                    PhoneMarkActivity.openActivity(PublishDynamicActivity.this, 1, PHONE_MARK_CODE);
                    if (contentTwoButtonDialog != null) {
                        contentTwoButtonDialog.dismiss();
                    }
                    return;
                }
                publishDynamic();
                break;

            //选择或者更换话题
            case R.id.tv_topic_choose_new:
                UmsAgentApiManager.onEvent("xqAddTopicClick");
                TopicListAllTextDialog topicListAllTextDialog = TopicListAllTextDialog.newInstance();
                // A chosen topic replaces any current one and is shown right away.
                topicListAllTextDialog.setOnChooseTopicListener(new TopicListAllTextDialog.OnChooseTopicListener() {
                    @Override
                    public void onChoose(TopicBean topicBean) {
                        UmsAgentApiManager.trackXqAddTopicChoose(topicBean.getTopicId());
                        chooseTopicBean = topicBean;
                        setChooseTopic();
                    }
                });
                topicListAllTextDialog.show(getSupportFragmentManager());
                break;
            //删除话题
            case R.id.iv_delete_topic:
                chooseTopicBean = null;
                setChooseTopic();
                break;
            //删除通知--好友
            case R.id.iv_delete_friend:
                // 0 turns off notifying friends for this post; the value goes to goPublish
                // together with atShip.
                atFriend = 0;
                mBinding.tvFriend.setVisibility(View.GONE);
                mBinding.ivDeleteFriend.setVisibility(View.GONE);
                break;
            //删除通知--密友
            case R.id.iv_delete_intimate:
                atShip = 0;
                mBinding.tvIntimate.setVisibility(View.GONE);
                mBinding.ivDeleteIntimate.setVisibility(View.GONE);
                break;
            //通知--好友、通知密友
            case R.id.tv_notify:
                UmsAgentApiManager.onEvent("xqDynamicRemindClick");
                showDynamicNotifyDialog();
                break;
            //查看任务示例图片或视频
            case R.id.iv_ugc_example:
                // Opens the task's example in full view: an image list of one entry for type 1, or
                // a video player for type 3.
                if (mTaskInfoBean != null && mTaskInfoBean.getUgcView() != null) {
                    switch (mTaskInfoBean.getUgcView().getType()) {
                        case 1:
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(mTaskInfoBean.getUgcView().getFileUrl());
                            BigPhotoShowActivity.openActivity(this, paths, 0, UserUtil.getUidString());
                            break;
                        case 3:
                            FullScreenVideoAct.openActivity(this, mTaskInfoBean.getUgcView().getFileUrl(), mTaskInfoBean.getUgcView().getFirstImagePath());
                            break;
                    }
                }
                break;
            // Hides the guide banner only for this screen instance.
            case R.id.rl_guide_delete:
                mBinding.rlGuide.setVisibility(View.GONE);
                UmsAgentApiManager.trackXqMomPublNotiCloseClick();
                break;
            case R.id.tv_cancle_publish:
                checkBack();
                break;
            case R.id.et_content_publish_dynamic:
                // The tracking event fires on the first tap only; later taps just keep the flag
                // set.
                if (!hasClickEditText) {
                    UmsAgentApiManager.trackXqXieWenZiClick(mSource + "");
                }
                hasClickEditText = true;
                break;
        }
    }

    /**
     * 校验数据是否准备好(至少选择一项，视频不超过10MB)
     *
     * @return true表示准备好，false表示未准备好
     */
    private boolean isReady() {
        // Nothing selected blocks publishing with a toast.
        if (mResultList.size() <= 0) {
            ToolsUtil.showToast("\u8bf7\u4e0a\u4f20\u7167\u7247");
            return false;
        }
        // 0b11 is type 3, a video. The limit is 10 * 1024 * 1024 = 10,485,760 bytes. Only the
        // first item is checked because a video is always the sole selection.
        if (mResultList.get(0).getType() == 0b11 && mResultList.get(0).getSize() > 10 * 1024 * 1024) {
            ToolsUtil.showToast("\u89c6\u9891\u6700\u5927\u53ef\u4e0a\u4f2010MB\uff0c\u8bf7\u66f4\u6362\u89c6\u9891");
            return false;
        }
        return true;
    }

    /**
     * Users who have posted before, and male users, get the plain confirm dialog; everyone else
     * gets the CancelPublicRedGiftDialog.
     */
    private void checkBack() {
        //发布过动态或男生，退出编辑时显示确认框，否则显示挽留框
        if (ShareUtil.getBoolean("USER_IS_DYNAMIC", false)) {
            showDialog(true);
        } else if (UserUtil.isMan()) {
            showDialog(true);
        } else {
            showDialog(false);
        }
    }

    /**
     * Opens the notify dialog preset with the current flags and applies the returned choice to the
     * fields and labels.
     */
    private void showDynamicNotifyDialog() {
        DynamicNotifyDialog dynamicNotifyDialog = DynamicNotifyDialog.newInstance(atFriend, atShip);

        dynamicNotifyDialog.setOnChooseListener(new DynamicNotifyDialog.OnChooseListener() {
            @Override
            public void onChoose(int friendAt, int intimateAt) {
                atFriend = friendAt;
                atShip = intimateAt;
                // The tracked type encodes the choice: 0 none, 1 friends only, 2 intimate only, 3
                // both. For example, with both set to 1 the value goes 1, then 2, then 3.
                int type = 0;
                if (friendAt == 1) {
                    type = 1;
                    mBinding.tvFriend.setVisibility(View.VISIBLE);
                    mBinding.ivDeleteFriend.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvFriend.setVisibility(View.GONE);
                    mBinding.ivDeleteFriend.setVisibility(View.GONE);
                }
                if (intimateAt == 1) {
                    type = 2;
                    mBinding.tvIntimate.setVisibility(View.VISIBLE);
                    mBinding.ivDeleteIntimate.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvIntimate.setVisibility(View.GONE);
                    mBinding.ivDeleteIntimate.setVisibility(View.GONE);
                }
                if (friendAt == 1 && intimateAt == 1) {
                    type = 3;
                }
                UmsAgentApiManager.trackXqDynamicRemindChoose(type);
            }

        });
        dynamicNotifyDialog.show(getSupportFragmentManager());
    }


    /**
     * In the first branch, confirm keeps editing and cancel exits; in the second branch the roles
     * are swapped, so confirm exits. The tracked type is 1 for exiting and 0 for staying in both
     * branches, and the window-show event uses 2 for the first dialog and 1 for the second.
     */
    private void showDialog(boolean isManPublished) {
        //发过动态或男生
        if (isManPublished) {
            contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog
                    .createBundle("\u7ee7\u7eed\u7f16\u8f91", "\u6b8b\u5fcd\u9000\u51fa", "\u53d1\u52a8\u6001\u53ef\u4ee5\u8ba9\u66f4\u591a\u4eba\u770b\u5230\u4f60<br>         \u786e\u5b9a\u8981\u9000\u51fa\u7f16\u8f91\u5417\uff1f"));
            contentTwoButtonDialog.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    Map<String, String> param = new HashMap<>();
                    param.put("type", "0");
                    UmsAgentApiManager.sendEventParams("xqSureTuiChuPublishClick", param);
                    dialogFragment.dismiss();
                }

                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    Map<String, String> param = new HashMap<>();
                    param.put("type", "1");
                    UmsAgentApiManager.sendEventParams("xqSureTuiChuPublishClick", param);
                    dialogFragment.dismiss();
                    finish();
                }
            });
            contentTwoButtonDialog.show(getSupportFragmentManager());
            UmsAgentApiManager.trackXqPublishMomentWinShow(2);
        }
        //女生且没发过动态
        else {
            CancelPublicRedGiftDialog contentTwoButtonDialog1 = new CancelPublicRedGiftDialog();
            contentTwoButtonDialog1.setListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    Map<String, String> param = new HashMap<>();
                    param.put("type", "1");
                    UmsAgentApiManager.sendEventParams("xqSureTuiChuPublishClick", param);
                    dialogFragment.dismiss();
                    finish();
                }

                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    Map<String, String> param = new HashMap<>();
                    param.put("type", "0");
                    UmsAgentApiManager.sendEventParams("xqSureTuiChuPublishClick", param);
                    dialogFragment.dismiss();
                }
            });

            contentTwoButtonDialog1.show(getSupportFragmentManager());
            UmsAgentApiManager.trackXqPublishMomentWinShow(1);
        }


    }

    /**
     * Validates again because the phone-mark return path calls this directly. It opens a
     * non-closable loading dialog, which closes only on a failure response or when the activity
     * finishes.
     */
    private void publishDynamic() {
        if (!isReady()) {
            return;
        }
        LoadingDialogUitl.showCannotCloseProgressFragment("\u6b63\u5728\u53d1\u5e03", getSupportFragmentManager());
        //带话题的动态发布
        if (chooseTopicBean != null) {
            // The first argument is 1 for an active post and 2 otherwise. The topic id is sent as
            // text, and an empty string means no topic.
            mModel.goPublish(mIsActive ? 1 : 2, currentMediaType, chooseTopicBean.getTopicId() + "", mEtContent.getText().toString(), mResultList, mSource, luckyActId, taskId, atFriend, atShip);
        } else {
            //不带话题的动态发布
            mModel.goPublish(mIsActive ? 1 : 2, currentMediaType, "", mEtContent.getText().toString(), mResultList, mSource, luckyActId, taskId, atFriend, atShip);
        }
    }

    /**
     * Rebuilds mData as the selection plus a trailing add tile of type -1. An empty selection
     * resets currentMediaType to -1, so the picker may offer video again. The publish button looks
     * selected only when something is chosen.
     */
    private void setAdapterData() {
        mData.clear();
        mData.addAll(mResultList);
        if (mResultList.size() == 0) {
            currentMediaType = -1;
        }
        ImageBean addBean = new ImageBean();
        addBean.setType(-1);
        mData.add(addBean);

        mAdapter.notifyDataSetChanged();
        mBinding.tvPublish.setSelected(mResultList.size() > 0);
        if (mResultList.size() > 0) {
            mBinding.tvPublish.setBackgroundResource(R.drawable.shape_btn_24dp_pressed);
        } else {
            mBinding.tvPublish.setBackgroundResource(R.drawable.shape_btn_24dp_normal);
        }
    }


    /**
     * 刷新话题选择的显示
     */
    private void setChooseTopic() {
        // With no topic, the label shows the add text and the add icon; otherwise it shows the
        // topic name with a delete icon.
        if (chooseTopicBean == null) {
            mBinding.tvTopicChooseNew.setText("\u6dfb\u52a0\u8bdd\u9898");
            mBinding.ivAddTopic.setVisibility(View.VISIBLE);
            mBinding.ivDeleteTopic.setVisibility(View.GONE);
        } else {
            mBinding.tvTopicChooseNew.setText(chooseTopicBean.getName());
            mBinding.ivAddTopic.setVisibility(View.GONE);
            mBinding.ivDeleteTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取尾部view
     */
    public View getFooterView() {
        // Inflates a new footer on each call, and Html.fromHtml renders the font tag so part of
        // the tip appears in a highlight colour.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_dynamic_footer, null, false);
        TextView tvTipsContent = view.findViewById(R.id.tv_tips_content);
        tvTipsContent.setText(Html.fromHtml("\u4e0a\u4f20<font color=\"#f7736e\">\u672c\u4eba\u771f\u5b9e\u9ad8\u6e05\u6b63\u8138\u7167\u7247</font>\u53ef\u83b7\u5f97\u73b0\u91d1\u5956\u52b1\u548c\u5e73\u53f0\u4f18\u5148\u63a8\u8350"));
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the exit dialog, so the screen closes only through a
        // dialog choice or a successful publish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refuses to open, with a toast, while Constant.isInFloatVideoLine is set. Otherwise it
     * delegates with no media list, empty strings and zero ids.
     */
    public static void openActivity(Context context, int source) {
        if (Constant.isInFloatVideoLine) {
            ToolsUtil.showToast(UIUtils.getString(R.string.float_video_line_intercept_words));
            return;
        }
        openActivity(context, null, "", "", source, false, "", "", 0, 0l);
    }

    /**
     * Every extra key here must match what initViews reads. The same float-video guard applies
     * before any Intent is built.
     */
    public static void openActivity(Context context, ArrayList<ImageBean> list, String themeId, String dynamicName, int source, boolean isActive, String topicId, String topicName, int luckyActId, long taskId) {
        if (Constant.isInFloatVideoLine) {
            ToolsUtil.showToast(UIUtils.getString(R.string.float_video_line_intercept_words));
            return;
        }
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("themeId", themeId);
        intent.putExtra("dynamicName", dynamicName);
        intent.putExtra("source", source);
        intent.putExtra("isActive", isActive);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("luckyActId", luckyActId);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

}
