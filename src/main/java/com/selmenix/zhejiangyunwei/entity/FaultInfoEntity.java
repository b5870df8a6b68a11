/*
 * Holds a fault report with station and equipment ids, a description, a time, fault codes and
 * image entries, all mutable and set through one constructor or plain setters. Nested problemBean
 * holds one fault code id, and imageBean pairs an image id with an oprFlag string. The lists are
 * stored as passed in, not copied.
 */
package com.selmenix.zhejiangyunwei.entity;

import java.util.List;

public class FaultInfoEntity {
    private String stationId;
    private String equipId;
    private String faultDesc;
    private String faultTime;
    private List<problemBean> faultList;
    /**
     * imageBean entries also serve as the server-side image deletion list in
     * StationPositionModifyContract.
     */
    private List<imageBean> imagesList;

    public FaultInfoEntity(String stationId, String equipId,
                           String faultDesc, String faultTime,
                           List<problemBean> faultList,
                           List<imageBean> imagesList) {
        this.stationId = stationId;
        this.equipId = equipId;
        this.faultDesc = faultDesc;
        this.faultTime = faultTime;
        // Both lists keep the caller's references, so later changes to them show through the
        // getters, and null is accepted.
        this.faultList = faultList;
        this.imagesList = imagesList;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public List<problemBean> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<problemBean> faultList) {
        this.faultList = faultList;
    }

    public List<imageBean> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<imageBean> imagesList) {
        this.imagesList = imagesList;
    }

    public static class imageBean {
        private String imgId;
        private String oprFlag;

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }

        public String getOprFlag() {
            return oprFlag;
        }

        public void setOprFlag(String oprFlag) {
            this.oprFlag = oprFlag;
        }

        /**
         * There is no no-arg constructor, so every imageBean needs its image id and oprFlag up
         * front.
         */
        public imageBean(String imgId, String oprFlag) {
            this.imgId = imgId;
            this.oprFlag = oprFlag;
        }
    }

    public static class problemBean {
        private String faultCodeId;

        public String getFaultCodeId() {
            return faultCodeId;
        }

        public void setFaultCodeId(String faultCodeId) {
            this.faultCodeId = faultCodeId;
        }

        /**
         * Takes the single fault code id; there is no no-arg constructor.
         */
        public problemBean(String faultCodeId) {
            this.faultCodeId = faultCodeId;
        }
    }

}
