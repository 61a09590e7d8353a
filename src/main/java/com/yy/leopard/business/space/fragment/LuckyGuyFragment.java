/*
 * Runs a lucky-draw board: a 3×3 grid of award cells with a draw cell in the centre, a ticket
 * balance, a draw-size selector and a panel for buying lucky-clover levels with gems. Award-list,
 * draw, panel and purchase results come from LuckyGuyModel through LiveData observers that update
 * the shared data list and the view binding. Tapping the centre cell starts a spin animation and
 * the draw request together. The spin is a chain of Handler messages that steps a highlight around
 * the border cells for three laps, each lap slower than the last. When the spin ends, the stored
 * draw result is shown in a dialog. Each onResume reloads the award list and the clover panel.
 */
package com.yy.leopard.business.space.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.response.AwardListResponse;
import com.yy.leopard.business.friends.response.BuyGiftResponse;
import com.yy.leopard.business.friends.response.LuckDrawResponse;
import com.yy.leopard.business.friends.response.LuckyCloverPanelResponse;
import com.yy.leopard.business.msg.chat.ui.LuckyGuyPopupMenu;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.adapter.LuckyGuyAdapter;
import com.yy.leopard.business.space.dialog.LookLuckyGiftDialog;
import com.yy.leopard.business.space.model.LuckyGuyModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.FragmentLuckyGuyBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * In the cells' showState, 2 marks the centre draw cell while idle and 3 marks it during a spin.
 * While idle every other cell is 1; during a spin they are 0, except the one highlighted step
 * cell, which is 1.
 */
public class LuckyGuyFragment extends BaseFragment<FragmentLuckyGuyBinding> implements View.OnClickListener {
    private LuckyGuyAdapter adapter;
    /**
     * Backs the adapter and is changed only in place, because the adapter was built on this same
     * list instance.
     */
    private List<AwardListResponse.AwardItemListBean> data = new ArrayList();
    private List<LuckyCloverPanelResponse.LuckyCloverLevelViewsBean> luckyCloverLevelList = new ArrayList<>();
    private LuckyGuyModel model;
    private LuckyGuyBoardListener mListener;
    /**
     * Border cells of the 3-column grid in clockwise order, starting at the top middle and ending
     * at the top-left. Index 4, the centre, is never stepped on.
     */
    private int[] mLoadingIndex = new int[]{1, 2, 5, 8, 7, 6, 3, 0};
    /**
     * Delay in milliseconds between steps on laps 1, 2 and 3, read as
     * mEachLapTime[currntRepeatCount - 1].
     */
    private int[] mEachLapTime = new int[]{90, 150, 300};
    /**
     * Current lap of the spin, from 1 to 3; reset to 1 when the spin ends.
     */
    private int currntRepeatCount = 1;
    /**
     * Cell last highlighted. A value of 0 (the top-left, the last entry of mLoadingIndex) tells
     * the handler that a lap is complete.
     */
    private int currntIndex = 1;
    private static final int START_LUCKY_BUY = 233;
    private static final int END_LUCKY_BUY = 777;
    /**
     * Step position within mLoadingIndex for the current lap. It is above 0 for most of a spin,
     * which clickLuckyDraw uses to refuse a new draw.
     */
    private int conut = 0;
    private LuckGuyHandler mHandler = new LuckGuyHandler();
    /**
     * Result of the latest successful draw. It is cleared at each spin start and shown once both
     * the spin and the response are done.
     */
    private LuckDrawResponse luckDrawResponse;
    /**
     * Tickets spent per draw: 1, 10 or 100, set by setBuyGear.
     */
    private int luckDrawNum = 0;
    /**
     * Ticket balance from the last award-list response; it is compared against luckDrawNum before
     * a draw.
     */
    private int lotteryTicketNum = 0;

    private long luckyCloverGiftId = 0;//幸运草礼物id

    private int luckyCloverDiamondNum = 0;//幸运草挡位消耗钻石
    private int luckyCloverNum = 0;//幸运草挡位数量

    private int diamondNum = 0;//剩余钻石


    @Override
    public int getContentViewId() {
        return R.layout.fragment_lucky_guy;
    }

