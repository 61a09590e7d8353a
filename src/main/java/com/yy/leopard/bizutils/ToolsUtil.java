/*
 * Static helpers that mostly read process-wide state: the application context from YYKit, server
 * switches in AppConfig, call flags in Constant, and preferences through ShareUtil and
 * PreferenceUtil. Toasts are handed to UIUtils.post, so any thread may ask for one. The call
 * checks build on one another: isInCallState feeds isVoiceInputBlocked, isInterceptMsgType and
 * canShowDialog, and canShowDialog in turn feeds canShowIntegralGuide. The decoration setters
 * return quietly on a null view and hide the view when there is nothing to show.
 */
package com.yy.leopard.bizutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.leopard.app.Constant;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.entities.MessageBean;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide helpers: toasts, build and channel facts, call and screen state checks, the local
 * copy of a sent message, and avatar, family and level decorations. Toasts are short except
 * where named long.
 */
public class ToolsUtil {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 500;
    /** Family ranks from 1 to this one wear the animated rank frame. */
    private static final int RANK_FRAME_MAX = 3;

    /**
     * Time of the last tap that isFastClick let through, on the elapsedRealtime clock; one value
     * for the whole app, kept apart from UIUtils's own guard.
     */
    private static long lastClickTime;

    // ---- toasts ----

