package com.yy.leopard.business.user.response;

import com.yy.leopard.http.model.BaseResponse;

/**
 * Reply of /register/getAgreementStatus; callers read only its status and toast.
 */
public class GetAgreementStatusResponse extends BaseResponse {
}
