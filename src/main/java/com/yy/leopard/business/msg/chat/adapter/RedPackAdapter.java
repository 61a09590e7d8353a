/*
 * Builds the falling red-packet views for a FallingView and wires taps on them. Each view is a
 * fixed-size ImageView, and binding a holder attaches a click listener that forwards that holder
 * to the RedPackListener.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yy.leopard.R;
import com.yy.leopard.widget.FallingView;

/**
 * The red packets of a red-packet rain; tapping a falling one hands its holder to the listener,
 * which opens it.
 */
public class RedPackAdapter extends FallingView.Adapter<Integer> {

    private RedPackListener mListener;

    public void setRedPackListener(RedPackListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(parent.getContext());
        // 48 dp converted to pixels and truncated; at density 3.0 this gives 144 px wide and
        // (int)(144 * 1.3f) = 187 px tall. position is not used, so every packet looks the same.
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, (int) (size * 1.3f)));
        imageView.setImageResource(R.drawable.shape_bg_red_pack);
        return imageView;
    }

    @Override
    public void onBindHolder(final FallingView.Holder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after binding; with none set,
                // a tap does nothing.
                if (mListener != null) {
                    mListener.openRedPack(holder);
                }
            }
        });
    }

    public interface RedPackListener {
        void openRedPack(FallingView.Holder h);
    }
}
