/*
 * Fills each quick-phrase row with its topic text.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.qxqlive.multiproduct.live.response.LiveQuickResponse;

import java.util.List;

public class LiveQuickAdapter extends BaseQuickAdapter<LiveQuickResponse.LiveQuickStatementListBean, BaseViewHolder> {
    public LiveQuickAdapter(@Nullable List<LiveQuickResponse.LiveQuickStatementListBean> data) {
        super(R.layout.item_live_quick, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveQuickResponse.LiveQuickStatementListBean item) {
        // An empty or null topic skips setText, so the row keeps whatever text its view already
        // held, including text from a recycled row.
        if(!TextUtils.isEmpty(item.getTopic())){
            helper.setText(R.id.tv_quick, item.getTopic());
        }

    }
}
