/*
 * Shows a list of recommended users, passed in the intent as a serializable "bean", in a
 * three-column grid and sends a greeting request for the selected ones. Both launchers attach the
 * bean and record a show event, with argument 2 in generalIntent and 1 in openActivity;
 * generalIntent only builds an intent aimed at the given package. The adapter gets this activity
 * as its RecommendedSizeListener, and each callback enables a only when getUserIds returns ids.
 * Clicking a sends the comma-joined ids; when the model's LiveData answers, the returned chats are
 * stored as messages, a completeHelloEvent is posted and the screen closes.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.cose.response.RecommendedUserResponse;
import com.yy.leopard.business.msg.favor.completeHelloEvent;
import com.yy.leopard.business.space.adapter.RecommendedUserAdapter;
import com.yy.leopard.business.space.bean.NewUserRecommendSendBean;
import com.yy.leopard.business.space.inter.RecommendedSizeListener;
import com.yy.leopard.business.space.model.NewUserRecommendModel;
import com.yy.leopard.databinding.ActivityRecommendedUserBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能 新人推荐
 * @包名 com.yy.leopard.business.space.activity
 */
public class RecommendedUserActivity extends BaseActivity<ActivityRecommendedUserBinding> implements RecommendedSizeListener {

    public static Intent generalIntent(String packageName, RecommendedUserResponse bean) {
        UmsAgentApiManager.trackXqRecommendFemaleShow(2);
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(packageName, RecommendedUserActivity.class.getName());
        intent.setComponent(componentName);
        intent.putExtra("bean", bean);
        return intent;
    }

    public static void openActivity(Activity activity, RecommendedUserResponse bean) {
        UmsAgentApiManager.trackXqRecommendFemaleShow(1);
        Intent intent = new Intent(activity, RecommendedUserActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    private List<RecommendedUserResponse.SimpleUserInfoViewListBean> userList = new ArrayList<>();

    private RecommendedUserAdapter adapter;
    private NewUserRecommendModel newUserRecommendModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recommended_user;
    }

    /**
     * Joins the selected users' ids with commas and drops the trailing one: selected 12 and 34
     * give "12,34", and no selection gives an empty string. Each call also records the adapter's
     * total size, not the selected count.
     */
    public String getUserIds() {
        StringBuilder userIds = new StringBuilder();
        for (RecommendedUserResponse.SimpleUserInfoViewListBean data : adapter.getData()) {
            if (data.isSelect()) {
                userIds.append(data.getUserId()).append(",");
            }
        }
        String ids = userIds.length() == 0 ? "" : userIds.substring(0, userIds.length() - 1);
        UmsAgentApiManager.trackXqSayhiFemale(adapter.getData().size());
        return ids;
    }

    @Override
    public void initDataObserver() {
        newUserRecommendModel = ViewModelFactory.get(this, NewUserRecommendModel.class);
        newUserRecommendModel.getNewUserRecommendSendData().observe(this, new Observer<NewUserRecommendSendBean>() {
            /**
             * Called when the data is changed.
             *
             * @param sendBean The new data
             */
            @Override
            public void onChanged(@Nullable NewUserRecommendSendBean sendBean) {
                LoadingDialogUitl.closeProgressFragment();
                // Each returned chat is converted and inserted with a null second argument before
                // completeHelloEvent is posted and the screen finishes.
                List<Chat> chatList = sendBean.getListChat();
                for (Chat chat : chatList) {
                    MessageBeanDaoUtil.insertMessage(MessageChatHandler.toMessageBean(chat), null);
                }
                EventBus.getDefault().post(new completeHelloEvent());
                finish();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.b.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqClickRecommendClose();
                finish();
            }
        });

        mBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when UIUtils.isFastClick() returns true.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
                newUserRecommendModel.requestNewUserRecommendSendData(getUserIds());
                UmsAgentApiManager.trackXqClickRecommendBtn();
            }
        });
    }

    @Override
    public void initViews() {

        // Without a bean nothing is set up: no adapter is created and the grid stays empty.
        RecommendedUserResponse bean = (RecommendedUserResponse) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        userList.addAll(bean.getSimpleUserInfoViewList());
        adapter = new RecommendedUserAdapter(R.layout.item_recommended_user);
        adapter.addData(userList);
        adapter.setRecommendedSizeListener(this);
        mBinding.c.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.c.setAdapter(adapter);
    }

    /**
     * 根据是否有选中的用户更新按钮可用状态
     */
    @Override
    public void recommendedSizeListener() {
        // Goes through getUserIds, so each selection callback also records trackXqSayhiFemale.
        String userIds = getUserIds();
        if (userIds.length() == 0) {
            mBinding.a.setEnabled(false);
        } else {
            mBinding.a.setEnabled(true);
        }
    }
}
