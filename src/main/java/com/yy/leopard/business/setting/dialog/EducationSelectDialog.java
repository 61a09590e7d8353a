/*
 * Shows a fixed list of education levels in a dialog, highlights the current one, and saves a
 * tapped level to the server. setSelectEducation must be called before the view is created,
 * because initView reads selectEducation once to find the highlighted position. Tapping a row
 * posts the level to "/setting/updateEducation". On success, the listener receives the level and
 * the profile completion percent from the response, and the dialog is dismissed. The close icon
 * dismisses without saving.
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

public class EducationSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The array order defines row positions and therefore which index is highlighted.
     */
    private String[] sourceData = new String[]{"初中", "高中", "中专", "本科", "专科", "硕士", "博士"};
    /**
     * This stays 0 when selectEducation matches no entry, so the first row is highlighted. For
     * example, a preset of "硕士" (index 5) highlights the sixth row.
     */
    private int selectPosition;
    private String selectEducation = "本科";
    public interface EducationChangeListener {
        /**
         * completePercent comes from the server response, not from local data.
         */
        void educationChange(String education, int completePercent);
    }

    private EducationChangeListener educationChangeListener;

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The search stops at the first exact string match.
        for (int i = 0; i < sourceData.length; i++) {
            if (sourceData[i].equals(selectEducation)) {
                selectPosition = i;
                break;
            }
        }
        recyclerView.setAdapter(new MyAdapter());
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private MyAdapter() {
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a vertical pair: a TextView with id tv_content, which the holder looks
            // up, and a divider below it. The divider height is half of 1dp in pixels, using
            // integer division, so 3 px becomes 1.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(getContext());
            textView.setId(R.id.tv_content);
            linearLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#E8EAEE"));
            linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(1) / 2));

            return new MyViewHolder(linearLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Only the text and its colour change per bind. The click listener is set once in the
            // holder.
            holder.setContent(sourceData[position], position == selectPosition);
        }

        @Override
        public int getItemCount() {
            return sourceData.length;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;

        /**
         * The click handler reads the TextView's current text, so a recycled holder sends
         * whichever level it currently shows.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_content);
            mTextView.setBackgroundColor(Color.WHITE);
            mTextView.setPadding(UIUtils.dp2px(16), UIUtils.dp2px(12), UIUtils.dp2px(16), UIUtils.dp2px(12));
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is updated before the request, whether or not it succeeds.
                    // selectPosition is not changed, so the highlight stays on the original row.
                    selectEducation = mTextView.getText().toString();
                    final HashMap<String, Object> params = new HashMap<>();
                    params.put("education", selectEducation);
                    HttpApiManger.getInstance().request("/setting/updateEducation", params,
                            new GeneralRequestCallBack<SettingHelpResponse>() {
                                @Override
                                public void onSuccess(SettingHelpResponse requestBase) {
                                    // Only onSuccess is overridden, so the listener and dismiss
                                    // run only after the server accepts the change.
                                    if (educationChangeListener != null) {
                                        educationChangeListener.educationChange(selectEducation, requestBase.getCompletePercent());
                                    }
                                    dismiss();
                                }
                            });
                }
            });

        }

        public void setContent(String content, boolean isSelect) {
            mTextView.setText(content);
            // Purple marks the selected level, and grey marks the others.
            mTextView.setTextColor(isSelect ? Color.parseColor("#884DFF") : Color.parseColor("#7C8090"));
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_education_select, container, false);
        // A transparent window background lets the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initView(inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the dialog keeps full screen width.
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }


    public void setEducationChangeListener(EducationChangeListener educationChangeListener) {
        this.educationChangeListener = educationChangeListener;
    }

    /**
     * A null value is ignored and keeps the current value, which defaults to "本科". A call after
     * the view exists does not move the highlight.
     */
    public void setSelectEducation(String selectEducation) {
        if (selectEducation == null) {
            return;
        }
        this.selectEducation = selectEducation;
    }
}
