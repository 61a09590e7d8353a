/*
 * Fills a province wheel and a city wheel that depends on it, from AreaUtil's stored list, and
 * keeps two indexes as the state they share. The listener and the preset names must be set before
 * refreshView. refreshView turns the presets into indexes, draws both wheels and only then
 * attaches the change listeners. Every path that changes what is shown ends in report, so a set
 * listener hears the province and city at the current indexes.
 */
package com.yy.leopard.business.setting.holder;

import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.comutils.area.AreaUtil;
import com.yy.leopard.comutils.area.CityBean;
import com.yy.leopard.comutils.area.ProvinceBean;
import com.yy.leopard.databinding.HolderAreaSelectBinding;
import com.yy.leopard.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two wheels (province, city) over the stored area list. The preset names choose the first
 * position; the listener hears of the province and city shown once the data is set and after each
 * turn of a wheel.
 */
public class AreaSelectHolder extends BaseHolder<Long> {

    /**
     * Called with the province shown and its city, or with a null city when that province has no
     * cities.
     */
    public interface ResultListener {
        void onResult(ProvinceBean province, CityBean city);
    }

    private HolderAreaSelectBinding mBinding;
    private ResultListener listener;
    private String selectProvinceName;
    private String selectCityName;
    private List<ProvinceBean> provinces = new ArrayList<>();
    private int provinceIndex;
    /**
     * Index into the shown province's city wheel; showCities resets it to 0 when it would fall
     * past the last name.
     */
    private int cityIndex;

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_area_select);
        return mBinding.getRoot();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setSelectProvinceName(String selectProvinceName) {
        this.selectProvinceName = selectProvinceName;
    }

    public void setSelectCityName(String selectCityName) {
        this.selectCityName = selectCityName;
    }

    @Override
    public void refreshView() {
        List<ProvinceBean> stored = AreaUtil.getInstance().getProvinces();
        provinces = stored == null ? new ArrayList<>() : stored;
        // With no stored provinces nothing is drawn and no listener is attached, so the wheels
        // stay as they were.
        if (provinces.isEmpty()) {
            return;
        }
        provinceIndex = AreaUtil.getInstance().indexOfProvince(selectProvinceName);
        cityIndex = AreaUtil.indexOfCity(provinces.get(provinceIndex), selectCityName);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        setValues(mBinding.pvProvince, names, provinceIndex);
        showCities();
        mBinding.pvProvince.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                provinceIndex = newVal;
                // A new province starts at its first city; showCities then reports the new pair.
                cityIndex = 0;
                showCities();
            }
        });
        mBinding.pvCity.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                cityIndex = newVal;
                report();
            }
        });
    }

    private void showCities() {
        List<CityBean> cities = provinces.get(provinceIndex).getListCity();
        // The wheel always gets at least one entry, because a zero-length array would give a max
        // value of -1. A province with 0 cities shows [""] with range 0..0, while 4 cities give a
        // 4-slot array whose first slot the loop overwrites.
        String[] names = new String[Math.max(1, cities.size())];
        names[0] = "";
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getName();
        }
        if (cityIndex >= names.length) {
            cityIndex = 0;
        }
        setValues(mBinding.pvCity, names, cityIndex);
        report();
    }

    private void report() {
        if (listener == null) {
            return;
        }
        ProvinceBean province = provinces.get(provinceIndex);
        List<CityBean> cities = province.getListCity();
        listener.onResult(province, cities.isEmpty() ? null : cities.get(cityIndex));
    }

    private static void setValues(PickerView picker, String[] values, int index) {
        // The old names are dropped before the range changes, so the new range is never set while
        // an array of the previous length is attached.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setEditTextInput(false);
        picker.setTextStyle(18, R.color.birthday_select);
        picker.setUnSelectTextStyle(15, R.color.birthday_unselect);
        picker.setValue(index);
    }
}
