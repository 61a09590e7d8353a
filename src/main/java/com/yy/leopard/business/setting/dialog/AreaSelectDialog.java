/*
 * Province and city picker dialog used both for profile editing and during registration. initView
 * embeds an AreaSelectHolder seeded with the names of mProvince and mCity, and the holder's result
 * callback keeps those two fields in step with the user's scrolling. Confirm then branches. In
 * register mode the IDs go to ShareUtil and the names to the static provinceName and cityName
 * fields, with no network call. Otherwise they are posted to /setting/updateInfo as either
 * hometown or residence fields, and the listener is told only on success. The setters for
 * province, city, hometown and register mode are read when the view is built or confirm is tapped.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.setting.holder.AreaSelectHolder;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.comutils.area.AreaUtil;
import com.yy.leopard.comutils.area.CityBean;
import com.yy.leopard.comutils.area.ProvinceBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;

import com.renmevo.engine.core.http.callback.EngineCallback;

/**
 * 描述：地区选择弹窗
 */
public class AreaSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    private LinearLayout llContainer;
    private TextView tvCancel, tvConfirm;
    /**
     * Static, so the last register-mode choice is shared by every instance and outlives the
     * dialog. Both stay "" until such a confirm happens.
     */
    public static String provinceName = "";
    public static String cityName = "";
    private boolean isFromRegister;
    /**
     * Returns true when AreaUtil already holds provinces. Otherwise it requests /local with the
     * given callback and returns false, meaning the data is not there yet and will arrive through
     * that callback.
     */
    public boolean loadAreaData(EngineCallback engineCallback) {
        if(AreaUtil.getInstance().getProvinces()!=null)
        {
            return true;
        }
        HttpApiManger.getInstance().request("/local", null, engineCallback);
        return false;
    }

    /**
     * Filled from setmProvince before showing, then overwritten by the holder whenever the user
     * changes the selection.
     */
    private ProvinceBean mProvince;

    public ProvinceBean getmProvince()
    {
        return mProvince;
    }

    public CityBean getmCity() {
        return mCity;
    }

    private CityBean mCity;

    private void initDatas() {

    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    private void initView(View view) {
        llContainer = view.findViewById(R.id.ll_container);
        tvCancel = view.findViewById(R.id.tv_birthday_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_birthday_dialog_confirm);

        TextView tvTitle = view.findViewById(R.id.tv_birthday_dialog_title);
        tvTitle.setText("请选择地区");

        AreaSelectHolder areaSelectHolder = new AreaSelectHolder();
        // The holder is seeded by name; a null field seeds an empty name.
        areaSelectHolder.setSelectProvinceName(mProvince != null ? mProvince.getName() : "");
        areaSelectHolder.setSelectCityName(mCity != null ? mCity.getName() : "");
        areaSelectHolder.setListener(new AreaSelectHolder.ResultListener() {
            @Override
            public void onResult(ProvinceBean pro, CityBean city) {
                // Each holder result replaces both fields together, so province and city always
                // come from the same report.
                mProvince = pro;
                mCity = city;
            }
        });
        areaSelectHolder.setData(1L);
        // The holder's view fills the container's width at a fixed 136dp height, centred.
        LinearLayout.LayoutParams flParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(136));
        flParams.gravity = Gravity.CENTER;
        flParams.setMargins(0, 0, 0, 0);
        llContainer.addView(areaSelectHolder.getRootView(), flParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_birthday_dialog_cancel: {
                dismiss();
            }
            break;
            case R.id.tv_birthday_dialog_confirm: {
                // Confirm does nothing and leaves the dialog open until both a province and a city
                // are known.
                if(mCity==null||mProvince==null)
                {
                    return;
                }
                if(isFromRegister)
                {
                    // Province is stored by getId and city by getCityId, the same two IDs the
                    // profile path sends.
                    ShareUtil.put("COLOR_EGG_PROVINCE_ID",mProvince.getId());
                    ShareUtil.put("COLOR_EGG_CITY_ID",mCity.getCityId());
                    provinceName= mProvince.getName();
                    cityName= mCity.getName();
                    ToolsUtil.showToast("已选择："+provinceName+cityName);
                    ShareUtil.putBoolean("HAS_CHOOSE_COLOR_EGG",true);
                    dismiss();
                    return;
                }
                // The keys depend on isSelectHomeTown. With it true and province P and city C, the
                // body is {hometownProvinceId: P, hometownCityId: C}; otherwise it is {provinceId:
                // P, cityId: C}.
                HashMap<String, Object> map = new HashMap<>();
                if (isSelectHomeTown) {
                    map.put("hometownProvinceId", mProvince.getId());
                    map.put("hometownCityId", mCity.getCityId());
                } else {
                    map.put("provinceId", mProvince.getId());
                    map.put("cityId", mCity.getCityId());
                }
                HttpApiManger.getInstance().request("/setting/updateInfo", map, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse userInfoBean) {
                        if (onAreaChangeListener != null) {
                            // The names are read when the request succeeds, and isSelectHomeTown
                            // is echoed so the listener knows which field changed.
                            onAreaChangeListener.areaChange(mProvince.getName(), mCity.getName(), isSelectHomeTown);
                        }
                        dismiss();
                    }
                });
            }
            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_birthday_select, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        initDatas();
        initEvent();
        return view;
    }

    /**
     * Chooses which pair of server fields the profile path updates, and is passed through to the
     * listener.
     */
    private boolean isSelectHomeTown;
    private OnAreaChangeListener onAreaChangeListener;

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.setFullWidthScreen(getDialog(),getContext());
    }

    @Override
    public void show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this).commit();
        super.show(manager);
    }
    public void setOnAreaChangeListener(OnAreaChangeListener onAreaChangeListener) {
        this.onAreaChangeListener = onAreaChangeListener;
    }

    public void setSelectHomeTown(boolean selectHomeTown) {
        isSelectHomeTown = selectHomeTown;
    }

    public void setmProvince(ProvinceBean mProvince) {
        this.mProvince = mProvince;
    }

    public void setmCity(CityBean mCity) {
        this.mCity = mCity;
    }

    public interface OnAreaChangeListener {
        void areaChange(String provinceName, String city, boolean isSelectHomeTown);
    }

    public void setFromRegister(boolean fromRegister) {
        // When true, confirm only stores the choice locally and skips both the server update and
        // the area listener.
        isFromRegister = fromRegister;
    }

    public boolean isFromRegister() {
        return isFromRegister;
    }
}
