/*
 * Shows a dialog-style screen that lists recommended users, received as a serialized response
 * under the "bean" extra, in a three-column grid. Whenever the selection changes, the adapter
 * calls back into recommendedSizeListener. That method rebuilds the comma-joined id string through
 * getUserIds and enables the start-chat button only when the string is non-empty. Pressing the
 * button sends the ids through NewUserRecommendModel. When the send result arrives, each returned
 * chat is stored as a local message and the screen leaves with a 400 ms decelerating transition.
 * Outside touches and the back key are ignored.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.cose.response.RecommendedUserResponse;
import com.yy.leopard.business.cose.utils.EasyTransition;
import com.yy.leopard.business.space.adapter.RecommendedUserAdapter;
import com.yy.leopard.business.space.bean.NewUserRecommendSendBean;
import com.yy.leopard.business.space.inter.RecommendedSizeListener;
import com.yy.leopard.business.space.model.NewUserRecommendModel;
import com.yy.leopard.databinding.ActivityUserDialogBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

public class RecommendedUserDialogActivity extends BaseActivity<ActivityUserDialogBinding> implements RecommendedSizeListener {

    /**
     * Holds the server list that seeds the adapter; getUserIds reads the selection state back from
     * the adapter's data, not from this list.
     */
    private List<RecommendedUserResponse.SimpleUserInfoViewListBean> userList = new ArrayList<>();
    private RecommendedUserAdapter adapter;

    private NewUserRecommendModel newUserRecommendModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_dialog;
    }


    /**
     * Both the close button and the send result leave through this method, so they use the same
     * 400 ms decelerating exit transition.
     */
    private void exitFinish() {
        EasyTransition.exit(RecommendedUserDialogActivity.this, 400L, new DecelerateInterpolator());
    }

    /**
     * The response must be Serializable for putExtra; initViews reads it back with
     * getSerializableExtra under the same "bean" key.
     */
    public static void openActivity(Activity activity, RecommendedUserResponse bean) {
        Intent intent = new Intent(activity, RecommendedUserDialogActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }


    /**
     * 选中人id拼接成String
     *
     * @return 选中人id ,分割
     */
    public String getUserIds() {
        // Each selected id is followed by a comma and the last comma is cut off. For example,
        // selected ids 12 and 34 build "12,34," and return "12,34"; no selection returns an empty
        // string.
        StringBuilder builder = new StringBuilder();
        List<RecommendedUserResponse.SimpleUserInfoViewListBean> data = adapter.getData();
        for (RecommendedUserResponse.SimpleUserInfoViewListBean datum : data) {
            if (datum.isSelect()) {
                builder.append(datum.getUserId()).append(",");
            }
        }
        String result = builder.length() == 0 ? "" : builder.substring(0, builder.length() - 1);
        // Reports the total number of listed users, not the selected count, and fires on every
        // call, including each selection change handled by recommendedSizeListener.
        UmsAgentApiManager.trackXqSayhiFemale(adapter.getData().size());
        return result;
    }

    @Override
    public void initDataObserver() {
        //发送消息成功
        newUserRecommendModel = ViewModelFactory.get(this, NewUserRecommendModel.class);
        newUserRecommendModel.getNewUserRecommendSendData().observe(this, new Observer<NewUserRecommendSendBean>() {
            @Override
            public void onChanged(@Nullable NewUserRecommendSendBean newUserRecommendSendBean) {
                LoadingDialogUitl.closeProgressFragment();
                // Each chat in the send result is converted and inserted as a local message before
                // the screen exits.
                for (Chat chat : newUserRecommendSendBean.getListChat()) {
                    MessageBeanDaoUtil.insertMessage(MessageChatHandler.toMessageBean(chat), null);
                }
                exitFinish();
            }
        });
    }


    @Override
    public void initEvents() {
        // The close button is shown from entry, so it gives a way out even though the back key
        // does not.
        mBinding.closeButton.setVisibility(View.VISIBLE);
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqClickNewRecommendationClose();
                exitFinish();
            }
        });
        mBinding.startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UIUtils.isFastClick()) return;
                newUserRecommendModel.requestNewUserRecommendSendData(getUserIds());
                UmsAgentApiManager.trackXqClickNewRecommendationBtn();
            }
        });
    }

    @Override
    public void initViews() {
        setInterceptMsgInfo("", "-888888");
        //设置 点击外部时 是否可取消
        setFinishOnTouchOutside(false);
        RecommendedUserResponse bean = (RecommendedUserResponse) getIntent().getSerializableExtra("bean");
        // Without the extra, no adapter is created and the grid stays empty.
        if (bean == null) return;
        userList.addAll(bean.getSimpleUserInfoViewList());
        adapter = new RecommendedUserAdapter(R.layout.item_recommended_user_dialog);
        adapter.addData(userList);
        adapter.setRecommendedSizeListener(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(adapter);
        UmsAgentApiManager.trackXqNewRecommendationExposure();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;   //返回键不能退出对话框
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void recommendedSizeListener() {
        //选中 控制 开聊  是否可点
        if (getUserIds().length() == 0) {
            mBinding.startChatButton.setEnabled(false);
        } else {
            mBinding.startChatButton.setEnabled(true);
        }

    }
}
