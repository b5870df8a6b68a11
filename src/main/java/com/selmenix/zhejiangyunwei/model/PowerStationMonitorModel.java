/*
 * Holds a power station's monitoring snapshot: a station name, a result code and message, and a
 * list of piles. Each pile carries its guns and a list of sensor status readings. Only the nested
 * beans implement Parcelable; the outer model does not, so it cannot go into a Parcel whole, but
 * single piles, guns and statuses can. Each nested bean writes its fields in a fixed order and
 * reads them back in the same order in its Parcel constructor. A pile nests its guns and statuses
 * as typed lists that are rebuilt through the nested CREATOR fields.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 充电桩及传感器数据
 */
public class PowerStationMonitorModel {

    /**
     * Returned as-is by getRet; no value is checked or interpreted in this class.
     */
    private int ret;
    private String msg;
    private String stationName;
    /**
     * getPileList returns this same list instance, not a copy, so changes made through it alter
     * the model; it stays null unless set.
     */
    private List<PileListBean> pileList;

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

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public List<PileListBean> getPileList() {
        return pileList;
    }

    public void setPileList(List<PileListBean> pileList) {
        this.pileList = pileList;
    }

    /**
     * One pile: its id and name, the guns attached to it, and the status readings in data. The
     * only declared constructor takes a Parcel, so Java supplies no no-argument constructor.
     */
    public static class PileListBean implements Parcelable {

        private String pileId;
        private String pileName;
        private List<GunListBean> gunList;
        /**
         * Despite the name data, this holds Status readings, not guns; getData returns this list
         * itself.
         */
        private List<Status> data;

        public String getPileId() {
            return pileId;
        }

        public void setPileId(String pileId) {
            this.pileId = pileId;
        }

        public String getPileName() {
            return pileName;
        }

        public void setPileName(String pileName) {
            this.pileName = pileName;
        }

        public List<GunListBean> getGunList() {
            return gunList;
        }

        public void setGunList(List<GunListBean> gunList) {
            this.gunList = gunList;
        }

        public List<Status> getData() {
            return data;
        }

        public void setData(List<Status> data) {
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order written here is pileId, pileName, gunList, data, and the Parcel
            // constructor reads the same four values in the same sequence.
            dest.writeString(this.pileId);
            dest.writeString(this.pileName);
            // writeTypedList writes each element's fields without class names and writes -1 for a
            // null list, so a null gunList or data comes back null rather than empty.
            dest.writeTypedList(this.gunList);
            dest.writeTypedList(this.data);
        }

        protected PileListBean(Parcel in) {
            this.pileId = in.readString();
            this.pileName = in.readString();
            // The nested CREATOR rebuilds each element, which works because writeTypedList stored
            // no class name; the element type here has to match what was written.
            this.gunList = in.createTypedArrayList(GunListBean.CREATOR);
            this.data = in.createTypedArrayList(Status.CREATOR);
        }

        public static final Parcelable.Creator<PileListBean> CREATOR = new Parcelable.Creator<PileListBean>() {
            @Override
            public PileListBean createFromParcel(Parcel source) {
                return new PileListBean(source);
            }

            @Override
            public PileListBean[] newArray(int size) {
                return new PileListBean[size];
            }
        };

        /**
         * One charging gun as reported for a pile. Every field, including soc and duration, is
         * kept as a String, so numeric use needs parsing by the caller, and any field may be null.
         */
        public static class GunListBean implements Parcelable {

            /**
             * A gun keeps its own copy of the pile name, separate from the name held in
             * PileListBean.
             */
            private String pileName;
            private String gunId;
            private String gunCode;
            private String gunName;
            private String gunState;
            private String duration;
            private String soc;
            private String faultInfo;
            private String gunSubType;

            public String getPileName() {
                return pileName;
            }

            public void setPileName(String pileName) {
                this.pileName = pileName;
            }

            public String getGunId() {
                return gunId;
            }

