/*
 * Shows the task list and drives each row's action button from the task's status code. convert
 * fills the title, reward and progress views for the row type, then styles task_btn by
 * getTaskStatus. addListener then attaches a click handler that opens the task, plays a reward
 * animation before calling GetGiftListener, or shows a toast. openTask is public and static so
 * other screens can route a task by its business type. It sends the task to an activity, a dialog,
 * a MainActivity tab or a TaskClickListener callback, then records the click. ButtonShowType and
 * ButtonClickType hold the codes these switches compare against.
 */
package com.yy.leopard.business.space.adapter;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskCollectionActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskFastQaActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskUGCActivity;
import com.yy.leopard.business.fastqa.girl.dialog.EmpowerQaDialog;
import com.yy.leopard.business.fastqa.girl.dialog.TaskManAuthDialog;
import com.yy.leopard.business.friends.activity.ActiveStoreActivity;
import com.yy.leopard.business.main.LikeYouActivity;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.business.setting.SettingUploadHeadActivity;
import com.yy.leopard.business.setting.SettingUserInfoActivity;
import com.yy.leopard.business.space.activity.ChatSquareActivity;
import com.yy.leopard.business.space.activity.EditChatWordsActivity;
import com.yy.leopard.business.space.activity.MyCertificationActivity;
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.business.space.activity.RealCertificationActivity;
import com.yy.leopard.business.space.activity.UpMaterialActivity;
import com.yy.leopard.business.space.bean.TaskListBean;
import com.yy.leopard.business.space.dialog.RecommendTaskDialog;
import com.yy.leopard.business.space.inter.GetGiftListener;
import com.yy.leopard.business.space.inter.TaskClickListener;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.event.ShowQuickTaskEvent;
import com.yy.leopard.socketio.utils.NotificationUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskAdapter extends BaseMultiItemQuickAdapter<TaskListBean, BaseViewHolder> {
    /**
     * Called with the task's record id once a reward claim is tapped, either after the animation
     * or at once when the row has no animation view.
     */
    private GetGiftListener getGiftListener;
    private FragmentManager fragmentManager;
    /**
     * Receives live-line and chat-words taps from openTask. Those cases do nothing without it,
     * apart from the tracking call.
     */
    private TaskClickListener mTaskClickListener;
    public static final int TASK_LIST_TYPE_NORMAL = 0;//正常显示类型
    public static final int TASK_LIST_TYPE_GROUP = -1;//分组类型
    /**
     * Kept for the click handlers, which pass it to openTask to start screens and show dialogs.
     */
    private FragmentActivity context;
    public static final int TYPE_TASK = 0;
    public static final int TYPE_GROUP_HEAD = 1;
    public static final int TYPE_GROUP_NORMAL = 2;
    public static final int TYPE_GROUP_FOOTER = 3;
    //任务头部显示布局
    public static final int TYPE_TASK_HEAD = 4;

    //广告
    public static final int TYPE_TASK_AD = 999;
    /**
     * Registers one layout per row type; items whose getItemType has no entry here are not given a
     * layout by this constructor.
     */
    public TaskAdapter(@Nullable List<TaskListBean> data, FragmentActivity context) {
        super(data);
        this.context = context;
        addItemType(TYPE_TASK, R.layout.item_task);
        addItemType(TYPE_GROUP_HEAD, R.layout.item_task_group_head);
        addItemType(TYPE_GROUP_NORMAL, R.layout.item_task_group_normal);
        addItemType(TYPE_GROUP_FOOTER, R.layout.item_task_group_footer);
        addItemType(TYPE_TASK_HEAD, R.layout.item_task_head);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setGetGiftListener(GetGiftListener getGiftListener) {
        this.getGiftListener = getGiftListener;
    }

    public void setTaskClickListener(TaskClickListener taskClickListener) {
        mTaskClickListener = taskClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final TaskListBean item) {
        // Head rows return early and get no button. The footer type has no case, so it skips
        // straight to the button binding below.
        switch (item.getItemType()) {
            case TYPE_TASK_HEAD:
                helper.setText(R.id.task_name_tv, item.getTitle());
                return;
            case TYPE_GROUP_HEAD:
                helper.setText(R.id.task_name_tv, item.getTitle());
                return;

            // Plain tasks and tasks inside a group share the same row binding.
            case TYPE_TASK:
            case TYPE_GROUP_NORMAL:
                helper.setText(R.id.task_name_tv, item.getTitle());
                // Appending an empty string turns the count into a String, so setText treats it as
                // text rather than as a resource id.
                helper.setText(R.id.integral_number_tv, item.getRedPacketCount() + "");
                // Only RECOMMEND_LIKE tasks with product type 3 get the alternate badge behind the
                // count; all others get the reward badge.
                if (item.getBusinessType() == ButtonClickType.RECOMMEND_LIKE && item.getProductType() == 3) {
                    helper.getView(R.id.integral_number_tv).setBackgroundResource(R.mipmap.icon_baoguang);
                } else {
                    helper.getView(R.id.integral_number_tv).setBackgroundResource(R.mipmap.icon_reward);
                }
                helper.setText(R.id.task_value_tv, item.getDesc());
                // Hidden on every bind, so only AUDIT_NOT_THROUGH can show the failure mark on a
                // recycled row.
                helper.getView(R.id.iv_audit_failure).setVisibility(View.GONE);
                // Progress shows only when total is above 1 and the task is unfinished. For
                // example, complete 2 of total 5 displays "(2/5)", while 5 of 5 or a total of 1
                // hides it.
                if (item.getComplete() == item.getTotal()) {
                    //1、任务进度已完成的隐藏进度条
                    helper.getView(R.id.the_progress_tv).setVisibility(View.GONE);
                } else if (item.getTotal() <= 1) {
                    //2、任务完成次数为1的时候，隐藏进度条
                    helper.getView(R.id.the_progress_tv).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.the_progress_tv).setVisibility(View.VISIBLE);
                    // The current count gets its own font tag so it is coloured differently from
                    // the brackets and total.
                    String currentNumber = "<font color='#FF3333'>" + item.getComplete() + "</font>";
                    helper.setText(R.id.the_progress_tv, Html.fromHtml("<font color='#262B3D'>(</font>" + currentNumber + "<font color='#262B3D'>/" + item.getTotal() + ")</font>"));
                }
                break;
        }
        // Reached by task, grouped-task, footer and any other type without an early return,
        // including the ad type.
        Button task_btn = helper.getView(R.id.task_btn);
        task_btn.setText(item.getTaskStatusDesc());
        // Reset to 12 on every bind, because the COMPLETED style and a gift claim raise it to 15
        // on the same recycled button.
        task_btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        LottieAnimationView task_lottie = helper.getView(R.id.task_lottie);
        // Some row layouts may lack the animation view, hence the null check. It is hidden at bind
        // so an interrupted animation does not carry over.
        if (task_lottie != null) {
            task_lottie.setVisibility(View.GONE);
        }
        // Only the five ButtonShowType codes get a style here.
        switch (item.getTaskStatus()) {
            case ButtonShowType.PENDING:
                task_btn.setBackgroundResource(R.mipmap.btn_already_complete);
                task_btn.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case ButtonShowType.GET_GIFT:
                task_btn.setBackgroundResource(R.mipmap.btn_get_reward);
                task_btn.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case ButtonShowType.COMPLETED:
                // Completed tasks show the reward instead of the status text, for example "+10"
                // for a count of 10, with no button background.
                task_btn.setBackground(null);
                task_btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                task_btn.setTextColor(Color.parseColor("#FF6566"));
                task_btn.setText("+" + item.getRedPacketCount());
                break;
            case ButtonShowType.AUDIT_ING:
                task_btn.setBackgroundResource(R.drawable.shape_bg_btn_audit);
                task_btn.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case ButtonShowType.AUDIT_NOT_THROUGH:
                task_btn.setBackgroundResource(R.mipmap.btn_already_complete);
                task_btn.setTextColor(Color.parseColor("#FFFFFF"));
                helper.getView(R.id.iv_audit_failure).setVisibility(View.VISIBLE);
                break;
        }
        // Ad rows hide the button; all other rows show it.
        task_btn.setVisibility(item.getItemType() == TYPE_TASK_AD ? View.GONE : View.VISIBLE);
        // The listener is attached again on every bind so it captures the item now bound to this
        // view.
        addListener(item, task_btn, task_lottie);
    }

    private void addListener(final TaskListBean item, final Button task_btn,
                             final LottieAnimationView task_lottie) {
        task_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read from the bean at click time, not from when the row was bound.
                switch (item.getTaskStatus()) {
                    case ButtonShowType.PENDING:
                        openTask(context, item, mTaskClickListener, view);
                        break;
                    case ButtonShowType.GET_GIFT:
                        // With an animation view, the button is restyled as completed while the
                        // animation plays. The listener is called only when the animation ends;
                        // without the view it is called straight away.
                        if (task_lottie != null) {
                            // INVISIBLE keeps the button's space in the layout so the row does not
                            // shift during the animation.
                            task_btn.setVisibility(View.INVISIBLE);
                            task_btn.setBackground(null);
                            task_btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                            task_btn.setTextColor(Color.parseColor("#FF6566"));
                            task_btn.setText("+" + item.getRedPacketCount());
                            task_lottie.setVisibility(View.VISIBLE);
                            // Stops any running play before loading the completion animation, so
                            // it starts from the beginning.
                            task_lottie.cancelAnimation();
                            task_lottie.setImageAssetsFolder("task_complete_images/");
                            task_lottie.setAnimation("task_complete.json");
                            task_lottie.addAnimatorListener(new AnimationUtils.AnimationEndListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    task_btn.setVisibility(View.VISIBLE);
                                    // Listeners are removed on end so a later play on this view
                                    // does not fire earlier claims again.
                                    task_lottie.removeAllAnimatorListeners();
                                    task_lottie.setVisibility(View.GONE);
                                    getGiftListener.setGetGiftListenerOnClick(item.getUserTaskRecordId());
                                }
                            });
                            task_lottie.playAnimation();
                        } else {
                            getGiftListener.setGetGiftListenerOnClick(item.getUserTaskRecordId());
                        }
                        break;
                    // Completed tasks ignore taps.
                    case ButtonShowType.COMPLETED:
                        break;
                    case ButtonShowType.AUDIT_ING:
                        // A task under review only shows a toast until it is approved.
                        ToolsUtil.showToast("审核通过即可领取奖励");
                        break;
                    case ButtonShowType.AUDIT_NOT_THROUGH:
                        // A failed audit reopens the task the same way a pending one does.
                        openTask(context, item, mTaskClickListener, view);
                        break;
                }
            }
        });
    }

    /**
     * Picks a destination by getBusinessType. Every path except the fast-double-click return ends
     * with the tracking call at the bottom, including the unsupported-type toast.
     */
    public static void openTask(FragmentActivity context, TaskListBean item, TaskClickListener taskClickListener, View view) {
        //去完成
        switch (item.getBusinessType()) {
            case ButtonClickType.GO_TO_CHAT:
            case ButtonClickType.VOICE_GET_GIFT: //语音获取礼物
            case ButtonClickType.AUDIO_LINE_TASK: //语音连线任务
            case ButtonClickType.CHAT_FRIEND_TASK: //男生互动任务
            case ButtonClickType.CHAT_VIDEO_TASK: //男生互动任务
                Bundle mainBundle = new Bundle();
                // TAB selects the MainActivity tab that opens; the task kinds below use
                // different tabs.
                mainBundle.putInt(MainActivity.TAB, MainActivity.POSITION_MSG);
                MainActivity.openActivity(context, mainBundle);
                break;
            case ButtonClickType.PERFECT_INFORMATION: //完善资料
            case ButtonClickType.UPLOAD_VOICE_SIGNATURE: //上传语音个性签名
                SettingUserInfoActivity.openActivity(context, SettingUserInfoActivity.SOURCE_TASK);
                break;
            case ButtonClickType.WITH_DYNAMIC: //发动态
                // The task id is passed as the last argument, and WITH_DYNAMIC_AUDIT below makes
                // the same call.
                PublishDynamicActivity.openActivity(context, null, "", "", 5, false, "", "",
                        0, item.getTaskId());
                break;
            case ButtonClickType.NOTICE_SET: //推送设置
                NotificationUtil.openNotificationSettings(context);
                break;
            case ButtonClickType.HOME_CHAT: //聊天广场
            case ButtonClickType.ATTENTION_HOME_CHAT: //关注聊天广场
            case ButtonClickType.VOICE_CALL: //语音连线任务
            case ButtonClickType.LIKE: //点赞
            case ButtonClickType.ACCOST_TASK: //搭讪新人
                // The quick-task event is posted before switching MainActivity to the talk tab.
                EventBus.getDefault().post(new ShowQuickTaskEvent(true));
                Bundle bundle = new Bundle();
                bundle.putInt(MainActivity.TAB, MainActivity.POSITION_TALK);
                MainActivity.openActivity(context, bundle);
                break;
            case ButtonClickType.RECOMMEND_SAY_HI: //推荐打招呼
            case ButtonClickType.RECOMMEND_ATTENTION: //推荐关注
                //提示浮层
                Bundle b = RecommendTaskDialog.createBundle(item.getBusinessType());
                RecommendTaskDialog recommendTaskDialog = RecommendTaskDialog.newInstance(b);
                recommendTaskDialog.show(context.getSupportFragmentManager());
                break;
            case ButtonClickType.RECOMMEND_LIKE: //跳转到喜欢我的列表
                LikeYouActivity.openActivity(context);
                // The event is posted after the like-you screen is started.
                EventBus.getDefault().post(new ShowQuickTaskEvent(true));
                break;
            case ButtonClickType.RECOMMEND_CASH: //跳转到提现界面
                PointActivity.openActivity(context, PointActivity.SOURCE_TASK);
                break;
            case ButtonClickType.RECOMMEND_CERTIFICATION: //跳转到我的认证界面
                MyCertificationActivity.openActivity(context, MyCertificationActivity.SOURCE_TASK);
                break;
            case ButtonClickType.FAST_QA: //趣味问答
                TaskFastQaActivity.openActivity(context, item.getTaskId(), TaskFastQaActivity.SOURCE_WELFARE_CENTER, TaskFastQaActivity.TYPE_QA);
                break;
            case ButtonClickType.QA_COLLECT_TASK: //问答收藏
                TaskCollectionActivity.openActivity(context, item.getTaskId(), TaskFastQaActivity.SOURCE_WELFARE_CENTER, TaskFastQaActivity.TYPE_QA);
                break;
            case ButtonClickType.LIVE_LINE_TASK: //直播连线
            case ButtonClickType.LIVE_LINE_DAY_TASK://每天一次直播连线
                // A second tap within 1000 ms returns here, which also skips the tracking call.
                if (XClickUtil.isFastDoubleClick(view, 1000)) {
                    return;
                }
                if (taskClickListener != null) {
                    taskClickListener.clickLiveLine(item.getTaskId());
                }
                break;
            case ButtonClickType.PHOTO_COLLECT: //照片收藏
                UpMaterialActivity.openActivity(context, 1, item.getTaskId());
                break;
            case ButtonClickType.EMPOWER_QA_TASK://授权问答
                // Men get the auth dialog; everyone else gets the empower dialog built with the
                // task id.
                if (UserUtil.isMan()) {
                    TaskManAuthDialog.createInstance(item.getBusinessType()).show(context.getSupportFragmentManager());
                } else {
                    EmpowerQaDialog.createInstance(item.getTaskId(), item.getBusinessType()).show(context.getSupportFragmentManager());
                }
                break;
            case ButtonClickType.GROUP_TASK://分组任务
                // Group tasks have no screen of their own, so only a toast is shown.
                ToolsUtil.showToast("完成全部任务才可以领取奖励哦");
                break;
            case ButtonClickType.VIDEO_COLLECT://视频收藏
                UpMaterialActivity.openActivity(context, 3, item.getTaskId());
                break;
            case ButtonClickType.WITH_DYNAMIC_AUDIT: //动态
                PublishDynamicActivity.openActivity(context, null, "", "", 5, false, "", "",
                        0, item.getTaskId());
                break;
            case ButtonClickType.QA_UGC_TASK://ugc问答
                TaskUGCActivity.openActivity(context, item.getTaskId());
                break;
            case ButtonClickType.EMPOWER_CHAT_WORDS://授权招呼语
                if (taskClickListener != null) {
                    taskClickListener.clickEmpowerChatWords(item);
                }
                break;
            case ButtonClickType.EDIT_CHAT_WORDS://编辑招呼语
                EditChatWordsActivity.openActivity(context, null);
                break;
            case ButtonClickType.NOVICE_TASK: {//新手任务
                TaskFastQaActivity.openActivity(context, item.getTaskId(), TaskFastQaActivity.SOURCE_WELFARE_CENTER, TaskFastQaActivity.TYPE_NOVICE_TASK);
                break;
            }
            case ButtonClickType.REAL_CERTIFICATION_TASK://真人认证任务
                RealCertificationActivity.openActivity(context);
                break;
            case ButtonClickType.BECKONING_CHAT_TASK://招手打招呼任务
            case ButtonClickType.BECKONING_GIFT_TASK://招手送礼
                // Both beckoning tasks open the same rules page, whose full address H5PageUrlUtils
                // builds from a relative path.
                CommonWebViewActivity.openActivity(context, null, H5PageUrlUtils.getH5Url("/h5/static/heartbeatRules.html"));
                break;
            case ButtonClickType.CHAT_GROUP_SEND_MESSAGE://群聊发消息
                ChatSquareActivity.openActivity(context);
                break;
            case ButtonClickType.ENTER_FAMILY_GROUP://进入家族群聊
                Bundle tribeBundle = new Bundle();
                tribeBundle.putInt(MainActivity.TAB, MainActivity.POSITION_FAMILY);
                MainActivity.openActivity(context, tribeBundle);
                break;
            case ButtonClickType.USE_FREE_CARD://免费体验卡
                ActiveStoreActivity.openActivity(context);
                break;
            case ButtonClickType.UPLOAD_HEAD://上传头像
                SettingUploadHeadActivity.openActivity(context, 20);
                break;
            case ButtonClickType.UPLOAD_WONDERfUL_MOMENT://上传精彩瞬间
                WonderfulMomentActivity.openActivity(context, null, 18);
                break;
            case ButtonClickType.ONLINE_TIME://在线时长
            case ButtonClickType.REPLAY_MSG_TASK://回复消息任务
                Bundle param = new Bundle();
                param.putInt(MainActivity.TAB, MainActivity.POSITION_MSG);
                MainActivity.openActivity(context, param);
                break;
            case ButtonClickType.COMMENT_DYNAMIC://评论动态
                Bundle bundle2 = new Bundle();
                bundle2.putInt(MainActivity.TAB, MainActivity.POSITION_SQUARE);
                MainActivity.openActivity(context, bundle2);
                break;
            // Any business type without a case lands here, including VOICE_COLLECT and ONE_VS_ONE.
            default:
                ToolsUtil.showToast("本版本暂不支持该功能");
                break;
        }
        // Records the click under the task id after routing.
        UmsAgentApiManager.trackXqClicktoFinishTask(item.getTaskId());
    }

    /**
     * Status codes compared with getTaskStatus in convert and in the click handler. They are
     * compile-time constants, which lets them serve as switch labels.
     */
    public class ButtonShowType {
        public static final int PENDING = 0;//待完成 已完成
        public static final int GET_GIFT = 1;//领取礼物
        public static final int COMPLETED = 2;//已完成
        public static final int AUDIT_ING = -1;//审核中
        public static final int AUDIT_NOT_THROUGH = -2;//审核未通过

    }

    /**
     * Business-type codes compared with getBusinessType in openTask and convert. The values are
     * not contiguous or in declared order, so each must stay unique; a duplicate would make two
     * case labels in openTask equal, which does not compile.
     */
    public static class ButtonClickType {
        public static final int PERFECT_INFORMATION = 0;//完善个人资料
        public static final int GO_TO_CHAT = -1;//无需转换的通用按钮 区分是几个几个的去完成
        public static final int WITH_DYNAMIC = 1;//发布视频动态
        public static final int NOTICE_SET = 3;//推送设置
        public static final int HOME_CHAT = 4;//聊天广场
        public static final int ATTENTION_HOME_CHAT = 5;//关注聊天广场
        public static final int RECOMMEND_SAY_HI = 6;//推荐打招呼
        public static final int RECOMMEND_ATTENTION = 7;//推荐关注
        public static final int RECOMMEND_LIKE = 8;//推荐点赞
        public static final int RECOMMEND_CERTIFICATION = 9;//推荐给我认证
        public static final int RECOMMEND_CASH = 10;//推荐自己提现
        public static final int FAST_QA = 11;//趣味问答

        public static final int PHOTO_COLLECT = 12;//照片收藏
        public static final int VOICE_COLLECT = 13;//语音收藏
        public static final int VIDEO_COLLECT = 14;//视频收藏
        public static final int WITH_DYNAMIC_AUDIT = 15;//动态审核中

        public static final int VOICE_GET_GIFT = 16;//语音获取礼物
        public static final int NOVICE_TASK = 18;//新手任务
        public static final int GROUP_TASK = 19;//分组任务

        public static final int EMPOWER_QA_TASK = 20;//授权问答
        public static final int QA_COLLECT_TASK = 21;//问答收藏

        /**
         * Declared here although it has no case in openTask, so this type falls to the default
         * toast.
         */
        public static final int ONE_VS_ONE = 2;//一对一视频任务
        public static final int VOICE_CALL = 23;//语音连线任务
        public static final int AUDIO_LINE_TASK = 22;//语音连线任务
        public static final int LIVE_LINE_TASK = 24;//直播连线
        public static final int LIVE_LINE_DAY_TASK = 28;//直播连线
        public static final int QA_UGC_TASK = 25;//问答ugc
        public static final int EMPOWER_CHAT_WORDS = 26;//授权招呼语
        public static final int EDIT_CHAT_WORDS = 27;//补充招呼语

        public static final int BECKONING_CHAT_TASK = 36;//招手打招呼任务
        public static final int BECKONING_GIFT_TASK = 37;//招手送礼

        public static final int REAL_CERTIFICATION_TASK = 40;//真人认证任务
        public static final int REPLAY_MSG_TASK = 41;//回复聊天消息

        public static final int CHAT_FRIEND_TASK = 38;//男生互动任务
        public static final int CHAT_VIDEO_TASK = 39;//男生互动任务

        public static final int UPLOAD_HEAD = 42;//上传头像
        public static final int UPLOAD_VOICE_SIGNATURE = 43;//上传语音个性签名
        public static final int UPLOAD_WONDERfUL_MOMENT = 44;//上传精彩瞬间
        public static final int ONLINE_TIME = 45;//在线时长
        public static final int USE_FREE_CARD = 46;//使用免费体验卡
        public static final int ENTER_FAMILY_GROUP = 47;//体验家族群
        public static final int CHAT_GROUP_SEND_MESSAGE = 48;//群聊发消息
        public static final int LIKE = 49;//点赞
        public static final int COMMENT_DYNAMIC = 50;//评论动态
        public static final int ACCOST_TASK = 51;//搭讪新人
    }
}
