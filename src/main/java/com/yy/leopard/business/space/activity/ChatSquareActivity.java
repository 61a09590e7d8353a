/*
 * Shows a paged list of public chat rooms with pull-to-refresh and load-more. pageNum drives
 * paging: requestData sends it to GroupChatModel, and an empty value asks for the first page. The
 * observer replaces the list for a first page or appends to it for later ones, then stores the
 * response's page number for the next load. Refresh resets pageNum to empty, and initEvents issues
 * the first request. Tapping a room either opens it or, when the room is marked full, shows a
 * one-button notice.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.space.adapter.ChatSquareAdapter;
import com.yy.leopard.business.space.bean.ChatRoomListBean;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.ActivityChatSquareBinding;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 聊天广场
 */
public class ChatSquareActivity extends BaseActivity<ActivityChatSquareBinding> {

    /**
     * Shared with ChatSquareAdapter; changed in place and followed by notifyDataSetChanged.
     */
    private List<ChatRoomListBean.ChatRoom> data = new ArrayList<>();
    private ChatSquareAdapter adapter;

    /**
     * Empty means the next response is treated as a first page; otherwise holds the page number
     * taken from the last response.
     */
    private String pageNum = "";
    private GroupChatModel model;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_square;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, GroupChatModel.class);
        model.getChatRoomListData().observe(this, new Observer<ChatRoomListBean>() {
            @Override
            public void onChanged(ChatRoomListBean chatRoomListBean) {
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                // Clears the adapter's loading state so the next scroll to the bottom can request
                // another page.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // An empty pageNum marks a first load or refresh, so old rows are dropped; a
                // load-more response is appended instead.
                if (FileUtil.isEmpty(pageNum)) {
                    data.clear();
                    data.addAll(chatRoomListBean.getList());
                } else {
                    data.addAll(chatRoomListBean.getList());
                }
                adapter.notifyDataSetChanged();
                // A hasNext of 0 ends load-more and leaves pageNum unchanged. Otherwise the
                // response's page number is kept only when rows came back, so an empty page with
                // hasNext still set repeats the same request on the next load-more.
                if (chatRoomListBean.getHasNext() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    if (!CollectionUtils.isEmpty(chatRoomListBean.getList())) {
                        pageNum = chatRoomListBean.getPageNum();
                    }
                }

            }
        });
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatSquareAdapter(data);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void requestData() {
        model.chatRoomList(pageNum);
    }


    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeRefreshLayout.setRefreshing(true);
                // Resetting before the request makes the observer treat the reply as a first page
                // and clear the list.
                pageNum = "";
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
                // Guards against a tap arriving while the list is empty.
                if (!CollectionUtils.isEmpty(data)) {
                    ChatRoomListBean.ChatRoom chatRoomModel = data.get(position);
                    // A num of -1 marks a full room; the click is tracked in both cases.
                    if (chatRoomModel.getNum() == -1) {
                        showMaxNumberDialog();
                    } else {
                        ChatRoomActivity.openActivity(ChatSquareActivity.this, chatRoomModel.getChatRoomId(), 1);
                    }
                    UmsAgentApiManager.trackXqPublicRoomListClick(chatRoomModel.getChatRoomId(), chatRoomModel.getName());
                }
            }
        });
        // Initial load, sent while pageNum is still empty.
        requestData();
    }

    /**
     * 房间已满提示
     */
    private void showMaxNumberDialog() {
        ContentOneButtonDialog oneButtonDialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog
                .createBundle("温馨提示", "知道了", "该房间人数已满，请选择其他房间"));
        // Both buttons only dismiss; the cancel button is hidden below, so only confirm shows.
        oneButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {
                dialog.dismiss();
            }
        });
        oneButtonDialog.setContentGravity(Gravity.CENTER);
        oneButtonDialog.setCancelBtnVisible(false);
        oneButtonDialog.show(getSupportFragmentManager());
    }


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ChatSquareActivity.class);
        context.startActivity(intent);
    }
}
