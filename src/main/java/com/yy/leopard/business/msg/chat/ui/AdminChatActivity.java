/*
 * Shows a read-only thread of notices for one inbox entry and lets the user claim rewards attached
 * to them. initViews builds the list and adapter over mData. initDataObserver subscribes to
 * AdminChatModel and asks it to load the inbox passed in the intent. Each loaded list replaces
 * mData, recomputes the time-divider positions in times that ChatTimeDecoration draws, and scrolls
 * to the newest item. Reward clicks come back through GetRewardListener, store the gift unit,
 * count and money in public fields and open a progress dialog. The observers read those fields
 * when the server replies and then close the dialog.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.dialog.GoodAnswerDialog;
import com.yy.leopard.business.friends.ChatTimeDecoration;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.adapter.AdminChatAdapter;
import com.yy.leopard.business.msg.chat.bean.AdminGiftBean;
import com.yy.leopard.business.msg.chat.inter.GetRewardListener;
import com.yy.leopard.business.msg.chat.model.AdminChatModel;
import com.yy.leopard.business.space.dialog.GiftResultDialog;
import com.yy.leopard.databinding.ActivityAdminChatBinding;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class AdminChatActivity extends BaseActivity<ActivityAdminChatBinding> implements GetRewardListener {
    /**
     * Intent extra key for the MessageInboxBean to show.
     */
    public static final String MSG = "MSG";
    private AdminChatModel model;
    private MessageInboxBean mInbox;
    private AdminChatAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<NoticeBean> mData;
    /**
     * 这个map用来记录悬浮头部分割线的时间
     */
    private SparseArray<Long> times;
    /**
     * Rebuilds times from scratch. Item 0 always gets a divider, and each later item gets one when
     * its send time is more than the limit after the previous item's. For send times 0, 1000000
     * and 3000000 ms, items 0 and 2 get dividers: 3000000 − 1000000 = 2000000 is above 1800000,
     * while 1000000 − 0 is not.
     */
    private void getDecorationTimes(List<NoticeBean> mList) {
        times.clear();
        long preTime = 0, nowTime = 0;
        for (int i = 0; i < mList.size(); i++) {
            // An empty send time leaves nowTime at the last parsed value, so that item is compared
            // as if sent at that time.
            if(!TextUtils.isEmpty(mList.get(i).getSendTime())) {
                nowTime = Long.parseLong(mList.get(i).getSendTime());
            }
            if (i > 0) {
                if(!TextUtils.isEmpty(mList.get(i - 1).getSendTime())) {
                    preTime = Long.parseLong(mList.get(i - 1).getSendTime());
                }
                // 间隔超过30分钟
                if (nowTime - preTime > 1800000L) {
                    // append suits SparseArray here because keys arrive in increasing order.
                    times.append(i, nowTime);
                }
            } else {
                times.append(i, nowTime);
            }
        }
    }

    /**
     * Started for a result, so the caller is told of the close through the RESULT_OK set in
     * back().
     */
    public static void openActivity(Fragment mContext, int requestCode, MessageInboxBean mInbox) {
        Intent intent = new Intent(mContext.getContext(), AdminChatActivity.class);
        intent.putExtra(MSG, mInbox);
        mContext.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_admin_chat;
    }

    @Override
    public void initViews() {
        // Kept for initDataObserver, which passes it to model.requestData.
        mInbox = getIntent().getParcelableExtra(MSG);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mData = new ArrayList<>();
        adapter = new AdminChatAdapter(mData);
        adapter.setGetRewardListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        // The decoration keeps this instance, and getDecorationTimes only clears and refills it,
        // so it must exist before the decoration is added.
        times = new SparseArray<>();
        mBinding.recyclerView.addItemDecoration(new ChatTimeDecoration(times));
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    public void back() {
        // RESULT_OK is returned whether the screen is left through the title button or the back
        // key.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, AdminChatModel.class);
        model.getListMutableLiveData().observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(@Nullable List<NoticeBean> list) {
                // addAll is called on the posted list directly, so the model is expected to post a
                // non-null list.
                mData.clear();
                mData.addAll(list);
                //更新数据源的时候，需要更新时间记录
                getDecorationTimes(mData);
                adapter.notifyDataSetChanged();
                // The title takes the first notice's sender nickname. An empty list or an empty
                // nickname leaves the title as it was.
                if(!CollectionUtils.isEmpty(list) && !TextUtils.isEmpty(list.get(0).getSendUserNickName())) {
                    mBinding.titleBar.setmCenterTitleText(list.get(0).getSendUserNickName());
                }
                if (!CollectionUtils.isEmpty(mData)) {
                    mBinding.recyclerView.scrollToPosition(mData.size() - 1);
                }
            }
        });
        model.getGetRewardData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // For status -90096, a gift result dialog appears only when the stored unit equals
                // 积分. Any other unit, or any other status, shows the server's toast.
                if (baseResponse.getStatus() == -90096) {
                    if (giftUnit.equals("积分")) {
                        showMarkResult(giftUnit, giftNumber);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
                // Closes the dialog opened in setGetRewardListenerOnClick after either outcome.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        model.getmetGoodAnswerData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                LoadingDialogUitl.closeProgressFragment();
                // Success shows GoodAnswerDialog with the values stored by
                // setGoodAnswerListenerOnClick and has the adapter save the current gift bean.
                if (baseResponse.getStatus() == 0) {
                    GoodAnswerDialog goodAnswerDialog = new GoodAnswerDialog();
                    goodAnswerDialog.setNumber(giftNumber);
                    goodAnswerDialog.setUnit(giftUnit);
                    goodAnswerDialog.setValue(giftMoney);
                    goodAnswerDialog.show(getSupportFragmentManager());
                    UmsAgentApiManager.trackXq100QABonusPopupView();
                    adapter.savetCurrentGetGiftBean();

                } else {
                    // FAST_QA_GOOD_RECEIVED also saves the current gift bean, but only a toast is
                    // shown.
                    if (baseResponse.getStatus() == SystemStatus.FAST_QA_GOOD_RECEIVED.getCode()) {
                        adapter.savetCurrentGetGiftBean();
                    }
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Every error value from the model produces the same fixed toast.
                ToolsUtil.showToast("领取失败");
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        model.requestData(mInbox);
    }

    /**
     * Written by the two click callbacks and read by the observers when the reply arrives. A later
     * click overwrites them even if an earlier reply is still pending.
     */
    public String giftUnit = "";
    public String giftNumber = "";
    public String giftMoney = "";

    @Override
    public void setGetRewardListenerOnClick(String inboxId, String unit, String number) {
        // Unit and number are replaced only when both are non-empty; otherwise the values from an
        // earlier click stay and may be shown in the result dialog.
        if (!StringUtils.isEmpty(unit)
                && !StringUtils.isEmpty(number)
        ) {
            this.giftUnit = unit;
            this.giftNumber = number;
        }
        model.requestGetRewardData(inboxId);
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
    }

    @Override
    public void setGoodAnswerListenerOnClick(AdminGiftBean bean) {
        giftUnit = bean.getProductName();
        giftNumber = bean.getRedPacketCount();
        giftMoney = bean.getMoney();
        model.requestGetGoodAnswerData(bean.getId());
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
    }

    private void showMarkResult(String giftUnit, String giftNumber) {
        final GiftResultDialog mDialog = new GiftResultDialog();
        mDialog.setNumber(giftNumber);
        mDialog.setValue(giftUnit);
        mDialog.show(getSupportFragmentManager());
    }

    /**
     * Does nothing when the activity is null or already finishing.
     */
    public static void openActivity(Activity mActivity, int requestCode, MessageInboxBean mInbox) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent(mActivity, AdminChatActivity.class);
            intent.putExtra(MSG, mInbox);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Starts without the MSG extra and not for a result, so mInbox is null in this case.
     */
    public static void openActivity(Context mContext) {
        Intent intent = new Intent(mContext, AdminChatActivity.class);
        mContext.startActivity(intent);
    }
}
