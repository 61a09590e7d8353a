/*
 * Issues the cose screen's server requests and a local inbox lookup, and hands each result to the
 * UI through LiveData. Most methods post into long-lived MutableLiveData fields that stay null
 * until onCreate builds them, so onCreate must run before any method that dereferences them with
 * !!. getLbsFateData, newFeeStatus and match instead create a new LiveData on each call, return
 * it, and leave posting to a dedicated callback class. A status of 0 counts as success, and
 * several paths set aacStatus to -1 on the posted object to mark a failure. The companion list
 * userIcons is shared by every instance and refilled by requestCoseList.
 */
package com.yy.leopard.business.cose.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renmevo.engine.core.viewmodel.BaseViewModel
import com.yy.leopard.app.Constant
import com.yy.leopard.bizutils.ResultCallBack
import com.yy.leopard.bizutils.ShareUtil
import com.yy.leopard.bizutils.ToolsUtil
import com.yy.leopard.business.audioline.response.MatchResponse
import com.yy.leopard.business.cose.response.CheckUserInfoResponse
import com.yy.leopard.business.cose.response.CoseConfigResponse
import com.yy.leopard.business.cose.response.CoseListResponse
import com.yy.leopard.business.cose.response.CoseNearbyDetailResponse
import com.yy.leopard.business.cose.response.GetGiftBroadcastResponse
import com.yy.leopard.business.cose.response.GetGiftListResponse
import com.yy.leopard.business.cose.response.LbsFateResponse
import com.yy.leopard.business.cose.response.NearByHelloResponse
import com.yy.leopard.business.cose.response.NewFeeStatusResponse
import com.yy.leopard.business.cose.response.RecommendedUserResponse
import com.yy.leopard.business.cose.response.RoseSnackBarResponse
import com.yy.leopard.business.cose.response.StartGameResponse
import com.yy.leopard.business.fastqa.girl.response.Get1v1DramaBarrageResponse
import com.yy.leopard.business.friends.MessageInboxBean
import com.yy.leopard.business.friends.MessagesInboxDaoUtil
import com.yy.leopard.comutils.LogUtil
import com.yy.leopard.http.HttpApiManger
import com.yy.leopard.http.callback.base.GeneralRequestCallBack
import com.yy.leopard.http.model.BaseResponse

import java.util.ArrayList
import java.util.HashMap

class CoseModel : BaseViewModel() {

    /**
     * These are the shared result channels the UI observes. Each is null until onCreate, and
     * methods that use !! on them throw NullPointerException if called earlier.
     */
    var mCoseListData: MutableLiveData<CoseListResponse>? = null
    var mWaitTimeData: MutableLiveData<Long>? = null
    var mCheckUserInfoData: MutableLiveData<CheckUserInfoResponse>? = null
    var mErrorPublishData: MutableLiveData<Int>? = null
    var mCoseConfigData: MutableLiveData<CoseConfigResponse>? = null
    var getGiftBroadcastData: MutableLiveData<GetGiftBroadcastResponse>? = null
    var getRecommendedUserData: MutableLiveData<RecommendedUserResponse>? = null
    var get1v1DramaBarrageResponse: MutableLiveData<Get1v1DramaBarrageResponse>? = null
    var startGameResponse: MutableLiveData<StartGameResponse>? = null
    var coseNearbyDetailResponse: MutableLiveData<CoseNearbyDetailResponse>? = null
    var nearByHelloResponse: MutableLiveData<NearByHelloResponse>? = null
    var roseSnackBarData: MutableLiveData<RoseSnackBarResponse>? = null

    var realNoticeData: MutableLiveData<GetGiftListResponse>? = null
    var lastUnreadInboxData: MutableLiveData<MessageInboxBean>? = null
    var nearbyListLiveData: MutableLiveData<CoseListResponse>? = null
    var mWaitTime: Long = 0


