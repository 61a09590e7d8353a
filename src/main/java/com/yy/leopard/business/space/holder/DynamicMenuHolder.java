/*
 * Shows a horizontal strip of the space's dynamic posts plus a count, fed from the holder data's
 * showFiles and dynamic count. initView builds the layout manager, creates an empty adapter and
 * wires the clicks, then starts the section hidden. refreshView attaches the adapter once data
 * with showFiles exists. Taps call the subclass's onItemClickListener and record a UGC event,
 * except one case: position 0 opens the publish screen when isMe is 1.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.adapter.NewPrivacySpaceItemAdapter;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.databinding.HolderSpaceDynamicMenuBinding;

/**
 * Abstract so that each screen decides what a tap on the strip or on its items does.
 */
public abstract class DynamicMenuHolder extends BaseHolder<GetShowTimeResponse> {
    private Activity mActivity;
    private HolderSpaceDynamicMenuBinding mPrivacyBinding;
    private NewPrivacySpaceItemAdapter mPrivacySpaceItemAdapter;

    public DynamicMenuHolder(Activity context) {
        mActivity = context;
    }

    /**
     * Only the value 1 enables the publish shortcut at position 0; it is also forwarded to the
     * adapter.
     */
    private int isMe;

    @Override
    public View initView() {
        mPrivacyBinding = BaseHolder.inflate(R.layout.holder_space_dynamic_menu);
        LinearLayoutManager layout = new LinearLayoutManager(mPrivacyBinding.recyclerView.getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPrivacyBinding.recyclerView.setLayoutManager(layout);
        // Starts with no data and is not attached to the RecyclerView until refreshView has
        // showFiles to give it.
        mPrivacySpaceItemAdapter = new NewPrivacySpaceItemAdapter(null);
        mPrivacyBinding.layoutDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener();
                // Records the dynamic count, or 0 when no data has been set yet.
                UmsAgentApiManager.trackXqUGCMore(null != getData() ? getData().getDynamicConut() : 0);
            }
        });
        mPrivacySpaceItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With isMe 1, the first item opens PublishDynamicActivity instead of the
                // callback; every other tap falls through to the callback and the UGC event.
                if (position == 0 && isMe == 1) {
                    PublishDynamicActivity.openActivity(mActivity, null, "",
                            "", 8, false, "",
                            "", 0, 0);
                } else {
                    onItemClickListener();
                    UmsAgentApiManager.trackXqUGCMore(null != getData() ? getData().getDynamicConut() : 0);
                }

            }
        });
        // The section starts hidden; callers reveal it with setViewVisibility.
        setViewVisibility(View.GONE);
        return mPrivacyBinding.getRoot();
    }

    /**
     * 菜单点击回调
     */
    public abstract void onItemClickListener();

    @Override
    public void refreshView() {
        // Does nothing until data with a non-null showFiles is present, so the list and the count
        // keep their previous state.
        if (getData() != null && getData().getShowFiles() != null && mPrivacySpaceItemAdapter != null) {
            mPrivacySpaceItemAdapter.setNewData(getData().getShowFiles());
            mPrivacyBinding.recyclerView.setAdapter(mPrivacySpaceItemAdapter);
            mPrivacyBinding.dynamicCount.setText(getData().getDynamicConut() + "");
        }
    }

    public void setIsMe(int isMe) {
        // Must come after initView, which is where the adapter is created.
        this.isMe = isMe;
        mPrivacySpaceItemAdapter.setIsMe(isMe);
    }

    public void setViewVisibility(int visible) {
        mPrivacyBinding.layoutDynamic.setVisibility(visible);
    }
}
