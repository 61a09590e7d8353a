/*
 * Shows the users who visited the current user's profile. VisitorModel loads them and
 * VisitorAdapter draws them from the shared list mData, which is changed in place and then
 * refreshed. When the server sends a shadeStatus that is smaller than the list size, the list is
 * reversed. After the next layout pass an overlay is placed below the first shadeStatus rows and
 * vertical scrolling is locked, until an avatar upload returns RESULT_OK. For male users,
 * recommended users are appended after a header row. initEvents relies on mModel from
 * initDataObserver and on mAdapter from initViews already being set.
 */
package com.yy.leopard.business.space.activity

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevo.engine.core.adapter.BaseQuickAdapter
import com.renmevo.engine.core.viewmodel.ViewModelFactory
import com.yy.leopard.R
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.app.Constant
import com.yy.leopard.base.BaseActivity
import com.yy.leopard.bizutils.ShareUtil
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.bizutils.UserUtil
import com.yy.leopard.business.data.SystemUserLocProvider
import com.yy.leopard.business.data.model.RequestDistanceModel
import com.yy.leopard.business.msg.chat.ui.ChatActivity
import com.yy.leopard.business.setting.SettingUploadHeadActivity
import com.yy.leopard.business.setting.bean.UpdateFriendEvent
import com.yy.leopard.business.space.OtherSpaceActivity
import com.yy.leopard.business.space.adapter.VisitorAdapter
import com.yy.leopard.business.space.model.OtherSpaceModel
import com.yy.leopard.business.space.model.VisitorModel
import com.yy.leopard.comutils.TimeSyncUtil
import com.yy.leopard.databinding.ActivityVisitorBinding
import com.yy.leopard.entities.Visitor
import com.yy.leopard.http.model.BaseResponse
import org.greenrobot.eventbus.EventBus
import com.yy.util.util.CollectionUtils
class VisitorActivity : BaseActivity<ActivityVisitorBinding>(), View.OnClickListener,ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set by judgeAction and read by gotoChatActivity once the chat button status for this user
     * arrives.
     */
    var clickedVisitor: Visitor? = null
    var mAdapter: VisitorAdapter? = null
    /**
     * Number of returned rows minus the server's userCount; it fills the tip text, and 0 is shown
     * as an empty string.
     */
    var localCount:Int = 0
    var mModel: VisitorModel? = null
    lateinit var mSpaceModel: OtherSpaceModel
    lateinit var mDistanceModel: RequestDistanceModel
    /**
     * Count of rows left above the overlay; resetLastLookTime also uses it as a 1-based index into
     * mData.
     */
    var shadeStatus = 0
    var mData: ArrayList<Visitor> = ArrayList()
    /**
     * Server format string kept until onGlobalLayout can pass it to showLayer.
     */
    var describle = ""

    companion object{
        fun openActivity(context: Context?) {
            // A null context throws here because of the non-null assertion.
            context!!.startActivity(Intent(context, VisitorActivity::class.java))
        }
        /**
         * Builds an explicit intent by component name, so the caller chooses which package hosts
         * this activity.
         */
        fun generalIntent(packageName: String): Intent {
            val intent = Intent()
            intent.component = ComponentName(packageName, VisitorActivity::class.java.name)
            return intent
        }
    }


    /**
     * Created with the activity as its context; its scrollVertically flag is the switch that locks
     * the list while the overlay is shown.
     */
    var linearLayoutManager = MyLinearLayoutManager(this)


    /**
     * 添加推荐数据
     */
    private fun addRecommendUser(list: List<Visitor>) {
        // An empty list adds nothing and skips tracking; otherwise one header row (itemType 1)
        // comes first, then the recommendations retagged as itemType 2.
        if (CollectionUtils.isEmpty(list)) return
        val item = Visitor()
        item.signature = ("推荐小姐姐")
        item.itemType = 1
        for (recommend in list) {
            recommend.itemType = 2
        }
        mData.add(item)
        mData.addAll(list)
        UmsAgentApiManager.trackXqVisitorRecomPopUp()
    }

    override fun initEvents() {
        addClick(this, R.id.tv_upload_avatar, R.id.layer_intercept_avatar)
        mModel!!.getVisitorData()
        mAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            Constant.fromPage = "4-1"
            view.id
            // Rows whose userId is -10000 ignore taps.
            if (mData[position].userId == -10000L) return@setOnItemClickListener
            OtherSpaceActivity.openActivity(
                this,
                mData[position].userId,
                OtherSpaceActivity.SOURCE_VISITOR_LIST
            )
            if (!TextUtils.isEmpty(mData[position].reLabel)) {
                UmsAgentApiManager.trackXqVisitorRecomTagPopClick(
                    mData[position].userId.toString(),
                    mData[position].reLabel
                )
            }
        }
        // Nothing more is fetched here; loading ends at once, passing true when mData holds 6 rows
        // or fewer.
        mAdapter!!.setOnLoadMoreListener({
            if (mData.size > 6){
                mAdapter!!.loadMoreEnd()
            }else{
                mAdapter!!.loadMoreEnd(true)
            }
        }, mBinding.recyclerView)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_visitor
    }

    override fun initViews() {
        // Marks the visitor list as seen at server time, both in memory and in preferences.
        val time = TimeSyncUtil.getServerTime()
        Constant.lastVisitorTime = time
        ShareUtil.putLong("LAST_VISITOR_TIME", time)
        setInterceptMsgInfo("", "-10005")


        // The adapter wraps mData itself, so in-place edits only appear after
        // notifyDataSetChanged.
        mAdapter = VisitorAdapter(mData)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = mAdapter
        mBinding.titleBar.setLeftClickListener { finish() }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // Request code 1000 is the one onActivityResult matches to remove the overlay.
            R.id.tv_upload_avatar -> SettingUploadHeadActivity.openActivity(this, SettingUploadHeadActivity.RECENT_VISITOR, 1000)
            else -> {
            }
        }
    }

    private fun canScrollVertically(scrollVertically: Boolean) {
        linearLayoutManager.scrollVertically = scrollVertically
    }

    override fun initDataObserver() {
        mModel = ViewModelFactory.get(this, VisitorModel::class.java)
        mSpaceModel = ViewModelFactory.get(this, OtherSpaceModel::class.java)
        mDistanceModel = ViewModelFactory.get(this, RequestDistanceModel::class.java)
        // A distance result only triggers a full adapter refresh.
        mDistanceModel.distanceLiveData.observe(this) { baseResponse: BaseResponse? -> mAdapter!!.notifyDataSetChanged() }
        mModel!!.mVisitorData!!.observe(this) {
                it->
            if (it.accessUserList.isEmpty()) {
                // Non-VIP men get an itemType 3 row followed by recommendations instead of the
                // empty view.
                if (UserUtil.isMan() && !UserUtil.isVip()) {
                    mBinding.emptyView.visibility = View.GONE
                    mData.clear()
                    val item = Visitor()
                    item.itemType = 3
                    mData?.add(item)
                    val list = it.recommendUserList
                    addRecommendUser(list)
                    mAdapter!!.notifyDataSetChanged()
                }else{
                    mBinding.emptyView.visibility = View.VISIBLE
                }

            } else {
               val mdata: List<Visitor> = it.accessUserList
                var isReverseData = false
                mBinding.emptyView.visibility = View.GONE
                // Example: 20 rows returned with userCount 15 gives localCount 5.
                localCount = mdata.size - it.userCount
                mData?.clear()
                mData?.addAll(mdata!!)
                this.shadeStatus = it.shadeStatus
                // Example: shadeStatus 3 with 10 rows reverses the list; shadeStatus 0, or a list
                // of 3 rows or fewer, keeps server order.
                if (it.shadeStatus > 0 && mdata!!.size > it.shadeStatus) {//需要遮盖
                    mData.reverse()
                    isReverseData = true
                }
                if (UserUtil.isMan()) {
                    val list = it.recommendUserList
                    addRecommendUser(list)
                }
                mAdapter!!.notifyDataSetChanged()
                if (isReverseData) {
                    describle = it.describe
                    // The overlay needs a rendered row height, so it waits for layout;
                    // onGlobalLayout removes the listener, so this runs once per observed
                    // response.
                    mBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this)
                }
                if (SystemUserLocProvider.getInstance().isShowDistance("0")) {
                    // Each visitor triggers its own request, holding its id only when no cached
                    // location exists, and an empty list otherwise.
                    for (visitor in mData) {
                        val userId = visitor?.userId.toString()
                        val userLocationInfo = SystemUserLocProvider.getInstance()
                            .getUserLocationInfo(userId)
                        val list = java.util.ArrayList<String>()
                        if (userLocationInfo == null) {
                            list.add(userId)
                        }
                        mDistanceModel.getUsersDistance(list)
                    }
                }
            }
        }
        mSpaceModel.othersZoneBtnStatusData.observe(
            this
        ) { response->
             if (response?.chatBtnStatus == null || response.chatBtnStatus != 1) {
                gotoChatActivity(false)
            } else {
                gotoChatActivity(true)
            }
        }
    }

    private fun gotoChatActivity(belongMan: Boolean) {
        ChatActivity.openActivity(this, 0, clickedVisitor?.userId.toString() + "", clickedVisitor?.nickname, clickedVisitor?.userIconUrl, belongMan, 3)
    }

    /**
     * 重置最后查看的时间
     */
    private fun resetLastLookTime() {
        // Only ever raises the stored time. While the overlay is visible it takes the last row
        // above it; otherwise it takes the first row.
        if (mData.isEmpty()) {
            return
        }
        val lasttime = ShareUtil.getLong("visitor_lasttime")
        var accessTime = 0L
        if (mBinding.layerIntercept.visibility == View.VISIBLE) {
            accessTime = mData[shadeStatus - 1].accessTime
        } else {
            accessTime = mData[0].accessTime
        }
        if (lasttime < accessTime) {
            ShareUtil.putLong("visitor_lasttime", accessTime)
        }
    }

    private fun showLayer(describle: String) {
        canScrollVertically(false)
        // The count fills the format's placeholder, and a zero count becomes an empty string.
        mBinding.tipText.text = Html.fromHtml(String.format(describle, if (localCount == 0) "" else localCount))
        // Falls back to 108dp when no row is laid out; e.g. shadeStatus 3 puts the overlay's top
        // three row heights down.
        var itemHeight = mBinding.recyclerView.getChildAt(0)?.height ?: UIUtils.dp2px(108)
        val offset = itemHeight * shadeStatus
        val layoutParams = mBinding.layerIntercept.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin = offset
        }
        mBinding.layerIntercept.visibility = View.VISIBLE
        // Fades the shade from transparent to 0.85 alpha over 500 ms.
        val animator = ObjectAnimator.ofFloat(mBinding.shadeView, "alpha", 0f, 0.85f)
        animator.duration = 500
        animator.start()
    }


    private fun uploadAvatarSucc() {
        canScrollVertically(true)
        mBinding.layerIntercept.visibility = View.GONE
        // Reverses only the leading visitor rows back to server order, leaving the header and
        // recommendations (types 1 and 2) at the end; e.g. 10 visitors plus 5 recommendation rows
        // reverses indices 0 to 9.
        mData.subList(0, mData.count { it.itemType != 1 && it.itemType != 2 }).reverse()
        mAdapter!!.notifyDataSetChanged()
    }

    private fun judgeAction(visitor: Visitor) {
        clickedVisitor = visitor
        UmsAgentApiManager.trackXqWhoVisitChatButtonClick(visitor.userId)
        // Men wait for the button status response, which the observer in initDataObserver turns
        // into gotoChatActivity; others open the chat directly with false.
        if (UserUtil.isMan()) {
            mSpaceModel?.othersZoneBtnStatusResponse(visitor.userId)
        } else {
            gotoChatActivity(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    uploadAvatarSucc()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies listeners that friend data changed, then stores the newest access time seen.
        EventBus.getDefault().post(UpdateFriendEvent())
        resetLastLookTime()
    }

    override fun onGlobalLayout() {
        mBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        showLayer(describle)
    }

    class MyLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        var scrollVertically = true // 是否需要滚动
        /**
         * Returning false stops the user from dragging the list while the overlay is up.
         */
        override fun canScrollVertically(): Boolean {
            return scrollVertically
        }
    }

}
