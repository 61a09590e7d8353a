/*
 * Holds no state of its own: both methods forward to the VisitorRepository singleton, and the
 * LiveData returned is the repository's, shared with anyone else using it.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.space.repository.VisitorRepository;
import com.yy.leopard.business.space.response.VisitorResponse;

/**
 * Visitors page: relays the visitor list that VisitorRepository loads (server list merged with
 * the local visitor table).
 */
public class VisitorModel extends BaseViewModel {

    public MutableLiveData<VisitorResponse> getMVisitorData() {
        return VisitorRepository.Companion.getInstance().getMVisitorListData();
    }

    public void getVisitorData() {
        VisitorRepository.Companion.getInstance().getVisitorData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing the repository when the model is cleared ties the repository's lifetime to this
        // page.
        VisitorRepository.Companion.getInstance().clear();
    }
}
