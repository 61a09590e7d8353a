/*
 * Shows a full-screen reward popup for integral (points) with a fade-in, a popping gold icon and a
 * rotating background, and then either closes by itself or waits for the user. Callers start it
 * through one of three openActivity overloads, which pack extras into the Intent. initViews reads
 * those extras, picks the text by source and starts three animators. For SOURCE_CHAT_GIFT_GET the
 * receive button and extra text appear when the text animator ends. For any other source, the end
 * of the background rotation finishes with RESULT_OK. When a giftPackageRecordId is present, the
 * button or back key calls the model, and the screen closes only once the model's LiveData emits.
 */
package com.yy.leopard.business.gift.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.gift.model.GetIntegralModel;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.databinding.ActivityGetIntegralBinding;

import java.util.HashMap;
import java.util.Map;

public class GetIntegralActivity extends BaseActivity<ActivityGetIntegralBinding> {

    private ObjectAnimator mAnimatorBg;
    private ObjectAnimator mAnimatorGold;
    private GetIntegralModel mModel;
    private int mSource;
    /**
     * Read from the Intent in initViews; when non-empty, leaving through the button or back key
     * goes through a server call instead of closing at once.
     */
    private String giftPackageRecordId;
    /**
     * Source codes compared against the "source" extra; only SOURCE_CHOOSE_ONE, TASK and
     * SOURCE_CHAT_GIFT_GET change behaviour here, and every other value takes the default "+N积分"
     * text and auto-close path.
     */
    public static int SOURCE_CHAT_GIFT_GET = 1;
    public static int SOURCE_CHOOSE_ONE = 2;
    public static int SOURCE_SQUARE = 3;
    public static int SING_IN = 4;
    public static int ASSISTANT = 5;
    public static int TASK = 6;


    /**
     * 打开界面，该方法不会有返回值
     * 送礼获取积分数
     *
     * @param context
     * @param chooseOneDes
     */
    public static void openActivity(Context context, int integral, int source, String chooseOneDes) {
        // A zero or negative amount opens nothing, so the caller gets no popup at all.
        if (integral <= 0) return;
        Intent intent = new Intent(context, GetIntegralActivity.class);
        intent.putExtra("integral", integral);
        intent.putExtra("source", source);
        // chooseOneDes is read only when source is SOURCE_CHOOSE_ONE; with any other source it is
        // ignored.
        intent.putExtra("chooseOneDes", chooseOneDes);
        context.startActivity(intent);
    }

