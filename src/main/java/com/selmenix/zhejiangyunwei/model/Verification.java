/*
 * Gson target holding only ret and msg; ret is 0 and msg null when the reply leaves them out.
 */
package com.selmenix.zhejiangyunwei.model;

/**
 * 短信验证码 / 找回密码返回
 */

public class Verification {

    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
