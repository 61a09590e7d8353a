/*
 * A full-screen dialog that opens a typed web address in CommonWebViewActivity and keeps a history
 * of addresses opened this way. The history lives in shared storage as one comma-joined string,
 * newest first. initViews splits it into mData, and HostAdapter shows mData as tappable rows that
 * reopen their address. On Go, the address is opened first; only an address not already in mData
 * is then prepended to both the stored string and the list before the adapter is refreshed.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.DialogGoH5Binding;
import com.yy.leopard.widget.MarginLineItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoH5Dialog extends BaseDialog<DialogGoH5Binding> {


    /**
     * onStart runs once the dialog window exists, so sizing it here to the screen's width and
     * height makes the window cover the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.getScreenHeight(); // 设置为满屏
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * In-memory rows in the same order as mHistory. The Go handler keeps the two in step.
     */
    private List<String> mData;
    /**
     * Comma-joined stored history; for example, "a,b" yields rows a then b.
     */
    private String mHistory;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_go_h5;
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initViews() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mData = new ArrayList<>();
        mHistory = ShareUtil.getString("GO_H5_HISTORY", "");

        // Skipping the empty case avoids a single blank row, since "".split(",") returns one empty
        // string.
        if (!TextUtils.isEmpty(mHistory)) {
            mData.addAll(Arrays.asList(mHistory.split(",")));
        }

        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.rvHistory.addItemDecoration(new MarginLineItemDecoration(UIUtils.dp2px(3), 0, Color.WHITE,false));
        mBinding.rvHistory.setAdapter(new HostAdapter());

        mBinding.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mBinding.etUrl.getText().toString())) {
                    return;
                }

                String url = mBinding.etUrl.getText().toString();
                goH5(url);

                // An address already listed is opened but is neither stored again nor moved to the
                // top.
                if (mData.contains(url)) {
                    return;
                }

                if (TextUtils.isEmpty(mHistory)) {
                    mHistory = url;
                } else {
                    // Example: history "b,a" plus new address "c" becomes "c,b,a", matching
                    // mData.add(0, url) below.
                    mHistory = url + "," + mHistory;
                }

                ShareUtil.putString("GO_H5_HISTORY", mHistory);
                mData.add(0, url);
                // A full refresh is used because inserting at index 0 shifts every row.
                mBinding.rvHistory.getAdapter().notifyDataSetChanged();

            }
        });
    }

    public class HostAdapter extends RecyclerView.Adapter<HostHolder> {

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull HostHolder holder, int position) {
            // Each row shows one address and reopens it on tap through goH5.
            holder.host.setText(mData.get(position));

            holder.host.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goH5(mData.get(position));
                }
            });
        }

        @NonNull
        @Override
        public HostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated. The padding of 20 is in pixels, while
            // the text size is in dp.
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundColor(Color.parseColor("#3a9ad9"));
            tv.setGravity(Gravity.LEFT);
            tv.setPadding(20, 20, 20, 20);
            tv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new HostHolder(tv);
        }
    }

    public class HostHolder extends RecyclerView.ViewHolder {

        public TextView host;

        public HostHolder(View v) {
            super(v);
            host = (TextView) v;
        }
    }

    /**
     * Each call passes an empty title and a new NewUserGuideJS instance.
     */
    private void goH5(String url) {
        NewUserGuideJS newUserGuideJS = new NewUserGuideJS();
        CommonWebViewActivity.openActivity(getActivity(), "", url, newUserGuideJS);
    }

}