            public void setGunId(String gunId) {
                this.gunId = gunId;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public String getGunName() {
                return gunName;
            }

            public void setGunName(String gunName) {
                this.gunName = gunName;
            }

            public String getGunState() {
                return gunState;
            }

            public void setGunState(String gunState) {
                this.gunState = gunState;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getSoc() {
                return soc;
            }

            public void setSoc(String soc) {
                this.soc = soc;
            }

            public String getFaultInfo() {
                return faultInfo;
            }

            public void setFaultInfo(String faultInfo) {
                this.faultInfo = faultInfo;
            }

            public String getGunSubType() {
                return gunSubType;
            }

            public void setGunSubType(String gunSubType) {
                this.gunSubType = gunSubType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Nine strings are written in declaration order, and the Parcel constructor below
                // reads them in exactly this sequence. Adding a field needs a matching write and
                // read at the same position.
                dest.writeString(this.pileName);
                dest.writeString(this.gunId);
                dest.writeString(this.gunCode);
                dest.writeString(this.gunName);
                dest.writeString(this.gunState);
                dest.writeString(this.duration);
                dest.writeString(this.soc);
                dest.writeString(this.faultInfo);
                dest.writeString(this.gunSubType);
            }

            /**
             * Each readString returns null where a null was written, so null fields survive a
             * round trip.
             */
            protected GunListBean(Parcel in) {
                this.pileName = in.readString();
                this.gunId = in.readString();
                this.gunCode = in.readString();
                this.gunName = in.readString();
                this.gunState = in.readString();
                this.duration = in.readString();
                this.soc = in.readString();
                this.faultInfo = in.readString();
                this.gunSubType = in.readString();
            }

            /**
             * Used by PileListBean through createTypedArrayList and by Gun through readParcelable.
             */
            public static final Creator<GunListBean> CREATOR = new Creator<GunListBean>() {
                @Override
                public GunListBean createFromParcel(Parcel source) {
                    return new GunListBean(source);
                }

                @Override
                public GunListBean[] newArray(int size) {
                    return new GunListBean[size];
                }
            };
        }

        /**
         * One sensor reading for a pile. isNormal is a String rather than a boolean, so callers
         * compare text, and gatherValue is also text.
         */
        public static class Status implements Parcelable {

            private String sensorCode;
            private String exceptionInfo;
            private String sensorType;
            private String isNormal;
            private String gatherValue;

            public String getSensorCode() {
                return sensorCode;
            }

            public void setSensorCode(String sensorCode) {
                this.sensorCode = sensorCode;
            }

            public String getExceptionInfo() {
                return exceptionInfo;
            }

            public void setExceptionInfo(String exceptionInfo) {
                this.exceptionInfo = exceptionInfo;
            }

            public String getSensorType() {
                return sensorType;
            }

            public void setSensorType(String sensorType) {
                this.sensorType = sensorType;
            }

            public String getIsNormal() {
                return isNormal;
            }

            public void setIsNormal(String isNormal) {
                this.isNormal = isNormal;
            }

            public String getGatherValue() {
                return gatherValue;
            }

            public void setGatherValue(String gatherValue) {
                this.gatherValue = gatherValue;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Five strings are written in declaration order and read back in the same order by
                // the Parcel constructor.
                dest.writeString(this.sensorCode);
                dest.writeString(this.exceptionInfo);
                dest.writeString(this.sensorType);
                dest.writeString(this.isNormal);
                dest.writeString(this.gatherValue);
            }

            protected Status(Parcel in) {
                this.sensorCode = in.readString();
                this.exceptionInfo = in.readString();
                this.sensorType = in.readString();
                this.isNormal = in.readString();
                this.gatherValue = in.readString();
            }

            /**
             * Referenced by PileListBean when it rebuilds its data list from a Parcel.
             */
            public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
                @Override
                public Status createFromParcel(Parcel source) {
                    return new Status(source);
                }

                @Override
                public Status[] newArray(int size) {
                    return new Status[size];
                }
            };
        }
    }
}
