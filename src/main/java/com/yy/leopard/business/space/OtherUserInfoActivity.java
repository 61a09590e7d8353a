/*
 * Shows another user's profile details read-only. openActivity puts the source, nickname and user
 * id into the intent, and initViews reads them back, fills placeholders and binds two tag adapters
 * to empty lists. initDataObserver creates the view models, shows a loading dialog and observes
 * both the profile and the list of dating objectives. initEvents then requests the profile, so it
 * needs userInfoModel to have been created by initDataObserver first. The two responses can arrive
 * in either order, so both observers call setObjectiveText with the last known objective code.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.GetObjectiveInfoResponse;
import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.business.setting.bean.SettingUserInfo;
import com.yy.leopard.business.setting.dialog.EmotionalStateDialog;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.setting.response.SettingUserInfoResponse;
import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.model.ShowTimeModel;
import com.yy.leopard.databinding.ActivityOtherPersonInfoBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 功能说明: 查看其他人资料详情
 */

public class OtherUserInfoActivity extends BaseActivity<ActivityOtherPersonInfoBinding> {
    public static final String SOURCE = "SOURCE";
    private SettingUserInfoModel userInfoModel;
    /**
     * Objective code from the latest profile, 0 until one arrives; kept so the objective-list
     * observer can resolve the text if it arrives after the profile.
     */
    public int objectiveId;

    public static final int SOURCE_TASK = 1;//相似资料 任务中心
    public static final int SHOWTIME_REQUESTCODE = 18;
    private ShowTimeModel showTimeModel;

    private int source;
    private String nickName;
    private long userId;
    private TagAdapter tagAdapter;
    private TagAdapter tagInterestAdapter;
    private List<MyTags> tags;
    private List<MyTags> tagsInterest;
    private LayoutInflater mInflater;
    private List<AboutMeView> aboutMeViews;
    private List<MultiMediaBean> multiMediaBeans = new ArrayList<>();
    private List<MultiMediaBean> multiMediaBeansPass = new ArrayList<>();
    /**
     * Stays null until a non-empty objective list arrives; setObjectiveText does nothing while it
     * is empty.
     */
    private List<GetObjectiveInfoResponse.Objective> mObjectiveList;




    @Override
    public int getContentViewId() {
        return R.layout.activity_other_person_info;
    }

