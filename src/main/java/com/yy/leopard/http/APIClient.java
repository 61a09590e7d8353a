/*
 * Passes version, product, fid and publish time, together with the application context from
 * UIUtils, on to PlatformInfo.initPlatformInfo.
 */
package com.yy.leopard.http;

import com.yy.leopard.http.model.base.PlatformInfo;

import com.yy.leopard.bizutils.UIUtils;

/**
 * API保存本地配置信息
 *
 */
public class APIClient {
	
	private static final String TAG = "APIClient";
	private static String cachedHost;

	/** 初始化platformInfo */
	public static void initPlatformInfo(String version, String product, int fid, String publishTime) {
		PlatformInfo.initPlatformInfo(UIUtils.getContext(), version, product, fid, publishTime);
	}

}
