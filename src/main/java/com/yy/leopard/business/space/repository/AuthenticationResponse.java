/*
 * Adds no fields to BaseResponse; only the common reply fields are read.
 */
package com.yy.leopard.business.space.repository;

import com.yy.leopard.http.model.BaseResponse;

public class AuthenticationResponse extends BaseResponse {
}
