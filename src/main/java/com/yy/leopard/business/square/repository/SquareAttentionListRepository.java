/*
 * Lazily created, replaceable singleton that holds the followed list's LiveData; votes go out
 * through SquareVotes, which fills the two vote LiveData.
 */
package com.yy.leopard.business.square.repository;

import androidx.lifecycle.MediatorLiveData;

import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared data of the followed users' square list. The list model republishes these; clear() drops
 * the instance when that model goes.
 */
public class SquareAttentionListRepository {
    private static final AtomicReference<SquareAttentionListRepository> INSTANCE = new AtomicReference<>();

    private final MediatorLiveData<SquareRecommentListResponse> listFirstResponseLiveData = new MediatorLiveData<>();
    /**
     * Gets only accepted votes (status 0); votesData gets every reply.
     */
    private final MediatorLiveData<VoteResponse> mVotesData = new MediatorLiveData<>();
    private final MediatorLiveData<VoteResponse> votesData = new MediatorLiveData<>();

    public static SquareAttentionListRepository getInstance() {
        // Lock-free creation: if two threads both see null, only one compareAndSet wins, and the
        // other thread discards its object, loops and returns the winner's.
        while (true) {
            SquareAttentionListRepository repository = INSTANCE.get();
            if (repository != null) {
                return repository;
            }
            repository = new SquareAttentionListRepository();
            if (INSTANCE.compareAndSet(null, repository)) {
                return repository;
            }
        }
    }

    public void clear() {
        // The next getInstance builds a new object with empty LiveData; anyone still holding this
        // one keeps it and no longer shares data with newer callers.
        INSTANCE.set(null);
    }

    /** Sends the votes collected for a dynamic; see {@link SquareVotes#send}. */
    public void goVotes(int count, String dynamicId, int sourceFrom) {
        SquareVotes.send(count, dynamicId, sourceFrom, mVotesData, votesData);
    }

    public MediatorLiveData<SquareRecommentListResponse> getListFirstResponseLiveData() {
        return listFirstResponseLiveData;
    }

    public MediatorLiveData<VoteResponse> getmVotesData() {
        return mVotesData;
    }

    public MediatorLiveData<VoteResponse> getVotesData() {
        return votesData;
    }
}
