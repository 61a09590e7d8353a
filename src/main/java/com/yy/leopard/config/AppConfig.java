/*
 * Holds app settings as mutable static fields that other code reads directly. setData copies a
 * subset of the server's AppConfigResponse into them. Fields it does not touch keep the initial
 * values declared here or the Java defaults (null, 0, false).
 */
package com.yy.leopard.config;

import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.business.main.bean.StrategyNumConf;
import com.yy.leopard.business.user.response.AppConfigResponse;

import java.util.List;

public class AppConfig {
    /**
     * Starts as an empty string rather than null; setData does not assign it.
     */
    public static String payCustomerTelephone = "";

    public static String customerServicePhone;

    public static String diamondUrl;

    public static String memberUrl;

    public static int memberRenew;

    //男性未交费，接收短信时的标记
    public static int isManNeedPhoneMark = 1;
    //女性未交费，是否接收短信时的标记
    public static int isWomanNeedPhoneMark = 1;

    //未交费男性用户是否屏蔽手机号码,默认开关成开
    public static int manPhoneIntercepter = 1;
    //是否上传头像屏蔽成功提示，0:需要提示，1：不需要提示
    public static int avatarInterceptCode;
    //未交费男性用户输入框提示开关 0：开通
    public static int inputingMsgMaleSwitch = 0;
    //未交费女性用户输入框提示开关 0：开通
    public static int inputingMsgFemaleSwitch = 0;
    /**
     * 商城地址
     */
    public static String storageUrl;

    public static String microphoneUrl;
    /**
     * 恋爱教练的地址
     */
    public static String loveCoachUrl = "";

    /**
     * 尊贵身份的地址
     */
    public static String privateUrl;
    /**
     * 爱的合格证地址
     */
    public static String qualificationsUrl = "";
//************************************************ 商城地址 ************************************************

    //相册获取地址
    public static String cameraUrl;
    //地址获取地址
    public static String locationUrl;


    public static String settingPrivateUrl;
    //注册測試页面跳转
    public static String regUrl;
    //设置注册测试页面跳转
    public static String settingRegUrl;
    //看过前几人
    public static int showAllDynamicCount;

    public static List<String> unInterceptFid;
    //是否显示私密相册开关
    public static int isShowPrivatePermission;

    /**
     * Stays at 1 until setData replaces it with the server value.
     */
    public static int videoCompressSwitch = 1;

    public static String pullOfflineMsgStep = "";

    public static int registAgreementCheck = 1;

    public static boolean isShow1V1Enter;

    public static String netRelationFirst;

    public static String netRelationSecond;

    public static String netSafetyFirst;

    public static String netSafetySecond;

    public static int payLimit;

    public static int likeYouLimit;

    public static int indexCollection;

    public static int lbsDistanceConf;

    public static String jrttAppKey;

    /**
     * Starts at -1 until setData copies getBaiduAppID() into it.
     */
    public static long USER_ACTION_SET_ID = -1;
    public static String APP_SECRET_KEY = "";

    public static StrategyNumConf mStrategyNumConf;
    public static String aliAuthKey = "";


    /**
     * Every assignment overwrites the previous value, so a null or zero from the response replaces
     * any earlier setting. Fields such as customerServicePhone, storageUrl and
     * registAgreementCheck are not touched here.
     */
    public static void setData(AppConfigResponse response) {
        diamondUrl = response.getDiamondUrl();
        memberUrl = response.getMemberUrl();
        isManNeedPhoneMark = response.getIsManNeedPhoneMark();
        isWomanNeedPhoneMark = response.getIsWomanNeedPhoneMark();
        manPhoneIntercepter = response.getManPhoneIntercepter();
        inputingMsgMaleSwitch = response.getInputingMsgMaleSwitch();
        inputingMsgFemaleSwitch = response.getInputingMsgFemaleSwitch();
        videoCompressSwitch = response.getVideoCompressSwitch();
        pullOfflineMsgStep = response.getPullOfflineMsgStep();
        // The numeric switch becomes a flag: 0 gives false, and any other value, such as 1, gives
        // true.
        isShow1V1Enter = response.getOne2OneEnterSwitch()!=0;
        netRelationFirst = response.getNetRelationFirst();
        netRelationSecond = response.getNetRelationSecond();
        netSafetyFirst = response.getNetSafetyFirst();
        netSafetySecond = response.getNetSafetySecond();
        // A server value of -1 means "use the constant default": -1 becomes
        // DEFAULT_SHOW_ALL_DYNAMIC_COUNT, while 8 stays 8.
        showAllDynamicCount = EmptyUtils.isEmpty(response) || response.getShowAllDynamicCount() == -1
                ? Constant.DEFAULT_SHOW_ALL_DYNAMIC_COUNT : response.getShowAllDynamicCount();
        lbsDistanceConf = response.getLbsDistanceConf();
        jrttAppKey = response.getJrttAppKey();
        USER_ACTION_SET_ID = response.getBaiduAppID();
        // The Baidu key is stored in APP_SECRET_KEY and pairs with USER_ACTION_SET_ID, which is
        // set on the line above.
        APP_SECRET_KEY = response.getBaiduAppKey();
    }
}
