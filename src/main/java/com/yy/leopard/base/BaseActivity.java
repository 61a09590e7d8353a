/*
 * Base activity that hosts app-wide overlays on every page: a top banner popup, a full-screen
 * scene invite popup, one-to-one invite, video match, gift-received and guide dialogs, all driven
 * by local broadcasts. onCreate obtains the LocalBroadcastManager; the top-message receiver is
 * registered only between onResume and onPause, while the global, time-limited-good and first-gift
 * receivers live from onAttachedToWindow to onDestroy. Banner content comes from the
 * HeaderBannerManager singleton into handHeader, and both popup kinds share the single
 * mPopupWindow, which closePopWindow resets to null so the next show builds it afresh. A pending
 * one-to-one invite is held in Constant.invitedPopupBean and retried on resume, after the gift
 * dialog closes, or when invite interception is lifted; subclasses tune interception through the
 * setters.
 */
package com.yy.leopard.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsActivity;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.BroadcastConstant;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.app.LogTags;
import com.yy.leopard.bizutils.BitmapUtil;
import com.yy.leopard.bizutils.CheckClickEventUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dialog.One2OneInvitedDialog;
import com.yy.leopard.business.friends.dialog.FirstGetGiftGuideDialog;
import com.yy.leopard.business.gift.GiftReceivedDialog;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.space.holder.FullScreenRadioGiftHolder;
import com.yy.leopard.business.user.dialog.FirstIntegralGuideDialog;
import com.yy.leopard.business.user.dialog.TimeLimitedGoodDialog;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.multiproduct.videoline.dialog.LineMacthInviteDialog;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.HeaderBannerManager;
import com.yy.leopard.socketio.utils.HeaderBean;
import com.yy.util.util.YYKit;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.yy.leopard.bizutils.UIUtils;

import com.bumptech.glide.Glide;

public abstract class BaseActivity<T extends ViewDataBinding> extends UmsActivity<T> {
    /**
     * Log tag shared by every lifecycle trace written by logActivityLive.
     */
    public final String TAG_ACT = LogTags.ACTIVITY_LIFE;
    /**
     * True only between onResume and onPause; isShow requires it, so invite and video-match
     * dialogs never open on a page that is not in front.
     */
    public boolean isResume;
    /**
     * Self reference used by receivers and popup checks; it is nulled in onDestroy, so
     * popupWindowShow refuses to show afterwards.
     */
    public Activity mActivity;
    private LocalBroadcastManager localBroadcastManager;
    private BaseActivity<T>.TopReceiver mTopReceiver;
    private BaseActivity<T>.GlobalReceiver mGlobalReceiver;
    private BaseActivity<T>.TimeLimitedGoodReceiver timeLimitedGoodReceiver;
    private BaseActivity<T>.FirstGetGiftReceiver firstGetGiftReceiver;

    /**
     * Reused for both the top-message and the global receiver filters; it is overwritten on each
     * registration and only kept as a field.
     */
    private IntentFilter intentFilter;
    private IntentFilter timeLimitedIntentFilter;
    private IntentFilter firstGetGiftIntentFilter;

    private PopupWindow mPopupWindow;
    /*
     * 一对一邀请对话框
     */
    private One2OneInvitedDialog mInvitedDialog;
    /*
     * 视频匹配弹框
     */
    private LineMacthInviteDialog mLineMacthInviteDialog;
    /*
     * 礼物响应对话框
     */
    private GiftReceivedDialog mReceivedDialog;

    /**
     * 关闭对话框的标记, 设置true会影响对话框的显示
     */
    private boolean isInterceptHeader;

    /**
     * When true, pending invites are dropped (bean cleared) instead of shown, and any delayed
     * retry is cancelled.
     */
    private boolean isInterceptInvited;

    /**
     * 当前顶部横幅的数据
     */
    private HeaderBean handHeader;
    /**
     * 过滤拦截任务提醒的消息类型
     */
    private List<String> msgTypeList;

    /**
     * Passed with msgTypeList to HeaderBannerManager on each onResume.
     */
    private String fromUid;
    private boolean isLoveTechShow = false;
    public FullScreenRadioGiftHolder fullScreenRadioGiftHolder = null; // 全屏电台礼物

