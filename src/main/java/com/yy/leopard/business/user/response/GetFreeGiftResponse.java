package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply when a task's free gift is claimed; callers read only its status and toast.
 */
public class GetFreeGiftResponse extends BaseResponse {
}
