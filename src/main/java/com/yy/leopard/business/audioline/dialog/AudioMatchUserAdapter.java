/*
 * Pager adapter that shows one image page for each URL string in the list. It inflates each page
 * on demand and removes it when the pager discards it.
 */
package com.yy.leopard.business.audioline.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

import java.util.List;

public class AudioMatchUserAdapter extends PagerAdapter {
    private List<String> mData;
    private FragmentActivity mActivity;

    public AudioMatchUserAdapter(List<String> data, FragmentActivity activity) {
        mData = data;
        mActivity = activity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero pages.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page view itself is returned as the page key, which is why isViewFromObject compares
        // by identity and destroyItem casts the key back to a View.
        View convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_audio_match_user, container, false);
        ImageView imageView = convertView.findViewById(R.id.image);
        // The image is loaded with a 5dp value converted to pixels for the current screen.
        ImageLoader.getInstance().loadDp(mActivity, mData.get(position), imageView, UIUtils.dp2px(5));
        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
