/*
 * Lets the user record or re-record a voice signature. On start it fetches the current signature
 * and a list of example texts. When they arrive it wraps any existing recording in an AudioBean,
 * shows a random example, requests recording permission and adds a VoiceHolderForAboutMe view.
 * Sending a recording shows a loading dialog and uploads it. The upload observer returns result
 * code 22 and finishes on status 0, and otherwise shows an error. Denying the permission finishes
 * the screen through back() with RESULT_OK.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolderForAboutMe;
import com.yy.leopard.business.space.bean.VoiceSignatureResponse;
import com.yy.leopard.business.space.model.VoiceSignatureModel;
import com.yy.leopard.databinding.ActivityVoiceSignatureBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.Collections;
import java.util.List;

public class VoiceSignatureActivity extends BaseActivity<ActivityVoiceSignatureBinding> implements View.OnClickListener {
    /**
     * Request code for the permission request, matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION_CODE = 100;
    private VoiceSignatureModel voiceSignatureModel;
    /**
     * Existing recording from the server; stays null when none exists, and in that case the holder
     * gets no audio.
     */
    private AudioBean audioBean;
    private List<String> exampleList;
    private VoiceHolderForAboutMe holder;

    public static void openActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VoiceSignatureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initDataObserver() {
        voiceSignatureModel = ViewModelFactory.get(this, VoiceSignatureModel.class);
        // Status 0 is treated as success: the screen finishes with result code 22 and an empty
        // extras bundle. Any other status ends the loading dialog and shows the server's message.
        voiceSignatureModel.getSaveVoiceData().observe(this, (BaseResponse baseResponse) -> {
            if (baseResponse.getStatus() == 0) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                setResult(22, intent);
                finish();
            } else {
                LoadingUtils.loadError();
                ToolsUtil.showToast(baseResponse.getToastMsg());
            }
        });
        voiceSignatureModel.getVoiceSignatureData().observe(this, (VoiceSignatureResponse voiceSignatureResponse) -> {
            // An AudioBean is built only when both the view object and a non-empty path exist. The
            // stored time is multiplied by 1000 for the length, so a time of 5 gives 5000.
            if (null != voiceSignatureResponse.getVoiceSignatureView() && !TextUtils.isEmpty(voiceSignatureResponse.getVoiceSignatureView().getVoiceSignaturePath())) {
                audioBean = new AudioBean();
                audioBean.setLength(new Long(voiceSignatureResponse.getVoiceSignatureView().getVoiceSignatureTime() * 1000L).intValue());
                audioBean.setPath(voiceSignatureResponse.getVoiceSignatureView().getVoiceSignaturePath());
            }
            exampleList = voiceSignatureResponse.getExampleTextList();
            resetExampleText();
            // Permission is requested each time this data arrives; denial is handled in
            // onRequestPermissionsResult.
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            // addHolder adds a new holder view on each call, so each delivery of this data appends
            // another holder to layoutVoiceHolder.
            addHolder(2);
        });
        voiceSignatureModel.getVoiceSignature();
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.tv_change_content);
    }

    private void addHolder(int type) {
        holder = new VoiceHolderForAboutMe();
        holder.setResId(1);
        holder.setTips("按住开始朗读或自由发挥，3s以上");
        // Only onSendVoice acts; the other callbacks are left empty.
        holder.setOnSendClickListener(new VoiceHolderForAboutMe.OnSendClickListener() {
            @Override
            public void onSendVoice(AudioBean audioBean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                // A name that is null, the literal text "null" or empty ends the screen without
                // uploading. The loading dialog has already been shown at that point.
                if (null == audioBean.getName() || "null".equals(audioBean.getName()) || TextUtils.isEmpty(audioBean.getName())) {
                    finish();
                } else {
                    // The upload result arrives in the getSaveVoiceData observer.
                    voiceSignatureModel.uploadVoice(audioBean);

                }
            }

            @Override
            public void changeSendWay(int type) {

            }

            @Override
            public void onSendText(String str) {

            }

            @Override
            public void onEdit() {

            }

            @Override
            public void rerecording() {
            }
        });
        // The existing recording is handed to the holder before setData so the holder can build
        // its view with it.
        if (null != audioBean) {
            holder.setmAudioBean(audioBean);
        }
        holder.setData(type);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBinding.layoutVoiceHolder.addView(holder.getRootView(), layoutParams);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_voice_signature;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.tv_change_content:
                resetExampleText();
                break;
        }
    }


    /**
     * The list is shuffled in place and its first entry shown, so a tap can show the same text
     * again. A null or empty list leaves the current text unchanged.
     */
    private void resetExampleText() {
        if (null != exampleList && !exampleList.isEmpty()) {
            Collections.shuffle(exampleList);
            mBinding.tvExampleText.setText(exampleList.get(0));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback in the holder when the screen is destroyed; holder is null if the
        // data never arrived.
        if (null != holder) holder.stopPlayVoice();
    }


    /**
     * Ends with RESULT_OK and no data; used when the recording permission is refused.
     */
    public void back() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            // When the first flag in the returned result is false, the screen closes through
            // back(). super is called for every request code.
            boolean[] result = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true, R.string.permission_nerver_ask_cancel);
            if (!result[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
