/*
 * Shows a paged, pull-to-refresh list of users fed by CoseModel LiveData, with a sliding
 * gift-broadcast banner and a header holder that rotates in a loop. initViews builds the
 * RecyclerView over the shared mData list, initDataObserver wires the model observers, and
 * initEvents sends the first request and attaches listeners; mModel must exist before initEvents
 * runs. A list response replaces mData while the refresh spinner is showing and is appended
 * otherwise. Tapping a row goes through checkUserInfo, which either opens the profile or asks the
 * model for a profile-completeness check. Visibility, resume and pause start and stop a 60-second
 * broadcast poll and the header loop, and each polled item plays through a 500 ms ticker.
 */
package com.yy.leopard.business.cose.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.renmevo.engine.core.viewmodel.ViewModelFactory
import com.yy.leopard.R
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.app.Constant
import com.yy.leopard.base.BaseFragment
import com.yy.leopard.bizutils.ShareUtil
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.bizutils.UserUtil
import com.yy.leopard.business.cose.adapter.CoseListAdapter
import com.yy.leopard.business.cose.event.LocationSwitchChangeEvent
import com.yy.leopard.business.cose.model.CoseModel
import com.yy.leopard.business.cose.response.BroadCastGiftBean
import com.yy.leopard.business.cose.response.CheckUserInfoResponse
import com.yy.leopard.business.cose.response.CoseBean
import com.yy.leopard.business.cose.response.CoseConfigResponse
import com.yy.leopard.business.cose.response.CoseListResponse
import com.yy.leopard.business.cose.response.GetGiftBroadcastResponse
import com.yy.leopard.business.main.event.SuperExposureEvent
import com.yy.leopard.business.scenario.DataUtil
import com.yy.leopard.business.setting.SettingUserInfoActivity
import com.yy.leopard.business.show.response.ActionBean
import com.yy.leopard.business.space.OtherSpaceActivity
import com.yy.leopard.business.space.event.NoVipTalkEvent
import com.yy.leopard.business.space.model.TaskModel
import com.yy.leopard.business.square.event.TalkGoToTopEvent
import com.yy.leopard.business.square.holder.SquareRecommendHeadHolderFirstpage
import com.yy.leopard.cache.UserInfoCache
import com.yy.leopard.databinding.FragmentCoseBinding
import com.yy.leopard.widget.dialog.ContentDialog
import com.yy.util.util.ClickUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.util.util.CollectionUtils
class CoseFragment : BaseFragment<FragmentCoseBinding>() {

    /**
     * Built in initViews over mData, so the adapter and this fragment share one list and every
     * change to mData must be followed by a notify call.
     */
    private var mAdapter: CoseListAdapter? = null
    private var mModel: CoseModel? = null
    private var taskModel: TaskModel? = null

    /**
     * Last successful list response; load-more reads its mainTime, otherTime and pageNum as the
     * paging cursor, so it is non-null only after the first success.
     */
    private var mResponse: CoseListResponse? = null
    private var isFirstRequestData = false
    private var autoRefreshTime: Long = 0 //自动刷新时间毫秒时间戳
    /**
     * Stamped when a successful response arrives; while it or autoRefreshTime is still 0,
     * autoRefresh does nothing.
     */
    private var lastRefreshTime: Long = 0

    //是否点击到活跃项
    private var mActItem = false

    /**
     * Id of the last tapped CoseBean, kept because the completeness check answers asynchronously
     * and its observer opens the profile for this id.
     */
    private var mClickUserId: Long? = 0
    val layoutManager = LinearLayoutManager(context)
    /**
     * 要进来查看权限的人的数据
     */
    private val mData = arrayListOf<MultiItemEntity>()

    //活动大头贴
    private var squareRecommendHeadHolder: SquareRecommendHeadHolderFirstpage? = null

    /**
     * 点击某一项的usedid，有可能这个用户已经不在列表这儿了
     */
    private var mClickItemCount = 0
    /**
     * Defaults used until the config response arrives: free profile opens before the check starts,
     * and the percentage the check must reach.
     */
    private var mClickNum = 3
    private var mPercentageNum = 100
    /**
     * Lets the first "not visible" hint pass without stamping hidePageTime or stopping the poll.
     */
    private var isFristVisble = true