    /** Shows a short toast on the main thread; empty text shows nothing. */
    public static void showToast(final String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // The string is resolved against the application context, so no activity is needed.
        showToast(YYKit.getApp().getString(resId));
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /** Shown in debug builds only. */
    public static void showDebugToast(String msg) {
        // The debug test reads the installed app's debuggable flag on each call.
        if (isDebug()) {
            showToast(msg);
        }
    }

    private static void show(final String msg, final int duration) {
        // Null and empty text both stop here, before anything is posted.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Posting to the main-thread handler lets background threads ask for a toast; the toast
        // uses the application context, so no activity has to be alive.
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(YYKit.getApp(), msg, duration).show();
            }
        });
    }

    // ---- taps ----

    /** True when the previous accepted tap was less than half a second ago. */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is used instead of wall-clock time, so changing the device clock neither
        // blocks nor frees taps. Example: taps at 1000 and 1300 ms; the second returns true and
        // lastClickTime stays 1000, so a third tap at 1550 passes (550 ≥ 500). Here true means the
        // tap should be ignored, the opposite sense of UIUtils.isFastClick.
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    // ---- build, channel and hosts ----

    public static boolean isDebug() {
        return (YYKit.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when the settings page switched the app to the test servers. */
    public static boolean isDevHost() {
        return !YYKit.isProductEnvironment();
    }

    public static String getAppName() {
        Context app = YYKit.getApp();
        // loadLabel returns a CharSequence, which String.valueOf turns into plain text.
        return String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    public static String getVersionName() {
        // Flags 0 is enough because versionName and versionCode come in the basic PackageInfo; a
        // package that cannot be found gives "" rather than null.
        PackageInfo info = packageInfo(0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionCode() {
        PackageInfo info = packageInfo(0);
        // The int versionCode is returned as text, for example 57 becomes "57".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The build's release stamp, as the manifest gives it. */
    public static String getPublishTime() {
        return YYKit.getPublishTime();
    }

    /** The release stamp to the day (its first eight digits, yyyyMMdd). */
    public static String getPublishTimeInDay() {
        String time = getPublishTime();
        // A stamp longer than eight characters keeps its first eight, so a twelve-digit stamp
        // loses its last four; a stamp of eight characters or fewer comes back whole.
        return time.length() > 8 ? time.substring(0, 8) : time;
    }

    /** A manifest meta-data value as text; "" when absent. */
    public static String getMetaData(String key, Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none; String.valueOf also turns numeric
            // values, such as a fid written as a number, into text.
            Object value = ai.metaData == null ? null : ai.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The channel the build was made for (manifest "channel"). */
    public static String getChannel(Context context) {
        return getMetaData("channel", context);
    }

    /** The channel name of the installed package (manifest "channel"); "" for another package. */
    public static String getChannelName(String packageName) {
        Context app = YYKit.getApp();
        // Only the running app's own package has a channel here; any other name, null included,
        // gives "".
        return app.getPackageName().equals(packageName) ? getChannel(app) : "";
    }

    /** The build's channel number (manifest "fid"), "0" when absent. */
    public static String getChannelFid(Context context) {
        String fid = getMetaData("fid", context);
        // An absent fid and one declared empty both become "0".
        return TextUtils.isEmpty(fid) ? "0" : fid;
    }

    /** The channel number in use: the one typed on the universal settings page, else the build's. */
    public static String getFid(Context context) {
        String fid = ShareUtil.getString("FID", "");
        // The stored text "null" counts as unset too, so the build's own fid is used in its place.
        return TextUtils.isEmpty(fid) || "null".equals(fid) ? getChannelFid(context) : fid;
    }

    public static boolean isWangNengPackStateBySp() {
        return ShareUtil.getBoolean("WangNengPackState", false);
    }

    /** Whether this channel is one the server listed as shown no pay intercepts. */
    public static boolean isUnInterceptFid() {
        List<String> fids = AppConfig.unInterceptFid;
        // The comparison uses getFid, so a fid typed on the settings page decides the result; a
        // null list gives false.
        return fids != null && fids.contains(getFid(YYKit.getApp()));
    }

    public static String getWeixinId() {
        return getMetaData("weixinId", YYKit.getApp());
    }

    public static String getBaseUrl() {
        return PreferenceUtil.getBaseDomain("URL_HOST", "http://api.example");
    }

    public static String getClientLogHost() {
        return PreferenceUtil.getBaseDomain("URL_CLIENT_LOG_HOST", "http://log.example");
    }

    /** The signing certificate's SHA-1 as colon-separated upper-case hex. */
    public static String getSha1(Context context) {
        // Example of the format: a digest starting with bytes 0x0A, 0xFF reads "0A:FF:…".
        return certificateDigest(context, "SHA1");
    }

    /** The signing certificate's digest: 1 for SHA-1, anything else for MD5. */
    public static String getSign(int type) {
        // Example: type 1 gives SHA-1, while 0 or 2 gives MD5.
        return certificateDigest(YYKit.getApp(), type == 1 ? "SHA1" : "MD5");
    }

    @SuppressWarnings("deprecation")
    private static String certificateDigest(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // An unsigned package gives "" instead of an exception.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first certificate is hashed, so a package with several signers is described
            // by its first one alone.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A colon goes before every byte except the first, so there is never a leading or
                // trailing colon.
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X prints each byte as two upper-case hex digits; Formatter treats a negative
                // byte as unsigned, so -1 prints "FF".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(int flags) {
        Context app = YYKit.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            // A null result lets getVersionName and getVersionCode fall back to "".
            return null;
        }
    }

    // ---- server switches ----

    /** Whether the user must mark a phone number before sending, by the server's switch for the sex. */
    public static boolean isNeedPhoneMark() {
        // Only the value 1 asks for a mark; any other value of the chosen switch means none is
        // needed.
        return (UserUtil.isMan() ? AppConfig.isManNeedPhoneMark : AppConfig.isWomanNeedPhoneMark) == 1;
    }

    /** The server's "typing" notice switch for men (0 means on). */
    public static boolean isOpenManInputing() {
        // Only 0 counts as on; every other value turns the notice off.
        return AppConfig.inputingMsgMaleSwitch == 0;
    }

    /** The server's "typing" notice switch for women (0 means on). */
    public static boolean isOpenWomanInputing() {
        return AppConfig.inputingMsgFemaleSwitch == 0;
    }

    /** Novice task tips are for women only. */
    public static boolean shouldSkipNoviceTips() {
        // Returns true for men, who skip the tips.
        return UserUtil.isMan();
    }

    // ---- call and screen state ----

    public static void setFloatVideo(boolean showing) {
        Constant.isFloatVideo = showing;
    }

    public static void setFloatAudioShowing(boolean showing) {
        Constant.isFloatAudioShowing = showing;
    }

    /** Whether a voice or video call is going on; with {@code includeFloating} also a minimised one. */
    public static boolean isInCallState(boolean includeFloating) {
        // Live calls count whatever the argument is; floating windows count only when asked for.
        // Example: a minimised video with neither line flag set gives false for false and true for
        // true.
        if (Constant.isInAudioLine || Constant.isInVideoLine) {
            return true;
        }
        return includeFloating && (Constant.isFloatVideo || Constant.isFloatAudioShowing);
    }

    /** Voice messages cannot be recorded while a call holds the microphone. */
    public static boolean isVoiceInputBlocked() {
        // Floating windows are included, so a minimised call also blocks recording.
        return isInCallState(true);
    }

    public static boolean isActivityUnavailable(Activity activity) {
        // Null, a screen that is finishing and one already destroyed all count as unavailable.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Global pop-ups wait while the screen is going away or a call is on. */
    public static boolean isInterceptMsgType(Activity activity, String msgType) {
        // This is the negation of canShowDialog: true means the pop-up has to wait.
        return isActivityUnavailable(activity) || isInCallState(true);
    }

    public static boolean canShowDialog(Activity activity) {
        return !isActivityUnavailable(activity) && !isInCallState(true);
    }

    /** The points guide is for women, on a screen that can show a dialog. */
    public static boolean canShowIntegralGuide(Activity activity) {
        // Men never get the guide, whatever the screen's state.
        return !UserUtil.isMan() && canShowDialog(activity);
    }

    /** The page a one-to-one invitation was accepted on; 0 as the server's "any page". */
    public static int getInviteSource(Activity activity) {
        return 0;
    }

    /** Whether the activity named is at the top of the app's task. */
    @SuppressWarnings("deprecation")
    public static boolean isActivityOnTop(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Asks only for the frontmost task; its top activity's fully qualified class name is
        // compared, so callers must pass the full name and not the simple one.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** How often each character occurs, in the order first seen. */
    public static Map<Character, Integer> countCharOccurrences(String text) {
        // LinkedHashMap keeps the order in which characters were first seen: "abca" gives {a=2,
        // b=1, c=1}, and null or "" gives an empty map.
        Map<Character, Integer> counts = new LinkedHashMap<>();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                Integer n = counts.get(c);
                counts.put(c, n == null ? 1 : n + 1);
            }
        }
        return counts;
    }

    // ---- local messages ----

    /**
     * A message shown in the conversation with {@code otherUserId} as sent by the current user,
     * stamped with the server-synced time.
     */
    public static MessageBean createMessage(String typeId, String content, int sendState, String ext,
                                            String otherUserId, String nickName, String avatar) {
        MessageBean bean = new MessageBean();
        bean.setTypeId(typeId);
        // Null content and ext are stored as "", so readers of the bean never find null in either.
        bean.setContent(content == null ? "" : content);
        bean.setSendState(sendState);
        bean.setExt(ext == null ? "" : ext);
        // The sender is always the current user's uid as text, and otherUserId becomes the
        // receiver.
        bean.setSendId(String.valueOf(UserUtil.getUid()));
        bean.setReceiveId(otherUserId);
        bean.setNickName(nickName);
        bean.setAvatar(avatar);
        bean.setIsCreateByMyself(true);
        // The server-synced time puts the local message on the same clock as messages the server
        // stamps.
        bean.setSendTime(TimeSyncUtil.getServerTime());
        return bean;
    }

    // ---- decorations ----

    /** Shows the avatar frame picture, or hides the view when there is none. */
    public static void setAvatarFrame(ImageView view, String frameUrl, boolean isVip) {
        if (view == null) {
            return;
        }
        // A null or empty URL hides the view with GONE, so it takes up no space.
        if (TextUtils.isEmpty(frameUrl)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Glide.with(view) ties the load to whatever holds the view, so the request ends when that
        // lifecycle ends.
        Glide.with(view).load(frameUrl).into(view);
    }

    /**
     * Plays an SVGA avatar frame (looping), or hides the view when there is none. Frames are
     * never cleared after a stop, whatever {@code clearsAfterStop} asks.
     */
    public static void loadSvga(final SVGAImageView view, String url, boolean clearsAfterStop) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        try {
            // The parse finishes later through the callback; a failed decode and a URL that cannot
            // be parsed both end with the view hidden.
            new SVGAParser(view.getContext()).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setVideoItem(videoItem);
                    view.startAnimation();
                }

                @Override
                public void onError() {
                    view.setVisibility(View.GONE);
                }
            });
        } catch (MalformedURLException e) {
            view.setVisibility(View.GONE);
        }
    }

    /** Families ranked 1 to 3 wear the animated frame from {@code frameUrl}; others none. */
    public static void showFamilyRankFrame(LottieAnimationView view, int rank, String frameUrl) {
        if (view == null) {
            return;
        }
        // Outside ranks 1 to 3, or with no URL, any running animation is cancelled before the view
        // is hidden, so a reused view does not keep playing an old frame. Example: rank 4 is
        // hidden, while rank 2 with a URL is shown.
        if (rank < 1 || rank > RANK_FRAME_MAX || TextUtils.isEmpty(frameUrl)) {
            view.cancelAnimation();
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setAnimationFromUrl(frameUrl);
        // INFINITE keeps the frame looping until cancelAnimation is called.
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        view.playAnimation();
    }

    /** The rank frame on a family page: animated in a Lottie view, a picture in an image view. */
    public static void setGroupFrame(View view, int rank, String frameUrl) {
        // The Lottie check must come first: LottieAnimationView is itself an ImageView, so the
        // ImageView branch would otherwise catch it and show a still picture.
        if (view instanceof LottieAnimationView) {
            showFamilyRankFrame((LottieAnimationView) view, rank, frameUrl);
        } else if (view instanceof ImageView) {
            if (rank < 1 || rank > RANK_FRAME_MAX || TextUtils.isEmpty(frameUrl)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                Glide.with(view).load(frameUrl).into((ImageView) view);
            }
        } else if (view != null) {
            // Any other kind of view is only shown or hidden by rank; frameUrl is not used for it.
            view.setVisibility(rank >= 1 && rank <= RANK_FRAME_MAX ? View.VISIBLE : View.GONE);
        }
    }

    public static void setLevelText(TextView view, int level) {
        if (view != null) {
            // Example: level 5 shows "Lv.5".
            view.setText("Lv." + level);
        }
    }

    /** Picks the level's badge from the view's level-list drawable. */
    public static void setLevelIcon(ImageView view, int level) {
        if (view != null) {
            view.setImageLevel(level);
        }
    }
}
