/*
 * Shows the images of a list of dynamics full-screen in a swipeable pager, with one page per image
 * file. openActivity packs the dynamic list, the chosen dynamic's id, the chosen file index and
 * the owner's uid into a nested bundle. initViews unpacks it, and createData flattens every type-1
 * file into a DynamicImageBean and records the starting page in current. MyAdapter then builds
 * each page from that flat list. The page-change listener keeps current in step with the pager, so
 * setContent and the comment and like buttons act on the visible image.
 */
package com.yy.leopard.business.space.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yjmandroid.imagepicker.widget.photoview.PhotoView;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.bean.DynamicImageBean;
import com.yy.leopard.business.space.bean.usercenter.DynamicInfoView;
import com.yy.leopard.business.square.SquareDetailsActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityDynamicImageBrowseBinding;

import java.util.ArrayList;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

public class DynamicImageBrowseActivity extends BaseActivity<ActivityDynamicImageBrowseBinding> implements View.OnClickListener {

    /**
     * Keys inside the nested bundle stored under DATA; openActivity writes them and initViews and
     * createData read them back.
     */
    private static final String SELECTED_ID = "SELECTED_ID";
    private static final String SELECTED_POSITION = "SELECTED_POSITION";
    private static final String DYNAMIC_LIST = "DYNAMIC_LIST";
    private static final String DATA = "DATA";
    private static final String USER_ID = "USER_ID";
    private ArrayList<DynamicInfoView> mOriginalData;
    /**
     * Flat list of image pages, one entry per type-1 file across all dynamics; the pager's page
     * index is an index into this list.
     */
    private ArrayList<DynamicImageBean> dynamics;
    private long userId;

