/*
 * Exercises the DAO helpers over a fresh AppDatabase for each test: accounts in UserDaoUtil, chats
 * in ChatDaoUtil, settings files in SettingBeanDaoUtil and keyed JSON in ObjectsDaoUtil. In setUp,
 * the Rx io and main-thread schedulers are swapped for trampoline. Work the helpers hand to them
 * then runs on the test thread, so each result can be read on the next line. The database is
 * initialised and emptied before each test and released after it, and the Rx hooks are reset so
 * other classes get the real schedulers.
 */
package com.yy.leopard.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yy.leopard.db.utils.ChatDaoUtil;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.db.utils.SettingBeanDaoUtil;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.ChatV2;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.entities.SettingBean;
import com.yy.leopard.entities.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The stores the jobs rest on: accounts, received chats, settings files and keyed values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRulesTest {

    @Before
    public void setUp() {
        // Hooks are installed before AppDatabase.init, so anything scheduled from then on runs at
        // once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppDatabase.init(RuntimeEnvironment.getApplication());
        // Empties every table so each test counts rows from zero.
        AppDatabase.getmInstance().clearAllTables();
    }

    @After
    public void tearDown() {
        AppDatabase.release();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds an account with a nickname derived from its id; current maps true to 1 and false to 0
     * in the stored flag.
     */
    private static User user(long id, String token, boolean current) {
        User user = new User();
        user.setUserId(id);
        user.setToken(token);
        user.setNickName("user" + id);
        user.setIsCurrentUser(current ? 1 : 0);
        return user;
    }

    @Test
    public void onlyOneAccountIsCurrentAndSavingAgainUpdatesItsRow() {
        // Saving account 2 as current leaves account 1 stored but no longer current, so
        // getCurrentUser returns 2.
        UserDaoUtil.saveUser(user(1, "t1", true), null);
        UserDaoUtil.saveUser(user(2, "t2", true), null);
        User current = UserDaoUtil.getCurrentUser();
        assertNotNull(current);
        assertEquals(2, current.getUserId());

        // Saving id 1 again overwrites its row: it becomes current with the new token, and the
        // table still holds two rows, not three.
        UserDaoUtil.saveUser(user(1, "t1-new", true), null);
        current = UserDaoUtil.getCurrentUser();
        assertEquals(1, current.getUserId());
        assertEquals("t1-new", current.getToken());
        assertEquals(2, AppDatabase.getmInstance().userDao().getAllUsers().size());
    }

    @Test
    public void aChatReceivedTwiceIsStoredOnce() {
        ChatV2 chat = new ChatV2();
        chat.setMsgId("m-1");
        chat.setFrom("1001");
        chat.setMsg("hello");
        ChatDaoUtil.insertChat(chat, null);

        ChatV2 again = new ChatV2();
        again.setMsgId("m-1");
        again.setFrom("1001");
        again.setMsg("hello again");
        // The second chat has the same msgId, so it is dropped and the stored message keeps the
        // first text.
        ChatDaoUtil.insertChat(again, null);

        assertEquals("hello", ChatDaoUtil.findByMsgId("m-1").getMsg());
        // A msgId that was never stored reads as null.
        assertNull(ChatDaoUtil.findByMsgId("m-2"));
    }

    @Test
    public void savingASettingReplacesTheOneOfTheSameId() {
        SettingBean first = new SettingBean();
        first.setId("ConfigMessage");
        first.setLocalPath("/data/a.props");
        first.setVersion(1);
        SettingBeanDaoUtil.saveSetting(first);

        SettingBean second = new SettingBean();
        second.setId("ConfigMessage");
        second.setLocalPath("/data/b.props");
        second.setVersion(2);
        // Same id, so the second save replaces the first row instead of adding one.
        SettingBeanDaoUtil.saveSetting(second);

        SettingBean stored = SettingBeanDaoUtil.getSettingById("ConfigMessage");
        assertEquals("/data/b.props", stored.getLocalPath());
        assertEquals(2, stored.getVersion());
    }

    @Test
    public void keyedValuesAreReadByIdAndByPrefixAndANullValueDeletes() {
        ObjectsDaoUtil.putObject("key_women_upgrade_award1", "{\"a\":1}");
        ObjectsDaoUtil.putObject("key_women_upgrade_award2", "{\"a\":2}");
        ObjectsDaoUtil.putObject("other_key", "{}");

        assertEquals("{\"a\":1}", ObjectsDaoUtil.getObjectById("key_women_upgrade_award1").getJson());
        // The prefix matches the two award keys and not other_key.
        List<ObjectBean> awards = ObjectsDaoUtil.getObjectList("key_women_upgrade_award");
        assertEquals(2, awards.size());

        // A null value deletes the row: the id then reads as null and the prefix list drops from 2
        // to 1.
        ObjectsDaoUtil.putObject("key_women_upgrade_award1", null);
        assertNull(ObjectsDaoUtil.getObjectById("key_women_upgrade_award1"));
        assertEquals(1, ObjectsDaoUtil.getObjectList("key_women_upgrade_award").size());
    }

    @Test
    public void aValueIsReadOnlyUntilItExpires() {
        ObjectBean bean = new ObjectBean();
        bean.setId(ObjectsDaoUtil.getSuperRewardKey("1001"));
        bean.setJson("{}");
        bean.setUpdatedAt(5_000);
        ObjectsDaoUtil.saveObject(bean, null);

        // With updatedAt 5000, the value is returned when 4999 is passed and not when 5000 is, so
        // the passed time must be strictly below updatedAt.
        assertNotNull(ObjectsDaoUtil.getObjectByIdAndExpiry(bean.getId(), 4_999));
        assertNull(ObjectsDaoUtil.getObjectByIdAndExpiry(bean.getId(), 5_000));
        // The key built by getSuperRewardKey ends with the user id it was given.
        assertTrue(bean.getId().endsWith("1001"));
    }
}