    /**
     * Builds a fresh, empty LiveData for every shared field and replaces any earlier one, so
     * observers attached to the old objects get no further values after a second onCreate.
     */
    override fun onCreate() {
        mWaitTime = 0
        mCoseListData = MutableLiveData<CoseListResponse>()
        mWaitTimeData = MutableLiveData<Long>()
        mCheckUserInfoData = MutableLiveData<CheckUserInfoResponse>()
        mErrorPublishData = MutableLiveData<Int>()
        mCoseConfigData = MutableLiveData<CoseConfigResponse>()
        getGiftBroadcastData = MutableLiveData<GetGiftBroadcastResponse>()
        getRecommendedUserData = MutableLiveData<RecommendedUserResponse>()
        get1v1DramaBarrageResponse = MutableLiveData<Get1v1DramaBarrageResponse>()
        startGameResponse = MutableLiveData<StartGameResponse>()
        coseNearbyDetailResponse = MutableLiveData<CoseNearbyDetailResponse>()
        nearByHelloResponse = MutableLiveData<NearByHelloResponse>()
        roseSnackBarData = MutableLiveData<RoseSnackBarResponse>()
        realNoticeData = MutableLiveData<GetGiftListResponse>()
        lastUnreadInboxData = MutableLiveData<MessageInboxBean>()
        nearbyListLiveData = MutableLiveData<CoseListResponse>()
    }

