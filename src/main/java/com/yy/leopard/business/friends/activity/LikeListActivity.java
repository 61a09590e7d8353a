/*
 * Lists the users returned by BeckoningDatabase.queryAll and lets the user send a like to one of
 * them. A like whose response has status 0 hands the returned chat messages to MessageChatHandler
 * and opens a chat with that user; any other status shows the server's toast. Pull to refresh
 * reloads the whole list from the database, and load more is off. currentUser holds the last
 * clicked user, so the chat always opens for the most recent click.
 */
package com.yy.leopard.business.friends.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.adapter.LikeListAdapter;
import com.yy.leopard.business.gift.model.BeckoningModel;
import com.yy.leopard.business.gift.response.ChatAudiolineSendGiftResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.databinding.ALikeListBinding;
import com.yy.leopard.db.utils.BeckoningDatabase;
import com.yy.leopard.entities.BeckoningUser;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.ArrayList;
import java.util.List;

public class LikeListActivity extends BaseActivity<ALikeListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public LikeListAdapter mAdapter = null;
    /**
     * Shared with mAdapter and refilled in place by getAllUsers.
     */
    private ArrayList<BeckoningUser> mData = new ArrayList<BeckoningUser>();
    private BeckoningModel mModel;
    /**
     * Set in onClickFavorite just before the like request; the like observer reads it to open the
     * chat.
     */
    private BeckoningUser currentUser;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, LikeListActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.a_like_list;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        mModel = ViewModelFactory.get(this, BeckoningModel.class);
        mModel.getBeckOnLikeData().observe(this, new Observer<ChatAudiolineSendGiftResponse>() {
            @Override
            public void onChanged(ChatAudiolineSendGiftResponse response) {
                // Status 0 means the like succeeded: the messages are handled first, then the chat
                // opens for currentUser.
                if (response.getStatus() == 0) {
                    MessageChatHandler.handleChatList(response.getChatList());
                    ChatActivity.openActivity(mActivity, 0, currentUser.getUserId() + "",
                            currentUser.getNickName(), currentUser.getUserIcon(), 6);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.navigationBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);

        mAdapter = new LikeListAdapter(this, R.layout.item_like_list, mData);
        mAdapter.setListener(new LikeListAdapter.Listener() {
            @Override
            public void onClickFavorite(BeckoningUser user) {
                currentUser = user;
                mModel.toFavorite(user.getUserId(), 1);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // The whole list comes from one database query, so there is no paging.
        mAdapter.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);

        getAllUsers();
    }

    @Override
    public void onRefresh() {
        getAllUsers();
    }


    /**
     * Queries every stored user asynchronously; the callback stops the refresh spinner only if it
     * is running (it is not on first load), then replaces the list contents.
     */
    private void getAllUsers() {
        BeckoningDatabase.queryAll(new ResultCallBack<List<BeckoningUser>>() {
            @Override
            public void result(List<BeckoningUser> beckoningUserList) {
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
                mData.clear();
                mData.addAll(beckoningUserList);
                mAdapter.notifyDataSetChanged();
            }
        });

    }
}