    /**
     * Y of the last ACTION_DOWN on the banner, compared on ACTION_UP to detect an upward swipe;
     * reset to 0 when the popup closes.
     */
    private float downY = 0;

    /**
     * Hook for subclasses, called right after dispatchTouchEvent has hidden the soft keyboard on a
     * tap outside the focused view.
     */
    public void onKeyBoardHide() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch, of any action, stamps the app-wide last-touch time with the server-synced
        // clock.
        YYKit.lastTouchAppTime = TimeSyncUtil.getServerTime();
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (CheckClickEventUtils.isShouldHideKeyboard(v, ev)) {
                    CheckClickEventUtils.hideKeyboard(getApplicationContext(), v);
                    onKeyBoardHide();
                }
                // A down event always goes through the normal activity dispatch after the keyboard
                // check, so it never reaches the window-only branch below.
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the window did not consume a non-down event or when dispatch threw; the
        // exception is printed and the activity's own onTouchEvent gets the event.
        return onTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        logActivityLive("onCreate");
        try {
            // Every subclass is forced to portrait; a failure to set it is logged and ignored so
            // creation goes on.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        // Must be set here because onResume and onAttachedToWindow register receivers through it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    public void logActivityLive(String obj) {
        Log.i(TAG_ACT, this.getClass().getSimpleName() + ":" + obj);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        logActivityLive("onResume");
        // Pushes this page's filter, set by setInterceptMsgInfo, so it takes effect from the next
        // resume onward.
        HeaderBannerManager.getInstance().setInterceptInfo(msgTypeList, fromUid);
        handingMsgIntercept();
        //重新执行一下
        if (Constant.invitedPopupBean != null) {
            // Passing true waits 5 seconds before the retry instead of popping the invite the
            // moment the page resumes.
            readyShowOneInvitedDialog(Constant.invitedPopupBean.getMsgType(), true);
        }
        // The receiver object is kept across pauses and only registered again, because onPause
        // unregisters it without clearing the field.
        if (mTopReceiver == null) {
            mTopReceiver = new TopReceiver();
        }
        intentFilter = new IntentFilter(BroadcastConstant.ACTION_TOP_MSG);
        localBroadcastManager.registerReceiver(mTopReceiver, intentFilter);
        UmsAgent.onResume(this);
    }

    /**
     * Copies the varargs into a fresh list; a null array leaves the previous list in place, while
     * fromUid is always replaced, e.g. setInterceptMsgInfo("42") keeps the old types but sets
     * fromUid to "42".
     */
    public void setInterceptMsgInfo(String fromUid, String... msgType) {
        if (msgType != null) {
            msgTypeList = new ArrayList<>();
            for (String str : msgType) {
                msgTypeList.add(str);
            }
        }
        this.fromUid = fromUid;
    }

    /**
     * 设置是否拦截顶部弹框
     */
    public void setInterceptHeader(boolean isInterceptHeader) {
        // Repeating the current value does nothing, so closing or replaying the banner happens
        // only on a real change.
        if (this.isInterceptHeader == isInterceptHeader) {
            return;
        }
        this.isInterceptHeader = isInterceptHeader;
        if (this.isInterceptHeader) {
            // Turning interception on dismisses the visible popup and tells the manager to drop
            // the current banner.
            closePopWindow(true);
        } else {
            // Turning it off replays whatever banner the manager is holding.
            handingMsgIntercept();
        }
    }

    /**
     * 设置是否拦截一对一邀请弹框
     */
    public void setInterceptInvited(boolean isInterceptInvited) {
        // Lifting interception with an invite pending schedules a retry in 5 seconds; in every
        // other case the pending timer is cancelled.
        this.isInterceptInvited = isInterceptInvited;
        if (!this.isInterceptInvited && Constant.invitedPopupBean != null) {
            //重新执行一下
            readyShowOneInvitedDialog(Constant.invitedPopupBean.getMsgType(), true);
        } else {
            setDisposable();
        }
    }

    /**
     * 是否可以显示邀请弹框
     */
    private boolean isShow() {
        // The check looks at the invite dialog reference only; it stays set until that dialog's
        // dismiss listener clears it, so a second invite or video match cannot open meanwhile.
        if (!isResume) {
            return false;
        }
        if (mInvitedDialog != null) {
            return false;
        }
        return true;
    }

