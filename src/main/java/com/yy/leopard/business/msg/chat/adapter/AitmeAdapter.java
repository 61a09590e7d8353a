/*
 * Binds each mention message in the list to a ChatRoomItemAitMeHolder. Every holder gets a
 * GetActivityListener that returns the activity passed to the constructor. The list is shared with
 * the caller, and setData raises no change notification itself, so the caller must notify the
 * adapter after setting or changing the list.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.business.msg.chat.holders.chatroom.ChatRoomItemAitMeHolder;
import com.yy.leopard.business.msg.chat.inter.GetActivityListener;
import com.yy.leopard.easeim.db.entities.EaseImMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The room messages that mention me, one row each.
 */
public class AitmeAdapter extends RecyclerView.Adapter<ChatRoomItemAitMeHolder> {

    private final FragmentActivity mActivity;
    private List<EaseImMessage> mData = new ArrayList<>();

    public AitmeAdapter(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Shows this list (kept, not copied, so the screen may add to it and notify).
     */
    public void setData(List<EaseImMessage> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
        this.mData = data == null ? new ArrayList<EaseImMessage>() : data;
    }

    @NonNull
    @Override
    public ChatRoomItemAitMeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent and viewType are not used: every row gets the same holder type.
        ChatRoomItemAitMeHolder holder = new ChatRoomItemAitMeHolder();
        holder.setGetActivityListener(new GetActivityListener() {
            @Override
            public FragmentActivity getActivity() {
                return mActivity;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomItemAitMeHolder holder, int position) {
        // The position is passed before the message, so it is already in place when the holder's
        // setData runs.
        holder.setItemPosition(position);
        holder.setData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
