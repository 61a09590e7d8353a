/*
 * Shows a gift shop screen: a horizontal row of category titles above a ViewPager2 with one page
 * per category, and each page holds a four-column grid of gifts loaded for that category's code.
 * Categories are requested when the observers are set up, and an empty or failed result closes the
 * screen. Picking a gift opens a send dialog. If the diamond balance covers price times count, the
 * gift and count go back to the calling fragment as the activity result; otherwise the pay flow
 * starts and the balance is reloaded on the next onResume.
 */
package com.example.gift;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.gift.adapter.GiftStoreListAdapter;
import com.example.gift.adapter.GiftStoreTitleAdapter;
import com.example.gift.base.BaseActivity;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftStoreTitle;
import com.example.gift.databinding.ActivityGiftStoreBinding;
import com.example.gift.event.GoToPayEvent;
import com.example.gift.fragment.SendStoreGiftDialog;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.comutils.SpanUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;

public class GiftStoreActivity extends BaseActivity<ActivityGiftStoreBinding> {

    /**
     * Balance as text, taken first from the launching intent and later from loadDiamondNum;
     * showSendDialog parses it as an integer for the price check.
     */
    private String diamondCount;

    private GiftStoreModel storeModel;

    private PageAdapter pageAdapter;

    private GiftStoreTitleAdapter titleAdapter;

    /**
     * Set by goToPay and cleared in onResume, so the balance is fetched again only when the screen
     * comes back after the pay flow was started.
     */
    private boolean payPending;

    /**
     * Started from a fragment, so the chosen gift returns to that fragment with the given request
     * code; the diamond text becomes the starting balance shown on screen.
     */
    public static void startForResult(Fragment fragment, int requestCode, String diamond) {
        Intent intent = new Intent(fragment.getActivity(), GiftStoreActivity.class);
        intent.putExtra("diamondCount", diamond);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_store;
    }

    @Override
    public void initDataObserver() {
        storeModel = ViewModelFactory.get(this, GiftStoreModel.class);
        storeModel.loadGiftShopTypes().observe(this, response -> {
            // With no categories there is nothing to show, so the screen closes.
            if (response == null || CollectionUtils.isEmpty(response.getList())) {
                finish();
                return;
            }
            initTitles(response.getList());
            initPages(response.getList());
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvCharge.setOnClickListener(v -> goToPay());
        mBinding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {
        diamondCount = getIntent().getStringExtra("diamondCount");
        mBinding.tvWallet.setText(new SpanUtils()
                .append("宝石余额：")
                .append(diamondCount)
                .setForegroundColor(Color.parseColor("#FF0000"))
                .create());
    }

    private void initTitles(List<GiftStoreTitle> titles) {
        mBinding.recyclerViewTopTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The first title starts selected to match page 0; the observer has already checked that
        // the list is non-empty.
        titles.get(0).setSelect(true);
        titleAdapter = new GiftStoreTitleAdapter(titles);
        // Tapping a title only moves the pager; the highlight is updated by the page callback,
        // which keeps title and page in step for both taps and swipes.
        titleAdapter.setOnItemChildClickListener((adapter, view, position) -> mBinding.viewPager.setCurrentItem(position));
        mBinding.recyclerViewTopTitle.setAdapter(titleAdapter);
    }

    private void initPages(List<GiftStoreTitle> titles) {
        //预加载所有页面
        mBinding.viewPager.setOffscreenPageLimit(titles.size());
        pageAdapter = new PageAdapter();
        mBinding.viewPager.setAdapter(pageAdapter);
        pageAdapter.setNewData(titles);
        // The selection lives in the title items: every flag is cleared, the one at the new
        // position is set, and the whole row is redrawn.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.recyclerViewTopTitle.smoothScrollToPosition(position);
                for (GiftStoreTitle title : titleAdapter.getData()) {
                    title.setSelect(false);
                }
                titleAdapter.getData().get(position).setSelect(true);
                titleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 充值返回后刷新宝石余额
        if (payPending) {
            payPending = false;
            // Each resume after paying observes a new LiveData; if the request fails nothing is
            // posted and the old balance stays on screen.
            storeModel.loadDiamondNum().observe(this, num -> {
                diamondCount = String.valueOf(num);
                mBinding.tvWallet.setText(new SpanUtils()
                        .append("宝石余额：")
                        .append(String.valueOf(num))
                        .setForegroundColor(Color.parseColor("#FF0000"))
                        .create());
            });
        }
    }

    private void goToPay() {
        payPending = true;
        EventBus.getDefault().post(new GoToPayEvent());
    }

    private void showSendDialog(Gift gift) {
        final SendStoreGiftDialog dialog = SendStoreGiftDialog.newInstance(gift);
        dialog.setSendGiftListener(new SendStoreGiftDialog.SendGiftListener() {
            @Override
            public void onSendGift(Gift gift, int count) {
                // Example: a price of 20 and a count of 3 cost 60; with a balance of 50 the pay
                // flow starts and the dialog stays open, and with 60 or more the result is
                // returned.
                if (gift.getPrice() * count > Integer.valueOf(diamondCount)) {
                    goToPay();
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("gift", gift);
                    intent.putExtra("sendCount", count);
                    // The caller receives the gift and the count as the extras "gift" and
                    // "sendCount".
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Each item is one pager page that holds its own gift grid.
     */
    public class PageAdapter extends BaseQuickAdapter<GiftStoreTitle, BaseViewHolder> {

        public PageAdapter() {
            super(R.layout.item_gift_store_page);
        }

        @Override
        public void convert(BaseViewHolder helper, GiftStoreTitle item) {
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            // A grid that already has an adapter was filled on an earlier bind, so binding it
            // again sends no new request.
            if (recyclerView.getAdapter() != null) {
                return;
            }

            recyclerView.setLayoutManager(new GridLayoutManager(GiftStoreActivity.this, 4));
            recyclerView.setAdapter(new GiftStoreListAdapter());
            storeModel.loadGiftListByCode(item.getCode()).observe(GiftStoreActivity.this, response -> {
                if (response == null) {
                    return;
                }
                GiftStoreListAdapter adapter = (GiftStoreListAdapter) recyclerView.getAdapter();
                adapter.setNewData(response.getGiftViewList());
                // The click listener is attached only after the data arrives; it opens the send
                // dialog for the tapped gift.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> showSendDialog(((GiftStoreListAdapter) adapter1).getItem(position)));
            });
        }
    }
}