    /**
     * Handle of the 5-second retry timer; cancelled by setDisposable on pause and when invite
     * interception changes.
     */
    private Disposable mDisposable;

    /**
     * 一对一邀请时候准备弹框
     *
     * @param isState true 延时5秒后再尝试弹框，false 直接弹框
     */
    private void readyShowOneInvitedDialog(String msgType, boolean isState) {
        // The gift-received dialog wins: while it is shown the invite stays pending and is retried
        // from that dialog's dismiss listener.
        if (mReceivedDialog != null && mReceivedDialog.isAdded()) {
            return;
        }
        // Callers from the timer and the dismiss listener pass an empty type, so the type is taken
        // from the pending bean.
        if (TextUtils.isEmpty(msgType) && Constant.invitedPopupBean != null) {
            msgType = Constant.invitedPopupBean.getMsgType();
        }
        if (ToolsUtil.isInterceptMsgType(this, msgType) || isInterceptInvited) {
            // An intercepted invite is discarded rather than deferred, so later retries find no
            // bean and do nothing.
            Constant.invitedPopupBean = null;
            return;
        }
        if (mInvitedDialog != null && mInvitedDialog.isAdded()) {
            return;
        }
        if (isState) {
            //开启定时等待
            mDisposable = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long o) {
                    readyShowOneInvitedDialog("", false);
                }
            });
        } else {
            //显示弹框
            showInvitedDialog("");
        }
    }

    /**
     * Cancels the pending retry if it is still running; safe to call with no timer.
     */
    private void setDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Handles top messages while the page is resumed, choosing an overlay from the show-type
     * extra; the message type extra feeds each branch's interception check.
     */
    private class TopReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String showType = intent.getStringExtra(BroadcastConstant.KEY_SHOW_TYPE);
            String msgType = intent.getStringExtra("header_msg_type");
            switch (showType) {
                case "show_type_line_invite":
                    String uid = intent.getStringExtra(BroadcastConstant.KEY_UID);
                    invokeLineInvite(uid, msgType);
                    break;
                // 一对一邀请弹框
                case "show_type_one2one_invited":
                    // Immediate attempt, no 5-second wait, since the message arrived while the
                    // page is in front.
                    readyShowOneInvitedDialog(msgType, false);
                    break;
                // 透传
                case "show_type_snackbar":
                    // Pass-through messages just replay the banner logic for the manager's current
                    // item.
                    handingMsgIntercept();
                    break;
                case "show_type_gift_received":
                    if (ToolsUtil.isInterceptMsgType(BaseActivity.this, msgType) || isInterceptHeader) {
                        //拦截全局弹窗
                        return;
                    }
                    String nickname = intent.getStringExtra(BroadcastConstant.KEY_NICKNAME);
                    String ext = intent.getStringExtra(BroadcastConstant.KEY_EXT);
                    String iconUrl = intent.getStringExtra(BroadcastConstant.KEY_ICON);
                    String senderUid = intent.getStringExtra(BroadcastConstant.KEY_UID);
                    //聊天界面收到任务拦截
                    if (!(mActivity instanceof ChatActivity)) {
                        // On a chat page the gift notice is not shown as a dialog.
                        showGiftReceivedDialog(senderUid, nickname, iconUrl, ext);
                    }
                    break;
            }
        }
    }

    /**
     * 展示礼物响应对话框
     */
    public void showGiftReceivedDialog(String uid, String nickname, String faceUrl, String ext) {
        // Only one gift-received dialog at a time; a second request while it is attached is
        // dropped, not queued.
        if (mReceivedDialog != null && mReceivedDialog.isAdded()) {
            return;
        }
        mReceivedDialog = GiftReceivedDialog.newInstance(uid, nickname, faceUrl, ext);
        mReceivedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mReceivedDialog = null;
                // Once the gift dialog is gone, an invite that was held back while it was up gets
                // its chance immediately.
                readyShowOneInvitedDialog("", false);
            }
        });
        mReceivedDialog.show(getSupportFragmentManager());
    }

    /**
     * 处理全局任务消息的拦截问题
     */
    public void handingMsgIntercept() {
        // Works on the manager's current item; with none, nothing happens.
        HeaderBean headerBean = HeaderBannerManager.getInstance().getHandBean();
        if (headerBean != null) {
            String msgtype = headerBean.getMsgType();
            // 来电拦截,以及过滤拦截
            if (!ChatUtils.isUninterceptableMsgType(msgtype)) {
                if (isInterceptHeader) {
                    return;
                }
            }
            if ("-10001".equals(msgtype)) {
                // For "-10001" the banner advances only if the stored show count is 0 or less, the
                // integral guide may be shown here and the type is not filtered; every other
                // outcome leaves it queued.
                int integralShowCount = ShareUtil.getInt("SHOW_FIRST_INTEGRAL_GUIDE_DIALOG_COUNT", 0);
                if (integralShowCount <= 0 && ToolsUtil.canShowIntegralGuide(this)) {
                    if (ToolsUtil.isInterceptMsgType(this, msgtype)) {
                        return;
                    } else {
                        HeaderBannerManager.getInstance().showNext();
                    }
                } else {
                    return;
                }
                return;
            }
            if (ToolsUtil.isInterceptMsgType(this, msgtype)) {
                return;
            }

            // Passing all checks hands the item back to the manager to be presented.
            HeaderBannerManager.getInstance().showNext();
        }
    }

    /**
     * Writes the countdown into the confirm button, e.g. 10 gives "接受（10s）"; the null check covers
     * a popup whose content has no such button.
     */
    private void setScenePopData(final int countdown) {
        if (mPopupWindow != null && mPopupWindow.getContentView() != null) {
            TextView tvConfirm = mPopupWindow.getContentView().findViewById(R.id.tv_confirm);
            if (tvConfirm != null)
                tvConfirm.setText("接受（" + countdown + "s）");
        }
    }

    private void showSceneInvitePopView(int countdown) {
        // Builds the scene popup only when none exists; if a banner popup is already held, that
        // window is reused and only the countdown text is attempted.
        if (mPopupWindow == null) {
            createSceneInvitePopView();
        }
        setScenePopData(countdown);
        popupWindowShow();
    }

    /**
     * Shows or refreshes the top banner popup, choosing its layout by message type; an existing
     * window is refreshed only when its tag matches the new type.
     */
    private void showComonPopView(String msgtype) {
        View popView;
        if (mPopupWindow == null) {
            // The layout is chosen once, at creation, and the type is stored as the view tag so
            // later calls can tell which layout is inside.
            if (msgtype.equals("-2233221")) {
                popView = LayoutInflater.from(this).inflate(R.layout.layout_live_pop, null);
            } else {
                popView = LayoutInflater.from(this).inflate(R.layout.layout_complete_task_pop, null);
            }
            popView.setTag(msgtype);
            // Full screen width and a fixed height of 82 dp.
            mPopupWindow = new PopupWindow(popView, UIUtils.getScreenWidth(), UIUtils.dp2px(82));
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setAnimationStyle(R.style.CompleteTaskBannerStyle);
            popView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracks the click event only when the banner carries one, then opens its
                    // intent and closes the banner for good.
                    if (handHeader != null) {
                        String clickEvent = handHeader.getClickEvent();
                        if (!TextUtils.isEmpty(clickEvent)) {
                            UmsAgentApiManager.onEventWithParams(clickEvent, handHeader.getClickParams());
                        }
                    }
                    startHeaderActivity();
                    closePopWindow(true);
                }
            });
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            downY = motionEvent.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            float moveY = motionEvent.getY();
                            // Closes when the finger ends more than 16 dp above where it went
                            // down, e.g. down at 60 px and up at 5 px is a 55 px swipe, enough at
                            // 3x density where 16 dp is 48 px; returning false otherwise lets the
                            // click listener run.
                            if ((moveY - downY) < -UIUtils.dp2px(16)) {
                                closePopWindow(true);
                                return true;
                            }
                            break;
                    }
                    return false;
                }
            });
        } else {
            popView = mPopupWindow.getContentView();
            Object tag = popView.getTag();
            // A popup built for another type is left as it is and the new banner is not shown,
            // since its layout would not fit.
            if (tag == null || !msgtype.equals(tag)) {
                return;
            }
        }
        if (msgtype.equals("-2233221")) {
            if (handHeader != null) {
                // This layout takes the icon, a name from the content-pic field and text from the
                // button-text field.
                ImageView imageView = popView.findViewById(R.id.iv_header_icon);
                TextView tvUserName = popView.findViewById(R.id.tv_user_name);
                TextView tvContent = popView.findViewById(R.id.tv_content);
                ImageLoader.getInstance().loadPlaceholder(LeopardApp.getInstance(), handHeader.getIcon(), imageView, 0, 0);
                tvUserName.setText(handHeader.getContentPic());
                tvContent.setText(handHeader.getBtnText());
            }
        } else {
            updateHeaderBanner(popView);
        }
        popupWindowShow();
    }

    /**
     * Fills the common banner layout from handHeader, hiding the icon and button views when the
     * data has no value for them.
     */
    private void updateHeaderBanner(View popView) {
        if (handHeader != null) {
            ImageView btnHeaderIcon = popView.findViewById(R.id.iv_header_icon);
            // The icon is shown only when the bean asks for it and supplies a URL; otherwise the
            // view is hidden.
            if (handHeader.isShowIcon() && !TextUtils.isEmpty(handHeader.getIcon()) && btnHeaderIcon != null) {
                ImageLoader.getInstance().loadPlaceholder(this, handHeader.getIcon(), btnHeaderIcon, 0, 0);
                btnHeaderIcon.setVisibility(View.VISIBLE);
            } else {
                btnHeaderIcon.setVisibility(View.GONE);
            }

            String btnText = handHeader.getBtnText();
            TextView btnGoTask = popView.findViewById(R.id.btn_go_task);
            if (!TextUtils.isEmpty(btnText)) {
                btnGoTask.setText(btnText);
                btnGoTask.setVisibility(View.VISIBLE);
            } else {
                btnGoTask.setVisibility(View.GONE);
            }

            TextView tv_content = popView.findViewById(R.id.tv_content);
            tv_content.setText(handHeader.getContentSpannable());

            //加载图片
            loadHeaderPic(handHeader.getContentPic());
        }
    }

    /**
     * 加载banner上的img图片
     *
     * @param picUrl
     */
    private void loadHeaderPic(String picUrl) {
        // Loads only with a URL and, on platforms that can report it, only while the activity is
        // not destroyed; older ones lack isDestroyed and always load.
        if (!TextUtils.isEmpty(picUrl) && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed()) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1))) {
            // The bitmap is requested at 22 by 19 dp, the size of the inline picture in the banner
            // text.
            Glide.with(this).asBitmap().load(picUrl).into(new SimpleTarget<Bitmap>(UIUtils.dp2px(22), UIUtils.dp2px(19)) {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //下载完毕后检查弹框是否还在显示
                    if (handHeader == null) {
                        return;
                    }
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        TextView tvContent = mPopupWindow.getContentView().findViewById(R.id.tv_content);
                        SpannableStringBuilder spannableStringBuilder = handHeader.getContentSpannable();

                        if (spannableStringBuilder.length() == 0) {
                            return;
                        }

                        // Appends the 4-character placeholder "&图片&" unless the text already ends
                        // with it, so repeated loads do not stack placeholders; e.g. "abc" becomes
                        // "abc&图片&" with the image span over positions 3 to 7.
                        String str = spannableStringBuilder.toString();
                        String desStr = "&图片&";
                        String subString = str.length() >= desStr.length() ? str.substring(str.length() - desStr.length()) : str;
                        if (!subString.equals(desStr)) {
                            spannableStringBuilder.append(desStr);
                        }

                        // Scaled again to 22 by 19 dp before being wrapped in the image span.
                        resource = BitmapUtil.scaleToDimensions(resource, UIUtils.dp2px(22), UIUtils.dp2px(19));
                        SpanUtils.CustomImageSpan customImageSpan = new SpanUtils.CustomImageSpan(resource, 2);
                        spannableStringBuilder.setSpan(customImageSpan, spannableStringBuilder.length() - desStr.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (tvContent != null) {
                            tvContent.setText(spannableStringBuilder);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the banner's target page; with no banner or no intent, nothing starts.
     */
    private void startHeaderActivity() {
        if (handHeader == null) {
            return;
        }
        Intent intent = handHeader.getIntent();
        if (intent == null) {
            return;
        }
        startActivity(handHeader.getIntent());
    }

    /**
     * Closes the shared popup and clears the banner state; isCloseHeader also tells the manager to
     * drop its current item, which user actions do but destroy and the close broadcast do not.
     */
    private void closePopWindow(boolean isCloseHeader) {
        // Dismisses only while the binding exists and the window is showing; the fields below are
        // reset either way.
        if (ToolsUtil.isNotNull(mBinding) && mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (isCloseHeader) {
            HeaderBannerManager.getInstance().dismissCurrent();
        }
        downY = 0;
        handHeader = null;
        // Clearing the reference makes the next show build a fresh window with the right layout.
        mPopupWindow = null;
    }

    /**
     * Shows the shared popup at the top unless it is already showing, the binding is gone or the
     * activity is finishing; returns whether show was called, and expects mPopupWindow to be set.
     */
    private boolean popupWindowShow() {
        if (!mPopupWindow.isShowing() && ToolsUtil.isNotNull(mBinding) && mActivity != null && !mActivity.isFinishing()) {
            // Before Android N the popup is anchored to the decor view and pushed down to the
            // content root's y in the window; from N on it is anchored to the root with no offset.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                int[] location = new int[2];
                mBinding.getRoot().getLocationInWindow(location);
                mPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.TOP, 0, location[1]);
                mPopupWindow.update();
            } else {
                mPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.TOP, 0, 0);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the full-screen scene invite popup that only its close and confirm buttons can
     * dismiss.
     */
    private void createSceneInvitePopView() {
        View initView = LayoutInflater.from(this).inflate(R.layout.layout_scene_invite_pop, null);
        ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.icon_scene_pop_bg, initView.findViewById(R.id.cl_pop_bg));
        ImageLoader.getInstance().loadResourceFit(this, R.mipmap.icon_scene_pop_title, (ImageView) initView.findViewById(R.id.iv_pop_title));
        ImageLoader.getInstance().loadBackgroundResource(this, R.mipmap.inviter_push_portrait_bg, initView.findViewById(R.id.iv_user_icon));
        if (handHeader != null) {
            ImageLoader.getInstance().loadPlaceholder(LeopardApp.getInstance(), handHeader.getIcon(), (ImageView) initView.findViewById(R.id.iv_user_icon), 0, 0);
        }
        TextView mTvContent = initView.findViewById(R.id.tv_content);
        // The pronoun depends on the current user: "她" when UserUtil reports a man, else "他".
        String msg = UserUtil.isMan() ? "她" : "他";
        mTvContent.setText(msg + "邀请你");
        // The constructor asks for a focusable window but the next lines turn focus and outside
        // touches off, so the page underneath keeps key input.
        mPopupWindow = new PopupWindow(initView, UIUtils.getScreenWidth(), UIUtils.getScreenHeight(), true);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(false);
        //点击区域外，窗口不消失
        mPopupWindow.setOutsideTouchable(false);

        // 添加关闭的点击事件；
        initView.findViewById(R.id.iv_close_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopWindow(true);
            }
        });
        initView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting tracks the click, opens the banner's intent and closes it for good.
                UmsAgentApiManager.trackXqGameClickAccept();
                startHeaderActivity();
                closePopWindow(true);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //注册BroadcastReceiver
        logActivityLive("onAttachedToWindow");
        // These three receivers stay registered for the whole window life, even while paused, and
        // are unregistered in onDestroy.
        mGlobalReceiver = new GlobalReceiver();
        intentFilter = new IntentFilter(BroadcastConstant.ACTION_GLOBAL);
        localBroadcastManager.registerReceiver(mGlobalReceiver, intentFilter);

        timeLimitedGoodReceiver = new TimeLimitedGoodReceiver();
        timeLimitedIntentFilter = new IntentFilter(BroadcastConstant.ACTION_TIME_LIMITED_GOOD);
        localBroadcastManager.registerReceiver(timeLimitedGoodReceiver, timeLimitedIntentFilter);

        firstGetGiftReceiver = new FirstGetGiftReceiver();
        firstGetGiftIntentFilter = new IntentFilter(BroadcastConstant.ACTION_FIRST_GET_GIFT);
        localBroadcastManager.registerReceiver(firstGetGiftReceiver, firstGetGiftIntentFilter);
    }

    @Override
    public void onStart() {
        super.onStart();
        logActivityLive("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        logActivityLive("onStop");
    }

    @Override
    public void onPause() {
        // Cancels the pending invite retry before the page leaves the front, so the timer cannot
        // fire on a paused page.
        setDisposable();
        super.onPause();
        isResume = false;
        logActivityLive("onPause");
        if (mTopReceiver != null) {
            // The top-message receiver listens only while resumed; the object is kept for the next
            // onResume.
            localBroadcastManager.unregisterReceiver(mTopReceiver);
        }
        UmsAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receivers added in onAttachedToWindow, then drops the manager, which
        // onResume and onPause need, so no lifecycle call may follow.
        if (mGlobalReceiver != null) {
            localBroadcastManager.unregisterReceiver(mGlobalReceiver);
            mGlobalReceiver = null;
        }
        if (timeLimitedGoodReceiver != null) {
            localBroadcastManager.unregisterReceiver(timeLimitedGoodReceiver);
            timeLimitedGoodReceiver = null;
        }

        if (firstGetGiftReceiver != null) {
            localBroadcastManager.unregisterReceiver(firstGetGiftReceiver);
            firstGetGiftReceiver = null;
        }
        localBroadcastManager = null;
        mActivity = null;

        mTopReceiver = null;

        handHeader = null;
        // Closes the popup without telling the manager to drop its item, so the banner stays
        // queued.
        closePopWindow(false);
        super.onDestroy();
        logActivityLive("onDestroy");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logActivityLive("onDetachedFromWindow");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键：顶层页面正在播放全屏电台礼物时先停止动画
        if (keyCode == KeyEvent.KEYCODE_BACK && LeopardApp.getInstance().getTopActivity() instanceof BaseActivity
                && ((BaseActivity) LeopardApp.getInstance().getTopActivity()).fullScreenRadioGiftHolder != null) {
            ((BaseActivity) LeopardApp.getInstance().getTopActivity()).fullScreenRadioGiftHolder.stopGiftAnime();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the video match dialog only when no gift, invite or match dialog is attached and its
     * type is not filtered.
     */
    private void invokeLineInvite(String uid, String msgType) {
        //保证只弹出一个弹框
        if (mReceivedDialog != null && mReceivedDialog.isAdded()) {
            return;
        }
        if (mInvitedDialog != null && mInvitedDialog.isAdded()) {
            return;
        }
        if (mLineMacthInviteDialog != null && mLineMacthInviteDialog.isAdded()) {
            return;
        }
        //判断是否拦截
        if (!ToolsUtil.isInterceptMsgType(this, msgType)) {
            showLineInviteDialog(uid);
        }

    }

    /**
     * 判断是否直接展示对话框
     */
    private void showInvitedDialog(String imagePath) {
        // Works only on the pending invite bean; the callers here always pass an empty path.
        if (Constant.invitedPopupBean == null) {
            return;
        }
        Constant.invitedPopupBean.setUserIconLocalPath(imagePath);
        //是否拦截
        if (ToolsUtil.isInterceptMsgType(this, Constant.invitedPopupBean.getMsgType()) || isInterceptInvited) {
            // A filtered invite is dropped; otherwise the bean stays set after showing, and isShow
            // keeps a second dialog out.
            Constant.invitedPopupBean = null;
        } else {
            if (isShow()) {
                mInvitedDialog = One2OneInvitedDialog.newInstance(One2OneInvitedDialog.createBundle(ToolsUtil.getInviteSource(this)));
                mInvitedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference on dismiss is what lets isShow allow the next
                        // invite or video match.
                        mInvitedDialog = null;
                    }
                });
                mInvitedDialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * 视频匹配
     */
    private void showLineInviteDialog(String uid) {
        if (isShow()) {
            // The factory may return null, in which case nothing is tracked or shown.
            mLineMacthInviteDialog = LineMacthInviteDialog.getInstance(uid);
            if (mLineMacthInviteDialog != null) {
                mLineMacthInviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mLineMacthInviteDialog = null;
                    }
                });
                UmsAgentApiManager.trackXqVideoMatchStart();
                mLineMacthInviteDialog.show(getSupportFragmentManager());
            }
        }
    }


    /**
     * 时间限定商品的广播
     */
    private class TimeLimitedGoodReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Open creates a new dialog when the page may show dialogs and replaces any previous
            // reference; close dismisses whatever reference is held.
            String showType = intent.getStringExtra(BroadcastConstant.KEY_ACTION_TYPE);
            if ("ACTION_OPEN_TIME_LIMITED_DIALOG".equals(showType)) {
                if (ToolsUtil.canShowDialog(BaseActivity.this)) {
                    timeLimitedGoodDialog = new TimeLimitedGoodDialog();
                    timeLimitedGoodDialog.show(getSupportFragmentManager());
                }
            } else if ("ACTION_CLOSE_TIME_LIMITED_DIALOG".equals(showType)) {
                if (timeLimitedGoodDialog != null) {
                    timeLimitedGoodDialog.dismiss();
                }
            }
        }
    }

    /**
     * 首次获取礼物的广播
     */
    private class FirstGetGiftReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.e("TAG", "哈哈哈哈，我收礼物啦");
            String showType = intent.getStringExtra(BroadcastConstant.KEY_ACTION_TYPE);
            if ("ACTION_OPEN_FIRST_GET_GIFT_DIALOG".equals(showType)) {
                if (ToolsUtil.canShowDialog(BaseActivity.this)) {
                    // Unlike the time-limited receiver, an open request is ignored while a dialog
                    // reference is already held.
                    if (firstGetGiftGuideDialog != null) {
                        return;
                    }
                    firstGetGiftGuideDialog = new FirstGetGiftGuideDialog();
                    firstGetGiftGuideDialog.show(getSupportFragmentManager());
                }
            } else if ("ACTION_CLOSE_FIRST_GET_GIFT_DIALOG".equals(showType)) {
                if (firstGetGiftGuideDialog != null) {
                    firstGetGiftGuideDialog.dismiss();
                }
            }
        }
    }

    private FirstGetGiftGuideDialog firstGetGiftGuideDialog;
    private FirstIntegralGuideDialog firstIntegralGuideDialog;
    private TimeLimitedGoodDialog timeLimitedGoodDialog;

    /**
     * 全局广播接收者
     */
    private class GlobalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every global broadcast refreshes handHeader from the manager, before the action is
            // even checked.
            handHeader = HeaderBannerManager.getInstance().getHandBean();
            String showType = intent.getStringExtra(BroadcastConstant.KEY_ACTION_TYPE);
            if (BroadcastConstant.ACTION_SHOW_HEADER.equals(showType)) {
                // The countdown defaults to 10 seconds when the extra is missing.
                int countdown = intent.getIntExtra("header_time", 10);
                if (handHeader == null) {
                    return;
                }
                String msgType = handHeader.getMsgType();
                // 来电拦截,以及过滤拦截
                if (!ChatUtils.isUninterceptableMsgType(msgType)) {
                    if (isInterceptHeader) {
                        return;
                    }
                }
                // A type in the page's filter list is not shown even when it is uninterceptable.
                if (ToolsUtil.isInterceptMsgType(mActivity, msgType)) {
                    return;
                }
                // "-10000" gets the full-screen scene popup with the countdown; any other type
                // except "-10001" gets the common banner.
                if (msgType.equals("-10000")) {
                    showSceneInvitePopView(countdown);
                } else if ("-10001".equals(msgType)) {
                    // -10001 不弹顶部横幅
                } else {
                    showComonPopView(msgType);
                }

            } else if (BroadcastConstant.ACTION_CLOSE_HEADER.equals(showType)) {
                // Closes the popup but leaves the manager's current item in place.
                closePopWindow(false);
            } else if ("ACTION_CLOSE_FIRST_GET_INTEGRAL_DIALOG".equals(showType)) {
                // Dismisses only when a dialog reference is held.
                if (firstIntegralGuideDialog != null) {
                    firstIntegralGuideDialog.dismiss();
                }
            }
        }
    }

}
