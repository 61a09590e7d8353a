/*
 * Uploads a local image file as the user's portrait and publishes the server response on a
 * LiveData for both success and failure. The local file is deleted only after a successful upload,
 * so after a failure the file remains for a retry.
 */
package com.yy.leopard.business.user.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.business.user.response.UploadPortraitResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.io.File;
import java.util.HashMap;

public class UploadPortraitRepository {
    private MutableLiveData<UploadPortraitResponse> uploadPortraitLiveData = new MutableLiveData<>();

    public MutableLiveData<UploadPortraitResponse> getUploadPortraitLiveData() {
        return uploadPortraitLiveData;
    }

    public void upload(int source, String path) {
        HashMap<String, Object> params = new HashMap<>(1);
        // Both values are sent as strings, for example source 3 becomes "3".
        params.put("source", source + "");
        params.put("uploadSource", UploadSource.PHOTO_USER_ICON.getId() + "");
        // The file is sent under the part name userIcon with the image media type; the null
        // argument is passed through unchanged.
        HttpApiManger.getInstance().uploadFile("userIcon", "/upload/userIcon", HttpMediaType.IMAGE, params, new File(path), null, new GeneralRequestCallBack<UploadPortraitResponse>() {
            @Override
            public void onFailure(UploadPortraitResponse response, int code, String msg) {
                uploadPortraitLiveData.setValue(response);
            }

            @Override
            public void onSuccess(UploadPortraitResponse response) {
                uploadPortraitLiveData.setValue(response);
                // Deletion happens after observers have been notified, so they must not rely on
                // the file still existing at this path.
                FileUtils.deleteFile(path);
            }
        });
    }

}
