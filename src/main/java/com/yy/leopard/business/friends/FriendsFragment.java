/*
 * Inflates the message layout into the binding root, lists conversations from FriendsModel's
 * LiveData, and opens the matching chat screen on a tap. mData is the one list given to the
 * adapter and read by the click handler, so each LiveData update clears and refills it in place.
 * Reloads come from three paths: the first load in initDataObserver, a return from any chat opened
 * with REQUEST_CODE_CHAT, and RefreshMessageInboxEvent on the EventBus. The bus registration
 * starts in initEvents and ends in onDestroyView.
 */
package com.yy.leopard.business.friends;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.friends.activity.BeckoningListActivity;
import com.yy.leopard.business.friends.activity.FriendShipActivity;
import com.yy.leopard.business.friends.activity.LikeMeActivity;
import com.yy.leopard.business.msg.chat.ui.AdminChatActivity;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.chat.ui.LoveMasterActivity;
import com.yy.leopard.business.msg.follow.ui.FollowActivity;
import com.yy.leopard.databinding.FFriendBinding;
import com.yy.leopard.socketio.utils.ChatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the main screen: shortcuts to likes, heart-beats, follows and friends, then
 * every stored conversation, newest first. Tapping one opens the administrator's notices, the love
 * master's page or the chat, and clears its unread count. Reloads when a conversation changes.
 */
public class FriendsFragment extends BaseFragment<FFriendBinding> implements View.OnClickListener {

    /**
     * Request code of every chat screen opened here; its result triggers a reload whatever the
     * result code.
     */
    public static final int REQUEST_CODE_CHAT = 1001;

    private final List<MessageInboxBean> mData = new ArrayList<>();
    private FriendsModel mModel;
    private FriendsAdapter mAdapter;
    private View mContent;
    private TextView mEmptyView;

    @Override
    public int getContentViewId() {
        return R.layout.f_friend;
    }

    @Override
    public void initViews() {
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // Inflated with attachToRoot false and then added by hand, so mContent is the inflated
        // layout itself, which holds the shortcuts, empty view and list.
        mContent = LayoutInflater.from(mActivity).inflate(R.layout.layout_friends_message, root, false);
        root.addView(mContent);
        mEmptyView = mContent.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = mContent.findViewById(R.id.recycler_inbox);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FriendsAdapter(mData, mActivity);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvents() {
        EventBus.getDefault().register(this);
        // The four shortcuts share this fragment as listener and are told apart by id in onClick.
        for (int id : new int[]{R.id.tv_like_me, R.id.tv_beckoning, R.id.tv_follow, R.id.tv_friend_ship}) {
            mContent.findViewById(id).setOnClickListener(this);
        }
        mAdapter.setOnNewItemClickListener(new FriendsAdapter.OnNewItemClickListener() {
            @Override
            public void onNewItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position that no longer fits mData, such as a tap arriving
                // after a reload shortened the list.
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                MessageInboxBean inbox = mData.get(position);
                // Order matters: the administrator check on userId wins over the love-master check
                // on fromUserId, and everything else opens the normal chat.
                if (ChatUtils.isAdmin(inbox.getUserId())) {
                    AdminChatActivity.openActivity(FriendsFragment.this, REQUEST_CODE_CHAT, inbox);
                } else if (ChatUtils.isLoveMaster(inbox.getFromUserId())) {
                    LoveMasterActivity.openActivity(FriendsFragment.this, REQUEST_CODE_CHAT, inbox);
                } else {
                    ChatActivity.openActivity(mActivity, REQUEST_CODE_CHAT, inbox);
                }
                // Cleared only when there is a count. The bean in mData is zeroed for the badge,
                // and the model zeroes and stores its own bean matched by row id.
                // notifyItemChanged then rebinds just this row. This needs mModel, which is
                // assigned in initDataObserver.
                if (inbox.getUreadCount() > 0) {
                    inbox.setUreadCount(0);
                    mModel.updateUnReadCount(inbox.get_id());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, FriendsModel.class);
        mModel.getInboxs().observe(this, new Observer<List<MessageInboxBean>>() {
            @Override
            public void onChanged(List<MessageInboxBean> inboxes) {
                // Clears first so a null list empties the screen, then shows the empty text when
                // no conversation remains.
                mData.clear();
                if (inboxes != null) {
                    mData.addAll(inboxes);
                }
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // The first load; its result arrives through the observer registered just above.
        mModel.requestMsgInbox();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_like_me) {
            LikeMeActivity.openActivity(this);
        } else if (id == R.id.tv_beckoning) {
            BeckoningListActivity.openActivity(mActivity);
        } else if (id == R.id.tv_follow) {
            FollowActivity.openActivity(mActivity, FollowActivity.TYPE_FOLLOWE, FollowActivity.SOURCE_MSG);
        } else if (id == R.id.tv_friend_ship) {
            FriendShipActivity.Companion.openActivity(mActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mModel is null until initDataObserver runs, so a result arriving before that is ignored.
        if (requestCode == REQUEST_CODE_CHAT && mModel != null) {
            mModel.requestMsgInbox();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageInbox(RefreshMessageInboxEvent event) {
        if (mModel == null) {
            return;
        }
        // A positive delay postpones the reload on the content view by that many milliseconds;
        // zero or less reloads at once.
        if (event.getDelayTime() > 0) {
            mContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mModel.requestMsgInbox();
                }
            }, event.getDelayTime());
        } else {
            mModel.requestMsgInbox();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initEvents, so events stop reaching the fragment once
        // its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
