/*
 * Screen offering video and voice matching, with prices and free or VIP tags filled in from two
 * observed pre-match responses. Each onResume refreshes that data and restarts a looping pulse on
 * the zoom entrance view. If the user left to buy diamonds, onResume also retries the voice match.
 * A video tap is checked against the stored pre-match data (VIP free times, diamond balance or
 * free count) before MatchActivity opens. A voice tap first secures the record-audio permission,
 * then asks the task model to match and branches on the response status, with shortfalls leading
 * to dialogs that open the VIP or diamond payment pages.
 */
package com.yy.leopard.business.user.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.business.audioline.activity.AudioMatchActivity;
import com.yy.leopard.business.audioline.bean.AudioUniqueIdLog;
import com.yy.leopard.business.audioline.dialog.AudioLineBuyDiamondDialog;
import com.yy.leopard.business.audioline.response.MatchResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityLineMatchBinding;
import com.yy.leopard.multiproduct.videoline.activity.MatchActivity;
import com.yy.leopard.multiproduct.videoline.model.MatchWaitModel;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.qxqlive.multiproduct.live.util.PermissionPageUtils;
import com.yy.qxqlive.multiproduct.live.util.SpecialPermissionUtils;

public class LineMatchActivity extends BaseActivity<ActivityLineMatchBinding> implements View.OnClickListener {

