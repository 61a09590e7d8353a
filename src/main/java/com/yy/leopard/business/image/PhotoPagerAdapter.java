/*
 * RecyclerView adapter for ViewPager2 pages: each holder is a bare full-size ImageView built in
 * code, and each bind loads the photo at that position with Glide. It reads the caller's list
 * without copying it, so a caller that removes an item must tell the adapter, as
 * PublishPhotoShowActivity does.
 */
package com.yy.leopard.business.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/** One page per photo (a url or a local path), fitted to the screen; a tap calls onTap. */
class PhotoPagerAdapter extends RecyclerView.Adapter<PhotoPagerAdapter.PhotoHolder> {
    private final List<String> photos;
    private final View.OnClickListener onTap;

    PhotoPagerAdapter(List<String> photos, View.OnClickListener onTap) {
        this.photos = photos;
        this.onTap = onTap;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // ViewPager2 requires every page to fill the pager, so both sides must be MATCH_PARENT or
        // it throws.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        Glide.with(view).load(photos.get(position)).into(view);
        // Set on every bind because holders are reused; a null onTap leaves the page with no tap
        // action.
        view.setOnClickListener(onTap);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        PhotoHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
