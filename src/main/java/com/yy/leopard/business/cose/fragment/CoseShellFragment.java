/*
 * Hosts the discover list as a child fragment and keeps the video square button in step with the
 * global flag Constant.videoSquareShow. initViews adds the child only when the child manager holds
 * none tagged cose. After the fragment is recreated, the manager restores the old child by itself,
 * and a second add would stack two lists. The button's visibility is read from the flag at
 * creation and again whenever the main screen calls setVideoSquareEnter. A tap on the button opens
 * the video centre screen.
 */
package com.yy.leopard.business.cose.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.space.activity.VideoCentreActivity;
import com.yy.leopard.databinding.ActivityCoseShellBinding;

/**
 * Tab 0 of the main screen for men: a title bar with the video square entrance over the discover
 * list (CoseFragment, a child fragment). The main screen tints its status bar after getThemeMode
 * and shows the entrance through setVideoSquareEnter once the arrival reply has set
 * Constant.videoSquareShow.
 */
public class CoseShellFragment extends BaseFragment<ActivityCoseShellBinding> implements View.OnClickListener {
    public static final int THEME_WHITE = 0;
    public static final int THEME_DARK = 1;
    /**
     * Tag the child list is looked up by; it must stay the same between the add and the lookup, or
     * recreation adds a second list.
     */
    private static final String TAG_COSE = "cose";

    private int themeMode = THEME_WHITE;

    @Override
    public int getContentViewId() {
        return R.layout.activity_cose_shell;
    }

    @Override
    public void initViews() {
        Fragment cose = getChildFragmentManager().findFragmentByTag(TAG_COSE);
        if (cose == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_cose_container, new CoseFragment(), TAG_COSE)
                    .commitAllowingStateLoss();
        }
        setVideoSquareEnter();
    }

    @Override
    public void initEvents() {
        mBinding.ivVideoSquare.setOnClickListener(this);
    }

    /** Shows the video square entrance when the server switched it on (videoSquareShow 1). */
    public void setVideoSquareEnter() {
        // The main screen may call this before the layout is bound. The call then does nothing,
        // and the flag is applied by the setVideoSquareEnter call in initViews.
        if (mBinding == null) {
            return;
        }
        mBinding.ivVideoSquare.setVisibility(Constant.videoSquareShow == 1 ? View.VISIBLE : View.GONE);
    }

    /** THEME_DARK when the status bar over this tab is to be dark, else THEME_WHITE. */
    public int getThemeMode() {
        return themeMode;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_video_square) {
            VideoCentreActivity.openActivity(getActivity());
        }
    }
}
