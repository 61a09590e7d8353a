package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of the password change; status 0 means the new password is in force.
 */
public class ModifyPwdResponse extends BaseResponse {
}
