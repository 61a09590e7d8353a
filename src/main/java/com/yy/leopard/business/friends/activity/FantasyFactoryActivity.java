/*
 * Shows the current user's message inbox list, plus one button that opens a students dialog when
 * Constant.userSex is 1 and an instructor dialog otherwise. FantasyFactoryModel feeds three
 * observers: inbox rows that refill mUserList, a students response that is cached per user in the
 * objects table and then shown, and a one-key-hello result that closes the students dialog. The
 * observers and the item click handler use mUserList and mAdapter, which initViews creates. A
 * RefreshMessageInboxEvent on EventBus requests the inbox again, now or after the event's delay.
 * Opening a chat that had unread messages sets RESULT_OK for whoever started this screen.
 */
package com.yy.leopard.business.friends.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.friends.FriendsAdapter;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.RefreshMessageInboxEvent;
import com.yy.leopard.business.friends.dialog.FantasyFactoryExplainDialog;
import com.yy.leopard.business.friends.dialog.InstructorInfoDialog;
import com.yy.leopard.business.friends.dialog.StudentsInfoDialog;
import com.yy.leopard.business.friends.model.FantasyFactoryModel;
import com.yy.leopard.business.friends.response.GetStudentsResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityFantasyFactoryBinding;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.widget.MarginLineItemDecoration2;
import com.yy.qxqlive.multiproduct.live.response.ChatListResponse;
import com.yy.util.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

/**
 * 脑洞工厂
 */

public class FantasyFactoryActivity extends BaseActivity<ActivityFantasyFactoryBinding> implements View.OnClickListener {
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<MessageInboxBean> mUserList;
    private FriendsAdapter mAdapter;
    private FantasyFactoryModel mModel;
    /**
     * Created on the first non-empty students response and reused after that, so the say-hello
     * listener is attached only once; the hello observer dismisses it.
     */
    private StudentsInfoDialog mStudentsInfoDialog;

