/*
 * Shows a voice recording panel for one "about me" item, identified by the integer type passed in
 * the intent, and uploads the recorded voice. On load it asks FutureExceptModel for the item's
 * current state and turns any existing voice into an AudioBean. It then shows the description,
 * requests recording permission and adds a VoiceHolderForAboutMe to the container. Sending a
 * recording shows a loading dialog and uploads it through the model. When the model's help
 * response reports status 0, the activity returns result code 12 with completePercent, posts
 * UploadAboutMeEvent and closes; denied permission ends the screen with RESULT_OK instead.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolderForAboutMe;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.business.space.event.UploadAboutMeEvent;
import com.yy.leopard.business.space.model.FutureExceptModel;
import com.yy.leopard.databinding.ActivityFutureExpectBinding;

import org.greenrobot.eventbus.EventBus;

public class AboutMeUploadActivity extends BaseActivity<ActivityFutureExpectBinding> implements View.OnClickListener {
    private FutureExceptModel futureExceptModel;
    /**
     * Item type taken from the intent extra, defaulting to 0; it is passed to both getAboutMeView
     * and uploadVoice, so it must be read in initViews before initDataObserver uses it.
     */
    private int aboutMetype;
    private VoiceHolderForAboutMe holder;
    /**
     * Existing voice for the item, set only when the server view carries a non-empty file URL. It
     * stays null otherwise, and addHolder then gives the holder no initial audio.
     */
    private AudioBean audioBean;
    /**
     * Request code for the recording permission request, matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_CODE = 100;
    private AboutMeView aboutMeView;
    private boolean isOpenColorEgg = false;

    public static void openActivityForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, AboutMeUploadActivity.class);
        intent.putExtra("aboutMetype", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initDataObserver() {
        futureExceptModel = ViewModelFactory.get(this, FutureExceptModel.class);
        futureExceptModel.getHelpResponseData().observe(this, new Observer<SettingHelpResponse>() {
            @Override
            public void onChanged(@Nullable SettingHelpResponse response) {
                // Status 0 is the only case acted on; any other status leaves the screen open.
                if (response.getStatus() == 0) {
                    Bundle bundle = new Bundle();

                    bundle.putInt("completePercent", response.getCompletePercent());

                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);
                    // Result code 12 carries completePercent back to the caller that used
                    // startActivityForResult, unlike the RESULT_OK returned by back().
                    setResult(12, mIntent);
                    EventBus.getDefault().post(new UploadAboutMeEvent());
                    AboutMeUploadActivity.this.finish();
                }
            }
        });
        //获取关于我信息
        futureExceptModel.getAboutMeView(aboutMetype);

        //获取关于我信息返回
        futureExceptModel.getAboutMeViewData().observe(this, new Observer<AboutMeView>() {
            @Override
            public void onChanged(@Nullable AboutMeView view) {
                if (null != view.getUgcView() && !TextUtils.isEmpty(view.getUgcView().getFileUrl())) {
                    audioBean = new AudioBean();
                    // The length is time multiplied by 1000, so 12 becomes 12000; narrowing to int
                    // wraps for products above Integer.MAX_VALUE.
                    audioBean.setLength(new Long(view.getUgcView().getTime() * 1000L).intValue());
                    audioBean.setPath(view.getUgcView().getFileUrl());
                }
                // Commas in the description become line breaks, so "a,b" shows as two lines.
                String content = view.getDesc().replaceAll(",", "\n");
                mBinding.tvDesc.setText(content);

                //初始化holder
                RecorderHelper.getmInstances().requestPermission(AboutMeUploadActivity.this, PERMISSION_CODE);

                // The holder is built only after this response, so any existing audio set above is
                // passed into it. View type 2 is handed to holder.setData.
                addHolder(2);
            }
        });

    }

    private void addHolder(int viewType) {
        holder = new VoiceHolderForAboutMe();
        holder.setResId(1);
        holder.setOnSendClickListener(new VoiceHolderForAboutMe.OnSendClickListener() {
            @Override
            public void onSendVoice(AudioBean bean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                // A name that is null, the literal text "null" or empty ends the screen without
                // uploading; the loading dialog has already been shown at that point.
                if (bean.getName() == null || "null".equals(bean.getName()) || TextUtils.isEmpty(bean.getName())) {
                    AboutMeUploadActivity.this.finish();
                    return;
                }
                // The upload's outcome comes back through getHelpResponseData, which is observed
                // in initDataObserver.
                futureExceptModel.uploadVoice(bean, aboutMetype);

            }

            @Override
            public void onSendText(String txt) {
            }

            @Override
            public void changeSendWay(int res) {

            }

            @Override
            public void rerecording() {

            }

            @Override
            public void onEdit() {

            }
        });
        // Without existing audio the holder starts with no bean set.
        if (null != audioBean) {
            holder.setmAudioBean(audioBean);
        }


        holder.setData(viewType);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.layoutContainer.addView(holder.getRootView(), params);
    }

    /**
     * Closes with RESULT_OK; used when recording permission is refused.
     */
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initEvents() {
        //单击事件
        addClick(this, R.id.navi_left_btn);
        // In debug builds only, a long press on colorEggTrigger reveals tvAudioId on a yellow
        // background. It also registers a callback that writes each audio id the model reports
        // into that view.
        if (ToolsUtil.isDebug()) {
            mBinding.colorEggTrigger.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    isOpenColorEgg = true;
                    mBinding.tvAudioId.setVisibility(View.VISIBLE);
                    mBinding.tvAudioId.setBackgroundColor(Color.parseColor("#ffff00"));
                    futureExceptModel.setOnGetAudioId(new FutureExceptModel.OnGetAudioId() {
                        @Override
                        public void setAudioId(String id) {
                            mBinding.tvAudioId.setText(id);
                        }
                    });
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void initViews() {
        aboutMetype = getIntent().getIntExtra("aboutMetype", 0);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_future_expect;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.navi_left_btn) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback when the screen is destroyed. holder is still null if the about-me
        // response never arrived, hence the check.
        if (null != holder) {
            holder.stopPlayVoice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            // granted[0] is taken as the overall result; when it is false, the screen closes
            // through back().
            boolean[] granted = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel);
            // 权限申请不通过
            if (!granted[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
