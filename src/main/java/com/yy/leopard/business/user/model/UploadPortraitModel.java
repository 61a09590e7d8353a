/*
 * A view model for a portrait upload and for a user-info collection form. upload hands off to an
 * UploadPortraitRepository. onCreate observes that repository's result and, for each result, syncs
 * a User whose icon status is 0 before posting the result on. collection sends three form values
 * and getIndexCollection fetches collection data. Both show the server's message on a failure or a
 * non-zero status, and both close the progress dialog on every reply.
 */
package com.yy.leopard.business.user.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.bean.CollectionBean;
import com.yy.leopard.business.user.repository.UploadPortraitRepository;
import com.yy.leopard.business.user.response.UploadPortraitResponse;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;

public class UploadPortraitModel extends BaseViewModel {

    /**
     * Set only from the repository's result, after the icon-status sync in onCreate.
     */
    private MutableLiveData<UploadPortraitResponse> uploadPortraitLiveData;
    private UploadPortraitRepository repository;
    /**
     * Receives the response only on status 0; other outcomes show a toast and post nothing.
     */
    private MutableLiveData<BaseResponse> mCollectionSubmitData;
    /**
     * Receives collection data only when getIndexCollection gets status 0.
     */
    private MutableLiveData<CollectionBean> mCollectionData;

    @Override
    public void onCleared() {
        super.onCleared();
    }

    @Override
    public void onCreate() {
        repository = new UploadPortraitRepository();
        uploadPortraitLiveData = new MutableLiveData<>();
        mCollectionSubmitData = new MutableLiveData<>();
        mCollectionData = new MutableLiveData<>();

        repository.getUploadPortraitLiveData().observe(this, new Observer<UploadPortraitResponse>() {
            @Override
            public void onChanged(@Nullable UploadPortraitResponse uploadPortraitResponse) {
                // A new User with just the icon status set is synced for every result, null or
                // not, before the result is posted.
                User user = new User();
                user.setIconStatus(0);
                UserUtil.syncUser(user);
                uploadPortraitLiveData.setValue(uploadPortraitResponse);
            }
        });
    }

    public MutableLiveData<UploadPortraitResponse> getUploadPortraitLiveData() {
        return uploadPortraitLiveData;
    }

    public MutableLiveData<BaseResponse> getCollectionSubmitData() {
        return mCollectionSubmitData;
    }


    /**
     * 调用上传接口
     */
    public void upload(int status, String filePath) {
        // The outcome arrives through the repository's LiveData observed in onCreate, not as a
        // return value.
        repository.upload(status,filePath);
    }
    //收集用户信息接口
    public void collection(String userObjective, String userTag, String userInterests) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("objective", userObjective);
        map.put("userTags", userTag);
        // The key is spelled userIntersts; changing the spelling changes what the server receives.
        map.put("userIntersts", userInterests);
        HttpApiManger.getInstance().request("/userInfoCollection/collection", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                // Shows the callback's message and closes the dialog; no LiveData is updated on
                // failure.
                ToolsUtil.showToast(message);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // A null response skips both branches but still reaches the dialog close below.
                if (response != null) {
                    if (response.getStatus() == 0) {
                        mCollectionSubmitData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
                // Runs whatever the status, so the dialog closes on every successful call.
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    public MutableLiveData<CollectionBean> getCollectionData() {
        return mCollectionData;
    }

    /**
     * 获取信息收集数据
     */
    public void getIndexCollection() {
        // Follows the same pattern as collection, with the same toast and dialog handling, but
        // posts the fetched CollectionBean to mCollectionData on status 0.
        HttpApiManger.getInstance().requestWithoutParams("/userInfoCollection/getIndexCollection", new GeneralRequestCallBack<CollectionBean>() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToolsUtil.showToast(message);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(CollectionBean response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        mCollectionData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }
}
