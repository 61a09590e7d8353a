/*
 * Supplies the emoticon panel's pages: each inner list becomes one GridView page backed by its own
 * EmoticonGridViewAdapter, and all pages share one item listener, which Emoticon passes as itself.
 * The page count follows the outer list's current size.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 表情ViewPager的适配器
 */
public class EmoticonViewPagerAdapter extends PagerAdapter {

    private Context context;
    //装gridViewItem ArrayList的ArrayList
    private ArrayList<ArrayList<HashMap<String, Object>>> pages;
    //Item回调
    private EmoticonGridViewAdapter.EmoticonItemListener listener;

    public EmoticonViewPagerAdapter(Context context, ArrayList<ArrayList<HashMap<String, Object>>> pages, EmoticonGridViewAdapter.EmoticonItemListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null page list gives an empty pager.
        if (pages != null) {
            return pages.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so comparing by identity is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        /**
         * 开启ViewPager中每一个的List<HashMap<String,Object>
         */
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.emoticon_gridview_layout, null);
        GridView gridView = view.findViewById(R.id.emoticon_gridview);
        // Each page gets a new grid adapter over that page's entries, wired to the shared listener
        // before the grid shows it.
        EmoticonGridViewAdapter adapter = new EmoticonGridViewAdapter(context, pages.get(position));
        adapter.setEmoticonItemListener(listener);

        // A fully transparent ColorDrawable removes the grid's default selection highlight when a
        // cell is pressed.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setAdapter(adapter);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
