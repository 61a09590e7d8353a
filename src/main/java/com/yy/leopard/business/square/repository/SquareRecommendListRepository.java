/*
 * Replaceable singleton holding the recommended list's LiveData: list pages, hot topics, header
 * data, banners and votes. Callers reach it through getInstance and set or observe the fields
 * directly. Nothing here fetches data except goVotes, which hands the work to SquareVotes.
 */
package com.yy.leopard.business.square.repository;

import androidx.lifecycle.MediatorLiveData;

import com.yy.leopard.business.show.response.BannerListResponse;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.business.square.bean.list.SquareHotTopicBean;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared data of the recommended square list. The list model republishes these; clear() drops the
 * instance when that model goes, so the next screen starts with fresh data.
 */
public class SquareRecommendListRepository {
    private static final AtomicReference<SquareRecommendListRepository> INSTANCE = new AtomicReference<>();

    /**
     * All fields are final and created with the instance, so clear() discards them all together;
     * none is ever reassigned.
     */
    private final MediatorLiveData<SquareRecommentListResponse> listFirstResponseLiveData = new MediatorLiveData<>();
    /**
     * Same type as listFirstResponseLiveData but a separate object; a value set on one never
     * reaches observers of the other.
     */
    private final MediatorLiveData<SquareRecommentListResponse> listFirstResponseLiveData2 = new MediatorLiveData<>();
    private final MediatorLiveData<SquareRecommentListResponse> listMoreResponseLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<SquareRecommentListResponse> listRefreshResponseLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<SquareHotTopicBean> topicBeanMutableLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<DynamicThemeResponse> mShowHeadData = new MediatorLiveData<>();
    private final MediatorLiveData<BannerListResponse> bannerListResponseMutableLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<VoteResponse> mVotesData = new MediatorLiveData<>();
    private final MediatorLiveData<VoteResponse> votesData = new MediatorLiveData<>();

    public static SquareRecommendListRepository getInstance() {
        // compareAndSet makes creation race-free without a lock: a thread that loses the race
        // drops its own object and returns the stored one.
        while (true) {
            SquareRecommendListRepository repository = INSTANCE.get();
            if (repository != null) {
                return repository;
            }
            repository = new SquareRecommendListRepository();
            if (INSTANCE.compareAndSet(null, repository)) {
                return repository;
            }
        }
    }

    public void clear() {
        // Only the static reference is cleared; LiveData already handed out keep their values and
        // observers, but the next getInstance returns a fresh object.
        INSTANCE.set(null);
    }

    /** Sends the votes collected for a dynamic; see {@link SquareVotes#send}. */
    public void goVotes(int count, String dynamicId, int sourceFrom) {
        // mVotesData is passed as the accepted target, and votesData as the one that receives
        // every reply.
        SquareVotes.send(count, dynamicId, sourceFrom, mVotesData, votesData);
    }

    public MediatorLiveData<SquareRecommentListResponse> getListFirstResponseLiveData() {
        return listFirstResponseLiveData;
    }

    public MediatorLiveData<SquareRecommentListResponse> getListFirstResponseLiveData2() {
        return listFirstResponseLiveData2;
    }

    public MediatorLiveData<SquareRecommentListResponse> getListMoreResponseLiveData() {
        return listMoreResponseLiveData;
    }

    public MediatorLiveData<SquareRecommentListResponse> getListRefreshResponseLiveData() {
        return listRefreshResponseLiveData;
    }

    public MediatorLiveData<SquareHotTopicBean> getTopicBeanMutableLiveData() {
        return topicBeanMutableLiveData;
    }

    public MediatorLiveData<DynamicThemeResponse> getmShowHeadData() {
        return mShowHeadData;
    }

    public MediatorLiveData<BannerListResponse> getBannerListResponseMutableLiveData() {
        return bannerListResponseMutableLiveData;
    }

    /**
     * The getters expose the mutable objects, so any holder can set values as well as observe
     * them.
     */
    public MediatorLiveData<VoteResponse> getmVotesData() {
        return mVotesData;
    }

    public MediatorLiveData<VoteResponse> getVotesData() {
        return votesData;
    }
}
