/*
 * Parcelable data model for fault records: a top-level ret and msg, a list of ListBean summary
 * rows, and one DataBean detail record with a list of image entries. Each of the four classes
 * writes its fields in writeToParcel and reads them back in a protected Parcel constructor, and
 * its CREATOR calls that constructor. FaultInfoModel's writeToParcel nests the others: the list
 * goes through each ListBean's writeToParcel, and data goes through DataBean's, which in turn
 * writes each imagesListBean. At every level, the reads must follow exactly the order and types of
 * the writes, because a Parcel stores values without field names.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 待处理 故障单
 */

public class FaultInfoModel implements Parcelable {

    /**
     * The single detail record, written last with writeParcelable; a null value writes a null
     * marker and reads back as null.
     */
    private DataBean data;
    /**
     * The ret and msg values are the first two entries in the parcel: an int, then a string.
     */
    private int ret;
    private String msg;
    /**
     * Summary rows written with writeTypedList; a null list is stored as a -1 count and reads back
     * as null, while an empty list reads back as an empty list.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Detail record holding equipment, station, account, handling and level fields plus image
     * URLs. Its ids are int, while ListBean's ids of the same name are long, so moving an id from
     * a ListBean into here needs a narrowing cast that truncates values above Integer.MAX_VALUE.
     */
    public static class DataBean implements Parcelable {

        /**
         * Field declaration order differs from parcel order; only the sequence in writeToParcel
         * and in DataBean(Parcel) has to agree.
         */
        private int equipId;
        private String accountName;
        private String hdlDesc;
        private String countyCode;
        private String faultDesc;
        private String equipNo;
        private String hdlTime;
        private int stationId;
        private String faultSource;
        private int brandId;
        private int faultId;
        private String accountCode;
        private String hdlStatus;
        private String faultLevel;
        private String taskStatus;
        private String levelName;
        private String orgCode;
        private String stationName;
        private int wkstId;
        private String equipName;
        private String discoverUser;
        private String faultTime;
        /**
         * Parcelled last, after wkstId, as a typed list whose elements are written by
         * imagesListBean.writeToParcel.
         */
        private List<imagesListBean> imagesList;

        public int getEquipId() {
            return equipId;
        }