    /**
     * 打开界面，该方法会有返回值
     *
     * @param activity
     * @param integral
     * @param source
     * @param requestCode
     * @param extraText
     * @param giftPackageRecordId
     */
    public static void openActivity(Activity activity, int integral, int source, int requestCode, String extraText, String giftPackageRecordId) {
        if (integral <= 0) return;
        Intent intent = new Intent(activity, GetIntegralActivity.class);
        intent.putExtra("integral", integral);
        intent.putExtra("source", source);
        // Empty values are left out, so getStringExtra later returns null, which initViews treats
        // the same as empty through TextUtils.isEmpty.
        if (!TextUtils.isEmpty(extraText)){
            intent.putExtra("extraText",extraText);
        }
        if (!TextUtils.isEmpty(giftPackageRecordId)){
            intent.putExtra("giftPackageRecordId",giftPackageRecordId);
        }
        // The result reaches requestCode as RESULT_OK on the button, auto-close and model paths; a
        // back press without a record id falls to the default back handling.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No integral extra and no positive check here, so initViews reads 0; text and iconUrl are
     * used only when source is TASK, otherwise the screen shows "+0积分".
     */
    public static void openActivity(Context context, int source, String iconUrl, String text) {
        Intent intent = new Intent(context, GetIntegralActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("text", text);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_get_integral;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops animators still running when the screen is torn down before they end.
        if (mAnimatorBg != null && mAnimatorBg.isStarted()) {
            mAnimatorBg.cancel();
        }
        if (mAnimatorGold != null && mAnimatorGold.isStarted()) {
            mAnimatorGold.cancel();
        }

    }

    @Override
    public void initDataObserver() {
        // Any emitted value, null included, is ignored and simply closes with RESULT_OK; this is
        // the only exit after getGiftAdditional is requested.
        mModel = ViewModelFactory.get(this, GetIntegralModel.class);
        mModel.getGiftAdditionalData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.btnReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a record id the close waits on the server reply; closetype "1" marks a
                // button close, while the back key logs "2".
                if (!TextUtils.isEmpty(giftPackageRecordId)) {
                    //xqReceiveGiftBonusClick
                    Map<String, String> params = new HashMap<>();
                    params.put("closetype", "1");
                    UmsAgentApiManager.onEventWithParams("xqReceiveGiftBonusClick", params);

                    mModel.getGiftAdditional(giftPackageRecordId);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }

    @Override
    public void initViews() {
        // The same fade pair is applied again in finish, so opening and closing match.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

        // Defaults to 0 when absent, as with the icon/text overload.
        int integral = getIntent().getIntExtra("integral", 0);
        mSource = getIntent().getIntExtra("source", 0);
        giftPackageRecordId = getIntent().getStringExtra("giftPackageRecordId");
        String extraText = getIntent().getStringExtra("extraText");
        if (!TextUtils.isEmpty(extraText)) {
            mBinding.tvExtraText.setText(Html.fromHtml(extraText));
        }

        // Text is chosen by source: for example, integral 20 with source 1 shows "+20积分", source 2
        // shows chooseOneDes, and source 6 shows the text extra.
        if (mSource == SOURCE_CHOOSE_ONE) {
            String chooseOneDes = getIntent().getStringExtra("chooseOneDes");
            mBinding.tvIntegral.setText(chooseOneDes);
        } else if (mSource == TASK) {
            mBinding.tvIntegral.setText(getIntent().getStringExtra("text"));
            // The bundled gold icon serves as both placeholder and error image for the remote
            // icon.
            ImageLoader.getInstance().loadWithPlaceholderAndError(this, getIntent().getStringExtra("iconUrl"), mBinding.ivGold, R.mipmap.icon_integral_gold, R.mipmap.icon_integral_gold);
        } else {
            mBinding.tvIntegral.setText("+" + integral + "积分");
        }

        ImageLoader.getInstance().loadResourceDirect(this, R.mipmap.icon_get_integral_bg, mBinding.ivBg);
        startAnim();
    }

    private void startAnim() {
        // The gold icon grows from half size to full, dips to 95% and settles at 1 over 2000 ms;
        // the four keyframes are evenly spaced, so each step takes about 667 ms.
        PropertyValuesHolder holdScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5F, 1, 0.95F, 1);
        PropertyValuesHolder holdScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5F, 1, 0.95F, 1);
        mAnimatorGold = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivGold, holdScaleX, holdScaleY);
        mAnimatorGold.setDuration(2000);

        // The background turns 120 degrees over the same 2000 ms, and its end drives the
        // auto-close below.
        PropertyValuesHolder holdRotate = PropertyValuesHolder.ofFloat(View.ROTATION, 0, 120);
        mAnimatorBg = ObjectAnimator.ofPropertyValuesHolder(mBinding.ivBg, holdRotate);
        mAnimatorBg.setDuration(2000);

        // Scaling from 1 to 1 changes nothing on screen; the 1000 ms run only delays its end
        // listener.
        PropertyValuesHolder holdTextX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1, 1);
        ObjectAnimator animatorText = ObjectAnimator.ofPropertyValuesHolder(mBinding.tvIntegral, holdTextX);
        animatorText.setDuration(1000);
        animatorText.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the chat-gift source reveals the button and extra text, one second in;
                // other sources never show the button.
                if (mSource == SOURCE_CHAT_GIFT_GET) {
                    mBinding.btnReceive.setVisibility(View.VISIBLE);
                    mBinding.tvExtraText.setVisibility(View.VISIBLE);
                }

            }
        });
        animatorText.start();

        mAnimatorGold.start();
        mAnimatorBg.start();
        // The listener is added after start but still fires, since the end comes 2000 ms later;
        // the chat-gift source stays open until the button or back key is used.
        mAnimatorBg.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mSource != SOURCE_CHAT_GIFT_GET) {
                    setResult(RESULT_OK);
                    finish();
                }

            }
        });
    }

    @Override
    public void finish() {
        // Every exit path, both the model reply and the auto-close, passes here and gets the
        // fade-out.
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a record id, the back key is consumed: it requests the bonus, logs closetype "2"
        // and keeps the screen until the model emits; without an id, normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK&&!TextUtils.isEmpty(giftPackageRecordId)){
            mModel.getGiftAdditional(giftPackageRecordId);

            Map<String, String> params = new HashMap<>();
            params.put("closetype", "2");
            UmsAgentApiManager.onEventWithParams("xqReceiveGiftBonusClick", params);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
