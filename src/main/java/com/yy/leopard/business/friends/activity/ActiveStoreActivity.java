/*
 * Shows a refreshable list of users who can be greeted, plus a label with the number of free chat
 * cards left. Each refresh observes the model's list LiveData. Its response updates the card label
 * and refills the adapter's list, and a positive card grant also opens a dialog whose dismissal
 * updates the label again. When the adapter reports a chat sent without VIP, the label is lowered
 * and a gift combo animation plays in an overlay created on first use. A main-thread EventBus
 * event forwards a user id to the adapter, and the activity is registered on the default bus from
 * initViews until onDestroy.
 */
package com.yy.leopard.business.friends.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.friends.adapter.ActiveStoreAdapter;
import com.yy.leopard.business.friends.dialog.GetChatCardDialog;
import com.yy.leopard.business.friends.model.ActiveStoreModel;
import com.yy.leopard.business.friends.response.ActiveStoryListResponse;
import com.yy.leopard.business.space.event.NoVipTalkEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityActiveStoreBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

import app.gift.combo.GiftComboAnimHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The swipe refresh listener and the initial data load both run through onRefresh.
 */
public class ActiveStoreActivity extends BaseActivity<ActivityActiveStoreBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private ActiveStoreModel mModel;

    /**
     * Passed to the adapter at construction and never reassigned, only cleared and refilled in
     * place before notifyDataSetChanged.
     */
    private List<CoseBean> mList;
    private ActiveStoreAdapter mAdapter;

    public static void openActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, ActiveStoreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_active_store;
    }

    @Override
    public void initViews() {
        // Matched by the unregister in onDestroy; noVipTalk receives events only while this
        // registration holds.
        EventBus.getDefault().register(this);

        // 空视图
        TextView mTvTips = mBinding.f.findViewById(R.id.tv_tips);
        mTvTips.setText("暂时没有可搭讪的小哥哥咯");

        mBinding.c.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new ActiveStoreAdapter(this, mList);
        mAdapter.setActiveStoreListener(new ActiveStoreAdapter.ActiveStoreListener() {
            @Override
            public void onNoVipTalk(Gift gift) {
                // Each free chat passes -1 to the label update before the gift animation plays.
                setCardCountText(-1);
                addGiftComboAnimHolder(gift);
            }
        });
        mBinding.c.setAdapter(mAdapter);
    }

    /**
     * Takes a signed value that mModel.getCard turns into the count shown in colour inside the
     * label. Callers pass -1 after a free chat, the negated grant before the grant dialog opens
     * and the positive grant when it closes, so a grant of 3 gives -3 and then 3. It reads mModel,
     * so it must not run before initDataObserver assigns it.
     */
    private void setCardCountText(int getChatCard) {
        int card = mModel.getCard(getChatCard);
        mBinding.e.setText(
                new SpanUtils()
                        .append("免费聊天卡剩余")
                        .append(String.valueOf(card)).setForegroundColor(Color.parseColor("#F7736E"))
                        .append("张").create()
        );
    }

    @Override
    public void initDataObserver() {
        // The model must exist before onRefresh and before any adapter callback reaches
        // setCardCountText.
        mModel = ViewModelFactory.get(this, ActiveStoreModel.class);
        // 请求数据
        onRefresh();
    }

    @Override
    public void initEvents() {
        mBinding.d.setOnRefreshListener(this);
        mBinding.b.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Each call fetches the model's list LiveData and observes it with this activity as
        // lifecycle owner, so delivery stops once the activity is destroyed.
        final LiveData<ActiveStoryListResponse> listResponseLiveData = mModel.list();
        listResponseLiveData.observe(this, new Observer<ActiveStoryListResponse>() {
            @Override
            public void onChanged(ActiveStoryListResponse response) {
                // refresh
                mBinding.d.setRefreshing(false);

                // A null response closes the activity instead of showing an empty list.
                if (response != null) {
                    // check card
                    int getChatCard = response.getGetChatCard();
                    // A positive grant updates the label with the negated count and opens the
                    // dialog; zero or a negative value passes 0.
                    if (getChatCard > 0) {
                        // 免费聊天卡
                        setCardCountText(-getChatCard);
                        showGetChatCardDialog(getChatCard);
                    } else {
                        setCardCountText(0);
                    }

                    // list
                    mList.clear();
                    // Because the list was cleared first, a refresh replaces the rows instead of
                    // appending to them; a null or empty user list leaves it empty.
                    if (CollectionUtils.isEmpty(response.getUsers())) {
                        // 空视图显示
                        mBinding.f.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.f.setVisibility(View.GONE);
                        mList.addAll(response.getUsers());
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Opens the grant dialog for the given count. When the dialog is dismissed for any reason, the
     * positive count is passed to setCardCountText, the counterpart of the negated value used
     * before it opened.
     */
    private void showGetChatCardDialog(final int getChatCard) {
        BaseDialog newInstance = GetChatCardDialog.newInstance(getChatCard);
        newInstance.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setCardCountText(getChatCard);
            }
        });
        newInstance.show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropping the reference after recycle means a later addGiftComboAnimHolder call would
        // build a new holder.
        if (null != mGiftComboAnimHolder) {
            mGiftComboAnimHolder.recycle();
            mGiftComboAnimHolder = null;
        }
    }

    private GiftComboAnimHolder mGiftComboAnimHolder;

    /**
     * Creates the holder on first use and adds its root view to a with -1 (MATCH_PARENT) for width
     * and height. Later calls reuse that view and only hand over the new gift.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (null == mGiftComboAnimHolder) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            View view = mGiftComboAnimHolder.getRootView();
            FrameLayout frameLayout = mBinding.a;
            frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        mGiftComboAnimHolder.setData(gift);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noVipTalk(NoVipTalkEvent event) {
        // instanceof is false for a null adapter, so this also skips the call when no adapter is
        // set; the numeric user id is converted to a string before being passed on.
        if (mBinding.c.getAdapter() instanceof ActiveStoreAdapter) {
            ActiveStoreAdapter adapter = (ActiveStoreAdapter) mBinding.c.getAdapter();
            adapter.noVipTalk(String.valueOf(event.getUserId()));
        }
    }

}
