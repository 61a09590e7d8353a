/*
 * Lists dating-charm entries for another user and opens the matching detail screen for a tapped
 * entry. openActivity passes the user's id, name and avatar as extras. initViews reads them and
 * attaches the adapter, initDataObserver requests the list for that id, and initEvents wires taps
 * on the adapter. The request relies on toUserid and the click wiring relies on mAdapter, and both
 * are set in initViews.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.fastqa.girl.activity.FastQaHistoryActivity;
import com.yy.leopard.business.fastqa.girl.activity.TaskUGCActivity;
import com.yy.leopard.business.msg.chat.adapter.DatingCharmAdapter;
import com.yy.leopard.business.msg.chat.bean.DatingCharmBean;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.ActivityDatingCharmBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

public class DatingCharmActivity extends BaseActivity<ActivityDatingCharmBinding> implements View.OnClickListener {
    /**
     * Backing list shared with mAdapter; results are appended to it and the adapter is told to
     * redraw.
     */
    private List<DatingCharmBean.ListBean> list = new ArrayList<>();
    private DatingCharmAdapter mAdapter;
    /**
     * Intent extra keys written by openActivity and read back in initViews.
     */
    public static final String DATING_CHARM_USER_ID = "toUserid";
    public static final String DATING_CHARM_USER_NAME = "userName";
    public static final String DATING_CHARM_CONFIG_ID = "configId";
    public static final String DATING_CHARM_USER_AVATAR = "userIcon";
    private long toUserid;
    private String mUserName;
    private String mUserIcon;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dating_charm;
    }


    @Override
    public void initDataObserver() {
        TaskModel taskModel = ViewModelFactory.get(this, TaskModel.class);
        taskModel.getDatingCharmLiveData().observe(this, new Observer<DatingCharmBean>() {
            @Override
            public void onChanged(DatingCharmBean data) {
                // Appends rather than replaces, then refreshes the whole adapter.
                list.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            }
        });
        // Uses toUserid taken from the intent, which is 0 if the extra was missing.
        taskModel.getFineQaShowList(toUserid);
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while the list is still empty.
                if (list != null && list.size() != 0) {
                    DatingCharmBean.ListBean listBean = list.get(position);
                    // A positive taskId opens the task screen for that task. Otherwise the entry
                    // opens its Q&A history by configId and title, and a click event is tracked.
                    if (listBean.getTaskId() > 0) {
                        TaskUGCActivity.openActivity(DatingCharmActivity.this, listBean.getTaskId(), toUserid, mUserIcon, 1);
                    } else {
                        FastQaHistoryActivity.openActivity(DatingCharmActivity.this, toUserid, listBean.getConfigId(), listBean.getTitle(), mUserIcon);
                        UmsAgentApiManager.trackXq1v1TopicListClick(list.get(position).getTitle(), listBean.getConfigId());
                    }
                }
            }
        });
    }

    public static void openActivity(Activity activity, long toUserId, String userName, String userIcon) {
        Intent intent = new Intent(activity, DatingCharmActivity.class);
        intent.putExtra(DATING_CHARM_USER_ID, toUserId);
        intent.putExtra(DATING_CHARM_USER_NAME, userName);
        intent.putExtra(DATING_CHARM_USER_AVATAR, userIcon);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // Falls back to 0 when no id extra was passed.
            toUserid = getIntent().getLongExtra(DATING_CHARM_USER_ID, 0);
            mUserName = getIntent().getStringExtra(DATING_CHARM_USER_NAME);
            mUserIcon = getIntent().getStringExtra(DATING_CHARM_USER_AVATAR);
        }
        // The adapter wraps the same list instance that the observer fills, so appended entries
        // appear after notifyDataSetChanged.
        mAdapter = new DatingCharmAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_left_btn) {
            finish();
        }
    }
}
