/*
 * Runs a two-step real-name check with the identity SDK, with the server both issuing and
 * confirming the check. verify sends the device meta info to the server to get a certify id,
 * faceVerify runs the SDK face check with that id, and checkServerInfo asks the server for the
 * final verdict. Each step hands off through asynchronous callbacks, and every branch reports its
 * outcome to the caller's ResultListener. An instance must be built before verify is called,
 * because the constructor installs the SDK on the activity.
 */
package com.yy.leopard.business.space;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.identity.platform.api.IdentityCallback;
import com.aliyun.identity.platform.api.IdentityOcrInfo;
import com.aliyun.identity.platform.api.IdentityPlatform;
import com.aliyun.identity.platform.api.IdentityResponse;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.response.AliRealAuthCidResponse;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.HashMap;

import javax.annotation.Nullable;

public class IdentityUtil {

    /**
     * Installs the SDK against this activity, so the face check in faceVerify has a host to run
     * on.
     */
    public IdentityUtil(FragmentActivity activity) {
        IdentityPlatform.getInstance().install(activity);
    }

    /**
     * 验证身份
     */
    public void verify(FragmentActivity activity, final int source, final ResultListener listener) {
        // The meta info is read from the device by the SDK, and the server needs it to issue the
        // certify id that faceVerify consumes.
        String metaInfo = IdentityPlatform.getMetaInfo(activity);
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("metaInfo", metaInfo);
        HttpApiManger.getInstance().request("/Authentication/aliRealAuthCid", param, new GeneralRequestCallBack<AliRealAuthCidResponse>() {
            @Override
            public void onSuccess(AliRealAuthCidResponse response) {
                // Stops before face verification on any of three cases: no response, a non-zero
                // status, or a missing cid. A null response is reported as code 1; otherwise the
                // server's status is reported.
                if (response == null || response.getStatus() != 0 || TextUtils.isEmpty(response.getCid())) {
                    listener.result(response == null ? 1 : response.getStatus(), null);
                    ToolsUtil.showToast(response == null ? "" : response.getToastMsg());
                } else {
                    faceVerify(response.getCid(), source, listener);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                listener.result(errorCode, null);
                ToolsUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 人脸识别
     */
    private void faceVerify(final String certifyId, final int source, final ResultListener listener) {
        IdentityPlatform.getInstance().faceVerify(certifyId, null, new IdentityCallback() {
            @Override
            public boolean response(IdentityResponse response) {
                // Logs the SDK result code and the OCR fields at debug level only.
                LogUtil.debug("IdentityUtil", response.code + " = " + response.message);
                LogUtil.debug("IdentityUtil", ocrInfo(response.ocrInfo));
                if (response.code != 1006) {
                    // 向服务端查询认证结果
                    checkServerInfo(certifyId, source, response, listener);
                }
                // Only for code 1006 is the listener called here; for every other code the final
                // result comes only from checkServerInfo.
                if (response.code == 1006) {
                    listener.result(response.code, null);
                }

                // Tracks every SDK result code, 1006 included, whether or not the server is
                // queried.
                UmsAgentApiManager.trackXqRealAuthSuccessPop(response.code);
                return false;
            }
        });
    }

    /**
     * 检查服务端最终返回结果
     */
    private void checkServerInfo(String certifyId, int source, final IdentityResponse response, final ResultListener listener) {
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("cId", certifyId);
        param.put("source", source);
        HttpApiManger.getInstance().request("/Authentication/aliRealAuthResult", param, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // On server status 0 the caller gets code 0 together with the SDK response. On any
                // other status the caller still gets that response, with the server status, or 1
                // when the body is null.
                if (baseResponse != null && baseResponse.getStatus() == 0) {
                    listener.result(0, response);
                } else {
                    listener.result(baseResponse == null ? 1 : baseResponse.getStatus(), response);
                    ToolsUtil.showToast(baseResponse == null ? "" : baseResponse.getToastMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A network-level failure passes a null response, unlike a server rejection, which
                // still hands over the SDK response.
                listener.result(errorCode, null);
                ToolsUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Builds a debug string from the OCR fields. It returns "null" when the SDK supplied no OCR
     * info, and the image fields are appended via their own string form.
     */
    private String ocrInfo(IdentityOcrInfo ocrInfo) {
        if (ocrInfo == null) {
            return "null";
        }
        return "IdentityResponse{" +
                ", CertName='" + ocrInfo.CertName + '\'' +
                ", CertNo='" + ocrInfo.CertNo + '\'' +
                ", Sex='" + ocrInfo.Sex + '\'' +
                ", Nationality='" + ocrInfo.Nationality + '\'' +
                ", BirthDate='" + ocrInfo.BirthDate + '\'' +
                ", Address='" + ocrInfo.Address + '\'' +
                ", Authority='" + ocrInfo.Authority + '\'' +
                ", StartDate='" + ocrInfo.StartDate + '\'' +
                ", EndDate='" + ocrInfo.EndDate + '\'' +
                ", NowDate='" + ocrInfo.NowDate + '\'' +
                ", BankCardNo='" + ocrInfo.BankCardNo + '\'' +
                ", IDCardFrontImage=" + ocrInfo.IDCardFrontImage +
                ", IDCardBackImage=" + ocrInfo.IDCardBackImage +
                ", BankCardImage=" + ocrInfo.BankCardImage +
                '}';
    }

    /**
     * errorCode 0 comes only from a successful server confirmation. The response is non-null only
     * when checkServerInfo's request reached onSuccess.
     */
    public interface ResultListener {
        void result(int errorCode, @Nullable IdentityResponse response);
    }
}
