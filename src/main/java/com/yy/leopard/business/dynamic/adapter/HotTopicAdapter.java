/*
 * RecyclerView adapter for hot topics with single selection held in one ObservableInt. Each row
 * binding receives its topic, the shared mSelectPos and its own position, and a tap on the row's
 * topic layout stores that position in mSelectPos. getSelectTopBean maps the stored position back
 * to a topic. The list has to be supplied through setList before the RecyclerView asks for the
 * item count.
 */
package com.yy.leopard.business.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.databinding.ItemHotTopicLayoutBinding;

import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {
    public List<TopicBean> topicBeanList;
    /**
     * -1 means nothing is selected. getSelectTopBean returns null for it and for any position
     * outside the current list, for example 5 after a list of 3 topics has been set.
     */
    public ObservableInt mSelectPos = new ObservableInt(-1);
    /**
     * Created from the first parent's context, then reused for every later row.
     */
    public LayoutInflater from;


    @Override
    public int getItemCount() {
        return topicBeanList.size();
    }

    public TopicBean getSelectTopBean() {
        int pos = mSelectPos.get();
        if (pos >= 0 && pos < topicBeanList.size()) {
            return topicBeanList.get(pos);
        } else {
            return null;
        }
    }

    /**
     * Only swaps the reference. It neither notifies the adapter nor resets mSelectPos, so a
     * previous selection index carries over to the new list.
     */
    public void setList(List<TopicBean> list) {
        topicBeanList = list;
    }

    public void setSelectPosition(int position) {
        mSelectPos.set(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicBean topicBean = topicBeanList.get(position);
        holder.dataBinding.setTopicBean(topicBean);
        holder.dataBinding.setSelectPos(mSelectPos);
        holder.dataBinding.setPosition(position);
        holder.dataBinding.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound. The same ObservableInt is
                // handed to every row binding, so a new value is visible to all bound rows at
                // once.
                mSelectPos.set(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (from == null) {
            from = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(DataBindingUtil.inflate(from, R.layout.item_hot_topic_layout,
                parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemHotTopicLayoutBinding dataBinding;

        public ViewHolder(ItemHotTopicLayoutBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }
}
