/*
 * Adapts EngineCallback events for endpoints whose whole reply maps to K. Start and complete first
 * run the engine's own handling and then the hook. Success parses the full text with fastjson into
 * K, and failure shows errMsg as a toast before onFailure.
 */
package com.yy.leopard.http.callback.base;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.yy.leopard.bizutils.ToolsUtil;

import com.renmevo.engine.core.http.callback.EngineCallback;

/**
 * 回调数据直接解析为泛型类型 K
 */
public abstract class BaseRequestCallBack<K> extends EngineCallback {

    @Override
    public final void onEngineStart() {
        super.onEngineStart();
        onStart();
    }
    @Override
    public final void onEngineSucc(String responseInfo, boolean isCache, String url) {

        //转化为实体类
        Type superclass = getClass().getGenericSuperclass();
        // K is read from the direct superclass's type argument, so a subclass must extend this
        // class directly with a concrete type. Nothing here catches the resulting cast or parse
        // errors.
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        K responseModel = JSON.parseObject(responseInfo, (Class<K>) type);
        onSuccess(responseModel);
    }
    @Override
    public final void onEngineFail(int errCode, String errMsg) {
        ToolsUtil.showToast(errMsg);
        onFailure(errCode, errMsg);
    }

    @Override
    public final void onEngineComplete() {
        super.onEngineComplete();
        onComplete();
    }

    // 请求开始
    public void onStart() {

    }

    //回调成功数据
    public abstract void onSuccess(K responseModel);

    // 请求失败
    public void onFailure(int errCode, String errMsg){
    }

    //请求完成
    public void onComplete(){
    }

}
