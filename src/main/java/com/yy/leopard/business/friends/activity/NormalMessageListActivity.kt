/*
 * Displays the ordinary chat inbox. It takes the inbox list from FriendsModel, drops entries from
 * VIP users, admins, love masters and service accounts or with a non-zero chatFreeMode, and shows
 * the rest in a RecyclerView. initDataObserver creates the three view models. initEvents reads
 * them through null-safe calls, so its observers attach only if initDataObserver has already run.
 * Tapping a row opens the matching chat screen with request code 1001 and clears its unread count.
 * RefreshMessageInboxEvent posts from EventBus reload the inbox; the subscription is registered in
 * initViews and removed in onDestroy.
 */
package com.yy.leopard.business.friends.activity

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevo.engine.core.viewmodel.ViewModelFactory
import com.yy.leopard.R
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.app.Constant
import com.yy.leopard.base.BaseActivity
import com.yy.leopard.bizutils.ShareUtil
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.bizutils.UserUtil
import com.yy.leopard.business.data.model.RequestDistanceModel
import com.yy.leopard.business.friends.FriendsAdapter
import com.yy.leopard.business.friends.FriendsModel
import com.yy.leopard.business.friends.MessageInboxBean
import com.yy.leopard.business.friends.MessagesInboxDaoUtil
import com.yy.leopard.business.friends.RefreshMessageInboxEvent
import com.yy.leopard.business.msg.chat.ui.AdminChatActivity
import com.yy.leopard.business.msg.chat.ui.ChatActivity
import com.yy.leopard.business.msg.chat.ui.LoveMasterActivity
import com.yy.leopard.business.setting.model.SettingUserInfoModel
import com.yy.leopard.databinding.ActivityNormalMessageListBinding
import com.yy.leopard.socketio.utils.ChatUtils
import com.yy.leopard.widget.MarginLineItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.yy.util.util.CollectionUtils
/**
 * 普通聊天信息列表
 */
class NormalMessageListActivity : BaseActivity<ActivityNormalMessageListBinding>(), View.OnClickListener {
    private var mMessageModel: FriendsModel? = null
    private var mDistanceModel: RequestDistanceModel? = null
    private var mSettingUserInfoModel: SettingUserInfoModel? = null
    /**
     * The adapter is built from this same list instance, so the inbox observer refills it in place
     * instead of assigning a new list.
     */
    private var mData = mutableListOf<MessageInboxBean>()
    /**
     * Holds the latest unfiltered inbox, so the VIP-level observer also walks entries that are
     * hidden from mData.
     */
    private var mCurrentInboxBeans: List<MessageInboxBean>? = mutableListOf()
    private var mFriendsAdapter: FriendsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var selectId: Long = 0 //点击的item的id

    override fun getContentViewId(): Int {
        return R.layout.activity_normal_message_list
    }

    override fun initViews() {
        //注册消息订阅
        EventBus.getDefault().register(this)
        layoutManager = LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The divider thickness uses integer division, so if dp2px(1) returned 3 the line would be
        // 1 pixel thick.
        mBinding.recyclerView.addItemDecoration(MarginLineItemDecoration(UIUtils.dp2px(1) / 2, UIUtils.dp2px(80), Color.parseColor("#DEE1E7")));
        mFriendsAdapter = FriendsAdapter(mData, this)
        // An empty string is passed when no "LOCATION_NEAR_IDS" value has been saved.
        mFriendsAdapter!!.setLocationNearIds(ShareUtil.getString("LOCATION_NEAR_IDS", ""));
        mBinding.recyclerView.setAdapter(mFriendsAdapter);
    }