    @Override
    public void initViews() {
        // With 3 columns, nine cells form a 3×3 board whose centre is position 4, where the draw
        // cell is inserted.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinding.recyclerView.setLayoutManager(manager);
        adapter = new LuckyGuyAdapter(data);
        mBinding.recyclerView.setAdapter(adapter);
        // Starts with the single-draw gear selected, so luckDrawNum is 1 until the user picks
        // another gear.
        setBuyGear(1);
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, LuckyGuyModel.class);
        model.getAwardListData().observe(this, new Observer<AwardListResponse>() {
            @Override
            public void onChanged(AwardListResponse response) {

                // The marquee and the ticket count update on every response, even during a spin.
                mBinding.marqueeNotice.startWithList(response.getNoticeList());
                lotteryTicketNum = response.getLotteryTicketNum();
                mBinding.tvLotteryTicketNum.setText("剩余幸运券：" + lotteryTicketNum);
                // Rebuilds the cells only while no spin runs, because the handler is stepping
                // through the current list. A response that arrives mid-spin changes only the
                // marquee and the ticket count.
                if (mBinding.viewRotaryMask.getVisibility() == View.GONE) {
                    data.clear();
                    data.addAll(response.getAwardItemList());
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setShowState(1);
                    }
                    // Inserts the draw cell at the centre. For example, 8 awards become 9 cells,
                    // with the awards at positions 0–3 and 5–8 and the draw cell at 4.
                    if (data.size() > 4) {
                        AwardListResponse.AwardItemListBean item = new AwardListResponse.AwardItemListBean();
                        item.setShowState(2);
                        data.add(4, item);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
        model.getLuckDrawListData().observe(this, new Observer<LuckDrawResponse>() {
            @Override
            public void onChanged(LuckDrawResponse response) {
                // A failed draw leaves luckDrawResponse null, so the end-of-spin dialog shows
                // nothing.
                if (response.getStatus() == 0) {
                    luckDrawResponse = response;
                    // If the spin has already ended, the dialog is shown now; otherwise the
                    // END_LUCKY_BUY handling shows it.
                    if (mBinding.viewRotaryMask.getVisibility() == View.GONE) {
                        showLookGiftDialog();
                    }
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
                // Reloads the awards and tickets after every draw response, whether it succeeded
                // or failed.
                requestLuckyGiftList();
            }
        });
        model.getLuckyCloverPanelData().observe(this, new Observer<LuckyCloverPanelResponse>() {
            @Override
            public void onChanged(LuckyCloverPanelResponse response) {
                luckyCloverGiftId = response.getGiftId();
                diamondNum = response.getDiamond();
                mBinding.tvDiamondBalance.setText("宝石余额：" + diamondNum);
                luckyCloverLevelList = response.getLuckyCloverLevelViews();
                // Only the first three levels are mapped to the three fixed label pairs; any
                // further levels are not displayed.
                for (int i = 0; i < luckyCloverLevelList.size(); i++) {
                    if (i == 0) {
                        mBinding.tvLuckyCloverNum1.setText(luckyCloverLevelList.get(i).getNum() + "个");
                        mBinding.tvLuckyCloverDiamond1.setText("消耗" + luckyCloverLevelList.get(i).getDiamondNum() + "宝石");
                    } else if (i == 1) {
                        mBinding.tvLuckyCloverNum2.setText(luckyCloverLevelList.get(i).getNum() + "个");
                        mBinding.tvLuckyCloverDiamond2.setText("消耗" + luckyCloverLevelList.get(i).getDiamondNum() + "宝石");
                    } else if (i == 2) {
                        mBinding.tvLuckyCloverNum3.setText(luckyCloverLevelList.get(i).getNum() + "个");
                        mBinding.tvLuckyCloverDiamond3.setText("消耗" + luckyCloverLevelList.get(i).getDiamondNum() + "宝石");
                    }
                }
                ImageLoader.getInstance().loadWithError(getActivity(),response.getGiftIcon(), mBinding.ivLuckyCloverIcon, 0, 0);
            }
        });
        model.getBuyGiftData().observe(this, new Observer<BuyGiftResponse>() {
            @Override
            public void onChanged(BuyGiftResponse response) {
                // After a purchase, the panel closes and both the award list (with the ticket
                // count) and the panel (with the gem balance) are reloaded.
                ToolsUtil.showToast("购买成功");
                mBinding.layoutLuckyClover.setVisibility(View.GONE);
                requestLuckyGiftList();
                requestLuckyCloverPanel();
            }
        });
    }

    @Override
    public void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passes its position, so the centre cell arrives as 4.
                clickLuckyDraw(adapter, position);
            }
        });
        addClick(this, R.id.tv_more,
                R.id.view_empty,
                R.id.layou_gear_1,
                R.id.layou_gear_2,
                R.id.layou_gear_3,
                R.id.tv_get_lucky_vouchers,
                R.id.tv_buy_lucky_clover,
                R.id.iv_lucky_clover_close,
                R.id.layou_lucky_clover_gear_1,
                R.id.layou_lucky_clover_gear_2,
                R.id.layou_lucky_clover_gear_3,
                R.id.view_lucky_clover_empty

        );
    }

