/*
 * Declares the Room methods for table_setting rows keyed by ID: batch insert and update that
 * replace on conflict, lookup and delete by id, and a full listing.
 */
package com.yy.leopard.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.yy.leopard.entities.SettingBean;

import java.util.List;

/** Configured resource files (table_setting); SettingBeanDao_Impl holds the statements. */
@Dao
public interface SettingBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertSetting(SettingBean... settingBeans);

    /**
     * The update also declares REPLACE, so when it hits a unique constraint it replaces the
     * conflicting row instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSetting(SettingBean... settingBeans);

    @Query("SELECT * FROM TABLE_SETTING WHERE ID = :id")
    SettingBean getSettingById(String id);

    @Query("DELETE FROM TABLE_SETTING WHERE ID = :id")
    int delete(String id);

    @Query("SELECT * FROM TABLE_SETTING")
    List<SettingBean> getAllSettingBean();
}
