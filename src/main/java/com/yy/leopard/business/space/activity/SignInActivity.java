package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.gift.activity.GetIntegralActivity;
import com.yy.leopard.business.space.adapter.SignInAdapter;
import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.business.space.bean.SignInDayListLast;
import com.yy.leopard.business.space.dialog.SignInToPublishDynamicDialog;
import com.yy.leopard.business.space.model.SignInModel;
import com.yy.leopard.business.space.response.SignInResponse;
import com.yy.leopard.business.space.response.SignInViewResponse;
import com.yy.leopard.databinding.ActivitySignInBinding;
import com.yy.leopard.event.AddSquareDynamicDataEvent;
import com.yy.leopard.event.RedDotEvent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * signInList is the adapter's backing list, so it is mutated in place and never reassigned.
     */
    public SignInAdapter signInAdapter;
    public List<MultiItemEntity> signInList;

    public LinearLayoutManager layoutManager;
    public SignInModel signInModel;

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initDataObserver() {
        signInModel = ViewModelFactory.get(this, SignInModel.class);
        signInModel.getSignInViewResponseData().observe(this, new Observer<SignInViewResponse>() {
            @Override
            public void onChanged(@Nullable SignInViewResponse signInViewResponse) {
                if (signInViewResponse != null) {
                    // The list is cleared before refilling, so repeated signInView refreshes
                    // replace the items instead of appending to them.
                    signInList.clear();
                    ImageLoader.getInstance().loadImage(SignInActivity.this, signInViewResponse.getBannerPic(), mBinding.ivBanner, R.mipmap.jpg_qiandao_banner, R.mipmap.jpg_qiandao_banner);
                    // getSignInDes is put directly into HTML markup, so any markup in it would be
                    // rendered too.
                    String string = "已连续签到<font color='#FE5252'>" + signInViewResponse.getSignInDes() + "</font>天";
                    mBinding.tvSignInDays.setText(Html.fromHtml(string));
                    List<SignInDayList> signInDayList = signInViewResponse.getSignInDayList();
                    if (signInDayList != null && signInDayList.size() > 0) {
                        // 最后一天使用单独的条目样式
                        List<SignInDayList> signInDayListTemp = signInDayList.subList(0, signInDayList.size() - 1);
                        SignInDayList signInDayList1 = signInDayList.get(signInDayList.size() - 1);
                        SignInDayListLast signInDayListLast = new SignInDayListLast();
                        signInDayListLast.setDayDes(signInDayList1.getDayDes());
                        signInDayListLast.setRewardDes(signInDayList1.getRewardDes());
                        signInDayListLast.setSignInStatus(signInDayList1.getSignInStatus());
                        signInList.addAll(signInDayListTemp);
                        signInList.add(signInDayListLast);
                    }
                    signInAdapter.notifyDataSetChanged();
                }
            }
        });
        // After a successful sign-in, the day list is reloaded so the statuses update, and
        // RedDotEvent(2) refreshes the red dot elsewhere.
        signInModel.getSignInResponseData().observe(this,new Observer<SignInResponse>() {
            @Override
            public void onChanged(@Nullable SignInResponse signInResponse) {
                if (signInResponse != null) {
                    GetIntegralActivity.openActivity(SignInActivity.this, signInResponse.getRewardCount(), GetIntegralActivity.SING_IN,"");
                    if (signInModel != null) {
                        signInModel.signInView();
                        EventBus.getDefault().post(new RedDotEvent(2));
                    }
                }
            }
        });
        // Claiming the double reward gets the same handling as a normal sign-in: the reward
        // screen, a refresh and a red-dot update.
        signInModel.getDoubleRewardResponseData().observe(this,new Observer<SignInResponse>() {
            @Override
            public void onChanged(@Nullable SignInResponse signInResponse) {
                if (signInResponse != null) {
                    GetIntegralActivity.openActivity(SignInActivity.this, signInResponse.getRewardCount(), GetIntegralActivity.SING_IN,"");
                    if (signInModel != null) {
                        signInModel.signInView();
                        EventBus.getDefault().post(new RedDotEvent(2));
                    }
                }
            }
        });
    }

    @Override
    public void initEvents() {
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // is alive.
        EventBus.getDefault().register(this);
        mBinding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // signInModel is created in initDataObserver, so this call relies on initDataObserver
        // running before initEvents.
        signInModel.signInView();
        setAdapterChildClickListener();

    }

    private void setAdapterChildClickListener() {
        signInAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (signInList != null && signInList.size() > 0) {
                    switch (view.getId()) {
                        case R.id.cl_main:
                            // The view id decides the cast: cl_main belongs to normal items and
                            // cl_main_last to the final item, built as SignInDayListLast in the
                            // observer.
                            SignInDayList signInBean = (SignInDayList) signInList.get(position);
                            judgeSign(signInBean.getSignInStatus());
                            break;
                        case R.id.cl_main_last:
                            SignInDayListLast signInBeanLast = (SignInDayListLast) signInList.get(position);
                            judgeSign(signInBeanLast.getSignInStatus());
                            break;
                    }
                }
            }
        });
    }

    private void judgeSign(int signInStatus) {
        switch (signInStatus) {
            case 1://可签到
                // The request is sent only when isFastClick returns true. Any other result returns
                // early, which debounces repeated taps.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                signInModel.signIn();
                break;
            // Status 2 sends no request. It only opens the publish-post dialog, and a later
            // AddSquareDynamicDataEvent triggers a refresh.
            case 2://已领取，可继续发布加倍
                new SignInToPublishDynamicDialog().show(getSupportFragmentManager());
                UmsAgentApiManager.logSignInPublishDialogShow();
                break;
            case 3://领取加倍奖励
                if (!UIUtils.isFastClick()) {
                    return;
                }
                signInModel.doubleReward();
                break;

        }
    }

    @Override
    public void initViews() {

        signInList = new ArrayList<>();
        // The grid has 4 columns. Seven days, for example, fill one row of 4 and a second row of
        // 3.
        layoutManager = new GridLayoutManager(SignInActivity.this, 4);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        signInAdapter = new SignInAdapter(signInList, this);
        mBinding.recyclerView.setAdapter(signInAdapter);

    }

    /**
     * Publishing a post can change a day's status from 2 to 3, so the list is reloaded to show the
     * double-reward option.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDataEvent(AddSquareDynamicDataEvent addSquareDynamicDataEvent) {
        if (this.signInModel != null) {
            signInModel.signInView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
