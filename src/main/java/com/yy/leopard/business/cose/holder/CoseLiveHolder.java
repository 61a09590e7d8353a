/*
 * Builds a live-queue card that shows the user's own avatar next to two different anchor photos
 * picked at random from a fixed list of 17 URLs. It wires the card body and the close button to
 * clicks and passes them to a Listenner set through setListenner. Closing asks for confirmation in
 * a two-button dialog shown on the activity's fragment manager. On confirm it notifies the
 * listener, reports the exit and clears the stored is_live_line flag. initView must run before any
 * click, and refreshView does nothing.
 */
package com.yy.leopard.business.cose.holder;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderCoseLiveBinding;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.Random;

/**
 * @desc 直播Holder
 */
public class CoseLiveHolder extends BaseHolder implements View.OnClickListener {
    /**
     * Data binding for holder_cose_live; it is null until initView inflates it.
     */
    private HolderCoseLiveBinding mBinding;
    /**
     * Host activity, whose support fragment manager shows the exit-confirmation dialog.
     */
    private FragmentActivity activity;
    /**
     * Receiver of card and close clicks; it stays null until setListenner is called, and each use
     * checks for null first.
     */
    private Listenner listenner;

    /**
     * Only stores the activity; no view exists until initView runs.
     */
    public CoseLiveHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_cose_live);

        // Must equal the length of images, because nextInt(SIZE) gives an index from 0 to SIZE - 1
        // into that array.
        int SIZE = 17;
        String[] images = new String[]{
                "http://img.cdn.example/resize/photo/720/770/2020/8/1/19/12/f4ca51d9fe074b9590cda1e6e226f139.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/19/23/65f88a4e7eff4f3eb44b3cc2540f4020.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/19/25/eaa0ecc341ca4aa7b2f2d8e6e1578c05.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/5/b42263f27f8b4f94819f051e1f5d28c6.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/11/360b2c6ac25e41aaa6e4c8a486b398f2.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/14/7cdd074161ca4eeba659c8d6643f46be.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/20/08e979c5c3b840b98cb2d8b562f873f0.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/20/d6c95991476a4a55a38eb4f00e4da6d5.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/24/2458eb8c30ad4c2a9dd87700c58d8bef.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/26/2c818f05f66249068f5206e118a3dd27.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/30/9135ed30a2a54d458cbb98aa7a58aac4.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/35/6661f9c8bcc8446cb19298c813a9a9d3.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/44/69f1376887684948bc581d2ba8842b48.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/50/1f80da236cc149608299b391ff6d7545.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/19/2/6cb76a40fcab47eca3899dcb8525242b.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/18/48/743bc4bffdc64968b9d6a0c9c86fb339.jpeg"
                , "http://img.cdn.example/resize/photo/720/770/2020/8/1/19/3/cdef69d7f38a4916a7fc9f95487eab25.jpeg"};
        Random ran = new Random();
        // index is in the range 0..16, so the SIZE branch below never matches.
        int index = ran.nextInt(SIZE);
        // Picks a second photo that differs from the first: index 0 gives index2 = 1, and any
        // other index, for example 5, gives index2 = 0.
        int index2 = (index == SIZE) ? index - 1 : ((index == 0) ? 1 : 0);
        String url = images[index];
        String url1 = images[index2];

        // The user's own head icon goes in ivUserIcon, and the same default image is used as
        // placeholder and as error image for all three loads.
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), UserUtil.getUserHeadIcon(), mBinding.ivUserIcon, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), url, mBinding.ivAnchor, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), url1, mBinding.ivAnchorOther, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
        // Both clickable views route to this holder's onClick, which tells them apart by view id.
        mBinding.layoutTaskLive.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // The bundle holds the confirm label, the cancel label and the question asking whether
            // to leave the live queue.
            ContentTwoButtonDialog contentDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("确定退出", "点错了", "确定要退出直播排队吗？"));
            contentDialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialogFragment) {
                    // With no listener set, confirming does nothing: the dialog stays open and no
                    // tracking or flag change happens.
                    if (null != listenner) {
                        listenner.clickClose();
                        UmsAgentApiManager.trackXqFLiveLineExit();
                        // Stores that the user is no longer in the live queue.
                        ShareUtil.putBoolean("is_live_line", false);
                        dialogFragment.dismiss();
                    }
                }
            });
            contentDialog.show(activity.getSupportFragmentManager());

        } else if (v.getId() == R.id.layout_task_live) {
            // Taps on the card body only reach the listener; the holder itself changes nothing.
            if (null != listenner) {
                listenner.clickAction();
            }


        }
    }

    public void setListenner(Listenner listenner) {
        this.listenner = listenner;
    }

    /**
     * Callback pair for the host: clickAction for the card body, and clickClose after the user
     * confirms the exit.
     */
    public interface Listenner {
        void clickAction();

        void clickClose();
    }
}