    @Override
    public void initDataObserver() {
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        showTimeModel = ViewModelFactory.get(this, ShowTimeModel.class);
        // The dialog is closed only in the profile observer, after a non-null response.
        LoadingDialogUitl.showProgressFragment("",getSupportFragmentManager(),true );
        userInfoModel.getOtherUserInfoLiveData().observe(this, new Observer<SettingUserInfoResponse>() {
            @Override
            public void onChanged(@Nullable SettingUserInfoResponse settingUserInfoResponse) {
                // A null response is ignored, so the fields keep their placeholder values.
                if (settingUserInfoResponse == null) return;
                SettingUserInfo userInfo = settingUserInfoResponse.getUserInfo();
                if (userInfo != null) {
                    nickName = userInfo.getNickName();
                    mBinding.userinfoNicknameText.setText(userInfo.getNickName());
                    // Province and city are joined by one space, so "X" and "Y" show as "X Y".
                    String address = userInfo.getHometownProvinceName() + " " + userInfo.getHometownCityName();
                    mBinding.userinfoConstellationText.setText(userInfo.getConstellation());
                    mBinding.userinfoHometownText.setText(address);
                    mBinding.userinfoEducationText.setText(userInfo.getEducation());
                    // The age number gets the "岁" suffix, so 25 shows as "25岁".
                    mBinding.userinfoAgeText.setText(userInfo.getAge() + "岁");
                    // An empty signature clears the text and shows the "未选择" hint; a non-empty one
                    // clears the hint so it does not show beside the text.
                    if (StringUtils.isEmpty(userInfo.getSignature())) {
                        mBinding.userinfoSignText.setText("");
                        mBinding.userinfoSignText.setHint("未选择");
                    } else {
                        mBinding.userinfoSignText.setText(userInfo.getSignature());
                        mBinding.userinfoSignText.setHint("");
                    }
                    mBinding.userinfoHeightText.setText(userInfo.getHeightAndUnit());
                    mBinding.userinfoWeightText.setText(userInfo.getWeightAndUnit());
                    mBinding.userinfoEarningText.setText(userInfo.getIncome());
                    mBinding.userinfoCareerText.setText(userInfo.getProfession());

                    // A non-empty interest list hides the placeholder text and is copied into
                    // tagsInterest with clear and addAll. The adapter was built over that same
                    // list instance, so it must be changed in place before notifyDataChanged. A
                    // null or empty list shows the "未选择" placeholder instead.
                    List<MyTags> tagTemp = userInfo.getUserInterests();
                    if (tagTemp!=null && !tagTemp.isEmpty()){
                        mBinding.userinfoInterestText.setVisibility(View.GONE);
                        tagsInterest.clear();
                        tagsInterest.addAll(tagTemp);
                        tagInterestAdapter.notifyDataChanged();
                    } else {
                        mBinding.userinfoInterestText.setVisibility(View.VISIBLE);
                        mBinding.userinfoInterestText.setText("");
                        mBinding.userinfoInterestText.setHint("未选择");
                    }

                    // User tags follow the same rule as interests, copied in place into the list
                    // that tagAdapter was built over.
                    List<MyTags> tagTemps = userInfo.getUserTags();
                    if (tagTemps!=null && !tagTemps.isEmpty()){
                        mBinding.userinfoTagText.setVisibility(View.GONE);
                        tags.clear();
                        tags.addAll(tagTemps);
                        tagAdapter.notifyDataChanged();
                    } else {
                        mBinding.userinfoTagText.setVisibility(View.VISIBLE);
                        mBinding.userinfoTagText.setText("");
                        mBinding.userinfoTagText.setHint("未选择");
                    }

                    objectiveId = userInfo.getObjective();
                    // This resolves only if the objective list is already loaded; otherwise the
                    // objective-list observer resolves it later from objectiveId.
                    setObjectiveText(objectiveId);
                    mBinding.userinfoEmotionalText.setText(EmotionalStateDialog.aimToStrValue(userInfo.getEmotionalState()));
                    String city = userInfo.getRealLocation();
                    // An empty or null location shows "--".
                    mBinding.userinfoCityText.setText(TextUtils.isEmpty(city)?"--":city);
                }
                LoadingDialogUitl.closeProgressFragment();

            }
        });
        userInfoModel.requestIntentionData().observe(this, new Observer<GetObjectiveInfoResponse>() {
            @Override
            public void onChanged(GetObjectiveInfoResponse getObjectiveInfoResponse) {
                // Only a non-empty list replaces mObjectiveList. The text is then re-resolved with
                // objectiveId, which is still 0 if the profile has not arrived yet.
                if (getObjectiveInfoResponse != null&& !CollectionUtils.isEmpty(getObjectiveInfoResponse.getObjects())) {
                    mObjectiveList = getObjectiveInfoResponse.getObjects() ;
                    setObjectiveText(objectiveId);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // The source is sent as a string, for example 1 becomes "1". The result comes back through
        // the getOtherUserInfoLiveData observer.
        userInfoModel.getOtherUserSettingInfo(userId,source+"");

    }

    @Override
    public void initViews() {
        aboutMeViews = new ArrayList<>();
        if (getIntent() !=null){
            // Missing extras fall back to source 0, userId 0 and a null nickname.
            source = getIntent().getIntExtra(SOURCE, 0);
            nickName = getIntent().getStringExtra("nickName");
            userId = getIntent().getLongExtra("userId", 0);
        }

        // Until the profile arrives, the nickname field shows UserUtil's nickname, or "默认昵称" when
        // that is empty.
        if (!TextUtils.isEmpty(UserUtil.getUserNickname())) {
            mBinding.userinfoNicknameText.setText(UserUtil.getUserNickname());
        } else {
            mBinding.userinfoNicknameText.setText("默认昵称");
        }

        mInflater = LayoutInflater.from(this);
        // Both lists must exist before initInterestTag and initSignatureTag run, because each
        // adapter keeps the list it is constructed with.
        tags = new ArrayList<>();
        tagsInterest = new ArrayList<>();
        initInterestTag();
        mBinding.flowLayoutInterest.setAdapter(tagInterestAdapter);
        initSignatureTag();
        mBinding.flowLayout.setAdapter(tagAdapter);

        // The title comes from the intent nickname; the profile observer does not update it.
        mBinding.navigationBar.setmCenterTitleText(nickName);
        mBinding.navigationBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * 设置交友目的文字
     */
    private void setObjectiveText(int code) {
        // With no objective list yet, the aim text is left unchanged.
        if (CollectionUtils.isEmpty(mObjectiveList)) {
            return;
        }
        // The first objective whose code matches wins; if none matches, the aim text is left
        // unchanged.
        for (GetObjectiveInfoResponse.Objective objective : mObjectiveList) {
            if (objective.getCode() == code) {
                mBinding.userinfoAimText.setText(objective.getContent());
                break;
            }
        }
    }

    private void initInterestTag(){
        // Each interest tag is inflated as a TextView with white text on a filled rounded
        // rectangle: 5dp corners and a 1dp stroke in the fill colour.
        tagInterestAdapter = new TagAdapter<MyTags>(tagsInterest) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_small,
                        mBinding.flowLayoutInterest, false);
                tv.setText(o.getTagName());
                GradientDrawable fill = new  GradientDrawable();
                StateListDrawable select = new StateListDrawable();
                fill.setColor(Color.parseColor("#F2938F"));
                fill.setShape(GradientDrawable.RECTANGLE);
                fill.setCornerRadius(UIUtils.dp2px(5));
                fill.setStroke(UIUtils.dp2px(1),Color.parseColor("#F2938F"));
                // The empty state set matches every view state, so the same fill shows whether or
                // not the tag is pressed or selected.
                select.addState(new int[0], fill);
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundDrawable(select);
                return tv;
            }
        };
    }

    private void initSignatureTag(){
        // User tags use the same look as interest tags but read from the tags list shown in
        // flowLayout.
        tagAdapter = new TagAdapter<MyTags>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_small,
                        mBinding.flowLayoutInterest, false);
                tv.setText(o.getTagName());
                GradientDrawable fill = new  GradientDrawable();
                StateListDrawable select = new StateListDrawable();
                fill.setColor(Color.parseColor("#F2938F"));
                fill.setShape(GradientDrawable.RECTANGLE);
                fill.setCornerRadius(UIUtils.dp2px(5));
                fill.setStroke(UIUtils.dp2px(1),Color.parseColor("#F2938F"));
                select.addState(new int[0], fill);
                tv.setTextColor(Color.parseColor("#ffffff"));
                tv.setBackgroundDrawable(select);
                return tv;
            }
        };
    }

    /**
     * The extra keys must match the ones initViews reads: SOURCE, "nickName" and "userId".
     */
    public static void openActivity(Activity act, int source, String nickname, long id) {
        Intent intent = new Intent(act, OtherUserInfoActivity.class);
        intent.putExtra(OtherUserInfoActivity.SOURCE, source);
        intent.putExtra("nickName", nickname);
        intent.putExtra("userId", id);
        act.startActivity(intent);
    }
}
