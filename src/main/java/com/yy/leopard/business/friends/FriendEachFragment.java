/*
 * Shows the paged list of mutual follows and lets the user unfollow one after confirming.
 * requestData sends the current lastTime and pageNum cursor. The observer replaces data on page 1
 * or appends to it otherwise, then takes the next cursor from the reply while more pages exist.
 * Pull-to-refresh and becoming visible reset the cursor to page 1 with time 0, while load-more
 * reuses the stored cursor. Item taps open the user's space, and a confirmed unfollow removes the
 * bean from data once the server replies with status 0.
 */
package com.yy.leopard.business.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.response.EachFriendListResponse;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.adapter.FriendEachAdapter;
import com.yy.leopard.databinding.FragmentEachFriendListBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class FriendEachFragment extends BaseFragment<FragmentEachFriendListBinding> implements FriendEachAdapter.OnFollowListener {

    private FriendEachAdapter adapter;
    private FriendsModel model;
    private FollowedModel followedModel;
    /**
     * Paging cursor: page 1 with lastTime 0 asks for the first page, and later values come from
     * the server reply.
     */
    private int pageNum =1;
    private long lastTime = 0;
    /**
     * Handed to the adapter at construction, and each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<EachFriendListResponse.FriendListBean> data = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_each_friend_list;
    }

    private void requestData(){
        model.getEachFriendList(lastTime,pageNum);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, FriendsModel.class);
        followedModel = ViewModelFactory.get(this, FollowedModel.class);
        model.getEachFriendListLiveData().observe(this, new Observer<EachFriendListResponse>() {
            @Override
            public void onChanged(EachFriendListResponse eachFriendListResponse) {
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
                // Re-enabled on every reply, so load-more works again after a refresh or after the
                // end of a list.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // Page 1 replaces the rows so a refresh does not duplicate old entries; any later
                // page appends.
                if (pageNum == 1) {
                    data.clear();
                    data.addAll(eachFriendListResponse.getFriendList());
                } else {
                    data.addAll(eachFriendListResponse.getFriendList());
                }
                adapter.notifyDataSetChanged();
                if(CollectionUtils.isEmpty(data)){
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }else{
                    mBinding.emptyView.setVisibility(View.GONE);
                }
                // hasNext 0 ends paging. Otherwise the cursor advances only when this page had
                // rows, so an empty page with hasNext set repeats the same request on the next
                // load-more.
                if(eachFriendListResponse.getHasNext() == 0){
                    adapter.loadMoreEnd();
                }else {
                    if(!CollectionUtils.isEmpty(eachFriendListResponse.getFriendList())){
                        // The page number is taken from the reply rather than incremented here.
                        pageNum = eachFriendListResponse.getPageNum();
                        lastTime = eachFriendListResponse.getLastTime();
                    }
                }
            }
        });
        // The first page is requested as soon as the observer is attached.
        requestData();
    }

    @Override
    public void initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.refreshLayout.setRefreshing(true);
                // Resetting to page 1 makes the observer clear data before adding the reply.
                lastTime = 0;
                pageNum = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, mBinding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards only against an empty list; the position is then used directly as an
                // index into data.
                if (!CollectionUtils.isEmpty(data)) {
                    OtherSpaceActivity.openActivity(getActivity(), data.get(position).getUserId(), OtherSpaceActivity.SOURCE_OTHER_SPACE_FOLLOW);
                }
            }
        });
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FriendEachAdapter(data);
        adapter.setmListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        ImageView emptyImage = mBinding.emptyView.findViewById(R.id.iv_empty);
        TextView emptyTips = mBinding.emptyView.findViewById(R.id.tv_tips);
        emptyImage.setImageResource(R.mipmap.icon_gift_empty);
        emptyTips.setText("互相关注就成为好友啦～");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && model != null) {
            lastTime = 0;
            pageNum = 1;
            requestData();
        }
    }

    @Override
    public void onClickFollow(EachFriendListResponse.FriendListBean friendListBean) {
        // Ids that UserUtil.containsUserId accepts are refused with a toast, and no dialog is
        // shown.
        if (UserUtil.containsUserId(friendListBean.getUserId())) {
            ToolsUtil.showToast("官方账号不可取消关注");
            return;
        }
        ContentTwoButtonDialog dialog
                = ContentTwoButtonDialog
                .newInstance(ContentTwoButtonDialog.createBundle("确定","取消","确定不再关注此人"));
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                // The tracking call runs on confirm, before the server replies, so it fires even
                // if the unfollow later fails.
                UmsAgentApiManager.trackXqClickUnfollow("4",friendListBean.getUserId()+"");
                // The observer is tied to this fragment's lifecycle, so a reply arriving after the
                // fragment is destroyed is not delivered.
                followedModel.unFollow(friendListBean.getUserId(),2).observe(FriendEachFragment.this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse baseResponse) {
                        if(baseResponse.getStatus()==0){
                            // indexOf relies on the same bean instance still being in data; if a
                            // refresh replaced the list in the meantime it returns -1 and nothing
                            // is removed.
                            int index = data.indexOf(friendListBean);
                            if (index >= 0) {
                                data.remove(index);
                            }
                            adapter.notifyDataSetChanged();
                            if(CollectionUtils.isEmpty(data)){
                                mBinding.emptyView.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.emptyView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // The dialog closes at once; the list changes only when the reply arrives.
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager());
    }
}
