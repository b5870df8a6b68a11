package com.selmenix.zhejiangyunwei.model;

import java.util.List;

/**
 * 充电枪实时充电信息
 */

public class GunMonitorModel {

    /**
     * 0 when absent, as Gson starts from the implicit no-argument constructor.
     */
    private int ret;
    private String msg;
    /**
     * Null when the reply has no dataList; test with ListUtils.isEmpty before indexing, because
     * get(0) fails on both a null and an empty list.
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

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * 充电中的实时数值，全部为字符串
     */
    public static class DataListBean {

        private String chargeCurrent;
        private String chargeVoltage;
        /**
         * chargeDuration, chargeTime and chargeRestTime are three separate Strings; nothing here
         * relates them to each other or converts them to numbers.
         */
        private String chargeDuration;
        private String chargeCapacity;
        private String chargeAmount;
        private String vin;
        private String licensePlate;
        private String account;
        private String chargeTime;
        private String chargeRestTime;
        private String temperature;
        private String soc;

        public String getChargeCurrent() {
            return chargeCurrent;
        }

        public void setChargeCurrent(String chargeCurrent) {
            this.chargeCurrent = chargeCurrent;
        }

        public String getChargeVoltage() {
            return chargeVoltage;
        }

        public void setChargeVoltage(String chargeVoltage) {
            this.chargeVoltage = chargeVoltage;
        }

        public String getChargeDuration() {
            return chargeDuration;
        }

        public void setChargeDuration(String chargeDuration) {
            this.chargeDuration = chargeDuration;
        }

        public String getChargeCapacity() {
            return chargeCapacity;
        }

        public void setChargeCapacity(String chargeCapacity) {
            this.chargeCapacity = chargeCapacity;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getChargeRestTime() {
            return chargeRestTime;
        }

        public void setChargeRestTime(String chargeRestTime) {
            this.chargeRestTime = chargeRestTime;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }
    }
}
