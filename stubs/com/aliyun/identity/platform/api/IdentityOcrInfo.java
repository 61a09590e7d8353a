// Stands in for the Aliyun identity SDK's IdentityOcrInfo (the SDK is not here).
package com.aliyun.identity.platform.api;

import android.graphics.Bitmap;

/** What was read from the identity or bank card. */
public class IdentityOcrInfo {
    public String CertName;
    public String CertNo;
    public String Sex;
    public String Nationality;
    public String BirthDate;
    public String Address;
    public String Authority;
    public String StartDate;
    public String EndDate;
    public String NowDate;
    public String BankCardNo;
    public Bitmap IDCardFrontImage;
    public Bitmap IDCardBackImage;
    public Bitmap BankCardImage;
}
