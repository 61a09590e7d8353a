package com.yy.leopard.bizutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.leopard.BuildConfig;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.socketio.utils.HeaderBannerManager;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * App-wide helpers: messages to the user (toasts), the build and channel, the screens' state, and
 * small pieces of the user interface.
 */
public class ToolsUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    private ToolsUtil() {
    }

    // ---- toasts ----

    /** Shows msg briefly; nothing for an empty text. Safe from any thread. */
    public static void showToast(final String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable r = () -> {
            Context app = YYKit.getApp();
            if (app == null) {
                return;
            }
            Toast toast = Toast.makeText(app, msg, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /** Only debug builds show it. */
    public static void showDebugToast(String msg) {
        if (isDebug()) {
            showToast(msg);
        }
    }

    public static void toast(String msg) {
        showToast(msg);
    }

    public static void showToastMessage(String msg) {
        showToast(msg);
    }

    public static void showToastMsg(String msg) {
        showToast(msg);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }

    public static void showTip(String msg) {
        showToast(msg);
    }

    public static void showTipToast(String msg) {
        showToast(msg);
    }

    public static void showHint(String msg) {
        showToast(msg);
    }

    public static void showErrorToast(String msg) {
        showToast(msg);
    }

    public static void showFailureMessage(String msg) {
        showToast(msg);
    }

    public static void showServerToast(String msg) {
        showToast(msg);
    }

    public static void showSuccessToast(String msg) {
        showToast(msg);
    }

    // ---- the build ----

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static String getAppName() {
        Context app = YYKit.getApp();
        if (app == null) {
            return "";
        }
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? "" : label.toString();
    }

    private static PackageInfo packageInfo() {
        try {
            Context app = YYKit.getApp();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || TextUtils.isEmpty(info.versionName) ? BuildConfig.VERSION_NAME : info.versionName;
    }

    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        return String.valueOf(info == null || info.versionCode == 0 ? BuildConfig.VERSION_CODE : info.versionCode);
    }

    /** When the build was published, yyyyMMddHH. */
    public static String getPublishTime() {
        return BuildConfig.PUBLISH_TIME;
    }

    /** The day the build was published, yyyyMMdd. */
    public static String getPublishTimeInDay() {
        String t = getPublishTime();
        return t.length() > 8 ? t.substring(0, 8) : t;
    }

    /** A meta-data value of the application; "" when there is none. */
    public static String getMetaData(String name, Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** The distribution channel (meta-data CHANNEL); "official" by default. */
    public static String getChannel(Context context) {
        String channel = getMetaData("CHANNEL", context);
        return TextUtils.isEmpty(channel) ? "official" : channel;
    }

    /** The product name the server knows the app by. */
    public static String getChannelName(String packageName) {
        return "leopard";
    }

    /** The channel's number (set by the colour-egg menu, else meta-data fid); "1000" by default. */
    public static String getChannelFid(Context context) {
        String fid = ShareUtil.getString("FID", "");
        if (TextUtils.isEmpty(fid) || !TextUtils.isDigitsOnly(fid)) {
            fid = getMetaData("fid", context);
        }
        return TextUtils.isEmpty(fid) || !TextUtils.isDigitsOnly(fid) ? "1000" : fid;
    }

    public static String getFid(Context context) {
        return getChannelFid(context);
    }

    /** The pack for every channel (switched on in the colour-egg menu). */
    public static boolean isWangNengPackStateBySp() {
        return ShareUtil.getBoolean("WangNengPackState", false);
    }

    /** The app's WeChat id (meta-data WX_APP_ID); "" when it has none. */
    public static String getWeixinId() {
        Context app = YYKit.getApp();
        return app == null ? "" : getMetaData("WX_APP_ID", app);
    }

    /** The signing certificate's SHA1 (type 1) or MD5 (other types), hex with colons. */
    public static String getSign(int type) {
        return certificateDigest(YYKit.getApp(), type == 1 ? "SHA1" : "MD5");
    }

    public static String getSha1(Context context) {
        return certificateDigest(context, "SHA1");
    }

    private static String certificateDigest(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The server's address (as configured, else the build's). */
    public static String getBaseUrl() {
        return PreferenceUtil.getBaseDomain("URL_HOST", BuildConfig.urlHost());
    }

    public static String getClientLogHost() {
        return PreferenceUtil.getBaseDomain("URL_CLIENT_LOG_HOST", BuildConfig.clientLogHost());
    }

    /** The server is a development one: this machine or a dev/test host. */
    public static boolean isDevHost() {
        String host = Uri.parse(getBaseUrl()).getHost();
        if (host == null) {
            return false;
        }
        return host.equals("127.0.0.1") || host.equals("localhost") || host.equals("10.0.2.2")
                || host.contains("dev") || host.contains("test");
    }

    // ---- configuration switches ----

    /** Messages need the phone-number mark (unpaid men, or women where configured). */
    public static boolean isNeedPhoneMark() {
        if (UserUtil.isMan()) {
            return AppConfig.isManNeedPhoneMark == 1 && !UserUtil.isVip();
        }
        return AppConfig.isWomanNeedPhoneMark == 1;
    }

    /** "Typing…" is shown to male users (switch 0 means on). */
    public static boolean isOpenManInputing() {
        return AppConfig.inputingMsgMaleSwitch == 0;
    }

    public static boolean isOpenWomanInputing() {
        return AppConfig.inputingMsgFemaleSwitch == 0;
    }

    /** The channel is one whose users are not intercepted by payment. */
    public static boolean isUnInterceptFid() {
        List<String> fids = AppConfig.unInterceptFid;
        return fids != null && YYKit.getApp() != null && fids.contains(getChannelFid(YYKit.getApp()));
    }

    /** Voice input is blocked while the user's own audio live is on. */
    public static boolean isVoiceInputBlocked() {
        return Constant.isAudioLiveOpen;
    }

    /** The novice tasks' tips are not for VIPs. */
    public static boolean shouldSkipNoviceTips() {
        return UserUtil.isVip();
    }

    // ---- clicks ----

    /** True when this click comes within 500 ms of the last one (and is to be ignored). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** True when this click comes within a second of the last one (and is to be ignored). */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastDoubleClickTime < 1000;
        if (!fast) {
            lastDoubleClickTime = now;
        }
        return fast;
    }

    public static boolean shouldIgnoreClick() {
        return isFastClick();
    }

    // ---- screens ----

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isInvalidActivity(Activity activity) {
        return isActivityUnavailable(activity);
    }

    /** The screen in front is of class className. */
    public static boolean isActivityOnTop(Context context, String className) {
        LeopardApp app = LeopardApp.getInstance();
        Activity top = app == null ? null : app.getTopActivity();
        return top != null && top.getClass().getName().equals(className);
    }

    /** A dialog may open over activity: it is in front and not closing. */
    public static boolean canShowDialog(Activity activity) {
        if (isActivityUnavailable(activity)) {
            return false;
        }
        LeopardApp app = LeopardApp.getInstance();
        return app == null || app.getTopActivity() == null || app.getTopActivity() == activity;
    }

    /** The integral guide opens only over the main screen. */
    public static boolean canShowIntegralGuide(Activity activity) {
        return canShowDialog(activity) && "MainActivity".equals(activity.getClass().getSimpleName());
    }

    /**
     * Whether a banner or pop-up of msgType is held back: the screen in front asked for that type
     * to be kept away (BaseActivity.setInterceptMsgInfo), or there is no screen to show it on.
     */
    public static boolean isInterceptMsgType(Activity activity, String msgType) {
        if (isActivityUnavailable(activity)) {
            return true;
        }
        List<String> types = HeaderBannerManager.getInstance().msgTypes;
        return msgType != null && types != null && types.contains(msgType);
    }

    /** Where a 1v1 invitation shows (One2OneInvitedDialog.SOURCE_...). */
    public static int getInviteSource(Activity activity) {
        if (activity == null) {
            return 0;
        }
        switch (activity.getClass().getSimpleName()) {
            case "MainActivity":
                return 1;
            case "OtherSpaceActivity":
                return 3;
            case "SquareDetailsActivity":
                return 4;
            default:
                return 0;
        }
    }

    /** The user is in an audio or video call; with showTip the user is told so. */
    public static boolean isInCallState(boolean showTip) {
        boolean inCall = Constant.isInAudioLine || Constant.isInVideoLine || Constant.isFloatAudioShowing || Constant.isFloatVideo;
        if (inCall && showTip) {
            showToast("正在通话中，请稍后再试");
        }
        return inCall;
    }

    public static void setFloatAudioShowing(boolean showing) {
        Constant.isFloatAudioShowing = showing;
    }

    public static void setFloatVideo(boolean floating) {
        Constant.isFloatVideo = floating;
    }

    // ---- messages ----

    /**
     * A message from otherUid (name, avatar) to the current user, to be stored locally: type
     * typeId with content and ext, in send state sendState, stamped now by the server's clock.
     */
    public static MessageBean createMessageBean(String typeId, String content, int sendState, String ext,
                                                String otherUid, String nickName, String avatar) {
        MessageBean bean = new MessageBean();
        bean.setMsgId(UUID.randomUUID().toString());
        bean.setTypeId(typeId);
        bean.setContent(content);
        bean.setExt(ext);
        bean.setSendState(sendState);
        bean.setSendId(otherUid);
        bean.setFrom(otherUid);
        bean.setReceiveId(UserUtil.getUidString());
        bean.setNickName(nickName);
        bean.setAvatar(avatar);
        bean.setIsCreateByMyself(false);
        bean.setSendTime(TimeSyncUtil.getServerTime());
        return bean;
    }

    public static MessageBean createMessage(String typeId, String content, int sendState, String ext,
                                            String otherUid, String nickName, String avatar) {
        return createMessageBean(typeId, content, sendState, ext, otherUid, nickName, avatar);
    }

    /** How often each character occurs in s, in order of first occurrence. */
    public static Map<Character, Integer> countCharOccurrences(String s) {
        Map<Character, Integer> counts = new LinkedHashMap<>();
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                Integer n = counts.get(c);
                counts.put(c, n == null ? 1 : n + 1);
            }
        }
        return counts;
    }

    // ---- pieces of the interface ----

    /** The avatar's frame: shown with the image at url, hidden without one. */
    public static void setAvatarFrame(ImageView view, String url, boolean isVip) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Glide.with(view).load(url).into(view);
    }

    public static void showAvatarFrame(ImageView view, String url, boolean isVip) {
        setAvatarFrame(view, url, isVip);
    }

    /** A family's rank frame: shown for a ranked family (rankTotal > 0) with its icon. */
    public static void setGroupFrame(View view, int rankTotal, String icon) {
        if (view == null) {
            return;
        }
        if (rankTotal <= 0 || TextUtils.isEmpty(icon)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (view instanceof LottieAnimationView && icon.endsWith(".json")) {
            ((LottieAnimationView) view).setAnimationFromUrl(icon);
            ((LottieAnimationView) view).playAnimation();
        } else if (view instanceof ImageView) {
            Glide.with(view).load(icon).into((ImageView) view);
        }
    }

    public static void showFamilyRankFrame(LottieAnimationView view, int rankTotal, String icon) {
        setGroupFrame(view, rankTotal, icon);
    }

    /** The user level's badge (mipmap icon_level_N); hidden for a level without one. */
    public static void setLevelIcon(ImageView view, int level) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        int id = context.getResources().getIdentifier("icon_level_" + level, "mipmap", context.getPackageName());
        if (level <= 0 || id == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setImageResource(id);
    }

    public static void setLevelText(TextView view, int level) {
        if (view != null) {
            view.setText("Lv." + level);
        }
    }

    /** Plays the SVGA animation at url in view (loop: again and again); hidden without one. */
    public static void loadSvga(final SVGAImageView view, String url, final boolean loop) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        try {
            new SVGAParser(view.getContext()).decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setLoops(loop ? 0 : 1);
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
}
