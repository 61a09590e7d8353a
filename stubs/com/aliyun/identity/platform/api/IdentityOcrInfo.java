// Stands in for the Aliyun identity platform SDK's ID-card reading (SDK not served here).
package com.aliyun.identity.platform.api;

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
    public String IDCardFrontImage;
    public String IDCardBackImage;
    public String BankCardImage;
}
