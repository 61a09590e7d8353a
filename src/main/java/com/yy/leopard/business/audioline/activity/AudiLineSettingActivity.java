/*
 * Runs a settings screen where a user turns paid audio-line and video-line availability on or off
 * and picks per-message, per-minute audio and per-minute video prices. initDataObserver creates
 * the AudioLineModel, observes its status, toggle-result and current-price data, and starts the
 * requests that fill them. getPriceList caches the selectable options for each price type. Clicks
 * either send a toggle request or open the shared PriceSelectDialog with the cached options. The
 * listener set in initViews sends the chosen level and updates the label. The video-line status is
 * shared through the static UserStateConfig.videoOpenStatus, which this screen reads and rewrites.
 */
package com.yy.leopard.business.audioline.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.bean.PriceListBean;
import com.yy.leopard.business.audioline.dialog.PriceSelectDialog;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.audioline.response.AudioSettingResponse;
import com.yy.leopard.business.audioline.response.GetPriceResponse;
import com.yy.leopard.business.audioline.response.PriceListResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.UserStateConfig;
import com.yy.leopard.databinding.ActivityAudiolineSettingBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.leopard.widget.dialog.impl.OnCloseListener;

import java.util.List;

public class AudiLineSettingActivity extends BaseActivity<ActivityAudiolineSettingBinding> implements View.OnClickListener {
    public static final int TYPE_CHAT_PRICE = 1;
    public static final int TYPE_AUDIO_PRICE = 2;
    public static final int TYPE_VIDEO_PRICE = 3;
    /**
     * Price value from the setting response. It is sent back unchanged with every audio-line
     * toggle.
     */
    private int switchPrice;
    /**
     * Assigned in initDataObserver. The price-dialog listener set up in initViews only uses it
     * when a price is picked.
     */
    public AudioLineModel audioLineModel;

    private PriceSelectDialog mPriceSelectDialog;
    /**
     * Option lists per price type, filled by getPriceList. Each stays null until its response
     * arrives, or for good when that type is never requested.
     */
    private List<PriceListBean> mChatPriceList;
    private List<PriceListBean> mAudioPriceList;
    private List<PriceListBean> mVideoPriceList;
    private int chatPrice;
    private int audioPrice;
    /**
     * Audio-line state, where 1 means open. onClick flips it before the server answers.
     */
    private int isOpen;
    private int videoPrice;

    @Override
    public int getContentViewId() {
        return R.layout.activity_audioline_setting;
    }

