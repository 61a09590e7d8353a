/*
 * Shows one quick Q&A question to answer, builds an answer input for its type (text, image, video,
 * voice or choice) and sends the answer through GirlFastQaModel. The question text and a rotating
 * set of sample good answers come from the model's target-info LiveData; the sample voice answer
 * plays through a local AudioPlayer. A successful answer is only stored when it arrives, and the
 * follow-up (batch success dialog, reward dialog, result screen or event) is chosen once an
 * OnLoadingDialogDismissEvent arrives on the EventBus. When launched with a list of question ids,
 * the success dialog can step to the next question in the same screen by reloading info and
 * rebuilding the input.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.BestQaActivity;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;
import com.yy.leopard.business.fastqa.girl.bean.GoodAnsList;
import com.yy.leopard.business.fastqa.girl.bean.InvitationProblemBean;
import com.yy.leopard.business.fastqa.girl.bean.QueIdBean;
import com.yy.leopard.business.fastqa.girl.dialog.FastQaSendSuccessDialog;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.dialog.QaAnswerSuccessDialog;
import com.yy.leopard.business.fastqa.girl.holder.ChooseHolder;
import com.yy.leopard.business.fastqa.girl.holder.ImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolder;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.fastqa.girl.response.TargetQaInfoResponse;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.databinding.ActivityFastQaAnswerBinding;
import com.yy.leopard.event.BestQaShowDialogEvent;
import com.yy.leopard.event.OnLoadingDialogDismissEvent;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

/**
 * Acts as the click listener for the sample voice bar, the change button and the sample image; the
 * answer inputs report through their own holder listeners.
 */
