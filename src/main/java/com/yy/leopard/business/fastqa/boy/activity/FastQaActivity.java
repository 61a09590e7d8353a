/*
 * Hosts a step-by-step flow for one invited user by swapping fragments into a single container.
 * Launchers pass the user id, name, icon, age, source and optional dialog or drama data as Intent
 * extras, and initViews copies them into fields from which every fragment Bundle is built.
 * initDataObserver then picks the first step: VIP users go straight on, while others wait for an
 * intercept response that either opens the VIP pay page and finishes or lets the flow continue.
 * The drama-type flag chooses between a 1v1 drama fragment, loaded after a config request, and a
 * transition fragment chosen by source, which may fall through to the quick-date page. currentStep
 * records the last fragment placed so the back key can ask it to exit.
 */
package com.yy.leopard.business.fastqa.boy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.fastqa.boy.fragment.FastQaFragment33;
import com.yy.leopard.business.fastqa.boy.fragment.FastQaFragment46;
import com.yy.leopard.business.fastqa.boy.fragment.PluralTransLinkFragment;
import com.yy.leopard.business.fastqa.boy.fragment.TransLinkNewFragment;
import com.yy.leopard.business.fastqa.boy.model.FastQaModel33;
import com.yy.leopard.business.fastqa.boy.response.DramaVedioConfResponse;
import com.yy.leopard.business.fastqa.boy.response.GetUser1v1DramaResponse;
import com.yy.leopard.business.main.MainModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.user.response.InterceptResponse;
import com.yy.leopard.cache.CaCheUtils;
import com.yy.leopard.cache.VideoFileCache;
import com.yy.leopard.databinding.ActivityFastQaBinding;

import io.reactivex.disposables.Disposable;

public class FastQaActivity extends BaseActivity<ActivityFastQaBinding> {
    /**
     * Fetched at construction and used only by addFastQa33. The other methods call
     * getSupportFragmentManager() each time, which returns the same manager.
     */
    public final FragmentManager manager = getSupportFragmentManager();
    public static final String USER_ID = "USER_ID";
    public static final String USER_ICON = "USER_ICON";
    public static final String USER_NAME = "USER_NAME";
    public static final String TITLE_IMG = "TITLE_IMG";
    public static final String USER_AGE = "USER_AGE";//用户年龄
    /**
     * Key for the int source code. initViews reads it with a default of 0, which matches none of
     * the SOURCE_ constants below.
     */
    public static final String SOURCE = "SOURCE";
    /**
     * Source codes run from 1 to 8. addTransLink treats 3 and 6 alike, gives 4 its own path, and
     * sends every other value, 0 included, to the default fragment.
     */
    public static final int SOURCE_OTHER_SPACE = 1;
    public static final int SOURCE_CHAT = 2;
    public static final int SOURCE_START_GAME = 3;
    public static final int SOURCE_INVITE_DIALOG = 4;
    public static final int SOURCE_LIKE_YOU_DIALOG = 5;
    public static final int SOURCE_NEW_USER_GUIDE = 6;
    public static final int SOURCE_CHAT_INVITE = 7;
    public static final int SOURCE_CHAT_INTERACT_RECOMMEND = 8;
    public static final String SEND = "SEND";//赠送
    public static final String DATE_WAIT_CONTENT = "DATE_WAIT_CONTENT";//约见等待内容
    /**
     * 背景音乐
     */
    public static final String BG_MUSIC_1 = "BG_MUSIC_1";
    private FastQaFragment33 mFastQaFragment33;
    private FastQaFragment46 mFastQaFragment46;
    private String uid;
    private String name;
    private String icon;
    private int mAge;
    private int source;
    private String mTitleImg;
    /**
     * Simple class name of the fragment last placed by an add method, or null before the first
     * one. onKeyDown compares against it to decide which fragment to notify.
     */
    private String currentStep;
    private FastQaModel33 mModel;
    private com.yy.leopard.business.main.MainModel mainModel;
    private Disposable mDisposable;
    private long closeNotifyTime;
    /**
     * dialogBg, dialogBtn, playAnimSize and guideTitle are filled only by the openActivity
     * overload that takes dialog arguments. After a launch through the other overloads, their
     * getters return empty text or 0.
     */
    private String dialogBg;
    private String dialogBtn;
    private int playAnimSize;
    private String guideTitle;

