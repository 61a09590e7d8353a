/*
 * Decides whether the welfare-center red dot shows, based on a small state bean kept in ShareUtil
 * under "TODAY_WELFARE_CENTER". The bean holds a show flag ("1" or "0") and the day it was
 * written. markRedDotViewed stores "0" for today, so the dot stays hidden until the date changes.
 */
package com.yy.leopard.bizutils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.yy.leopard.business.msg.chat.bean.FraudShowStateBean;
import com.yy.util.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WelfareRedDotUtil {

    public static void markRedDotViewed() {
        FraudShowStateBean fraudShowStateBean = new FraudShowStateBean();
        fraudShowStateBean.setIsShowFraudLayout("0");
        // The "yyyy-M-d" pattern has unpadded month and day, and reading compares strings built
        // with the same pattern as plain text.
        SimpleDateFormat st = new SimpleDateFormat("yyyy-M-d");
        fraudShowStateBean.setCurrentTime(st.format(new Date()));
        JSONObject object = new JSONObject();
        ShareUtil.putString("TODAY_WELFARE_CENTER", JSON.toJSONString(fraudShowStateBean));
    }

    public static boolean getWelfareRedDotState() {
        String strFraud = ShareUtil.getString("TODAY_WELFARE_CENTER", "");

        if (StringUtils.isEmpty(strFraud)) {
            //当缓存为空的时候，设置为红点出现
            FraudShowStateBean fraudShowStateBean = new FraudShowStateBean();
            fraudShowStateBean.setIsShowFraudLayout("1");
            SimpleDateFormat st = new SimpleDateFormat("yyyy-M-d");
            fraudShowStateBean.setCurrentTime(st.format(new Date()));
            JSONObject object = new JSONObject();
            ShareUtil.putString("TODAY_WELFARE_CENTER", JSON.toJSONString(fraudShowStateBean));
            return true;
        } else {
            Gson gson = new Gson();
            FraudShowStateBean fraud = gson.fromJson(strFraud, FraudShowStateBean.class);
            if (fraud != null) {
                SimpleDateFormat st = new SimpleDateFormat("yyyy-M-d");
                String currentTime = st.format(new Date());
                // A stored date other than today shows the dot again without rewriting the state.
                if (fraud.getCurrentTime().equals(currentTime)) {
                    //1 显示  0不显示
                    if (fraud.getIsShowFraudLayout().equals("1")) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            } else {
                // When Gson yields no bean, the dot is hidden.
                return false;
            }
        }
    }
}
