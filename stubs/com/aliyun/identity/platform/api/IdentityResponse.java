// Stands in for the Aliyun identity platform SDK's verification result (SDK not served here).
package com.aliyun.identity.platform.api;

public class IdentityResponse {
    public int code;
    public String message;
    public IdentityOcrInfo ocrInfo;
}
