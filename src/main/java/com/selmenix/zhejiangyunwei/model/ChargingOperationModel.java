/*
 * Plain mutable data holder with a ret code, a msg, six totals kept as strings and a list of
 * DataListBean rows, each row carrying its own datetTme, capacity and count strings. Getters and
 * setters only store and return values, with no parsing, validation or derived results.
 */
package com.selmenix.zhejiangyunwei.model;

import java.util.List;

/**
 * 充电运维运营数据
 */

public class ChargingOperationModel {

    /**
     * Primitive int, so it reads 0 until a value is set, and that cannot be told apart from an
     * explicit 0.
     */
    private int ret;
    private String msg;
    /**
     * The totals are strings, so callers must parse them before doing arithmetic, and any total
     * that was never set is null.
     */
    private String chargeDuration;
    private String chargingAmount;
    private String chargingCapacity;
    private String chargingTimes;
    private String chargingCost;
    private String serviceCharge;
    /**
     * The setter stores the caller's list reference and the getter returns it, so a change made
     * through either side shows in both; the list is null until set.
     */
    private List<DataListBean> dataList;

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

    public String getChargeDuration() {
        return chargeDuration;
    }

    public void setChargeDuration(String chargeDuration) {
        this.chargeDuration = chargeDuration;
    }

    public String getChargingCost() {
        return chargingCost;
    }

    public void setChargingCost(String chargingCost) {
        this.chargingCost = chargingCost;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getChargingAmount() {
        return chargingAmount;
    }

    public void setChargingAmount(String chargingAmount) {
        this.chargingAmount = chargingAmount;
    }

    public String getChargingCapacity() {
        return chargingCapacity;
    }

    public void setChargingCapacity(String chargingCapacity) {
        this.chargingCapacity = chargingCapacity;
    }

    public String getChargingTimes() {
        return chargingTimes;
    }

    public void setChargingTimes(String chargingTimes) {
        this.chargingTimes = chargingTimes;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One row of the list; its chargingCapacity and chargingTimes are independent of the outer
     * totals of the same names, and nothing here sums or checks them against each other.
     */
    public static class DataListBean {

        /**
         * Kept as an unparsed string under this exact name.
         */
        private String datetTme;
        private String chargingCapacity;
        private String chargingTimes;

        public String getDatetTme() {
            return datetTme;
        }

        public void setDatetTme(String datetTme) {
            this.datetTme = datetTme;
        }

        public String getChargingCapacity() {
            return chargingCapacity;
        }

        public void setChargingCapacity(String chargingCapacity) {
            this.chargingCapacity = chargingCapacity;
        }

        public String getChargingTimes() {
            return chargingTimes;
        }

        public void setChargingTimes(String chargingTimes) {
            this.chargingTimes = chargingTimes;
        }
    }
}
