/*
 * initView inflates the layout and assigns mBinding, so it must run before refreshView or setTime,
 * which both write through mBinding. refreshView sets only the fixed matching text; the changing
 * time goes through setTime, which formats it with the static formatTime.
 */
package com.yy.leopard.multiproduct.videoline.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderWaitMatchingBinding;

import java.util.Locale;

/**
 * Shown while a man waits for a video match: a matching notice and the time waited so far, which
 * the match screen sets every second.
 */
public class WaitMatchingHolder extends BaseHolder<Object> {

    private HolderWaitMatchingBinding mBinding;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_wait_matching);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        mBinding.tvMatching.setText(R.string.video_matching);
    }

    /** Shows the seconds waited as mm:ss. */
    public void setTime(int second) {
        mBinding.tvTime.setText(formatTime(second));
    }

    /** Seconds as minutes and seconds, two digits each: 75 gives "01:15". */
    public static String formatTime(int second) {
        // Minutes are not capped at 59: 3600 seconds gives 60 and 0, shown as "60:00"; Locale.US
        // keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);
    }
}
