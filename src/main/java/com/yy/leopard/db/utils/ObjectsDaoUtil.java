/*
 * Keeps JSON strings in the Room objects table as ObjectBean rows keyed by string id, which makes
 * it a small key-value cache. The constants and key builders define those ids; several append the
 * current user's uid and another user's id, so each pair of users gets its own row. Helpers that
 * take a ResultCallBack pass their DAO call to ThreadsUtil.runWithCallBack and deliver its result
 * there. The others call the DAO directly on the caller's thread. Custom emoticons share the
 * express_ prefix, which is used with a trailing % for the prefix query and delete.
 */
package com.yy.leopard.db.utils;

import androidx.annotation.Nullable;

import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.ObjectBean;
import com.yy.leopard.socketio.utils.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ObjectsDaoUtil {
    /**
     * 地点选择-最近位置
     */
    public static final String AREA_KEY = "key_area";
    public static final String LOCATION_KEY = "key_location";
    /**
     * 地点选择-最新位置
     */
    public static final String NEW_LOCATION_KEY = "key_new_location";
    /**
     * 会话获取的双方头像昵称等信息
     */
    public static final String CHAT_USER_INFO_KEY = "key_chat_userinfo";
    /**
     * 土豪特权和亲密度提示的onlyKey
     */
    private static final String SUPER_REWARD_KEY = "key_super_reward";
    private static final String PURSUE_RED_KEY = "key_pursue_red";
    /**
     * pv 新用户对话男通顶部召唤
     */
    public static final String CHAT_BECKON_KEY = "key_chat_beckon";
    /**
     * pv 男会话VIP信息
     */
    public static final String CHAT_VIP_INFO_KEY = "key_chat_vip_info";
    /**
     * pv 男会话非VIP信息
     */
    public static final String CHAT_NORMAL_INFO_KEY = "key_chat_normal_info";

    /**
     * 首次付费频率控制
     */
    private static final String PAY_LIMIT_KEY = "key_pay_limit";
    /**
     * 幻妆屋学员信息
     */
    public static final String FANTASY_FACTORY_STUDENTS_INFO_KEY = "object_dao_key_fantasy_factory_students_info";
    /**
     * 礼物钱包界面红包礼物选中标签保存Key
     */
    public static final String CHAT_GIFT_WALLET_KEY = "key_chat_gift_wallet";
    /**
     * 亲密度改变的id
     */
    public static final String INTIMACY_CHANGE_KEY = "key_intimacy_change";
    /**
     * 魔豆数改变的id
     */
    public static final String KMD_NUM_CHANGE_KEY = "key_kmd_num_change";
    /**
     * 所有自定义表情对应的前缀
     */
    public static final String EXPRESS_PREFIX = "express_";
    /**
     * 存储访客数量key
     */
    public static final String VISITOR_NUMBER_PREFIX = "visitor_number_";

    /**
     * Lazily built list of long emoticon names that getExpressEmoticons accepts; it is filled on
     * first use and reused after that.
     */
    private static List<String> EMOTICON_NAMES;

    public static void insertObjectWithCallback(final ObjectBean objectBean, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                // Delivers insertObject's Integer result to callBack. For row ids as a long[],
                // callers use saveObject or saveObjects instead.
                return AppDatabase.getmInstance().objectsDao().insertObject(objectBean);
            }
        }, callBack);
    }

    public static void deleteObjectWithCallback(final String id, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().objectsDao().delete(id);
            }
        }, callBack);
    }

    /**
     * 查询objects所有数据
     */
    public static void queryAllObjects(@Nullable final ResultCallBack<List<ObjectBean>> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<ObjectBean>>() {
            @Override
            public List<ObjectBean> run() {
                return AppDatabase.getmInstance().objectsDao().getAllObjects();
            }
        }, callBack);
    }

    /**
     * 使用id查询Object（主线程）
     */
    public static ObjectBean getObjectById(String id) {
        return AppDatabase.getmInstance().objectsDao().getObjectById(id);
    }

    /**
     * 使用id查询Object（主线程）
     */
    public static List<ObjectBean> getObjectListById(String id) {
        return AppDatabase.getmInstance().objectsDao().getObjectListById(id);
    }

    public static String getPursueRedKey(String otherUserid) {
        // Parts are joined with no separator: a uid of "7" and an other id of "42" give
        // key_pursue_red742.
        return PURSUE_RED_KEY + UserUtil.getUidString() + otherUserid;
    }

    public static String getSuperRewardKey(String otherUserid) {
        // Built the same way as getPursueRedKey, under the key_super_reward prefix.
        return SUPER_REWARD_KEY + UserUtil.getUidString() + otherUserid;
    }

    /**
     * 频率控制的ID
     */
    public static String getPayLimitId() {
        // One id per user: key_pay_limit followed by the uid string.
        return PAY_LIMIT_KEY + UserUtil.getUidString();
    }

    /**
     * 使用Id和过期时间查询Object
     */
    public static ObjectBean getObjectByIdAndExpiry(String id, long expiryTime) {
        return AppDatabase.getmInstance().objectsDao().getObjectByIdAndExpiry(id, expiryTime);
    }

    /**
     * 保存一条object（副线程）
     *
     * @param objectBean 保存对象
     * @param callBack   回调
     */
    public static void saveObject(final ObjectBean objectBean, @Nullable final ResultCallBack<long[]> callBack) {
        // The single bean goes through the same array-taking insertObjects as saveObjects, so
        // callBack receives a long[].
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                LogUtil.verbose("ObjectsDaoUtil", Thread.currentThread() + "");
                return AppDatabase.getmInstance().objectsDao().insertObjects(objectBean);
            }
        }, callBack);
    }

    /**
     * 保存一组objects（副线程）
     */
    public static void saveObjects(List<ObjectBean> objectBeans, @Nullable final ResultCallBack<long[]> callBack) {
        // The list is copied into an array on the calling thread, so the request works on the
        // beans present at call time; an empty list gives an empty array.
        final ObjectBean[] beans = new ObjectBean[objectBeans.size()];
        objectBeans.toArray(beans);
        ThreadsUtil.runWithCallBack(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                LogUtil.verbose("ObjectsDaoUtil", Thread.currentThread() + "");
                return AppDatabase.getmInstance().objectsDao().insertObjects(beans);
            }
        }, callBack);
    }

    /**
     * 获取自定义表情
     */
    public static void getExpressEmoticons(final String name, ResultCallBack<List<GifResouceBean>> callBack) {
        // Names of five characters or fewer go straight to the query. Longer names, and null, must
        // be in EMOTICON_NAMES, or else the callback gets null at once on the calling thread
        // without touching the database. For example, a listed liaotianshiyouxibiaoqing name
        // passes, while an unlisted long name does not.
        if (name == null || name.length() > 5) {
            if (EMOTICON_NAMES == null) {
                EMOTICON_NAMES = new ArrayList<>();
                EMOTICON_NAMES.add("liaotianshiyouxibiaoqing1");
                EMOTICON_NAMES.add("liaotianshiyouxibiaoqing2");
                EMOTICON_NAMES.add("liaotianshiyouxibiaoqing3");
            }
            if (!EMOTICON_NAMES.contains(name)) {
                callBack.result(null);
                return;
            }
        }
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<GifResouceBean>>() {
            @Override
            public List<GifResouceBean> run() {
                List<GifResouceBean> results = null;
                // Rows are matched by name together with an id pattern of EXPRESS_PREFIX plus a
                // trailing %.
                List<ObjectBean> objectBeans = AppDatabase.getmInstance().objectsDao().queryExpressObjects(name, EXPRESS_PREFIX + "%");
                if (!CollectionUtils.isEmpty(objectBeans)) {
                    results = new ArrayList<>();
                    for (ObjectBean objectBean : objectBeans) {
                        GifResouceBean gifResouceBean = ChatUtils.parseBean(objectBean.getJson(), GifResouceBean.class);
                        if (gifResouceBean != null) {
                            results.add(gifResouceBean);
                        }
                    }
                }
                // Returns null when no row matches, not an empty list. Rows whose JSON does not
                // parse into a GifResouceBean are skipped, so the list can still end up empty.
                return results;
            }
        }, callBack);
    }

    /**
     * 删除所有自定义表情
     */
    public static void deleteExpressObjects() {
        // Runs on the caller's thread and uses the same express_% pattern as the emoticon query.
        AppDatabase.getmInstance().objectsDao().deleteByPrefix(EXPRESS_PREFIX + "%");
    }

    /**
     * 更新一条object（副线程）
     */
    public static void updateObjectWithCallback(final ObjectBean objectBean, ResultCallBack<Integer> callBack) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<Integer>() {
            @Override
            public Integer run() {
                return AppDatabase.getmInstance().objectsDao().updateObject(objectBean);
            }
        }, callBack);
    }

    /** Every record whose id starts with prefix (main thread). */
    public static List<ObjectBean> getObjectList(String prefix) {
        return AppDatabase.getmInstance().objectsDao().getObjectsByPrefix(prefix);
    }

    /** Stores json under id (main thread); null json deletes the record. */
    public static void putObject(String id, @Nullable String json) {
        if (json == null) {
            AppDatabase.getmInstance().objectsDao().delete(id);
            return;
        }
        ObjectBean bean = new ObjectBean();
        bean.setId(id);
        bean.setJson(json);
        bean.setCreatedAt(System.currentTimeMillis());
        bean.setUpdatedAt(System.currentTimeMillis());
        // Written through insertObjects, the call saveObject uses, but on the caller's thread and
        // with the returned ids ignored.
        AppDatabase.getmInstance().objectsDao().insertObjects(bean);
    }
}
