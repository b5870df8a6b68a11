/*
 * Holds shared preference keys, preference file names, result codes and API path prefixes that are
 * read through BaseApplication and AppContext.
 */
package com.selmenix.zhejiangyunwei.app;

/**
 * app常量数据配置
 */

public class AppConfig {


    /**
     * These keys are public static but not final, so any code can reassign them at runtime, unlike
     * the final constants further down.
     */
    public static String CITY_CODE ="cityCode";
    public static String CITY ="city";
    public static String LOT ="lon";
    public static String LAT ="lat";
    public static String LOT1 ="lot1";
    public static String LAT1 ="lat1";
    public static String CUST_NO ="custNo";
    public static String TOKEN_KEY = "token";
    /**
     * Has the same text as KEY_REFRESH_TOKEN, so both names address one preference entry.
     */
    public static String REFRESH_TOKEN_KEY = "refreshToken";
    public static String MOBILE_KEY = "mobile";
    public static String PHONE_KEY = "phone";
    public static String PAGE_NUM = "20";


    // preference 文件名
    public static final String PREF_NAME_PRIVATE = "selmenix_private.pref";
    /**
     * BaseApplication's setPub/getPub use this file and set/get use PREF_NAME_PRIVATE; both files
     * are opened in MODE_PRIVATE.
     */
    public static final String PREF_NAME_PUBLIC = "selmenix_public.pref";

    public static final String KEY_REFRESH_TOKEN = "refreshToken";
    /**
     * AppContext.init counts any stored value here other than "0" as logged in, and a missing key
     * reads as "0".
     */
    public static final String KEY_MOBILE = "mobile";

    public static final String LOGIN_ACCOUNT = "com.selmenix.account";
    public static final String LOGIN_PASSWORD = "com.selmenix.password";

    /**
     * 接口返回结果码
     */
    public static final int RET_OK = 200;
    public static final int RET_ERROR = 400;

    public static final String DES_KEY = "YOUR_DES_KEY";



    // preference 文件名
    public static final String SP_NAME = "creativelocker.pref";



    /**
     * Relative path prefixes; PUB, AST and CST hold the same value.
     */
    public final static String PUB = "base/api/v0.1/";
    public final static String AST = "base/api/v0.1/";
    public final static String CST = "base/api/v0.1/";
    public final static String MOM = "mon/api/v0.1/";
    public final static String BIL = "busi/api/v0.1/";
}