    /**
     * Started for a result; the caller receives RESULT_OK only when an unread chat was opened from
     * this screen.
     */
    public static void openActivity(FragmentActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FantasyFactoryActivity.class), requestCode);
    }

    /**
     * Reuses the students response cached under this uid only if it was updated today and holds at
     * least one user; otherwise the model fetches it and the result arrives through the students
     * observer. Example: a cache row updated yesterday fails isToday, so getStudents is called.
     */
    private void getInfo() {
        if (Constant.userSex == 1) {
            // The key is the uid plus a fixed suffix, the same key the students observer writes.
            ObjectBean objectBean = AppDatabase.getmInstance().objectsDao().getObjectById(UserUtil.getUidString() + "object_dao_key_fantasy_factory_students_info");
            if (objectBean != null && !TextUtils.isEmpty(objectBean.getJson()) && DateTimeUtils.isToday(new Date(objectBean.getUpdatedAt()))) {
                GetStudentsResponse getGlamourResponse = JSON.parseObject(objectBean.getJson(), GetStudentsResponse.class);
                // A cached response with an empty list counts as missing, so it is fetched again
                // rather than showing the empty toast.
                if (getGlamourResponse == null || CollectionUtils.isEmpty(getGlamourResponse.getUserInfoList())) {
                    mModel.getStudents();
                } else {
                    showStudentsInfo(getGlamourResponse);
                }
            } else {
                mModel.getStudents();
            }
            UmsAgentApiManager.onEvent("xqFindStudentClick");
        } else {
            showInstructorInfo();
            UmsAgentApiManager.onEvent("xqFindTeacherClick");
        }
    }

    /**
     * 显示讲师信息弹窗
     */
    private void showInstructorInfo() {
        InstructorInfoDialog.createInstance(2, "").show(getSupportFragmentManager());
    }

    /**
     * A null or empty response only shows a toast. The dialog's data is replaced on every call,
     * but show and the analytics event happen only while it is not added, so a new batch refreshes
     * an open dialog without reporting a second show.
     */
    private void showStudentsInfo(GetStudentsResponse getGlamourResponse) {
        if (getGlamourResponse == null || CollectionUtils.isEmpty(getGlamourResponse.getUserInfoList())) {
            ToolsUtil.showToast("没有更多啦，姐妹们正在赶来的路上...");
            return;
        }
        if (mStudentsInfoDialog == null) {
            mStudentsInfoDialog = new StudentsInfoDialog();
            mStudentsInfoDialog.setSayHelloListener(new StudentsInfoDialog.OnSayHelloListener() {
                @Override
                public void onSayHello(String userIds, String text) {
                    mModel.oneKeyHello(userIds, text);
                }
            });
        }
        mStudentsInfoDialog.setStudentsInfo(getGlamourResponse);
        if (!mStudentsInfoDialog.isAdded()) {
            mStudentsInfoDialog.show(getSupportFragmentManager());
            // Joins the user ids with commas, e.g. ids 11 and 12 give "11,12,"; the list is known
            // to be non-empty here, so trimming one character is always possible.
            StringBuffer stringBuffer = new StringBuffer();
            for (SimpleUserInfo userInfo :
                    getGlamourResponse.getUserInfoList()) {
                stringBuffer.append(userInfo.getUserId());
                stringBuffer.append(",");
            }
            // drop the trailing comma
            UmsAgentApiManager.trackXqStudentInfoWinShow(0, stringBuffer.substring(0, stringBuffer.length() - 1), null);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_fantasy_factory;
    }

    @Override
    public void initDataObserver() {
        // The model is created here; every other method reaches it through mModel.
        mModel = ViewModelFactory.get(this, FantasyFactoryModel.class);
        mModel.getUserListLiveData().observe(this, new Observer<List<MessageInboxBean>>() {
            @Override
            public void onChanged(List<MessageInboxBean> messageInboxBeans) {
                // A null emission is ignored and the rows already shown stay.
                if (messageInboxBeans == null) {
                    return;
                }
                mUserList.clear();
                mUserList.addAll(messageInboxBeans);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The first inbox request is made right after its observer is registered.
        mModel.requestData();
        mModel.getGetStudentsLiveData().observe(this, new Observer<GetStudentsResponse>() {
            @Override
            public void onChanged(GetStudentsResponse getStudentsResponse) {
                // A new batch resets the hello flag to false and is stored with created and
                // updated times of now, so getInfo reuses it until the day changes.
                ShareUtil.putBoolean("IS_SEND_FANTASY_FACTORY_HELLO_WORDS", false);
                AppDatabase.getmInstance().objectsDao().insertObjects(new ObjectBean(UserUtil.getUidString() + "object_dao_key_fantasy_factory_students_info", System.currentTimeMillis(), System.currentTimeMillis(), JSON.toJSONString(getStudentsResponse)));
                showStudentsInfo(getStudentsResponse);
            }
        });
        mModel.getOneKeyHelloLiveData().observe(this, new Observer<ChatListResponse>() {
            @Override
            public void onChanged(ChatListResponse chatAudiolineSendGiftResponse) {
                // Marks that a hello was sent for the current batch before closing the dialog.
                ShareUtil.putBoolean("IS_SEND_FANTASY_FACTORY_HELLO_WORDS", true);
                mStudentsInfoDialog.dismiss();
            }
        });
    }

    @Override
    public void initEvents() {
        // All three views are handled by this activity's onClick.
        addClick(this, R.id.iv_rule,
                R.id.navi_left_btn, R.id.tv_fantasy_factory);
        mAdapter.setOnNewItemClickListener(new FriendsAdapter.OnNewItemClickListener() {
            @Override
            public void onNewItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside the list are ignored, e.g. a stale position after the list was
                // refilled.
                if (position >= mUserList.size() || position < 0) {
                    return;
                }
                MessageInboxBean messageInboxBean = mUserList.get(position);
                long inbox_id = messageInboxBean.get_id();
                ChatActivity.openActivity(FantasyFactoryActivity.this, 0,
                        messageInboxBean.getUserId(), messageInboxBean.getNickName(), messageInboxBean.getReceiveIcon());
                // Only a row with unread messages is zeroed locally and in the model and sets
                // RESULT_OK; the row is redrawn either way.
                if (messageInboxBean.getUreadCount() > 0) {
                    messageInboxBean.setUreadCount(0);
                    mModel.updateUnReadCount(inbox_id);
                    setResult(Activity.RESULT_OK);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initViews() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.tvFantasyFactory.setText(Constant.userSex == 1 ? "寻找迷妹" : "寻找女神");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.addItemDecoration(new MarginLineItemDecoration2(UIUtils.dp2px(1) / 2, UIUtils.dp2px(80), Color.parseColor("#ECF0F7")));
        mUserList = new ArrayList<>();
        mAdapter = new FriendsAdapter(mUserList, this);
        mBinding.recycler.setAdapter(mAdapter);
        // The flag is written before the guide dialog is shown, so the guide appears at most once
        // for these preferences even if the screen is left before dismissal.
        boolean isShowed = ShareUtil.getBoolean("IS_SHOWED_FANTASY_FACTORY_GUIDE", false);
        if (!isShowed) {
            ShareUtil.putBoolean("IS_SHOWED_FANTASY_FACTORY_GUIDE", true);
            FantasyFactoryExplainDialog fantasyFactoryExplainDialog = new FantasyFactoryExplainDialog();
            // When the guide closes, a user whose Constant.userSex is 2 is shown the instructor
            // dialog straight away.
            fantasyFactoryExplainDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isShowed) {
                        if (Constant.userSex == 2) {
                            showInstructorInfo();
                        }
                    }
                }
            });
            fantasyFactoryExplainDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Repeat taps on the same view inside a 1000 ms window are dropped, so a screen or dialog
        // is not opened twice.
        if (XClickUtil.isFastDoubleClick(v, 1000L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.iv_rule:
                CommonWebViewActivity.openActivity(this, null, "http://h5.app.example/h5/static/zmgcActive.html");
                break;
            case R.id.tv_fantasy_factory:
                // Main button: picks the students or instructor flow by userSex.
                getInfo();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshMessageInboxEvent event) {
        // Events that arrive before the model or binding exist are dropped.
        if (mModel == null || mBinding == null) return;
        // A positive delay posts the request on the root view after that many milliseconds; zero
        // or less requests at once.
        if (event.getDelayTime() > 0) {
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mModel.requestData();
                }
            }, event.getDelayTime());
        } else {
            mModel.requestData();
        }
    }

}
