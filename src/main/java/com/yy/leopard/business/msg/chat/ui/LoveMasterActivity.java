/*
 * Shows a chat-style list of notices, titled from the latest sender's nickname. The view model's
 * LiveData pushes the whole list, which replaces mData in place. getDecorationTimes then rebuilds
 * the position-to-timestamp map that ChatTimeDecoration draws from. Leaving through the title bar
 * or the back key sets RESULT_OK for a caller that used startActivityForResult.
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

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.friends.ChatTimeDecoration;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.msg.chat.adapter.AdminChatAdapter;
import com.yy.leopard.business.msg.chat.model.LoveMasterModel;
import com.yy.leopard.databinding.ActivityAdminChatBinding;
import com.yy.leopard.entities.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class LoveMasterActivity extends BaseActivity<ActivityAdminChatBinding> {

    public static final String MSG = "MSG";
    private AdminChatAdapter adapter;
    private List<NoticeBean> mData;
    private LoveMasterModel model;
    /**
     * Holds adapter positions mapped to send times. It is shared by reference with
     * ChatTimeDecoration, so it must be cleared and refilled, never replaced.
     */
    private SparseArray<Long> times;
    public static void openActivity(Activity activity, int requestCode, MessageInboxBean adminBean) {
        // Nothing starts when the activity is null or already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, LoveMasterActivity.class);
        intent.putExtra(MSG, adminBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without a request code and without the MSG extra, so no result reaches the caller.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoveMasterActivity.class);
        context.startActivity(intent);
    }

    public static void openActivity(Fragment fragment, int requestCode, MessageInboxBean adminBean) {
        Intent intent = new Intent(fragment.getContext(), LoveMasterActivity.class);
        intent.putExtra(MSG, adminBean);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void back() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, LoveMasterModel.class);
        // The adapter and decoration hold mData and times by reference. So the list is cleared and
        // refilled rather than reassigned, and the times are rebuilt before notifyDataSetChanged
        // so the headers match the new rows.
        model.getListMutableLiveData().observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(@Nullable List<NoticeBean> list) {
                mData.clear();
                mData.addAll(list);
                getDecorationTimes(mData);
                adapter.notifyDataSetChanged();

                //刷新标题再收到新消息时
                if (!CollectionUtils.isEmpty(list) && !TextUtils.isEmpty(list.get(0).getSendUserNickName())) {
                    mBinding.titleBar.setmCenterTitleText(list.get(0).getSendUserNickName());
                }
                if (!CollectionUtils.isEmpty(mData)) {
                    // Keeps the newest message in view by jumping to the last position after each
                    // update.
                    mBinding.recyclerView.scrollToPosition(mData.size() - 1);//滑动到底部
                }
            }
        });
        // Requested after the observer is registered, so the first result is delivered to it.
        model.requestData();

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

    @Override
    public void initViews() {
        mBinding.titleBar.setmCenterTitleText("恋爱大师");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建布局管理
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // mData, adapter and times are created here, and the observer in initDataObserver depends
        // on all three.
        mData = new ArrayList<>();
        adapter = new AdminChatAdapter(mData);
        mBinding.recyclerView.setAdapter(adapter);

        times = new SparseArray<>();
        mBinding.recyclerView.addItemDecoration(new ChatTimeDecoration(times));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_admin_chat;
    }

    /**
     * Marks which rows get a time header. Row 0 always gets one, and a later row gets one when it
     * was sent more than 30 minutes after the previous row. For example, send times 0, 600000 and
     * 2500000 give entries at positions 0 and 2. An empty sendTime leaves the earlier parsed value
     * in place, and a non-numeric one makes Long.parseLong throw NumberFormatException.
     */
    private void getDecorationTimes(List<NoticeBean> totalData) {

        times.clear();
        long curTime = 0;
        long preTime = 0;
        for (int i = 0; i < totalData.size(); i++) {
            if (!TextUtils.isEmpty(totalData.get(i).getSendTime())) {
                curTime = Long.parseLong(totalData.get(i).getSendTime());
            }
            if (i > 0) {
                if (!TextUtils.isEmpty(totalData.get(i - 1).getSendTime())) {
                    preTime = Long.parseLong(totalData.get(i - 1).getSendTime());
                }
                // 30 * 60 * 1000 = 1,800,000 ms; a gap of exactly 30 minutes gets no header.
                if ((curTime - preTime) > 30 * 60 * 1000) {
                    times.append(i, curTime);
                }
            } else {
                times.append(i, curTime);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() already calls finish(); the key event is still passed to the superclass
            // afterwards.
            back();
        }
        return super.onKeyDown(keyCode, event);
    }
}
