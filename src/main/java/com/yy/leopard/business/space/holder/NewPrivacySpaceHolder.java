/*
 * Shows the privacy block of a space page as a horizontal strip of the response's showFiles,
 * hidden whenever isPrivacyHidden() holds. setPrivacySpaceStatus stores the status. Once initView
 * has built the binding, it also re-runs refreshView, which hands the files and the status to
 * NewPrivacySpaceItemAdapter. With status 2 (PRIVATE_STATUS_LOCKED), an item tap opens the photo
 * viewer on the type-1 entries or the video player on a type-3 entry; with any other status it
 * calls the subclass's onItemClickListener. A tap on the block itself calls onItemClickListener
 * only with status 1.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.image.BigPhotoShowActivity;
import com.yy.leopard.business.space.adapter.NewPrivacySpaceItemAdapter;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderSpacePrivacyBinding;
import com.yy.leopard.widget.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description : 私密空间
 */
public abstract class NewPrivacySpaceHolder extends BaseHolder<GetShowTimeResponse> {

    /**
     * Values for mPrivateStatus as passed to setPrivacySpaceStatus: 0 hides the block, and 2 lets
     * item taps open the media directly.
     */
    public static final int PRIVATE_STATUS_NO = 0;
    public static final int PRIVATE_STATUS_UNLOCKED = 1;
    public static final int PRIVATE_STATUS_LOCKED = 2;
    private Activity mActivity;
    private HolderSpacePrivacyBinding mPrivacyBinding;
    // 是否有权限观看
    private int mPrivateStatus;

    private NewPrivacySpaceItemAdapter mPrivacySpaceItemAdapter;

    /**
     * Set by setCurrentSpaceSex; true hides the block, but the view changes only on the next
     * refreshView.
     */
    private boolean mIsFemale;

    public NewPrivacySpaceHolder(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns a copy of the passed list with every type-3 entry removed; the caller's list (the
     * response's showFiles) is left as it is. The i-- after a removal makes the next pass re-read
     * the index the following item shifted into.
     */
    private List<MultiMediaBean> getFilterImageList(List<MultiMediaBean> data) {
        data = new ArrayList<>(data);
        for (int i = 0; i < data.size(); i++) {
            int type = data.get(i).getType();
            if (type == 3) {
                data.remove(data.get(i));
                i--;
            }
        }
        return data;
    }

    /**
     * Returns a new list holding only the type-3 entries of data, in their original order; data
     * itself is not changed.
     */
    private List<MultiMediaBean> getFilterVideoList(List<MultiMediaBean> data) {
        List<MultiMediaBean> lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            int type = data.get(i).getType();
            if (type == 3) {
                lists.add(data.get(i));
            }
        }
        return lists;
    }

