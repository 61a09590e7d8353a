/*
 * Checks Fast33TagAdapter by binding rows one at a time outside any RecyclerView. Each row gets a
 * fresh holder from onCreateViewHolder under a bare FrameLayout, then onBindViewHolder fills it
 * for that position. The tests cover two behaviours. The "last chosen" mark follows
 * setmLastChooseLabel, matched against each label's text. A tap on the tag text must both recolour
 * it and pass the same label object to the OnMyItemClickListener.
 */
package com.yy.leopard.business.fastqa.boy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.boy.bean.Drama1v1Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The label step of the quick date: the last chosen label is marked, a tap picks a label. */
@RunWith(RobolectricTestRunner.class)
public class Fast33TagAdapterTest {

    /**
     * Builds a label with only an id and text set; the mark is matched on text, so the ids only
     * need to differ.
     */
    private static Drama1v1Label label(String id, String text) {
        Drama1v1Label label = new Drama1v1Label();
        label.setId(id);
        label.setLabel(text);
        return label;
    }

    /**
     * getItemViewType is asked first so the holder is created with the layout that position
     * actually uses.
     */
    private static BaseViewHolder bind(Fast33TagAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void onlyTheLabelChosenLastTimeIsMarked() {
        List<Drama1v1Label> labels = new ArrayList<>(Arrays.asList(label("1", "旅行"), label("2", "美食"), label("3", "电影")));
        Fast33TagAdapter adapter = new Fast33TagAdapter(labels);
        // The mark is matched by label text, not id: "美食" is the text of the second label, whose
        // id is "2".
        adapter.setmLastChooseLabel("美食");

        assertEquals(View.GONE, bind(adapter, 0).getView(R.id.tv_last_choose).getVisibility());
        assertEquals(View.VISIBLE, bind(adapter, 1).getView(R.id.tv_last_choose).getVisibility());
        assertEquals(View.GONE, bind(adapter, 2).getView(R.id.tv_last_choose).getVisibility());
        assertEquals("美食", ((TextView) bind(adapter, 1).getView(R.id.tv_tag)).getText().toString());
    }

    @Test
    public void withoutAnEarlierChoiceNoLabelIsMarked() {
        // setmLastChooseLabel is never called here, so the adapter must hide the mark when it has
        // nothing to match.
        Fast33TagAdapter adapter = new Fast33TagAdapter(new ArrayList<>(Arrays.asList(label("1", "旅行"))));

        assertEquals(View.GONE, bind(adapter, 0).getView(R.id.tv_last_choose).getVisibility());
    }

    @Test
    public void tappingALabelHighlightsItAndHandsItOn() {
        Drama1v1Label food = label("2", "美食");
        Fast33TagAdapter adapter = new Fast33TagAdapter(new ArrayList<>(Arrays.asList(label("1", "旅行"), food)));
        final List<Drama1v1Label> picked = new ArrayList<>();
        adapter.setOnMyItemClickListener(new Fast33TagAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(Drama1v1Label tagBean) {
                picked.add(tagBean);
            }
        });
        BaseViewHolder holder = bind(adapter, 1);
        TextView tag = holder.getView(R.id.tv_tag);

        // The click goes to the tag text view itself, so the listener must be wired to that view
        // during binding.
        tag.performClick();

        assertEquals(1, picked.size());
        // assertSame rather than assertEquals: the listener must receive the list's own object,
        // not an equal copy.
        assertSame(food, picked.get(0));
        // 0xFFFFFFFF is opaque white in Android's ARGB colour int, the colour a picked tag's text
        // takes.
        assertEquals(0xFFFFFFFF, tag.getCurrentTextColor());
    }
}
