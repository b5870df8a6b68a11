package com.selmenix.zhejiangyunwei.model;

import java.util.List;

/**
 * 充电桩充电记录
 */

public class ChargeRecordModel {

    /**
     * Defaults to 0 when the reply has no ret, since Gson starts from the implicit no-argument
     * constructor.
     */
    private int ret;
    private String msg;
    /**
     * Null when the reply has no dataList and empty when it is []; ListUtils.isEmpty treats both
     * the same way.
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
     * 一条充电记录；金额、电量、时长都是字符串
     */
    public static class DataListBean {

        private String gunName;
        /**
         * Begin and end times are kept as the server sent them; nothing here parses, compares or
         * orders them.
         */
        private String chargeBeginTime;
        private String chargeEndTime;
        private String licensePlate;
        private String chargeDuration;
        private String chargingCapacity;
        /**
         * serviceCharge and chargingCost are separate Strings, so any total has to be added after
         * converting both; joining the Strings would turn "1.5" and "2" into "1.52".
         */
        private String serviceCharge;
        private String chargingCost;
        private String account;
        private String vin;

        public String getGunName() {
            return gunName;
        }

        public void setGunName(String gunName) {
            this.gunName = gunName;
        }

        public String getChargeBeginTime() {
            return chargeBeginTime;
        }

        public void setChargeBeginTime(String chargeBeginTime) {
            this.chargeBeginTime = chargeBeginTime;
        }

        public String getChargeEndTime() {
            return chargeEndTime;
        }

        public void setChargeEndTime(String chargeEndTime) {
            this.chargeEndTime = chargeEndTime;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String getChargeDuration() {
            return chargeDuration;
        }

        public void setChargeDuration(String chargeDuration) {
            this.chargeDuration = chargeDuration;
        }

        public String getChargingCapacity() {
            return chargingCapacity;
        }

        public void setChargingCapacity(String chargingCapacity) {
            this.chargingCapacity = chargingCapacity;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getChargingCost() {
            return chargingCost;
        }

        public void setChargingCost(String chargingCost) {
            this.chargingCost = chargingCost;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
