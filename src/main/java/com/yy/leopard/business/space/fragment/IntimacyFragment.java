/*
 * Shows the intimacy levels between the user and another user in a vertical list that switches
 * between a four-item window around the current level and the full list. initDataObserver reads
 * "toUserId", asks FriendsModel for the level list and, when data arrives, tags each level by its
 * distance from the current one. It then fills allList and miniList, shows the short list and
 * scrolls the view. changePackUpState swaps the adapter's backing list between the two lists. Taps
 * on the empty area and the strategy text are forwarded to an optional IntimacyListener. show and
 * remove add or remove the fragment in a container.
 */
package com.yy.leopard.business.space.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.business.friends.FriendsModel;
import com.yy.leopard.business.friends.response.FriendShipLevelListResponse;
import com.yy.leopard.business.space.adapter.IntimacyAdapter;
import com.yy.leopard.databinding.FragmentIntimacyBinding;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;

import com.yy.leopard.bizutils.UIUtils;

public class IntimacyFragment extends BaseFragment<FragmentIntimacyBinding> implements View.OnClickListener {
    /**
     * Set through setListener and may be null; onClick checks it before each call.
     */
    private IntimacyListener mListener;
    private IntimacyAdapter adapter;
    /**
     * Every level in response order.
     */
    private ArrayList<FriendShipLevelListResponse.LevelItemsBean> allList = new ArrayList<>();
    /**
     * The four-item window around the current level.
     */
    private ArrayList<FriendShipLevelListResponse.LevelItemsBean> miniList = new ArrayList<>();
    /**
     * The list the adapter was built with; only its contents are replaced, so the adapter keeps
     * drawing from this same instance.
     */
    private ArrayList<FriendShipLevelListResponse.LevelItemsBean> list = new ArrayList<>();

