/*
 * Loads and edits the caller's audio call setting: an on/off switch and a per-call price. The
 * model is created first, then `getSetting("")` is sent; its response fills `isOpen`, `price`,
 * `priceList`, the switch, the price text and a rule image. A failed response shows a toast and
 * closes the screen. The switch and the price picker both send `setting(isOpen, price)`, and a
 * second observer updates the switch from `isOpen` when that call returns. `isOpen`, `price` and
 * `priceList` are shared by the response handlers, the click handler and the dialog callback.
 */
package com.yy.leopard.business.audioline.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioline.dialog.AudioLinePriceDialog;
import com.yy.leopard.business.audioline.model.AudioLineModel;
import com.yy.leopard.business.audioline.response.AudioSettingResponse;
import com.yy.leopard.databinding.ActivityAudiolineSettingBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

public class AudiLineSettingActiviy extends BaseActivity<ActivityAudiolineSettingBinding> implements View.OnClickListener {
    public AudioLineModel audioLineModel;
    /**
     * 1 means the line is on and any other value off. It is flipped locally in `onClick` before
     * the server replies, and read back by the second observer.
     */
    public int isOpen;
    public int price;
    /**
     * Allowed prices from the settings response; handed to the picker dialog each time it opens.
     */
    public List<Integer> priceList;
    public AudioLinePriceDialog priceDialog;
    /**
     * Does nothing when `context` is null; otherwise starts this screen as a new activity.
     */
    public static void openActivity(Activity context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AudiLineSettingActiviy.class));
    }
    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The model has to exist before either observer is attached or `getSetting` is called,
        // since all three go through it.
        audioLineModel = ViewModelFactory.get(this, AudioLineModel.class);
        audioLineModel.getAudiolineSetLiveData().observe(this, new Observer<AudioSettingResponse>() {
            @Override
            public void onChanged(AudioSettingResponse response) {
                if (response.getStatus() == SystemStatus.SUCCESS.getCode()) {
                    isOpen = response.getOpenStatus();
                    price = response.getPrice();
                    priceList = response.getIntegerList();
                    mBinding.tvPrice.setText(String.valueOf(price));
                    if (isOpen == 1) {
                        mBinding.switchBtnAudioline.setSelected(true);
                    } else {
                        mBinding.switchBtnAudioline.setSelected(false);
                    }
                    // The rule image is loaded as a bitmap, not straight into the view, so its
                    // real size can drive the view's height.
                    Glide.with(AudiLineSettingActiviy.this).asBitmap().load(response.getRuleUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = UIUtils.getScreenWidth();
                            ViewGroup.LayoutParams params = mBinding.ivRule.getLayoutParams();
                            params.width = width;
                            // Keeps the image's aspect ratio at full screen width: with a 1080 px
                            // screen and a 750x1500 bitmap, 1080*1500/750 gives 2160. Multiplying
                            // before dividing keeps integer truncation to the last step.
                            int height = width * resource.getHeight() / resource.getWidth();
                            params.height = height;
                            mBinding.ivRule.setLayoutParams(params);
                            // `FIT_XY` fills the view exactly, which already has the bitmap's
                            // proportions.
                            mBinding.ivRule.setScaleType(ImageView.ScaleType.FIT_XY);
                            mBinding.ivRule.setImageBitmap(resource);
                        }
                    });

                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                    AudiLineSettingActiviy.this.finish();
                }

            }
        });
        // Sent after the settings observer is attached, so the reply reaches the handler above.
        // The dialog class calls the same method with a target user id instead.
        audioLineModel.getSetting("");
        audioLineModel.getSetAudioLineLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Status 0 counts as success here; the switch then shows the `isOpen` value
                // already flipped in `onClick`.
                if (baseResponse.getStatus() == 0) {
                    mBinding.switchBtnAudioline.setSelected(isOpen == 1);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_audioline_setting;
    }

    @Override
    public void initEvents() {
        // Routes the back button, the switch and the reward row to `onClick` below.
        addClick(this, R.id.navi_left_btn, R.id.switch_btn_audioline, R.id.rl_setting_reward);
    }

    @Override
    public void initViews() {
        // Male users do not see the women-only container.
        if (UserUtil.isMan()) {
            mBinding.womenOnlyContainer.setVisibility(View.GONE);
        }
        // Created once and reused for every price selection, so this listener stays attached for
        // the activity's lifetime.
        priceDialog = new AudioLinePriceDialog();
        priceDialog.setOnAimChangeListener(new AudioLinePriceDialog.OnPriceChangeListener() {
            @Override
            public void priceChange(int price) {
                AudiLineSettingActiviy.this.price = price;
                mBinding.tvPrice.setText(String.valueOf(price));
                // Sends the chosen price together with the current on/off state, since `setting`
                // always takes both.
                audioLineModel.setting(isOpen,price);
                mBinding.tvPrice.setText(String.valueOf(price));
            }
        });
    }

    /**
     * Works as a toggle: an already-added dialog is dismissed; otherwise it is shown, unless the
     * activity is finishing, so no dialog is attached to a closing screen.
     */
    private void showWheelDialog(BaseDialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        } else {
            if (isFinishing()) {
                return;
            }
            dialog.show(getSupportFragmentManager());
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.switch_btn_audioline:
                // Flips 1 to 0 and any other value to 1; the switch itself only changes once the
                // reply arrives.
                isOpen = isOpen == 1 ? 0 : 1;
                audioLineModel.setting(isOpen,price);
                break;
            case R.id.rl_setting_reward:
                // Both setters must run before the dialog is shown, because the dialog builds its
                // picker from them when its view is created. `setSelectAim` ignores 0.
                priceDialog.setSelectAim(price);
                priceDialog.setObjectiveList(priceList);
                showWheelDialog(priceDialog);
                break;
        }
    }
}
