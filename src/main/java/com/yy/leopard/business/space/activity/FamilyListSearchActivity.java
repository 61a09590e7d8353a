/*
 * Searches families by keyword and keeps up to six recent keywords as a two-column history grid,
 * saved as a JSON array in ShareUtil under "FAMILY_LIST_SEARCH_HISTORY" and restored in initViews.
 * The search button records the keyword, resets the cursor and posts it to
 * /family/familyListSearch; replies fill a FamilyListAdapter, and load-more repeats the same
 * keyword with the stored cursor. Tapping a history entry only copies it into the input, so
 * another button press is needed to search.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.SearchHistoryItemDecoration;
import com.yy.leopard.business.space.adapter.FamilyListAdapter;
import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.business.space.bean.FamilyListBean;
import com.yy.leopard.databinding.ActivityFamilyListSearchBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class FamilyListSearchActivity extends BaseActivity<ActivityFamilyListSearchBinding> {

    /**
     * Last submitted keyword; load-more reuses it even if the input text has changed since.
     */
    private String mInput;
    private MyAdapter mHistoryAdapter;
    private FamilyListAdapter mFamilyListAdapter;
    private List<FamilyInfoBean> data;
    /**
     * Cursor is null until the first search button press sets it.
     */
    private String lastFlag;
    private String lastTime;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, FamilyListSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_list_search;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInput = mBinding.searchInput.getText().toString();
                // Empty input is ignored: no history entry and no request.
                if (!TextUtils.isEmpty(mInput)) {
                    mBinding.historyTitle.setVisibility(View.VISIBLE);
                    mBinding.historyList.setVisibility(View.VISIBLE);
                    mHistoryAdapter.add(mInput);
                    lastFlag = "";
                    // The first page is requested with lastTime "0" and an empty lastFlag.
                    lastTime = "0";
                    search();
                }
            }
        });
    }

    @Override
    public void initViews() {
        mBinding.historyList.setLayoutManager(new GridLayoutManager(this, 2));
        // Two columns with a half-dp divider line, matching the grid span of 2.
        mBinding.historyList.addItemDecoration(
                new SearchHistoryItemDecoration(
                        UIUtils.dp2px(1) / 2,
                        UIUtils.dp2px(12),
                        Color.parseColor("#DEE1E7"), 2)
        );
        mHistoryAdapter = new MyAdapter();
        mBinding.historyList.setAdapter(mHistoryAdapter);

        data = new ArrayList<>();
        mFamilyListAdapter = new FamilyListAdapter(data, this);
        mBinding.resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.resultList.setAdapter(mFamilyListAdapter);

        // Pages with whatever cursor the previous reply stored.
        mFamilyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                search();
            }
        }, mBinding.resultList);

        // A parse failure is only logged and leaves the history empty; the restored list is shown
        // as saved, without dedup or trimming.
        String json = ShareUtil.getString("FAMILY_LIST_SEARCH_HISTORY", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                List<String> list = JSON.parseArray(json, String.class);
                if (!CollectionUtils.isEmpty(list)) {
                    mBinding.historyTitle.setVisibility(View.VISIBLE);
                    mBinding.historyList.setVisibility(View.VISIBLE);
                    mHistoryAdapter.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void search() {
        // Capacity 3 for the three request parameters.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("lastTime", lastTime);
        map.put("lastFlag", lastFlag);
        map.put("key", mInput);
        HttpApiManger.getInstance().request("/family/familyListSearch", map, new GeneralRequestCallBack<FamilyListBean>() {
            @Override
            public void onSuccess(FamilyListBean bean) {
                mFamilyListAdapter.setEnableLoadMore(true);
                mFamilyListAdapter.loadMoreComplete();
                // An empty lastFlag marks a new search, so old results are cleared before this
                // page is added.
                if ("".equals(lastFlag)) {
                    data.clear();
                }
                data.addAll(bean.getList());
                mFamilyListAdapter.setSuperAdmin(bean.getSuperAdmin() == 1);
                mFamilyListAdapter.notifyDataSetChanged();
                // Same paging rule as the list screen: "1" with items advances the cursor,
                // anything else ends load-more.
                if (bean.getHasNext().equals("1")) {
                    if (!CollectionUtils.isEmpty(bean.getList())) {
                        lastFlag = bean.getLastFlag();
                        lastTime = bean.getLastTime();
                    }
                } else {
                    mFamilyListAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Each row is a bare TextView; a tap copies its keyword into the search input.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = (TextView) itemView;
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.searchInput.setText(mTextView.getText().toString());
                }
            });

        }

        public void setText(String text) {
            mTextView.setText(text);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private List<String> data = new ArrayList<>();

        /**
         * Moves a repeated keyword to the front instead of duplicating it, trims to six and saves.
         * Example: [a,b,c,d,e,f] plus "c" gives [c,a,b,d,e,f]; plus "g" gives seven items and
         * index 6 ("f") is dropped.
         */
        public void add(String keyword) {
            data.remove(keyword);
            data.add(0, keyword);
            if (data.size() > 6) {
                data.remove(6);
            }
            notifyDataSetChanged();
            String json = JSON.toJSONString(data);
            ShareUtil.putString("FAMILY_LIST_SEARCH_HISTORY", json);
        }

        /**
         * Appends without dedup or saving; used only to show the restored history.
         */
        public void addAll(List<String> list) {
            data.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.setText(data.get(position));
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One line, at most 9 ems wide, with an ellipsis at the end so long keywords fit a
            // grid cell.
            TextView textView = new TextView(FamilyListSearchActivity.this);
            textView.setTextColor(Color.parseColor("#262B3D"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setLines(1);
            textView.setMaxEms(9);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setPadding(UIUtils.dp2px(16), UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
            return new MyHolder(textView);
        }
    }
}