    override fun initEvents() {
        //设置获取的数据回调观察者
        val inboxs = mMessageModel?.inboxs
        inboxs?.observe(this, Observer { newData ->
            mCurrentInboxBeans = newData
            mData.clear()
            // An entry is kept only if every exclusion is false. For example, vipLevel 0 and
            // chatFreeMode 0 from an ordinary sender is shown, while vipLevel 2 is hidden.
            newData.forEach {
                if (!(
                                it.vipLevel > 0
                                        || (ChatUtils.isAdmin(it.fromUserId)
                                        || ChatUtils.isLoveMaster(it.fromUserId))
                                        || Constant.SERVICE_USER_IDS.contains(it.userId)
                                        || it.chatFreeMode != 0)
                ) {
                    mData.add(it)
                }
            }
            mFriendsAdapter?.notifyDataSetChanged()
            // The empty view is only managed for male users or when EMPTY_VIEW_SWITCH is 1.
            // Otherwise it is hidden on an empty list and left as it is when rows exist.
            if (CollectionUtils.isEmpty(mData)) {
                if (UserUtil.isMan() || 1 == Constant.EMPTY_VIEW_SWITCH)
                    mBinding.emptyView.visibility = View.VISIBLE
                else
                    mBinding.emptyView.visibility = View.GONE
            } else {
                if (UserUtil.isMan() || 1 == Constant.EMPTY_VIEW_SWITCH)
                    mBinding.emptyView.visibility = View.GONE
            }
        })
        val liveData = mDistanceModel?.distanceLiveData
        liveData?.observe(this, Observer {
            mFriendsAdapter?.notifyDataSetChanged()
        })
        // For each cached inbox entry found in vipLevelMap whose level is 0, that level is written
        // onto the bean and saved through MessagesInboxDaoUtil. Entries with a mapped level above
        // 0 are left untouched.
        mSettingUserInfoModel?.batchUserInfoLiveData?.observe(this, Observer {
            val vipLevelMap = it.vipLevelMap
            mCurrentInboxBeans!!.forEach { item ->
                vipLevelMap[item.userId]?.run {
                    if (vipLevel == 0) {
                        val messageInboxBean = item
                        messageInboxBean.vipLevel = vipLevel
                        MessagesInboxDaoUtil.update(messageInboxBean, null)
                    }
                }
            }
        })
        addClick(this, R.id.navi_left_btn)
        mFriendsAdapter?.setOnNewItemClickListener { adapter, view, position ->
            if (position >= mData.size || position < 0) {
                return@setOnNewItemClickListener
            }
            val messageInboxBean = mData[position]
            selectId = messageInboxBean._id
            // The first match wins. The admin check uses userId, but the love-master and
            // secondary-account checks use fromUserId; a secondary account only logs an event and
            // opens no screen.
            if (ChatUtils.isAdmin(messageInboxBean.userId)) {//是否管理员官方消息
                AdminChatActivity.openActivity(this, 1001, messageInboxBean);
            } else if (ChatUtils.isLoveMaster(messageInboxBean.fromUserId)) {//爱情专家
                LoveMasterActivity.openActivity(this, 1001, messageInboxBean)
            } else if (ChatUtils.isSecondaryUser(messageInboxBean.fromUserId)) {//副账户
                UmsAgentApiManager.onEvent("xqCardClickNotice")
            } else {//普通聊天类型
                ChatActivity.openActivity(this, 1001, messageInboxBean)
                if (Constant.SERVICE_USER_IDS.contains(messageInboxBean.userId)) {
                    UmsAgentApiManager.onEvent("xqYYSisterClick")
                }
            }
            //消除未读红点
            if (messageInboxBean.ureadCount > 0) {
                messageInboxBean.ureadCount = 0
                mMessageModel!!.updateUnReadCount(selectId)
            }
            mFriendsAdapter?.notifyItemChanged(position)
        }
    }

    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                R.id.navi_left_btn -> finish()
            }//左上角退出
        }
    }

    override fun initDataObserver() {
        mMessageModel = ViewModelFactory.get(this, FriendsModel::class.java)
        mDistanceModel = ViewModelFactory.get(this, RequestDistanceModel::class.java)
        mSettingUserInfoModel = ViewModelFactory.get(this, SettingUserInfoModel::class.java)
        // Requests the inbox once after the models are created; later reloads come only from
        // refreshListEvent.
        mMessageModel?.requestMsgInbox()
    }

    /**
     * 消息刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshListEvent(event: RefreshMessageInboxEvent) {
            // Skips the event if the model or binding has not been set up yet.
            if (mMessageModel == null || mBinding == null) return;
            // A positive delay posts the reload on the root view after that many milliseconds;
            // zero or a negative delay reloads at once.
            if (event.getDelayTime()>0){
                mBinding.getRoot().postDelayed(Runnable {
                    mMessageModel?.requestMsgInbox()
                } ,  event.getDelayTime());
            }else{
                mMessageModel?.requestMsgInbox() ;

            }



    }
    override fun onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so the destroyed activity stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
