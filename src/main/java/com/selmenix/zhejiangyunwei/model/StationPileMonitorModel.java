/*
 * Carries a response made of an int code, a message string and a list of per-station entries, and
 * lets the whole object travel between Android components as a Parcel. Each station entry holds an
 * id, a name and ten further values split into an AC group and a DC group, all kept as strings.
 * The outer writeToParcel writes the code, then the message, then the list, and the list write
 * calls each entry's own writeToParcel in turn. Reading runs the other way: CREATOR builds the
 * outer object through the Parcel constructor, which hands each list element to
 * StationListBean.CREATOR. Nothing here parses or checks the values; they are stored and copied
 * exactly as given.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationPileMonitorModel implements Parcelable {

    private int ret;
    private String msg;
    private List<StationListBean> stationList;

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

    public List<StationListBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationListBean> stationList) {
        this.stationList = stationList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ret, msg, stationList, and the Parcel constructor reads the same
        // three in the same order, so a new field has to be added in both places in step.
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeTypedList writes the element count and then each entry through its own
        // writeToParcel; a null list is written as -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.stationList);
    }

    /**
     * This Parcel constructor is the only one the class declares, so instances are normally
     * produced by CREATOR rather than by new.
     */
    protected StationPileMonitorModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // Each element is rebuilt by StationListBean.CREATOR, so StationListBean.writeToParcel and
        // its Parcel constructor must stay matched for the whole list to decode.
        this.stationList = in.createTypedArrayList(StationListBean.CREATOR);
    }

    /**
     * Android finds this field by its exact name when it rebuilds the object from a Parcel, so it
     * must stay public, static and final and keep the name CREATOR.
     */
    public static final Creator<StationPileMonitorModel> CREATOR = new Creator<StationPileMonitorModel>() {
        @Override
        public StationPileMonitorModel createFromParcel(Parcel source) {
            return new StationPileMonitorModel(source);
        }

        @Override
        public StationPileMonitorModel[] newArray(int size) {
            return new StationPileMonitorModel[size];
        }
    };

    /**
     * One station entry in which every field is a String, so a caller that wants arithmetic has to
     * parse the values itself; adding an acPileSum of "3" to a dcPileSum of "2" gives 5 only after
     * Integer.parseInt on both.
     */
    public static class StationListBean implements Parcelable {

        private String stationId;
        private String stationName;
        private String acFreeNum;
        private String acChargingNum;
        private String acFaultNum;
        private String acOffLineNum;
        private String dcFreeNum;
        private String dcChargingNum;
        private String dcFaultNum;
        private String dcOffLineNum;
        private String dcPileSum;
        private String acPileSum;
        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAcFreeNum() {
            return acFreeNum;
        }

        public void setAcFreeNum(String acFreeNum) {
            this.acFreeNum = acFreeNum;
        }

        public String getAcChargingNum() {
            return acChargingNum;
        }

        public void setAcChargingNum(String acChargingNum) {
            this.acChargingNum = acChargingNum;
        }

        public String getAcFaultNum() {
            return acFaultNum;
        }

        public void setAcFaultNum(String acFaultNum) {
            this.acFaultNum = acFaultNum;
        }

        public String getAcOffLineNum() {
            return acOffLineNum;
        }

        public void setAcOffLineNum(String acOffLineNum) {
            this.acOffLineNum = acOffLineNum;
        }

        public String getDcFreeNum() {
            return dcFreeNum;
        }

        public void setDcFreeNum(String dcFreeNum) {
            this.dcFreeNum = dcFreeNum;
        }

        public String getDcChargingNum() {
            return dcChargingNum;
        }

        public void setDcChargingNum(String dcChargingNum) {
            this.dcChargingNum = dcChargingNum;
        }

        public String getDcFaultNum() {
            return dcFaultNum;
        }

        public void setDcFaultNum(String dcFaultNum) {
            this.dcFaultNum = dcFaultNum;
        }

        public String getDcOffLineNum() {
            return dcOffLineNum;
        }

        public void setDcOffLineNum(String dcOffLineNum) {
            this.dcOffLineNum = dcOffLineNum;
        }

        public String getDcPileSum() {
            return dcPileSum;
        }

        public void setDcPileSum(String dcPileSum) {
            this.dcPileSum = dcPileSum;
        }

        public String getAcPileSum() {
            return acPileSum;
        }

        public void setAcPileSum(String acPileSum) {
            this.acPileSum = acPileSum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These twelve strings go in a fixed order that the Parcel constructor reads back one for
            // one. A mismatch shifts every value after it.
            dest.writeString(this.stationId);
            dest.writeString(this.stationName);
            dest.writeString(this.acFreeNum);
            dest.writeString(this.acChargingNum);
            dest.writeString(this.acFaultNum);
            dest.writeString(this.acOffLineNum);
            dest.writeString(this.dcFreeNum);
            dest.writeString(this.dcChargingNum);
            dest.writeString(this.dcFaultNum);
            dest.writeString(this.dcOffLineNum);
            dest.writeString(this.dcPileSum);
            dest.writeString(this.acPileSum);
        }

        protected StationListBean(Parcel in) {
            this.stationId = in.readString();
            this.stationName = in.readString();
            this.acFreeNum = in.readString();
            this.acChargingNum = in.readString();
            this.acFaultNum = in.readString();
            this.acOffLineNum = in.readString();
            this.dcFreeNum = in.readString();
            this.dcChargingNum = in.readString();
            this.dcFaultNum = in.readString();
            this.dcOffLineNum = in.readString();
            this.dcPileSum = in.readString();
            this.acPileSum = in.readString();
        }

        /**
         * The outer createTypedArrayList call uses this to build one entry per element, and
         * newArray only allocates a typed array whose slots start as null.
         */
        public static final Creator<StationListBean> CREATOR = new Creator<StationListBean>() {
            @Override
            public StationListBean createFromParcel(Parcel source) {
                return new StationListBean(source);
            }

            @Override
            public StationListBean[] newArray(int size) {
                return new StationListBean[size];
            }
        };
    }
}