    /**
     * Starts this screen with no extras; everything it shows is loaded after it resumes.
     */
    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LineMatchActivity.class));
    }

    /**
     * Serves voice matching and event logging; onClick, clickVoiceChat, audioMatch and
     * showBuyDiamondDialog all dereference it, so initDataObserver must assign it before any click
     * is handled.
     */
    private TaskModel taskModel;
    /**
     * Built on first need in showBuyDiamondDialog and reused on later calls, keeping the listener
     * and the diamond count it was created with.
     */
    private AudioLineBuyDiamondDialog mBuyDiamondDialog;
    /**
     * Set when the user confirms the buy-diamond dialog and leaves for payment; onResume clears it
     * and retries the voice match once.
     */
    private boolean isBuyDiamond;
    /**
     * Source of the entrance and pre-match data observed in requestData.
     */
    private MatchWaitModel model;
    /**
     * Latest pre-match response; while it is still null, video taps do nothing and a -71008 match
     * status falls back to a toast.
     */
    private PreMatchResponse mPreMatchData;
    /**
     * Current pulse animation; onPause nulls it, which ends the delayed restart chain in
     * startZoomAnim.
     */
    private AnimatorSet animatorSet;

    @Override
    public int getContentViewId() {
        return R.layout.activity_line_match;
    }

    @Override
    public void onClick(View v) {
        // The voice tap logs CLICK_MATCH before any permission check, so the log counts taps
        // whether or not matching actually begins.
        int viewId = v.getId();
        if (viewId == R.id.layout_voice_match) {
            taskModel.audioUniqueIdLog(AudioUniqueIdLog.CLICK_MATCH);
            clickVoiceChat();
            UmsAgentApiManager.trackXqSpeechMatching(0);
        } else if (viewId == R.id.layout_video_match) {
            clickVideoChat();
            UmsAgentApiManager.trackXqVideoMatchPageClick(2);
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    private void clickVideoChat() {
        // Without pre-match data there are no counts or prices to check, so the tap is ignored
        // until the preMatch observer fills the field.
        if (mPreMatchData == null) {
            return;
        }
        // VIP or chat-free users go straight to matching while VIP free times remain; only when
        // they reach zero is the diamond balance checked.
        if (UserUtil.isVipOrChatFreeMode()) {
            if (mPreMatchData.getVipFreeTimes() == 0) {
                // A zero or negative price returns silently, which also keeps the division below
                // from dividing by zero.
                if (mPreMatchData.getVipVideoPrice() <= 0) {
                    return;
                }
                // Balance divided by price gives how many units the balance covers; e.g. 100
                // diamonds at price 20 cover 5 units, so a minimum deduct unit of 6 shows the
                // recharge dialog while 5 lets the match open.
                if (mPreMatchData.getDiamondCount() / mPreMatchData.getVipVideoPrice() < mPreMatchData.getMinDeductUnit()) {
                    showDiamondLack();
                    return;
                }
            }
        } else {
            // Other users need a positive free count; at zero or below the membership dialog
            // appears instead of matching.
            if (mPreMatchData.getFreeCount() <= 0) {
                showFreeCountOverDialog();
                return;
            }
        }
        MatchActivity.openActivity(this, 2, mPreMatchData);
    }

    private void clickVoiceChat() {
        // Special devices are checked through SpecialPermissionUtils for both camera and audio,
        // and a missing one sends the user to the system permission page, since no runtime request
        // is made for them.
        if (SpecialPermissionUtils.getInstance().isSpecialDevice()) {
            if (!SpecialPermissionUtils.getInstance().checkCameraPermission() ||
                    !SpecialPermissionUtils.getInstance().checkAudioPermission()) {
                taskModel.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                ToolsUtil.showLongToast("请在设置中开启语音权限哦");
                PermissionPageUtils.getInstance(this).jumpPermissionPage();
            } else {
                audioMatch();
            }
        } else {
            // From API 23 RECORD_AUDIO is requested at runtime and the answer arrives in
            // onRequestPermissionsResult; on older versions it is granted at install, so matching
            // starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android6.0需要动态获取权限
                if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    taskModel.audioUniqueIdLog(AudioUniqueIdLog.PERMISSION_INTERCEPT);
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, AudioLineActivity.REQUEST_RECORD_PERMISSION);
                } else {
                    audioMatch();
                }
            } else {
                audioMatch();
            }
        }
    }

    @Override
    public void initViews() {
        // INVISIBLE rather than GONE keeps each view's layout space when its switch is off; only
        // the value 1 shows it.
        mBinding.entranceView.setVisibility(Constant.lineMatchEntranceSwitch == 1 ? View.VISIBLE : View.INVISIBLE);
        if (Constant.lineMatchZoomSwitch == 1) {
            mBinding.zoomEntranceView.setVisibility(View.VISIBLE);
        } else {
            mBinding.zoomEntranceView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, MatchWaitModel.class);
        taskModel = ViewModelFactory.get(this, TaskModel.class);
    }

    @Override
    public void initEvents() {
        // These three ids are the only ones routed to onClick, which has one branch for each.
        addClick(this,
                R.id.iv_back,
                R.id.layout_video_match,
                R.id.layout_voice_match);
    }

    /**
     * Called from every onResume, so both data sources are observed again each time the screen
     * returns to the foreground.
     */
    private void requestData() {
        //入口数据
        model.entrance().observe(this, new Observer<PreMatchResponse>() {
            @Override
            public void onChanged(PreMatchResponse preMatchResponse) {
                // Only a status of 0 updates the views; a null or other-status response leaves the
                // previous price and tag in place.
                if (preMatchResponse != null && preMatchResponse.getStatus() == 0) {
                    mBinding.tvLinePrice.setText(preMatchResponse.getLinePrice());
                    // A positive free count shows the free tag; otherwise the VIP tag shows unless
                    // Constant.lineMatchVipTagHidden is 1, in which case the tag is removed from
                    // layout.
                    if (preMatchResponse.getFreeCount() > 0) {
                        mBinding.tvEntranceTag.setText("免费");
                        mBinding.tvEntranceTag.setBackgroundResource(R.drawable.shape_bg_video_match_free);
                        mBinding.tvEntranceTag.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        if (Constant.lineMatchVipTagHidden == 1) {
                            mBinding.tvEntranceTag.setVisibility(View.GONE);
                        } else {
                            mBinding.tvEntranceTag.setVisibility(View.VISIBLE);
                            mBinding.tvEntranceTag.setText("VIP");
                            mBinding.tvEntranceTag.setBackgroundResource(R.drawable.shape_bg_line_match_vip);
                            mBinding.tvEntranceTag.setTextColor(Color.parseColor("#4A360A"));
                        }
                    }
                }
            }
        });

        //预约匹配数据
        model.preMatch().observe(this, new Observer<PreMatchResponse>() {
            @Override
            public void onChanged(PreMatchResponse preMatchResponse) {
                if (preMatchResponse == null) {
                    return;
                }
                // Stored before any view work so clickVideoChat and audioMatch see the newest
                // counts and prices.
                mPreMatchData = preMatchResponse;
                // With VIP free times, e.g. 3, the button text becomes a SpanUtils span built from
                // fixed text plus the count and a unit character, with a colour set; otherwise the
                // server-supplied button text is used.
                if (mPreMatchData.getVipFreeTimes() > 0) {
                    CharSequence spanString = new SpanUtils()
                            .append("免费视频体验 ")
                            .append(mPreMatchData.getVipFreeTimes() + "张")
                            .setForegroundColor(Color.parseColor("#FEFEFE"))
                            .create();
                    mBinding.tvMatchContent.setText(spanString);
                } else {
                    mBinding.tvMatchContent.setText(preMatchResponse.getMatchBtnContent());
                }
                // Same free or VIP rule as the entrance tag, applied here to the match button tag.
                if (preMatchResponse.getFreeCount() > 0) {
                    mBinding.tvMatchTag.setText("免费");
                    mBinding.tvMatchTag.setBackgroundResource(R.drawable.shape_bg_video_match_free);
                    mBinding.tvMatchTag.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    if (Constant.lineMatchVipTagHidden == 1) {
                        mBinding.tvMatchTag.setVisibility(View.GONE);
                    } else {
                        mBinding.tvMatchTag.setVisibility(View.VISIBLE);
                        mBinding.tvMatchTag.setText("VIP");
                        mBinding.tvMatchTag.setBackgroundResource(R.drawable.shape_bg_line_match_vip);
                        mBinding.tvMatchTag.setTextColor(Color.parseColor("#4A360A"));
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is the one clickVoiceChat uses. Other codes fall through to the
        // superclass call below.
        if (requestCode == AudioLineActivity.REQUEST_RECORD_PERMISSION) {
            // granted starts true and each denied entry clears it.
            boolean granted = true;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    granted = false;
                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // system will no longer show the prompt, such as after "don't ask again"; the
                    // flag named rationale is set in that case.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        rationale = true;
                    }
                }
            }
            if (granted) {
                audioMatch();
            } else {
                taskModel.audioUniqueIdLog(AudioUniqueIdLog.REFUSE_PERMISSION);
                // When the flag is set the toast points to settings and tracking records (2, 1);
                // otherwise the user can still be asked again and tracking records (1, 1).
                if (rationale) {
                    ToolsUtil.showToast("请在设置中开启语音权限哦");
                    UmsAgentApiManager.trackXqPermissionDenied(2, 1);
                } else {
                    ToolsUtil.showToast("开启语音权限才可语音通话");
                    UmsAgentApiManager.trackXqPermissionDenied(1, 1);
                }
            }
        }
        // Runs for every request code after the handling above, so the base class still receives
        // each result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void audioMatch() {
        // Observes the match result and branches on its status; only 0 opens AudioMatchActivity
        // with the response, and every other status shows a toast, a dialog or another screen.
        taskModel.match().observe(this, new Observer<MatchResponse>() {
            @Override
            public void onChanged(MatchResponse matchResponse) {
                int code = matchResponse.getStatus();
                switch (code) {
                    case 0:
                        AudioMatchActivity.openActivity(LineMatchActivity.this, matchResponse);
                        break;
                    case -71003:
                        // Opens PhoneMarkActivity with the fixed arguments 10 and 12123 and also
                        // shows the server's toast message.
                        PhoneMarkActivity.openActivity(LineMatchActivity.this, 10, 12123);
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                    case -71008:
                        // The dialog needs the balance from pre-match data; without it the
                        // server's message is shown instead.
                        if (mPreMatchData == null) {
                            ToolsUtil.showToast(matchResponse.getToastMsg());
                            break;
                        }
                        showBuyDiamondDialog(mPreMatchData.getDiamondCount());
                        break;
                    case -71002:
                        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("成为会员",
                                "取消",
                                "该功能仅对会员用户开放"));
                        dialog.setListener(new CommonDialogListener() {
                            @Override
                            public void onCancel(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onConfirm(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                                PayInterceptH5Activity.openVIP(LineMatchActivity.this, 40);
                            }
                        });
                        dialog.setShieldingBack(true);
                        dialog.show(getSupportFragmentManager());
                        break;
                    default:
                        ToolsUtil.showToast(matchResponse.getToastMsg());
                        break;
                }
            }
        });
    }

    private void showBuyDiamondDialog(int diamondCount) {
        // Logged on every show, including each reuse of the cached dialog.
        taskModel.audioUniqueIdLog(AudioUniqueIdLog.SHOW_BUY_DIAMOND);
        if (null == mBuyDiamondDialog) {
            mBuyDiamondDialog = AudioLineBuyDiamondDialog.createInstance(diamondCount);
            mBuyDiamondDialog.setCommonDialogListener(new CommonDialogListener() {
                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    // Setting the flag before leaving lets onResume retry clickVoiceChat on
                    // return; confirm leaves the dialog open, unlike cancel, which dismisses it.
                    isBuyDiamond = true;
                    PayInterceptH5Activity.openDiamond(LineMatchActivity.this, 39);
                }

                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }
            });
        }
        mBuyDiamondDialog.show(getSupportFragmentManager());
    }

    private void showDiamondLack() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即充值",
                "取消",
                "你的宝石余额已不足，需要先充值<br>才能发起视频聊天"));
        dialog.setCloseVisibility(false);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                // Opens diamond payment with argument 24; showFreeCountOverDialog passes the same
                // 24 to the VIP page.
                PayInterceptH5Activity.openDiamond(LineMatchActivity.this, 24);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showFreeCountOverDialog() {
        ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即开通",
                "取消",
                "您的免费体验次数已用完，开通<br>会员即可享受无限畅聊!"));
        dialog.setCloseVisibility(false);
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                PayInterceptH5Activity.openVIP(LineMatchActivity.this, 24);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observes both data sources again on each resume, so counts and tags are refreshed after
        // returning from payment or matching screens.
        requestData();
        if (Constant.lineMatchZoomSwitch == 1) {
            startZoomAnim(mBinding.zoomEntranceView);
        }
        // Cleared before the retry so a later resume does not repeat it; the retry goes through
        // clickVoiceChat, so the permission checks run again.
        if (isBuyDiamond) {
            isBuyDiamond = false;
            clickVoiceChat();
        }
    }

    public void startZoomAnim(final View view) {
        // Cancelling any previous set first keeps two loops from driving the view when onResume
        // starts the pulse again.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1f);
        // Each animator scales 1 to 1.1 and back over 400 ms and repeats once, so one run of the
        // set lasts 800 ms.
        scaleX.setRepeatCount(1);
        scaleY.setRepeatCount(1);
        animatorSet.setDuration(400);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();

        // Added after start() but still takes effect, because the end event comes only after the
        // 800 ms run.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A 500 ms delay before restarting gives a loop of an 800 ms pulse followed by a
                // 500 ms pause.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the field rather than a captured set, so once onPause nulls it the
                        // loop stops after the current run; a set created by a later resume in the
                        // meantime is the one restarted.
                        if (animatorSet != null) {
                            animatorSet.start();
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does not cancel the running set; it only breaks the restart chain, so the current pulse
        // plays to its end.
        animatorSet = null;
    }
}
