/*
 * A screen that shows an assistant prompt for a chat partner and lets the user hold a button to
 * record a voice reply, which AssistantModel sends. Analytics events go out through
 * UmsAgentApiManager at each step. initViews must run first, because it reads the inbox and
 * assistant data from the intent, and initDataObserver must run before initEvents, because it
 * creates mModel. A successful send in stage "1" moves to stage "2" and loads a new prompt; a send
 * in any other stage finishes with RESULT_OK. Close and back return RESULT_OK once the stage has
 * changed, otherwise RESULT_CANCELED, while the cancel button returns RESULT_CANCEL.
 */
package com.yy.leopard.business.msg.assistant.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.gift.activity.GetIntegralActivity;
import com.yy.leopard.business.msg.assistant.model.AssistantModel;
import com.yy.leopard.business.msg.assistant.response.AssistantSendAudioResponse;
import com.yy.leopard.business.msg.assistant.response.ChangeAskResponse;
import com.yy.leopard.business.msg.chat.bean.AssistantDetailResponse;
import com.yy.leopard.business.msg.chat.input.ChatRecordButton;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.comutils.AudioRecognitionUtil;
import com.yy.leopard.config.EmptyAudioConfig;
import com.yy.leopard.databinding.ActivityAssistantBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AssistantActivity extends BaseActivity<ActivityAssistantBinding> {
    /**
     * Identifies the recording-permission request in onRequestPermissionsResult.
     */
    private final int PERMISSION_CODE = 100;
    /**
     * Request code passed to GetIntegralActivity; the parameter of the same name in
     * onRequestPermissionsResult hides it there.
     */
    private final int requestCode = 200;
    /**
     * Differs from Activity.RESULT_CANCELED (0) and RESULT_OK (-1), so a caller can tell the
     * cancel button apart from close or back.
     */
    public static final int RESULT_CANCEL = 3;
    private MessageInboxBean mInbox;
    private AssistantModel mModel;
    /**
     * Restored on the record button after each recording ends or is cancelled; it changes when the
     * stage advances.
     */
    private String mCurrentRecordText;
    private ChangeAskResponse.AskInfoListBean mAskInfoListBean;
    private AssistantDetailResponse mAssistantModel;
    /**
     * Counts recordings whose recognition failed; once it reaches EmptyAudioConfig.holdNum,
     * recognition is skipped.
     */
    private long mEmptyCount;
    /**
     * Refresh clicks in the current stage, reported as replacetimes and reset to 0 when the stage
     * advances.
     */
    private int mRefreshCount = 0;

    /**
     * Launches only when both inbox and model are non-null, since later code dereferences both
     * extras.
     */
    public static void openActivity(Activity activity, MessageInboxBean inbox, AssistantDetailResponse model, int requestCode) {
        if (inbox == null || model == null) {
            return;
        }
        Intent intent = new Intent(activity, AssistantActivity.class);
        intent.putExtra("inbox", inbox);
        intent.putExtra("assistantModel", model);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.alpha_out);
    }

    /**
     * Maps stage "0", "1" and "2" to helpertype "1", "2" and "3"; any other value, null included,
     * gives null. For example, after the change to stage "2" events report "3".
     */
    private static String getCurrentStage(String stage) {
        if ("0".equals(stage)) {
            return "1";
        } else if ("1".equals(stage)) {
            return "2";
        } else if ("2".equals(stage)) {
            return "3";
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit reports the replace event with the refresh count of the current stage.
        Map<String, String> params = new HashMap();
        params.put("touserid", mInbox.getUserId());
        // Reports the opposite of the current user's sex: 0 gives "1", anything else gives "0".
        params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
        params.put("replacetimes", mRefreshCount + "");
        params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
        UmsAgentApiManager.sendEventParams("xqHelperTipsReplace", params);
        overridePendingTransition(R.anim.bottom_in, R.anim.alpha_out);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, AssistantModel.class);
        mModel.getAskInfoData().observe(this, new Observer<ChangeAskResponse.AskInfoListBean>() {
            @Override
            public void onChanged(@Nullable ChangeAskResponse.AskInfoListBean data) {
                // The appear event fires only for the first prompt shown in a stage; refreshes in
                // the same stage do not resend it, and a stage change resets the flag.
                if (!mFirstShow) {
                    Map<String, String> params = new HashMap();
                    params.put("touserid", mInbox.getUserId());
                    params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
                    params.put("askId", data.getAskId());
                    params.put("title", data.getTitle());
                    // Uses the first example, so the prompt's ask list must not be empty.
                    params.put("askcontent", data.getAsk().get(0));
                    params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
                    UmsAgentApiManager.sendEventParams("xqHelperAppear", params);
                    mFirstShow = true;
                }
                mAskInfoListBean = data;
                mBinding.tvTitle.setText(data.getTitle());
                mBinding.tvExample.setText(Html.fromHtml("<font color='#6640C8'>示例：</font> " + data.getAsk().get(0)));
            }
        });
        mModel.getSendAudioSuccessData().observe(this, new Observer<AssistantSendAudioResponse>() {
            @Override
            public void onChanged(@Nullable AssistantSendAudioResponse data) {
                onSendVoiceUmsEvent(data, "1");
                // A positive integral count opens GetIntegralActivity with requestCode; otherwise
                // a fixed toast is shown.
                if (data.getIntegralNum() > 0) {
                    GetIntegralActivity.openActivity(AssistantActivity.this,
                            data.getIntegralNum(), GetIntegralActivity.ASSISTANT, requestCode, "", "");
                } else {
                    ToolsUtil.showToast("发送成功");
                }
                // Stage "1" in the response moves the screen to stage "2": the replace event is
                // reported with the old count, the record text is updated, a new prompt is
                // requested and the count is reset.
                if ("1".equals(data.getCurrentStage())) {
                    mFirstShow = false;
                    mAssistantModel.setCurrentStage("2");
                    Map<String, String> params = new HashMap();
                    params.put("touserid", mInbox.getUserId());
                    params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
                    params.put("replacetimes", mRefreshCount + "");
                    params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
                    UmsAgentApiManager.sendEventParams("xqHelperTipsReplace", params);
                    // From here on, close and back return RESULT_OK.
                    sStageChange = true;
                    mCurrentRecordText = "按住说话，发送语音提问+" + mAssistantModel.getSecondStepIntegral() + "积分";
                    mBinding.btnRecord.setText(mCurrentRecordText);
                    mModel.getAssistantAsk(mInbox.getUserId());
                    showTipsContent();
                    mRefreshCount = 0;
                } else {
                    // A send in any stage other than "1" ends the screen with RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
        mModel.getSendAudioErrorData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer data) {
                onSendVoiceUmsEvent(null, "3");
            }
        });
    }

    /**
     * canceltype is "1" for the close button, "2" for the cancel button and "3" for the back key.
     */
    private void onCloseUmsEvent(String type) {
        Map<String, String> params = new HashMap();
        params.put("touserid", mInbox.getUserId());
        params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
        params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
        params.put("canceltype", type);
        UmsAgentApiManager.sendEventParams("xqClickHelperCancel", params);
    }

    private void onSendVoiceUmsEvent(AssistantSendAudioResponse data, String result) {
        Map<String, String> params = new HashMap<>();
        params.put("touserid", mInbox.getUserId());
        params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
        // The prompt fields are added only after a prompt has loaded.
        if (mAskInfoListBean != null) {
            params.put("askId", mAskInfoListBean.getAskId());
            params.put("title", mAskInfoListBean.getTitle());
            params.put("askcontent", mAskInfoListBean.getAsk().get(0));
        }
        // The recording URL is only sent with a success response; error, cancel and
        // empty-recognition events pass null.
        if (data != null) {
            params.put("recordingurl", data.getVoiceResponse().getAudioPath());
        }
        params.put("recordingresult", result);
        params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
        UmsAgentApiManager.sendEventParams("xqHelperRecordingInfo", params);
    }

    /**
     * Set once the appear event has been sent for the current stage's first prompt.
     */
    private boolean mFirstShow = false;

    @Override
    public void initEvents() {
        // Requests the first prompt; the observer registered in initDataObserver receives it.
        mModel.getAssistantAsk(mInbox.getUserId());
        mBinding.btnRecord.setRecordEventListener(new ChatRecordButton.RecordEventListener() {
            @Override
            public void onFinishedRecord(String wavPath, final int time) {
                mBinding.btnRecord.setText(mCurrentRecordText);
                // Recognition runs only while mEmptyCount is below holdNum. For example, with
                // holdNum 2, two failed recognitions later each recording is sent directly with
                // result true.
                if (mEmptyCount < EmptyAudioConfig.holdNum) {
                    AudioRecognitionUtil recognitionUtil = null;
                    try {
                        recognitionUtil = AudioRecognitionUtil.create(AssistantActivity.this, Uri.parse(wavPath));
                        recognitionUtil.setListener(new AudioRecognitionUtil.AudioRecognitionListener() {
                            @Override
                            public void recognitionResult(boolean result, String text) {
                                // A failed recognition is reported as "6" and counted, but the
                                // audio is still sent with result false.
                                if (!result) {
                                    onSendVoiceUmsEvent(null, "6");
                                    mEmptyCount++;
                                }
                                mModel.sendAudio(mInbox, wavPath, time, mAssistantModel, mAskInfoListBean, result);
                            }
                        });
                        recognitionUtil.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    mModel.sendAudio(mInbox, wavPath, time, mAssistantModel, mAskInfoListBean, true);
                }
            }

            @Override
            public void onStartRecord() {
                Map<String, String> params = new HashMap();
                params.put("touserid", mInbox.getUserId());
                params.put("tousersex", UserInfoCache.getInstance().getUserInfo().getSex() == 0 ? "1" : "0");
                params.put("helpertype", getCurrentStage(mAssistantModel.getCurrentStage()));
                UmsAgentApiManager.sendEventParams("xqClickHelperRecording", params);
                // The label changes while the button is held and is restored when recording ends
                // or is cancelled.
                mBinding.btnRecord.setText("松手发送");
            }

            @Override
            public void onRecording() {

            }
        });

        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_CANCEL even if the stage has changed.
                setResult(RESULT_CANCEL);
                onCloseUmsEvent("2");
                finish();
            }
        });
        mBinding.btnRecord.setOnCancelListener(new ChatRecordButton.OnRecordCancelListener() {
            @Override
            public void onCancelRecord(int type) {
                // Cancel type 1 reports "5" and type 2 reports "4"; any other type only restores
                // the label.
                if (type == 1) {
                    onSendVoiceUmsEvent(null, "5");
                } else if (type == 2) {
                    onSendVoiceUmsEvent(null, "4");
                }
                mBinding.btnRecord.setText(mCurrentRecordText);
            }
        });
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseUmsEvent("1");
                setResult(sStageChange ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                finish();
            }
        });
        mBinding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count rises before the request, so replacetimes includes this refresh.
                mRefreshCount++;
                mModel.getAssistantAsk(mInbox.getUserId());
            }
        });
        mBinding.btnHideTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.layoutTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initViews() {
        // Both extras are read here and used by every analytics call and by the send requests.
        mInbox = getIntent().getParcelableExtra("inbox");
        mAssistantModel = getIntent().getParcelableExtra("assistantModel");
        mCurrentRecordText = "按住录音";
        showTipsContent();
        mBinding.btnRecord.setText(mCurrentRecordText);
        // The result arrives in onRequestPermissionsResult, which finishes the screen if access is
        // denied.
        RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
    }

    private void showTipsContent() {
    }

    /**
     * Set when the stage advances and never reset in this screen; it picks the result code for
     * close and back.
     */
    private boolean sStageChange;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseUmsEvent("3");
            setResult(sStageChange ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
            // Returning true consumes the back key, so the default back handling does not run a
            // second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            boolean[] grants = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true,
                    R.string.permission_nerver_ask_cancel);
            // When the first entry returned by PermissionsUtil is false, the screen ends with
            // RESULT_CANCELED.
            if (!grants[0]) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
        // The superclass is called for every request code, including this screen's own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_assistant;
    }
}