    private void clickLuckyDraw(BaseQuickAdapter adapter, int position) {
        // Ignores the tap while a spin is stepping, since conut is above 0 then.
        if (!UIUtils.isFastClick() || conut > 0) {
            return;
        }
        // The ticket check comes before the cell check, so with too few tickets a tap on any cell
        // opens the clover panel.
        if (lotteryTicketNum < luckDrawNum) {
            ToolsUtil.showToast("抽奖券不足");
            showLuckyCloverMenu();
        } else if (!CollectionUtils.isEmpty(data) && data.get(position).getShowState() == 2) {
            // Sets all cells to 0 and the tapped draw cell to 3; setIndexToAdapter and
            // END_LUCKY_BUY rely on that 3 to find it again.
            for (AwardListResponse.AwardItemListBean item : data) {
                item.setShowState(0);
            }
            data.get(position).setShowState(3);
            adapter.notifyDataSetChanged();
            // The visible mask is the "spin running" flag read by both the award-list observer and
            // the draw observer.
            mBinding.viewRotaryMask.setVisibility(View.VISIBLE);
            // Cleared so that the dialog at spin end never shows the previous draw's result.
            luckDrawResponse = null;
            startRotary();
            // The spin animation and the draw request start together; the result is read when the
            // animation ends, or when it arrives if the animation has already ended.
            model.luckDraw(luckDrawNum);
        }
        // Runs after either branch, including when tickets were short or an award cell was tapped.
        // Draw sizes 1, 10 and 100 map to tracking codes 0, 1 and 2.
        switch (luckDrawNum) {
            case 1:
                UmsAgentApiManager.trackXqLockDrawBegin(0);
                break;
            case 10:
                UmsAgentApiManager.trackXqLockDrawBegin(1);
                break;
            case 100:
                UmsAgentApiManager.trackXqLockDrawBegin(2);

                break;
            default:
                break;
        }
    }

    private void startRotary() {
        // Only the first step is queued here; each later step is scheduled by LuckGuyHandler
        // itself.
        mHandler.sendEmptyMessage(START_LUCKY_BUY);
    }

