/*
 * Debug color egg page that gathers developer tools: jumps to other screens and dialogs, a toggle
 * for the request encryption flag, a token box and an area picker. The int "source" extra decides
 * which entry-specific items get click listeners: 1 wires only the city picker and relabels the
 * voice and video id items as usable from settings, 2 wires the voice and video items and relabels
 * the city item, and 0 or any other value wires none of them. The token typed into the edit box is
 * written to AppSession whenever the page is left by back, and the area picker is shown either at
 * once or after its data loads.
 */
package com.yy.leopard.business.setting;

import com.renmevo.engine.core.session.AppSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.setting.dialog.AreaSelectDialog;
import com.yy.leopard.business.setting.dialog.FastPlay1v1Dialog;
import com.yy.leopard.business.setting.dialog.GoSpaceDialog;
import com.yy.leopard.business.setting.dialog.SeachMsgHistoryDialog;
import com.yy.leopard.business.space.UniversalSetActivity;
import com.yy.leopard.business.space.activity.AboutMeUploadActivity;
import com.yy.leopard.business.wonderful.WonderfulMomentActivity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.area.AreaUtil;
import com.yy.leopard.comutils.area.CityBean;
import com.yy.leopard.comutils.area.ProvinceBean;
import com.yy.leopard.http.model.base.BaseModel;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.util.List;

import com.renmevo.engine.core.http.callback.EngineCallback;

/**
 * Activity：彩蛋页
 */
public class ColorEggActivity extends AppCompatActivity implements View.OnClickListener {
    private int source;
    public TextView eagleView;

    public boolean productEnvironment;