    @NotNull
    private ArrayList<String> getImageArray(List<MultiMediaBean> showFiles) {
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < showFiles.size(); i++) {
            lists.add(showFiles.get(i).getFileUrl());
        }
        return lists;
    }

    /**
     * True when the privacy block is hidden: no data, no files, status 0
     * (PRIVATE_STATUS_NO) or a female space owner.
     */
    private boolean isPrivacyHidden() {
        return getData() == null || getData().getShowFiles() == null || getData().getShowFiles().size() == 0 || mPrivateStatus == 0 || mIsFemale;
    }


    @Override
    public View initView() {
        mPrivacyBinding = inflate(R.layout.holder_space_privacy);

        // Despite the name, this is a horizontal linear layout, not a grid.
        LinearLayoutManager fansGridLayoutManager = new LinearLayoutManager((mPrivacyBinding.recyclerPrivacy).getContext());
        fansGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPrivacyBinding.recyclerPrivacy.addItemDecoration(new HorizontalItemDecoration(UIUtils.dp2px(6)));
        mPrivacyBinding.recyclerPrivacy.setLayoutManager(fansGridLayoutManager);
        // Created with no data; refreshView fills it and attaches it to the recycler only when the
        // block is shown. The status is copied here and again on each refresh, since the adapter
        // keeps its own value.
        mPrivacySpaceItemAdapter = new NewPrivacySpaceItemAdapter(null);
        mPrivacySpaceItemAdapter.setPrivacyStatus(mPrivateStatus);
        mPrivacySpaceItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPrivateStatus==NewPrivacySpaceHolder.PRIVATE_STATUS_LOCKED) {
                    if (getData() == null) {
                        return;
                    }
                    if (getData().getShowFiles() == null || getData().getShowFiles().size() == 0) {
                        return;
                    }
                    // Positions come from the adapter, which was given this same showFiles list,
                    // so a position past its end is ignored instead of throwing.
                    if (position >= getData().getShowFiles().size()) {
                        return;
                    }
                    List<MultiMediaBean> showFiles = getData().getShowFiles();
                    MultiMediaBean multiMediaBean = showFiles.get(position);
                    int type = multiMediaBean.getType();
                    if (type == 1) {
                        // getFilterImageList returns a copy without the type-3 entries, so the
                        // response data and the adapter list it was given keep the video entries.
                        List<MultiMediaBean> fileArray = getFilterImageList(showFiles);
                        ArrayList<String> list = getImageArray(fileArray);
                        // Example: entries [image A, video V, image B] and a tap at position 2
                        // give fileArray [A, B] and URLs [A, B]; indexOf finds B at 1, so the
                        // viewer opens on B.
                        int index = fileArray.indexOf(multiMediaBean);
                        BigPhotoShowActivity.openActivity(mPrivacyBinding.layoutPrivacy.getContext(),  list,index, UserUtil.getUidString());
                    } else {
                        // A tapped type-3 entry opens itself; any other type opens the first
                        // type-3 entry.
                        List<MultiMediaBean> fileArray = getFilterVideoList(showFiles);
                        // With no type-3 entries, a tap on an entry whose type is neither 1 nor 3
                        // does nothing.
                        if (fileArray == null || fileArray.size() == 0) {
                            return;
                        }
                        // Example: with [image A, video V1, video V2], tapping V2 plays V2, while
                        // a tap on an entry of type 2 plays V1.
                        MultiMediaBean video = type == 3 ? multiMediaBean : fileArray.get(0);
                        PublishFullScreenVideoAct.openActivity(mActivity,
                                video.getFileUrl(), video.getFirstImagePath(),
                                false);
                    }
                } else {
                    onItemClickListener();
                }
            }
        });
        mPrivacyBinding.layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the unlocked status reacts to a tap on the whole block; with status 0 or 2
                // the tap is ignored.
                if(mPrivateStatus==NewPrivacySpaceHolder.PRIVATE_STATUS_UNLOCKED) {
                    onItemClickListener();
                }
            }
        });
        return mPrivacyBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Hidden when isPrivacyHidden() is true; the adapter is attached only when the block is shown.
        mPrivacyBinding.layoutPrivacy.setVisibility(isPrivacyHidden() ? View.GONE : View.VISIBLE);
        if (!isPrivacyHidden()) {
            if (mPrivacySpaceItemAdapter != null) {
                if (getData() != null) {
                    if (getData().getShowFiles() != null) {
                        mPrivacySpaceItemAdapter.setNewData(getData().getShowFiles());
                    }
                }
                // The status is pushed before setAdapter, so rows are bound with the current
                // status.
                mPrivacySpaceItemAdapter.setPrivacyStatus(mPrivateStatus);
                mPrivacyBinding.recyclerPrivacy.setAdapter(mPrivacySpaceItemAdapter);
            }
        }
        // The title depends only on the global Constant.SPACE_TITLE_TYPE: 1 gives one title, and
        // any other value gives the other.
        mPrivacyBinding.tvPrivacyTitle.setText(Constant.SPACE_TITLE_TYPE == 1 ? "精彩时刻": "私密空间");
    }

    /**
     * Called for item taps when the status is not 2, and for block taps when the status is 1;
     * subclasses decide what follows.
     */
    public abstract void onItemClickListener() ;

    public void setCurrentSpaceSex(boolean isFemale) {
        mIsFemale = isFemale;
    }

    /**
     * Before initView the value is only stored; initView then passes it to the new adapter, and
     * the first refreshView applies it.
     */
    public void setPrivacySpaceStatus(int hasAuthority) {
        mPrivateStatus=hasAuthority;
        if (mPrivacyBinding != null) {
            refreshView();
        }
    }
}