    private void requestLuckyGiftList() {
        model.awardList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                clickMenu();
                break;
            case R.id.view_empty:
                if (null != mListener) {
                    mListener.clickEmpty();
                }
                break;
            case R.id.layou_gear_1:
                setBuyGear(1);
                break;
            case R.id.layou_gear_2:
                setBuyGear(2);
                break;
            case R.id.layou_gear_3:
                setBuyGear(3);
                break;
            case R.id.tv_get_lucky_vouchers:
                showLuckyCloverMenu();
                break;
            case R.id.tv_buy_lucky_clover:
                buyLuckyClover();
                break;
            case R.id.iv_lucky_clover_close:
                mBinding.layoutLuckyClover.setVisibility(View.GONE);
                break;
            case R.id.layou_lucky_clover_gear_1:
                setLuckyCloverBuyGear(1);
                break;
            case R.id.layou_lucky_clover_gear_2:
                setLuckyCloverBuyGear(2);
                break;
            case R.id.layou_lucky_clover_gear_3:
                setLuckyCloverBuyGear(3);
                break;
            case R.id.view_lucky_clover_empty:
                mBinding.layoutLuckyClover.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showLuckyCloverMenu() {
        mBinding.layoutLuckyClover.setVisibility(View.VISIBLE);
        requestLuckyCloverPanel();
        setLuckyCloverBuyGear(1);
    }

    private void requestLuckyCloverPanel() {
        model.luckyCloverPanel();
    }

    private void buyLuckyClover() {
        if (diamondNum < luckyCloverDiamondNum) {
            ToolsUtil.showToast("宝石额度不足");
            PayInterceptH5Activity.openDiamond(getActivity(), 56);
            return;
        }
        // Buys luckyCloverNum units of the clover gift for the currently selected level.
        model.buyGift(luckyCloverGiftId, luckyCloverNum, 1);
    }


    /**
     * Clears all three selections first, so exactly one gear appears selected for gears 1–3. Any
     * other value leaves none selected and luckDrawNum unchanged.
     */
    private void setBuyGear(int gear) {
        mBinding.layouGear1.setSelected(false);
        mBinding.layouGear2.setSelected(false);
        mBinding.layouGear3.setSelected(false);
        switch (gear){
            case 1:
                mBinding.layouGear1.setSelected(true);
                luckDrawNum = 1;
                break;
            case 2:
                mBinding.layouGear2.setSelected(true);
                luckDrawNum = 10;
                break;
            case 3:
                mBinding.layouGear3.setSelected(true);
                luckDrawNum = 100;
                break;
            default:
                break;
        }
    }

    /**
     * Reads the level at index gear - 1 from the last loaded panel list. The non-empty check below
     * does not check that the index exists.
     */
    private void setLuckyCloverBuyGear(int gear) {
        mBinding.layouLuckyCloverGear1.setSelected(false);
        mBinding.layouLuckyCloverGear2.setSelected(false);
        mBinding.layouLuckyCloverGear3.setSelected(false);
        switch (gear) {
            case 1:
                mBinding.layouLuckyCloverGear1.setSelected(true);
                // With no panel loaded yet, the cost and count keep their previous values,
                // initially 0.
                if (!CollectionUtils.isEmpty(luckyCloverLevelList)) {
                    luckyCloverDiamondNum = luckyCloverLevelList.get(0).getDiamondNum();
                    luckyCloverNum = luckyCloverLevelList.get(0).getNum();
                }
                break;
            case 2:
                mBinding.layouLuckyCloverGear2.setSelected(true);
                if (!CollectionUtils.isEmpty(luckyCloverLevelList)) {
                    luckyCloverDiamondNum = luckyCloverLevelList.get(1).getDiamondNum();
                    luckyCloverNum = luckyCloverLevelList.get(1).getNum();
                }
                break;
            case 3:
                mBinding.layouLuckyCloverGear3.setSelected(true);
                if (!CollectionUtils.isEmpty(luckyCloverLevelList)) {
                    luckyCloverDiamondNum = luckyCloverLevelList.get(2).getDiamondNum();
                    luckyCloverNum = luckyCloverLevelList.get(2).getNum();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a popup whose two entries load the award record page and the rules page as H5 pages.
     */
    private void clickMenu() {
        LuckyGuyPopupMenu menu = new LuckyGuyPopupMenu(getActivity());
        menu.setOnItemClickListener(new LuckyGuyPopupMenu.OnItemClickListener() {
            @Override
            public void onClickLog() {
                CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/awardList"), null, false, true);
            }

            @Override
            public void onClickRules() {
                CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/playRules?type=1"), null, false, true);
            }
        });
        menu.showLocation(mBinding.tvMore);
    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static LuckyGuyFragment newInstance() {
        LuckyGuyFragment mineFragment = new LuckyGuyFragment();
        Bundle bundle = new Bundle();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    /**
     * Adds this fragment into the given container with a committed transaction; remove() undoes it
     * the same way.
     */
    public void show(int contentId, FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(contentId, this);
        fragmentTransaction.commit();
    }

    public void remove(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }

    /**
     * Derives the cell from conut, which must be between 0 and 7. The cell marked 3 keeps its
     * state so that END_LUCKY_BUY can restore it to 2.
     */
    private void setIndexToAdapter() {
        currntIndex = mLoadingIndex[conut];
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getShowState() != 3)
                data.get(i).setShowState(0);
        }
        data.get(currntIndex).setShowState(1);
        adapter.notifyDataSetChanged();
    }

    private void showLookGiftDialog() {
        if (null == luckDrawResponse) {
            return;
        }
        LookLuckyGiftDialog dialog = LookLuckyGiftDialog.newInstance(luckDrawResponse);
        dialog.setListener(new LookLuckyGiftDialog.LookLuckyGiftDialogListener() {
            @Override
            public void clickLookGift() {
                if (null != mListener) {
                    mListener.clickGiftBackpack();
                }
            }

            @Override
            public void clickAgain() {
                // Position 4 is the centre draw cell inserted by the award-list observer, so this
                // repeats a draw with the current gear.
                clickLuckyDraw(adapter, 4);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Its no-argument Handler constructor binds it to the Looper of the thread that creates the
     * fragment, and it reads and writes the fragment's fields directly.
     */
    public class LuckGuyHandler extends Handler {
        private LuckGuyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Restores the board: award cells return to 1 and the draw cell from 3 to 2. The
                // counters reset so the next spin starts at lap 1, cell 1.
                case END_LUCKY_BUY:
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getShowState() != 3)
                            data.get(i).setShowState(1);
                        else
                            data.get(i).setShowState(2);
                    }
                    currntRepeatCount = 1;
                    currntIndex = 1;
                    conut = 0;
                    adapter.notifyDataSetChanged();
                    mBinding.viewRotaryMask.setVisibility(View.GONE);
                    showLookGiftDialog();
                    break;
                case START_LUCKY_BUY:
                    // The three lap branches match except for what happens at the end of a lap:
                    // laps 1 and 2 move on to the next lap, while lap 3 ends the spin.
                    switch (currntRepeatCount) {
                        case 1:
                            // currntIndex is 0 after the eighth step, so the lap is complete. The
                            // next lap starts at cell 1 and is sent with no delay.
                            if (currntIndex == 0) {
                                currntRepeatCount = 2;
                                conut = 0;
                                setIndexToAdapter();
                                mHandler.sendEmptyMessage(START_LUCKY_BUY);
                            } else {
                                setIndexToAdapter();
                                conut++;
                                // Each step waits for its lap's delay. For example, the 8 steps of
                                // lap 1 take about 8 × 90 = 720 ms, lap 2 about 1200 ms and lap 3
                                // about 2400 ms, so a spin lasts about 4.3 s.
                                mHandler.sendEmptyMessageDelayed(START_LUCKY_BUY, mEachLapTime[currntRepeatCount - 1]);
                            }
                            break;
                        case 2:
                            if (currntIndex == 0) {
                                currntRepeatCount = 3;
                                conut = 0;
                                setIndexToAdapter();
                                mHandler.sendEmptyMessage(START_LUCKY_BUY);
                            } else {
                                setIndexToAdapter();
                                conut++;
                                mHandler.sendEmptyMessageDelayed(START_LUCKY_BUY, mEachLapTime[currntRepeatCount - 1]);
                            }
                            break;
                        case 3:
                            if (currntIndex == 0) {
                                // conut is reset here so that END_LUCKY_BUY and the next spin
                                // start from step 0.
                                mHandler.sendEmptyMessage(END_LUCKY_BUY);
                                conut = 0;
                            } else {
                                setIndexToAdapter();
                                conut++;
                                mHandler.sendEmptyMessageDelayed(START_LUCKY_BUY, mEachLapTime[currntRepeatCount - 1]);
                            }
                            break;
                        default:
                    }
                    break;
                default:
            }
        }
    }

    //监听 礼物背包和空白区域点击
    public void setListener(LuckyGuyBoardListener listener) {
        mListener = listener;
    }

    public interface LuckyGuyBoardListener {
        void clickGiftBackpack();

        void clickEmpty();
    }


    /**
     * Refreshes the tickets, the awards and the gem balance each time the fragment resumes, for
     * example after returning from the gem purchase page.
     */
    @Override
    public void onResume() {
        requestLuckyGiftList();
        requestLuckyCloverPanel();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Drops the queued spin steps so that no message touches the binding or the adapter after
        // the fragment is destroyed.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