    override fun getContentViewId(): Int {
        return R.layout.fragment_cose
    }

    override fun initViews() {
        // Both animations must be loaded here, because setAnimationListener in initEvents
        // dereferences translateAnimationOut with !!.
        translateAnimationIn = AnimationUtils.loadAnimation(activity, R.anim.left_in)
        translateAnimationOut = AnimationUtils.loadAnimation(activity, R.anim.left_out)
        mBinding.rvCose.setHasFixedSize(true)
        val divider = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        ) //画横线

        val shapeDrawable = context?.getDrawable(R.drawable.shape_cose_itemdecoration)
        if (shapeDrawable != null) {
            divider.setDrawable(shapeDrawable)
        }
        mBinding.rvCose.addItemDecoration(divider)
        // The adapter receives mData itself, so rows added or cleared below show up in it.
        mAdapter = CoseListAdapter(mActivity, mData)
        mBinding.rvCose.layoutManager = layoutManager
        mBinding.rvCose.adapter = mAdapter
        // Paired with unregister in onDestroy; the @Subscribe methods below only receive events
        // between the two.
        EventBus.getDefault().register(this)
        squareRecommendHeadHolder = SquareRecommendHeadHolderFirstpage(activity)

    }

    override fun initDataObserver() {
        // Both models are created here and used with !! in initEvents, so this observer setup has
        // to run first.
        mModel = ViewModelFactory.get(this, CoseModel::class.java)
        taskModel = ViewModelFactory.get(this, TaskModel::class.java)
        mModel!!.getGiftBroadcastData!!.observe(this, Observer { getGiftBroadcastResponse ->
            if (getGiftBroadcastResponse != null) {
                handleGiftGetBroadCastAnimation(getGiftBroadcastResponse)
            }
        })
        // Overwrites the click and percentage limits read by checkUserInfo and the check observer.
        mModel!!.mCoseConfigData!!.observe(this, {
            mClickNum = it.clickNum
            mPercentageNum = it.percentageNum
        })
        mModel!!.mCoseListData!!.observe(this, { response ->
            when {
                // Failure status -1 only stops the spinner and marks load-more as failed, leaving
                // mData as it was so the user can retry.
                response.aacStatus == -1 -> {
                    if (mBinding.srlRefreshLayout.isRefreshing) {
                        mBinding.srlRefreshLayout.isRefreshing = false
                    }
                    if (mAdapter!!.isLoading) {
                        mAdapter!!.loadMoreFail()
                    }
                }
                else -> {
                    mResponse = response
                    autoRefreshTime = response.autoRefreshTime
                    lastRefreshTime = System.currentTimeMillis()
                    // A showing spinner means this response answers a refresh, so the old rows are
                    // cleared first and the new page replaces them.
                    if (mBinding.srlRefreshLayout.isRefreshing) {
                        mData.clear()
                        mAdapter!!.notifyDataSetChanged()
                        // If the first user in the list is the signed-in user, that row gets
                        // exposure 1; the id is turned into a string to compare with the bean's
                        // string userId.
                        if (response.coseList.size > 0 && "" + UserInfoCache.getInstance().getmUser().userId == (response.coseList[0] as CoseBean).userId) {
                            (response.coseList[0] as CoseBean).exposure = 1
                        }
                        mBinding.srlRefreshLayout.isRefreshing = false
                    }
                    // Size before appending, so a later page can be announced as a range starting
                    // here.
                    val lastPosition = mData.size
                    mData.addAll(response.coseList)
                    // Cached responses are not used to choose recommended users; only network
                    // pages are.
                    if (!response.isLocalCache) {
                        filterRecommendUser(response)
                    }
                    // On page 1 with a banner that has a theme view or a lucky-activity list, the
                    // header holder gets the banner and an ActionBean is inserted at index 2; with
                    // 10 users, it takes position 2 and the users move to 2 through 10. Three rows
                    // or more are needed.
                    if (response.pageNum == 1 && response.bannerInfoView != null) {
                        if (response.bannerInfoView.dynamicShowThemeView != null || !CollectionUtils.isEmpty(response.bannerInfoView.luckyActivityList)) {
                            squareRecommendHeadHolder!!.setData(response.bannerInfoView)
                            if (mData.size > 2) {
                                mData.add(2, ActionBean())
                            }
                        }
                    }
                    // A full redraw is needed when rows were cleared or inserted in the middle; a
                    // plain load-more page just inserts its range, e.g. 20 rows plus 10 new ones
                    // gives positions 20 to 29.
                    if (isRefreshChangeData!! || response.isLocalCache || response.pageNum == 1) {
                        mAdapter!!.notifyDataSetChanged()
                    } else {
                        val endPosition = mData.size
                        mAdapter!!.notifyItemRangeInserted(lastPosition, response.coseList.size)
                    }
                    if (!response.isLocalCache && response.pageNum == 1) {
                        mBinding.rvCose.scrollToPosition(0)
                    }
                    // hasNext 0 ends load-more, so the adapter stops asking for pages until the
                    // next refresh.
                    if (response.hasNext == 0) {
                        mAdapter!!.loadMoreEnd()
                    } else {
                        mAdapter!!.loadMoreComplete()
                    }
                    // Cleared so the next load-more page uses the range insert again.
                    isRefreshChangeData = false
                }
            }
        })
        // Reaching the percentage stores "check_user_info", so checkUserInfo opens every later
        // profile directly without asking again.
        mModel!!.mCheckUserInfoData!!.observe(this, { response ->
            if (response.percentage >= mPercentageNum) {
                ShareUtil.putBoolean("check_user_info", true)
                OtherSpaceActivity.openActivity(
                    activity,
                    mClickUserId!!,
                    if (mActItem)
                        OtherSpaceActivity.SOURCE_COSE_LIST_ACT
                    else
                        OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL
                )
            } else {
                UmsAgentApiManager.onEvent("xqWantsToTalkPagesInterceptWindowAppears")
                // The default prompt text is kept when sex is 0; any other value gets the
                // alternative text.
                var dialog: ContentDialog? = null
                var content = "小哥哥，基于公平原则，你需要完善自己的个人信息才能查看更多人的资料哦"
                if (UserInfoCache.getInstance().getmUser().sex == 0) {
                    // 是男生
                } else {
                    content = "小姐姐，基于公平原则，你需要完善自己的个人信息才能查看更多人的资料哦"
                }
                dialog = ContentDialog.newInstance(
                    ContentDialog.createBundle("完善资料提示",
                        0,
                        content, "现在就去"))
                // The confirm button logs choice 0, opens the profile settings screen and closes
                // the dialog; the close button logs choice 1.
                dialog!!.setDialogModelOneClickListener {
                    UmsAgentApiManager.trackXqWantToChatPagesInterceptBulletWindowClick(0)
                    SettingUserInfoActivity.openActivity(activity, SettingUserInfoActivity.SOURCE_COSE)
                    dialog!!.dismiss()
                }
                dialog!!.setOnCloseClickListener {
                    UmsAgentApiManager.trackXqWantToChatPagesInterceptBulletWindowClick(1)
                }
                dialog!!.show(activity?.supportFragmentManager)
            }
        })
    }

    override fun initEvents() {
        isFirstRequestData = true
        // The spinner is set before the first request so that the observer treats the first
        // response as a refresh and clears mData.
        mBinding.srlRefreshLayout.isRefreshing = true
        mModel!!.requestCoseList(0, 0, 0, "")
        mModel!!.getConfig()
        // Taps are dropped when ClickUtils.isFastClick(1000) reports true, and when the position
        // is past the end of mData, which can happen after a refresh has replaced the list.
        mAdapter!!.setOnItemClickListener { adapter, viewMain, position ->
            if (activity != null && ClickUtils.isFastClick(1000) && !mData.isEmpty()) {
                return@setOnItemClickListener
            }
            if (!CollectionUtils.isEmpty(mData)) {
                if (mData.size <= position) {
                    return@setOnItemClickListener
                }
                val multiItem = mData[position] as MultiItemEntity
                if (multiItem is CoseBean) {
                    val bean = multiItem
                    // userId is parsed from a string, so a non-numeric id throws here.
                    mClickUserId = bean.userId!!.toLong()
                    mActItem = bean.type == 1
                    // Only the two literal onlineTime values send a click event and set
                    // Constant.clickUserSource ("1-1" or "1-2"); any other value leaves the
                    // previous source in place.
                    if ("在线" == bean.onlineTime) {
                        val map: MutableMap<String, String> = HashMap()
                        map["type"] = "1"
                        UmsAgentApiManager.sendEventParams("xqClickUser", map)
                        Constant.clickUserSource = "1-1"
                    } else if ("活跃" == bean.onlineTime) {
                        val map: MutableMap<String, String> = HashMap()
                        map["type"] = "2 "
                        UmsAgentApiManager.sendEventParams("xqClickUser", map)
                        Constant.clickUserSource = "1-2"
                    }
                    // The event is logged with 2 when the user has a video, otherwise with 1,
                    // along with the row position.
                    var euum = 1
                    if (bean.videoUgcView != null) {
                        euum = 2
                    }
                    UmsAgentApiManager.trackXqXlManClick(euum, position)
                    checkUserInfo()
                }
                if (multiItem is ActionBean) {
                }
            }
        }
        // Pull-to-refresh requests the first page with zero cursor values and sets
        // isRefreshChangeData, so the response is fully redrawn.
        mBinding.srlRefreshLayout.setOnRefreshListener {
            isFirstRequestData = false
            mModel!!.requestCoseList(0, 0, 0, "")
            isRefreshChangeData = true
        }
        // Load-more continues from the last response's cursor but sends nothing while a refresh is
        // running, so the refreshed page is not mixed with the old cursor.
        mAdapter!!.setOnLoadMoreListener({
            if (!mBinding.srlRefreshLayout.isRefreshing) {
                mModel!!.requestCoseList(
                    mResponse!!.mainTime,
                    mResponse!!.otherTime,
                    mResponse!!.pageNum,
                    ""
                )
            }
            isRefreshChangeData = false
        }, mBinding.rvCose)
        mBinding.rvCose.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On each stop, one event is sent for the direction of the last scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当不滚动时
                    if (mDownScroll) {
                        Log.e("TAG-", "向下滑动")
                        UmsAgentApiManager.onEvent("xqWantsToTalkMoveDown")
                    } else {
                        Log.e("TAG-", "向上滑动")
                        UmsAgentApiManager.onEvent("xqWantsToTalkMoveUp")
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A zero or negative dy (content moving toward the top of the list) counts as
                // "down".
                mDownScroll = dy <= 0
            }
        })

        setAnimationListener()
        mBinding.cvTvBroadCast.setOnClickListener {
            UmsAgentApiManager.trackXqBroadcastClick()
        }
    }
    private var mDownScroll = false

    /**
     * 要进来查看权限的人
     */
    private fun filterRecommendUser(response: CoseListResponse?) {
        // Runs only on page 1, only for men, only when Constant.recommendUserNum is positive and
        // the "has_enter_other_space" flag is unset; it then replaces the global
        // Constant.recommendUserList with the beans at the indices that DataUtil.getRandomList(4,
        // list size) returns.
        if (response!!.pageNum == 1) { //只有第一页才做随机
            val originList = ArrayList<Any>()
            val sum = Constant.recommendUserNum
            if (UserUtil.isMan() && sum > 0 && !ShareUtil.getBoolean("has_enter_other_space", false)) {
                val ints = DataUtil.getRandomList(4, response.coseList.size)
                for (anInt in ints) {
                    // 随机获取list里的数据
                    originList.add(response.coseList[anInt.toInt()])
                }
                if (Constant.recommendUserList == null) {
                    Constant.recommendUserList = arrayListOf()
                }
                Constant.recommendUserList.clear()
                Constant.recommendUserList.addAll(originList)
            }
        }
    }

    /**
     * 要进去查看的条件判断
     */
    private fun checkUserInfo() {
        // The counter goes up before the test: with mClickNum 3, taps 1 to 3 open the profile
        // directly and tap 4 starts the server check, whose answer arrives in the
        // mCheckUserInfoData observer.
        mClickItemCount++
        // 是否完成了第一次点击查看更多
        val hasCheckMore = ShareUtil.getBoolean("check_user_info", false)
        //点击完 mClickNum 个，再跳出弹窗
        if (hasCheckMore) {
            OtherSpaceActivity.openActivity(
                activity,
                mClickUserId!!,
                if (mActItem)
                    OtherSpaceActivity.SOURCE_COSE_LIST_ACT
                else
                    OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL
            )
        } else if (mClickItemCount <= mClickNum) {
            OtherSpaceActivity.openActivity(
                activity,
                mClickUserId!!,
                if (mActItem)
                    OtherSpaceActivity.SOURCE_COSE_LIST_ACT
                else
                    OtherSpaceActivity.SOURCE_COSE_LIST_NORMAL
            )
        } else {
            mModel!!.checkUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a visible page restarts the timed work; isResume is set afterwards so that
        // setHeaderLoop can start the loop.
        if (userVisibleHint) {
            autoRefresh()
            showPageTime = System.currentTimeMillis()
            handleGiftGetBroadCast()

        }
        isResume = true
        setHeaderLoop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, cancels both animations, disposes both Rx timers and cancels
        // the animator, so no callback touches views after destruction.
        EventBus.getDefault().unregister(this)
        if (translateAnimationIn != null) {
            translateAnimationIn!!.cancel()
            translateAnimationIn = null
        }
        if (translateAnimationOut != null) {
            translateAnimationOut!!.cancel()
            translateAnimationOut = null
        }
        cancelMGlobalDisPosable()
        cancelMAnimationDisPosable()
        if (mAnimator != null) {
            mAnimator!!.cancel()
            mAnimator = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noVipTalk(event: NoVipTalkEvent) {
        if (mAdapter != null && mAdapter!!.data != null) {
            // Passes the user id as a string to the adapter, which updates its rows.
            mAdapter!!.noVipTalk(event.userId.toString() + "")
        }
    }

    /**
     * Ticker for the broadcast now on screen; null means none is running, and openBoradCastTimer
     * relies on this to avoid starting a second one.
     */
    private var mAnimationDisPosable: Disposable? = null
    /**
     * 60-second gift broadcast poll; null means stopped, so handleGiftGetBroadCast creates only
     * one.
     */
    private var mGlobalDisPosable: Disposable? = null
    private var mAnimator: ValueAnimator? = null
    /**
     * Time the page was shown and hidden; their difference is how long it was away and sets the
     * delay of the next poll.
     */
    private var showPageTime: Long? = 0
    private var hidePageTime: Long? = 0
    /**
     * Delay left before the next poll is due, carried across hide/show; 0 means a poll just fired.
     */
    private var timeMinusSpecal: Long? = 0
    /**
     * True while a pull-to-refresh response is pending; it forces a full redraw instead of a range
     * insert.
     */
    private var isRefreshChangeData: Boolean? = false

    private fun cancelMGlobalDisPosable() {
        if (mGlobalDisPosable != null) {
            // Disposing and then nulling is needed, because the start methods check for null
            // before creating a new subscription.
            mGlobalDisPosable!!.dispose()
            mGlobalDisPosable = null
        }
    }

    private fun cancelMAnimationDisPosable() {
        if (mAnimationDisPosable != null) {
            mAnimationDisPosable!!.dispose()
            mAnimationDisPosable = null
        }
    }

    private var translateAnimationIn: Animation? = null
    private var translateAnimationOut: Animation? = null
    private var getGiftBroadcastResponse: GetGiftBroadcastResponse? = null
    private fun handleGiftGetBroadCast() {
        // hidePageTime starts at 0, so the first show gives a huge gap and an immediate poll.
        val giftTimeSpecial = showPageTime!! - hidePageTime!!
        if (mGlobalDisPosable == null) {
            var interval: Long? = 0L
            //退到后台时间一段时间之后，要去考虑是不是要停留之前剩余的时间，因为记录的时间间隔是一分钟，所以同样的间隔也要是这样1分钟
            if (giftTimeSpecial > 60000) {
                interval = 0
            } else {
                if (timeMinusSpecal == null || timeMinusSpecal != 0L) {
                    if (timeMinusSpecal!! > giftTimeSpecial) {
                        timeMinusSpecal = timeMinusSpecal!! - giftTimeSpecial
                    } else {
                        timeMinusSpecal = 0
                    }
                } else {
                    //上一次的特殊情况也相当于立即请求 所以要直接减 给下次差值进行减
                    timeMinusSpecal = 60000 - giftTimeSpecial
                }
                interval = timeMinusSpecal
            }
            // The first tick comes after the computed delay, then one every 60000 ms.
            Observable.interval(interval!!, 60000,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        // The disposable is stored here, before any tick, so pause or hide can
                        // stop the poll at any time.
                        mGlobalDisPosable = d
                    }

                    override fun onNext(aLong: Long) {
                        if (mModel != null) {
                            mModel!!.getGiftBroadcast()
                        }
                        // Reset after each poll so the next return from hiding counts from a full
                        // minute.
                        timeMinusSpecal = 0
                    }

                    override fun onError(e: Throwable) {
                        cancelMGlobalDisPosable()
                    }

                    override fun onComplete() {
                        cancelMGlobalDisPosable()
                    }
                })
        }
    }



    /**
     * 开启全局的变成炫页面
     */
    private fun handleGiftGetBroadCastAnimation(getGiftBroadcastResponse: GetGiftBroadcastResponse) {
        //如果没有需要展示的条目 就不在进行展示
        if (getGiftBroadcastResponse.list.size > 0) {
            // The response is kept and its list is used up from the front with removeAt(0), so the
            // out-animation listener can fetch the next item from the same object.
            this.getGiftBroadcastResponse = getGiftBroadcastResponse
            val showGiftBroadCast = getGiftBroadcastResponse.list.removeAt(0)
            setBroadCastValue(showGiftBroadCast)
            openBoradCastTimer(showGiftBroadCast)

        } else { //数据展示完毕要取消
            // An empty list stops the ticker, which ends the chain of broadcasts.
            cancelMAnimationDisPosable()
        }
    }

    private fun setBroadCastValue(showGiftBroadCast: BroadCastGiftBean?) {
        if (showGiftBroadCast != null) {
            // Types 1 and 2 fill the bottom layout with gift image and VIP flag; type 3 fills the
            // top layout with no gift; other types change no view, yet the ticker still runs.
            when (showGiftBroadCast?.type) {
                1, 2 -> {
                    mBinding.rlTvbroadcastCommonBottom.visibility = View.VISIBLE
                    mBinding.rlReadyTvbroadcastCommonTop.visibility = View.GONE
                    mBinding.tvTvbroadcastCommonNameBottom.setText(showGiftBroadCast.nickName)
                    // The name is blue for sex 0 and pink for sex 1; any other value keeps the
                    // color from the last broadcast.
                    if (showGiftBroadCast.sex === 0) { //男
                        mBinding.tvTvbroadcastCommonNameBottom.setTextColor(Color.parseColor("#0F87E3"))
                    } else if (showGiftBroadCast.sex === 1) { //女
                        mBinding.tvTvbroadcastCommonNameBottom.setTextColor(Color.parseColor("#EB3A74"))
                    }
                    mBinding.tvTvbroadcastCommonInfoTopBottom.setText(showGiftBroadCast.info)
                    // A zero VIP level hides the flag and a positive one shows it; a negative
                    // value leaves it as it was.
                    if (showGiftBroadCast.vipLevel == 0) {
                        mBinding.ivVipFlagBottom.visibility = View.GONE
                    } else if (showGiftBroadCast.vipLevel > 0) {
                        mBinding.ivVipFlagBottom.visibility = View.VISIBLE
                    }
                    ImageLoader.getInstance()
                        .loadPlaceholder(
                            context,
                            showGiftBroadCast.userIcon,
                            mBinding.ivTvbroadcastCommonIconBottom,
                            R.mipmap.icon_woman_default,
                            R.mipmap.icon_woman_default
                        )

                    ImageLoader.getInstance()
                        .loadWithError(
                            context,
                            showGiftBroadCast.giftImg,
                            mBinding.ivTvbroadcastCommonGiftTopBottom,
                            R.mipmap.icon_chat_gift,
                            R.mipmap.icon_chat_gift
                        )
                }

                3 -> {
                    mBinding.rlTvbroadcastCommonBottom.visibility = View.GONE
                    mBinding.rlReadyTvbroadcastCommonTop.visibility = View.VISIBLE
                    mBinding.tvReadyTvbroadcastCommonNameTop.setText(showGiftBroadCast.nickName)
                    if (showGiftBroadCast.sex === 0) {
                        mBinding.tvReadyTvbroadcastCommonNameTop.setTextColor(Color.parseColor("#0F87E3"))
                    } else if (showGiftBroadCast.sex === 1) {
                        mBinding.tvReadyTvbroadcastCommonNameTop.setTextColor(Color.parseColor("#EB3A74"))
                    }
                    mBinding.tvTvbroadcastCommonInfoBottom.setText(showGiftBroadCast.info)
                    ImageLoader.getInstance()
                        .loadPlaceholder(
                            context,
                            showGiftBroadCast.userIcon,
                            mBinding.ivReadyTvbroadcastCommonIconTop,
                            R.mipmap.icon_woman_default,
                            R.mipmap.icon_woman_default
                        )
                }
                else -> {
                }
            }
        }
    }

    private var isResume = false
    //开启动画效果定时器
    private fun openBoradCastTimer(showGiftBroadCast: BroadCastGiftBean) {
        if (mAnimationDisPosable == null) {
            // Starts only when no ticker is running. Ticks come every 500 ms after a 1000 ms
            // delay: tick 0 (at 1000 ms) slides the card in and logs the show, and tick 5 (at 3500
            // ms) starts the slide out.
            mAnimationDisPosable = Observable.interval(
                1000,
                500,
                TimeUnit.MILLISECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long) {
                        when (aLong.toInt()) {
                            0 -> {
                                mBinding.cvTvBroadCast.visibility = View.VISIBLE
                                if (translateAnimationIn != null) {
                                    mBinding.cvTvBroadCast.startAnimation(
                                        translateAnimationIn
                                    )
                                }
                                UmsAgentApiManager.trackXqBroadcastShow(
                                    showGiftBroadCast.giftId,
                                    showGiftBroadCast.type
                                )
                            }
                            5 -> {
                                if (translateAnimationOut != null) {
                                    mBinding.cvTvBroadCast.startAnimation(
                                        translateAnimationOut
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                })
        }
    }


    //替换动画
    private fun setAnimationListener() {
        // Called from initEvents, after initViews has loaded translateAnimationOut.
        translateAnimationOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // When the slide out ends, the card is hidden and the ticker is disposed first, so
            // openBoradCastTimer's null check lets the next item start a new ticker; the stored
            // response is non-null because an item was shown before this.
            override fun onAnimationEnd(animation: Animation) {
                if (mBinding.cvTvBroadCast.visibility == View.VISIBLE) {
                    mBinding.cvTvBroadCast.visibility = View.GONE
                }
                cancelMAnimationDisPosable()
                handleGiftGetBroadCastAnimation(getGiftBroadcastResponse!!)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goTopEvent(event: TalkGoToTopEvent) {
        // Sent over EventBus; scrolls smoothly back to the first row.
        mBinding.rvCose.smoothScrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
        setHeaderLoop()
        // Stamping the hide time and stopping the poll lets handleGiftGetBroadCast work out the
        // remaining delay when the page comes back.
        hidePageTime = System.currentTimeMillis()
        cancelMGlobalDisPosable()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Visible: the same work as onResume (auto refresh, show time, broadcast poll).
            autoRefresh()
            showPageTime = System.currentTimeMillis()
            handleGiftGetBroadCast()
        } else {// 不可见的
            if (isFristVisble) {
                isFristVisble = false
            } else {
                hidePageTime = System.currentTimeMillis()
                cancelMGlobalDisPosable()
            }
        }
        setHeaderLoop()
    }

    /**
     * 由viewPager的切换控制banner轮播
     */
    private fun setHeaderLoop() {
        // The banner loops only while the page is both the visible pager page and resumed; any
        // other state stops it.
        if (userVisibleHint && isResume) {
            if (squareRecommendHeadHolder != null) {
                squareRecommendHeadHolder!!.startLoop()
            }
        } else {
            if (squareRecommendHeadHolder != null) {
                squareRecommendHeadHolder!!.stopLoop()
            }
        }
    }

    fun autoRefresh() {
        // Nothing happens until a successful load has given an interval and a timestamp, or while
        // a refresh is already running.
        if (autoRefreshTime == 0L || lastRefreshTime == 0L) {
            return
        }
        if (mBinding.srlRefreshLayout.isRefreshing) { //已经正在刷新了
            return
        }
        val differ = System.currentTimeMillis() - lastRefreshTime
        // With autoRefreshTime 300000 and a load 6 minutes ago, the spinner is set and page one is
        // requested; the set spinner makes the observer replace the list.
        if (differ >= autoRefreshTime) {
            mBinding.srlRefreshLayout.isRefreshing = true
            mModel!!.requestCoseList(0, 0, 0, "")
        }
    }
    /**
     * 获取此页面引导 view
     */
    fun getCoseGuideView(): View? {
        // Returns the root view of row 0 from the adapter, or null when the adapter has no items.
        var view: View? = null
        if (mAdapter != null && mAdapter!!.itemCount > 0) {
            view = mAdapter!!.getViewByPosition(
                mBinding.rvCose,
                0,
                R.id.cl_root_cose_list
            )
        }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChangeEvent(event: LocationSwitchChangeEvent) {
        if (mAdapter != null) {
            // Redraws every row, since the location setting can change what each row shows.
            mAdapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationChangeEvent(event: SuperExposureEvent) {
        showExposureManGuide()
    }
    /**
     * 显示被超级曝光男士引导
     */
    fun showExposureManGuide() {
        // Shown once ever: the flag is written only after the guide is built, so when row 0 has no
        // visible iv_exposure nothing is stored and a later event can try again.
        val spParamName = "SHOW_EXPOSURE_MAN_GUIDE"
        val isHasShow = ShareUtil.getBoolean(spParamName, false)
        if (isHasShow) {
            return
        }

        if (!userVisibleHint) {
            return
        }
        // 添加对话引导提示
        UIUtils.postDelayed(object : Runnable {
            override fun run() {
                val view = if (mAdapter == null) null else mAdapter?.getViewByPosition(
                            mBinding.rvCose,
                            0,
                            R.id.iv_exposure
                        )
                if (view == null || view.visibility == View.GONE) {
                    return
                }
                val builder = HighlightOptions.Builder().build()
                val builder1 = NewbieGuide.with(this@CoseFragment).setLabel("COSE_SHOW_EXPOSURE_MAN_GUIDE").alwaysShow(false)
                val createGuide = GuidePage.newInstance()
                    .addHighLight(
                        view,  //要高亮的View
                        HighLight.Shape.ROUND_RECTANGLE,  //高亮的形状为圆角矩形
                        UIUtils.dp2px(4),  // 圆角
                        UIUtils.dp2px(2), builder // 间距
                    )
                    .setLayoutRes(
                        R.layout.layout_guide_exposure_man,  //引导页布局
                        R.id.iv_exposure_guide
                    )
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view1: View?, controller: Controller?) {
                            // 按高亮 view 的位置摆放引导图
                            val location1 = IntArray(2)
                            view.getLocationOnScreen(location1)
                            val exposureGuideView = view1?.findViewById<View>(R.id.iv_exposure_guide)
                            val layoutParams = exposureGuideView?.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.topMargin = location1[1] - UIUtils.dp2px(76)
                            layoutParams.rightMargin = view.height + UIUtils.dp2px(10)
                            exposureGuideView!!.layoutParams = layoutParams
                        }
                    })
                builder1.addGuidePage(createGuide).build().show()
                // 曝光过了
                ShareUtil.putBoolean(spParamName, true)
            }
        }, 300)
    }

}
