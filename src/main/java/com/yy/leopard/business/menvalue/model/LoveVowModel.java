/*
 * A ViewModel that starts a love-vow publish through the shared LoveVowRepository and passes on
 * only responses with status 0 through its own LiveData. Any other status shows the response's
 * toast text, if there is any, and closes the loading dialog. onCreate must run before
 * getPublishData returns a non-null value.
 */
package com.yy.leopard.business.menvalue.model;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.business.menvalue.repository.LoveVowRepository;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;

public class LoveVowModel extends BaseViewModel {

    /**
     * Created in onCreate and null until then; it only ever receives status-0 responses.
     */
    private MediatorLiveData<PublishDynamicResponse> mPublishData;

    @Override
    public void onCleared() {
        super.onCleared();
        // This drops the shared repository, so the next getInstance builds a new one with an empty
        // LiveData; otherwise a later observer would at once receive the last stored response.
        LoveVowRepository.getInstance().clear();
    }

    @Override
    public void onCreate() {
        mPublishData = new MediatorLiveData<>();
        LoveVowRepository.getInstance().getPublishLiveData().observe(this, new Observer<PublishDynamicResponse>() {
            @Override
            public void onChanged(PublishDynamicResponse response) {
                // A failed image upload posts status -1 with no toast text, so this branch only
                // closes the dialog.
                if(response.getStatus() == 0){
                    mPublishData.setValue(response);
                }else{
                    if(!TextUtils.isEmpty(response.getToastMsg())){
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        });
    }

    public MediatorLiveData<PublishDynamicResponse> getPublishData() {
        return mPublishData;
    }

    public void publishMedia(int mediaType,int loveStatus,String content,ArrayList<ImageBean> data){
        // Type 3 uploads only the first ImageBean as a video, so data must hold at least one
        // entry; any other type uploads the whole list as images.
        if(mediaType == 3){
            LoveVowRepository.getInstance().uploadVideoFile(loveStatus,content,mediaType,data.get(0));
        }else{
            LoveVowRepository.getInstance().uploadImageFiles(loveStatus,content,mediaType,data);
        }
    }
}
