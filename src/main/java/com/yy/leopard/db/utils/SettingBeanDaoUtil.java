/*
 * Static helpers over the Room setting DAO from AppDatabase, keyed by setting id. Every method is
 * static synchronized on SettingBeanDaoUtil.class. The Async variants and getAllSettings only
 * schedule work through ThreadsUtil.runWithCallBack, and their run() bodies take no lock; the
 * other methods call the DAO on the caller's thread.
 */
package com.yy.leopard.db.utils;

import androidx.annotation.Nullable;
import androidx.room.Delete;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.SettingBean;

import java.util.List;

public class SettingBeanDaoUtil {
    @Delete
    public static synchronized void deleteSettingAsync(final String tingId, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().settingBeanDao().delete(tingId);
            }
        }, callBack);
    }

    @Delete
    public static synchronized long deleteSetting(final String tingId) {
       return AppDatabase.getmInstance().settingBeanDao().delete(tingId);
    }

    public static synchronized void getAllSettings(@Nullable final ResultCallBack<List<SettingBean>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<SettingBean>>() {
            @Override
            public List<SettingBean> run() {
                return AppDatabase.getmInstance().settingBeanDao().getAllSettingBean();
            }
        }, callBack);
    }

    public static synchronized SettingBean getSettingById(String id) {
        LogUtil.debug("SettingBeanDaoUtils", "当前线程：" + Thread.currentThread());
        return AppDatabase.getmInstance().settingBeanDao().getSettingById(id);
    }

    /**
     * Deletes any row with the same id before inserting, so the setting is replaced rather than
     * duplicated. The nested deleteSetting call re-enters the same class monitor, which Java
     * allows.
     */
    public static synchronized long[] saveSetting(final SettingBean settingBean) {
        deleteSetting(settingBean.getId());
        return AppDatabase.getmInstance().settingBeanDao().insertSetting(settingBean);
    }

    public static synchronized void updateSettingAsync(final SettingBean settingBean, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().settingBeanDao().updateSetting(settingBean);
            }
        }, callBack);
    }

}
