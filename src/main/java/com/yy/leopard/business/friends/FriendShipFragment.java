/*
 * Lists friendships page by page. A tapped friend opens a chat or that friend's space, or, when a
 * family id was passed in, receives a family invite. Paging uses lastUpdateTime: 0 asks for a
 * fresh first page and clears the adapter, and after each successful reply it becomes the
 * lastUpdateTime of the last row shown. Refresh and becoming visible reset the cursor, while
 * load-more reuses it. An invite reply closes the loading dialog, hands the returned chat list to
 * MessageChatHandler and opens the chat with the friend stored in friendShipView.
 */
package com.yy.leopard.business.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.friends.adapter.FriendShipAdapter;
import com.yy.leopard.business.friends.response.FriendListResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.FragmentFriendShipBinding;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.StringUtils;

import com.yy.util.util.CollectionUtils;

public class FriendShipFragment extends BaseFragment<FragmentFriendShipBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private FriendShipAdapter friendShipAdapter;
    public TextView tvTips;
    /**
     * Cursor for the next page: 0 requests from the start, otherwise it holds the last row's
     * update time.
     */
    private long lastUpdateTime=0;
    private FriendsModel friendsModel;
    private GroupChatModel groupChatModel;
    /**
     * Last tapped row. The invite observer reads it when the reply arrives, so a later tap before
     * that changes which chat opens.
     */
    private FriendListResponse.FriendShipView friendShipView;
    /**
     * Non-empty only when the fragment was created with a family id; it switches taps from
     * navigation to inviting.
     */
    private String faimiyId;
    public FriendShipFragment() {

    }

    /**
     * The family id travels in the arguments, so a fragment the system rebuilds (rotation,
     * process death) with the no-argument constructor still invites.
     */
    public FriendShipFragment(String fid) {
        Bundle args = new Bundle();
        args.putString("familyId", fid);
        setArguments(args);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_friend_ship;
    }

    private void requestFriendList() {
        friendsModel.getFriendShipList(lastUpdateTime);
    }

    @Override
    public void initDataObserver() {
        friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        groupChatModel = ViewModelFactory.get(this, GroupChatModel.class);
        friendsModel.getFriendListData().observe(this, new Observer<FriendListResponse>() {
            @Override
            public void onChanged(FriendListResponse friendListResponse) {
                // The refresh spinner stops on every reply, whether it succeeded or not.
                mBinding.refreshLayout.setRefreshing(false);
                // A non-zero status marks load-more as failed and leaves the rows and cursor as
                // they were.
                if (friendListResponse.getStatus() == 0) {
                    // A zero cursor means a refresh or first load, so old rows are dropped before
                    // the reply is added.
                    if(lastUpdateTime == 0){
                        friendShipAdapter.getData().clear();
                    }
                    friendShipAdapter.addData(friendListResponse.getShipViewList());
                    if(!friendShipAdapter.getData().isEmpty()){
                        // The cursor becomes the last row's time; for example rows with times 900,
                        // 800 and 750 give 750 for the next request.
                        lastUpdateTime = friendShipAdapter.getData().get(friendShipAdapter.getData().size()-1).getLastUpdateTime();
                    }
                    if(CollectionUtils.isEmpty(friendShipAdapter.getData())){
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        // The server's empty tip replaces the default text only when no rows
                        // remain.
                        tvTips.setText(friendListResponse.getEmptyTips());
                    }else{
                        mBinding.emptyView.setVisibility(View.GONE);
                    }
                    if(friendListResponse.getHasNext()==0){
                        friendShipAdapter.loadMoreEnd();
                    }else{
                        friendShipAdapter.loadMoreComplete();
                    }
                } else {
                    friendShipAdapter.loadMoreFail();
                }
            }
        });
        groupChatModel.getFamilyInviteData().observe(this, new Observer<FavorGradeSetScoreResponse>() {
            @Override
            public void onChanged(FavorGradeSetScoreResponse favorGradeSetScoreResponse) {
                // Closes the progress dialog that the item click opened before sending the invite.
                LoadingDialogUitl.closeProgressFragment();
                MessageChatHandler.handleChatList(favorGradeSetScoreResponse.getChatList());
                //跳到聊天页
                ChatActivity.openActivity(getActivity(), 0, friendShipView.getUserId(), friendShipView.getNickName(), friendShipView.getIconUrl());
            }
        });
        requestFriendList();
    }

    @Override
    public void initEvents() {
        friendShipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception while handling the tap, such as Long.parseLong on a non-numeric
                // user id, is printed and the tap is ignored.
                try {
                    friendShipView = friendShipAdapter.getData().get(position);
                    if (!StringUtils.isEmpty(faimiyId)) {
                        //加入家族邀请页面进来
                        LoadingDialogUitl.showProgressFragment(null, getActivity().getSupportFragmentManager(), true);
                        groupChatModel.familyInvite(faimiyId, friendShipView.getUserId());
                    } else {
                        //头像进入空间
                        if (view.getId() == R.id.iv_friend_icon) {
                            OtherSpaceActivity.openActivity(getActivity(), Long.parseLong(friendShipView.getUserId()), OtherSpaceActivity.SOURCE_FRIEND_SHIP);
                        } else {
                            //进入聊天
                            ChatActivity.openActivity(getActivity(), 0, friendShipView.getUserId(), friendShipView.getNickName(), friendShipView.getIconUrl());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        friendShipAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestFriendList();
            }
        }, mBinding.recyclerView);
    }

    @Override
    public void initViews() {
        // Arguments are absent when the no-argument constructor was used, which leaves the
        // fragment in plain friend-list mode.
        faimiyId = getArguments() == null ? null : getArguments().getString("familyId");
        mBinding.refreshLayout.setOnRefreshListener(this);
        friendShipAdapter = new FriendShipAdapter(R.layout.layout_item_friend_ship);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(friendShipAdapter);
        ImageView emptyImage = mBinding.emptyView.findViewById(R.id.iv_empty);
        tvTips = mBinding.emptyView.findViewById(R.id.tv_tips);
        emptyImage.setImageResource(R.mipmap.icon_gift_empty);
        tvTips.setText("快去聊天，遇见亲密的Ta～");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && friendsModel != null) {
            lastUpdateTime = 0;
            requestFriendList();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next reply clear the adapter before adding rows.
        lastUpdateTime=0;
        requestFriendList();
    }
}
