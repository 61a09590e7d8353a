/*
 * Static app helpers. startActivityByUri turns a URI into an explicit Intent whose target class
 * comes from the path and whose typed extras come from the query. getFid, getMetaValue,
 * getVersionCode and getVersionName read values from a helper, shared preferences, manifest
 * metadata or the package manager and cache them in static fields. The toast methods show a
 * centered toast after swapping its internal handler, located once by reflection in the static
 * block, for a SafeHandler, so exceptions during display are swallowed.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.yy.leopard.bizutils.ShareUtil;
import com.yy.util.util.StringUtils;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import com.renmevo.engine.bridge.socketio.temporary.FileUtil;
import device.FidHelper;
import com.yy.leopard.bizutils.UIUtils;
import channel.ChannelConfig;

public class ToolsUtil2 {

    private static final String TAG = "ToolsUtil";

    private static String versionName;
    private static String versionCode;
    private static String fid;
    public static Bundle metaData;

    /**
     * Nothing is started for a null URI, a null context, a missing path or a class that cannot be
     * loaded; the last only prints the stack trace.
     */
    public static void startActivityByUri(Context context, String URI) {
        String value;
        String key;
        if (URI == null) {
            return;
        }
        Uri uri = Uri.parse(URI);
        Set<String> query = uri.getQueryParameterNames();
        Intent intent = null;

        Iterator<String> iterator = query.iterator();
        if (context != null && uri.getPath() != null) {
            try {
                // substring(1) drops the leading slash, so a path of /a.b.Foo loads class a.b.Foo.
                intent = new Intent(context, Class.forName(uri.getPath().substring(1)));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (intent != null) {
                while (iterator.hasNext()) {
                    key = iterator.next();
                    // Only keys shaped type.name become extras: a query of s.title=Hi&i.count=3
                    // puts the String "Hi" under title and the int 3 under count. Keys without a
                    // dot and unknown type letters are skipped.
                    if (key.contains(".")) {
                        String[] split = key.split("\\.");
                        String type = split[0];
                        String name = split[1];
                        value = uri.getQueryParameter(key);
                        // The numeric parses throw NumberFormatException for bad values, and
                        // nothing here catches it, so the activity is then not started.
                        switch (type) {
                            case "s":
                                intent.putExtra(name, value);
                                break;
                            case "i":
                                intent.putExtra(name, Integer.parseInt(value));
                                break;
                            case "b":
                                intent.putExtra(name, Boolean.parseBoolean(value));
                                break;
                            case "l":
                                intent.putExtra(name, Long.parseLong(value));
                                break;
                            case "f":
                                intent.putExtra(name, Float.parseFloat(value));
                                break;
                            case "d":
                                intent.putExtra(name, Double.parseDouble(value));
                                break;
                        }
                    }
                }

                context.startActivity(intent);
            }
        }
    }

    /**
     * @param appId
     * @return
     */
    public static boolean isWhitelistedId(String appId) {
        // Exact string match against a fixed set; null or any other value yields false.
        return "10088".equals(appId)
                || "10090".equals(appId)
                || "10091".equals(appId)
                || "10094".equals(appId)
                ;
    }

    /**
     * @param context
     * @return
     */
    public static String getFid(Context context) {
        // Any exception on this path is logged and turned into an empty string.
        try {
            String fid = FidHelper.getFid(context);
            if (TextUtils.isEmpty(fid)) { //为空就默认读
                // The stored preference defaults to the text "null" when nothing was saved.
                fid = ShareUtil.getString("FID", "null");
                // With the pack flag set, the preference value is returned as is and the manifest
                // is never consulted.
                if (isWangNengPack()) {
                    return fid;
                }
                // Otherwise the manifest's fid entry is read once, cached in the static field, and
                // returned instead of the preference value.
                if (StringUtils.isEmpty(ToolsUtil2.fid)){
                    ToolsUtil2.fid = getMetaValue("fid",context);
                }
                fid = ToolsUtil2.fid;
            }
            return fid;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
            return "";
        }
    }


    /**
     * 随机生成范围
     *
     * @param range x-y
     * @return 如果为-1 则是错误
     */
    public static long randomInRange(String range) {
        // For "5-10", min is 5 and max is 10, nextInt(6) gives 0..5, so results fall in 5..10
        // inclusive. Input without a dash gives -1; non-numeric parts throw NumberFormatException,
        // and max below min makes nextInt throw IllegalArgumentException.
        String[] split = range.split("-");
        if (split.length > 1) {
            int min = Integer.parseInt(split[0]);
            int max = Integer.parseInt(split[1]);
            Random random = new Random();
            return random.nextInt(max - min + 1) + min;
        }
        return -1;
    }

    public static String getMetaValue(String name, Context context) {
        try {
            // The metadata bundle is fetched once and kept in the public static field; later
            // calls, for any name, reuse it.
            if (metaData == null) {
                metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            }
            return FileUtil.toText(metaData.get(name));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
            // A failed lookup, including a missing package or bundle, yields an empty string and
            // leaves the cache unset, so the next call tries again.
            return "";
        }
    }

    public static String getAppName() {
        return "趣相亲";
    }

    public static String getBuildNumber() {
        return "2021111219";
    }

    public static String getBuildDate() {
        return "20211112";
    }

    public static boolean isWangNengPack() {
        // Reads a preference flag that is false when unset.
        return ShareUtil.getBoolean("WangNengPackState", false);
    }

    public static String getVersionCode() {
        try {
            // Cached after the first successful lookup; on NameNotFoundException the empty string
            // is returned and nothing is cached.
            if (versionCode == null) {
                versionCode = "" + UIUtils.getContext().getPackageManager().getPackageInfo(UIUtils.getContext().getPackageName(), 0).versionCode;
            }
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName() {
        try {
            if (versionName == null) {
                // Follows the same caching rule as getVersionCode.
                versionName = UIUtils.getContext().getPackageManager().getPackageInfo(UIUtils.getContext().getPackageName(), 0).versionName;
            }
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isToastEnabled() {
        return true;
    }

    public static String getPlaceholder() {
        return null;
    }

    public static String getChannel() {
        return ChannelConfig.channel;
    }

    private static Field toastTnField;
    private static Field toastHandlerField;

    static {
        // If any reflective lookup fails, both fields may stay null; hookToast then fails inside
        // its own catch and the toast is shown without the wrapper.
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
            toastHandlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    private static void hookToast(Toast toast) {
        try {
            Object tn = toastTnField.get(toast);
            Handler preHandler = (Handler) toastHandlerField.get(tn);
            // The original handler becomes the SafeHandler's target, so toast messages are still
            // handled by it.
            toastHandlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception ignored) {
        }
    }

    public static void showLongToast(String msg) {
        if (!isToastEnabled() && StringUtils.isEmpty(msg)) {
            return;
        }
        // An empty message is replaced by a fixed fallback text, so the toast is never blank.
        Toast toast = Toast.makeText(UIUtils.getContext(), StringUtils.isEmpty(msg) ? "Toast异常输出啦，包看数据吧" : msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        hookToast(toast);
        toast.show();
    }

    public static void showShortToast(String msg) {
        if (!isToastEnabled() && StringUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(UIUtils.getContext(), StringUtils.isEmpty(msg) ? "Toast异常输出啦，包看数据吧" : msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        hookToast(toast);
        toast.show();
    }
}
