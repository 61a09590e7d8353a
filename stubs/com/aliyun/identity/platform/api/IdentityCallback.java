// Stands in for the Aliyun identity platform SDK's result callback (SDK not served here).
package com.aliyun.identity.platform.api;

public interface IdentityCallback {
    boolean response(IdentityResponse response);
}
