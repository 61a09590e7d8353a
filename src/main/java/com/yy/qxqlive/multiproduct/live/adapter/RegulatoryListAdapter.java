/*
 * Single-choice list of strings. Tapping a row reports its string to the registered listener,
 * stores that row's index and redraws every row, so only the chosen row has its layout_view
 * enabled.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.view.View;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;

import java.util.List;

public class RegulatoryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The value 99 matches no row while the list holds fewer than 100 items, so at first nothing
     * is chosen.
     */
    private int choosePositin=99;//选择位置
    private OnClickItemAgreeListener listener;
    public RegulatoryListAdapter(List<String> data) {
        super(R.layout.item_regulatory, data);

    }


    private void addListener(BaseViewHolder helper, String item){
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.choose(item);
                // indexOf returns the first equal string, so if two rows have the same text, the
                // first copy is the one treated as chosen.
                choosePositin=getData().indexOf(item);
                notifyDataSetChanged();
            }
        });
    }



    public void setChooseListener(OnClickItemAgreeListener listener){
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_qa,item);
        // The click listener is set again on every bind and replaces the one left on a recycled
        // view.
        addListener(helper,item);
        if(choosePositin==getData().indexOf(item)){
            helper.getView(R.id.layout_view).setEnabled(true);
        }else{
            helper.getView(R.id.layout_view).setEnabled(false);
        }

    }

    public interface  OnClickItemAgreeListener{

        void choose(String item);
    }
}
