/*
 * Shows a paged, pull-to-refresh list of users from FavorGetModel under a header built from counts
 * that FriendsModel supplies. initDataObserver registers the observers and then starts the first
 * page and the count request. Each page goes through updateData, which either replaces or appends
 * rows depending on the lastDataTime cursor. The header is rebuilt from the shared fields
 * noDealNum, historyDeal and accessTime whenever the count arrives or the ask-photo request
 * answers. Closing the screen posts RefreshFavorCountEvent on EventBus so that subscribers can
 * reload their counts.
 */
package com.yy.leopard.business.msg.favor.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.response.GradeDetailResponse;
import com.yy.leopard.business.msg.favor.FavorGetBean;
import com.yy.leopard.business.msg.favor.FavorGetModel;
import com.yy.leopard.business.msg.favor.RefreshFavorCountEvent;
import com.yy.leopard.business.msg.favor.adapter.FavorGetAdapter;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.ActivitySeeFavorBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.StringUtils;

import com.yy.util.util.CollectionUtils;

/**
 * The activity is its own pull-to-refresh listener and its own adapter listener, so row head taps
 * come back through onClickHead.
 */
public class FavorModelActivity extends BaseActivity<ActivitySeeFavorBinding> implements SwipeRefreshLayout.OnRefreshListener, FavorGetAdapter.OnFavorGetListener {

    private FavorGetAdapter adapter;
    private FavorGetModel model;
    /**
     * Paging cursor: 0 means the next response replaces the list, and any other value is the
     * createTime of the last row loaded so far.
     */
    private long lastDataTime = 0;
    private FriendsModel friendsModel;
    /**
     * noDealNum, historyDeal and accessTime hold the header state: they are filled by
     * requestFavorCount and rewritten after a successful ask-photo request.
     */
    private int noDealNum;
    private String historyDeal;
    private long accessTime;

    /**
     * Targets this class by component name inside the given package rather than by a Context, so a
     * caller with only a package name can build the launch intent.
     */
    public static Intent generalIntent(String packageName) {
        Intent mIntent = new Intent();
        ComponentName mComponentName = new ComponentName(packageName, FavorModelActivity.class.getName());
        mIntent.setComponent(mComponentName);
        return mIntent;
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_see_favor;
    }


    @Override
    public void initDataObserver() {
        // Both models must exist before onRefresh runs, because onRefresh does nothing while model
        // is still null.
        model = ViewModelFactory.get(this, FavorGetModel.class);
        friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        model.getmFavorMyData().observe(this, new Observer<FavorGetBean>() {
            @Override
            public void onChanged(@Nullable FavorGetBean getBean) {
                updateData(getBean);
            }
        });
        // On an error only the refresh spinner is cleared, and the list and the cursor stay as
        // they were.
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Observers are registered first so that the first page and the count are delivered to
        // them.
        onRefresh();
        requestFavorCount();
    }

    private void requestData() {
        mBinding.tvEmpty.setText("你还没有打过分，快去打分吧~");
        // The same call serves both refresh and load-more, and lastDataTime alone decides which
        // page is fetched.
        model.requestFavorMyData(lastDataTime, pageSize);
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private static final int pageSize = 30;

    @Override
    public void initViews() {
        setInterceptMsgInfo("", "-10004");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new FavorGetAdapter();
        adapter.setmListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.ivEmpty.setImageResource(R.mipmap.icon_gift_empty);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Load-more reuses requestData, which continues from the cursor that updateData last
        // advanced.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, mBinding.recyclerView);
        // The first header is built while noDealNum is 0 and historyDeal is null, so it shows the
        // empty state until requestFavorCount replaces it.
        adapter.addHeaderView(getHeaderView());
    }

    // Header state: nothing yet, pending likes that can be asked for a photo, or already-invited history
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.layout_secret_like, null);
        ImageView icon_secret = headerView.findViewById(R.id.icon_secret);
        TextView tv_number = headerView.findViewById(R.id.tv_number);
        TextView tv_content = headerView.findViewById(R.id.tv_content);

        final TextView tv_prompt = headerView.findViewById(R.id.tv_prompt);
        final TextView tv_prompt_history = headerView.findViewById(R.id.tv_prompt_history);

        RelativeLayout layout_ask_photo = headerView.findViewById(R.id.layout_ask_photo);

        Button btn_ask_photo = headerView.findViewById(R.id.btn_ask_photo);

        final TextView tv_favor_red = headerView.findViewById(R.id.tv_favor_red);