    /**
     * Fetches a page of the cose list. mainTime, otherTime, pageNum and repeatFlag pass through
     * unchanged, along with the current global location. Every outcome lands in mCoseListData: a
     * success, an error status or a transport failure.
     */
    fun requestCoseList(mainTime: Long, otherTime: Long, pageNum: Int, repeatFlag: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["mainTime"] = mainTime
        params["otherTime"] = otherTime
        params["pageNum"] = pageNum
        params["location"] = Constant.longitudeAndlatitude
        params["repeatFlag"] = repeatFlag
        HttpApiManger.getInstance().request("/cose/getCoseList", params, object : GeneralRequestCallBack<CoseListResponse>() {
            override fun onSuccess(data: CoseListResponse) {
                if (data.status == 0) {
                    // Icons are rebuilt only on a successful response, so an error keeps the
                    // previous page's icons. For example, a page of five users keeps the first
                    // three icons, a page of two keeps both, and an empty page leaves the list
                    // empty.
                    userIcons.clear();
                    // 最多保留前三个用户头像
                    for (x in data.coseList) {
                        userIcons.add(x.userIcon)
                        if (userIcons.size == 3) {
                            break;
                        }
                    }
                    mCoseListData!!.value = data
                } else {
                    // A non-zero status is still posted, but it is tagged with aacStatus -1 so
                    // observers can treat it like a transport failure.
                    data.aacStatus = -1
                    mCoseListData!!.value = data
                }
            }

            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                // A transport failure has no body, so an empty CoseListResponse tagged with
                // aacStatus -1 goes down the same observer path. The cast always succeeds because
                // the object was built as a CoseListResponse.
                val baseResponse: BaseResponse = CoseListResponse()
                baseResponse.aacStatus = -1
                mCoseListData!!.value = baseResponse as CoseListResponse
            }

            override fun onComplete() {
                super.onComplete()
                LogUtil.debug("onComplete=========================================")
            }
        })
    }

    /**
     * Posts only when the status is 0. Error statuses and failures post nothing, so observers see
     * no change.
     */
    fun checkUserInfo() {
        HttpApiManger.getInstance().request("/cose/checkUserInfo", null, object : GeneralRequestCallBack<CheckUserInfoResponse>() {
            override fun onSuccess(data: CheckUserInfoResponse) {
                if (data.status == 0) {
                    mCheckUserInfoData!!.value = data
                }
            }
        })
    }

    /**
     * Follows the same rule as checkUserInfo: only a status of 0 reaches mCoseConfigData.
     */
    fun getConfig() {
        HttpApiManger.getInstance().request("/cose/getConfig", null, object : GeneralRequestCallBack<CoseConfigResponse>() {
            override fun onSuccess(data: CoseConfigResponse) {
                if (data.status == 0) {
                    mCoseConfigData!!.value = data
                }
            }
        })
    }

    /**
     * 获取礼物广播数据
     */
    fun getGiftBroadcast() {
        HttpApiManger.getInstance().request("/broadcast/getBroadcast", null, object : GeneralRequestCallBack<GetGiftBroadcastResponse>() {
            override fun onSuccess(data: GetGiftBroadcastResponse) {
                if (data.status == 0) {
                    getGiftBroadcastData!!.value = data
                }
            }
        })
    }

    /**
     * 获取最新一条未读信息
     */
    fun getLastUnreadInbox(chatUserIdList: List<String>?) {
        // Uses ?. rather than !!, so the result is dropped instead of throwing if onCreate has not
        // run. A result may pass null through to observers, while an error posts an empty
        // MessageInboxBean.
        MessagesInboxDaoUtil.getLastUnreadMsg(chatUserIdList, object : ResultCallBack<MessageInboxBean>() {
            override fun result(bean: MessageInboxBean?) {
                lastUnreadInboxData?.setValue(bean)
            }

            override fun error(e: Throwable?) {
                lastUnreadInboxData?.setValue(MessageInboxBean())
            }
        })
    }



    /**
     * 撩一撩
     */
    fun nearByHello() {
        // A success goes to nearByHelloResponse. A non-zero status only shows the server's toast
        // and posts nothing.
        HttpApiManger.getInstance().requestWithoutParams("/cose/nearByHello", object : GeneralRequestCallBack<NearByHelloResponse>() {
            override fun onSuccess(data: NearByHelloResponse) {
                if (data.status == 0) {
                    nearByHelloResponse!!.value = data
                } else {
                    ToolsUtil.showToast(data.toastMsg)
                }
            }
        })
    }

    /**
     *
     * @param longitudeAndlatitude 经纬度
     */
    fun coseNearbyDetail(longitudeAndlatitude: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["longitudeAndlatitude"] = longitudeAndlatitude
        HttpApiManger.getInstance().request("/cose/coseNearbyDetail", params, object : GeneralRequestCallBack<CoseNearbyDetailResponse>() {
            override fun onSuccess(data: CoseNearbyDetailResponse) {
                if (data.status == 0) {
                    coseNearbyDetailResponse!!.value = data
                    // The flag is written only on a status of 0, and this code only ever sets it
                    // to true.
                    ShareUtil.putBoolean("HAS_SHOW_SAY_HELLO_SUCCESS",true);
                } else {
                    ToolsUtil.showToast(data.toastMsg)
                }
            }

            override fun onFailure(code: Int, s: String?) {
                super.onFailure(code, s)
                // A failure is posted as an empty response with aacStatus -1, while a non-zero
                // status only shows a toast. Observers therefore see transport failures but not
                // error statuses.
                var responseEntity = CoseNearbyDetailResponse();
                responseEntity.aacStatus = -1;
                coseNearbyDetailResponse!!.value = responseEntity
            }

        });
    }


    /**
     * 快速提问
     */
    fun fastQaUser() {
        // The empty map means the request carries no parameters. A non-zero status shows a toast
        // and posts nothing.
        val params: MutableMap<String, Any> = HashMap()

        HttpApiManger.getInstance().request("/gameEnter/fastQaUser", params, object : GeneralRequestCallBack<StartGameResponse>() {
            override fun onSuccess(data: StartGameResponse) {
                if (data.status == 0) {
                    startGameResponse!!.value = data
                } else {
                    ToolsUtil.showToast(data.toastMsg)
                }
            }
        });
    }

    /**
     *获取[礼物更新实时播报消息]
     */
    fun getRealNotice(userId: Long) {
        val params: MutableMap<String, Any> = HashMap()

        // The argument named userId is sent under the key lastTime.
        params["lastTime"] = userId
        HttpApiManger.getInstance().request("/broadcast/newGiftBroadcast", params, object : GeneralRequestCallBack<GetGiftListResponse>() {
            override fun onSuccess(response: GetGiftListResponse?) {
                // The response is force-unwrapped, so a null response makes !! throw here.
                if (response!!.status == 0) {
                    realNoticeData!!.value = response
                } else {
                    ToolsUtil.showToast(response.toastMsg)
                }
            }

            // Unlike requestCoseList, this does not call super.onFailure. A failure only shows the
            // message and posts nothing.
            override fun onFailure(code: Int, s: String?) {
                ToolsUtil.showToast(s)
            }

        });
    }


    fun coseBarrage() {
        val params: MutableMap<String, Any> = HashMap()

        // Follows the same pattern as fastQaUser: status 0 is posted, and any other status only
        // shows a toast.
        HttpApiManger.getInstance().request("/cose/coseBarrage", params, object : GeneralRequestCallBack<Get1v1DramaBarrageResponse>() {
            override fun onSuccess(data: Get1v1DramaBarrageResponse) {
                if (data.status == 0) {
                    get1v1DramaBarrageResponse!!.value = data
                } else {
                    ToolsUtil.showToast(data.toastMsg)
                }
            }
        });
    }


    fun getRoseSnackBar(userId: Long) {
        val params: MutableMap<String, Any> = HashMap()
        // The caller's userId is sent under the key lastUserId.
        params["lastUserId"] = userId

        HttpApiManger.getInstance().request("/roseLive/getRoseSnackBar", params, object : GeneralRequestCallBack<RoseSnackBarResponse>() {
            override fun onSuccess(response: RoseSnackBarResponse?) {
                if (response!!.status == 0) {
                    roseSnackBarData!!.value = response
                } else {
                    ToolsUtil.showToast(response.toastMsg)
                }
            }

            override fun onFailure(code: Int, s: String?) {
                // A failure posts an empty RoseSnackBarResponse without setting aacStatus, unlike
                // the failure paths that tag -1.
                roseSnackBarData!!.value = RoseSnackBarResponse()
            }

        });
    }

    companion object {
        /**
         * There is one list for the whole process, shared by every CoseModel. requestCoseList
         * clears it and refills it with at most three icons, so the last successful list request
         * from any instance wins.
         */
        var userIcons: ArrayList<String> = ArrayList();
    }

    /**
     * Each call creates its own LiveData and its own request. The caller must observe the returned
     * object, because no shared field receives this result. LbsFateCallBack does the posting.
     */
    fun getLbsFateData(): LiveData<LbsFateResponse> {
        val liveData = MutableLiveData<LbsFateResponse>();
        val map = HashMap<String, Any>()
        map["location"] = Constant.longitudeAndlatitude
        HttpApiManger.getInstance().request("/location/lbsFate", map, LbsFateCallBack(liveData))

        return liveData
    }

    /**
     * Uses the same per-call pattern as getLbsFateData, with NewFeeStatusCallBack posting the
     * result.
     */
    fun newFeeStatus(): LiveData<NewFeeStatusResponse> {
        val liveData = MutableLiveData<NewFeeStatusResponse>();
        HttpApiManger.getInstance().requestWithoutParams("/newFee/newFeeStatus", NewFeeStatusCallBack(liveData))
        return liveData

    }

    /**
     * Uses the same per-call pattern, with MatchCallBack posting only non-null responses. A
     * failure leaves the returned LiveData without a value.
     */
    fun match(): LiveData<MatchResponse> {
        val liveData = MutableLiveData<MatchResponse>();
        HttpApiManger.getInstance().requestWithoutParams("/audioLine/match", MatchCallBack(liveData))
        return liveData
    }

    /**
     * Pages using the cursor from the last posted response. The first call finds nothing posted
     * and sends mainTime 0, otherTime 0 and pageNum 0; later calls send whatever the previous
     * response carried.
     */
    fun getNearbyList() {
        val params: MutableMap<String, Any> = HashMap()
        params["mainTime"] = nearbyListLiveData?.value?.mainTime ?: 0L
        params["otherTime"] = nearbyListLiveData?.value?.otherTime ?: 0L
        params["pageNum"] = nearbyListLiveData?.value?.pageNum ?: 0
        HttpApiManger.getInstance().request("/cose/getNearbyList", params, object : GeneralRequestCallBack<CoseListResponse>() {
            override fun onSuccess(response: CoseListResponse?) {
                // The response is posted whatever its status, so an error response also becomes
                // the cursor for the next call.
                nearbyListLiveData?.value = response;
            }

            override fun onFailure(code: Int, s: String?) {
                // After a failure, the next call reads its cursor from this fresh, empty response
                // instead of the last good page.
                nearbyListLiveData?.value = CoseListResponse();
            }
        });
    }
}
