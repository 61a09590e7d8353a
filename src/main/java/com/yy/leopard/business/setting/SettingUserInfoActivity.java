/*
 * Shows the signed-in user's profile and lets them edit it field by field. initViews builds the
 * tag, show-time and about-me adapters and creates one instance of each picker dialog.
 * initDataObserver creates the view models, takes the cached UserCenterResponse and registers
 * observers that redraw every row. initEvents wires click and dialog listeners and fires the first
 * requests, so it depends on both earlier methods having run. Each picker callback and each
 * returned child screen edits the SettingUserInfo held in the model's LiveData through getUserInfo
 * and changeUserInfo, which republishes it and triggers a full redraw. Matching fields are copied
 * into userCenterResponse, which onDestroy writes back to TabMeRepository.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.msg.chat.bean.GetObjectiveInfoResponse;
import com.yy.leopard.business.setting.adapter.SettingAboutMeAdapter;
import com.yy.leopard.business.setting.adapter.SettingShowTimeAdapter;
import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.business.setting.bean.MyTaskStatusResponse;
import com.yy.leopard.business.setting.bean.SettingUserInfo;
import com.yy.leopard.business.setting.dialog.AimDialog;
import com.yy.leopard.business.setting.dialog.AreaSelectDialog;
import com.yy.leopard.business.setting.dialog.BirthdaySelectDialog;
import com.yy.leopard.business.setting.dialog.EducationSelectDialog;
import com.yy.leopard.business.setting.dialog.EmotionalStateDialog;
import com.yy.leopard.business.setting.dialog.HeightSelectDialog;
import com.yy.leopard.business.setting.dialog.IncomeSelectDialog;
import com.yy.leopard.business.setting.dialog.ProfessionSelectDialog;
import com.yy.leopard.business.setting.dialog.WeightSelectDialog;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.space.activity.VoiceSignatureActivity;
import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.event.RealCertificationEvent;
import com.yy.leopard.business.space.model.ShowTimeModel;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.space.response.AboutMeResponse;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.area.AreaUtil;
import com.yy.leopard.comutils.area.CityBean;
import com.yy.leopard.comutils.area.ProvinceBean;
import com.yy.leopard.databinding.ActivitySettingUserInfoBinding;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.http.model.base.BaseModel;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;
import com.renmevo.engine.core.http.callback.EngineCallback;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

/**
 * Each picker dialog reports the user's choice through one of these listener interfaces, and this
 * activity registers itself on every dialog in initEvents.
 */
public class SettingUserInfoActivity extends BaseActivity<ActivitySettingUserInfoBinding> implements View.OnClickListener, HeightSelectDialog.OnHeightChangeListener, BirthdaySelectDialog.OnBitthdayChangeListener, AreaSelectDialog.OnAreaChangeListener, IncomeSelectDialog.OnIncomeChangeListener, ProfessionSelectDialog.ProfessionChangeListener, WeightSelectDialog.OnWeightChangeListener, AimDialog.OnAimChangeListener, EmotionalStateDialog.OnEmotionalChangeListener, EducationSelectDialog.EducationChangeListener {

    /**
     * Intent extra key for the launch source. initViews reads it with a default of 0 and passes it
     * to getSettingUserInfo; here only SOURCE_TASK changes behaviour, by showing a one-time toast.
     */
    public static final String SOURCE = "SOURCE";//页面来源
    public static final int SOURCE_TASK = 1;//任务来源
    public static final int SOURCE_MY_SPACE = 2;//我的空间来源
    public static final int SOURCE_COSE = 3;
    public static final int SOURCE_NOTICE = 4;//通知栏
    public static final int SOURCE_SIGNIN_GUIDE = 5;//签到完成任务
    public static final int SOURCE_TASK_REWARD_GUIDE = 6;//领取奖励完善资料
    public static final int SOURCE_ADMIN = 7;
    public static final int SOURCE_GODDESS_STRATEGY = 8;//女神攻略
    public static final int SOURCE_TABME_TASK = 9;//TabMe任务列表
    //昵称
    public static final int NICKNAME_REQUESTCODE = 1;
    public static final int NICKNAME_RESPONSECODE = 2;
    //签名
    public static final int SIGNATURE_REQUESTCODE = 3;
    public static final int SIGNATURE_RESPONSECODE = 4;
    //标签
    public static final int TAG_REQUESTCODE = 5;
    public static final int TAG_RESPONSECODE = 6;
    /**
     * Matched on the request code in onActivityResult, with any result code, so returning from the
     * portrait screen always reloads user info.
     */
    public static final int TAG_PORTRAIT = 7;//上传头像
    /**
     * Matched on the request code in onActivityResult, and only when the result is RESULT_OK.
     */
    public static final int TAG_COVER_VIDEO = 21;//上传封面
    //兴趣
    public static final int INTEREST_REQUESTCODE = 9;
    public static final int INTEREST_RESPONSECODE = 10;

    //关于我
    public static final int ABOUT_ME_REQUESTCODE = 11;
    public static final int ABOUT_ME_RESPONSECODE = 12;

    public static final int SHOWTIME_REQUESTCODE = 18;
    public static final int SHOWTIME_RESPONSE = 19;

    public static final int TASK_NOVICE_TASK_DIALOG = 20;

    public static final int VOICE_SIGNATURE_REQUESTCODE = 21;//语音签名上传
    public static final int VOICE_SIGNATURE_RESPONSECODE = 22;


    /**
     * Both adapters wrap the tags and tagsInterest lists. The user-info observer refills those
     * lists in place and then calls notifyDataChanged, so the list objects must never be replaced.
     */
    private TagAdapter tagAdapter;
    private TagAdapter tagInterestAdapter;


    private SettingUserInfoModel userInfoModel;

    private List<MyTags> tags;
    private List<MyTags> tagsInterest;

    private LayoutInflater mInflater;

