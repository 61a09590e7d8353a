/*
 * Shows a birthday picker dialog, saves the chosen date to the server and reports the birthday and
 * its constellation back to the caller. A caller may preset a birthday with setBirthday before the
 * view is built. When the view is created, initView reads that preset, derives a starting
 * constellation from it and embeds a BirthdaySelectHolder picker. The picker's callback and the
 * confirm button share the birthday and constellation fields: the picker writes them on each
 * change and the confirm request reads them. The listener is called, and the dialog closed, only
 * after the server request succeeds.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.user.holder.BirthdaySelectHolder;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;

public class BirthdaySelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Date string in "year-month-day" form. It is preset by setBirthday, defaulted in initView,
     * overwritten by each picker result, and sent as-is on confirm.
     */
    private String birthday;
    private LinearLayout llContainer;
    /**
     * Stays null if the preset does not parse and the picker never reports a result, so listeners
     * can receive null.
     */
    private String constellation;

    private TextView tvCancel;
    private TextView tvConfirm;

    /**
     * Called only from the confirm request's success callback, never on cancel.
     */
    public interface OnBitthdayChangeListener {
        void birthdayChange(String birthday, String constellation);
    }

    private OnBitthdayChangeListener onBitthdayChangeListener;

    private void initDatas() {

    }

    /**
     * Relies on initView having already looked up both buttons; both route to onClick, which
     * dispatches on view id.
     */
    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Builds a new picker each time the view is created, so the preset in the birthday field is
     * read again at that point.
     */
    private void initView(View view) {
        llContainer = view.findViewById(R.id.ll_container);
        tvCancel = view.findViewById(R.id.tv_birthday_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_birthday_dialog_confirm);


        BirthdaySelectHolder birthdaySelectHolder = new BirthdaySelectHolder();
        birthdaySelectHolder.setListener(new BirthdaySelectHolder.ResultListener() {
            @Override
            public void onResult(String birthday, int year, int month, int day) {
                BirthdaySelectDialog.this.birthday = birthday;
                // Constellation follows the picker here. Before any scroll it is taken from the
                // preset birthday below.
                constellation = DateTimeUtils.getConstellation(month, day);
            }
        });
        // Covers both a null and an empty preset, so the split below never sees null.
        if (TextUtils.isEmpty(birthday)) {
            birthday = "1990-9-26";
        }
        // For example "1990-9-26" splits into three parts, and month 9 with day 26 goes to
        // getConstellation. If a part is not numeric, the exception is swallowed and constellation
        // keeps its previous value.
        String[] birthdayParts = birthday.split("-");
        if (birthdayParts.length == 3) {
            try {
                constellation = DateTimeUtils.getConstellation(Integer.parseInt(birthdayParts[1].trim()),
                        Integer.parseInt(birthdayParts[2].trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        birthdaySelectHolder.setSelectBirthday(birthday);
        birthdaySelectHolder.setData(System.currentTimeMillis());
        // The picker's height is fixed at 136dp, converted to pixels, and it fills the container's
        // width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(136));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 0, 0, 0);
        llContainer.addView(birthdaySelectHolder.getRootView(), layoutParams);
    }

    public String getBirthday() {
        return birthday;
    }

    public OnBitthdayChangeListener getOnBitthdayChangeListener() {
        return onBitthdayChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birthday_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_birthday_dialog_confirm:
                // Only the birthday is sent. The constellation is never sent to the server and is
                // only passed to the local listener.
                final HashMap<String, Object> params = new HashMap<>();
                params.put("birthday", birthday);
                HttpApiManger.getInstance().request("/setting/updateInfo", params,
                        new GeneralRequestCallBack<SettingHelpResponse>() {
                            @Override
                            public void onSuccess(SettingHelpResponse requestBase) {
                                // Only onSuccess is overridden here, so this code neither notifies
                                // the listener nor dismisses when the request fails.
                                if (onBitthdayChangeListener != null) {
                                    onBitthdayChangeListener.birthdayChange(birthday, constellation);
                                }
                                dismiss();
                            }
                        });
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_birthday_select, container, false);
        // A fully transparent background lets the inflated layout's own background and shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // initView must run before initEvent, because initEvent uses the button references that
        // initView assigns.
        initView(inflate);
        initDatas();
        initEvent();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the dialog window spans the full screen width again after the
        // fragment comes back.
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    /**
     * This only affects the picker if called before the view is created. A later call changes only
     * the value sent on confirm.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOnBitthdayChangeListener(OnBitthdayChangeListener onBitthdayChangeListener) {
        this.onBitthdayChangeListener = onBitthdayChangeListener;
    }
}
