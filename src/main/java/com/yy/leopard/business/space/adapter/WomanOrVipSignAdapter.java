/*
 * Binds sign-in days into a grid through data binding. Each row receives its day, its position and
 * the shared signDay, so the layout can compare position with signDay to choose the signed look.
 * setSignDay rebinds every row at once. getItemCount trims a list of exactly WEEK entries to its
 * first six.
 */
package com.yy.leopard.business.space.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.databinding.ItemWomanOrVipSignBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Days of the women's / VIP sign-in dialog. A seven-day list shows its first six days here; the
 * dialog shows the seventh in its own wide cell.
 */
public class WomanOrVipSignAdapter extends RecyclerView.Adapter<WomanOrVipSignAdapter.DayHolder> {
    /** Length of a week list, whose last day is shown outside this grid. */
    public static final int WEEK = 7;

    private final List<SignInDayList> days;
    /**
     * Stays 0 until setSignDay is called, so at first every row binds as not yet reached.
     */
    private int signDay;

    public WomanOrVipSignAdapter(List<SignInDayList> data) {
        // A null list becomes an empty grid; a non-null list is kept by reference, so the caller's
        // later edits show only after a notify call.
        this.days = data == null ? new ArrayList<SignInDayList>() : data;
    }

    /** Days signed in a row so far; days before it show as signed. */
    public void setSignDay(int signDay) {
        this.signDay = signDay;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(ItemWomanOrVipSignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        holder.binding.setItem(days.get(position));
        holder.binding.setPosition(position);
        holder.binding.setSignDay(signDay);
        // Applies the binding variables at once, so a recycled row does not show the previous
        // day's values for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // 7 days give 6 rows (positions 0 to 5), 5 days give 5 rows, and 8 days give 8 rows,
        // because only a length of exactly 7 is trimmed.
        return days.size() == WEEK ? WEEK - 1 : days.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final ItemWomanOrVipSignBinding binding;

        DayHolder(ItemWomanOrVipSignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
