// Stands in for the Aliyun identity SDK's IdentityCallback (the SDK is not here).
package com.aliyun.identity.platform.api;

/** The end of a verification. */
public interface IdentityCallback {
    boolean response(IdentityResponse response);
}