    private ShowTimeModel showTimeModel;
    /**
     * multiMediaBeans is the list the show-time adapter draws from and holds at most three items.
     * multiMediaBeansPass is the full list from the last response and is what the upload screen
     * receives.
     */
    private List<MultiMediaBean> multiMediaBeans = new ArrayList<>();
    private List<MultiMediaBean> multiMediaBeansPass = new ArrayList<>();
    /**
     * This same list object is given to SettingAboutMeAdapter, so the about-me observer clears and
     * refills it instead of assigning a new list.
     */
    private List<AboutMeView> aboutMeViews;//关于我选中list
    /**
     * Stays null until requestIntentionData answers with a non-empty list; until then
     * setObjectiveText does nothing and the aim dialog receives null.
     */
    private List<GetObjectiveInfoResponse.Objective> mObjectiveList;//我要的选项列表
    private SettingShowTimeAdapter settingShowTimeAdapter;
    private SettingAboutMeAdapter settingAboutMeAdapter;
    private HeightSelectDialog heightSelectDialog;
    private WeightSelectDialog weightSelectDialog;
    private ProfessionSelectDialog professionSelectDialog;
    private EducationSelectDialog educationSelectDialog;
    private IncomeSelectDialog incomeSelectDialog;
    private AimDialog aimDialog;
    private EmotionalStateDialog emotionalStateDialog;
    private BirthdaySelectDialog birthdaySelectDialog;
    private AreaSelectDialog mAreaSelectDialog;

    //封面视频审核状态 1审核中
    private int mCoverVideoAuditStatus;

    //真人认证状态 0：未认证 2：审核中
    private int mRealPerson;
    private int source;

    /**
     * Holds the last nickname received from the server and prefills the nickname editor when that
     * row is clicked.
     */
    private String nickName;
    /**
     * Either the shared value from TabMeRepository or a new empty object. Edits are mirrored into
     * it here, and it is pushed back to the repository in onDestroy.
     */
    private UserCenterResponse userCenterResponse;//用户信息实体
    /**
     * Holds the last non-empty signature and prefills the signature editor; initViews starts it as
     * an empty string so the editor never receives null.
     */
    private String signature;

    /**
     * Plain start from another activity; no result is expected.
     */
    public static void openActivity(Activity context, int source) {
        Intent intent = new Intent(context, SettingUserInfoActivity.class);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    /**
     * Starts the screen for a result. changeUserInfo and the portrait and cover-video refresh
     * paths call setResult(RESULT_OK) so the caller can tell that the profile changed.
     */
    public static void openActivity(Activity context, int source, int requestCode) {
        Intent intent = new Intent(context, SettingUserInfoActivity.class);
        intent.putExtra(SOURCE, source);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
     * Context, so this overload adds it.
     */
    public static void openActivity(Context context, int source) {
        Intent intent = new Intent(context, SettingUserInfoActivity.class);
        intent.putExtra(SOURCE, source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_user_info;
    }


    /**
     * 获取层级中的用户信息，没有的话则创建一个
     *
     * @return @UserInfo
     */
    private SettingUserInfo getUserInfo() {
        // Returns the object held inside the LiveData, so its setters change the current value in
        // place. When there is no response or no user info yet, a new default object is returned
        // instead. Either way the change shows on screen only after changeUserInfo publishes it.
        SettingUserInfoResponse settingUserInfoResponse = userInfoModel.getUserInfoLiveData().getValue();
        SettingUserInfo userInfo = null;
        if (settingUserInfoResponse != null) {
            userInfo = settingUserInfoResponse.getUserInfo();
        }
        if (userInfo == null) {
            userInfo = new SettingUserInfo();
        }
        return userInfo;
    }

    /**
     * 通知层级中的用户信息更新
     *
     * @param userInfo
     */
    private void changeUserInfo(SettingUserInfo userInfo) {
        // The new response carries only the user info. setValue must run on the main thread and
        // notifies the observer in initDataObserver, which redraws every row.
        SettingUserInfoResponse rsp = new SettingUserInfoResponse();
        rsp.setUserInfo(userInfo);
        userInfoModel.getUserInfoLiveData().setValue(rsp);
        // Marks the screen's result as changed, so a caller that used startActivityForResult gets
        // RESULT_OK after any edit.
        setResult(RESULT_OK);
    }


    @Override
    public void heightChange(int tempHeight, int completePercent) {
        // Besides the profile, the new height is also written into userCenterResponse so the
        // cached user-center data shows it after onDestroy writes it back.
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setHeight(tempHeight);
        userInfo.setCompletePercent(completePercent);

        userCenterResponse.setHeight(tempHeight);
        changeUserInfo(userInfo);
    }

    @Override
    public void weightChange(int tempWeight, int completePercent) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setWeight(tempWeight);
        userInfo.setCompletePercent(completePercent);
        changeUserInfo(userInfo);
    }

    @Override
    public void professionChange(String tempProfession, int completePercent) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setProfession(tempProfession);
        userInfo.setCompletePercent(completePercent);
        changeUserInfo(userInfo);
    }

    @Override
    public void educationChange(String education, int completePercent) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setEducation(education);
        changeUserInfo(userInfo);
    }


