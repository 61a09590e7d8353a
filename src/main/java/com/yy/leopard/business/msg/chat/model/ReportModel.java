/*
 * Backs the report screen: it fetches the list of report reasons, checks whether a target may be
 * reported, uploads evidence images and submits the report, each through HttpApiManger. Results
 * reach observers through four LiveData holders. onCreate must run before any request, because
 * that is where all four holders are created. The status from both the status check and the
 * submission goes through cacheReprotStatus, which writes it into ShareUtil preferences so later
 * code can read it without a request.
 */
package com.yy.leopard.business.msg.chat.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.http.utils.UploadSource;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.chat.bean.ReportContentResponse;
import com.yy.leopard.business.msg.chat.bean.ReportItemBean;
import com.yy.leopard.business.msg.chat.bean.ReportStatusResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.DateTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.http.callback.UploadProgressListener;
import com.yy.util.util.CollectionUtils;

public class ReportModel extends BaseViewModel {
    /**
     * Reason list for the picker. Every item is built with select status 0, and goReport later
     * reads select status 1 as chosen.
     */
    private MutableLiveData<ArrayList<ReportItemBean>> mReportContentData;
    /**
     * Set only by a successful submission in goReport, never by the status check.
     */
    private MutableLiveData<ReportStatusResponse> mReportStatusData;
    /**
     * Created in onCreate as a MediatorLiveData. It carries both successful uploads and responses
     * built locally on failure.
     */
    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;
    /**
     * Result of getReportStatus. On a network failure it receives a response built from the error,
     * so the observer gets a value either way.
     */
    private MutableLiveData<ReportStatusResponse> mResponseMutableLiveData;


