// Stands in for the Aliyun identity SDK's IdentityResponse (the SDK is not here).
package com.aliyun.identity.platform.api;

/** A verification's outcome: code (1000 verified), message and the document data read. */
public class IdentityResponse {
    public int code;
    public String message;
    public IdentityOcrInfo ocrInfo;
}
