/*
 * Recovers from a broken local SQLite database by copying it to a "_bak" file, deleting the
 * original, re-saving the current user from the backup, and then, on an IO thread, copying rows of
 * registered entity tables from the backup into the new file. Callers register entity classes with
 * addTable or addTableWithLimit before calling rebuildDatabase, since the background task reads
 * tableConfigs when it runs. Each column's Java field type, found by reflection on the entity
 * class, picks the cursor getter. Copying a message row also copies one matching inbox row, with
 * processedUserIds recording which users already have one. Both databases are closed and the
 * backup deleted when copying ends.
 */
package com.yy.leopard.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.yy.leopard.bizutils.FileUtils;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.db.TableName;
import com.yy.leopard.db.utils.UserDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.entities.User;
import com.yy.util.util.YYKit;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class DaoRecoverUtil {
    private static final String TAG = "DaoRecoverUtil";
    /**
     * Registration order is the order tables are restored in.
     */
    private List<TableConfig> tableConfigs = new ArrayList<>();
    /**
     * Reused for every table and cleared per table, so one instance should run one restore at a
     * time.
     */
    private List<ColumnInfo> columnInfos = new ArrayList<>();
    /**
     * Grows by each copied inbox row's userId plus a comma and is searched with String.contains.
     */
    private String processedUserIds="";

    /**
     * 删除所有数据库表，重建数据库
     * 目前支持 int  long  double float boolean string (不支持数组对象)
     */
    public void rebuildDatabase() {
        try {
            File file = YYKit.getApp().getDatabasePath("leopard_db");
            String dbPath = file.getAbsolutePath();
            String dbHistoryPath = dbPath + "_bak";
            // The copy must exist before the original is deleted; everything later is read from
            // it.
            FileUtils.copyFile(dbPath, dbHistoryPath, false);
            //打开备份数据库文件，用于后续恢复数据
            SQLiteDatabase sqlDbCopy = SQLiteDatabase.openDatabase(dbHistoryPath, null, SQLiteDatabase.OPEN_READWRITE);
            //查询当前用户，保证初始化数据库后能继续使用
            Cursor cursor = sqlDbCopy.rawQuery("select * from table_user where isCurrentUser = 1", null);
            //删除原始数据库文件
            boolean isDelete = file.delete();
            System.out.println("数据库文件删除" + isDelete);
            //保存当前用户
            if (cursor.moveToNext()) {
                // Only userId, password and token are taken from the backup's current-user row.
                long userId = cursor.getLong(cursor.getColumnIndex("userId"));
                String pwd = cursor.getString(cursor.getColumnIndex("password"));
                String token = cursor.getString(cursor.getColumnIndex("token"));
                // Reuses whatever current user the DAO returns, otherwise a fresh one, then
                // overwrites its identity fields and marks it current before saving into the new
                // database.
                User user = UserDaoUtil.getCurrentUser();
                if (user == null) {
                    user = new User();
                }
                user.setUserId(userId);
                user.setPassword(pwd);
                user.setToken(token);
                user.setIsCurrentUser(1);
                UserDaoUtil.saveUser(user, null);
            }
            // Only the cursor is closed here; sqlDbCopy stays open for restoreTables, which closes
            // it.
            cursor.close();
            // Returns at once; table rows are copied later on the IO thread.
            restoreTables(sqlDbCopy, dbHistoryPath);
        } catch (Exception e) {
            // Failures are printed and not rethrown, so callers cannot tell whether the rebuild
            // happened.
            e.printStackTrace();
        }
    }

    public DaoRecoverUtil addTable(Class entityClass) {
        // maxCount 0 means every row is copied.
        return addTableWithLimit(entityClass, 0, null);
    }

   /**
     * @param maxCount 备份时表数据条数上限，<=0不限制
     * @param orderBy  maxCount>0时才有效，备份前maxCount条数据的排序字段如：sendTime
     */
    public DaoRecoverUtil addTableWithLimit(Class entityClass, int maxCount, String orderBy) {
        // No duplicate check: the same class added twice is restored twice.
        tableConfigs.add(new TableConfig(entityClass, maxCount, orderBy));
        return this;
    }

    /**
     * 数据迁移
     * @param sqlDbCopy 备份数据库
     * @param dbPath    备份数据库文件路径
     */
    private void restoreTables(final SQLiteDatabase sqlDbCopy, final String dbPath) {
        // Runs after rebuildDatabase returns, so the new database may be used before old rows are
        // back.
        ThreadsUtil.runOnIo(new ThreadRequest<Object>() {
            @Override
            public Object run() {
                //筛选出带有TableName注解的表配置
                List<TableConfig> configList = new ArrayList<>();
                // Classes without the TableName annotation are silently left out.
                for (int i = 0; i < tableConfigs.size(); i++) {
                    Class c = tableConfigs.get(i).entityClass;
                    if (c.isAnnotationPresent(TableName.class)) {
                        configList.add(tableConfigs.get(i));
                    }
                }

                if (CollectionUtils.isEmpty(configList)) {
                    return null;
                }
                String path = YYKit.getApp().getDatabasePath("leopard_db").getAbsolutePath();
                SQLiteDatabase sqlDbForInsert = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
                try {
                    // One ContentValues is reused and cleared per row.
                    ContentValues cv = new ContentValues();
                    for (int i = 0; i < configList.size(); i++) {
                        Cursor cursor = null;
                        try {
                        Class dataClass = configList.get(i).entityClass;
                        String tableName = ((TableName) dataClass.getAnnotation(TableName.class)).value();
                        if (TextUtils.isEmpty(tableName)) {
                            continue;
                        }
                        String sql = "SELECT * FROM " + tableName;
                        // The limit applies only when both maxCount > 0 and orderBy is non-empty;
                        // for MessageBean with 500 and "sendTime" the query keeps the 500 newest
                        // rows, while 500 with no orderBy copies all rows.
                        if (configList.get(i).maxCount > 0 && !TextUtils.isEmpty(configList.get(i).orderBy)) {
                            sql += " ORDER BY " + configList.get(i).orderBy + " DESC LIMIT 0, " + configList.get(i).maxCount;
                        }
                        cursor = sqlDbCopy.rawQuery(sql, null);
                        int columnCount = cursor.getColumnCount();
                        columnInfos.clear();
                        //获取每个列
                        for (int j = 0; j < columnCount; j++) {
                            String columnName = cursor.getColumnName(j);
                            // Every backup column must be a field declared on the entity class
                            // itself. One missing field throws, which skips this table's rows,
                            // while the tables after it are still restored.
                            Field field = dataClass.getDeclaredField(columnName);
                            // Names are wrapped in backticks for the insert.
                            // getGenericType().toString() gives "int" for primitives and "class
                            // java.lang.String" for String, so boxed types such as Integer match
                            // no case below and that column is left out.
                            columnInfos.add(new ColumnInfo("`" + columnName + "`", field.getGenericType().toString()));
                        }
                        // Index j in columnInfos matches cursor column j because both come from
                        // the same column loop.
                        while (cursor.moveToNext()) {
                            cv.clear();
                            for (int j = 0; j < columnInfos.size(); j++) {
                                switch (columnInfos.get(j).getColumnType()) {
                                    //int
                                    case "int":
                                        cv.put(columnInfos.get(j).getColumnName(), cursor.getInt(j));
                                        break;
                                    //long
                                    case "long":
                                        cv.put(columnInfos.get(j).getColumnName(), cursor.getLong(j));
                                        break;
                                    //String
                                    case "class java.lang.String":
                                        String value = cursor.getString(j);
                                        // Null or empty strings are not put, so the new row takes
                                        // that column's default.
                                        if (!TextUtils.isEmpty(value)) {
                                            cv.put(columnInfos.get(j).getColumnName(), value);
                                        }
                                        break;
                                    //double
                                    case "double":
                                        cv.put(columnInfos.get(j).getColumnName(), cursor.getDouble(j));
                                        break;
                                    //float
                                    case "float":
                                        cv.put(columnInfos.get(j).getColumnName(), cursor.getFloat(j));
                                        break;
                                    //boolean
                                    case "boolean":
                                        // Booleans are stored as integers; 1 reads as true and any
                                        // other value as false.
                                        cv.put(columnInfos.get(j).getColumnName(), cursor.getInt(j) == 1);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            //消息表同时迁移对应的收件箱数据
                            if (dataClass.getSimpleName().equals(MessageBean.class.getSimpleName())) {
                                // Keys carry the backticks added above; getAsString turns a stored
                                // long such as 1001 into "1001".
                                String sendId = cv.getAsString("`sendId`");
                                String receiveId = cv.getAsString("`receiveId`");
                                // The inbox row is copied before its message row is inserted.
                                copyMessageInbox(sendId, receiveId, sqlDbCopy, sqlDbForInsert);
                            }
                            // SQLiteDatabase.insert returns -1 on failure; the result is not
                            // checked.
                            sqlDbForInsert.insert(tableName, null, cv);
                        }
                        cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs however the loop ends, closing both databases and removing the backup
                    // file.
                    sqlDbForInsert.close();
                    sqlDbCopy.close();
                    // 删除备份的文件
                    File fileHistory = new File(dbPath);
                    fileHistory.delete();
                }
                return null;
            }
        });
    }

    private void copyMessageInbox(String sendId, String receiveId, SQLiteDatabase sqlDbCopy, SQLiteDatabase sqlDbForInsert) {
        // Skipped when either user already had an inbox row copied.
        if (!processedUserIds.contains(sendId) && !processedUserIds.contains(receiveId)) {
            Cursor cursorInbox = sqlDbCopy.rawQuery("SELECT * FROM table_message_inbox WHERE (userId = ? OR userId = ?)", new String[]{sendId, receiveId});
            ContentValues cvInbox;
            try {
                // 只迁移查询到的第一条收件箱记录
                if (cursorInbox.moveToNext()) {
                    cvInbox = new ContentValues();
                    int columnCount = cursorInbox.getColumnCount();
                    for (int j = 0; j < columnCount; j++) {
                        String columnName = cursorInbox.getColumnName(j);
                        // The inbox columns must match fields declared on MessageInboxBean; a
                        // missing one is caught below and no inbox row is copied, while the
                        // message itself is still inserted.
                        Field field = MessageInboxBean.class.getDeclaredField(columnName);
                        String tableColumnType = field.getGenericType().toString();
                        switch (tableColumnType) {
                            //int
                            case "int":
                                cvInbox.put("`" + columnName + "`", cursorInbox.getInt(j));
                                break;
                            //long
                            case "long":
                                cvInbox.put("`" + columnName + "`", cursorInbox.getLong(j));
                                break;
                            //String
                            case "class java.lang.String":
                                String value = cursorInbox.getString(j);
                                if (!TextUtils.isEmpty(value)) {
                                    cvInbox.put("`" + columnName + "`", value);
                                }
                                break;
                            //double
                            case "double":
                                cvInbox.put("`" + columnName + "`", cursorInbox.getDouble(j));
                                break;
                            //float
                            case "float":
                                cvInbox.put("`" + columnName + "`", cursorInbox.getFloat(j));
                                break;
                            //boolean
                            case "boolean":
                                cvInbox.put("`" + columnName + "`", cursorInbox.getInt(j) == 1);
                                break;
                            default:
                                break;
                        }
                    }
                    // Records the copied row's userId, e.g. after user 1001 the string holds
                    // "1001,", so later messages involving that user skip the query.
                    processedUserIds += cvInbox.getAsString("`userId`") + ",";
                    sqlDbForInsert.insert("table_message_inbox", null, cvInbox);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                LogUtil.error(TAG, e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.error(TAG, e.getMessage());
            } finally {
                // The cursor is closed on every path, including reflection failures.
                cursorInbox.close();
            }
        }
    }

    /**
     * Holds one column's backticked name and its field type string; both getters return "" instead
     * of null.
     */
    public class ColumnInfo {
        private String columnName;
        private String columnType;

        public ColumnInfo(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }

        public String getColumnName() {
            return columnName == null ? "" : columnName;
        }

        public String getColumnType() {
            return columnType == null ? "" : columnType;
        }
    }

    /**
     * One registered table; restoreTables reads these fields directly, not through the getters.
     */
    public class TableConfig {
        //表类型
        private Class entityClass;
        //表最大条数
        private int maxCount;
        //按什么字段排序
        private String orderBy;

        public TableConfig(Class entityClass, int maxCount, String orderBy) {
            this.entityClass = entityClass;
            this.maxCount = maxCount;
            this.orderBy = orderBy;
        }

        public Class getEntityClass() {
            return entityClass;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public String getOrderBy() {
            // null orderBy reads back as "".
            return orderBy == null ? "" : orderBy;
        }

        public void setEntityClass(Class entityClass) {
            this.entityClass = entityClass;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }
    }
}