    @Override
    public void inComeChange(String tempIncome, int completePercent) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setIncome(tempIncome);
        userInfo.setCompletePercent(completePercent);
        changeUserInfo(userInfo);
    }

    @Override
    public void aimChange(int tempNum, int completePercent) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setObjective(tempNum);
        userInfo.setCompletePercent(completePercent);
        changeUserInfo(userInfo);
    }

    @Override
    public void emotionalChange(String state, int completePercent) {
        // The dialog reports a display string; aimToIntValue turns it into the stored int code,
        // and the observer turns it back with aimToStrValue.
        int aimNum = EmotionalStateDialog.aimToIntValue(state);
        SettingUserInfo settingUserInfo = getUserInfo();
        settingUserInfo.setEmotionalState(aimNum);
        settingUserInfo.setCompletePercent(completePercent);
        changeUserInfo(settingUserInfo);
    }

    @Override
    public void birthdayChange(String tempBirthday, String constellation) {
        SettingUserInfo userInfo = getUserInfo();
        userInfo.setBirthday(tempBirthday);
        userInfo.setConstellation(constellation);

        // 同步更新本地用户中心数据中的年龄和星座
        try {
            userCenterResponse.setAge(DateTimeUtils.calculateAge(DateTimeUtils.parse(tempBirthday, DateTimeUtils.FORMAT_SHORT)));
        } catch (Exception e) {
        }
        // The user-center copy stores the constellation with that character removed, while
        // SettingUserInfo keeps the full text from the dialog.
        userCenterResponse.setConstellation(constellation.replace("座", ""));

        userInfo.setChangeBirthday(0);
        changeUserInfo(userInfo);
    }

    @Override
    public void areaChange(String nowProvinceName, String nowCityName, boolean selectHomeTown) {
        SettingUserInfo userInfo = getUserInfo();
        // showArea sets the same flag on the dialog before showing it, so a hometown pick writes
        // only the hometown pair and a current-area pick writes only the province and city pair.
        if (selectHomeTown) {
            userInfo.setHometownCityName(nowCityName);
            userInfo.setHometownProvinceName(nowProvinceName);
        } else {
            userInfo.setProvinceName(nowProvinceName);
            userInfo.setCityName(nowCityName);
        }
        changeUserInfo(userInfo);
    }

    @Override
    public void initDataObserver() {
        // Both models are obtained for this activity, so their LiveData lives as long as the
        // screen's view models.
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        showTimeModel = ViewModelFactory.get(this, ShowTimeModel.class);

        // Read once here; every later edit mutates this same object rather than fetching it again.
        userCenterResponse = getUserCenterResponse();

        // The loading dialog is closed at the end of the user-info observer. If that observer
        // receives a null response it returns early, and the dialog stays open until a non-null
        // response arrives.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        userInfoModel.getUserInfoLiveData().observe(this, settingUserInfoResponse -> {
            if (settingUserInfoResponse == null) {
                return;
            }
            SettingUserInfo userInfo = settingUserInfoResponse.getUserInfo();
            if (userInfo != null) {
                nickName = userInfo.getNickName();
                mBinding.tvNickname.setText(userInfo.getNickName());
                String city = userInfo.getProvinceName() + " " + userInfo.getCityName();
                if (!StringUtils.isEmpty(city)) {
                    mBinding.tvArea.setText(city);
                }

                String hometown = userInfo.getHometownProvinceName() + " " + userInfo.getHometownCityName();
                if (!StringUtils.isEmpty(hometown)) {
                    mBinding.tvHometown.setText(hometown);
                }
                mBinding.tvEducation.setText(userInfo.getEducation());

                mBinding.tvBirthday.setText(userInfo.getBirthday());
                mBinding.tvConstellation.setText(userInfo.getConstellation());
                // An empty signature shows only the hint. The signature field is updated only for
                // non-empty values, so it keeps its previous value when the signature becomes
                // empty.
                if (StringUtils.isEmpty(userInfo.getSignature())) {
                    mBinding.tvSignature.setText("");
                    mBinding.tvSignature.setHint("请填写");
                } else {
                    signature = userInfo.getSignature();
                    mBinding.tvSignature.setText(userInfo.getSignature());
                    mBinding.tvSignature.setHint("");
                }

                mBinding.tvHeight.setText(userInfo.getHeightAndUnit());
                mBinding.tvWeight.setText(userInfo.getWeightAndUnit());
                mBinding.tvIncome.setText(userInfo.getIncome());
                mBinding.tvProfession.setText(userInfo.getProfession());
                // The progress bar, the percentage label and the arrow icon all come from the same
                // completePercent; the blue arrow is used only at exactly 100.
                mBinding.progressComplete.setProgress(userInfo.getCompletePercent());
                mBinding.tvCompletePercent.setText(userInfo.getCompletePercent() + "%");

                if (userInfo.getCompletePercent() == 100) {
                    ImageLoader.getInstance().loadResourceDirect(SettingUserInfoActivity.this, R.mipmap.arrow_blue, mBinding.ivCompleteArrow);
                } else {
                    ImageLoader.getInstance().loadResourceDirect(SettingUserInfoActivity.this, R.mipmap.arrow_common, mBinding.ivCompleteArrow);
                }
                //头像
                int userIcon;
                // The gender-based default icon is used both as the placeholder while loading and
                // as the image shown when loading fails.
                if (UserUtil.isMan()) {
                    userIcon = (R.mipmap.icon_man_default);
                } else {
                    userIcon = (R.mipmap.icon_woman_default);
                }
                ImageLoader.getInstance().loadPlaceholder(this, userInfo.getUserIconUrl(), mBinding.ivPortrait, userIcon, userIcon);

                // An icon status of 0 shows the portrait status overlay; any other value hides it.
                if (userInfo.getIconStatus() == 0) {
                    mBinding.viewPortraitStatus.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewPortraitStatus.setVisibility(View.GONE);
                }

                List<MyTags> userTag = userInfo.getUserTags();
                // A null or empty tag list only shows the empty view. The adapter's list is
                // refilled, and the adapter notified, only when tags are present.
                if (userTag == null || userTag.isEmpty()) {
                    mBinding.viewTagsEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewTagsEmpty.setVisibility(View.GONE);
                    tags.clear();
                    tags.addAll(userTag);
                    tagAdapter.notifyDataChanged();
                }
                List<MyTags> userInterest = userInfo.getUserInterests();
                if (userInterest == null || userInterest.isEmpty()) {
                    mBinding.viewInterestsEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewInterestsEmpty.setVisibility(View.GONE);
                    tagsInterest.clear();
                    tagsInterest.addAll(userInterest);
                    tagInterestAdapter.notifyDataChanged();
                }
                // The objective code is stored in ShareUtil because the objective list may arrive
                // after this response; the intention observer reads it back then. Calling
                // setObjectiveText here covers the case where the list arrived first.
                ShareUtil.putInt("USER_INFO_OBJECTIVE", userInfo.getObjective());
                setObjectiveText(userInfo.getObjective());
                mBinding.tvEmotionalState.setText(EmotionalStateDialog.aimToStrValue(userInfo.getEmotionalState()));
                // rl_setting_area is not in the addClick list in initEvents, so this is the only
                // place it gets a click listener. With changeArea equal to 0 the row stays
                // unclickable and its edit marker is hidden.
                if (userInfo.getChangeArea() == 0) {
                    mBinding.viewAreaEditable.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.rlSettingArea.setOnClickListener(this);
                    mBinding.viewAreaEditable.setVisibility(View.VISIBLE);
                }

                // Unlike the area row, the birthday row is always shown as editable and always
                // enabled.
                mBinding.viewBirthdayEditable.setVisibility(View.VISIBLE);
                mBinding.rlSettingBirthday.setEnabled(true);
                mBinding.tvBirthdayLabel.setText("出生日期");
                mBinding.viewFemaleOnly.setVisibility(UserUtil.isMan() ? View.GONE : View.VISIBLE);
                mBinding.tvRealLocation.setText(userInfo.getRealLocation());

                // The cover-video state and real-person state are only read for female users, so
                // for men both fields stay at their default of 0.
                if (!UserUtil.isMan()) {
                    mCoverVideoAuditStatus = userInfo.getCoverVideoAuditStatus();
                    mRealPerson = userInfo.getRealPerson();

                    // With a cover video the play marker is shown and the video's first-frame
                    // image is loaded; without one, the play marker is hidden and a fixed
                    // placeholder image is shown.
                    if (userInfo.getCoverVideo() != null) {
                        mBinding.viewCoverVideoPlay.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadDp(mActivity, userInfo.getCoverVideo().getFirstImagePath(), mBinding.ivCoverVideo, 8);
                    } else {
                        mBinding.viewCoverVideoPlay.setVisibility(View.GONE);
                        mBinding.ivCoverVideo.setImageResource(R.mipmap.icon_cover_video);
                    }
                }

                //语音签名
                int voiceSignatureStatus = userInfo.getVoiceSignatureStatus();
                // Status 2 shows the upload prompt and hides the state view; any other status
                // clears the text and shows the state view. Status 0 is also what the
                // voice-signature click treats as under review.
                mBinding.tvVoiceSignature.setText(voiceSignatureStatus == 2 ? "请上传" : "");
                mBinding.viewVoiceSignatureState.setVisibility(voiceSignatureStatus == 2 ? View.GONE : View.VISIBLE);
            }
            // Runs for any non-null response, even one without user info, so the loading dialog
            // opened above is closed.
            LoadingDialogUitl.closeProgressFragment();
        });

        showTimeModel.getShowTimeData().observe(this, new Observer<GetShowTimeResponse>() {
            @Override
            public void onChanged(@Nullable GetShowTimeResponse getShowTimeResponse) {
                // A null response or a null file list is ignored, and the show-time section keeps
                // whatever it showed before.
                if (getShowTimeResponse == null || getShowTimeResponse.getShowFiles() == null) {
                    return;
                }
                updateShowTimeView(getShowTimeResponse.getShowFiles());
            }
        });

        userInfoModel.getAboutMeLiveData().observe(this, new Observer<AboutMeResponse>() {
            @Override
            public void onChanged(@Nullable AboutMeResponse aboutMeResponse) {
                if (aboutMeResponse == null) {
                    return;
                }
                // The about-me list is cleared and refilled in place because the adapter holds
                // this exact list.
                aboutMeViews.clear();
                aboutMeViews.addAll(aboutMeResponse.getAboutMeViews());
                settingAboutMeAdapter.notifyDataSetChanged();
            }
        });

        //请求我要的数据.
        userInfoModel.requestIntentionData().observe(this, new Observer<GetObjectiveInfoResponse>() {
            @Override
            public void onChanged(GetObjectiveInfoResponse getObjectiveInfoResponse) {
                // A null or empty objective list is ignored, so mObjectiveList keeps its earlier
                // value and the aim text is not touched.
                if (getObjectiveInfoResponse == null || CollectionUtils.isEmpty(getObjectiveInfoResponse.getObjects())) {
                    return;
                }
                mObjectiveList = getObjectiveInfoResponse.getObjects();
                // Reads back the code the user-info observer stored; -1 is the default used when
                // nothing has been stored yet.
                setObjectiveText(ShareUtil.getInt("USER_INFO_OBJECTIVE", -1));
            }
        });

        userInfoModel.getMyTaskStatusData().observe(this, new Observer<MyTaskStatusResponse>() {
            @Override
            public void onChanged(MyTaskStatusResponse myTaskStatusResponse) {
                // Description i goes to task row i. Only indexes 0 to 3 have a row, and
                // getTaskView returns null for the rest, which are skipped. An empty description
                // hides the row's parent container, and a non-empty one sets the text and shows
                // the container. For example, ["a", "", "c"] shows row 1 with "a", hides row 2,
                // shows row 3 with "c" and leaves row 4 untouched.
                List<String> descriptionList = myTaskStatusResponse.getStatusList();
                for (int i = 0; i < descriptionList.size(); i++) {
                    String taskDescription = descriptionList.get(i);
                    TextView taskTextView = getTaskView(i);
                    if (taskTextView != null) {
                        ViewParent viewParent = taskTextView.getParent();
                        if (TextUtils.isEmpty(taskDescription)) {
                            if (viewParent != null && viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).setVisibility(View.GONE);
                            }
                        } else {
                            taskTextView.setText(taskDescription);
                            if (viewParent != null && viewParent instanceof ViewGroup) {
                                ((ViewGroup) viewParent).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });

        // The task status is requested only for women, so for men the observer above never
        // receives data.
        if (!UserUtil.isMan()) {
            //任务列表
            userInfoModel.myTaskStatus();
        }
    }

    /**
     * 绑定提示框
     *
     * @param tipIndex
     */
    private TextView getTaskView(int tipIndex) {
        // Maps a position in the task status list to its text view; only 0 to 3 are bound, and any
        // other index returns null.
        switch (tipIndex) {
            case 0:
                return mBinding.tvTaskFirst;
            case 1:
                return mBinding.tvTaskSecond;
            case 2:
                return mBinding.tvTaskThird;
            case 3:
                return mBinding.tvTaskFourth;
        }
        return null;
    }

    @Override
    public void initEvents() {
        // rl_setting_area is left out of this list because the user-info observer attaches its
        // listener only when the area may be changed.
        addClick(this, R.id.navi_left_btn, R.id.rl_setting_portrait, R.id.rl_setting_nickname,
                R.id.rl_setting_sign, R.id.rl_setting_tag, R.id.rl_setting_height, R.id.rl_setting_weight,
                R.id.rl_setting_earning, R.id.rl_setting_interest, R.id.rl_setting_career,
                R.id.rl_setting_interest, R.id.rl_setting_aim, R.id.rl_setting_emotional,
                R.id.rl_setting_wonderful, R.id.rl_setting_birthday, R.id.rl_setting_hometown, R.id.rl_setting_education, R.id.cl_cover_video, R.id.rl_setting_auido_sign);

        // These dialog instances are created in initViews, so that method must have run before
        // this one.
        heightSelectDialog.setOnHeightChangeListener(this);
        weightSelectDialog.setOnWeightChangeListener(this);
        professionSelectDialog.setProfessionChangeListener(this);
        educationSelectDialog.setEducationChangeListener(this);
        incomeSelectDialog.setOnIncomeChangeListener(this);
        aimDialog.setOnAimChangeListener(this);
        emotionalStateDialog.setOnEmotionalChangeListener(this);
        birthdaySelectDialog.setOnBitthdayChangeListener(this);
        mAreaSelectDialog.setOnAreaChangeListener(this);
        // The three requests are sent only after the observers from initDataObserver exist, so
        // every response reaches a registered observer.
        userInfoModel.getSettingUserInfo(source);//用户信息请求
        userInfoModel.aboutMe(UserUtil.getUid());//关于我
        // Uses the user id from userCenterResponse, which is a new empty object if the repository
        // had no value.
        showTimeModel.getShowTime(userCenterResponse.getUserId());//秀时刻
    }

    @Override
    public void initViews() {
        // Needed for onRealCertification to receive RealCertificationEvent; the matching
        // unregister call is in onDestroy.
        EventBus.getDefault().register(this);
        aboutMeViews = new ArrayList<>();
        signature = "";
        // Defaults to 0 when the extra is missing, which matches none of the SOURCE_ constants.
        source = getIntent().getIntExtra(SOURCE, 0);
        if (source == SOURCE_TASK) {//完整资料任务特殊处理（只需提示一次）
            // The stored flag defaults to true and is set to false before the toast is shown, so
            // the toast appears only on the first task-source launch.
            if (ShareUtil.getBoolean("QUICK_TASK_USER_INFO", true)) {
                ShareUtil.putBoolean("QUICK_TASK_USER_INFO", false);
                ToolsUtil.showToast("完善资料至100%即可完成任务");
            }
        }
        // Shows the locally stored nickname, or a fixed default, until the server response
        // overwrites it in the observer.
        if (!TextUtils.isEmpty(UserUtil.getUserNickname())) {
            mBinding.tvNickname.setText(UserUtil.getUserNickname());
        } else {
            mBinding.tvNickname.setText("默认昵称");
        }

        mInflater = LayoutInflater.from(this);

        //初始化标签
        tags = new ArrayList<>();
        tagsInterest = new ArrayList<>();
        initTag();
        initInterestTag();
        mBinding.flowTags.setAdapter(tagAdapter);
        mBinding.flowInterests.setAdapter(tagInterestAdapter);
        //初始化各种弹窗
        heightSelectDialog = new HeightSelectDialog();
        weightSelectDialog = new WeightSelectDialog();
        professionSelectDialog = new ProfessionSelectDialog();
        educationSelectDialog = new EducationSelectDialog();
        incomeSelectDialog = new IncomeSelectDialog();
        aimDialog = new AimDialog();
        emotionalStateDialog = new EmotionalStateDialog();
        birthdaySelectDialog = new BirthdaySelectDialog();
        mAreaSelectDialog = new AreaSelectDialog();

        initShowTime();//秀时间
        //关于我
        initAboutMe();

        UmsAgentApiManager.trackXqShowInformation();

        // These rows are hidden unless made visible here, and the observer fills their content
        // only for female users.
        if (!UserUtil.isMan()) {
            // 仅女用户显示的条目
            mBinding.viewVoiceSignatureRow.setVisibility(View.VISIBLE);
            mBinding.viewCoverVideoRow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化秀时间
     */
    private void initShowTime() {
        // Horizontal strip backed by multiMediaBeans, which updateShowTimeView caps at three
        // items; the adapter's extra new-item cell opens the upload screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvShowTime.setLayoutManager(linearLayoutManager);

        settingShowTimeAdapter = new SettingShowTimeAdapter(R.layout.item_setting_showtime, multiMediaBeans);
        mBinding.rvShowTime.setAdapter(settingShowTimeAdapter);
        settingShowTimeAdapter.setOnNewItemClickListener(new SettingShowTimeAdapter.onNewItemClickListener() {
            @Override
            public void onItemClick() {
                toUploadShowTimeActivity();
            }
        });

    }

    /**
     * 初始化关于我
     */
    private void initAboutMe() {
        // Vertical list backed by aboutMeViews, which the about-me observer refills in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvAboutMe.setLayoutManager(linearLayoutManager);

        settingAboutMeAdapter = new SettingAboutMeAdapter(this, R.layout.item_setting_about_me, aboutMeViews);
        mBinding.rvAboutMe.setAdapter(settingAboutMeAdapter);

        // The debug-only view stays visible in debug builds and is hidden in all other builds.
        if (!ToolsUtil.isDebug()) {
            mBinding.viewDebugOnly.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化自定义标签
     */
    private void initTag() {
        // Each tag is inflated with flowTags as the layout parent but not attached, and then gets
        // a rounded rectangle background drawn in code with the same fill and stroke color.
        tagAdapter = new TagAdapter<MyTags>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags item) {
                //获得自定义的view
                TextView myTagView = (TextView) mInflater.inflate(R.layout.tv_tag_small, mBinding.flowTags, false);
                myTagView.setText(item.getTagName());

                GradientDrawable gdNormal = new GradientDrawable();
                StateListDrawable sd = new StateListDrawable();
                gdNormal.setColor(Color.parseColor("#F2C370"));//<!--背景颜色默认-->
                gdNormal.setShape(GradientDrawable.RECTANGLE);
                gdNormal.setCornerRadius(UIUtils.dp2px(5));//<!--圆角-->
                gdNormal.setStroke(UIUtils.dp2px(1), Color.parseColor("#F2C370"));//<!--边框宽度和颜色-->
                // An empty state set matches every view state, so this one drawable is used in all
                // states.
                sd.addState(new int[]{}, gdNormal);
                myTagView.setTextColor(Color.parseColor("#ffffff"));
                myTagView.setBackgroundDrawable(sd);

                return myTagView;
            }
        };
    }

    private void initInterestTag() {
        // Same construction as initTag, but it inflates against flowInterests and uses a different
        // fill and stroke color.
        tagInterestAdapter = new TagAdapter<MyTags>(tagsInterest) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags item) {
                //获得自定义的view
                TextView myTagView = (TextView) mInflater.inflate(R.layout.tv_tag_small, mBinding.flowInterests, false);
                myTagView.setText(item.getTagName());

                GradientDrawable gdNormal = new GradientDrawable();
                StateListDrawable sd = new StateListDrawable();
                gdNormal.setColor(Color.parseColor("#F2938F"));//<!--背景颜色默认-->
                gdNormal.setShape(GradientDrawable.RECTANGLE);
                gdNormal.setCornerRadius(UIUtils.dp2px(5));//<!--圆角-->
                gdNormal.setStroke(UIUtils.dp2px(1), Color.parseColor("#F2938F"));//<!--边框宽度和颜色-->
                sd.addState(new int[]{}, gdNormal);
                myTagView.setTextColor(Color.parseColor("#ffffff"));
                myTagView.setBackgroundDrawable(sd);

                return myTagView;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Writes userCenterResponse back into TabMeRepository so other screens see the height,
        // birthday, nickname, signature and tag edits made here; setValue runs on the main thread
        // here.
        SettingUserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            setUserCenterResponse(userCenterResponse);
        }
        // Unregisters before super.onDestroy, pairing with the register call in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first stage needs extras in the returned intent and dispatches on resultCode. The
        // later portrait and cover-video refreshes dispatch on requestCode and run even without
        // extras.
        Bundle bundle = null;
        if (data != null) {
            bundle = data.getExtras();
        }
        SettingUserInfo userInfo;
        if (bundle != null) {
            userInfo = getUserInfo();
            String nickName;
            String signature;
            List<MyTags> tags;
            List<String> tagStr;
            int completePercent;
            switch (resultCode) {
                case NICKNAME_RESPONSECODE:
                    // The new nickname is copied into both the profile and userCenterResponse.
                    nickName = bundle.getString("nickname");
                    userInfo.setNickName(nickName);
                    userCenterResponse.setNickname(nickName);
                    break;
                case SIGNATURE_RESPONSECODE:
                    signature = bundle.getString("signature");
                    // getInt returns 0 when the key is missing, so a child that does not send the
                    // percentage resets the shown completion to 0.
                    completePercent = bundle.getInt("completePercent");
                    userInfo.setCompletePercent(completePercent);
                    userInfo.setSignature(signature);

                    userCenterResponse.setSignature(signature);
                    break;
                case TAG_RESPONSECODE:
                    tags = bundle.getParcelableArrayList("tags");
                    completePercent = bundle.getInt("completePercent");
                    userInfo.setCompletePercent(completePercent);
                    userInfo.setUserTags(tags);
                    // userCenterResponse keeps tags as plain names, so each MyTags is reduced to
                    // its tag name; a null list produces an empty list.
                    tagStr = new ArrayList<>();
                    if (tags != null) {
                        for (MyTags tag : tags) {
                            tagStr.add(tag.getTagName());
                        }
                    }
                    userCenterResponse.setUserTags(tagStr);
                    break;
                case INTEREST_RESPONSECODE:
                    // 兴趣发生变化时的回调
                    tags = bundle.getParcelableArrayList("tags");
                    completePercent = bundle.getInt("completePercent");
                    userInfo.setCompletePercent(completePercent);
                    userInfo.setUserInterests(tags);
                    tagStr = new ArrayList<>();
                    if (tags != null) {
                        for (MyTags tag : tags) {
                            tagStr.add(tag.getTagName());
                        }
                    }
                    break;
                case ABOUT_ME_RESPONSECODE:
                    // 关于我发生变化时的回调
                    completePercent = bundle.getInt("completePercent");
                    // Re-requesting about-me makes the about-me observer replace the list, while
                    // the percentage from the bundle is applied at once.
                    userInfoModel.aboutMe(UserUtil.getUid());//请求一次关于我
                    userInfo.setCompletePercent(completePercent);
                    break;


                case SHOWTIME_RESPONSE:
                    // Show time is reloaded from the server. This child reports its percentage
                    // under "extra_completePercent" instead of the "completePercent" key used by
                    // the other screens.
                    showTimeModel.getShowTime(userCenterResponse.getUserId());//秀时间状态发生变化

                    completePercent = bundle.getInt("extra_completePercent");
                    userInfo.setCompletePercent(completePercent);
                    break;
                case VOICE_SIGNATURE_RESPONSECODE:
                    // 语音签名已上传，状态置为审核中
                    userInfo.setVoiceSignatureStatus(0);
                    break;
            }
            // Runs whenever a bundle is present, even if no case matched, so the observer redraws
            // and RESULT_OK is set.
            changeUserInfo(userInfo);
        }
        // 头像上传返回后刷新用户信息
        if (requestCode == TAG_PORTRAIT) {
            // Reloads the whole profile without the source argument, so the new portrait and its
            // status come from the server.
            userInfoModel.getSettingUserInfo();
            setResult(RESULT_OK);
        }

        /************************ 封面视频 / 语音签名结果处理 ***************************/
        if (requestCode == TAG_COVER_VIDEO && resultCode == RESULT_OK) {
            userInfoModel.getSettingUserInfo();
            setResult(RESULT_OK);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.rl_setting_portrait:// 头像
                SettingUploadHeadActivity.openActivity(SettingUserInfoActivity.this, SOURCE_MY_SPACE, TAG_PORTRAIT);
                UmsAgentApiManager.trackXqClickUploadAvatarsGuide(9);
                UmsAgentApiManager.trackXqClickModifyingHead();
                break;
            case R.id.rl_setting_nickname:// 修改昵称
                //设置完昵称后回调给头部刷新状态
                SettingNicknameActivity.openActivityForResult(SettingUserInfoActivity.this, NICKNAME_REQUESTCODE, nickName);
                UmsAgentApiManager.trackXqClickModifyingNickname();
                break;
            case R.id.rl_setting_sign:// 设置签名
                //设置完签名后回调给头部刷新状态
                SettingSignActivity.openActivityForResult(SettingUserInfoActivity.this, SIGNATURE_REQUESTCODE, signature);
                UmsAgentApiManager.trackXqClickSignature();
                break;
            case R.id.rl_setting_tag:// 设置标签
                SettingTagActivity.openActivity(SettingUserInfoActivity.this, TAG_REQUESTCODE);
                UmsAgentApiManager.trackXqClickLabel();
                break;
            case R.id.rl_setting_height:// 身高
                heightSelectDialog.setSelectHeight(getUserInfo().getHeight());
                showWheelDialog(heightSelectDialog);
                UmsAgentApiManager.trackXqClickHeight();
                break;
            case R.id.rl_setting_weight:// 体重
                weightSelectDialog.setSelectWeight(getUserInfo().getWeight());
                showWheelDialog(weightSelectDialog);
                UmsAgentApiManager.trackXqClickWeight();
                break;
            case R.id.rl_setting_career:// 工作
                professionSelectDialog.setSelectProfession(getUserInfo().getProfession());
                showWheelDialog(professionSelectDialog);
                UmsAgentApiManager.trackXqClickOccupation();
                break;
            case R.id.rl_setting_earning:// 收入
                incomeSelectDialog.setSelectIncome(getUserInfo().getIncome());
                showWheelDialog(incomeSelectDialog);
                UmsAgentApiManager.trackXqClickMothlyIncome();
                break;
            case R.id.rl_setting_interest:// 兴趣
                SettingInterestActivity.openActivity(SettingUserInfoActivity.this, INTEREST_REQUESTCODE);
                UmsAgentApiManager.trackXqClickInterest();
                break;
            case R.id.rl_setting_aim:// 我要
                aimDialog.setSelectAim(getUserInfo().getObjective());
                // The objective list may still be null here if requestIntentionData has not
                // answered yet.
                aimDialog.setObjectiveList(mObjectiveList);
                showWheelDialog(aimDialog);
                break;
            case R.id.rl_setting_emotional:// 情感状态
                emotionalStateDialog.setSelectAim(getUserInfo().getEmotionalState());
                showWheelDialog(emotionalStateDialog);
                break;
            case R.id.rl_setting_wonderful:// 秀时间
                toUploadShowTimeActivity();
                break;
            case R.id.rl_setting_birthday:// 生日
                birthdaySelectDialog.setBirthday(getUserInfo().getBirthday());
                showWheelDialog(birthdaySelectDialog);
                UmsAgentApiManager.trackXqClickBirthday();
                break;
            case R.id.rl_setting_area:// 地区
                showArea(false);
                UmsAgentApiManager.trackXqClickArea();
                break;
            case R.id.rl_setting_hometown:// 家乡
                showArea(true);
                break;
            case R.id.rl_setting_education:// 学历
                educationSelectDialog.setSelectEducation(getUserInfo().getEducation());
                showWheelDialog(educationSelectDialog);
                break;

            case R.id.cl_cover_video:
                // Checks run in order: unverified opens the real-person intercept dialog,
                // real-person review shows a toast, cover-video review shows another toast, and
                // only otherwise does the cover-video screen open. For example, with mRealPerson
                // at 2 the real-person toast is shown even when the cover video is also under
                // review.
                if (mRealPerson == 0) {// 去认证
                    RealityInterceptDialog.newInstance(0.0).show(getSupportFragmentManager());
                } else if (mRealPerson == 2) {
                    ToolsUtil.showToast("真人认证审核中");
                } else if (mCoverVideoAuditStatus == 1) {
                    ToolsUtil.showToast("封面视频审核中");
                } else {
                    CoverVideoActivity.openActivity(this, TAG_COVER_VIDEO);
                }
                break;
            case R.id.rl_setting_auido_sign:
                // 语音签名 审核中时只提示
                if (getUserInfo().getVoiceSignatureStatus() == 0) {
                    ToolsUtil.showToast("审核中");
                } else {
                    VoiceSignatureActivity.openActivityForResult(this, VOICE_SIGNATURE_REQUESTCODE);
                }

                break;

        }
    }

    /**
     * 跳转到上传秀时刻的地方
     */
    private void toUploadShowTimeActivity() {
        // Sends the full show-time list, not the trimmed three-item list, so the upload screen
        // sees every existing item.
        UmsAgentApiManager.onEvent("xqClickChoiceTime");
        WonderfulMomentActivity.openActivity(this, (ArrayList<MultiMediaBean>) multiMediaBeansPass, SHOWTIME_REQUESTCODE);
        UmsAgentApiManager.trackXqClickUploadSelectedTime(1);
    }


    private void saveArea2Db(String json) {
        // The raw area JSON is stored under the fixed id "key_area" through the app database's
        // objects DAO.
        ObjectBean objectBean = new ObjectBean();
        objectBean.setId("key_area");
        objectBean.setJson(json);
        AppDatabase.getmInstance().objectsDao().insertObjects(objectBean);
    }

    /**
     * 地区选择
     */
    private void showArea(boolean isHomeTown) {
        // The mode must be set before the dialog is shown because areaChange uses it to pick which
        // fields to write. The province and city beans carry only the names of the chosen pair and
        // are used to preselect the wheel.
        mAreaSelectDialog.setSelectHomeTown(isHomeTown);
        ProvinceBean provinceBean = new ProvinceBean();
        CityBean cityBean = new CityBean();
        if (isHomeTown) {
            provinceBean.setName(getUserInfo().getHometownProvinceName());
            cityBean.setName(getUserInfo().getHometownCityName());
        } else {
            provinceBean.setName(getUserInfo().getProvinceName());
            cityBean.setName(getUserInfo().getCityName());
        }
        // If loadAreaData returns true, the dialog is shown at once below. Otherwise it is shown
        // from this callback once a successful response has been parsed.
        boolean result = mAreaSelectDialog.loadAreaData(new EngineCallback() {
            @Override
            public void onEngineSucc(String data, boolean isFirstLoad, String type) {
                if (data != null) {
                    try {
                        // The reply is parsed as a BaseModel envelope. Only code 0 is handled;
                        // other codes, a null province list (after a toast) and any exception
                        // while parsing all leave the dialog unshown.
                        BaseModel<String> modelResponse = JSON.parseObject(data, BaseModel.class);

                        if (modelResponse != null) {
                            if (modelResponse.getCode() == 0) {
                                String info = modelResponse.getData();
                                AreaUtil.InnerClass areaInfo = JsonUtils.fromJson(info, AreaUtil.InnerClass.class);
                                List<ProvinceBean> listProvince = areaInfo.getListProvince();
                                if (listProvince != null) {
                                    // The province list is put into the AreaUtil singleton and
                                    // saved to the database before the dialog is shown.
                                    AreaUtil.getInstance().setProvinces(listProvince);
                                    saveArea2Db(info);
                                    mAreaSelectDialog.setmProvince(provinceBean);
                                    mAreaSelectDialog.setmCity(cityBean);
                                    showWheelDialog(mAreaSelectDialog);
                                } else {
                                    ToolsUtil.showToast("没有获取到地区列表");
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onEngineFail(int errorCode, String errorDesc) {
            }
        });
        if (result) {
            mAreaSelectDialog.setmProvince(provinceBean);
            mAreaSelectDialog.setmCity(cityBean);
            showWheelDialog(mAreaSelectDialog);
        }
    }

    /**
     * 展示滚轮dialog
     *
     * @param dialog
     */
    private void showWheelDialog(BaseDialogFragment dialog) {
        // Acts as a toggle: a dialog that is not added is shown unless the activity is finishing,
        // and one that is already added is dismissed.
        if (dialog == null) {
            return;
        }
        // 已显示时再次点击则关闭
        if (!dialog.isAdded()) {
            if (!isFinishing()) {
                dialog.show(getSupportFragmentManager());
            }
        } else {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the
            // activity's state has been saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 更新秀时刻
     */
    private void updateShowTimeView(@NonNull List<MultiMediaBean> multiMediaBeans) {
        //  有秀时刻
        if (multiMediaBeans != null && multiMediaBeans.size() > 0) {
            // Keeps the full list for the upload screen and copies at most the first three items
            // into the adapter's list. For example, with 5 items, subList(0, 3) supplies items 0
            // to 2; addAll copies them, so the adapter list does not share the subList view.
            multiMediaBeansPass = multiMediaBeans;
            mBinding.rvShowTime.setVisibility(View.VISIBLE);
            mBinding.viewShowTimeEmpty.setVisibility(View.GONE);
            this.multiMediaBeans.clear();
            if (multiMediaBeansPass.size() > 3) {
                List<MultiMediaBean> multi = multiMediaBeansPass.subList(0, 3);
                this.multiMediaBeans.addAll(multi);
            } else {
                this.multiMediaBeans.addAll(multiMediaBeansPass);
            }
            settingShowTimeAdapter.notifyDataSetChanged();
        } else {
            //无秀时刻
            mBinding.rvShowTime.setVisibility(View.GONE);
            mBinding.viewShowTimeEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取用户中心信息，没有的话则创建一个
     */
    private UserCenterResponse getUserCenterResponse() {
        // When the repository has no value, a new object is returned but not stored; it reaches
        // the repository only through setUserCenterResponse in onDestroy.
        UserCenterResponse response = TabMeRepository.getInstance().getUserCenterMutableLiveData().getValue();
        if (response == null) {
            response = new UserCenterResponse();
        }
        return response;
    }
    /**
     * 设置普通用户信息
     */
    private void setUserCenterResponse(UserCenterResponse response) {
        // LiveData.setValue must be called on the main thread and notifies the repository's
        // observers right away.
        TabMeRepository.getInstance().getUserCenterMutableLiveData().setValue(response);
    }

    /**
     * 设置我要文案
     * @param objectCode
     */
    private void setObjectiveText(int objectCode) {
        // Searches the objective list for the first entry whose code matches; if nothing matches,
        // the aim text is left unchanged.
        if (CollectionUtils.isEmpty(mObjectiveList)) {
            return;
        }
        for (GetObjectiveInfoResponse.Objective objective : mObjectiveList) {
            if (objective.getCode() == objectCode) {
                mBinding.tvAim.setText(objective.getContent());
                break;
            }
        }
    }

    /**
     * Delivered on the main thread. Setting mRealPerson to 2 makes the next cover-video click show
     * the review toast instead of the intercept dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealCertification(RealCertificationEvent event) {
        mRealPerson = 2;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
