/*
 * Gson target for a list of named config entries: ret and msg report the outcome, and list holds
 * ListBean items that carry only a name.
 */
package com.selmenix.zhejiangyunwei.model;

import java.util.List;

/**
 * 配置项列表（如退单原因）
 */

public class ConfigResult {

    private int ret;
    private String msg;
    /**
     * Null when the reply has no list; ListUtils.isEmpty covers both null and empty.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
