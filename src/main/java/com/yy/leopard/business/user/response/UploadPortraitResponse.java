package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the avatar upload; callers read only its status and toast.
 */
public class UploadPortraitResponse extends BaseResponse {
}
