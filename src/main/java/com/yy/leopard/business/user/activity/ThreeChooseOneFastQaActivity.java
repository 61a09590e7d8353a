/*
 * Shows another user's invitation question in a dialog-styled screen and lets the current user
 * answer it by text or voice, by photo or video, or by picking one listed option. initData reads
 * the InvitationProblemBean extra and fills the header. It then adds one answer widget to
 * flAnswerContainer, chosen by question type. Each widget's callbacks log analytics events keyed
 * by the question id and hand the answer to GirlFastQaModel. When the model publishes an answer
 * success, the screen closes the loading dialog, notifies the asker through sendLoginActivityMsg
 * and finishes. An AuthModel emission resubmits everything through submitAndAuthContent, which
 * does nothing until initDataObserver has created mModel.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.record.RecorderHelper;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.fastqa.girl.bean.InvitationProblemBean;
import com.yy.leopard.business.fastqa.girl.dialog.LoadingUtils;
import com.yy.leopard.business.fastqa.girl.holder.ChooseHolder;
import com.yy.leopard.business.fastqa.girl.holder.ImageHolder;
import com.yy.leopard.business.fastqa.girl.holder.VoiceHolder;
import com.yy.leopard.business.fastqa.girl.model.GirlFastQaModel;
import com.yy.leopard.business.fastqa.girl.response.AnswerQaResponse;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.business.user.response.SendLoginActivityMsgResponse;
import com.yy.leopard.databinding.DialogThreeChooseFastqaBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.ArrayList;
import java.util.HashMap;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

public class ThreeChooseOneFastQaActivity extends BaseActivity<DialogThreeChooseFastqaBinding> implements View.OnClickListener {


    private AnswerQaResponse mAnswerQaResponse;
    private ChooseHolder mChooseHolder;
    /**
     * Set only from the intent extra; when it is null, initData leaves the header empty and adds
     * no answer widget.
     */
    private InvitationProblemBean bean;
    /**
     * Selects the answer widget in initData: 0 gives voice holder mode 1, 1 or 3 gives the image
     * holder, 2 gives voice mode 2, 4 gives the choice list, and 5 gives voice mode 3.
     */
    private int mQueType;
    private GirlFastQaModel mModel;
    /**
     * Numeric id from the bean turned into a string; sent as "questionid" in every analytics event
     * and as the id of every answer or upload call.
     */
    private String mQueId;
    private ImageHolder mImageHolder;
    private boolean mReAnswer;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_three_choose_fastqa;
    }

    @Override
    public void setDataBeforeSetContentView() {
        super.setDataBeforeSetContentView();
    }

    /**
     * Request code for the recorder permission asked for voice questions;
     * onRequestPermissionsResult only reacts to this code.
     */
    private final int PERMISSION_CODE = 100;
    private final int CHOOSE_IMAGE_CODE = 1001;

    @Override
    public void initViews() {
        initData();
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivBg.setOnClickListener(this);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, GirlFastQaModel.class);
        mModel.setAssistantAuthSource(2);
        // Shared success path for every widget: it closes the loading dialog that the widget
        // opened, sends message type "1" to the asker's user id, keeps the response and closes the
        // screen.
        mModel.getAnswerSuccessData().observe(this, new Observer<AnswerQaResponse>() {
            @Override
            public void onChanged(@Nullable AnswerQaResponse response) {
                LoadingUtils.closeLoadingDialog();
                sendLoginActivityMsg(bean.getPromUserInfo().getUserId(), "1");
                mAnswerQaResponse = response;
                finish();
            }
        });

        //助理认证成功后，提交内容
        ViewModelFactory.get(this, AuthModel.class).getAuthLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The response itself is ignored, so every emission, whatever its status, triggers
                // a full resubmit.
                submitAndAuthContent();
            }
        });
    }

    private void initData() {
        // The key must match the one written by openActivity, or bean stays null.
        bean = (InvitationProblemBean) getIntent().getSerializableExtra("invitationProblemBean");
        if (bean != null) {
            mQueType = bean.getFastQA().getQueType();
            mQueId = bean.getFastQA().getQueId() + "";
            mBinding.tvNickname.setText(bean.getPromUserInfo().getNickName());
            mBinding.tvQuestion.setText(bean.getFastQA().getQueName());
            ImageLoader.getInstance().loadPlaceholder(this, bean.getPromUserInfo().getUserIcon(), mBinding.ivAvatar, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
            // Builds one line from age and constellation, with a fixed suffix after each and two
            // spaces between.
            mBinding.tvAgeConstellation.setText(bean.getPromUserInfo().getAge() + "岁" +
                    "  " + bean.getPromUserInfo().getConstellation() + "座");
            if (mQueType == 0) {
                addHolder(1);
            } else if (mQueType == 1 || mQueType == 3) {
                addImageHolder();
            } else if (mQueType == 2) {
                // Voice types ask for recording permission before the holder is added; a refusal
                // ends the screen through back().
                RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
                addHolder(2);
            } else if (mQueType == 4) {
                addChooseHolder();
                if (bean.getFastQA().getQueType() == 4) {//选择题
                    mChooseHolder.setData(bean.getFastQA().getQueItemList());
                }
            } else if (mQueType == 5) {
                RecorderHelper.getmInstances().requestPermission(this, PERMISSION_CODE);
                addHolder(3);
            }
        }
    }

    /**
     * Builds the option list for type 4 questions; the chosen index goes to the server as a
     * string, so picking index 2 sends answerQA(id, 4, "2").
     */
    private void addChooseHolder() {
        mChooseHolder = new ChooseHolder();
        mChooseHolder.setOnSendClickListener(new ChooseHolder.OnSendClickListener() {
            @Override
            public void onClick(int which) {
                // An index of -1 is dropped with no event, no loading dialog and no request.
                if (which == -1) {
                    return;
                }
                HashMap<String, String> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", objectObjectHashMap);
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                mModel.answerQA(mQueId, 4, which + "");
            }

            @Override
            public void onClickChooseItem() {
                HashMap<String, String> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", objectObjectHashMap);
            }
        });
        // Every answer widget is added at full width and wrapped height into the same container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mChooseHolder.getRootView(), layoutParams);
    }


    /**
     * The model argument is handed to VoiceHolder.setData to pick its mode; voice goes to
     * uploadVoice, while typed text goes to answerQA with type 0.
     */
    private void addHolder(int model) {
        VoiceHolder voiceHolder = new VoiceHolder();
        voiceHolder.setOnSendClickListener(new VoiceHolder.OnSendClickListener() {
            @Override
            public void onSendVoice(AudioBean audioBean) {
                // The loading dialog is shown before the id check, and the upload is sent only
                // when mQueId is non-empty.
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                if (!TextUtils.isEmpty(mQueId)) {
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", objectObjectHashMap);
                    mModel.uploadVoice(mQueId, audioBean, false);
                }
            }

            @Override
            public void onEdit() {
                if (!TextUtils.isEmpty(mQueId)) {
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", objectObjectHashMap);
                }
            }

            @Override
            public void onSendText(String editText) {
                if (!TextUtils.isEmpty(mQueId)) {
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    // The send event is logged before the length checks, so rejected attempts are
                    // counted as well.
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", objectObjectHashMap);
                    // Accepts 2 to 100 characters inclusive: 1 character or 101 characters give a
                    // toast and no request, while exactly 100 is sent.
                    if (editText.length() < 2) {
                        ToolsUtil.showToast("最少输入2个字");
                        return;
                    }
                    if (editText.length() > 100) {
                        ToolsUtil.showToast("最多输入100个字");
                        return;
                    }
                    LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                    mModel.answerQA(mQueId, 0, editText);
                }
            }

            @Override
            public void changeSendWay(int model) {
                if (!TextUtils.isEmpty(mQueId)) {
                    // A raw map is used because the int status goes in beside the string id.
                    HashMap objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    objectObjectHashMap.put("status", model);
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageChangeClick", objectObjectHashMap);
                }
            }

            @Override
            public void rerecording() {
                if (!TextUtils.isEmpty(mQueId)) {
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageRetryClick", objectObjectHashMap);
                }
            }
        });
        voiceHolder.setData(model);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(voiceHolder.getRootView(), layoutParams);
    }

    /**
     * Seeds the holder with an empty ImageBean whose type is the question type (1 or 3), so the
     * holder starts with no path and knows whether video is expected.
     */
    private void addImageHolder() {
        mImageHolder = new ImageHolder();
        ImageBean imageBean = new ImageBean();
        imageBean.setType(mQueType);
        mImageHolder.setData(imageBean);
        mImageHolder.setOnImageClickListener(new ImageHolder.OnImageClickListener() {
            @Override
            public void onChooseImageClick(ImageBean imageBean) {
                // With a path already chosen, a click previews it: type 3 plays full-screen video
                // with its thumbnail, and other types open the photo viewer on a one-item list at
                // index 0.
                if (imageBean != null && !TextUtils.isEmpty(imageBean.getPath())) {
                    if (imageBean.getType() == 3) {
                        PublishFullScreenVideoAct.openActivity(ThreeChooseOneFastQaActivity.this, imageBean.getThumbPath(), imageBean.getPath(), false);
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(imageBean.getPath());
                        BigPhotoShowActivity.openActivity(ThreeChooseOneFastQaActivity.this, list, 0, UserUtil.getUidString());
                    }
                } else {
                    HashMap<String, String> objectObjectHashMap = new HashMap<>();
                    objectObjectHashMap.put("questionid", mQueId);
                    UmsAgentApiManager.sendEventParams("xq100QAAnswerPageTryClick", objectObjectHashMap);

                    // With no path, opens a single-item picker with request 1001; type 3 picks
                    // video and hides the camera, and other types pick photos with the camera
                    // shown.
                    new ImagePickerBuilder()
                            .pickType(ImagePickType.SINGLE)
                            .pickVideo(imageBean.getType() == 3)
                            .showCamera(imageBean.getType() != 3)
                            .maxCount(1)
                            .start(ThreeChooseOneFastQaActivity.this, 1001);
                }
            }

            @Override
            public void onSendImageClick(ImageBean imageBean) {
                LoadingUtils.showLoadingDialog(getSupportFragmentManager());
                HashMap<String, String> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("questionid", mQueId);
                UmsAgentApiManager.sendEventParams("xq100QAAnswerPageSendClick", objectObjectHashMap);

                // Type 3 beans are uploaded as video and all others as images; the result comes
                // back through the shared success observer.
                if (imageBean.getType() == 3) {
                    mModel.uploadVideo(mQueId, imageBean, false);
                } else {
                    mModel.uploadImage(mQueId, imageBean, false);
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.flAnswerContainer.addView(mImageHolder.getRootView(), layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Both the background and the close button dismiss the screen, but only the close button
        // is tracked.
        if (v.getId() == R.id.iv_bg) {
            finish();
        } else if (v.getId() == R.id.iv_close) {
            UmsAgentApiManager.trackXq100QAInvitePopupCloseClick();
            finish();
        }
    }

    @Override
    public void finish() {
        // Replaces the default exit with a fade-out for every finish path, including answer
        // success and back().
        super.finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled; the first picked item replaces the
        // holder's data, so the next click previews it instead of picking again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                    if (mImageHolder != null && imageBeans.size() > 0) {
                        mImageHolder.setData(imageBeans.get(0));
                    }
                    break;
            }
        }
    }

    public static void openActivity(FragmentActivity context, InvitationProblemBean invitationProblemBean) {
        Intent intent = new Intent(context, ThreeChooseOneFastQaActivity.class);
        // Same key that initData reads back.
        intent.putExtra("invitationProblemBean", invitationProblemBean);
        context.startActivity(intent);
    }

    /**
     * Reports RESULT_OK to the caller before closing; used when the recorder permission is
     * refused.
     */
    public void back() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so within this class the screen closes only through close, the
        // background, a successful answer or a permission refusal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE) {
            boolean[] booleans = PermissionsUtil.onRequestPermissionsResult(this, permissions, grantResults,
                    true, R.string.permission_nerver_ask_cancel);
            // The first flag is false when the permission was not granted; the screen then closes,
            // and the super call still runs for every request code.
            if (!booleans[0]) {
                back();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Posts toUserId and type to the login-activity message endpoint; only a non-null response
     * with status 0 acts, passing any returned chat to MessageChatHandler and showing a toast.
     */
    public void sendLoginActivityMsg(long toUserId, String type) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("toUserId", toUserId);
        paramMap.put("type", type);
        HttpApiManger.getInstance().request("/login/sendLoginActivityMsg", paramMap, new GeneralRequestCallBack<SendLoginActivityMsgResponse>() {
            @Override
            public void onSuccess(SendLoginActivityMsgResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        Log.e("TAG", "请求成功，存信入信箱");
                        if (response.getChat() != null) {
                            MessageChatHandler.handleChat(response.getChat());
                        }
                        ToolsUtil.showToast("你的答案已传递给他～");
                    }
                }
            }
        });
    }

    /**
     * 助理端认证成功后，全部内容提交
     */
    public void submitAndAuthContent() {
        // Shows a loading dialog that is closed by the answer-success observer once the model
        // reports success.
        if (mModel != null) {
            LoadingUtils.showLoadingDialog(getSupportFragmentManager());
            mModel.assiatantAuthSuccAndSubmit();
        }
    }
}
