/*
 * Plain field holder that Gson fills by reflection on its fields; each field has a getter and a
 * setter and no logic.
 */
package com.selmenix.zhejiangyunwei.model;

/**
 * 登录 / 修改密码返回
 */

public class AccountModel {

    /**
     * Gson builds the object through the implicit no-argument constructor, so a reply without ret
     * leaves 0 here and a missing string field stays null.
     */
    private int ret;
    private String msg;
    /**
     * token and refreshToken are stored exactly as given; nothing here checks or renews them.
     */
    private String token;
    private String refreshToken;
    private String custNo;
    private String custName;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
