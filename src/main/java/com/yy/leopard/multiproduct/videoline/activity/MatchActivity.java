/*
 * Runs the video matching screen, which swaps a prepare fragment and a wait fragment inside one
 * container and shows a wave and rotation animation while waiting. The launch intent gives a from
 * code and pre-match data. From code 1 shows the prepare fragment with the back button and title
 * hidden, and any other value goes straight to the wait fragment. Half a second after creation,
 * once permissions are held, setPreMatchData either hands the data to the prepare fragment or
 * calls startMatch, which checks price and balance or free count before waiting. Payment dialogs
 * set isPaying so that onResume refreshes the data through preMatch.
 */
package com.yy.leopard.multiproduct.videoline.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.baselib.systembar.StatusBarUtil;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.ActivityMatchBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.multiproduct.videoline.fragment.MatchPrepareFragment;
import com.yy.leopard.multiproduct.videoline.fragment.MatchWaitFragment;
import com.yy.leopard.multiproduct.videoline.response.PreMatchResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;

import java.util.Arrays;

/**
 * @description:匹配页面
 */
public class MatchActivity extends BaseActivity<ActivityMatchBinding> {

    /**
     * Intent extra keys written by openActivity and read back in initViews.
     */
    private static final String KEY_PRE_MATCH_DATA ="KEY_PRE_MATCH_DATA" ;
    private static final String KEY_FROM ="KEY_FROM" ;
    //匹配提示
    private MatchWaitFragment mMatchWaitFragment;
    //匹配前提示
    private MatchPrepareFragment mMatchPrepareFragment;
    //转圈动画
    private ObjectAnimator mRotation;

    //是否是匹配状态
    private boolean isMatchWaiting;
    /**
     * Comes from the launch intent and is replaced by preMatch only on a status 0 response. When
     * it is null, setPreMatchData closes the screen and startMatch returns early.
     */
    private PreMatchResponse mPreMatchData;

    //是否已跳转支付页面
    private boolean isPaying;
    /**
     * Launch code from the intent, defaulting to 0. Value 1 selects the prepare flow, and
     * getDataSource maps the code to an analytics source.
     */
    private int mFrom;


