/*
 * Drives certification screens: it loads the user's certification list, uploads chosen images, and
 * submits a real-person authentication path. Each request writes to one of four LiveData fields
 * created in onCreate, so onCreate must run before any request. A failed list request posts 0 to
 * the error LiveData instead of touching the list data. A failed upload posts a built
 * UploadResponse holding the code and message. A failed realPersonAuth only toasts.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.MyCertificationListBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;

import com.yy.http.callback.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CertificationModel extends BaseViewModel {

    private MutableLiveData<MyCertificationListBean> mCertificationListData;
    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;
    /**
     * Despite its name, this holds the realPersonAuth response, not an image upload result.
     */
    private MutableLiveData<BaseResponse> mUploadIdMutableLiveData;

    /**
     * Receives 0 whenever the certification list request fails. The value carries no error code,
     * only the fact of failure.
     */
    private MutableLiveData<Integer> mErrorStatData;

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    /**
     * Returns the certification list data.
     */
    public MutableLiveData<MyCertificationListBean> getCertificationListData() {
        return mCertificationListData;
    }

    public MutableLiveData<BaseResponse> getUploadIdMutableLiveData() {
        return mUploadIdMutableLiveData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    @Override
    public void onCreate() {
        mCertificationListData = new MutableLiveData<>();
        mUploadResponseMutableLiveData = new MutableLiveData<>();
        mUploadIdMutableLiveData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
    }

    /**
     * 真人认证
     */
    public void realPersonAuth(String path) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("path",path);
        HttpApiManger.getInstance().request("/Authentication/realPersonAuth", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mUploadIdMutableLiveData.setValue(response);
            }

            // Nothing is posted to mUploadIdMutableLiveData on failure, so its observers only hear
            // about answers the server returned.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * 请求认证列表信息
     */
    public void requestCertificationListData() {
        HttpApiManger.getInstance().requestWithoutParams("/setting/userAuthList", new GeneralRequestCallBack<MyCertificationListBean>() {

            @Override
            public void onSuccess(MyCertificationListBean response) {
                mCertificationListData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The list LiveData keeps its previous value; failure is signalled only through
                // mErrorStatData.
                mErrorStatData.setValue(0);
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImageFiles(UploadProgressListener uploadProgressListener, List<ImageBean> imageBeanList) {
        HashMap<String, Object> map = new HashMap<>();
        // A fixed upload type is sent with every image batch.
        map.put("type", 20016);
        // Builds one File per ImageBean path, in list order. An empty list yields an empty array,
        // and the upload is still requested.
        File[] reportImageFiles = new File[imageBeanList.size()];
        for (int i = 0; i < imageBeanList.size(); i++) {
            reportImageFiles[i] = new File(imageBeanList.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, map, reportImageFiles, uploadProgressListener, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse response) {
                mUploadResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed upload is turned into an UploadResponse with the failure code as its
                // status, so observers of the upload LiveData see every outcome.
                UploadResponse uploadResponse = new UploadResponse();
                uploadResponse.setToastMsg(msg);
                uploadResponse.setStatus(code);
                mUploadResponseMutableLiveData.setValue(uploadResponse);
            }
        });
    }

}
