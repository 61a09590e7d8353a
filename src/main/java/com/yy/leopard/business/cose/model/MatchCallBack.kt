/*
 * Delivers an audio-line match result into the LiveData that CoseModel.match passes in, posting
 * only non-null responses and showing a toast on a null response or a failure.
 */
package com.yy.leopard.business.cose.model

import androidx.lifecycle.MutableLiveData

import com.yy.leopard.bizutils.ToolsUtil
import com.yy.leopard.business.audioline.response.MatchResponse
import com.yy.leopard.http.callback.base.GeneralRequestCallBack

class MatchCallBack(private val liveData: MutableLiveData<MatchResponse>) : GeneralRequestCallBack<MatchResponse>() {
    override fun onFailure(code: Int, s: String?) {
        ToolsUtil.showToast(s)
    }

    override fun onSuccess(response: MatchResponse?) {
        if (response != null) {
            liveData.value = response;
        } else {
            ToolsUtil.showToast("匹配接口失败");
        }
    }
}
