package com.yy.leopard.business.square.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.business.square.bean.details.ReplyList;
import com.yy.leopard.business.square.bean.list.DynamicListLiaoBean;
import com.yy.leopard.business.square.bean.list.DynamicListLikeBean;
import com.yy.leopard.business.square.bean.list.DynamicListVoteBean;
import com.yy.leopard.business.square.bean.list.SquareAllTopicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The square lists pick each row's layout from the row's data: the feed adapters register the
 * like card as type 2, the chat card as 4 and the topic strip as 6, and the vote card has its own 3;
 * the details adapter registers the author's replies as 1, the "more" rows as 2 and 3, comments
 * as 4 and the empty row as 5.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareFeedItemTypesTest {

    private static List<Integer> types(List<? extends MultiItemEntity> rows) {
        List<Integer> types = new ArrayList<>();
        for (MultiItemEntity row : rows) {
            types.add(row.getItemType());
        }
        return types;
    }

    @Test
    public void feedCardsInsertedAmongTheDynamicsKeepTheirOwnLayouts() {
        List<MultiItemEntity> feed = new ArrayList<>();
        feed.add(new DynamicListLikeBean());
        feed.add(new DynamicListVoteBean());
        DynamicListLiaoBean liao = new DynamicListLiaoBean();
        liao.setShowTextStatus(1);
        feed.add(liao);
        feed.add(new SquareAllTopicBean());

        assertEquals(Arrays.asList(2, 3, 4, 6), types(feed));
    }

    @Test
    public void detailsRowsMapToTheDetailsAdapterTypes() {
        List<MultiItemEntity> details = new ArrayList<>();
        details.add(new ReplyList());
        details.add(new DetailsBean(2));
        details.add(new CommentList());
        details.add(new DetailsBean(3));
        details.add(new DetailsBean(5));

        assertEquals(Arrays.asList(1, 2, 4, 3, 5), types(details));
    }

    @Test
    public void onlyTheLovePairEntryOfTheTopStripIsAnimated() {
        SquareUnity lovePair = new SquareUnity();
        lovePair.setAction(SquareUnity.LOVE_PAIR);
        SquareUnity activity = new SquareUnity();
        activity.setAction(SquareUnity.ACTIVITY);
        SquareUnity unknown = new SquareUnity();

        assertEquals(SquareUnity.LOTTIE, lovePair.getItemType());
        assertEquals(SquareUnity.NORMAL, activity.getItemType());
        assertEquals(SquareUnity.NORMAL, unknown.getItemType());
    }
}
