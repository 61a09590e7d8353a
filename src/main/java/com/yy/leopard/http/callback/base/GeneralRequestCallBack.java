/*
 * Adapts EngineCallback events for endpoints whose reply is an envelope of code, msg and data. For
 * code 0, the data string is parsed into K, the subclass's direct type argument, and handed to
 * onSuccess. When isCache is set, that result is also stored under the request URL inside a fresh
 * envelope. Other codes and engine failures end in onFailure; engine failures also build a K by
 * reflection that carries the error.
 */
package com.yy.leopard.http.callback.base;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.crashreport.CrashReportException;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.http.model.base.BaseModel;
import com.yy.util.util.YYKit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.yy.leopard.bizutils.ToolsUtil;

import com.renmevo.engine.core.http.callback.EngineCallback;

/**
 * 回调数据结构
 * code：请求状态
 * msg：提示信息
 * data：数据内容
 */
public abstract class GeneralRequestCallBack<K extends BaseResponse> extends EngineCallback {

    /**
     * 接口请求开始调用
     */
    @Override
    public final void onEngineStart() {
        super.onEngineStart();
        onStart();
    }

    /**
     * 接口请求成功调用
     */
    @Override
    public final void onEngineSucc(String responseInfo, boolean isCache, String url) {
        //赋值给新的共同实体类Model来解析外层
        try {
            if (responseInfo != null) {
                BaseModel bm = JSON.parseObject(responseInfo, BaseModel.class);
                if (bm != null) {
                    switch (bm.getCode()) {
                        case 0:
                            //转化为实体类
                            Type superclass = getClass().getGenericSuperclass();
                            // Requires direct extension with a concrete type, as in an anonymous
                            // new GeneralRequestCallBack<Foo>(){}. Otherwise the cast throws, and
                            // the catch below only logs and reports it.
                            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                            Class<? extends BaseResponse> clazz = (Class<? extends BaseResponse>) type;
                            String obj = bm.getData();
                            // When data equals this literal, a toast is shown and neither
                            // onSuccess nor onFailure runs.
                            if ("".equals(obj)) {
                                ToolsUtil.showToast("");
                                return;
                            }
                            K responseModel = (K) JSON.parseObject(obj, clazz);
                            if (responseModel != null) {
                                onSuccess(responseModel);

                                // Runs after onSuccess and flags the same object as local cache.
                                // The stored copy keeps code and msg from the reply and is keyed
                                // by url.
                                if (isCache) {
                                    responseModel.setLocalCache(true);
                                    String obj1 = JSON.toJSONString(responseModel);
                                    BaseModel newModel = new BaseModel();
                                    newModel.setCode(bm.getCode());
                                    newModel.setMsg(bm.getMsg());
                                    newModel.setData(obj1);
                                    ShareUtil.putString(url, JSON.toJSONString(newModel));
                                }
                            }
                            break;
                        // Code 2 toasts msg and falls through to onFailure; any other non-zero
                        // code calls onFailure without a toast.
                        case 2:
                            ToolsUtil.showToast(bm.getMsg());
                        default:
                            onFailure(bm.getCode(), bm.getMsg());
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Parse errors and exceptions thrown by a subclass's onSuccess both end here; no
            // failure hook is called.
            e.printStackTrace();
            LogUtil.error("", url);
            CrashReportException.report(YYKit.getPublishTime(), "", "" + url + e.getMessage());
        }
    }

    /**
     * 接口请求失败调用
     */
    @Override
    public final void onEngineFail(int errCode, String errMsg) {
        ToolsUtil.showToast(errMsg);
        try {
            //转化为实体类
            Type superclass = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            Class<? extends BaseResponse> clazz = (Class<? extends BaseResponse>) type;
            // K needs an accessible no-argument constructor; if construction fails, neither
            // onFailure overload runs.
            K responseModel = (K) clazz.newInstance();
            responseModel.setAacStatus(SystemStatus.AD_MODEL_ERROR.getCode());
            responseModel.setStatus(errCode);
            responseModel.setToastMsg(errMsg);
            // The model overload runs first, then the code-and-message overload, both with the
            // same errCode and errMsg.
            onFailure(responseModel, errCode, errMsg);
            onFailure(errCode, errMsg);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 接口请求完成调用
     */
    @Override
    public final void onEngineComplete() {
        super.onEngineComplete();
        onComplete();
    }

    /**
     * 接口请求开始调用
     */
    public void onStart() {
    }

    /**
     * 接口请求成功调用
     */
    public abstract void onSuccess(K responseModel);

    /**
     * 显示响应中的提示信息
     */
    public void onStatusNotZero(K responseModel) {
        ToolsUtil.showToast(responseModel.getToastMsg());
    }

    /**
     * 接口请求失败调用
     */
    public void onFailure(K responseModel, int errCode, String errMsg) {
    }

    /**
     * 接口请求失败调用
     */
    public void onFailure(int errCode, String errMsg) {
    }

    /**
     * 接口请求完成调用
     */
    public void onComplete() {
    }

}