    @Override
    public int getContentViewId() {
        return R.layout.activity_match;
    }


    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        mFrom = getIntent().getIntExtra(KEY_FROM,0);
        mPreMatchData = getIntent().getParcelableExtra(KEY_PRE_MATCH_DATA);
        // In prepare mode the back button is hidden, so the exit dialog can only be reached
        // through the back key while waiting.
        if (mFrom==1){//直接  匹配提示框
            addPrepareFragment();
            mBinding.ivBack.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
        }else {
            addWaitFragment();
        }
        UmsAgentApiManager.trackXqVideoMatchPageShow(getDataSource());
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The data is applied 500 ms after creation. When the permission check returns false, the
        // flow continues only through onRequestPermissionsResult with request code 0, which is the
        // code checkSelfPermissions passes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed callback can fire after the user has already left, so it does
                // nothing once the activity is finishing.
                if (isFinishing()){
                    return;
                }
                // Below Android M there are no runtime permissions, so the data is applied
                // whatever the check returns.
                if (checkSelfPermissions()|| Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    setPreMatchData();
                }
            }
        },500);

    }

    /**
     * Routes the pre-match data by launch mode: code 1 fills the prepare fragment and any other
     * code starts matching. Missing data closes the screen, because neither path has anything to
     * show.
     */
    private void setPreMatchData() {
        if (mPreMatchData!=null){
            if (mFrom==1){//直接  匹配提示框
                mMatchPrepareFragment.setPrePareData(mPreMatchData);
            }else {
                startMatch();
            }
        }else {
            finish();
        }
    }
        /**
         * Covers audio recording, camera and external storage, using request code 0, the code
         * onRequestPermissionsResult acts on.
         */
        private boolean checkSelfPermissions() {
            return PermissionsUtil.checkPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0, R.string.permission_live, false);
        }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.debug(TAG,"c "+requestCode+" "+ Arrays.toString(permissions) +" "+ Arrays.toString(grantResults));
        // Only the first element of the result decides. False shows the permission toast and
        // closes the screen, and true resumes with setPreMatchData.
        boolean[] result = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults);
        if (requestCode == 0) {
            if (!result[0]) {
                ToolsUtil.showToast("需要开启相机和语音权限才能进行视频聊天哦");
                finish();
            } else {
                setPreMatchData();
            }
        }
    }

    /**
     * 添加匹配前提示
     */
    private void addPrepareFragment() {
        // The fragment is added the first time and only shown afterwards, so a later return from
        // backToPrepare keeps the existing instance. The wait fragment is hidden if it exists.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mMatchPrepareFragment == null) {
            mMatchPrepareFragment = new MatchPrepareFragment();
            transaction.add(R.id.match_container, mMatchPrepareFragment);
        } else {
            transaction.show(mMatchPrepareFragment);
        }
        if (mMatchWaitFragment != null) {
            transaction.hide(mMatchWaitFragment);
        }
        isMatchWaiting = false;
        transaction.commit();
    }

    /**
     * 添加匹配提示
     */
    private void addWaitFragment() {
        // This can run from delayed callbacks, so a destroyed activity is skipped.
        // commitAllowingStateLoss lets the transaction go through even after state has been saved.
        if(isDestroyed()){
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mMatchWaitFragment == null) {
            mMatchWaitFragment = MatchWaitFragment.newInstance(mFrom);
            transaction.add(R.id.match_container, mMatchWaitFragment);
        } else {
            transaction.show(mMatchWaitFragment);
        }
        if (mMatchPrepareFragment != null) {
            transaction.hide(mMatchPrepareFragment);
        }
        // While this is true, the back key opens the exit dialog instead of closing the screen.
        isMatchWaiting = true;
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initEvents() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }


    @Override
    public void initDataObserver() {
    }

    /**
     * 改变背景图及转圈动画
     */
    private void startAnim() {
        mBinding.waveView.setVisibility(View.VISIBLE);
        mBinding.waveView.startWave();
        // Linear rotation of one full turn per 2000 ms, repeated 1000 times after the first run,
        // so about 2002 seconds of spinning unless stopAnim cancels it.
        mRotation = ObjectAnimator.ofFloat(mBinding.ivRotate, "rotation", 0f, 360f);
        mRotation.setInterpolator(new LinearInterpolator());
        mRotation.setDuration(2000);//设置动画时间
        mRotation.setRepeatCount(1000);//设置重复次数
        mRotation.start();
    }


    /**
     * Hides and stops the wave. The null check lets this run when no rotation was ever started, as
     * in onDestroy before any match.
     */
    private void stopAnim() {
        mBinding.waveView.setVisibility(View.INVISIBLE);
        mBinding.waveView.stopWave();
        if (mRotation != null) {
            mRotation.cancel();
            mRotation = null;
        }
    }

    /**
     * 预匹配前置接口
     */
    public void preMatch() {
        // On status 0 this only replaces mPreMatchData and does not restart matching, so the next
        // startMatch uses the refreshed values. Any other status, and any failure, shows a toast
        // instead.
        HttpApiManger.getInstance().requestWithoutParams("/ddline/preMatch",new GeneralRequestCallBack<PreMatchResponse>(){
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToolsUtil.showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(PreMatchResponse preMatchResponse) {
                        if (preMatchResponse!=null&&preMatchResponse.getStatus() == 0){
                            mPreMatchData = preMatchResponse;
                        }else {
                            // A null response gets a fixed message; otherwise the server's toast
                            // text is shown.
                            ToolsUtil.showToast(preMatchResponse==null?"获取匹配前置数据失败":preMatchResponse.getToastMsg());
                        }
                    }
                }
        );

    }

    /**
     * 匹配
     */
    public void startMatch() {
        // The analytics call comes before the null check, so it is sent even when matching does
        // not go ahead.
        UmsAgentApiManager.trackXqVideoCall(0, 1, "");
        if (mPreMatchData == null) {
            return;
        }
        // VIP or chat-free users are charged per price from their diamonds; all other users need a
        // positive free count.
        if (UserUtil.isVipOrChatFreeMode()) {
            // A zero or negative price closes the screen, which also keeps the balance division
            // below from dividing by it. Example: with 100 diamonds and a price of 20 the quotient
            // is 5. A minimum deduct unit of 6 gives 5 < 6 and opens the balance dialog, while a
            // unit of 5 lets matching start.
            if (mPreMatchData.getVipVideoPrice() <= 0) {
                finish();
                return;
            }
            //判断余额是否满足最低扣费单位
            if (mPreMatchData.getDiamondCount() / mPreMatchData.getVipVideoPrice() < mPreMatchData.getMinDeductUnit()) {
                //提示余额不足
                showDiamondLack();
                return;
            }
        } else {
            // Zero or fewer free uses opens the VIP dialog instead of matching.
            if (mPreMatchData.getFreeCount() <= 0) {
                showFreeCountOverDialog();
                return;
            }
        }
        addWaitFragment();
        // The data reaches the wait fragment 300 ms later, after the transaction committed in
        // addWaitFragment has had time to attach the fragment.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchWaitFragment.setPrePareData(mPreMatchData);
            }
        }, 300);
        startAnim();

    }



    /**
     * From code 1 returns to the prepare fragment, stopping the animation and restarting the
     * button animation. Other modes never created a prepare fragment, so they close the screen.
     */
    public void backToPrepare() {
        if(mFrom==1){
            stopAnim();
            addPrepareFragment();
            mMatchPrepareFragment.startMatchBtnAnim();
        }else {
            finish();
        }
    }

    /**
     * 显示余额不足对话框
     */
    private void showDiamondLack() {
        // The close icon is hidden, so the user must pick one of the two buttons. Confirm sets
        // isPaying before opening the diamond page, so coming back triggers preMatch in onResume.
        ContentTwoButtonDialog twoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即充值",
                "取消", "你的宝石余额已不足，需要先充值<br>才能发起视频聊天"));
        twoButtonDialog.setCloseVisibility(false);
        twoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                isPaying = true;
                PayInterceptH5Activity.openDiamond(MatchActivity.this, 24);
            }
        });
        twoButtonDialog.show(getSupportFragmentManager());
    }

    /**
     * 显示免费次数已用完对话框
     */
    private void showFreeCountOverDialog() {
        // Same pattern as showDiamondLack, but confirm opens the VIP page.
        ContentTwoButtonDialog twoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("立即开通",
                "取消", "您的免费体验次数已用完，开通<br>会员即可享受无限畅聊!"));
        twoButtonDialog.setCloseVisibility(false);
        twoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                isPaying = true;
                PayInterceptH5Activity.openVIP(MatchActivity.this, 24);
            }
        });
        twoButtonDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so each return from payment triggers exactly one preMatch
        // request.
        if (isPaying) {
            isPaying = false;
            preMatch();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the long-repeating rotation and stops the wave so they do not outlive the
        // screen.
        stopAnim();
    }

    /**
     * 退出
     */
    private void showExitDialog() {
        ContentTwoButtonDialog twoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("再等等",
                "狠心离开", "正在加速为你匹配小姐姐<br>确定要现在就离开吗？"));
        // Leaving happens on the onCancel path: the wait fragment is told to finishAll and
        // exitMtachPoint before the screen closes. onConfirm only dismisses the dialog, so
        // matching continues.
        twoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
                // The wait fragment is still null in prepare mode if no match was ever started.
                if (mMatchWaitFragment != null) {
                    mMatchWaitFragment.finishAll();
                    mMatchWaitFragment.exitMtachPoint();
                }
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        twoButtonDialog.setCloseListener(new OnCloseListener() {
            @Override
            public void onClose(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted only while waiting. Otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK&& isMatchWaiting()) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    public boolean isMatchWaiting() {
        return isMatchWaiting;
    }

    public int getFrom() {
        return mFrom;
    }
    /**
     * A null source activity does nothing. fromSoure becomes the KEY_FROM extra read in initViews.
     */
    public static void openActivity(FragmentActivity from,int fromSoure,PreMatchResponse response){
        if (from==null){
            return;
        }
        Intent intent = new Intent(from, MatchActivity.class);
        intent.putExtra(KEY_FROM,fromSoure);
        intent.putExtra(KEY_PRE_MATCH_DATA,response);
        from.startActivity(intent);
    }

    /**
     * Maps from codes 2, 1, 6 and 5 to sources 1, 2, 3 and 4, and any other code to 0. Example:
     * from 6 gives source 3.
     */
    public int getDataSource(){
        int source = 0;
        if (getFrom()==2){
            source = 1;
        }else if (getFrom()==1){
            source = 2;
        }else if (getFrom()==6){
            source = 3;
        }else if (getFrom()==5){
            source = 4;
        }
        return source;
    }
}
