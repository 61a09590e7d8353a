/*
 * Fetches the QA list, a ranking list and game-explanation data through parameterless HTTP
 * requests, and publishes each result into its own LiveData. onCreate must run first, because it
 * creates all four LiveData holders that every getter and callback uses. A network failure in any
 * of the three requests posts 0 into the shared error LiveData. The QA-list request also reshapes
 * the list before posting it, by adding a placeholder entry that carries the next-day tips.
 */
package com.yy.leopard.business.fastqa.girl.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.fastqa.girl.bean.BestQaBean;
import com.yy.leopard.business.fastqa.girl.bean.MiJiBean;
import com.yy.leopard.business.fastqa.girl.bean.TodayRankingListBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.ArrayList;

public class BestQaModel extends BaseViewModel {

    private MutableLiveData<BestQaBean> mBestQaListData;
    private MutableLiveData<TodayRankingListBean> mRannkingListData;
    /**
     * Shared by all three requests and only ever set to 0, so observers learn that some request
     * failed but not which one.
     */
    private MutableLiveData<Integer> mErrorStatData;
    private MutableLiveData<MiJiBean> mMiJiBeanData;

    public MutableLiveData<BestQaBean> getBestQaListData() {
        return mBestQaListData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return mErrorStatData;
    }

    public MutableLiveData<MiJiBean> getMiJiBeanData() {
        return mMiJiBeanData;
    }

    /**
     * Exposes the LiveData that requestRannkingListData fills, despite the getter's name.
     */
    public MutableLiveData<TodayRankingListBean> getTaskListData() {
        return mRannkingListData;
    }

    @Override
    public void onCreate() {
        mRannkingListData = new MutableLiveData<>();
        mBestQaListData = new MutableLiveData<>();
        mMiJiBeanData = new MutableLiveData<>();
        mErrorStatData = new MutableLiveData<>();
    }

    /**
     * 获取问答bean
     */
    public void requestBestQaListData() {
        HttpApiManger.getInstance().requestWithoutParams("/fastqa/getQAList", new GeneralRequestCallBack<BestQaBean>() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                mErrorStatData.setValue(0);

            }

            @Override
            public void onSuccess(BestQaBean responseBean) {
                // A non-zero status only shows the server toast; unlike the ranking request,
                // nothing is posted to the error LiveData here.
                if (responseBean.getStatus() == 0) {
                    // The placeholder is added only when the server sent next-day tips. It is a
                    // QaViewsBean with empty, not null, browse-user and question-item lists, and
                    // it carries those tips.
                    if (!TextUtils.isEmpty(responseBean.getNextDayTips())) {
                        // When the list is empty, the placeholder becomes its only entry.
                        if (responseBean.getQaViews().size() == 0) {
                            BestQaBean.QaViewsBean qaViewsBean = new BestQaBean.QaViewsBean();
                            qaViewsBean.setBrowseUserInfo(new ArrayList<>());
                            BestQaBean.QaViewsBean.FastQABean fastQABean = new BestQaBean.QaViewsBean.FastQABean();
                            fastQABean.setQueItemList(new ArrayList<>());
                            qaViewsBean.setFastQA(fastQABean);
                            qaViewsBean.setNextDayTips(responseBean.getNextDayTips());
                            responseBean.getQaViews().add(qaViewsBean);
                        } else {
                            // Finds the first entry whose answer status is not -1 and inserts the
                            // placeholder before it; if every status is -1, the loop reaches the
                            // last index and appends the placeholder. Example: statuses [-1, -1,
                            // 2] become [-1, -1, placeholder, 2], and [-1, -1] become [-1, -1,
                            // placeholder].
                            for (int i = 0; i < responseBean.getQaViews().size(); i++) {
                                if (responseBean.getQaViews().get(i).getFastQA().getAnsStatus() != -1 || i == responseBean.getQaViews().size() - 1) {
                                    BestQaBean.QaViewsBean qaViewsBean = new BestQaBean.QaViewsBean();
                                    qaViewsBean.setBrowseUserInfo(new ArrayList<>());
                                    BestQaBean.QaViewsBean.FastQABean fastQABean = new BestQaBean.QaViewsBean.FastQABean();
                                    fastQABean.setQueItemList(new ArrayList<>());
                                    qaViewsBean.setFastQA(fastQABean);
                                    qaViewsBean.setNextDayTips(responseBean.getNextDayTips());

                                    if (responseBean.getQaViews().get(i).getFastQA().getAnsStatus() != -1) {
                                        responseBean.getQaViews().add(i, qaViewsBean);
                                    } else {
                                        responseBean.getQaViews().add(qaViewsBean);
                                    }
                                    // The break is required: the insert shifts the matched entry
                                    // to i + 1 and grows the list, so continuing would match that
                                    // entry again and keep inserting.
                                    break;
                                }
                            }
                        }
                    }
                    mBestQaListData.setValue(responseBean);
                } else {
                    ToolsUtil.showToast(responseBean.getToastMsg());
                }

            }
        });
    }


    /**
     * 获取今日排行榜数据
     */
    public void requestRannkingListData() {
        HttpApiManger.getInstance().requestWithoutParams("/fastqa/getRanListByGift", new GeneralRequestCallBack<TodayRankingListBean>() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                mErrorStatData.setValue(0);

            }

            @Override
            public void onSuccess(TodayRankingListBean responseBean) {
                // A non-zero status is reported both as a toast and as error 0.
                if (responseBean.getStatus() == 0) {
                    mRannkingListData.setValue(responseBean);
                } else {
                    ToolsUtil.showToast(responseBean.getToastMsg());
                    mErrorStatData.setValue(0);
                }
            }
        });
    }

    /**
     * 获取秘笈数据
     */
    public void requestMijiData() {
        HttpApiManger.getInstance().requestWithoutParams("/fastqa/gameExplain", new GeneralRequestCallBack<MiJiBean>() {
            @Override
            public void onFailure(int i, String str) {
                super.onFailure(i, str);
                mErrorStatData.setValue(0);

            }

            @Override
            public void onSuccess(MiJiBean responseBean) {
                // The response is posted without the status check the other two requests make.
                mMiJiBeanData.setValue(responseBean);
            }
        });
    }
}
