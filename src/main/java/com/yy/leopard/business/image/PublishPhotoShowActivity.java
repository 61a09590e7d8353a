/*
 * Opened for a result through openActivity, which carries the ImageBeans, the start index and an
 * optional analytics event. initViews copies each bean's path into a parallel paths list that
 * feeds PhotoPagerAdapter, and deleteCurrent removes from both lists at the same index so pager
 * and images stay aligned. finish is overridden, so every path that calls it, including the back
 * button and the last removal, returns the current list.
 */
package com.yy.leopard.business.image;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.databinding.ActivityPublishPhotoShowBinding;
import com.yy.leopard.databinding.ActivityPublishPhotoShowBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos picked for a post, full screen, where one can be removed. The list as it is when the
 * screen closes goes back to the opener under NEW_DATA_KEY.
 */
public class PublishPhotoShowActivity extends BaseActivity<ActivityPublishPhotoShowBinding> {
    public static final String NEW_DATA_KEY = "NEW_DATA_KEY";
    static final String KEY_IMAGES = "KEY_IMAGES";
    static final String KEY_POSITION = "KEY_POSITION";
    static final String KEY_DELETE_EVENT = "KEY_DELETE_EVENT";

    private ArrayList<ImageBean> images;
    /**
     * Paths of images in the same order; the adapter reads this list, so it must only change
     * together with images.
     */
    private final List<String> paths = new ArrayList<>();
    private String deleteEvent;

    /**
     * Opens with no analytics event for removals.
     */
    public static void openActivity(Activity activity, ArrayList images, int position, int requestCode) {
        openActivity(activity, images, position, null, requestCode);
    }

    /** Opens images at position; deleteEvent (may be null) is the analytics event of a removal. */
    public static void openActivity(Activity activity, ArrayList images, int position, String deleteEvent, int requestCode) {
        // An empty list still opens the screen; it then shows no page and showIndex leaves the
        // label unset.
        if (activity == null || images == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishPhotoShowActivity.class);
        intent.putParcelableArrayListExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_DELETE_EVENT, deleteEvent);
        // startActivityForResult, so the opener gets the edited list back in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_photo_show;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <B extends ViewDataBinding> B bindView() {
        View root = getLayoutInflater().inflate(getContentViewId(), null);
        setContentView(root);
        return (B) new ActivityPublishPhotoShowBindingImpl(null, root);
    }

    @Override
    public void initViews() {
        images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        deleteEvent = getIntent().getStringExtra(KEY_DELETE_EVENT);
        for (ImageBean bean : images) {
            paths.add(bean.getPath());
        }
        mBinding.viewPager.setAdapter(new PhotoPagerAdapter(paths, null));
        // Same clamp as the viewer: with 3 images, 9 becomes 2; with none, size - 1 is -1 and the
        // index becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), images.size() - 1));
        mBinding.viewPager.setCurrentItem(position, false);
        showIndex();
    }

    @Override
    public void initEvents() {
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvDelete.setOnClickListener(v -> deleteCurrent());
    }

    /** Removes the photo in view; with none left the screen closes. */
    void deleteCurrent() {
        int position = mBinding.viewPager.getCurrentItem();
        // Guards against an index past the list, such as getCurrentItem returning 0 when nothing
        // is left.
        if (position < 0 || position >= images.size()) {
            return;
        }
        // Both lists lose the same index before the adapter is told, so its count already matches
        // when notifyItemRemoved runs.
        images.remove(position);
        paths.remove(position);
        if (deleteEvent != null && !deleteEvent.isEmpty()) {
            UmsAgentApiManager.onEvent(deleteEvent);
        }
        // Removing the last photo closes the screen, and finish sends back an empty list.
        if (images.isEmpty()) {
            finish();
            return;
        }
        // Keeps the other pages in place; removing index 1 of 3 leaves 2 pages, with the one
        // formerly at 2 now at 1.
        mBinding.viewPager.getAdapter().notifyItemRemoved(position);
        // Reads getCurrentItem after the removal, so the label follows the page the pager settled
        // on.
        showIndex();
    }

    private void showIndex() {
        if (images.isEmpty()) {
            return;
        }
        mBinding.tvIndex.setText((mBinding.viewPager.getCurrentItem() + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Always RESULT_OK with the list as it stands, even when nothing was removed.
        data.putParcelableArrayListExtra(NEW_DATA_KEY, images);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
