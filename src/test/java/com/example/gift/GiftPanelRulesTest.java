/*
 * Calls GiftPanelBoardFragment's private buildGiftPages by reflection on a fresh, unattached
 * fragment, feeding it gifts with ids from 100 so that assertSame can check which gift starts each
 * page. The count list tests bind every row of a GiftCountAdapter over
 * GiftCountChoices.getGiftCountList into a plain FrameLayout, as a list view would, and compare
 * each row with its GiftCount. YYKit is initialised with the Robolectric application before each
 * test.
 */
package com.example.gift;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.gift.adapter.GiftCountAdapter;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftCount;
import com.example.gift.bean.GiftPage;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.util.util.YYKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Rules of the gift panel that need no server: the split of a gift list into pages of eight, and
 * the rows of the send count list (the "other" row without a number, the diamond mark on counts
 * above one).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelRulesTest {

    @Before
    public void setUp() {
        YYKit.init(RuntimeEnvironment.getApplication());
    }

    private static List<Gift> gifts(int n) {
        List<Gift> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Gift gift = new Gift();
            gift.setGiftId(100 + i);
            list.add(gift);
        }
        return list;
    }

    private static void buildPages(List<Gift> gifts, List<GiftPage> pages, int tab) throws Exception {
        // getDeclaredMethod with setAccessible reaches the method whatever its access; the
        // parameter types must match its signature exactly, or the lookup throws
        // NoSuchMethodException.
        Method build = GiftPanelBoardFragment.class.getDeclaredMethod("buildGiftPages", List.class, List.class, int.class);
        build.setAccessible(true);
        build.invoke(new GiftPanelBoardFragment(), gifts, pages, tab);
    }

    @Test
    public void seventeenGiftsMakePagesOfEightEightAndOne() throws Exception {
        List<Gift> gifts = gifts(17);
        List<GiftPage> pages = new ArrayList<>();
        // With seventeen gifts, indices 0 to 7 fill page one, 8 to 15 fill page two, and 16 alone
        // makes page three.
        buildPages(gifts, pages, GiftPanelBoardFragment.TAB_BAG);
        assertEquals(3, pages.size());
        assertEquals(8, pages.get(0).getGiftList().size());
        assertEquals(8, pages.get(1).getGiftList().size());
        assertEquals(1, pages.get(2).getGiftList().size());
        assertSame(gifts.get(8), pages.get(1).getGiftList().get(0));
        assertSame(gifts.get(16), pages.get(2).getGiftList().get(0));
        for (GiftPage page : pages) {
            // Every page carries the tab it was built for.
            assertEquals(GiftPanelBoardFragment.TAB_BAG, page.getTab());
        }
    }

    @Test
    public void exactlyEightGiftsMakeOnePageAndNoneMakeNone() throws Exception {
        List<GiftPage> pages = new ArrayList<>();
        buildPages(gifts(8), pages, GiftPanelBoardFragment.TAB_GIFT);
        assertEquals(1, pages.size());
        // An empty list adds no page, and the page from the first call stays, so the count is
        // still 1.
        buildPages(new ArrayList<Gift>(), pages, GiftPanelBoardFragment.TAB_GIFT);
        assertEquals(1, pages.size());
    }

    @Test
    public void pagesAreAppendedToWhatIsThere() throws Exception {
        List<GiftPage> pages = new ArrayList<>();
        buildPages(gifts(3), pages, GiftPanelBoardFragment.TAB_GIFT);
        // Pages are never cleared between calls: three gifts make one page and nine make two more,
        // three in all.
        buildPages(gifts(9), pages, GiftPanelBoardFragment.TAB_GIFT);
        assertEquals(3, pages.size());
    }

    /** Binds the count list's rows the way the panel shows them. */
    private static List<BaseViewHolder> bindCountRows(boolean diamondIcon) {
        GiftCountAdapter adapter = new GiftCountAdapter(GiftCountChoices.getGiftCountList());
        adapter.setShowDiamondIcon(diamondIcon);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<BaseViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets its own holder of the view type the adapter gives it and is then
            // bound, so every row can be read afterwards.
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            rows.add(holder);
        }
        return rows;
    }

    @Test
    public void otherCountRowHasNoNumberAndTheOthersShowTheirCount() {
        List<GiftCount> counts = GiftCountChoices.getGiftCountList();
        List<BaseViewHolder> rows = bindCountRows(false);
        for (int i = 0; i < counts.size(); i++) {
            TextView count = rows.get(i).getView(R.id.tv_count);
            TextView describe = rows.get(i).getView(R.id.tv_describe);
            assertEquals(counts.get(i).getDescribe(), describe.getText().toString());
            // The row with count -12837 keeps its count view INVISIBLE, taking space but showing
            // nothing, while every other row shows its number as text.
            if (counts.get(i).getCount() == -12837) {
                assertEquals(View.INVISIBLE, count.getVisibility());
            } else {
                assertEquals(View.VISIBLE, count.getVisibility());
                assertEquals(String.valueOf(counts.get(i).getCount()), count.getText().toString());
            }
        }
    }

    @Test
    public void diamondMarkOnlyOnCountsAboveOne() {
        List<GiftCount> counts = GiftCountChoices.getGiftCountList();
        List<BaseViewHolder> rows = bindCountRows(true);
        for (int i = 0; i < counts.size(); i++) {
            TextView describe = rows.get(i).getView(R.id.tv_describe);
            int count = counts.get(i).getCount();
            if (count == 1 || count == -12837) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; even with the
                // diamond flag on, counts of 1 and -12837 have none, and every other count has
                // one.
                assertNull(describe.getCompoundDrawables()[2]);
            } else {
                assertEquals(true, describe.getCompoundDrawables()[2] != null);
            }
        }
    }
}