public class FastQaGirlAnswerActivity extends BaseActivity<ActivityFastQaAnswerBinding>
        implements View.OnClickListener {

    /**
     * These codes serve as the question type, the answer type sent to answerQA and the ImageBean
     * type; initHolder also accepts 5, which has no constant here.
     */
    public static final int TYPE_TEXT = 0;

    public static final int TYPE_IMAGE = 1;

    public static final int TYPE_VOICE = 2;

    public static final int TYPE_VIDEO = 3;

    public static final int TYPE_CHOOSE = 4;

    /**
     * Request code for the image picker; onActivityResult only reads results carrying this code.
     */
    private final int CHOOSE_IMAGE_CODE = 1001;

    /**
     * Selects which input initHolder builds; replaced from queIds when the user continues to the
     * next question.
     */
    private int mQueType;

    private String mQueId;

    /**
     * Set only by the overload that passes a user; here it is only checked for null to choose the
     * reward dialog branch.
     */
    private InvitationProblemBean.PromUserInfoBean mUser;


    private GirlFastQaModel mModel;

    /**
     * VoiceHolder used for text, voice and type 5 questions; its own voice is stopped when the
     * sample starts playing and in onDestroy.
     */
    private VoiceHolder holder;

    private ImageHolder mImageHolder;

    /**
     * Plays only the sample good answer's voice file; its status drives anim and mStatus.
     */
    private AudioPlayer mAudioPlayer;

    private AnimationDrawable anim;

    /**
     * Read from the "source" extra, which only the list overload sets; 1 selects the batch success
     * dialog, any other value falls through to the other branches.
     */
    private int mSource;

    /**
     * Last status reported by the player, used by the voice bar click to toggle between play and
     * stop.
     */
    private AudioPlayStatus mStatus;

    private ChooseHolder mChooseHolder;

    /**
     * Held from the answer-success observer until the loading-dismiss event consumes it; null
     * means there is no pending result to show.
     */
    private AnswerQaResponse mAnswerQaResponse;

    private final int PERMISSION_CODE = 100;

    /**
     * When true, a successful answer finishes the screen at once and no result dialog is shown.
     */
    private boolean mReAnswer;

    /**
     * Sample answer currently displayed, read by the click handlers to play or preview it.
     */
    private GoodAnsList goodAns;

    /**
     * Index into goodAnsList; incremented by the change button and wrapped back to 0 in
     * changeGooodAnswer.
     */
    private int goodPosition;

    private List<GoodAnsList> goodAnsList = new ArrayList<>();

    /**
     * Zero-based index of the current question in queIds; the success dialog receives it plus one
     * as a position.
     */
    private int registerIdPosition;

    /**
     * Changed only when continuing; true once the index reaches the last entry of queIds.
     */
    private boolean isLastProblem;

    /**
     * Stays empty unless the list overload supplied ids, which makes continuing a no-op.
     */
    private List<QueIdBean> queIds = new ArrayList<>();


    /**
     * Builds the choice input; its send callback posts the selected option id as the answer.
     */
    private void addChooseHolder() {
        mChooseHolder = new ChooseHolder();
        mChooseHolder.setOnSendClickListener(new ChooseHolder.OnSendClickListener() {
            @Override
            public void onClick(int id) {
                // An id of -1 is ignored, so nothing is logged or sent.
                if (id == -1) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageSendClick", map);
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                // The answer value is the option id as a decimal string, e.g. id 3 becomes "3".
                mModel.answerQA(mQueId, TYPE_CHOOSE, id + "");
            }

            @Override
            public void onClickChooseItem() {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageTryClick", map);
            }


        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mChooseHolder.getRootView(), params);
    }

    /**
     * The mode passed to VoiceHolder is not always the question type: text questions pass 1, voice
     * passes TYPE_VOICE (2) and type 5 passes 3.
     */
    private void addHolder(int type) {
        holder = new VoiceHolder();
        holder.setOnPlayVoiceListener(new VoiceHolder.OnPlayVoiceListener() {
            // Recording or playing the holder's own voice stops the sample player so two audio
            // sources never overlap.
            @Override
            public void isRecording() {
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                }
            }

            @Override
            public void suspend() {
            }

            @Override
            public void startPlaying() {
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                }
            }
        });
        holder.setOnSendClickListener(new VoiceHolder.OnSendClickListener() {
            @Override
            public void onSendText(String text) {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageSendClick", map);
                // Allowed length is 2 to 100 characters inclusive: "a" gets a toast, a
                // 100-character answer is sent; the click event is logged either way, the loading
                // dialog only for a valid send.
                if (text.length() < 2) {
                    ToolsUtil.showToast("最少输入2个字");
                } else if (text.length() > 100) {
                    ToolsUtil.showToast("最多输入100个字");
                } else {
                    LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                    mModel.answerQA(mQueId, TYPE_TEXT, text);
                }

            }

            @Override
            public void onSendVoice(AudioBean bean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageSendClick", map);
                // Voice answers are uploaded through the model rather than sent with answerQA
                // directly.
                mModel.uploadVoice(mQueId, bean, false);
            }

            @Override
            public void changeSendWay(int type) {
                // Raw map because the status value is an int, not a String.
                HashMap map = new HashMap<>();
                map.put("questionid", mQueId);
                map.put("status", type);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageChangeClick", map);
            }

            @Override
            public void onEdit() {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageTryClick", map);
            }

            @Override
            public void rerecording() {
                Log.e("TAG", "hahahahhaha");
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageRetryClick", map);
            }
        });
        holder.setData(type);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(holder.getRootView(), params);
    }

    /**
     * The holder's bean is typed with mQueType (1 or 3) so it can tell whether to pick and send a
     * video or an image.
     */
    private void addImageHolder() {
        mImageHolder = new ImageHolder();
        ImageBean bean = new ImageBean();
        bean.setType(mQueType);
        mImageHolder.setData(bean);
        mImageHolder.setOnImageClickListener(new ImageHolder.OnImageClickListener() {
            @Override
            public void onSendImageClick(ImageBean bean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageSendClick", map);
                // The bean's type, not mQueType, decides between video and image upload.
                if (bean.getType() == TYPE_VIDEO) {
                    mModel.uploadVideo(mQueId, bean, false);
                } else {
                    mModel.uploadImage(mQueId, bean, false);
                }

            }

            @Override
            public void onChooseImageClick(ImageBean bean) {
                // A bean with an image path already holds a chosen file, so the click previews it;
                // otherwise it opens the picker for one item, video-only for video beans and
                // image-only otherwise.
                if (bean != null && !TextUtils.isEmpty(bean.getImagePath())) {
                    if (bean.getType() == TYPE_VIDEO) {
                        PublishFullScreenVideoAct.openActivity(FastQaGirlAnswerActivity.this
                                , bean.getVideoPath(), bean.getImagePath(), false);
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(bean.getImagePath());
                        BigPhotoShowActivity.openActivity(FastQaGirlAnswerActivity.this, list, 0, UserUtil
                                .getUidString());
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("questionid", mQueId);
                    UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageTryClick", map);
                    new ImagePickerBuilder()
                            .setPickType(ImagePickType.SINGLE)
                            .setVideo(bean.getType() == TYPE_VIDEO)
                            .setImage(bean.getType() != TYPE_VIDEO)
                            .setMaxCount(1)
                            .start(FastQaGirlAnswerActivity.this, CHOOSE_IMAGE_CODE);
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mImageHolder.getRootView(), params);
    }

    /**
     * Shows goodAnsList[goodPosition], wrapping first: with 3 samples a position of 3 becomes 0.
     * Type 0 shows text, 1 an image, 2 the voice duration, 3 a video cover with a play icon, and 4
     * hides the whole sample area.
     */
    private void changeGooodAnswer() {
        if (CollectionUtils.isEmpty(goodAnsList)) {
            return;
        }
        if (goodPosition >= goodAnsList.size()) {
            goodPosition = 0;
        }
        goodAns = goodAnsList.get(goodPosition);
        // The author row is updated only when user info is present; otherwise the previous
        // nickname and avatar remain.
        if (goodAns.getSimpleUserInfoView() != null) {
            mBinding.tvGoodNickname.setText(goodAns.getSimpleUserInfoView().getNickName());
            ImageLoader.getInstance().loadPlaceholder(this, goodAns.getSimpleUserInfoView().getUserIcon(),
                    mBinding.ivGoodAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        }

        switch (goodAns.getAnsType()) {
            case 0:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.VISIBLE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.GONE);
                mBinding.tvGoodText.setText(goodAns.getAnsInfo());
                break;
            case 1:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.VISIBLE);
                mBinding.ivGoodVideoPlay.setVisibility(View.GONE);
                if (goodAns.getAnsFile() != null) {
                    ImageLoader.getInstance().loadWithError(FastQaGirlAnswerActivity.this, goodAns.getAnsFile().getFileUrl(), mBinding.ivGood, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
                }
                break;
            case 2:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.VISIBLE);
                mBinding.layoutGoodImage.setVisibility(View.GONE);
                if (goodAns.getAnsFile() != null) {
                    mBinding.tvGoodVoiceTime.setText(goodAns.getAnsFile().getTime() + " ″");
                }
                break;
            case 3:
                mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                mBinding.layoutGoodText.setVisibility(View.GONE);
                mBinding.layoutGoodVoice.setVisibility(View.GONE);
                mBinding.layoutGoodImage.setVisibility(View.VISIBLE);
                mBinding.ivGoodVideoPlay.setVisibility(View.VISIBLE);
                if (goodAns.getAnsFile() != null) {
                    ImageLoader.getInstance().loadWithError(FastQaGirlAnswerActivity.this, goodAns.getAnsFile().getFirstImagePath(), mBinding.ivGood, R.drawable.color_eaeaea, R.drawable.color_eaeaea);
                }
                break;
            // Only the outer layout is hidden here; inner layouts keep whatever visibility the
            // previous sample left.
            case 4:
                mBinding.layoutGoodAnswer.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    private void initHolder() {
        // Clearing the container first lets a new question replace the previous input instead of
        // stacking on it.
        mBinding.flAnswerContainer.removeAllViews();
        if (mQueType == TYPE_TEXT) {
            addHolder(1);
        } else if (mQueType == TYPE_IMAGE || mQueType == TYPE_VIDEO) {
            addImageHolder();
        } else if (mQueType == TYPE_VOICE) {
            // Voice and type 5 inputs ask for recording permission first; a refusal is handled in
            // onRequestPermissionsResult.
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(TYPE_VOICE);
        } else if (mQueType == TYPE_CHOOSE) {
            addChooseHolder();
        } else if (mQueType == 5) {
            RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
            addHolder(3);
        }
    }

    /**
     * Shows the batch success dialog with the response, whether this is the last question, the
     * total count and the 1-based position, and stops any sample audio.
     */
    private void initShowQaSuccessSendDialog() {
        FastQaSendSuccessDialog fastQaSendSuccessDialog = FastQaSendSuccessDialog.newInstance(FastQaSendSuccessDialog.createBundle(mAnswerQaResponse,
                isLastProblem, queIds.size(),
                registerIdPosition + 1));
        fastQaSendSuccessDialog.show(getSupportFragmentManager());
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        fastQaSendSuccessDialog.setmDialogClickListener(new FastQaSendSuccessDialog.MDialogClickListener() {
            @Override
            public void onClickOk() {
                fastQaSendSuccessDialog.dismiss();
                finish();
            }

            @Override
            public void onClickContinue() {
                fastQaSendSuccessDialog.dismiss();
                // Continue advances the index; with 3 ids, moving from 0 to 1 leaves isLastProblem
                // false and from 1 to 2 sets it true. Past the end nothing happens beyond
                // dismissing the dialog.
                registerIdPosition++;
                if (registerIdPosition < queIds.size()) {
                    if (registerIdPosition == queIds.size() - 1) {
                        isLastProblem = true;
                    } else {
                        isLastProblem = false;
                    }
                    // Info is fetched with the new id directly, so the following assignments can
                    // come after it; initHolder then rebuilds the input for the new type.
                    mModel.getTargetQAInfo(queIds.get(registerIdPosition).getQueId());
                    mQueId = queIds.get(registerIdPosition).getQueId();
                    mQueType = queIds.get(registerIdPosition).getQueType();
                    initHolder();

                }
            }

            @Override
            public void onClickLook() {
                fastQaSendSuccessDialog.dismiss();
                finish();
            }

        });
    }

    /**
     * Entry with a list of question ids and a source; the cast to Serializable throws if the
     * runtime list type is not serializable.
     */
    public static void openActivity(Context context, String queId, int queType, List<QueIdBean> queIds, int
            source) {
        umsEnterTag(1, queId);
        Intent intent = new Intent(context, FastQaGirlAnswerActivity.class);
        intent.putExtra("queId", queId);
        intent.putExtra("queType", queType);
        intent.putExtra("queIds", (Serializable) queIds);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Only the first qaViews entry is used, and only its first answer tip, when any exist.
     */
    private void setData(TargetQaInfoResponse response) {
        TargetQaInfoResponse.QaViewsBean bean = response.getQaViews().get(0);
        if(bean.getFastQA().getAnswerTips().size()>0){
            mBinding.tvAnswerTips.setText(bean.getFastQA().getAnswerTips().get(0));
        }
        mBinding.tvQuestion.setText(bean.getFastQA().getQueName());
    }

    /**
     * Logs the page view; the overloads pass source 1 (plain and list), 2 (user) or 3 (re-answer).
     */
    private static void umsEnterTag(int source, String qaId) {
        HashMap map = new HashMap<>();
        map.put("source", source);
        map.put("questionid", qaId);
        UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageView", map);
    }

    /**
     * Returns RESULT_OK to the caller; used when recording permission is refused.
     */
    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fast_qa_answer;
    }

    @Override
    public void initDataObserver() {


        // initEvents calls mModel, so this method must run before it.
        mModel = ViewModelFactory.get(this, GirlFastQaModel.class);
        mModel.setAssistantAuthSource(0);
        // Any auth response triggers the submit step in submitAndAuthContent.
        ViewModelFactory.get(this, AuthModel.class).getAuthLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                submitAndAuthContent();
            }
        });
        mModel.getTargetQaInfoData().observe(this, new Observer<TargetQaInfoResponse>() {
            @Override
            public void onChanged(@Nullable TargetQaInfoResponse qaInfoResponse) {
                setData(qaInfoResponse);
                // mChooseHolder exists only when initHolder built a choice input, so this relies
                // on the requested type matching the response's type.
                if (qaInfoResponse.getQaViews().get(0).getFastQA().getQueType() == TYPE_CHOOSE) {
                    mChooseHolder.setData(qaInfoResponse.getQaViews().get(0).getFastQA().getQueItemList());
                }

                // A new list resets the position to 0 so each question starts at its first sample.
                if (!CollectionUtils.isEmpty(qaInfoResponse.getGoodAnsList())) {
                    mBinding.layoutGoodAnswer.setVisibility(View.VISIBLE);
                    goodAnsList.clear();
                    goodAnsList.addAll(qaInfoResponse.getGoodAnsList());
                    goodPosition = 0;
                    changeGooodAnswer();
                } else {
                    mBinding.layoutGoodAnswer.setVisibility(View.GONE);
                }

            }

        });
        mModel.getAnswerSuccessData().observe(this, new Observer<AnswerQaResponse>() {
            @Override
            public void onChanged(@Nullable AnswerQaResponse response) {
                // The response is stored rather than acted on here; the follow-up is chosen in
                // loadingDialogDismissEvent, and a persisted flag is also set under the shown key.
                LoadingUtils.closeLoadingDialog();
                if (mReAnswer) {
                    finish();
                } else {
                    mAnswerQaResponse = response;
                    ShareUtil.putBoolean("IS_SHOW_TIME_LIMITED_GOOD_DIALOG", true);
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvChange.setOnClickListener(this);
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("questionid", mQueId);
                UmsAgentApiManager.onEventWithParams("xq100QAAnswerPageBackClick", map);
                finish();
            }
        });
        // The fetch needs mQueId, which initViews reads from the intent, so initViews must run
        // before this.
        mModel.getTargetQAInfo(mQueId);
    }


    @Override
    public void initViews() {
        // The registration guard avoids a duplicate-registration error if this runs twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mQueId = getIntent().getStringExtra("queId");
        mUser = (InvitationProblemBean.PromUserInfoBean) getIntent().getSerializableExtra("user");
        // Only the list overload supplies ids; other entries leave queIds empty.
        if (getIntent().getSerializableExtra("queIds") != null) {
            queIds.addAll((List<QueIdBean>) getIntent().getSerializableExtra("queIds"));
        }
        mSource = getIntent().getIntExtra("source", 0);
        mQueType = getIntent().getIntExtra("queType", 0);
        mReAnswer = getIntent().getBooleanExtra("reAnswer", false);
        initHolder();

        // The voice bar's animation is the background drawable of ivVoiceAnim, so that background
        // must be an AnimationDrawable.
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
        mBinding.voiceLayout.setOnClickListener(this);
        mBinding.ivGood.setOnClickListener(this);
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String id) {
                mStatus = status;
                // Playing starts the frame animation; stop or pause rewinds it to frame 0 and
                // stops it.
                switch (status) {
                    case PLAYING:
                        anim.start();
                        break;
                    case STOPED:
                    case PAUSE:
                        anim.selectDrawable(0);
                        anim.stop();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(AudioPlayError error, String id) {
                anim.selectDrawable(0);
                anim.stop();
                ToolsUtil.showToast("播放错误");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Toggles the sample voice: stop if playing, else start the current sample's file with
        // goodPosition as its id and silence the holder's own voice.
        if (v.getId() == R.id.voice_layout) { // 播放声音
            if (mStatus == AudioPlayStatus.PLAYING) {
                mAudioPlayer.stop();
            } else {
                if (goodAns != null && goodAns.getAnsFile() != null) {
                    mAudioPlayer.start(new AudioBean(goodAns.getAnsFile().getFileUrl(), goodPosition + ""));
                    if (holder != null) {
                        holder.stopVoice();
                    }
                }
            }
        } else if (v.getId() == R.id.tv_change) {
            // Advancing past the end is handled by the wrap in changeGooodAnswer; stopping the
            // player keeps the old sample from playing under the new one.
            goodPosition++;
            changeGooodAnswer();
            if (mAudioPlayer != null) {
                mAudioPlayer.stop();
            }
        } else if (v.getId() == R.id.iv_good) {
            if (goodAns != null && goodAns.getAnsFile() != null) {
                String url = goodAns.getAnsFile().getFileUrl();
                // Video samples open full screen with their cover; other samples open the photo
                // viewer with the author's id, or an empty id when no user info exists.
                if (goodAns.getAnsType() == TYPE_VIDEO) {
                    FullScreenVideoAct.openActivity(this, url, goodAns.getAnsFile().getFirstImagePath());
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(url);
                        SimpleUserInfo simpleUserInfo = goodAns.getSimpleUserInfoView();
                        BigPhotoShowActivity.openActivity(this, list, 0, simpleUserInfo != null ? String.valueOf(simpleUserInfo.getUserId()) : "");
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadingDialogDismissEvent(OnLoadingDialogDismissEvent event) {
        // Acts only while a response is pending, so dismissals that follow no successful answer do
        // nothing.
        if (mAnswerQaResponse != null) {
            // Source 1 shows the batch dialog; a set user shows a reward dialog; otherwise
            // BestQaActivity.mData decides: null or at most 1 item opens GirlAnswerActivity, more
            // posts a BestQaShowDialogEvent, and the screen finishes.
            if (mSource == 1) {
                initShowQaSuccessSendDialog();
                // Clearing the response stops a later dismissal from showing the dialog again.
                mAnswerQaResponse = null;
            } else if (mUser != null) {
                QaAnswerSuccessDialog dialog = QaAnswerSuccessDialog.newInstance(mAnswerQaResponse.getIntegralNum(),
                        mAnswerQaResponse.getMoneyNum(), false);
                if (!dialog.isAdded()) {
                    UmsAgentApiManager.onEvent("xq100QARewardPopupView");
                    dialog.show(getSupportFragmentManager());
                }
                mAnswerQaResponse = null;
            } else {
                List<BestQaBean.QaViewsBean> mData = BestQaActivity.mData;
                if (mData == null || mData.size() <= 1) {
                    GirlAnswerActivity.openActivity(this, mAnswerQaResponse.getIntegralNum(),
                            mAnswerQaResponse.getMoneyNum());
                } else {
                    EventBus.getDefault().post(new BestQaShowDialogEvent(mAnswerQaResponse.getMoneyNum(), mAnswerQaResponse.getIntegralNum()));
                }
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the holder's own recording playback when the screen is destroyed.
        if (holder != null) {
            holder.stopVoice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_IMAGE_CODE) {
            // The picker returns its selection under "ImageBeans"; the first entry replaces the
            // holder's bean, so the next choose click previews it.
            List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
            if (mImageHolder != null && list.size() > 0) {
                mImageHolder.setData(list.get(0));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            boolean[] booleans = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults, true,
                    R.string.permission_nerver_ask_cancel);
            // The first result flag false means the permission was not granted, which closes the
            // screen through back().
            if (!booleans[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground stops the sample voice.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * 提交并认证
     */
    public void submitAndAuthContent() {
        // The null check covers calls before initDataObserver has created the model.
        if (mModel != null) {
            LoadingUtils.showLoadingDialog(getSupportFragmentManager());
            mModel.assiatantAuthSuccAndSubmit();
        }
    }

    /**
     * Entry without ids or user; an application context needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    public static void openActivity(Context context, String queId, int queType) {
        umsEnterTag(1, queId);
        Intent intent = new Intent(context, FastQaGirlAnswerActivity.class);
        intent.putExtra("queId", queId);
        intent.putExtra("queType", queType);
        if (context instanceof LeopardApp) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passing a user makes a successful answer show the reward dialog.
     */
    public static void openActivity(Context context, String queId, int queType, InvitationProblemBean.PromUserInfoBean user) {
        umsEnterTag(2, queId);
        Intent intent = new Intent(context, FastQaGirlAnswerActivity.class);
        intent.putExtra("queId", queId);
        intent.putExtra("queType", queType);
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    /**
     * A true reAnswer makes a successful answer close the screen without any result dialog.
     */
    public static void openActivity(Context context, String queId, int queType, boolean reAnswer) {
        umsEnterTag(3, queId);
        Intent intent = new Intent(context, FastQaGirlAnswerActivity.class);
        intent.putExtra("queId", queId);
        intent.putExtra("queType", queType);
        intent.putExtra("reAnswer", reAnswer);
        context.startActivity(intent);
    }
}
