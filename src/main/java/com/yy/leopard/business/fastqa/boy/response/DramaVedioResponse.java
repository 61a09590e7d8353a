package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Answer of the video step report.
 */
public class DramaVedioResponse extends BaseResponse {
}
