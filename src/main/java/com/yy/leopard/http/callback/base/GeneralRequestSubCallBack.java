package com.yy.leopard.http.callback.base;

import com.yy.leopard.http.model.BaseResponse;

/**
 * A GeneralRequestCallBack handed on by a repository or helper: it is called with the reply
 * (onSuccess) or the failure after the helper's own handling.
 */
public abstract class GeneralRequestSubCallBack<K extends BaseResponse> extends GeneralRequestCallBack<K> {
}
