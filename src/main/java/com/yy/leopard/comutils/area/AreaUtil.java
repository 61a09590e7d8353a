/*
 * A process-wide holder for the province list: one eager instance keeps whatever list was last
 * set, and the two index lookups map a stored name back to its position for pickers. InnerClass
 * only describes the reply's shape; nothing here converts it into the stored list.
 */
package com.yy.leopard.comutils.area;

import java.util.List;

/**
 * Holds the province and city list once it was fetched from the server ({@code /local}), so the
 * area pickers need to fetch it only once per process.
 */
public class AreaUtil {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final AreaUtil INSTANCE = new AreaUtil();

    /**
     * Neither synchronized nor volatile; setProvinces replaces the whole list.
     */
    private List<ProvinceBean> provinces;

    private AreaUtil() {
    }

    public static AreaUtil getInstance() {
        return INSTANCE;
    }

    /** Null until a list was stored. */
    public List<ProvinceBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvinceBean> provinces) {
        this.provinces = provinces;
    }

    /** Index of the province with this name in the stored list, or 0 when it is not there. */
    public int indexOfProvince(String name) {
        // A missing list or name falls back to index 0, the same result as a real match on the
        // first entry, so callers cannot tell the two apart.
        if (provinces == null || name == null) {
            return 0;
        }
        for (int i = 0; i < provinces.size(); i++) {
            // An exact, case-sensitive match; getName never returns null, so this never throws.
            if (name.equals(provinces.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    /** Index of the city with this name in the province's cities, or 0 when it is not there. */
    public static int indexOfCity(ProvinceBean province, String name) {
        if (province == null || name == null) {
            return 0;
        }
        // getListCity never returns null, so the loop needs no check, and an empty list falls
        // through to 0.
        List<CityBean> cities = province.getListCity();
        for (int i = 0; i < cities.size(); i++) {
            if (name.equals(cities.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    /** The shape of the area reply's data: the provinces with their cities. */
    public static class InnerClass {
        private List<ProvinceBean> listProvince;

        public List<ProvinceBean> getListProvince() {
            return listProvince;
        }

        public void setListProvince(List<ProvinceBean> listProvince) {
            this.listProvince = listProvince;
        }
    }
}
