/*
 * Base activity that binds a data-binding layout and takes each subclass through a fixed start-up
 * order. onCreate first runs the pre-layout hook, then sets the layout from getContentViewId,
 * styles the status bar, and finally calls initViews, initDataObserver and initEvents in that
 * order, so each later hook can rely on mBinding being set.
 */
package com.renmevo.engine.core.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmevo.baselib.systembar.StatusBarUtil;

import com.renmevo.engine.core.contract.ViewContract;

public abstract class BaseA<T extends ViewDataBinding> extends AppCompatActivity implements ViewContract {
    public final String TAG = this.getClass().getSimpleName();

    public T mBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before bindView, so anything it prepares is in place before the layout is set as
        // content.
        setDataBeforeSetContentView();
        mBinding = bindView();
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // When the dark status-bar theme can't be applied, the bar is coloured black instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.BLACK);
        }
        initViews();
        initDataObserver();
        initEvents();
    }

    /**
     * Ids whose view isn't found in the activity layout are skipped silently.
     */
    public void addClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            if (findViewById(id) != null) {
                findViewById(id).setOnClickListener(listener);
            }

        }
    }

    public void initDataObserver() {
    }

    public void setDataBeforeSetContentView() {
    }

    @Override
    public <T extends ViewDataBinding> T bindView() {
        return DataBindingUtil.setContentView(this, getContentViewId());
    }

}