    public static IntimacyFragment newInstance(String toUserId) {
        IntimacyFragment fragment = new IntimacyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("toUserId", toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDataObserver() {
        String s = getArguments().getString("toUserId");
        // With an empty id, no request is sent and no observer is registered, so the list stays
        // empty. A non-numeric id makes Long.parseLong throw.
        if (StringUtils.isEmpty(s)) return;
        FriendsModel friendsModel = ViewModelFactory.get(this, FriendsModel.class);
        friendsModel.friendShipLevelList(Long.parseLong(s));
        friendsModel.getFriendShipLevelListLiveData().observe(this, new Observer<FriendShipLevelListResponse>() {
            @Override
            public void onChanged(FriendShipLevelListResponse friendShipLevelListResponse) {
                mBinding.tvIntimacy.setText("当前亲密度 " + friendShipLevelListResponse.getFriendShipNum() + "°C" + "  " + friendShipLevelListResponse.getLevelTitle());
                int currencyLevelDex = 0;
                // Item types are 0 for levels below the current one, 1 for the current level, 2
                // for the next level and 3 for two or more above. currencyLevelDex stays 0 if no
                // level matches getCurrLevel().
                for (FriendShipLevelListResponse.LevelItemsBean levelItemsBean : friendShipLevelListResponse.getLevelItems()) {
                    if (friendShipLevelListResponse.getCurrLevel() > levelItemsBean.getLevel()) {
                        levelItemsBean.setItemType(0);
                    } else if (friendShipLevelListResponse.getCurrLevel() == levelItemsBean.getLevel()) {
                        levelItemsBean.setItemType(1);
                        // lastIndexOf compares with equals, so if equal items repeat, the last
                        // match is taken.
                        currencyLevelDex = friendShipLevelListResponse.getLevelItems().lastIndexOf(levelItemsBean);
                    } else {
                        if ((levelItemsBean.getLevel() - friendShipLevelListResponse.getCurrLevel()) == 1) {
                            levelItemsBean.setItemType(2);
                        } else if ((levelItemsBean.getLevel() - friendShipLevelListResponse.getCurrLevel()) > 1)
                            levelItemsBean.setItemType(3);
                    }
                    allList.add(levelItemsBean);
                }
                // index tells how far the current level sits from the top of the four shown items
                int index = 0;
                try {
                    // The branch depends on how many levels follow the current one. For example,
                    // with 10 levels and currencyLevelDex 7, two follow, so items 6 to 9 are taken
                    // and index becomes 3. With three or more following, the window starts at the
                    // current level. A list too short for the window throws an index exception,
                    // which the catch logs, and miniList keeps only the items added before the
                    // failure.
                    if (allList.size() - (currencyLevelDex + 1) == 2) {
                        miniList.add(allList.get(currencyLevelDex - 1));
                        miniList.add(allList.get(currencyLevelDex));
                        miniList.add(allList.get(currencyLevelDex + 1));
                        miniList.add(allList.get(currencyLevelDex + 2));
                        index = 3;
                    } else if (allList.size() - (currencyLevelDex + 1) == 1) {
                        miniList.add(allList.get(currencyLevelDex - 2));
                        miniList.add(allList.get(currencyLevelDex - 1));
                        miniList.add(allList.get(currencyLevelDex));
                        miniList.add(allList.get(currencyLevelDex + 1));
                        index = 2;
                    } else if (allList.size() - (currencyLevelDex + 1) == 0) {
                        miniList.add(allList.get(currencyLevelDex - 3));
                        miniList.add(allList.get(currencyLevelDex - 2));
                        miniList.add(allList.get(currencyLevelDex - 1));
                        miniList.add(allList.get(currencyLevelDex));
                        index = 1;
                    } else {
                        miniList.add(allList.get(currencyLevelDex));
                        miniList.add(allList.get(currencyLevelDex + 1));
                        miniList.add(allList.get(currencyLevelDex + 2));
                        miniList.add(allList.get(currencyLevelDex + 3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The short list is shown first; tv_pack_up switches to the full list.
                changePackUpState(false);
                // Index 1, 2 and 3 scroll to currencyLevelDex minus 1, 2 and 3 respectively. Index
                // 0, the case where the window starts at the current level, scrolls to
                // currencyLevelDex itself.
                switch (index) {
                    case 1:
                        positioning(currencyLevelDex - 1);
                        break;
                    case 2:
                        positioning(currencyLevelDex - 2);
                        break;
                    case 3:
                        positioning(currencyLevelDex - 3);
                        break;
                    default:
                        positioning(currencyLevelDex);
                }


            }
        });

    }

    @Override
    public void initEvents() {
        // One listener handles all four views, and onClick tells them apart by id.
        addClick(this, R.id.view_empty, R.id.tv_strategy, R.id.tv_pack_up, R.id.layout_pack_an);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new IntimacyAdapter(list, mActivity);
        mBinding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        // view_empty calls clickEmpty and tv_strategy calls clickPackUp. tv_pack_up switches to
        // the full list and layout_pack_an switches back to the short one.
        switch (v.getId()) {
            case R.id.view_empty:
                if (mListener != null)
                    mListener.clickEmpty();
                break;
            case R.id.tv_strategy:
                if (mListener != null)
                    mListener.clickPackUp();
                break;
            case R.id.tv_pack_up:
                changePackUpState(true);
                break;
            case R.id.layout_pack_an:
                changePackUpState(false);
                break;
        }
    }

    /**
     * True shows allList with 80dp of bottom padding, hides tv_pack_up and shows layout_pack_an;
     * false shows miniList with 18dp and reverses both views.
     */
    private void changePackUpState(boolean isPackUp) {
        if (isPackUp) {
            mBinding.tvPackUp.setVisibility(View.GONE);
            mBinding.layoutPackAn.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setPadding(0, 0, 0, UIUtils.dp2px(80));
        } else {
            mBinding.tvPackUp.setVisibility(View.VISIBLE);
            mBinding.layoutPackAn.setVisibility(View.GONE);
            mBinding.recyclerView.setPadding(0, 0, 0, UIUtils.dp2px(18));
        }
        this.list.clear();
        this.list.addAll(isPackUp?allList:miniList);
        // notifyDataSetChanged redraws every row, since the whole content was replaced.
        adapter.notifyDataSetChanged();
    }

    private void positioning(int indexPosition)
    {
        // Only -1 is skipped; any other value is passed on to the layout manager.
        if (indexPosition == -1) return;
        mBinding.recyclerView.scrollToPosition(indexPosition);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        // An offset of 0 puts the item at the top edge of the list instead of wherever
        // scrollToPosition alone would leave it.
        layoutManager.scrollToPositionWithOffset(indexPosition, 0);
    }

    public void setListener(IntimacyListener listener) {
        mListener = listener;
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_intimacy;
    }


    /**
     * The fragment goes into the container with id layoutResId; commit schedules the transaction
     * rather than running it at once.
     */
    public void show(int layoutResId, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(layoutResId, this);
        transaction.commit();
    }

    public void remove(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }


    /**
     * Callbacks for the host: clickEmpty fires on view_empty and clickPackUp fires on tv_strategy.
     */
    public interface IntimacyListener {
        void clickEmpty();

        void clickPackUp();
    }
}
