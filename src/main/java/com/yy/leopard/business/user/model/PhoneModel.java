/*
 * Sends phone verification codes, checks codes, binds a mobile number and uploads appeal images
 * over HTTP, reporting results through three LiveData objects created in onCreate. Each request
 * method except the image upload first runs checkPhoneWithToast and stops without a request when
 * the number fails the mobile pattern. The code-sending requests share phoneLiveData, so an
 * observer sees whichever of them answered last. Code checks and binding report through
 * bindPhoneLiveData and close the shared loading dialog on every outcome.
 */
package com.yy.leopard.business.user.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.pay.ClosePhoneBillEvent;
import com.yy.leopard.comutils.RegexUtil;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;

import com.yy.http.callback.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PhoneModel extends BaseViewModel {

    /**
     * Shared by commitPhoneForCertificate, commitPhone and getComplaintVerificationCode. On a
     * transport failure it receives null from the first and last, but a built response from
     * commitPhone.
     */
    private MutableLiveData<BaseResponse> phoneLiveData;

    private MutableLiveData<BaseResponse> bindPhoneLiveData;

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;

    public MutableLiveData<BaseResponse> getPhoneLiveData() {
        return phoneLiveData;
    }

    public MutableLiveData<BaseResponse> getBindPhoneLiveData() {
        return bindPhoneLiveData;
    }

    @Override
    public void onCreate() {
        phoneLiveData = new MutableLiveData<>();
        bindPhoneLiveData = new MutableLiveData<>();
        // The upload holder is a MediatorLiveData stored in a MutableLiveData field; it is only
        // written through setValue here, so it acts as a plain MutableLiveData.
        mUploadResponseMutableLiveData=new MediatorLiveData<>();
    }

    /**
     * Returns true when the number is rejected, the reverse of a validity check, so callers return
     * on true; the toast appears only in that case.
     */
    public boolean checkPhoneWithToast(String phone) {
        if (!RegexUtil.isMobileNo(phone)) {
            ToolsUtil.showToast("请验证手机号是否正确");
            return true;
        }
        return false;
    }


    public void commitPhoneForCertificate(String phoneNo) {
        if (checkPhoneWithToast(phoneNo)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", phoneNo);
        // Type 4 is fixed here, while commitPhone lets the caller choose the code type.
        params.put("type", 4);
        HttpApiManger.getInstance().request("/mobile/sendAuthCode", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                phoneLiveData.setValue(pResponse);
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                // A failed send posts null, so observers must treat null as failure.
                phoneLiveData.setValue(null);
            }
        });
    }

    /**
     * @param phoneNo 手机号
     * @param type    验证码类型
     */
    public void commitPhone(String phoneNo, int type) {
        if (checkPhoneWithToast(phoneNo)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", phoneNo);
        params.put("type", type);
        HttpApiManger.getInstance().request("/mobile/sendSmsVerifyCode", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                phoneLiveData.setValue(pResponse);
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                // A transport failure is turned into a BaseResponse that carries the state code
                // and tip, so observers can show the reason instead of receiving null; the state
                // code arrives as the response status.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setStatus(stateCode);
                baseResponse.setToastMsg(tip);
                phoneLiveData.setValue(baseResponse);
            }
        });
    }

    /**
     * 投诉解封校验短信验证码
     */
    public void bindComplaintPhone(String phoneNo, String authCode, long userId) {
        if (checkPhoneWithToast(phoneNo)) {
            return;
        }
        // Sends the number, the code and the user id for the unblock check. Unlike bindPhone,
        // success here neither syncs the user nor posts an event.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", phoneNo);
        params.put("smsAuthCode", authCode);
        params.put("userId", userId);

        HttpApiManger.getInstance().request("/mobile/deblockCodeCheck", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                // A status-0 response is posted to bindPhoneLiveData, and a rejected or null
                // response shows a toast instead; the loading dialog is closed afterwards in every
                // branch.
                if (pResponse != null) {
                    if (pResponse.getStatus() == 0) {
                        bindPhoneLiveData.setValue(pResponse);
                    } else {
                        ToolsUtil.showToast(pResponse.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("验证失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(tip);
            }
        });
    }

    /**
     * 投诉解封获取验证码
     */
    public void getComplaintVerificationCode(String phoneNo, long userId) {
        if (checkPhoneWithToast(phoneNo)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", phoneNo);
        params.put("userId", userId);
        HttpApiManger.getInstance().request("/mobile/deblockAuthCode", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                phoneLiveData.setValue(pResponse);
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                phoneLiveData.setValue(null);
            }
        });
    }

    /**
     * @param phoneNo 手机号
     * @param code    验证码
     */
    public void bindPhone(String phoneNo, String code) {
        // Binding without a source sends source 0.
        bindPhone(phoneNo, code, 0);
    }

    /**
     * @param phoneNo 手机号
     * @param code    验证码
     * @param source  来源
     */
    public void bindPhone(final String phoneNo, String code, int source) {
        if (checkPhoneWithToast(phoneNo)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("mobile", phoneNo);
        params.put("smsAuthCode", code);
        params.put("source", source);


        HttpApiManger.getInstance().request("/setting/bindMobile", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse pResponse) {
                if (pResponse != null) {
                    if (pResponse.getStatus() == 0) {
                        bindPhoneLiveData.setValue(pResponse);
                        // After posting, a User holding just the new number is passed to
                        // UserUtil.syncUser, and a ClosePhoneBillEvent is broadcast on the default
                        // EventBus.
                        User user = new User();
                        user.setMobileNo(phoneNo);
                        UserUtil.syncUser(user);
                        EventBus.getDefault().post(new ClosePhoneBillEvent());
                    } else {
                        ToolsUtil.showToast(pResponse.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("绑定失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int stateCode, String tip) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(tip);
            }
        });
    }

    /**
     * 投诉解封上传图片
     */
    public void uploadComplaintImage(UploadProgressListener progressListener, List<ImageBean> images, long userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        // Files are built from each image's path in list order; an empty list gives an empty array
        // that is still passed to uploadFiles.
        File[] files = new File[images.size()];

        for (int i = 0; i < images.size(); i++) {
            files[i] = new File(images.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/deblockUploadImage", HttpMediaType.IMAGE, params, files, progressListener,
                new GeneralRequestCallBack<UploadResponse>() {
                    @Override
                    public void onFailure(int stateCode, String tip) {
                        super.onFailure(stateCode, tip);
                        // After the base callback's own handling, a failure is wrapped into an
                        // UploadResponse with the state code and tip, so the single LiveData
                        // reports both outcomes.
                        UploadResponse response = new UploadResponse();
                        response.setToastMsg(tip);
                        response.setStatus(stateCode);
                        getUploadResponseMutableLiveData().setValue(response);
                    }

                    @Override
                    public void onSuccess(UploadResponse response) {
                        getUploadResponseMutableLiveData().setValue(response);
                    }
                });
    }
}
