/*
 * Lists read-only debug facts as label and value rows: server environment, channel, Max Click,
 * device did, user token, the province and city stored under the color egg preference keys, and
 * OAID. The rows are added to the list the adapter already holds after it is attached, so the
 * notifyDataSetChanged call at the end is what makes them appear.
 */
package com.yy.leopard.business.setting;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.adapter.ColorEggMsgAdapter;
import com.yy.leopard.business.setting.bean.ColorEggMsgBean;
import com.yy.leopard.databinding.ActivityColorEggShowAllMsgBinding;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.http.model.base.PlatformInfo;
import com.yy.util.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ColorEggShowAllMsgActivity extends BaseActivity<ActivityColorEggShowAllMsgBinding> {
    /**
     * The adapter receives this same list instance, so rows added to it later change what the
     * adapter shows.
     */
    private List<ColorEggMsgBean> colorEggMsgBeanList = new ArrayList<>();

    @Override
    public void initEvents() {

    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ColorEggMsgAdapter mColorEggMsgAdapter = new ColorEggMsgAdapter(colorEggMsgBeanList);
        mBinding.recyclerView.setAdapter(mColorEggMsgAdapter);

        Log.e("TAG", "PreferenceUtil.getString(BuildConfig.URL_HOST):" + PreferenceUtil.getString("URL_HOST"));
        // Default label for a stored host matching none of the three cases; for example, an
        // unrecognised host still shows the test environment label.
        String host = "测试环境";
        switch (PreferenceUtil.getString("URL_HOST")) {
            case "http://app.example":
                host = "线上环境";
                break;
            case "http://dev.app.example":
                host = "测试环境";
                break;
            case "http://pre.app.example":
                host = "预上线环境";
                break;
        }

        colorEggMsgBeanList.add(new ColorEggMsgBean("当前环境:", host));
        colorEggMsgBeanList.add(new ColorEggMsgBean("当前渠道号:", ToolsUtil.getChannel(this)));
        colorEggMsgBeanList.add(new ColorEggMsgBean("当前Max Click：", PlatformInfo.getMaxClick(this)));
        colorEggMsgBeanList.add(new ColorEggMsgBean("当前设备did：", AppNetHelper.getPlatformInfo().did));
        // TextUtils.isEmpty treats null and empty alike, so a user without a token sees a prompt
        // to log in instead.
        colorEggMsgBeanList.add(new ColorEggMsgBean("用户token：", TextUtils.isEmpty(UserUtil.getUser().getToken()) ? "请登录后查看token" : UserUtil.getUser().getToken()));
        // Falls back to the not-selected text when nothing is stored under the key.
        colorEggMsgBeanList.add(new ColorEggMsgBean("当前彩蛋选择的省：", ShareUtil.getString("COLOR_EGG_PROVINCE_NAME", "暂未选择")));
        colorEggMsgBeanList.add(new ColorEggMsgBean("当前彩蛋选择的城市：", ShareUtil.getString("COLOR_EGG_CITY_NAME", "暂未选择")));
        colorEggMsgBeanList.add(new ColorEggMsgBean("设备OAID：", AppNetHelper.getPlatformInfo().oaid));

        // Needed because the rows were added after setAdapter, so the adapter must be told its
        // data changed.
        mColorEggMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_color_egg_show_all_msg;
    }
}
