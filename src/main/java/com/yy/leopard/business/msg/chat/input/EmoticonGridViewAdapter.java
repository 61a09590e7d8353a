/*
 * Fills one emoticon grid page: each entry's cell shows the drawable named by its EMO_ID, and one
 * extra cell at the end acts as a delete button. Taps are passed to the listener set by
 * setEmoticonItemListener, either with that cell's entry map or as a delete event.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 表情Item的适配器
 */
public class EmoticonGridViewAdapter extends BaseAdapter {

    private Context context;
    //表情集合
    private ArrayList<HashMap<String, Object>> emos;
    //回调监听
    private EmoticonItemListener mlistener;

    public EmoticonGridViewAdapter(Context context, ArrayList<HashMap<String, Object>> emos) {
        this.emos = emos;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (emos != null) {
            // One extra slot for the delete button, so a page of 31 entries reports 32 cells; a
            // null list shows no cells.
            return emos.size() + 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // A recycled cell already carries its holder in the tag, so findViewById runs only when a
        // cell is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.emoticon_item, null);
            holder.iamge = convertView.findViewById(R.id.emoticon_item_image);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The last position, equal to the entry count, is the delete cell; every earlier position
        // indexes an entry.
        if (position == emos.size()) {
            holder.iamge.setBackgroundResource(R.mipmap.delete_emoticon);
        } else {
            holder.iamge.setBackgroundResource((Integer) emos.get(position).get(Emoticon.EMO_ID));
        }
        // The click listener is set on each bind because a recycled cell would otherwise keep the
        // position it captured in its previous binding.
        holder.iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mlistener != null) {
                    //点击删除按钮触发
                    if (position == emos.size()) {
                        mlistener.onDeleteEmoticon();
                    } else {
                        //点击表情触发
                        mlistener.onClickEmoticonItem(emos.get(position));
                    }
                }
            }
        });

        return convertView;
    }


    public static class ViewHolder {
        private ImageView iamge;

        private ViewHolder() {
        }
    }

    public interface EmoticonItemListener {
        void onDeleteEmoticon();

        void onClickEmoticonItem(HashMap<String, Object> data);
    }

    /**
     * 设置回调的对象
     */
    public void setEmoticonItemListener(EmoticonItemListener listener) {
        mlistener = listener;
    }
}
