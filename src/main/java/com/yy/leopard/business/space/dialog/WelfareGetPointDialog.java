/*
 * Shows a welfare task's reward as a title, a reward line and a button. The caller fills title,
 * number, type and guideBean through the setters before the view is created. onCreateView reads
 * them once and falls back to a default title, and to "0", when title or number is null.
 * rewardText picks the format of the reward line from type. The close icon and the button both
 * only dismiss.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.space.response.RewardGuideBean;

/**
 * Reward of a welfare task: a title and the points (or other reward) claimed.
 */
public class WelfareGetPointDialog extends BaseDialogFragment {
    private String title;
    private String number;
    private int type;
    /**
     * Stored so the caller can read it back through getGuideBean; none of this class's views use
     * it.
     */
    private RewardGuideBean guideBean;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /** Kind of reward; 1 is points, others are gifts. */
    public void setType(int type) {
        this.type = type;
    }

    public void setGuideBean(RewardGuideBean guideBean) {
        this.guideBean = guideBean;
    }

    public RewardGuideBean getGuideBean() {
        return guideBean;
    }

    /**
     * The reward line: "+N积分" for points, "xN" for anything else.
     */
    static String rewardText(int type, String number) {
        // For example type 1 with "20" gives "+20积分", and type 2 with "3" gives "x3"; an unset
        // type is 0, which takes the "x" form.
        return type == 1 ? "+" + number + "积分" : "x" + number;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_welfare_get_point, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title == null ? "恭喜获得" : title);
        ((TextView) view.findViewById(R.id.tv_number)).setText(rewardText(type, number == null ? "0" : number));
        ((TextView) view.findViewById(R.id.tv_sure)).setText("知道了");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.iv_close).setOnClickListener(close);
        view.findViewById(R.id.tv_sure).setOnClickListener(close);
        return view;
    }
}
