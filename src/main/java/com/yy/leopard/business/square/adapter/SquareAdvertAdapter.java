/*
 * Shows advert entries in a RecyclerView, with each row inflated from item_square_advert_entries.
 * Each row displays an AdBean's title and loads its picture URL through ImageLoader, using the
 * activity given to the constructor.
 */
package com.yy.leopard.business.square.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.square.holder.SquareAdvertHolder;

import java.util.List;

public class SquareAdvertAdapter extends RecyclerView.Adapter<SquareAdvertHolder> {

    private FragmentActivity mActivity;
    private List<AdBean> mData;

    public SquareAdvertAdapter(FragmentActivity activity, List<AdBean> data) {
        this.mActivity=activity;
        this.mData=data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and mData is never
        // dereferenced.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Reads mData at the given position, so changes to the shared list must be reported to the
     * adapter before the next layout pass.
     */
    @Override
    public void onBindViewHolder(@NonNull SquareAdvertHolder holder, int position) {
        ((TextView) holder.getRootView().findViewById(R.id.tv_ad)).setText(mData.get(position).getTitle());
        ImageLoader.getInstance().loadImage(mActivity, mData.get(position).getPicUrl(),
                (ImageView) holder.getRootView().findViewById(R.id.iv_ad));
    }

    @NonNull
    @Override
    public SquareAdvertHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // leaving it to RecyclerView to attach the view.
        return new SquareAdvertHolder(LayoutInflater.from(mActivity)
                .inflate(R.layout.item_square_advert_entries, parent, false));
    }

}
