/*
 * Builds the "me" tab: a RecyclerView of SpaceItem rows from TabMeModel, with a header view from
 * TabmeHeadHolder that the other view models fill through LiveData observers. initDataObserver
 * wires every observer and asks userCenter() for fresh data, then seeds the same LiveData with the
 * locally stored user fields so the header can show them right away. setUserVisibleHint and
 * onResume both call userVisible, which refreshes only when the fragment is resumed and visible to
 * the user. Row taps and header taps are dispatched by item tag or view id to activities and web
 * pages. EventBus events, registered in onCreate and unregistered in onDestroy, trigger further
 * reloads.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.InterceptUpLoadHeadUtil;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.VisitorNumberUtils;
import com.yy.leopard.business.fastqa.girl.model.BestQaModel;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.activity.LikeMeActivity;
import com.yy.leopard.business.friends.response.GradeStatusResponse;
import com.yy.leopard.business.main.response.RelationshipCountResponse;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.favor.AdEvent;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.business.msg.notice.bean.RefreshNoticeEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.UserVipLevelChangedEvent;
import com.yy.leopard.business.setting.SettingActivity;
import com.yy.leopard.business.setting.SettingCompanyInfoActivity;
import com.yy.leopard.business.setting.SettingHelpActivity;
import com.yy.leopard.business.setting.SettingSayHiActivity;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.business.setting.bean.MyTaskStatusResponse;
import com.yy.leopard.business.setting.bean.UpdateFriendEvent;
import com.yy.leopard.business.setting.bean.UpdateHeadEvent;
import com.yy.leopard.business.setting.dialog.GoSpaceDialog;
import com.yy.leopard.business.setting.model.SettingUserInfoModel;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.business.space.activity.MyCertificationActivity;
import com.yy.leopard.business.space.activity.VisitorActivity;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.business.space.adapter.TabMeAdapter;
import com.yy.leopard.business.space.bean.SpaceItem;
import com.yy.leopard.business.space.dialog.PromotionDialog;
import com.yy.leopard.business.space.dialog.TabMeGuideDialog;
import com.yy.leopard.business.space.event.NewVisitorEvent;
import com.yy.leopard.business.space.holder.TabmeHeadHolder;
import com.yy.leopard.business.space.model.PointModel;
import com.yy.leopard.business.space.model.TabMeModel;
import com.yy.leopard.business.space.response.NewIntegralDetailResponse;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.business.space.response.WithdrawResponse;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.databinding.FMytabBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.event.RedDotEvent;
import com.yy.leopard.widget.WrapContentLinearLayoutManager;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMeFragment extends BaseFragment<FMytabBinding> implements View.OnClickListener {

    /**
     * Request code used when the header opens the user's own space; a RESULT_OK return reloads the
     * user center in onActivityResult.
     */
    public static final int SPACE = 1001;
    /**
     * Request code for the greeting editor; on RESULT_OK its "old_content" extra is written into
     * the cached user center response.
     */
    public static final int SETTING_SAY_HI = 1002;//编辑问候语
    /**
     * Taken from tabMeModel.getItems() and handed to the adapter, while the click listeners index
     * tabMeModel.getItems() directly by position, so both must describe the same rows in the same
     * order.
     */
    private List<SpaceItem> mData;
    private TabmeHeadHolder headerHolder;
    private TabMeModel tabMeModel;
    private BestQaModel mBestQaModel;
    private SettingUserInfoModel userInfoModel;
    private PointModel pointModel;
    private TabMeAdapter adapter;
    private FriendsModel friendsModel;
    /**
     * Set true in onResume and false in onPause; userVisible and redDotEvent act only when this
     * and the user-visible hint are both true.
     */
    private boolean isResume;
    /**
     * Counts how often a non-male user has made this tab visible; showGuideDialog picks the guide
     * type from it.
     */
    private int showCount;
    //预发环境
    public static final String PRE_NAME = "http://pre-release.example";

    @Override
    public int getContentViewId() {
        return R.layout.f_mytab;
    }

    @Override
    public void initViews() {
        // The header holder is built here, before initDataObserver reads its root view, and the
        // fragment listens for its clicks so header taps reach onClick.
        headerHolder = new TabmeHeadHolder(getActivity());
        headerHolder.setOnClickListener(this);
        // A zero change duration makes notifyItemChanged from the red-dot observer redraw the row
        // at once, with no cross-fade.
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void initEvents() {
    }

    /**
     * Set when the buy_diamond row opens the payment page; userVisible clears it on the next
     * visible resume and reloads the user center once, so the diamond count is refreshed.
     */
    private boolean isBuyDiamond;

    @Override
    public void initDataObserver() {
        // Each view model is scoped to this fragment, so its LiveData observers stop when the
        // fragment's lifecycle ends.
        tabMeModel = ViewModelFactory.get(this, TabMeModel.class);
        friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        mBestQaModel = ViewModelFactory.get(this, BestQaModel.class);
        userInfoModel = ViewModelFactory.get(this, SettingUserInfoModel.class);
        pointModel = ViewModelFactory.get(this, PointModel.class);
        mData = tabMeModel.getItems();
        adapter = new TabMeAdapter(mData);
        View rootView = headerHolder.getRootView();
        // The header goes in before the adapter is attached, so the header always sits at the top
        // and list rows come after it.
        adapter.addHeaderView(rootView);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickItem(position);
            }
        });

        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on the settings row opens GoSpaceDialog, and only in debug builds;
                // every other tag does nothing, and the listener returns false in every case.
                switch (tabMeModel.getItems().get(position).getTag()) {
                    case "me_setting":
                        if (ToolsUtil.isDebug()) {
                            new GoSpaceDialog().show(getFragmentManager());
                        }
                        break;
                }
                return false;
            }
        });

        tabMeModel.getUserCenterMutableLiveData().observe(this, new Observer<UserCenterResponse>() {
            @Override
            public void onChanged(@Nullable UserCenterResponse userCenterModel) {
                // Male users: with promotionSwitch 1 the promotion dialog shows at most once,
                // because the SHOW_PROMOTION_DIALOG flag defaults to true and is set false after
                // the first show. It also needs the tab to be visible and the user to be non-VIP;
                // otherwise the upload-avatar check runs. With promotionSwitch 0 only that check
                // runs, and with any other value neither runs.
                if (UserUtil.isMan()) {
                    if (Constant.promotionSwitch == 1) {
                        if (getUserVisibleHint() && !UserUtil.isVip() && ShareUtil.getBoolean("SHOW_PROMOTION_DIALOG", true)) {
                            PromotionDialog promotionDialog = new PromotionDialog();
                            promotionDialog.show(getActivity().getSupportFragmentManager());
                            ShareUtil.putBoolean("SHOW_PROMOTION_DIALOG", false);
                            //视觉上有个冲突，优先弹出优惠提示
                            InterceptUpLoadHeadUtil.hideTabMeUpLoad();
                        } else {
                            interceptUploadHead(userCenterModel);
                        }
                    } else if (Constant.promotionSwitch == 0) {
                        interceptUploadHead(userCenterModel);
                    }
                    // Runs for every male user whatever the promotion branch did, so the diamond
                    // row stays in step with each response.
                    setBuyDiamond(userCenterModel);
                } else {
                    // Non-male users copy the scene-QA flag from the response into the global
                    // Constant.
                    Constant.isOpenChangeSceneQa = userCenterModel.getIsOpenChangeSceneQa();
                }

                if (headerHolder != null) {
                    // The header is refilled on every emission, first with the locally seeded
                    // fields and later with whatever userCenter() delivers.
                    headerHolder.setData(userCenterModel);
                }
            }
        });
        tabMeModel.userCenter();
        //优先显示快速登录数据
        UserCenterResponse userCenterModel = new UserCenterResponse();
        userCenterModel.setUserId(UserUtil.getUid());
        userCenterModel.setNickname(UserUtil.getUserNickname());
        userCenterModel.setUserIconUrl(UserUtil.getUserHeadIcon());
        userCenterModel.setUserIconStatus(UserUtil.getUserHeadIconStatus());
        userCenterModel.setAge(UserUtil.getUserAge());
        userCenterModel.setSex(UserUtil.getUserSex());
        // setValue replaces the stored value immediately, and LiveData delivers it to the observer
        // once this fragment's lifecycle is active.
        tabMeModel.getUserCenterMutableLiveData().setValue(userCenterModel);

        tabMeModel.getRedDotData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                if (adapter != null) {
                    //列表item刷新
                    adapter.notifyItemChanged(s + adapter.getHeaderLayoutCount());
                }
            }
        });
        //提现记录
        tabMeModel.getWithdrawHistoryData().observe(this, new Observer<WithdrawResponse>() {
            @Override
            public void onChanged(@Nullable WithdrawResponse response) {
                // Replaces the header's withdraw history with the list from the latest response;
                // the request is made only for non-male users.
                headerHolder.setWithDrawHistory(response.getRecordResponseList());
            }
        });

        tabMeModel.getRelationshipCountResponseLiveData().observe(this, new Observer<RelationshipCountResponse>() {
            @Override
            public void onChanged(RelationshipCountResponse response) {

                if (headerHolder != null) {
                    // The friends view is enabled for non-male users, for VIPs, or when
                    // showFriendsSwitch is 1; a non-VIP male with the switch at 0 gets false, and
                    // the response is passed in either way.
                    headerHolder.loadFriendsView((!UserUtil.isMan() || UserUtil.isVip() || Constant.showFriendsSwitch == 1), response);
                }
            }
        });

        friendsModel.getGradeStatusLiveData().observe(this, new Observer<GradeStatusResponse>() {
            @Override
            public void onChanged(@Nullable GradeStatusResponse gradeStatusResponse) {
                if (gradeStatusResponse != null) {
                    // likeMeUnread becomes 1 only when the like limit is active (likeYouLimit not
                    // 0), the user is not VIP and at least one like is unread; in every other case
                    // it is 0. clickLikeYou reads this flag to choose between the list and the VIP
                    // page.
                    if (AppConfig.likeYouLimit != 0 && !UserUtil.isVip()) {
                        if (gradeStatusResponse.getNoReadCount() > 0) {
                            Constant.likeMeUnread = 1;
                        } else {
                            Constant.likeMeUnread = 0;
                        }
                    } else {
                        Constant.likeMeUnread = 0;
                    }
                    // A full list refresh, so the like_me row redraws with the new unread flag.
                    notifyData();
                }
            }
        });


        //任务数量
        userInfoModel.getMyTaskStatusData().observe(this, new Observer<MyTaskStatusResponse>() {
            @Override
            public void onChanged(MyTaskStatusResponse myTaskStatusResponse) {
                // Total of unfinished tasks, shown in the header; myTaskStatus is requested from
                // userVisible for non-male users only.
                int sumNotCompleteNum = myTaskStatusResponse.getSumNotCompleteNum();
                if (headerHolder != null) {
                    headerHolder.setTaskStatus(sumNotCompleteNum);
                }
            }
        });

        // Withdraw history is requested once, here, and only for non-male users.
        if (!UserUtil.isMan()) {
            tabMeModel.requestWithdrawHistory();
        }

        pointModel.getDetail().observe(this, new Observer<NewIntegralDetailResponse>() {
            @Override
            public void onChanged(NewIntegralDetailResponse response) {
                if (headerHolder != null) {
                    // Point details are requested from userVisible only when
                    // Constant.isBoughtVip() is true.
                    headerHolder.setPointDetails(response);
                }
            }
        });
    }

    /**
     * 头像未通过时提示上传头像
     *
     * @param userCenterModel
     */
    private void interceptUploadHead(@Nullable UserCenterResponse userCenterModel) {
        // Acts only when the tab is visible and InterceptUpLoadHeadUtil reports the tab-me state
        // as set; for avatar status -1 or -2 it hides the tab-me upload prompt and logs the avatar
        // guide event with source 5. Any other status does nothing.
        if (getUserVisibleHint() && InterceptUpLoadHeadUtil.getTabMeState()) {
            if (userCenterModel.getUserIconStatus() == -1 || userCenterModel.getUserIconStatus() == -2) {
                InterceptUpLoadHeadUtil.hideTabMeUpLoad();
                UmsAgentApiManager.trackXqShowUploadAvatarsGuide(5);
            }
        }
    }

    private void setBuyDiamond(UserCenterResponse center) {
        // Only when showBuyDiamond is 1: the diamond count is copied onto the first row tagged
        // buy_diamond and the list is refreshed. The break stops at that first match, and if no
        // such row exists nothing is refreshed.
        if (Constant.showBuyDiamond == 1) {
            for (SpaceItem spaceItem : tabMeModel.getItems()) {
                if ("buy_diamond".equals(spaceItem.getTag())) {
                    spaceItem.setMyDiamond(center.getMyDiamond());
                    notifyData();
                    break;
                }
            }
        }
    }

    private void showGuideDialog() {
        BaseDialog mDialog = null;
        // Male users never get the guide dialog, and their visits are not counted.
        if (UserUtil.isMan()) {
            return;
        }
        showCount++;
        // The count rises once per visible call: the 2nd and 5th visits always show guide type 1.
        // Any other visit shows type 2 only when the stored avatar status is -1 or -2; for
        // example, the 3rd visit with status 1 shows nothing.
        if (showCount == 2 || showCount == 5) {
            mDialog = TabMeGuideDialog.newInstance(1);
        } else {
            if (UserUtil.getUserHeadIconStatus() == -1 || UserUtil.getUserHeadIconStatus() == -2) {
                mDialog = TabMeGuideDialog.newInstance(2);
            }
        }
        if (mDialog != null) {
            // Shown through the child fragment manager, so the dialog is tied to this fragment.
            mDialog.show(getChildFragmentManager());
        }
    }

    private void updateUserData(UserCenterResponse response) {
        // TextUtils.equals treats two nulls as equal; a change in either the icon URL or the icon
        // status triggers the save.
        if (!TextUtils.equals(response.getUserIconUrl(), UserUtil.getUserHeadIcon())
                || UserUtil.getUser().getIconStatus() != response.getUserIconStatus()) {
            // The User saved here carries only the icon URL and icon status, and every other field
            // is left unset.
            User user = new User();
            user.setUserIcon(response.getUserIconUrl());
            user.setIconStatus(response.getUserIconStatus());
            UserUtil.saveUser(user);
        }
    }

    private void clickItem(int position) {
        // The row's tag alone picks the action, so reordering the rows does not change behaviour;
        // unknown tags fall through to default and do nothing.
        String tag = tabMeModel.getItems().get(position).getTag();
        switch (tag) {
            case "like_me": {
                clickLikeYou();
            }
            break;
            case "me_phone_bill": {// 话费
                goToPhoneBill(getActivity());
            }
            break;
            case "me_phone_bill_free_chat": {
                goToPhoneBillFreeChat(getActivity());
            }
            break;
            case "me_member": {//会员
                StringBuilder stringBuilder = new StringBuilder();
                if (UserUtil.isMan()) {
                    // Men get the chatting VIP page when vipChattingPage is 1 and the plain male
                    // VIP page otherwise; all other users get the female page, and every variant
                    // opens with VipActivityJS attached.
                    stringBuilder.append(H5PageUrlUtils.getH5Url(Constant.vipChattingPage == 1 ? "/h5/release/#/isvipManChatting" : "/h5/release/#/isvipMan"));
                } else {
                    stringBuilder.append(H5PageUrlUtils.getH5Url("/h5/release/#/isvipFemale"));
                }
                UmsAgentApiManager.trackXqClickMemberCenter();
                CommonWebViewActivity.openActivity(getActivity(), "", stringBuilder.toString(),new VipActivityJS());
            }
            break;
            //身份认证
            case "me_certification": {
                MyCertificationActivity.openActivity(getActivity(), MyCertificationActivity.SOURCE_MYTAB);
            }
            break;
            case "me_attend": { // 关注/粉丝
                UmsAgentApiManager.trackXqFollowedClick();
                // The unread follow-notice count is read before the follow page opens, and the
                // notice counts are refreshed only when it is above zero.
                int unReadAttendNoticeCount = NoticeBeanDaoUtil.getUnReadAttendNoticeCount();
                FollowActivity.openActivity(getActivity(), 1, 2);
                //刷新小红点，如果自己有变动的话
                if (unReadAttendNoticeCount > 0) {
                    NoticeBeanDaoUtil.refreshUnReadNoticeCount();
                }
            }
            break;
            case "me_setting": { // 设置
                SettingActivity.openActivity(getActivity());
                UmsAgentApiManager.trackXqClickSetting();
            }
            break;
            case "shouhu": {
                MySpaceActivity.openActivity(getActivity(), UserUtil.getUid());
                UmsAgentApiManager.onEvent("xqGuardClick");
            }
            break;

            case "help_feedback": {
                // The configured help URL gets userId and phone appended with '&', so it must
                // already carry a query string. When no config or URL is set, the local help
                // screen opens instead.
                if (Constant.commonConfig != null && !TextUtils.isEmpty(Constant.commonConfig.getKfUrl())) {
                    String baseUrl = Constant.commonConfig.getKfUrl();
                    StringBuilder sb = new StringBuilder(baseUrl);
                    sb.append("&userId=").append(UserUtil.getUid());
                    sb.append("&phone=").append(UserUtil.getUser().getMobileNo());
                    CommonWebViewActivity.openActivity(getActivity(), "帮助反馈", sb.toString(), null, true, false);
                } else {
                    SettingHelpActivity.openActivity(getActivity());
                }
            }
            break;

            case "kefu": {
                ChatActivity.openActivity(getActivity(), 0, Constant.serviceUserId, "缘分小姐姐", "");
            }
            break;

            case "company_info": {
                SettingCompanyInfoActivity.openActivity(getActivity());
            }
            break;
            case "visitors": {
                // Visitors are cleared before the visitor page opens, and notifyData then redraws
                // the row without its count.
                VisitorNumberUtils.clearVisitors();
                VisitorActivity.Companion.openActivity(getActivity());
                notifyData();
            }
            break;
            case "dress": {
                CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/prop"), null);
            }
            break;
            case "zuojia_area": {
                PayInterceptH5Activity.openCarShop(getActivity(), "", true);
                UmsAgentApiManager.onEvent("xqCarBtnClick");
            }
            break;
            case "buy_diamond": {
                // Marks the purchase so the next visible resume reloads the user center and the
                // diamond count.
                isBuyDiamond = true;
                PayInterceptH5Activity.openDiamond(mActivity, 48);
            }
            break;
            case "invited": {
                CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getH5Url("/h5/release/#/acquisition2"), new InvideJS());
                UmsAgentApiManager.trackXqMemberGetMemberClick(1);
            }
            break;
            case "man_task_center": {
                ManTaskCenterActivity.openActivity(getActivity(), ManTaskCenterActivity.SOURCE_TAB_ME);
            }
            break;
            case "me_say_hi": {
                // The current greeting comes from the cached response and is "" when none has
                // loaded. Starting the editor from the fragment with SETTING_SAY_HI routes its
                // result to this fragment's onActivityResult.
                UserCenterResponse value = tabMeModel.getUserCenterMutableLiveData().getValue();
                String greetInfo = "";
                if (value != null)
                    greetInfo = value.getGreetInfo();
                UmsAgentApiManager.onEvent("xqClickSayHiFromMe");
                SettingSayHiActivity.openActivity(this, greetInfo, SETTING_SAY_HI);
            }
            break;
            default:
                break;
        }
    }


    private void clickLikeYou() {
        // With no like limit or a VIP user, the list opens and the unread flag is cleared. With
        // unread likes pending, the VIP page opens with source 34. Otherwise avatar status 1 or 0
        // also leads to the VIP page, and any other status gets a dialog whose confirm button
        // opens the avatar upload screen with source 13.
        if (AppConfig.likeYouLimit == 0 || UserUtil.isVip()) {
            LikeMeActivity.openActivity(this);
            Constant.likeMeUnread = 0;
        } else if (Constant.likeMeUnread != 0) {
            PayInterceptH5Activity.openVIP(getActivity(), 34);
        } else {
            if (UserUtil.getUserHeadIconStatus() == 1 || UserUtil.getUserHeadIconStatus() == 0) {
                PayInterceptH5Activity.openVIP(getActivity(), 34);
            } else {
                ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(
                        ContentOneButtonDialog.createBundle("上传头像", "立即上传", "有头像的小哥哥才可以收到喜欢哦"));
                dialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onConfirm(DialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        SettingUploadHeadActivity.openActivity(getActivity(), 13);
                    }

                    @Override
                    public void onCancel(DialogFragment dialogFragment) {

                    }
                });
                // Shown through the parent fragment manager; cancelling only dismisses the dialog,
                // with no other effect.
                dialog.show(getParentFragmentManager());
            }
        }
    }

    //话费
    public static void goToPhoneBill(Activity activity) {
        // Static so other screens can open the phone-bill page. A null activity fails both
        // instanceof checks and returns before anything opens, while any non-null Activity opens
        // the page and logs the event.
        String url = H5PageUrlUtils.getH5Url("/h5/release/#/sendPhoneBill");
        if (activity instanceof FragmentActivity) {
        } else if (activity instanceof Activity) {
        } else {
            return;
        }
        CommonWebViewActivity.openActivity(activity, "", url);
        UmsAgentApiManager.trackXqGetPhonebill();

    }

    //话费免费的聊天
    private void goToPhoneBillFreeChat(FragmentActivity activity) {
        // Same checks as goToPhoneBill: a null activity returns early, and no analytics event is
        // logged here.
        String url = H5PageUrlUtils.getH5Url("/h5/release/#/freePhoneBill");
        if (activity instanceof FragmentActivity) {
        } else if (activity instanceof Activity) {
        } else {
            return;
        }
        CommonWebViewActivity.openActivity(activity, "", url);
    }

    /**
     * Redraws every row and the header; it does nothing before initDataObserver has created the
     * adapter.
     */
    public void notifyData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void requestRelationshipCount() {
        // The null check covers calls that arrive before initDataObserver has created the view
        // models, for example the friend-update event.
        if (tabMeModel != null) {
            tabMeModel.relationshipCount();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so getUserVisibleHint returns the new value. On each show this logs the
        // view, reloads the user center and relationship counts and counts a guide visit, and
        // userVisible still runs when hidden but then does nothing.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            UmsAgentApiManager.onEvent("xqMySpaceView");
            tabMeModel.userCenter();
            requestRelationshipCount();
            showGuideDialog();
        }
        userVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while the tab is already visible refreshes the same way becoming visible does.
        isResume = true;
        userVisible();
    }

    private void userVisible() {
        if (isResume && getUserVisibleHint()) {
            if (tabMeModel != null) {
                // Resets the model's buy-diamond state each time the tab is resumed and visible,
                // before the optional user center reload below.
                tabMeModel.resetBuyDiamond();
            }
            // For non-male users this also refreshes red dots and requests the task status that
            // feeds the header.
            if (!UserUtil.isMan()) {
                tabMeModel.refreshRedDot();//小红点
                notifyData();
                userInfoModel.myTaskStatus();//请求任务状态
            }
            if (UserUtil.isMan()) {
                notifyData();
            }
            if (UserUtil.isMan() && UserUtil.isVip()) {
                notifyData();//vip刷新
            }
            if (isBuyDiamond) {
                isBuyDiamond = false;
                tabMeModel.userCenter();
            }
            //刷新积分详情
            if (pointModel != null && Constant.isBoughtVip()) {
                pointModel.integralDetail(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redDotEvent(RedDotEvent event) {
        // Red dots refresh only while the tab is resumed and visible; an event that arrives while
        // hidden is not replayed, and the next userVisible call refreshes them instead.
        if (isResume && getUserVisibleHint()) {
            tabMeModel.refreshRedDot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(UserVipLevelChangedEvent event) {
        // Any VIP level change reloads the user center; only male VIPs also get the item list
        // cleared, asked for again from the model and redrawn.
        tabMeModel.userCenter();
        if (UserUtil.isMan() && UserUtil.isVip()) {
            tabMeModel.getItems().clear();
            tabMeModel.getItems();
            notifyData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the @Subscribe methods below
        // receive events for the whole fragment lifetime, including while the tab is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (tabMeModel != null) {
            // The view model's onCleared is called by hand here before the holder is recycled and
            // the fragment is destroyed.
            tabMeModel.onCleared();
        }
        if (headerHolder != null) {
            headerHolder.recycle();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The five profile-related ids all open the user's own space with request code SPACE,
        // unless hideMySpace is 1, in which case the tap is ignored.
        switch (v.getId()) {
            case R.id.parent:
            case R.id.iv_space_other_head:
            case R.id.layout_profile:
            case R.id.iv_avatar:
            case R.id.tv_space: {
                //屏蔽个人空间
                if (Constant.hideMySpace == 1) {
                    return;
                }
                MySpaceActivity.openActivity(mActivity, UserUtil.getUid(), SPACE);
                UmsAgentApiManager.trackXqClickPersonalHomePage();
            }
            break;
            case R.id.welfare_layout: {
                WelfareActivity.openActivity(mActivity, WelfareActivity.SOURCE_MYTAB);
                UmsAgentApiManager.trackXqWodeyeJinrijifenClick();
            }
            break;
            case R.id.view_shouyi: {
                UmsAgentApiManager.onEvent("xqProfitClick");
                CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/rewardPoints/myReward"));
            }
            break;
            case R.id.view_chongzhi: {
                UmsAgentApiManager.onEvent("xqRechargeStoneClick");
                // Opens the diamond purchase page with source 53; unlike the buy_diamond row, it
                // does not set isBuyDiamond.
                PayInterceptH5Activity.openDiamond(getActivity(), 53);
            }
            break;
            case R.id.layout_settings:
                SettingActivity.openActivity(getActivity());
                break;
            case R.id.view_task_status: {
                // The task-status view opens the profile editor with the tab-me task source, so
                // the unfinished-task count shown in the header leads there.
                SettingUserInfoActivity.openActivity(mActivity, SettingUserInfoActivity.SOURCE_TABME_TASK);
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(UpdateHeadEvent headEvent) {
        // A changed avatar reloads the user center, and its observer then refreshes the header.
        tabMeModel.userCenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNoticeData(RefreshNoticeEvent event) {
        refreshAttendUnReadCount();
    }

    /**
     * Only redraws the whole list, since the rows read their unread counts when they are bound.
     */
    private synchronized void refreshAttendUnReadCount() {
        notifyData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFriendEvent(UpdateFriendEvent event) {
        // Friend changes reload the relationship counts that feed the header's friends view.
        requestRelationshipCount();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. The greeting result changes the cached response in
        // place without setValue, so observers are not notified, but the next say-hi tap reads the
        // new text.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SPACE) {
                tabMeModel.userCenter();
            } else if (requestCode == SETTING_SAY_HI) {//问候语
                if (data != null) {
                    String stringExtra = data.getStringExtra("old_content");
                    if (!TextUtils.isEmpty(stringExtra) && tabMeModel.getUserCenterMutableLiveData().getValue() != null) {
                        tabMeModel.getUserCenterMutableLiveData().getValue().setGreetInfo(stringExtra);
                    }
                }
            }
        }
        // super runs after the handling above, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(AdEvent event) {
        if (headerHolder != null) {
            // An ad event rebuilds the header's ad area with the current activity.
            headerHolder.initAd(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewVisitorEvnet(NewVisitorEvent event) {
        // A new visitor redraws the whole list so the visitors row shows the updated count.
        notifyData();
    }
}
