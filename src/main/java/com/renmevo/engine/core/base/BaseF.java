/*
 * Base fragment that inflates a data-binding layout from the host activity and runs the subclass
 * hooks initViews, initDataObserver and initEvents inside onCreateView, before the root view is
 * returned. mActivity, captured in onAttach, is the inflater's context, so bindView relies on
 * onAttach having run first, which the fragment lifecycle ensures.
 */
package com.renmevo.engine.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renmevo.engine.core.contract.ViewContract;

public abstract class BaseF<T extends ViewDataBinding> extends Fragment implements ViewContract{

    public T mBinding;

    public FragmentActivity mActivity;

    @Override
    public <T extends ViewDataBinding> T bindView() {
        return DataBindingUtil.inflate(LayoutInflater.from(mActivity), getContentViewId(), null, false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = bindView();
        initViews();
        initDataObserver();
        initEvents();
        return mBinding.getRoot();
    }

    /**
     * Looks views up only in the binding root. Calls made before onCreateView, or ids with no
     * matching view, are ignored.
     */
    public void addClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            if (mBinding != null && mBinding.getRoot().findViewById(id) != null) {
                mBinding.getRoot().findViewById(id).setOnClickListener(listener);
            }
        }
    }

    public void initDataObserver() {
    }


}
