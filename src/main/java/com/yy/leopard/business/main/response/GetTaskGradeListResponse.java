package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * The level task list of a woman; nothing reads its content yet.
 */
public class GetTaskGradeListResponse extends BaseResponse {
}
