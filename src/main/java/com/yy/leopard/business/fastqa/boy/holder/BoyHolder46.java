/*
 * Holder view for a one-to-one match screen that stacks a camera preview, a keep-out image and a
 * media view. initView inflates the binding, loads the keep-out image and reports camera
 * permission once. setActivity binds the camera view's lifecycle and must come after initView,
 * since it dereferences mBinding. The show and close methods toggle visibility only, and recycle
 * destroys the media view.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderBoy1v146Binding;

public class BoyHolder46 extends BaseHolder {

    public HolderBoy1v146Binding mBinding;

    private FragmentActivity activity;

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        // mBinding stays null until this runs, so every other method here depends on initView
        // having been called first.
        mBinding = inflate(R.layout.holder_boy_1v1_46);
        ImageLoader.getInstance().loadResourceDirect(UIUtils.getContext(), R.mipmap.icon_keep_out_boy, mBinding.keepOutImage);
        // 上报相机权限状态：1 未授权，0 已授权
        if (Build.VERSION.SDK_INT >= 23) {
            int result = UIUtils.getContext().checkSelfPermission(Manifest.permission.CAMERA);
            if (result != PackageManager.PERMISSION_GRANTED) {
                UmsAgentApiManager.trackXqClickMatchturnCamera(1);
            } else {
                UmsAgentApiManager.trackXqClickMatchturnCamera(0);
            }
        } else {
            // Below API 23 there is no runtime permission check, so the state is reported as
            // granted (0).
            UmsAgentApiManager.trackXqClickMatchturnCamera(0);
        }
        return mBinding.getRoot();
    }


    /**
     * A null activity is stored but leaves the camera view without a lifecycle owner.
     */
    public void setActivity(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        if (this.activity != null) {
            mBinding.cameraView.setLifecycleOwner(activity);
        }
    }

    public void showKeepOutImage() {
        mBinding.keepOutImage.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the image's layout space, so the views stacked with it do
     * not shift.
     */
    public void closeKeepOutImage() {
        mBinding.keepOutImage.setVisibility(View.INVISIBLE);
    }

    /**
     * As with the keep-out image, hiding uses INVISIBLE, so the preview's space stays reserved.
     */
    public void showCameraPreView(boolean isShow) {
        if (isShow) {
            mBinding.cameraView.setVisibility(View.VISIBLE);
        } else {
            mBinding.cameraView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void recycle() {
        super.recycle();
        // The media view is destroyed after the base recycle, so this holder should not be rebound
        // afterwards.
        mBinding.mediaView.destroy();
    }
}
