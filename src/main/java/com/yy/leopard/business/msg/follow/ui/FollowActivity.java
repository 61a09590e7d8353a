/*
 * Hosts a four-tab pager of relationship lists whose starting page comes from the type extra
 * passed by openActivity. initViews reads the type, source and optional family id extras, stores
 * the current server time in Constant.lastFansTime and persists it under LAST_FANS_TIME, then
 * wires the pager, its adapter and the sliding tabs. The opening and each later page change are
 * reported to UmsAgentApiManager together with the source. When the activity is destroyed it posts
 * an UpdateFriendEvent on the default EventBus.
 */
package com.yy.leopard.business.msg.follow.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.setting.bean.UpdateFriendEvent;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ActivityFollowBinding;

import org.greenrobot.eventbus.EventBus;

public class FollowActivity extends BaseActivity<ActivityFollowBinding> {
    /**
     * 伴侣
     */
    public static final int TYPE_SHIP = 1;
    /**
     * 好友
     */
    public static final int TYPE_FRIEND = 2;
    /**
     * 关注
     */
    public static final int TYPE_FOLLOWE = 3;
    /**
     * 粉丝
     */
    public static final int TYPE_FANS = 4;
    /**
     * 消息
     */
    public static final int SOURCE_MSG = 1;
    /**
     * 我的
     */
    public static final int SOURCE_ME = 2;
    /**
     * 家族
     */
    public static final int SOURCE_FAMILY = 3;
    private int[] counts = new int[]{0, 0, 0, 0};
    /**
     * Per-tab counts handed to the sliding tabs, one slot for each of the four pages, all starting
     * at zero.
     */
    private int[] newCounts = new int[]{0, 0, 0, 0};
    private FollowPagerAdapter mAdapter;
    private int type;
    private int source;

    /**
     * Opens the page without a family id; initViews then gives the pager adapter an empty string.
     */
    public static void openActivity(Activity activity, int type, int source) {
        Intent intent = new Intent(activity, FollowActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /**
     * 开启该页面
     */
    public static void openActivity(Activity activity, int type, int source, String faimiyId) {
        Intent intent = new Intent(activity, FollowActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("source", source);
        intent.putExtra("faimiyId",faimiyId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initEvents() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Page indexes 0 to 3 are shifted by one so the tracked value matches the TYPE_
                // constants, e.g. page 2 reports 3, TYPE_FOLLOWE.
                UmsAgentApiManager.trackXqMyFriends(index + 1, source);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViews() {

        // Missing extras fall back to SOURCE_MSG and type 0; type 0 matches no case in the switch
        // below and opens the first page.
        source = getIntent().getIntExtra("source", SOURCE_MSG);
        type = getIntent().getIntExtra("type", 0);
        String faimiyId = getIntent().getStringExtra("faimiyId");
        // A null id is replaced by an empty string so the adapter always receives a non-null
        // value.
        if (faimiyId==null){
            faimiyId = "";
        }
        // Uses TimeSyncUtil's server time rather than the device clock, and ShareUtil keeps a copy
        // beyond this static field.
        Constant.lastFansTime = TimeSyncUtil.getServerTime();
        ShareUtil.putLong("LAST_FANS_TIME", Constant.lastFansTime);
        mBinding.slidingTabs.setTabCounts(newCounts);
        mAdapter = new FollowPagerAdapter(getSupportFragmentManager(),faimiyId);
        mBinding.vpPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive, so swiping between tabs
        // does not recreate their fragments.
        mBinding.vpPager.setOffscreenPageLimit(4);
        mBinding.slidingTabs.setViewPager(mBinding.vpPager);
        // Each TYPE_ constant maps to page type minus one, e.g. TYPE_FANS (4) selects page 3.
        switch (type) {
            case TYPE_SHIP://伴侣
                mBinding.vpPager.setCurrentItem(0);
                break;
            case TYPE_FRIEND://好友
                mBinding.vpPager.setCurrentItem(1);
                break;
            case TYPE_FOLLOWE://关注
                mBinding.vpPager.setCurrentItem(2);
                break;
            case TYPE_FANS://粉丝
                mBinding.vpPager.setCurrentItem(3);
                break;
            default:
                mBinding.vpPager.setCurrentItem(0);
                break;
        }
        // Reports the requested type as given, which is 0 when no type extra was passed, while
        // onPageSelected reports index plus one.
        UmsAgentApiManager.trackXqMyFriends(type, source);
    }

    @Override
    public void onDestroy() {
        // Runs every time this page is destroyed, so UpdateFriendEvent subscribers are told even
        // if nothing changed here.
        EventBus.getDefault().post(new UpdateFriendEvent());
        super.onDestroy();
    }
}