        public void setEquipId(int equipId) {
            this.equipId = equipId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getHdlDesc() {
            return hdlDesc;
        }

        public void setHdlDesc(String hdlDesc) {
            this.hdlDesc = hdlDesc;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public String getEquipNo() {
            return equipNo;
        }

        public void setEquipNo(String equipNo) {
            this.equipNo = equipNo;
        }

        public String getHdlTime() {
            return hdlTime;
        }

        public void setHdlTime(String hdlTime) {
            this.hdlTime = hdlTime;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public String getFaultSource() {
            return faultSource;
        }

        public void setFaultSource(String faultSource) {
            this.faultSource = faultSource;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getFaultId() {
            return faultId;
        }

        public void setFaultId(int faultId) {
            this.faultId = faultId;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getHdlStatus() {
            return hdlStatus;
        }

        public void setHdlStatus(String hdlStatus) {
            this.hdlStatus = hdlStatus;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(String faultLevel) {
            this.faultLevel = faultLevel;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public int getWkstId() {
            return wkstId;
        }

        public void setWkstId(int wkstId) {
            this.wkstId = wkstId;
        }

        public String getEquipName() {
            return equipName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public String getDiscoverUser() {
            return discoverUser;
        }

        public void setDiscoverUser(String discoverUser) {
            this.discoverUser = discoverUser;
        }

        public String getFaultTime() {
            return faultTime;
        }

        public void setFaultTime(String faultTime) {
            this.faultTime = faultTime;
        }

        public List<imagesListBean> getImagesList() {
            return imagesList;
        }

        public void setImagesList(List<imagesListBean> imagesList) {
            this.imagesList = imagesList;
        }

        /**
         * Returns 0 because none of the parcelled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 22 scalar fields and then the image list; any field added here must be read
         * at the same position in DataBean(Parcel), otherwise every later read is misaligned.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order begins faultDesc, equipName, stationId rather than following the
            // declaration order, and the constructor below mirrors this exact sequence.
            dest.writeString(this.faultDesc);
            dest.writeString(this.equipName);
            // The int ids are written with writeInt, so their reads must use readInt and not
            // readLong.
            dest.writeInt(this.stationId);
            dest.writeString(this.countyCode);
            dest.writeInt(this.brandId);
            dest.writeInt(this.faultId);
            dest.writeInt(this.equipId);
            dest.writeString(this.equipNo);
            dest.writeString(this.taskStatus);
            dest.writeString(this.orgCode);
            dest.writeString(this.stationName);
            dest.writeString(this.faultSource);
            dest.writeString(this.discoverUser);
            dest.writeString(this.faultTime);
            dest.writeString(this.accountCode);
            dest.writeString(this.accountName);
            dest.writeString(this.hdlTime);
            dest.writeString(this.faultLevel);
            dest.writeString(this.levelName);
            dest.writeString(this.hdlStatus);
            dest.writeString(this.hdlDesc);
            dest.writeInt(this.wkstId);
            // Writes the element count, or -1 for a null list, and then each element.
            dest.writeTypedList(this.imagesList);
        }

        /**
         * Reads fields in the same sequence that writeToParcel wrote them. For example, if a
         * string were written between stationId and countyCode but not read here, countyCode would
         * receive that string and every later read would be shifted. Declaring this constructor
         * also removes the implicit no-argument constructor.
         */
        protected DataBean(Parcel in) {
            this.faultDesc = in.readString();
            this.equipName = in.readString();
            // Read as an int to match writeInt; readLong here would consume 8 bytes, taking
            // stationId together with the length prefix of countyCode.
            this.stationId = in.readInt();
            this.countyCode = in.readString();
            this.brandId = in.readInt();
            this.faultId = in.readInt();
            this.equipId = in.readInt();
            this.equipNo = in.readString();
            this.taskStatus = in.readString();
            this.orgCode = in.readString();
            this.stationName = in.readString();
            this.faultSource = in.readString();
            this.discoverUser = in.readString();
            this.faultTime = in.readString();
            this.accountCode = in.readString();
            this.accountName = in.readString();
            this.hdlTime = in.readString();
            this.faultLevel = in.readString();
            this.levelName = in.readString();
            this.hdlStatus = in.readString();
            this.hdlDesc = in.readString();
            this.wkstId = in.readInt();
            // Rebuilds each element through imagesListBean.CREATOR; the -1 count written for a
            // null list gives back null rather than an empty list.
            this.imagesList = in.createTypedArrayList(imagesListBean.CREATOR);
        }

        /**
         * Android looks up this public static field named CREATOR to unparcel DataBean, including
         * in the readParcelable call in FaultInfoModel(Parcel); newArray only allocates an array
         * filled with nulls.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Single-field image entry; url is the only value it parcels.
         */
        public static class imagesListBean implements Parcelable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
            }

            /**
             * Reads back the one string that writeToParcel wrote; as the only declared
             * constructor, it leaves no no-argument constructor.
             */
            protected imagesListBean(Parcel in) {
                this.url = in.readString();
            }

            /**
             * Used by DataBean(Parcel) through createTypedArrayList to rebuild each image entry.
             */
            public static final Parcelable.Creator<imagesListBean> CREATOR = new Parcelable.Creator<imagesListBean>() {
                @Override
                public imagesListBean createFromParcel(Parcel source) {
                    return new imagesListBean(source);
                }

                @Override
                public imagesListBean[] newArray(int size) {
                    return new imagesListBean[size];
                }
            };
        }
    }

    /**
     * Summary row whose ids are long rather than int, with an added countyName and a double
     * distance; it has no image list and no handling or account fields. All 18 fields are
     * parcelled.
     */
    public static class ListBean implements Parcelable {

        private String faultDesc;
        private String equipName;
        private String equipNo;
        private String faultTime;
        private String discoverUser;
        private long stationId;
        private String countyCode;
        private long brandId;
        private long faultId;
        private String countyName;
        private long equipId;
        private String taskStatus;
        private String orgCode;
        private String stationName;
        private long wkstId;
        /**
         * The only double field; it is parcelled with writeDouble and readDouble, between wkstId
         * and faultLevel.
         */
        private double distance;
        private String faultLevel;
        private String levelName;

        public String getFaultDesc() {
            return faultDesc;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public String getEquipName() {
            return equipName;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public String getEquipNo() {
            return equipNo;
        }

        public void setEquipNo(String equipNo) {
            this.equipNo = equipNo;
        }

        public String getFaultTime() {
            return faultTime;
        }

        public void setFaultTime(String faultTime) {
            this.faultTime = faultTime;
        }

        public String getDiscoverUser() {
            return discoverUser;
        }

        public void setDiscoverUser(String discoverUser) {
            this.discoverUser = discoverUser;
        }

        public long getStationId() {
            return stationId;
        }

        public void setStationId(long stationId) {
            this.stationId = stationId;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public long getBrandId() {
            return brandId;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public long getFaultId() {
            return faultId;
        }

        public void setFaultId(long faultId) {
            this.faultId = faultId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public long getEquipId() {
            return equipId;
        }

        public void setEquipId(long equipId) {
            this.equipId = equipId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public long getWkstId() {
            return wkstId;
        }

        public void setWkstId(long wkstId) {
            this.wkstId = wkstId;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(String faultLevel) {
            this.faultLevel = faultLevel;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 18 fields in declaration order, unlike DataBean, so the reads can be checked
         * against the field list one by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.faultDesc);
            dest.writeString(this.equipName);
            dest.writeString(this.equipNo);
            dest.writeString(this.faultTime);
            dest.writeString(this.discoverUser);
            // Each long takes 8 bytes; changing one of these to writeInt without also changing the
            // matching readLong would misalign every field read after it.
            dest.writeLong(this.stationId);
            dest.writeString(this.countyCode);
            dest.writeLong(this.brandId);
            dest.writeLong(this.faultId);
            dest.writeString(this.countyName);
            dest.writeLong(this.equipId);
            dest.writeString(this.taskStatus);
            dest.writeString(this.orgCode);
            dest.writeString(this.stationName);
            dest.writeLong(this.wkstId);
            dest.writeDouble(this.distance);
            dest.writeString(this.faultLevel);
            dest.writeString(this.levelName);
        }

        /**
         * Mirrors writeToParcel read for read; for example, the sixth read is readLong for
         * stationId because the sixth write was writeLong.
         */
        protected ListBean(Parcel in) {
            this.faultDesc = in.readString();
            this.equipName = in.readString();
            this.equipNo = in.readString();
            this.faultTime = in.readString();
            this.discoverUser = in.readString();
            this.stationId = in.readLong();
            this.countyCode = in.readString();
            this.brandId = in.readLong();
            this.faultId = in.readLong();
            this.countyName = in.readString();
            this.equipId = in.readLong();
            this.taskStatus = in.readString();
            this.orgCode = in.readString();
            this.stationName = in.readString();
            this.wkstId = in.readLong();
            this.distance = in.readDouble();
            this.faultLevel = in.readString();
            this.levelName = in.readString();
        }

        /**
         * Used by FaultInfoModel(Parcel) through createTypedArrayList to rebuild each summary row.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }

    /**
     * Neither this class nor its nested classes write file descriptors, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is ret, msg, list, data, and the constructor below reads in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeTypedList(this.list);
        // writeParcelable stores DataBean's class name before its fields, so the reader must be
        // able to load that class; flags 0 means no special write context.
        dest.writeParcelable(this.data, 0);
    }

    /**
     * Rebuilds the object by reading values in the order they were written.
     */
    protected FaultInfoModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // A null list comes back as null through the -1 count marker.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
        // DataBean's class loader is passed so that the class name stored by writeParcelable
        // resolves to DataBean and its CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The public static CREATOR field Android uses to rebuild FaultInfoModel from a Parcel;
     * newArray only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<FaultInfoModel> CREATOR = new Parcelable.Creator<FaultInfoModel>() {
        @Override
        public FaultInfoModel createFromParcel(Parcel source) {
            return new FaultInfoModel(source);
        }

        @Override
        public FaultInfoModel[] newArray(int size) {
            return new FaultInfoModel[size];
        }
    };
}
