/*
 * Shows a sign-in dialog built from the SignInViewResponse passed in the arguments. initView picks
 * one of two layouts. When diamondNum is above zero, it shows a three-column reward grid.
 * Otherwise it walks the day list, putting the entry with status 1 in the header and the rest in a
 * history row. Tapping the claim button shows a progress dialog and calls signInModel.signIn().
 * The observer set up in initEvent reacts to a status-0 result by hiding the sign panel and
 * playing a Lottie animation, and the animation's end reveals the OK button, which toasts the
 * reward text, posts PullExposureEvent and dismisses.
 */
package com.yy.leopard.business.space.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.favor.PullExposureEvent;
import com.yy.leopard.business.space.adapter.ManSignAdapter;
import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.business.space.holder.SignWelfareHolder;
import com.yy.leopard.business.space.model.SignInModel;
import com.yy.leopard.business.space.response.SignInResponse;
import com.yy.leopard.business.space.response.SignInViewResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;

public class ManSignDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Read from the "bean" argument in initView; onClick reads it again to choose which analytics
     * click event to send, using the same diamondNum test as initView.
     */
    private SignInViewResponse response;
    /**
     * In the diamond layout this is response.getDay(); otherwise it is the 1-based position of the
     * last entry with status 1, staying 0 when no entry has that status.
     */
    private int today; //第几天
    private SignInModel signInModel;

    /**
     * Set only from a successful sign-in response; tapping OK toasts it when it is non-empty.
     */
    private String mRewardDes;
    private View mTvOk;
    private View clSign;
    private View mTvResultNotify;
    private TextView mTvResult;
    private View mLottieBg;
    private LottieAnimationView mLottie;

    /**
     * The key "bean" must match the one initView reads back.
     */
    public static ManSignDialog newInstance(SignInViewResponse signInViewResponse) {

        Bundle args = new Bundle();
        ManSignDialog fragment = new ManSignDialog();
        args.putSerializable("bean", signInViewResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_man_sign, container, false);
        initView(view);
        initEvent();
        // Returning true for KEYCODE_BACK consumes both the down and up events, so back never
        // closes the dialog; other keys return false and pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return view;
    }

    private void initEvent() {
        // The model is obtained through the factory for this fragment, and the observer uses the
        // fragment as its lifecycle owner.
        signInModel = ViewModelFactory.get(this, SignInModel.class);
        signInModel.getSignInResponseData().observe(this, new Observer<SignInResponse>() {
            @Override
            public void onChanged(@Nullable SignInResponse signInResponse) {
                // Only a non-null response with status 0 counts as success; anything else changes
                // no view here.
                if (signInResponse != null && signInResponse.getStatus() == 0) {
                    LoadingDialogUitl.closeProgressFragment();
                    // 每日签到的提示文案
                    mRewardDes = signInResponse.getRewardDes();
                    // Two shared-preference values are written on each successful sign-in, before
                    // the animation starts.
                    ShareUtil.putInt("IS_STRONG_EXPOSURE", 1);
                    ShareUtil.putInt("STRATEGY_USER_TIME", -100);
                    // The animation background, the animation view and the result text are made
                    // visible before playback, because the Lottie end listener then fills the
                    // result text and shows the OK button.
                    mLottieBg.setVisibility(View.VISIBLE);
                    mLottie.setVisibility(View.VISIBLE);
                    mTvResult.setVisibility(View.VISIBLE);
                    // 开始放烟花
                    mLottie.playAnimation();
                    //隐藏 ui
                    clSign.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView(View view) {
        response = (SignInViewResponse) getArguments().getSerializable("bean");
        // dismiss() does not return here, so a null response returns explicitly before
        // response.getDiamondNum() below.
        if (response == null) {
            dismiss();
            return;
        }

        ((TextView) view.findViewById(R.id.tv_title)).setText("欢迎来到" + ToolsUtil.getAppName());
        // 领取
        view.findViewById(R.id.layout_sign_get).setOnClickListener(this);

        // 今天礼物
        int sign_diamond_gift_day = response.getDiamondNum();
        // Diamond layout: the single-reward header views are hidden, and the card is resized to
        // 478dp with new margins so that it can hold a reward grid.
        if (sign_diamond_gift_day > 0) {
            view.findViewById(R.id.iv_welfare).setVisibility(View.GONE);
            view.findViewById(R.id.tv_welfare_count).setVisibility(View.GONE);
            view.findViewById(R.id.g_welfare).setVisibility(View.GONE);

            // 重新布局
            View bg = view.findViewById(R.id.bg);
            ViewGroup.MarginLayoutParams bgParams = (ViewGroup.MarginLayoutParams) bg.getLayoutParams();
            bgParams.height = UIUtils.dp2px(478);
            bg.setLayoutParams(bgParams);
            bg.setBackgroundResource(R.mipmap.bg_dialog_man_sign_diamond);

            TextView tvTitle = view.findViewById(R.id.textView2);
            ViewGroup.MarginLayoutParams tvTitleParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            tvTitleParams.topMargin = UIUtils.dp2px(112);
            tvTitle.setLayoutParams(tvTitleParams);
            tvTitle.setText("签到有礼");

            // 副标题
            TextView tvDes = view.findViewById(R.id.textView3);
            tvDes.setText(new SpanUtils()
                    .append("签到领取每日礼包和")
                    .append("强力曝光特权").setForegroundColor(Color.parseColor("#F7736E"))
                    .append("\n让更多小姐姐看到你").create());

            // 领取按钮
            ViewGroup.MarginLayoutParams tvGetParams = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.layout_sign_get).getLayoutParams();
            tvGetParams.bottomMargin = UIUtils.dp2px(13);
            view.findViewById(R.id.layout_sign_get).setLayoutParams(tvGetParams);

            // 副标题
            ViewGroup.MarginLayoutParams tvDesParams = (ViewGroup.MarginLayoutParams) view.findViewById(R.id.textView3).getLayoutParams();
            tvDesParams.bottomMargin = UIUtils.dp2px(94);
            view.findViewById(R.id.textView3).setLayoutParams(tvDesParams);

            // 礼包列表
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            recyclerView.setVisibility(View.VISIBLE);
            // 设置网格布局，可以简写
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            ManSignAdapter signAdapter = new ManSignAdapter(response.getSignInDayList());
            recyclerView.setAdapter(signAdapter);

            // Analytics for this layout receive today + 1, so a server day of 2 is reported as 3,
            // both here and on the claim click.
            today = response.getDay(); // 当天钻石签到
            UmsAgentApiManager.onManSignDiamondShow(today + 1);
        } else {
            // Example: four entries with status 1 at index 2 give today = 3 and a header from that
            // entry, and the other three entries are appended to the history row in list order.
            for (int i = 0; i < response.getSignInDayList().size(); i++) {
                SignInDayList signInDayList = response.getSignInDayList().get(i);
                if (signInDayList.getSignInStatus() == 1) {
                    today = i + 1;
                    showTodayGiftTitle(view, signInDayList);
                } else {
                    showDayGift(view, i, signInDayList);
                }
            }
            // Reports 0 when no entry has status 1.
            UmsAgentApiManager.onManSignShow(today);
        }


        // These views are bound after either branch, since the sign-in observer and the animation
        // listener both use them; initView must therefore run before a response can arrive.
        mLottieBg = view.findViewById(R.id.v_lottie_bg);
        mTvResult = view.findViewById(R.id.tv_result);
        mTvResultNotify = view.findViewById(R.id.tv_result_notify);
        clSign = view.findViewById(R.id.cl_sign);

        mTvOk = view.findViewById(R.id.tv_ok);
        mTvOk.setOnClickListener(this);
        mLottie = view.findViewById(R.id.lottie);
        // Images and animation JSON are loaded from the app assets under these names.
        mLottie.setImageAssetsFolder("man_sign_power_exposure/");
        mLottie.setAnimation("man_sign_power_exposure.json");
        // When playback ends, the notify text and OK button appear and the result text changes.
        mLottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // lottie 放烟花结束
                mTvResultNotify.setVisibility(View.VISIBLE);
                mTvOk.setVisibility(View.VISIBLE);
                mTvResult.setText("强力曝光成功!");

            }
        });
    }


    // 底部礼物领取
    private void showDayGift(View view, int i, SignInDayList signInDayList) {
        // Each call inflates a new SignWelfareHolder and appends its root view, so the history row
        // grows by one view per non-today entry.
        BaseHolder<SignInDayList> welfareHolder = new SignWelfareHolder();
        welfareHolder.setData(signInDayList);
        ((LinearLayout) view.findViewById(R.id.ll_welfare_history)).addView(welfareHolder.getRootView());
    }

    /**
     * Switches on today, the entry's 1-based position, not on anything in the entry itself.
     * Positions 1 and 3 show one icon with an "x" count, position 2 shows another icon with the
     * count cleared and its group hidden, and position 4 shows a third icon with a count. Any
     * other value leaves the header as laid out.
     */
    private void showTodayGiftTitle(View view, SignInDayList signInDayList) {
        // 标题显示
        switch (today) {
            case 1:
            case 3:
                ((TextView) view.findViewById(R.id.tv_welfare_count)).setText("x " + signInDayList.getRewardDes());
                ImageLoader.getInstance().loadResourceDirect(getActivity(), R.mipmap.icon_power_rose, (ImageView) view.findViewById(R.id.iv_welfare));
                view.findViewById(R.id.g_welfare).setVisibility(View.VISIBLE);
                break;

            case 2:
                ((TextView) view.findViewById(R.id.tv_welfare_count)).setText("");
                ImageLoader.getInstance().loadResourceDirect(getActivity(), R.mipmap.icon_power_exposure, (ImageView) view.findViewById(R.id.iv_welfare));
                view.findViewById(R.id.g_welfare).setVisibility(View.GONE);
                break;

            case 4:
                ((TextView) view.findViewById(R.id.tv_welfare_count)).setText("x " + signInDayList.getRewardDes());
                ImageLoader.getInstance().loadResourceDirect(getActivity(), R.mipmap.icon_man_sign_tang_select, (ImageView) view.findViewById(R.id.iv_welfare));
                view.findViewById(R.id.g_welfare).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Claim: the progress dialog opens before the request, and the success observer closes it.
        if (v.getId() == R.id.layout_sign_get) {
            LoadingDialogUitl.showProgressFragment("", getActivity().getSupportFragmentManager(), true);
            signInModel.signIn();
            if (response.getDiamondNum() > 0) {
                UmsAgentApiManager.onManSignDiamondClick(today + 1);
            } else {
                UmsAgentApiManager.onManSignClick(today);
            }
        } else if (v.getId() == R.id.tv_ok) {
            // “ok”
            if (!TextUtils.isEmpty(mRewardDes)) {
                ToolsUtil.showToast(mRewardDes);
            }
            EventBus.getDefault().post(new PullExposureEvent());
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before content is set, which is why it happens
        // here while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background and a full-screen layout let the custom card and the
        // animation overlay fill the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