    // 把每条动态里的图片展开成单独的浏览项，并记下选中的那一张
    private void createData(Bundle bundle) {
        String id = bundle.getString(SELECTED_ID);
        int position = bundle.getInt(SELECTED_POSITION, 0);
        dynamics = new ArrayList<>();
        mOriginalData = bundle.getParcelableArrayList(DYNAMIC_LIST);
        // With no input list the activity finishes and dynamics stays empty but non-null, so the
        // isEmpty check in initViews returns before any view setup.
        if (CollectionUtils.isEmpty(mOriginalData)) {
            finish();
            return;
        }
        for (DynamicInfoView mOriginalDatum : mOriginalData) {
            for (int i = 0; i < mOriginalDatum.getDynamicFileList().size(); i++) {
                // Only files of type 1 become pages, but i still counts the other files, so the
                // stored position and total refer to the whole file list; for example files of
                // type 3, 1, 1 give two pages with positions 1 and 2 and a total of 3.
                if (mOriginalDatum.getDynamicFileList().get(i).getType() == 1) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.setId(mOriginalDatum.getId());
                    dynamicImageBean.setContent(mOriginalDatum.getContent());
                    dynamicImageBean.setPosition(i);
                    dynamicImageBean.setUrl(mOriginalDatum.getDynamicFileList().get(i).getFileUrl());
                    dynamicImageBean.setTotal(mOriginalDatum.getDynamicFileList().size());
                    dynamicImageBean.setTime(mOriginalDatum.getCreateTimeView());
                    dynamicImageBean.setTopicName(mOriginalDatum.getTopicName());
                    dynamicImageBean.setCommentNum(mOriginalDatum.getCommentsNum());
                    dynamicImageBean.setThumbUpNum(mOriginalDatum.getLikeNum());
                    dynamics.add(dynamicImageBean);
                    // The start page is the one whose dynamic id ends with the passed id and whose
                    // file index equals the passed position; if nothing matches, current stays 0
                    // and the pager opens on the first image.
                    if (mOriginalDatum.getId().endsWith(id) && position == i) {
                        current = dynamics.size() - 1;
                    }
                }
            }
        }

    }

    /**
     * @param dynamics   动态list
     * @param selectedId 选择图片的动态id
     * @param position   选择图片的动态的图片素引
     */
    public static void openActivity(FragmentActivity activity, ArrayList<DynamicInfoView> dynamics, String selectedId, int position, long uid) {
        // Arguments travel as one bundle under DATA rather than as separate extras, and initViews
        // finishes at once if that bundle is absent.
        Intent intent = new Intent(activity, DynamicImageBrowseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DYNAMIC_LIST, dynamics);
        bundle.putString(SELECTED_ID, selectedId);
        bundle.putInt(SELECTED_POSITION, position);
        bundle.putLong(USER_ID, uid);
        intent.putExtra(DATA, bundle);
        activity.startActivity(intent);
    }

    /**
     * Index of the visible page in dynamics, first set by createData and then by the page-change
     * listener; onClick reads it to pick the dynamic to open.
     */
    private int current;

    private void setContent(int position) {

        // Builds text such as "2/3 #topic#body": the index is the file position plus one, and the
        // topic is wrapped in # marks only when it is non-empty. The size call follows the index
        // segment and the colour call follows the topic segment.
        mBinding.tvContent.setText(new SpanUtils()
                .append((dynamics.get(position).getPosition() + 1) + "")
                .setFontSize(14, true)
                .append("/" + dynamics.get(position).getTotal())
                .append(TextUtils.isEmpty(dynamics.get(position).getTopicName()) ? "" : (" #" + dynamics.get(position).getTopicName() + "#"))
                .setForegroundColor(0xFF986BDF)
                .append(dynamics.get(position).getContent())
                .create());
        mBinding.tvTime.setText(dynamics.get(position).getTime());
        // Counts above 999 show as "999+", so 999 shows as "999" and 1000 as "999+"; the like
        // count below follows the same rule.
        mBinding.tvComment.setText(dynamics.get(position).getCommentNum() > 999 ? "999+" : "" + dynamics.get(position).getCommentNum());
        mBinding.tvThumbUp.setText(dynamics.get(position).getThumbUpNum() > 999 ? "999+" : "" + dynamics.get(position).getThumbUpNum());
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_image_browse;
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back, R.id.tv_comment, R.id.tv_thumb_up);
    }

    @Override
    public void initViews() {

        Bundle data = getIntent().getBundleExtra(DATA);
        if (data == null) {
            finish();
            return;
        }
        userId = data.getLong(USER_ID);
        createData(data);
        if (dynamics.isEmpty()) {
            finish();
            return;
        }
        mBinding.viewPager.setAdapter(new MyAdapter());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                setContent(position);
            }
        });
        // setCurrentItem fires onPageSelected only when the page index changes, so a start at page
        // 0 gets no callback; the direct setContent call below fills the texts in that case as
        // well.
        mBinding.viewPager.setCurrentItem(current);
        setContent(current);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both buttons open the detail screen for the visible image's dynamic with source
            // value 8.
            case R.id.tv_comment:
            case R.id.tv_thumb_up:
                if (userId == UserUtil.getUid()) {
                    SquareDetailsActivity.openActivity(this, dynamics.get(current).getId(), 8);
                } else {
                    SquareDetailsActivity.openActivity(this, dynamics.get(current).getId(), 8);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public class MyAdapter extends PagerAdapter {

        private MyAdapter() {
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns 0 while createData has not yet built the list.
            return dynamics == null ? 0 : dynamics.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflater is created for the first page and reused for later ones.
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(DynamicImageBrowseActivity.this);
            }
            // Each page is inflated fresh, loaded by Glide from its entry's url and added to the
            // container. The view itself is returned as the page key, which isViewFromObject
            // compares by identity and destroyItem removes.
            View itemView = mLayoutInflater.inflate(R.layout.layout_item_image_brow, null);
            PhotoView photoView = itemView.findViewById(R.id.item_photoview);
            Glide
                    .with(DynamicImageBrowseActivity.this)
                    .load(dynamics.get(position).getUrl())
                    .into(photoView);
            photoView.setBackgroundColor(0xFF000000);
            container.addView(itemView);

            return itemView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        private LayoutInflater mLayoutInflater;

    }
}
