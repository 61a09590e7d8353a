/*
 * Screen started through openActivity, which packs the photo list, start index and user id into
 * the Intent. initViews reads them back, clamps the index, and gives the list to PhotoPagerAdapter
 * with finish() as the tap action. initEvents then keeps the index label in step with the pager as
 * pages change.
 */
package com.yy.leopard.business.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.databinding.ActivityBigPhotoShowBinding;
import com.yy.leopard.databinding.ActivityBigPhotoShowBindingImpl;

import java.util.ArrayList;

/** Shows photos full screen, starting at one of them; swipe between them, tap to close. */
public class BigPhotoShowActivity extends BaseActivity<ActivityBigPhotoShowBinding> {
    public static final String KEY_PHOTOS = "KEY_PHOTOS";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_USER_ID = "KEY_USER_ID";

    private ArrayList<String> photos;

    /** Opens photos (urls or paths) at position; userId is whose photos they are. */
    public static void openActivity(Context context, ArrayList<String> photos, int position, String userId) {
        // Returns without starting anything when there is no context or no photo, so this entry
        // point never opens an empty viewer.
        if (context == null || photos == null || photos.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, BigPhotoShowActivity.class);
        intent.putStringArrayListExtra(KEY_PHOTOS, photos);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_USER_ID, userId);
        // Starting an Activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_big_photo_show;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <B extends ViewDataBinding> B bindView() {
        // Inflates the layout by hand and builds the binding straight from its root, after making
        // it the content view.
        View root = getLayoutInflater().inflate(getContentViewId(), null);
        setContentView(root);
        return (B) new ActivityBigPhotoShowBindingImpl(null, root);
    }

    @Override
    public void initViews() {
        photos = getIntent().getStringArrayListExtra(KEY_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // Clamps the requested index into the list: with 5 photos, 7 becomes 4 and -2 becomes 0;
        // with an empty list, size - 1 is -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), photos.size() - 1));
        mBinding.viewPager.setAdapter(new PhotoPagerAdapter(photos, v -> finish()));
        mBinding.viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    @Override
    public void initEvents() {
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    private void showIndex(int position) {
        // The label shows only with two or more photos; position 0 of 3 reads 1/3.
        mBinding.tvIndex.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.tvIndex.setText((position + 1) + "/" + photos.size());
    }
}
