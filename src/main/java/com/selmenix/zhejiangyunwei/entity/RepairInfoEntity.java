/*
 * Carries a repair feedback record in public fields filled by one of two constructors. The
 * nine-argument one fills the feedback fields and the asset list, and the four-argument one fills
 * the order number, mobile, status and note. Fields that the chosen constructor skips stay null.
 */
package com.selmenix.zhejiangyunwei.entity;

import java.util.List;

public class RepairInfoEntity {
    /**
     * All fields are public and non-final, so callers may read or overwrite them directly as well
     * as set them through the constructors.
     */
    public String feedbackType;// 反馈类型
    public String mobile;// 手机号码
    public String feedbackAddr;// 反馈地址
    public String feedbackChannel;// 反馈渠道

    public String fbContent;// 反馈内容
    public String lon;// 经度
    public String lat;// 纬度
    public String orderType;// 工单类型
    /**
     * Only the feedback constructor sets this list, and it is stored as passed.
     */
    public List<AssetListBean> assetList;


    public String feedbackOrderNo;// 工单编号

    public String feedbackStatus;// 工单状态
    public String hdlCont;// 关闭工单备注说明


    class assetModel {
        private String assetNo;
        private String stationId;
    }

    //===============================================反馈==============================================
    public RepairInfoEntity(String feedbackType,
                            String mobile,
                            String feedbackAddr,
                            String feedbackChannel,
                            String fbContent,
                            String lon,
                            String lat,
                            String orderType,
                            List<AssetListBean> assetList) {
        this.feedbackType = feedbackType;
        this.mobile = mobile;
        this.feedbackAddr = feedbackAddr;
        this.feedbackChannel = feedbackChannel;
        this.fbContent = fbContent;
        this.lon = lon;
        this.lat = lat;
        this.orderType = orderType;
        this.assetList = assetList;
    }

    //===============================================关闭==============================================
    public RepairInfoEntity(String feedbackOrderNo, String mobile, String feedbackStatus, String hdlCont) {
        // mobile is the only field this shares with the feedback constructor; feedbackType, lon,
        // lat and assetList remain null here.
        this.feedbackOrderNo = feedbackOrderNo;
        this.mobile = mobile;
        this.feedbackStatus = feedbackStatus;
        this.hdlCont = hdlCont;
    }


    /**
     * Pairs one asset number with its station id; the constructor sets both values, and setters
     * can change them later.
     */
    public static class AssetListBean {
        /**
         * assetNo : 设备编号
         * stationId : 充电站id
         */

        private String assetNo;
        private String stationId;

        public String getAssetNo() {
            return assetNo;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public AssetListBean(String assetNo, String stationId) {

            this.assetNo = assetNo;
            this.stationId = stationId;
        }
    }
}
