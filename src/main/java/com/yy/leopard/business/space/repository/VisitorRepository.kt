/*
 * Singleton repository that produces the visitor list. It reads the local visitor count, sends it
 * with the stored last-viewed time to the access-list endpoint, saves the returned visitors, then
 * reloads every stored visitor and posts them through mVisitorListData. Each outcome (request
 * failure, non-zero status, success) ends in loadLocalData, so observers get an update every time.
 * The instance is created lazily by compare-and-set, and clear drops it.
 */
package com.yy.leopard.business.space.repository

import androidx.lifecycle.MutableLiveData
import com.yy.leopard.bizutils.ResultCallBack
import com.yy.leopard.bizutils.ShareUtil
import com.yy.leopard.bizutils.ToolsUtil
import com.yy.leopard.business.scenario.DataUtil
import com.yy.leopard.business.space.response.VisitorResponse
import com.yy.leopard.db.utils.VisitorDatabase
import com.yy.leopard.entities.Visitor
import com.yy.leopard.http.HttpApiManger
import com.yy.leopard.http.callback.base.GeneralRequestCallBack
import java.util.concurrent.atomic.AtomicReference

class VisitorRepository private constructor() {

    var mVisitorListData: MutableLiveData<VisitorResponse>? = MutableLiveData()

    /**
     * 拉取访客列表
     */
    fun getVisitorData() {

        //获取本地访客数量
        VisitorDatabase.getVisitorCount(object : ResultCallBack<Int>() {
            override fun result(si: Int?) {
                HashMap<String, Any>(2).apply {
                    // Kotlin's toString on a null Int gives the text "null", which is then sent as
                    // the count.
                    put("visitorNum", si.toString())
                    put("lastTime", ShareUtil.getLong("visitor_lasttime"))
                    HttpApiManger.getInstance()
                        .request("/zone/accessUserList", this, object : GeneralRequestCallBack<VisitorResponse>() {
                            override fun onFailure(code: Int, msg: String?) {
                                super.onFailure(code, msg)
                                // On failure an empty response is filled only from the local
                                // database.
                                loadLocalData(VisitorResponse())
                            }

                            override fun onSuccess(data: VisitorResponse) {
                                if (data.status == 0) {
                                    val lastTime = ShareUtil.getLong("visitor_lasttime")
                                    //实际来访用户数量
                                    data.userCount = data.accessUserList.size
                                    if (lastTime == 0L && data.accessUserList.isNotEmpty()) {
                                        //第一次默认上次查看时间取服务器返回的最后一条的时间
                                        val last = data.accessUserList.last().accessTime
                                        // When lastTime is still 0, the last entry's time minus
                                        // one is stored; if that entry's accessTime is 1000, 999
                                        // is stored, so a visitor at 1000 reads as unread and one
                                        // at 998 as read.
                                        ShareUtil.putLong("visitor_lasttime", last - 1)
                                    }
                                    // The local reload waits for the save to finish, so the newly
                                    // returned visitors are included in it.
                                    VisitorDatabase.saveVisitors(data.accessUserList.toTypedArray(), object : ResultCallBack<Any?>() {
                                        override fun result(t: Any?) {
                                            loadLocalData(data)
                                        }
                                    })

                                } else {
                                    // A non-zero status shows the server message but still posts
                                    // the local list.
                                    ToolsUtil.showToast(data.toastMsg)
                                    loadLocalData(data)
                                }
                            }
                        })
                }
            }
        })

    }

    fun loadLocalData(response: VisitorResponse) {
        //读取本地访客并更新列表
        VisitorDatabase.getVisitors(object : ResultCallBack<List<Visitor>>() {

            override fun result(towas: List<Visitor>) {
                towas.forEach {
                    //第一次没有获取过服务器时间&&服务器时间大于用户查看时间
                    val lastTime = ShareUtil.getLong("visitor_lasttime")
                    // A stored time of 0 marks every visitor as read; otherwise only visits at or
                    // before the stored time count as read.
                    if (lastTime == 0L || lastTime >= it.accessTime) {
                        //赋予查看状态
                        it.readStatus = 1
                    } else {
                        it.readStatus = 0
                    }
                    // A visit count of 0 gets a random value that is written back, so the same
                    // number shows on later loads.
                    if (it.visitTimes == 0) {
                        it.visitTimes = DataUtil.getRadomVisitorTimes()
                        VisitorDatabase.updateVisitor(it)
                    }
                }
                response.accessUserList = towas
                mVisitorListData!!.value = response
            }
        })
    }

    /**
     * The next instance access builds a new repository with a new LiveData, so observers of the
     * old one get no further updates.
     */
    fun clear() {
        INSTANCE_REFERENCE.set(null)
    }

    companion object {
        private val INSTANCE_REFERENCE = AtomicReference<VisitorRepository>()

        val instance: VisitorRepository
            get() {
                // If another thread wins the compare-and-set, the loop retries and returns that
                // thread's instance, and the one built here is discarded.
                while (true) {
                    val instance = INSTANCE_REFERENCE.get()
                    if (instance != null) {
                        return instance
                    }
                    val update = VisitorRepository()
                    if (INSTANCE_REFERENCE.compareAndSet(null, update)) {
                        return update
                    }
                }
            }
    }
}
