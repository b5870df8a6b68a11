/*
 * One Gson reply type shared by several requests, each filling only part of data. The nesting runs
 * from data to stationList, then to each station's prodList, then to each product's pricingCombine
 * entries, so reading a price section walks four levels, any of which can be null when the reply
 * leaves it out. The live charging values in DataBean have getters but no setters. Gson still
 * fills them by writing the fields directly, so they are set only from JSON.
 */
package com.selmenix.zhejiangyunwei.model;

import java.util.List;

/**
 * 充电计费 / 充电控制 / 服务器时间返回
 */

public class ChargingInfoModel {

    private int ret;
    private String msg;
    /**
     * Null when the reply has no data object; check it before reading time or the charging values.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * time 为服务器时间（毫秒）；stationList 为电站计费；其余为充电枪的实时充电值
     */
    public static class DataBean {

        /**
         * A long, so a missing time reads as 0 rather than null, and that can't be told apart from
         * a sent 0.
         */
        private long time;
        /**
         * Null when absent; each StationListBean holds nothing but its prodList.
         */
        private List<StationListBean> stationList;
        /**
         * Current, voltage, capacity, power, soc and the rest stay Strings with no setters;
         * convert them with TypeConversionUtils, which yields 0 for text that doesn't parse.
         */
        private String chargeCurrent;
        private String chargeVoltage;
        private String chargeCapacity;
        private String chargePower;
        private String soc;
        private String vin;
        private String chargeDuration;
        private String chargeRestTime;
        private String chargeAmount;

        public String getChargeCurrent() {
            return chargeCurrent;
        }

        public String getChargeVoltage() {
            return chargeVoltage;
        }

        public String getChargeCapacity() {
            return chargeCapacity;
        }

        public String getChargePower() {
            return chargePower;
        }

        public String getSoc() {
            return soc;
        }

        public String getVin() {
            return vin;
        }

        public String getChargeDuration() {
            return chargeDuration;
        }

        public String getChargeRestTime() {
            return chargeRestTime;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<StationListBean> getStationList() {
            return stationList;
        }

        public void setStationList(List<StationListBean> stationList) {
            this.stationList = stationList;
        }

        public static class StationListBean {

            private List<ProdListBean> prodList;

            public List<ProdListBean> getProdList() {
                return prodList;
            }

            public void setProdList(List<ProdListBean> prodList) {
                this.prodList = prodList;
            }

            /**
             * 计费产品（充电费、服务费等）
             */
            public static class ProdListBean {

                private String prodName;
                private String mandatoryType;
                /**
                 * Null when absent; each entry is one section group with a name and a description.
                 */
                private List<PricingCombineBean> pricingCombine;

                public String getProdName() {
                    return prodName;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public String getMandatoryType() {
                    return mandatoryType;
                }

                public void setMandatoryType(String mandatoryType) {
                    this.mandatoryType = mandatoryType;
                }

                public List<PricingCombineBean> getPricingCombine() {
                    return pricingCombine;
                }

                public void setPricingCombine(List<PricingCombineBean> pricingCombine) {
                    this.pricingCombine = pricingCombine;
                }

                /**
                 * 一个计费时段组合；pricingSectDesc 以 ";" 分隔各时段
                 */
                public static class PricingCombineBean {

                    private String pricingSectName;
                    /**
                     * If a caller splits this with String.split(";"), "A;B;" gives two parts
                     * because trailing empty strings are dropped, and a null value throws
                     * NullPointerException.
                     */
                    private String pricingSectDesc;

                    public String getPricingSectName() {
                        return pricingSectName;
                    }

                    public void setPricingSectName(String pricingSectName) {
                        this.pricingSectName = pricingSectName;
                    }

                    public String getPricingSectDesc() {
                        return pricingSectDesc;
                    }

                    public void setPricingSectDesc(String pricingSectDesc) {
                        this.pricingSectDesc = pricingSectDesc;
                    }
                }
            }
        }
    }
}