    @Override
    public void initViews() {
        // Men get neither of these two rows, and initDataObserver loads only chat price options
        // for them.
        if (UserUtil.isMan()) {
            mBinding.zhaoFuWu.setVisibility(View.GONE);
            mBinding.superCall.setVisibility(View.GONE);
        }
        // The source comes from the extra written by openActivity and defaults to 0 when the
        // screen is started without it.
        UmsAgentApiManager.trackXqSetPointsPages(getIntent().getIntExtra("SOURCE",0));
        mPriceSelectDialog = new PriceSelectDialog();
        mPriceSelectDialog.setOnAimChangeListener(new PriceSelectDialog.OnPriceChangeListener() {
            @Override
            public void priceChange(final int type, final PriceListBean bean) {
                if (bean == null) {
                    return;
                }
                // Sends the picked level, not the diamond amount. Status 1 means the charm level
                // is too low, so the stored price and label stay unchanged. Status 0 copies the
                // bean's diamond value into the field for that type and relabels its row. For
                // example, a TYPE_AUDIO_PRICE bean with diamond 20 shows "20" plus the per-minute
                // suffix.
                audioLineModel.setPrice(type, bean.getLevel()).observe(AudiLineSettingActivity.this, response -> {
                   if(response!=null){
                       if(response.getStatus() == 1){
                           ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("", "", "您的魅力等级不够，无法设置这个单价",1));
                           dialog.show(getSupportFragmentManager());
                       }else if(response.getStatus() == 0){
                           switch (type) {
                               case TYPE_CHAT_PRICE:
                                   chatPrice = bean.getDiamond();
                                   mBinding.chatPrice.setText(chatPrice + "宝石/条");
                                   break;
                               case TYPE_AUDIO_PRICE:
                                   audioPrice = bean.getDiamond();
                                   mBinding.tvTtzb.setText(audioPrice + "宝石/分钟");
                                   break;
                               case TYPE_VIDEO_PRICE:
                                   videoPrice = bean.getDiamond();
                                   mBinding.videoPrice.setText(videoPrice + "宝石/分钟");
                                   break;

                           }
                       }
                   }
                });
            }
        });
        // The video switch is only shown when the global video-line flag equals 1.
        mBinding.switchBtnVideoLine.setVisibility(Constant.videoLineSwitch == 1 ? View.VISIBLE : View.GONE);
        // Builds the explanation text with one clickable phrase appended after the numbered rules.
        // The span opens the charm-level web page with type 1.
        mBinding.infoSetting.setText(new SpanUtils().append("收费设置说明\n").setFontSize(UIUtils.dp2px(13)).append("1.对方主动给你发消息，扣费依据本页设定；你主动给对方发消息，依据对方的设定\n\n2.互相关注发消息免费\n\n3.魅力级别越高。可设置价格越高，查看").
                append("如何提升魅力").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
            @Override
            public void onClick(@NonNull View widget) {
                // Clears the highlight colour so the tapped span is not left tinted.
                mBinding.infoSetting.setHighlightColor(getResources().getColor(android.R.color.transparent));
                CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getH5Url("/h5/release/#/growLevel/level?type=") + "1");
            }
        }).create());
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        mBinding.infoSetting.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        audioLineModel = ViewModelFactory.get(this, AudioLineModel.class);
        audioLineModel.getAudiolineSetLiveData().observe(this, new Observer<AudioSettingResponse>() {
            @Override
            public void onChanged(AudioSettingResponse response) {
                // On success the video status goes into the shared static config, so
                // switchVideoOpen later toggles from the server's value. On failure the screen
                // shows the message and closes.
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    UserStateConfig.videoOpenStatus = response.getVedioOpenStatus();
                    isOpen = response.getOpenStatus();
                    switchPrice = response.getPrice();
                    if (isOpen == 1) {
                        mBinding.switchBtnAudioLine.setSelected(true);
                    } else {
                        mBinding.switchBtnAudioLine.setSelected(false);
                    }
                    mBinding.switchBtnVideoLine.setSelected(UserStateConfig.videoOpenStatus == 1);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    finish();
                }

            }
        });
        // Requests the current settings. The observer above is registered first, so the response
        // has somewhere to go.
        audioLineModel.getSetting("");
        audioLineModel.getSetAudioLineLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse audioLineSetRes) {
                // isOpen was already flipped in onClick, so a success only brings the switch in
                // line with it. A failure shows the message and leaves the switch's selection
                // unchanged.
                if (audioLineSetRes.getStatus() == 0) {
                    mBinding.switchBtnAudioLine.setSelected(isOpen == 1);
                } else {
                    ToolsUtil.showToast(audioLineSetRes.getToastMsg());
                }
            }

        });
        // Fills all three prices and labels from one response. Only status 0 is applied; other
        // statuses and null leave the labels untouched.
        audioLineModel.getPrice().observe(this, new Observer<GetPriceResponse>() {
            @Override
            public void onChanged(GetPriceResponse response) {
                    if(response!=null){
                        if(response.getStatus() == 0){
                          chatPrice = response.getChatPrice();
                          audioPrice = response.getAudioPrice();
                          videoPrice = response.getVideoPrice();
                          mBinding.chatPrice.setText(chatPrice + "宝石/条");
                          mBinding.tvTtzb.setText(audioPrice + "宝石/分钟");
                          mBinding.videoPrice.setText(videoPrice + "宝石/分钟");
                        }
                    }
            }

        });
        // Chat options are always loaded. Audio and video options are loaded only for non-male
        // users, which matches the rows hidden in initViews.
        getPriceList(TYPE_CHAT_PRICE);
       if(!UserUtil.isMan()){
           getPriceList(TYPE_AUDIO_PRICE);
           getPriceList(TYPE_VIDEO_PRICE);
       }
    }


    /**
     * Works as a toggle: a dialog that is already added is dismissed, otherwise it is shown. Null
     * input and a finishing activity both do nothing, so nothing is shown during teardown.
     */
    private void showWheelDialog(BaseDialogFragment baseDialogFragment) {
        if (baseDialogFragment == null) {
            return;
        }
        if (baseDialogFragment.isAdded()) {
            baseDialogFragment.dismissAllowingStateLoss();
        } else {
            if (!this.isFinishing()) {
                baseDialogFragment.show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.switch_btn_audio_line,
                R.id.switch_btn_video_line,
                R.id.rl_setting_msg_reward, R.id.rl_setting_audio_reward, R.id.rl_setting_video_reward);
    }

    private void getPriceList(int type) {
        // The switch uses the type captured from the argument, not a field of the response. Each
        // call stores its list in the matching field, and an unknown type is ignored.
        audioLineModel.priceList(type).observe(AudiLineSettingActivity.this, new Observer<PriceListResponse>() {
            @Override
            public void onChanged(PriceListResponse response) {
                if (response != null && response.getStatus() == 0) {
                    switch (type) {
                        case TYPE_CHAT_PRICE:
                            mChatPriceList = response.getPriceOptionList();
                            break;
                        case TYPE_AUDIO_PRICE:
                            mAudioPriceList = response.getPriceOptionList();
                            break;
                        case TYPE_VIDEO_PRICE:
                            mVideoPriceList = response.getPriceOptionList();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_btn_audio_line:
                // Flips the state locally, then sends it with the last known switchPrice. The
                // switch's selection only changes when the toggle-result observer fires.
                isOpen = isOpen == 1 ? 0 : 1;
                audioLineModel.setting(isOpen, switchPrice);
                break;
            case R.id.switch_btn_video_line:
                clickSwitchBtnVideo();
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.rl_setting_msg_reward:
                // Passes the cached list, which may still be null, and the current price. The
                // dialog is reused across all three rows, so setPriceList has to run before each
                // show.
                mPriceSelectDialog.setPriceList(TYPE_CHAT_PRICE, mChatPriceList, chatPrice);
                showWheelDialog(mPriceSelectDialog);
                break;
            case R.id.rl_setting_audio_reward:
                mPriceSelectDialog.setPriceList(TYPE_AUDIO_PRICE, mAudioPriceList, audioPrice);
                showWheelDialog(mPriceSelectDialog);
                break;
            case R.id.rl_setting_video_reward:
                mPriceSelectDialog.setPriceList(TYPE_VIDEO_PRICE, mVideoPriceList, videoPrice);
                showWheelDialog(mPriceSelectDialog);
                break;
            default:
                break;
        }
    }

    public static final int SOURCE_SETTING = 1;
    public static final int SOURCE_ADMIN = 2;
    public static final int SOURCE_GODDESS_STRATEGY = 3;

    /**
     * The audioLine argument is stored as the SOURCE extra; the SOURCE_* constants are the values
     * used for it. A null activity means nothing is started.
     */
    public static void openActivity(Activity mActivity, int audioLine) {
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(mActivity, AudiLineSettingActivity.class);
        intent.putExtra("SOURCE",audioLine);
        mActivity.startActivity(intent);
    }

    /**
     * Flips the shared static status, sends it, and updates the switch at once without waiting for
     * a response.
     */
    private void switchVideoOpen() {
        UserStateConfig.videoOpenStatus = UserStateConfig.videoOpenStatus == 1 ? 0 : 1;
        audioLineModel.videoOpenStatusSetting(UserStateConfig.videoOpenStatus);
        mBinding.switchBtnVideoLine.setSelected(UserStateConfig.videoOpenStatus == 1);
    }

    /**
     * A closed video line is opened immediately, while an open one asks for confirmation first. In
     * that dialog the onCancel callback is the one that toggles, and onConfirm and the close
     * button only dismiss.
     */
    private void clickSwitchBtnVideo() {
        if (UserStateConfig.videoOpenStatus == 0) {
            switchVideoOpen();
        } else {
            ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(
                    ContentTwoButtonDialog.createBundle("考虑一下", "确认关闭", "关闭后将无法接收视频聊天邀请<br>可能会错过很多奖励，要不再考虑一下？"));
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    switchVideoOpen();
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            dialog.setCloseListener(new OnCloseListener() {
                @Override
                public void onClose(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }
}