        if (noDealNum == 0 && StringUtils.isEmpty(historyDeal)) {
            icon_secret.setImageResource(R.mipmap.icon_secret_history_like);
            tv_number.setText("");
            tv_content.setText("目前还没有收获偷偷喜欢哦");
            tv_prompt.setText(UserUtil.isMan()?"偷偷喜欢是为你打了高分但没有头像的女生":"偷偷喜欢是为你打了高分但没有头像的男生");
        } else if (noDealNum > 0) {
            icon_secret.setImageResource(R.mipmap.icon_secret_like);
            layout_ask_photo.setVisibility(View.VISIBLE);
            // Values above 99 keep the real number and add a plus sign, so 150 shows as "150+" and
            // 99 shows as "99".
            if(noDealNum>99){
                tv_number.setText(String.valueOf(noDealNum) + "+");
            }else{
                tv_number.setText(String.valueOf(noDealNum));
            }
            tv_content.setText(UserUtil.isMan() ? "个神秘女生偷偷喜欢你" : "个神秘男生偷偷喜欢你");
            tv_prompt.setText(UserUtil.isMan() ? "她们还没有头像，快邀请她们上传吧" : "他们还没有头像，快邀请他们上传吧");
            // Inside this branch noDealNum is always above 0, so the red marker is always shown
            // here.
            tv_favor_red.setVisibility(noDealNum>0?View.VISIBLE:View.GONE);

            btn_ask_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!UIUtils.isFastClick()){
                        return;
                    }
                    UmsAgentApiManager.trackXqAskIconButtonClick();
                    // Whatever the response holds, the pending count moves into historyDeal and
                    // noDealNum is reset, so the rebuilt header falls into the history branch: 5
                    // pending becomes historyDeal "5" with noDealNum 0.
                    model.requestAskPhotoData(accessTime).observe(FavorModelActivity.this, new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(@Nullable BaseResponse response) {
                            if(noDealNum>99) {
                                historyDeal = String.valueOf(noDealNum) + "+";
                            }else{
                                historyDeal = String.valueOf(noDealNum);
                            }
                            noDealNum  = 0;
                            adapter.setHeaderView(getHeaderView());
                        }
                    });
                }
            });

            // The show event is tracked every time the header is built in the pending state,
            // including each rebuild.
            UmsAgentApiManager.trackXqAskIconButtonShow();

        } else if (noDealNum == 0 && !StringUtils.isEmpty(historyDeal)) {
            icon_secret.setImageResource(R.mipmap.icon_secret_history_like);
            tv_number.setText(historyDeal);
            tv_content.setText(UserUtil.isMan() ? "个神秘女生偷偷喜欢你" : "个神秘男生偷偷喜欢你");
            tv_prompt.setText(UserUtil.isMan()?"偷偷喜欢是为你打了高分但没有头像的女生":"偷偷喜欢是为你打了高分但没有头像的男生");
            tv_prompt_history.setVisibility(View.VISIBLE);
            tv_prompt_history.setText(UserUtil.isMan() ? "已邀请上传头像，女生上传后马上通知你哦" : "已邀请上传头像，男生上传后马上通知你哦");
        }
        return headerView;
    }

    /**
     * Called for every successful page, whether it came from a refresh or from load-more.
     */
    private void updateData(@Nullable FavorGetBean getBean) {
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        // Load-more was turned off by onRefresh, and it is turned on again here once data has
        // arrived.
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        // A zero cursor marks a fresh load, so the list is replaced instead of extended.
        if (lastDataTime == 0) {
            adapter.setNewData(getBean.getUserList());
        } else {
            adapter.addData(getBean.getUserList());
        }
        // When hasNext is 0, paging stops. Otherwise the cursor moves to the createTime of the
        // last row: if the rows end with createTime 40, the next request passes 40.
        if ((getBean.getHasNext() == 0)) {
            adapter.loadMoreEnd();
        } else {
            if (!CollectionUtils.isEmpty(getBean.getUserList())) {
                // An empty page with hasNext set leaves the cursor unchanged.
                lastDataTime = getBean.getUserList().get(getBean.getUserList().size() - 1).getCreateTime();
            }
        }
        // The empty layout depends only on the adapter's data rows, so the header view does not
        // count toward it.
        mBinding.layoutEmpty.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickHead(FavorGetBean.UserListBean userListBean) {
        // Opens the tapped user's space with the favor source tag.
        OtherSpaceActivity.openActivity(this, userListBean.getUserId(), OtherSpaceActivity.SOURCE_FAVOR);
        Constant.pageSource = "5-1";
    }

    @Override
    public void onDestroy() {
        // The event is posted before the base teardown, on every destroy of this screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshFavorCountEvent());
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Skipped until initDataObserver has created the model.
        if (model != null) {
            lastDataTime = 0;
            // Load-more stays disabled during a refresh so it cannot fire while the cursor has
            // just been reset to 0.
            adapter.setEnableLoadMore(false);
            requestData();
        }
    }

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FavorModelActivity.class));
    }

    public void requestFavorCount() {
        friendsModel.requestFavorCount().observe(this, new Observer<GradeDetailResponse>() {
            @Override
            public void onChanged(@Nullable GradeDetailResponse gradeDetailResponse) {
                // All three header fields are copied before the header is rebuilt, because
                // getHeaderView reads only these fields.
                noDealNum = gradeDetailResponse.getNoDealNum();
                historyDeal = gradeDetailResponse.getHistoryDeal();
                accessTime = gradeDetailResponse.getAccessTime();
                adapter.setHeaderView(getHeaderView());
            }
        });

    }
}