    /**
     * Requests the drama video config, then builds the 1v1 drama fragment when a response arrives,
     * so nothing is shown until the model posts a value. Each call adds another observer on the
     * same LiveData, so a later posting runs the body once per call. The method does nothing if
     * mModel is null.
     */
    private void addNew46OneToOneFragment() {
        if (mModel != null) {
            mModel.dramaVedioConf();
            mModel.getDramaVedioConfResponse().observe(this, new Observer<DramaVedioConfResponse>() {
                @Override
                public void onChanged(DramaVedioConfResponse response) {
                    // Set when the response arrives, not when the request is sent, so until then
                    // the back key still targets the previous step.
                    currentStep = FastQaFragment46.class.getSimpleName();
                    mFastQaFragment46 = new FastQaFragment46();
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction mTransaction = manager.beginTransaction();
                    Bundle bun = new Bundle();
                    bun.putString(USER_ID, uid);
                    bun.putString(USER_ICON, icon);
                    bun.putInt(SOURCE, source);
                    bun.putString(USER_NAME, name);
                    bun.putString(TITLE_IMG, mTitleImg);
                    bun.putInt(USER_AGE, mAge);
                    // Passed with putParcelable, so DramaVedioConfResponse has to be Parcelable
                    // for this to compile.
                    bun.putParcelable("dramaVedioConfResponse", response);
                    // Present only when the activity was started by the openActivity overload that
                    // takes a GetUser1v1DramaResponse. Otherwise the cast sees null and the Bundle
                    // gets no such key.
                    GetUser1v1DramaResponse user1v1DramaResponse = (GetUser1v1DramaResponse) getIntent().getSerializableExtra("user1v1DramaResponse");
                    if (user1v1DramaResponse != null) {
                        bun.putSerializable("user1v1DramaResponse", user1v1DramaResponse);
                    }
                    mFastQaFragment46.setArguments(bun);
                    mTransaction.replace(R.id.container, mFastQaFragment46);
                    mTransaction.addToBackStack("FastQaFragment46");
                    try {
                        // commitAllowingStateLoss lets the swap happen even after the activity
                        // state has been saved, at the cost of the change being dropped if that
                        // state is restored. An IllegalStateException is only printed, and the
                        // flow stays on the current step.
                        mTransaction.commitAllowingStateLoss();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Public entry to the quick-date step, also used as the fallback of addTransLink. The text
     * travels to FastQaFragment33 in the DATE_WAIT_CONTENT argument.
     */
    public void addAskQuestion(String dateWaitContent) {
        addFastQa33(dateWaitContent);

    }

    /**
     * Chooses the transition fragment from source: 3 or 6 give PluralTransLinkFragment, 4 gives
     * none, and every other value gives TransLinkNewFragment. For example, source 4 leaves
     * mBaseFragment null, so the flow jumps straight to the quick-date page with fixed wait text,
     * and currentStep becomes the FastQaFragment33 name.
     */
    public void addTransLink() {
        Fragment mBaseFragment = null;
        switch (source) {
            case SOURCE_NEW_USER_GUIDE:
            case SOURCE_START_GAME:
                currentStep = PluralTransLinkFragment.class.getSimpleName();
                mBaseFragment = new PluralTransLinkFragment();
                break;
            // No fragment is made for the invite-dialog source; the null check below routes it to
            // addAskQuestion instead.
            case SOURCE_INVITE_DIALOG:
                break;
            default://其他
                currentStep = TransLinkNewFragment.class.getSimpleName();
                mBaseFragment = new TransLinkNewFragment();
                break;
        }
        if (mBaseFragment != null) {
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bun = new Bundle();
            bun.putString(USER_ID, uid);
            bun.putString(USER_ICON, icon);
            bun.putInt(SOURCE, source);
            bun.putString(USER_NAME, name);
            bun.putString(TITLE_IMG, mTitleImg);
            bun.putInt(USER_AGE, mAge);
            mBaseFragment.setArguments(bun);
            mTransaction.replace(R.id.container, mBaseFragment);
            mTransaction.addToBackStack("TransLinkFragment");
            try {
                mTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            addAskQuestion("极速脱单就要开始啦!");
        }

    }

    /**
     * Only updates the debug id label. Outside debug builds tvUid is hidden, so the change is not
     * visible.
     */
    public void changeID(String uid) {
        mBinding.tvUid.setText(uid);
    }

    public String getDialogBg() {
        return dialogBg == null ? "" : dialogBg;
    }

    public String getDialogBtn() {
        return dialogBtn == null ? "" : dialogBtn;
    }

    public int getPlayAnimSize() {
        return playAnimSize;
    }

    public String getGuideTitle() {
        return guideTitle == null ? "" : guideTitle;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // Both view models are obtained through ViewModelFactory for this activity. mModel must
        // exist before addNew46OneToOneFragment runs, since that method does nothing when it is
        // null.
        mainModel = ViewModelFactory.get(this, MainModel.class);
        mModel = ViewModelFactory.get(this, FastQaModel33.class);
        Log.e("TAG", "Constant.dramaType ::::+" + Constant.dramaType);
        // Constant.dramaType "1" selects the 1v1 drama fragment; any other value selects the
        // transition-link path. equals throws if DRAMA_TYPE is null.
        if (UserUtil.isVip()) {
            if (Constant.dramaType.equals("1")) {
                addNew46OneToOneFragment();
            } else {
                addTransLink();
            }
        } else {
            // Non-VIP users get no fragment yet; the flow resumes in the intercept observer
            // registered below.
            mainModel.intercept(0);
        }
        // This observer is registered for every user, after the request above. LiveData still
        // delivers a value posted earlier once the activity is active.
        mainModel.getInterceptResponseData().observe(this, new Observer<InterceptResponse>() {
            @Override
            public void onChanged(@Nullable InterceptResponse interceptResponse) {
                if (interceptResponse != null) {
                    Log.e("TAG", "Constant.dramaType ::::+" + Constant.dramaType);
                    // Proceeds with the flow when isShow is 0 or the user is VIP. Otherwise isShow
                    // 1 opens the VIP pay page with code 13 and closes this activity. Any other
                    // value, such as 2, does neither, so a non-VIP user is left with an empty
                    // container.
                    if (!(interceptResponse.getIsShow() == 0 || UserUtil.isVip())) {
                        if (interceptResponse.getIsShow() == 1 && !UserUtil.isVip()) {
                            PayInterceptH5Activity.openVIP(FastQaActivity.this, 13);
                            // finish() runs right after opening the pay page, so leaving that page
                            // does not return to this flow.
                            finish();
                        }
                    } else {
                        if (Constant.dramaType.equals("1")) {
                            addNew46OneToOneFragment();
                        } else {
                            addTransLink();
                        }
                    }

                }
            }
        });

    }

    @Override
    public void initViews() {
        StatusBarUtil.setTranslucentStatus(this, false);
        // Every add method builds its Bundle from these fields, so they must be filled before the
        // first fragment is added. Missing int extras default to 0 and missing strings to null.
        uid = getIntent().getStringExtra(USER_ID);
        name = getIntent().getStringExtra(USER_NAME);
        icon = getIntent().getStringExtra(USER_ICON);
        source = getIntent().getIntExtra(SOURCE, 0);
        mTitleImg = getIntent().getStringExtra(TITLE_IMG);
        mAge = getIntent().getIntExtra(USER_AGE, 0);
        dialogBtn = getIntent().getStringExtra("dialogBtn");
        dialogBg = getIntent().getStringExtra("dialogBg");
        playAnimSize = getIntent().getIntExtra("playAnimSize", 0);
        guideTitle = getIntent().getStringExtra("guideTitle");
        // Touches the video cache on entry; onDestroy clears it again through CaCheUtils.
        VideoFileCache.getVideoCache();
        // Debug builds show the invited user id in tvUid, and other builds hide the label.
        if (ToolsUtil.isDebug()) {
            mBinding.tvUid.setVisibility(View.VISIBLE);
            mBinding.tvUid.setText(uid);
        } else {
            mBinding.tvUid.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvents() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fast_qa;
    }

    /**
     * 添加快捷约见页
     *
     * @param dateWaitContent 约见等待内容
     */
    private void addFastQa33(String dateWaitContent) {
        // mFastQaFragment33 is assigned in this same call, so whenever currentStep holds this name
        // the back-key handler can use that field without a null check.
        currentStep = FastQaFragment33.class.getSimpleName();
        FragmentTransaction mTransaction = manager.beginTransaction();
        mFastQaFragment33 = new FastQaFragment33();
        Bundle bun = new Bundle();
        bun.putString(USER_ID, uid);
        bun.putString(USER_ICON, icon);
        bun.putString(USER_NAME, name);
        // Age goes in as a String here, so 25 becomes "25", while the other fragments receive it
        // as an int under the same key. Reading it with getInt would yield the default value. This
        // Bundle also carries no TITLE_IMG.
        bun.putString(USER_AGE, mAge + "");
        bun.putInt(SOURCE, source);
        bun.putString(DATE_WAIT_CONTENT, dateWaitContent);
        mFastQaFragment33.setArguments(bun);
        mTransaction.replace(R.id.container, mFastQaFragment33);
        mTransaction.addToBackStack("mFastQaFragment33");
        try {
            mTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back-key press by returning true. On the quick-date or drama step it asks
        // that fragment to exit; on any other step, including the transition pages or before any
        // step, the press does nothing here. Other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (FastQaFragment33.class.getSimpleName().equals(currentStep)) {
                    mFastQaFragment33.exitDate(0);
                } else if (FastQaFragment46.class.getSimpleName().equals(currentStep)) {
                    if (mFastQaFragment46 != null) {
                        mFastQaFragment46.exitDate(0);
                    }
                }
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param uid         邀约用户
     * @param name        邀约昵称
     * @param icon        邀约头像
     * @param source      来源
     */
    public static void openActivity(FragmentActivity activity, String uid, String name, String icon, int requestCode, int source, String titleImg, int age) {
        // Starts the flow for a result with the age but without dialog or drama extras. The
        // outcome returns to the caller's onActivityResult under requestCode.
        Intent intent1 = new Intent(activity, FastQaActivity.class);
        intent1.putExtra(FastQaActivity.USER_ID, uid);
        intent1.putExtra(FastQaActivity.USER_NAME, name);
        intent1.putExtra(FastQaActivity.USER_ICON, icon);
        intent1.putExtra(FastQaActivity.SOURCE, source);
        intent1.putExtra(FastQaActivity.TITLE_IMG, titleImg);
        intent1.putExtra(FastQaActivity.USER_AGE, age);
        activity.startActivityForResult(intent1, requestCode);
    }

    /**
     * @param uid         邀约用户
     * @param name        邀约昵称
     * @param icon        邀约头像
     * @param source      来源
     * @param dialogBg    弹窗背景
     * @param dialogBtn   弹窗按钮
     */
    public static void openActivity(FragmentActivity activity, String uid, String name, String icon, int requestCode, int source, String titleImg, String dialogBg, String dialogBtn, int playAnimSize,String guideTitle) {
        // This overload sends the dialog and guide extras but no age, so initViews reads USER_AGE
        // as 0.
        Intent intent1 = new Intent(activity, FastQaActivity.class);
        intent1.putExtra(FastQaActivity.USER_ID, uid);
        intent1.putExtra(FastQaActivity.USER_NAME, name);
        intent1.putExtra(FastQaActivity.USER_ICON, icon);
        intent1.putExtra(FastQaActivity.SOURCE, source);
        intent1.putExtra(FastQaActivity.TITLE_IMG, titleImg);
        intent1.putExtra("dialogBg", dialogBg);
        intent1.putExtra("dialogBtn", dialogBtn);
        intent1.putExtra("playAnimSize", playAnimSize);
        intent1.putExtra("guideTitle", guideTitle);
        activity.startActivityForResult(intent1, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the video cache touched in initViews, after the base teardown.
        CaCheUtils.clearVideoCache();
    }

    /**
     * @param uid                  邀约用户
     * @param name                 邀约昵称
     * @param icon                 邀约头像
     * @param source               来源
     */
    public static void openActivity(FragmentActivity activity, String uid, String name, String icon, int requestCode, int source, String titleImg, int age, GetUser1v1DramaResponse getUser1v1DramaResponse) {
        // Same extras as the first overload plus the drama response. addNew46OneToOneFragment
        // reads it back with getSerializableExtra, so it travels as a Serializable.
        Intent intent1 = new Intent(activity, FastQaActivity.class);
        intent1.putExtra(FastQaActivity.USER_ID, uid);
        intent1.putExtra(FastQaActivity.USER_NAME, name);
        intent1.putExtra(FastQaActivity.USER_ICON, icon);
        intent1.putExtra(FastQaActivity.SOURCE, source);
        intent1.putExtra(FastQaActivity.TITLE_IMG, titleImg);
        intent1.putExtra(FastQaActivity.USER_AGE, age);
        intent1.putExtra("user1v1DramaResponse", getUser1v1DramaResponse);
        activity.startActivityForResult(intent1, requestCode);
    }
}
