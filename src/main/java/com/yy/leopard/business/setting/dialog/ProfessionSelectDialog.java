/*
 * Shows a scrolling list of professions and saves the tapped one to the server at once, with no
 * confirm step. `initView` finds the preset profession's index and attaches a `MyAdapter` that
 * draws every entry of `sourceData`, highlighting that index. Each row's click handler, in
 * `MyViewHolder`, writes the tapped text into `selectProfession` and posts it to
 * `/setting/updateProfession`. On success it passes the value and the completion percent to
 * `ProfessionChangeListener` and dismisses. The close icon dismisses without saving.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;

public class ProfessionSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Row order in the list; `selectPosition` is an index into this array.
     */
    private String[] sourceData = new String[]{"公务员", "私营业主", "公司职员",
            "机关工作者", "国企工作者", "农业劳动者", "在校学生", "销售", "医生", "护士",
            "教师", "厨师", "司机", "军人", "保安", "服务员", "保洁", "保姆/月嫂", "自由职业者",
            "工程师", "互联网从业者"};

    private ProfessionChangeListener professionChangeListener;

    /**
     * `setSelectProfession` seeds this value before the view is built, and row taps overwrite it.
     */
    private String selectProfession = "公务员";//默认
    /**
     * Defaults to 0, so the first row is highlighted when the preset text is not found.
     */
    private int selectPosition;

    public ProfessionSelectDialog() {
    }

    /**
     * Inner (non-static) so its click handler can reach the dialog's fields, `dismiss()` and the
     * listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public MyViewHolder(View v) {
            super(v);
            // Relies on `onCreateViewHolder` having given the row's TextView the id `tv_content`.
            mTextView = v.findViewById(R.id.tv_content);
            mTextView.setBackgroundColor(Color.WHITE);
            mTextView.setPadding(UIUtils.dp2px(16), UIUtils.dp2px(12), UIUtils.dp2px(16), UIUtils.dp2px(12));
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text is stored before the request is sent, so the field holds the tapped
                    // value even if no success arrives.
                    selectProfession = mTextView.getText().toString();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("profession", selectProfession);
                    HttpApiManger.getInstance().request("/setting/updateProfession", params, new GeneralRequestCallBack<SettingHelpResponse>() {
                        @Override
                        public void onSuccess(SettingHelpResponse response) {
                            if (null != professionChangeListener) {
                                professionChangeListener.professionChange(selectProfession, response.getCompletePercent());
                            }
                            // Dismissal happens only in `onSuccess`; on failure the list stays
                            // open.
                            dismiss();
                        }
                    });


                }
            });
        }

        public void setContent(String content, boolean iscurrent) {
            mTextView.setText(content);
            // The current selection uses the accent color and every other row the grey color.
            mTextView.setTextColor(iscurrent ? Color.parseColor("#884DFF") : Color.parseColor("#7C8090"));
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private MyAdapter() {
        }

        @Override
        public int getItemCount() {
            return sourceData.length;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Only the row whose position equals `selectPosition` is highlighted; taps do not
            // change `selectPosition`.
            holder.setContent(sourceData[position], position == selectPosition);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code, not inflated: a vertical `LinearLayout` holds the text and a
            // divider under it.
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(getContext());
            // Gives the row text the id that `MyViewHolder` looks up.
            textView.setId(R.id.tv_content);
            layout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#E8EAEE"));
            // The divider height is half of `dp2px(1)` in integer division: 3 px gives 1 px, and 1
            // px gives 0 px, which hides it.
            layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(1) / 2));

            return new MyViewHolder(layout);
        }

    }


    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Breaks on the first match, so a repeated label would resolve to its earliest index.
        for (int index = 0; index < sourceData.length; index++) {
            if (sourceData[index].equals(selectProfession)) {
                selectPosition = index;
                break;
            }
        }
        // The adapter reads `selectPosition` while binding, so it must be set only after the loop
        // above.
        recyclerView.setAdapter(new MyAdapter());
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public interface ProfessionChangeListener {
        void professionChange(String profession, int completePercent);
    }


    @Override
    public void onClick(View view) {
        // Only the close icon uses this listener, because row clicks are handled in
        // `MyViewHolder`.
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_profession_select, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    public void setProfessionChangeListener(ProfessionChangeListener professionChangeListener) {
        this.professionChangeListener = professionChangeListener;
    }

    /**
     * Has effect only before `onCreateView`; null is ignored.
     */
    public void setSelectProfession(String profession) {
        if (null == profession) {
            return;
        }
        selectProfession = profession;
    }
}
