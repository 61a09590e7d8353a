/*
 * Shows another user's posts, using the id, name, icon, sex and relationship carried in the
 * launching intent. The title bar shows the name, and a SpaceDynamicListFragment in
 * fl_dynamic_container shows the posts. Both initViews and initDataObserver add that fragment only
 * when none tagged with the class's simple name is found. The left navigation button finishes the
 * screen.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.space.fragment.SpaceDynamicListFragment;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.databinding.ActivityPrivacySpaceBinding;

/**
 * @description: 他人的动态页面
 */
public class PrivacySpaceActivity extends BaseActivity<ActivityPrivacySpaceBinding> implements View.OnClickListener {

    /**
     * Read from the intent in initViews, defaulting to 0 when missing, and passed to the list
     * fragment.
     */
    public long userId;

    public String userName;

    public String userIcon;

    public int userSex;

    public int relationship;

    public MutableLiveData<DynamicListResponse> dynamicListData;

    public SpaceDynamicListFragment dynamicListFragment;

    /**
     * 隐私空间个人主页
     *
     * @param userId       用户ID
     * @param userName     用户名称
     * @param userIcon     用户头像
     * @param userSex      用户性别
     * @param relationship 用户关系
     */
    public static void openActivity(Activity activity, long userId, String userName, String userIcon, int userSex, int relationship) {
        // These extra keys must match the ones read back in initViews.
        Intent intent = new Intent(activity, PrivacySpaceActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("userSex", userSex);
        intent.putExtra("relationship", relationship);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_space;
    }

    @Override
    public void initDataObserver() {

        dynamicListData = new MutableLiveData<>();

        // Adds the list fragment only if neither this activity nor the fragment manager has it yet,
        // tagged with the class's simple name.
        if (dynamicListFragment == null) {
            dynamicListFragment = (SpaceDynamicListFragment) getSupportFragmentManager().findFragmentByTag(SpaceDynamicListFragment.class.getSimpleName());
        }
        if (dynamicListFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Uses whatever userId holds at this point, which is 0 until initViews has read the
            // intent.
            dynamicListFragment = SpaceDynamicListFragment.newInstance(userId);
            transaction.add(R.id.fl_dynamic_container, dynamicListFragment, SpaceDynamicListFragment.class.getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        // Missing numeric extras default to 0, and a missing name comes back null, so the title
        // would read "null的动态".
        userId = getIntent().getLongExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        userIcon = getIntent().getStringExtra("userIcon");
        userSex = getIntent().getIntExtra("userSex", 0);
        relationship = getIntent().getIntExtra("relationship", 0);

        //动态列表展示内容
        mBinding.titleBar.setmCenterTitleText(userName + "的动态");
        // Sets the dynamicListFragment field only when it adds a fragment. Otherwise the field
        // keeps its current value.
        if (getSupportFragmentManager().findFragmentByTag(SpaceDynamicListFragment.class.getSimpleName()) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            dynamicListFragment = SpaceDynamicListFragment.newInstance(userId);
            transaction.add(R.id.fl_dynamic_container, dynamicListFragment, SpaceDynamicListFragment.class.getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the navigation button is registered in initEvents, so it is the only id handled
        // here.
        if (v.getId() == R.id.navi_left_btn) {
            finish();
        }
    }

}