    /**
     * 缓存举报状态
     *
     * @param mReportStatusBody
     * @param targetId
     */
    private void cacheReprotStatus(ReportStatusResponse mReportStatusBody, String targetId) {
        // A null response leaves both preference keys untouched.
        if (mReportStatusBody == null) {
            return;
        }
        // Status 0 appends targetId to a comma-joined string; for example, stored "" and then ids
        // 12 and 34 give ",12" and then ",12,34". The contains check skips the append when the
        // stored string already contains the id.
        if (mReportStatusBody.getReportStatus() == 0) {
            String userIds = (String) ShareUtil.get("REPORT_USER_ID_INFO", "");
            if (!userIds.contains(String.valueOf(targetId))) {
                ShareUtil.put("REPORT_USER_ID_INFO", userIds + "," + targetId);
            }
        } else if (mReportStatusBody.getReportStatus() == 2) {
            // Status 2 stores the current date in the short format under REPORT_COUNT_LIMIT and
            // overwrites any earlier date.
            ShareUtil.put("REPORT_COUNT_LIMIT", DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT));
        }
    }

    public void getReportContent() {
        HttpApiManger.getInstance().requestWithoutParams("/feedback/reportContent", new GeneralRequestCallBack<ReportContentResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ReportContentResponse response) {
                // An empty list is still posted when the status is non-zero or the response is
                // null, so observers always receive a result.
                ArrayList<ReportItemBean> mReportContent = new ArrayList<>();
                if (response != null && response.getStatus() == 0) {
                    List<String> reportContentList = response.getReportContent();
                    if (!reportContentList.isEmpty()) {
                        for (String reportContent : reportContentList) {
                            ReportItemBean reportItemBean = new ReportItemBean(reportContent, 0);
                            mReportContent.add(reportItemBean);
                        }
                    }
                }
                mReportContentData.setValue(mReportContent);
            }
        });

    }

    public MutableLiveData<ArrayList<ReportItemBean>> getReportContentData() {
        return mReportContentData;
    }

    public MutableLiveData<ReportStatusResponse> getReportStatusData() {
        return mReportStatusData;
    }

    public void getReportStatus(final String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        HttpApiManger.getInstance().request("/feedback/reportStatus", map, new GeneralRequestCallBack<ReportStatusResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
                // Failure is turned into a response whose status is the error code and whose toast
                // text is the message, so the observer can handle it like a server reply.
                ReportStatusResponse mReportStatusResponse = new ReportStatusResponse();
                mReportStatusResponse.setToastMsg(msg);
                mReportStatusResponse.setStatus(code);
                mResponseMutableLiveData.setValue(mReportStatusResponse);
            }

            @Override
            public void onSuccess(ReportStatusResponse response) {
                // The cache is written before the value is posted, so an observer that reads
                // preferences in onChanged sees the new state.
                cacheReprotStatus(response, targetId);
                mResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ReportStatusResponse> getResponseMutableLiveData() {
        return mResponseMutableLiveData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    public void uploadImageFiles(UploadProgressListener uploadProgressListener, List<ImageBean> imageBeans) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 20008);
        map.put("uploadSource", UploadSource.PHOTO_REPORT.getId());
        // One File per picked image, in the order of imageBeans. The multipart request sends all
        // of them together with the type and upload-source fields.
        File[] reportFileList = new File[imageBeans.size()];
        for (int i = 0; i < imageBeans.size(); i++) {
            reportFileList[i] = new File(imageBeans.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage", HttpMediaType.IMAGE, map, reportFileList, uploadProgressListener, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Besides the base handling, a response carrying the error code is posted so the
                // observer can stop waiting.
                super.onFailure(code, msg);
                UploadResponse uploadResponse = new UploadResponse();
                uploadResponse.setToastMsg(msg);
                uploadResponse.setStatus(code);
                getUploadResponseMutableLiveData().setValue(uploadResponse);
            }

            @Override
            public void onSuccess(UploadResponse response) {
                // The progress dialog is closed before the status is checked. A null or non-zero
                // response only shows a toast and posts nothing.
                LoadingDialogUitl.closeProgressFragment();
                if (response == null || response.getStatus() != 0) {
                    ToolsUtil.showToast("该图片上传失败，\n      换张新的吧~");
                    return;
                }
                getUploadResponseMutableLiveData().setValue(response);
            }
        });
    }

    public void goReport(final String targetId, ArrayList<ReportItemBean> selectReportItems, String inputText, List<String> uploadSuccessImages, int source) {
        // Selected reasons are joined, each followed by a dash, and a space plus the typed text is
        // added after them; for example, reasons A and B with text "spam" give "A-B- spam".
        StringBuilder reportContent = new StringBuilder();
        for (ReportItemBean mReportItemBean : selectReportItems) {
            if (mReportItemBean.getSelectStatus() == 1) {
                reportContent.append(mReportItemBean.getContent() + "-");
            }
        }
        //最后加上用户输入的内容
        reportContent.append(" " + inputText);

        HashMap<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("reportContent", reportContent.toString());
        map.put("source", source);
        if (!CollectionUtils.isEmpty(uploadSuccessImages)) {
            // 只提交第一张图片
            map.put("imageMongoIds", uploadSuccessImages.get(0));

        }
        HttpApiManger.getInstance().request("/feedback/report", map, new GeneralRequestCallBack<ReportStatusResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ReportStatusResponse response) {
                // Only a zero status reaches mReportStatusData; any other status is only shown as
                // a toast.
                if (response != null && response.getStatus() == 0) {
                    mReportStatusData.setValue(response);
                    ToolsUtil.showToast(response.getReportMsg());
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                // The cache is updated whether or not the submission succeeded, so a rejected
                // status is stored too.
                cacheReprotStatus(response, targetId);
            }
        });
    }

    @Override
    public void onCreate() {
        // All four holders are created here, and each getter returns null until this has run.
        mReportContentData = new MutableLiveData<>();
        mReportStatusData = new MutableLiveData<>();
        mUploadResponseMutableLiveData = new MediatorLiveData<>();
        mResponseMutableLiveData = new MutableLiveData<>();

    }

}