    private AreaSelectDialog mAreaSelectDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_egg);
        // Defaults to 0 when the extra is missing, which leaves the city, voice and video items
        // without listeners.
        source = getIntent().getIntExtra("source", 0);
        findViewById(R.id.tv_other_space).setOnClickListener(this);
        findViewById(R.id.tv_qie_huanjing).setOnClickListener(this);
        findViewById(R.id.tv_qie_qudao).setOnClickListener(this);
        findViewById(R.id.tv_set_see_all_msg).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_fast_1v1).setOnClickListener(this);
        findViewById(R.id.tv_dokit).setOnClickListener(this);
        findViewById(R.id.tv_seachmsg).setOnClickListener(this);
        eagleView = findViewById(R.id.tv_eagle);
        eagleView.setOnClickListener(this);
        // Seeded from YYKit here, then changed only by the eagle toggle in onClick.
        productEnvironment = YYKit.isProductEnvironment();

        setEagleText();

        switch (source) {
            case 0:
                break;
            case 1:
                ((TextView)findViewById(R.id.tv_get_voice_id)).setText("获取上传的语音id（请到设置页使用）");
                ((TextView)findViewById(R.id.tv_get_video_id)).setText("获取上传的视频id（请到设置页使用）");
                findViewById(R.id.tv_set_city).setOnClickListener(this);
                break;
            case 2:
                ((TextView)findViewById(R.id.tv_set_city)).setText("在注册前选择省市（请到登录注册页使用）");
                findViewById(R.id.tv_get_voice_id).setOnClickListener(this);
                findViewById(R.id.tv_get_video_id).setOnClickListener(this);
                break;
        }
    }

    private void setEagleText() {
        // True shows the encrypted request mode text, false the unencrypted one.
        if (productEnvironment) {
            eagleView.setText("当前请求模式：加密");
        } else {
            eagleView.setText("当前请求模式：不加密");
        }
    }


    @Override
    public void onBackPressed() {
        // The back item in onClick calls this method too, so both the hardware key and that item
        // copy the edit box text into AppSession.token; an empty box sets an empty string.
        AppSession.token = ((EditText) (findViewById(R.id.tv_token))).getText().toString();
        super.onBackPressed();
    }

    private void showArea() {
        mAreaSelectDialog = new AreaSelectDialog();
        mAreaSelectDialog.setFromRegister(true);
        // loadAreaData takes a callback and returns a boolean: when it returns true the dialog is
        // shown right after this call, otherwise only the success callback below can show it.
        boolean result = mAreaSelectDialog.loadAreaData(new EngineCallback(){

            @Override
            public void onEngineFail(int code, String msg) {
            }

            @Override
            public void onEngineSucc(String result, boolean isFromCache, String interfaceName) {
                // Only a parsed model with code 0 and a non-null province list fills AreaUtil and
                // shows the dialog; a null result, another code, a parse exception or a failed
                // request shows nothing, and a null list shows a toast.
                if (null != result) {
                    try {
                        BaseModel model = JSON.parseObject(result, BaseModel.class);
                        if (model != null && model.getCode() == 0) {
                            AreaUtil.InnerClass provinceInnerClass  = JsonUtils.fromJson(model.getData(), AreaUtil.InnerClass.class);
                            List<ProvinceBean> results = provinceInnerClass.getListProvince();
                            if (results != null) {
                                AreaUtil.getInstance().setProvinces(results);
                                // Fresh empty province and city beans are set before each showing,
                                // the same as on the immediate path below.
                                ProvinceBean mProvinceBean = new ProvinceBean();
                                mAreaSelectDialog.setmProvince(mProvinceBean);
                                CityBean mCityBean = new CityBean();
                                mAreaSelectDialog.setmCity(mCityBean);
                                showWheelDialog(mAreaSelectDialog);
                            } else {
                                ToolsUtil.showToast("没有获取到地区列表");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Same setup as the success callback, used when loadAreaData reports true.
        if (result) {
            ProvinceBean mProvinceBean = new ProvinceBean();
            mAreaSelectDialog.setmProvince(mProvinceBean);
            CityBean mCityBean = new CityBean();
            mAreaSelectDialog.setmCity(mCityBean);
            showWheelDialog(mAreaSelectDialog);
        }
    }

    private void showWheelDialog(BaseDialogFragment dialog) {
        if (dialog == null) {
            return;
        }
        // 如果已经添加过 就不再添加
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        } else {
            if (isFinishing()) {
                return;
            }
            dialog.show(getSupportFragmentManager());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_other_space:
                new GoSpaceDialog().show(getSupportFragmentManager());
                break;
            case R.id.tv_qie_huanjing:
                // Forwards the same source value to PaintedEggshellActivity.
                PaintedEggshellActivity.openActivity(this,source);
                break;
            case R.id.tv_qie_qudao:
                // Does nothing when ToolsUtil.isDebug is false.
                if (ToolsUtil.isDebug()) {
                    UniversalSetActivity.openActivity(this);
                }
                break;
            case R.id.tv_set_see_all_msg:
                startActivity(new Intent(this, ColorEggShowAllMsgActivity.class));
                break;
            case R.id.tv_fast_1v1: //马上开启1v1
                new FastPlay1v1Dialog().show(getSupportFragmentManager());
                break;
            case R.id.tv_dokit:
                com.didichuxing.doraemonkit.DoraemonKit.showToolPanel();
                break;
            case R.id.tv_eagle:
                // Flips the flag, stores it under IS_PRODUCT_ENVIRONMENT_V1 and refreshes the
                // label; for example, starting from true, one tap stores false and shows the
                // unencrypted text.
                productEnvironment = !productEnvironment;
                PreferenceUtil.saveBoolean("IS_PRODUCT_ENVIRONMENT_V1", productEnvironment);
                setEagleText();
                break;
            case R.id.tv_seachmsg: //查看消息
                new SeachMsgHistoryDialog().show(getSupportFragmentManager());
                break;
            case R.id.tv_get_voice_id://获取上传语音的id
                AboutMeUploadActivity.openActivityForResult(this, 1,0);
                // The toast tells the user which long press turns on the upload switch on the
                // opened page.
                ToolsUtil.showToast("长按 右下角空白处 打开上传开关");
                break;
            case R.id.tv_get_video_id://获取上传视频的id
                WonderfulMomentActivity.openActivity(this, null, 0);
                ToolsUtil.showToast("长按 上传你最美的照片 打开上传开关");
                break;
            case R.id.tv_set_city://设置城市
                // No break is needed since this is the last case.
                showArea();
        }
    }
}
