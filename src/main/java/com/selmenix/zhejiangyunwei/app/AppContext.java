/*
 * Application subclass that, on start, caches the screen size, restores the saved tokens and the
 * login flag, and sets up Stetho, the Boxing image picker and Bugly crash reporting. The login
 * flag lives only in memory: init derives it from the stored mobile number, login() sets it, and
 * cleanLoginInfo clears it together with the private preferences and image caches. Logout resets
 * the token fields, calls AppManager's AppExit, clears the login data and then starts the login
 * screen, in that order.
 */
package com.selmenix.zhejiangyunwei.app;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.facebook.stetho.Stetho;
import com.selmenix.zhejiangyunwei.BaseApplication;
import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.utils.DataCleanManager;
import com.selmenix.zhejiangyunwei.utils.FrescoUtil;
import com.selmenix.zhejiangyunwei.view.widget.image.BoxingFrescoLoader;
import com.selmenix.zhejiangyunwei.view.widget.image.BoxingUcrop;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * App全局配置
 */

public class AppContext extends BaseApplication {
    /**
     * Not persisted by login(); it is recomputed from the stored mobile number each time the
     * process starts.
     */
    private boolean login;   //登录标识
    private static AppContext instance;


    @Override
    public void onCreate() {
        super.onCreate();
        //记录app启动时的分辨率,保存于sharepreference中
        saveDisplaySize();
        instance = this;
        init();
        initStetho();
        initboxing();
        initBugly();
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化boxing
     */
    private void initboxing() {
        BoxingFrescoLoader boxingFrescoLoader = new BoxingFrescoLoader(this);

        BoxingMediaLoader.getInstance().init(boxingFrescoLoader);
        BoxingCrop.getInstance().init(new BoxingUcrop());
    }

    /**
     * 初始化stetho  来进行调试
     */
    private void initStetho() {
        Stetho.initializeWithDefaults(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    private void init() {
        TokenAuthenticator.TOKEN = AppContext.get(AppConfig.TOKEN_KEY, "");
        TokenAuthenticator.REFRESH_TOKEN = AppContext.get(AppConfig.KEY_REFRESH_TOKEN, "");
        //判断登录标识
        String mobile = AppContext.get(AppConfig.KEY_MOBILE, "0");
        // Example: a stored mobile of "13800000000" gives true, while a missing key returns the
        // "0" default and gives false.
        login = mobile.equals("0") ? false : true;
    }


    public boolean isLogin() {

        return this.login;
    }

    /**
     * 用户登录后触发
     */
    public void login() {
        login = true;
    }

    /**
     * 用户注销后触发
     */
    public void Logout() {
        TokenAuthenticator.TOKEN = "";
        TokenAuthenticator.REFRESH_TOKEN = "";
        AppManager.getAppManager().AppExit();
        cleanLoginInfo();
        ActivityManager.startLoginAct(this);
    }

    /**
     * 清除登录信息
     */
    public void cleanLoginInfo() {
        login = false;
        // Clearing the private file also drops the saved screen size and tokens, so getDisplaySize
        // returns its defaults until the next onCreate saves the size again.
        getPreferences().edit().clear().apply();
        DataCleanManager.cleanSharedPreference(getApplicationContext());
        FrescoUtil.clearCaches();
    }
    /**
     * 获取refreshToken
     */
    public static String getRefreshToken() {
        // Reads the private file on each call and returns "" when no refresh token is stored,
        // including after cleanLoginInfo.
        return AppContext.getPreferences().getString(AppConfig.KEY_REFRESH_TOKEN, "");
    }

}
