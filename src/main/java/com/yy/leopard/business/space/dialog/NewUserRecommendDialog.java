/*
 * Shows a full-screen dialog with up to three recommended users taken from a serialized bean in
 * the fragment arguments, each with a selection marker that starts out selected. Tapping an avatar
 * or its marker flips that marker and calls getUserIds. getUserIds rebuilds the map of chosen user
 * ids from the marker states, enables the confirm button only while the map is non-empty, and
 * returns the ids joined by commas. Confirm and close both go to the listener given to
 * setListener, or just dismiss when none is set. The back key is tracked but left to the dialog's
 * normal handling.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.space.bean.NewUserRecommendBean;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

import java.util.HashMap;

/**
 * Shows up to three recommended users, all selected by default; the user can toggle each one.
 */
public class NewUserRecommendDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView iv_user_icon_select_one;
    private ImageView iv_user_icon_select_two;
    private ImageView iv_user_icon_select_three;
    private Button btn_confirm;
    private NewUserRecommendBean bean;

    /**
     * Keys are the ids of the chosen users; the values are always empty strings, so only the keys
     * matter. Key order follows HashMap iteration, not display order. The map stays empty until
     * the first toggle calls getUserIds.
     */
    private HashMap<Long, String> map = new HashMap<>();

    /**
     * Receives both confirm and close taps; when it is null, each of those buttons only dismisses
     * the dialog.
     */
    private CommonDialogListener listener;

    private void initView(View view) {
        // Reads the bean that newInstance stores under "bean", so the dialog must be created
        // through newInstance or getArguments is null. With no bean, the method returns before any
        // text, image or click handler is set.
        bean = (NewUserRecommendBean) getArguments().getSerializable("bean");
        if (bean == null) {
            return;
        }
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(bean.getTitle());
        TextView tv_explain = view.findViewById(R.id.tv_explain);
        tv_explain.setText(bean.getExplain());
        ImageView iv_user_icon_one = view.findViewById(R.id.iv_user_icon_one);
        ImageView iv_user_icon_two = view.findViewById(R.id.iv_user_icon_two);
        ImageView iv_user_icon_three = view.findViewById(R.id.iv_user_icon_three);
        view.findViewById(R.id.close_btn).setOnClickListener(this);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        iv_user_icon_select_one = view.findViewById(R.id.iv_user_icon_select_one);
        iv_user_icon_select_two = view.findViewById(R.id.iv_user_icon_select_two);
        iv_user_icon_select_three = view.findViewById(R.id.iv_user_icon_select_three);
        // All three markers start selected, including markers in slots that are hidden below.
        iv_user_icon_select_one.setSelected(true);
        iv_user_icon_select_two.setSelected(true);
        iv_user_icon_select_three.setSelected(true);
        // Each avatar and its marker both toggle the same slot in onClick. addClick skips any id
        // that is not found in this layout.
        addClick(this, view, R.id.btn_confirm, R.id.iv_user_icon_select_one, R.id.iv_user_icon_select_two, R.id.iv_user_icon_select_three, R.id.iv_user_icon_one, R.id.iv_user_icon_two, R.id.iv_user_icon_three);
        // The list size decides how many avatar slots get an image; the rest are hidden. Example:
        // size 2 loads items 0 and 1 and hides the third slot. A size of 0 or above 3 matches no
        // case, so all three slots stay visible and no image is loaded.
        int size = bean.getSimpleUserInfoViewList().size();
        switch (size) {
            case 1:
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(0).getUserIcon(), iv_user_icon_one, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                iv_user_icon_two.setVisibility(View.GONE);
                iv_user_icon_three.setVisibility(View.GONE);
                break;

            case 2:
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(0).getUserIcon(), iv_user_icon_one, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(1).getUserIcon(), iv_user_icon_two, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                iv_user_icon_three.setVisibility(View.GONE);
                break;

            case 3:
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(0).getUserIcon(), iv_user_icon_one, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(1).getUserIcon(), iv_user_icon_two, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                ImageLoader.getInstance().loadPlaceholder(getActivity(), bean.getSimpleUserInfoViewList().get(2).getUserIcon(), iv_user_icon_three, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                break;
        }
    }

    public static NewUserRecommendDialog newInstance(NewUserRecommendBean bean) {
        NewUserRecommendDialog f = new NewUserRecommendDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }

    /**
     * Looks up each id under ParentView and attaches the listener. An id that is not in that view
     * returns null and is skipped.
     */
    public void addClick(View.OnClickListener clickListener, View ParentView, int... IDs) {
        for (int ID : IDs) {
            if (null != ParentView.findViewById(ID)) {
                ParentView.findViewById(ID).setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Syncs the selected users into the map, enables the confirm button only when at least one
     * is selected, and returns the selected user ids joined by commas.
     */
    public String getUserIds() {
        String result = "";
        // For each slot within the list size, adds that user's id when its marker is selected and
        // removes it when it is not. Markers in slots beyond the size are never read. Example: ids
        // 11, 22 and 33 with the second marker off leave keys 11 and 33, so the result is "11,33"
        // or "33,11" depending on hash order.
        int size = bean.getSimpleUserInfoViewList().size();
        switch (size) {
            case 1:
                if (iv_user_icon_select_one.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(0).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(0).getUserId());
                }
                break;

            case 2:
                if (iv_user_icon_select_one.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(0).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(0).getUserId());
                }
                if (iv_user_icon_select_two.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(1).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(1).getUserId());
                }
                break;

            case 3:
                if (iv_user_icon_select_one.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(0).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(0).getUserId());
                }
                if (iv_user_icon_select_two.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(1).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(1).getUserId());
                }
                if (iv_user_icon_select_three.isSelected()) {
                    map.put(bean.getSimpleUserInfoViewList().get(2).getUserId(), "");
                } else {
                    map.remove(bean.getSimpleUserInfoViewList().get(2).getUserId());
                }
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (Long key : map.keySet()) {
            sb.append(key);
            sb.append(",");
        }
        // Strips the trailing comma; when nothing is selected the builder is empty and the result
        // stays "".
        if (sb.length() != 0) {
            result = sb.substring(0, sb.length() - 1);
        }
        // Side effect that callers rely on. Each toggle re-runs this method, so the confirm button
        // is disabled exactly while no user is chosen.
        if (map.size() == 0) {
            btn_confirm.setEnabled(false);
        } else {
            btn_confirm.setEnabled(true);
        }
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window exists only after the dialog is created, so it is styled here. A transparent
        // background at full width and height lets the layout draw its own backdrop over the whole
        // screen.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With a listener set, the listener decides what happens on confirm; this dialog does
            // not dismiss itself in that case.
            case R.id.btn_confirm:
                if (this.listener != null) {
                    this.listener.onConfirm(this);
                } else {
                    dismiss();
                }
                break;

            case R.id.iv_user_icon_select_one:
            case R.id.iv_user_icon_one:
                iv_user_icon_select_one.setSelected(!iv_user_icon_select_one.isSelected());
                getUserIds();
                break;

            case R.id.iv_user_icon_select_two:
            case R.id.iv_user_icon_two:
                iv_user_icon_select_two.setSelected(!iv_user_icon_select_two.isSelected());
                getUserIds();
                break;

            case R.id.iv_user_icon_select_three:
            case R.id.iv_user_icon_three:
                iv_user_icon_select_three.setSelected(!iv_user_icon_select_three.isSelected());
                getUserIds();
                break;

            case R.id.close_btn:
                if (this.listener != null) {
                    this.listener.onCancel(this);
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the window gets any content, which is why
        // it is done here before the dialog is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_user_recommended, container, false);
        initView(view);
        // Returning false leaves back-key handling to the dialog. The analytics call only records
        // the key and does not stop the dialog from closing.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    UmsAgentApiManager.trackXqClickNewRecommendationClose();
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }


}
