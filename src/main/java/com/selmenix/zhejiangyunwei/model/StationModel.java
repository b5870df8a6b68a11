/*
 * Holds a nested response tree and lets its parts be passed between Android components as
 * Parcelables. The top level holds ret and msg, a list of groups that each hold station entries, a
 * list of image ids, and one detail record with gun, image and pile lists. Each Parcelable type
 * writes its fields in a fixed order in writeToParcel and reads them back in that same order in
 * its protected Parcel constructor, which its static CREATOR calls. Nested values go through three
 * Parcel calls: writeTypedList, writeParcelable and writeList. The last two store class names, so
 * reading them needs the element class's loader. Outside the parcel path the classes are plain
 * getter and setter holders with no shared state.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Getters hand back the stored references without copying, so a list taken from
 * getChcGroupList and then changed is the same object that writeToParcel later flattens.
 */
public class StationModel implements Parcelable {

    /**
     * Written first and read first, and the constructor depends on that position. Its meaning is
     * set by whoever fills the model, not by this class.
     */
    private int ret;
    private String msg;
    /**
     * Written with writeTypedList, which stores no class name per element. The reader therefore
     * rebuilds the groups directly with ChcGroupListBean.CREATOR, and a null list written as a -1
     * length comes back as null.
     */
    private List<ChcGroupListBean> chcGroupList;
    private List<ListBean> list;
    /**
     * Written with writeParcelable, which stores the class name ahead of the fields. The reader
     * passes DataBean's class loader so that name can be resolved, and null round-trips as null.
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

    public List<ChcGroupListBean> getChcGroupList() {
        return chcGroupList;
    }

    public void setChcGroupList(List<ChcGroupListBean> chcGroupList) {
        this.chcGroupList = chcGroupList;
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

    @Override
    public int describeContents() {
        // Zero means the flattened tree carries no file descriptors, so Parcel need not treat it
        // specially.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire format is this sequence of writes. Parcel stores no field names, so the
        // constructor must read the same types in the same order. Swapping msg and ret here, for
        // example, would make the constructor read string bytes as an int and misplace every later
        // read.
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeTypedList(this.chcGroupList);
        // The incoming flags are passed on so the nested detail record is written under the same
        // flags as its parent.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reached only through CREATOR. Each read mirrors one write above, and readString gives back
     * null where null was written.
     */
    protected StationModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.chcGroupList = in.createTypedArrayList(ChcGroupListBean.CREATOR);
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unmarshalling, so it has to stay public, static, final
     * and named CREATOR. newArray only allocates an empty array of the given size for Parcel's
     * array reads.
     */
    public static final Parcelable.Creator<StationModel> CREATOR = new Parcelable.Creator<StationModel>() {
        @Override
        public StationModel createFromParcel(Parcel source) {
            return new StationModel(source);
        }

        @Override
        public StationModel[] newArray(int size) {
            return new StationModel[size];
        }
    };

    /**
     * A named group with a code and its own list of station entries. It is parcelled inside the
     * root's typed list.
     */
    public static class ChcGroupListBean implements Parcelable {

        private String groupName;
        private String groupCode;
        /**
         * Unlike the root's group list, this list goes through writeList. Every entry is therefore
         * preceded by its class name, which costs space per entry and requires ChcListBean's class
         * loader on the reading side.
         */
        private List<ChcListBean> chcList;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public List<ChcListBean> getChcList() {
            return chcList;
        }

        public void setChcList(List<ChcListBean> chcList) {
            this.chcList = chcList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two strings come first and the list last. The constructor reads them in exactly
            // this order.
            dest.writeString(this.groupName);
            dest.writeString(this.groupCode);
            dest.writeList(this.chcList);
        }

        protected ChcGroupListBean(Parcel in) {
            this.groupName = in.readString();
            this.groupCode = in.readString();
            // readList fills an existing list instead of returning one, so an empty list is
            // created first. If null was written, the stored length is -1, no element is read, and
            // the field ends up empty rather than null.
            this.chcList = new ArrayList<>();
            // The class loader lets Parcel turn the class name stored beside each element back
            // into a ChcListBean and call its CREATOR.
            in.readList(this.chcList, ChcListBean.class.getClassLoader());
        }

        /**
         * The root's createTypedArrayList calls this CREATOR once per group in the stored order.
         */
        public static final Parcelable.Creator<ChcGroupListBean> CREATOR = new Parcelable.Creator<ChcGroupListBean>() {
            @Override
            public ChcGroupListBean createFromParcel(Parcel source) {
                return new ChcGroupListBean(source);
            }

            @Override
            public ChcGroupListBean[] newArray(int size) {
                return new ChcGroupListBean[size];
            }
        };

        /**
         * One station entry with 25 fields. Counts and scores are doubles here, while DataBean
         * stores similarly named values as strings or longs. Copying between the two types
         * therefore needs parsing or formatting, not plain assignment.
         */
        public static class ChcListBean implements Parcelable {

            private String countyName;
            /**
             * Coordinates are kept as strings, as lat is below. Any numeric use has to parse them
             * and handle null or malformed text.
             */
            private String lon;
            private String stationAddr;
            private String county;
            private String stationHeadImgUrl;
            /**
             * A long here and also a long in DataBean, so an id can be copied between the two
             * records without conversion.
             */
            private long stationId;
            private String busiTime;
            private String serviceTel;
            private String stationName;
            private double freeNums;
            private double acNums;
            private double acFreeNums;
            private double dcFreeNums;
            private double evaScore;
            private double evaNum;
            private double dcNums;
            private String operName;
            private String payment;
            private String lat;
            private String city;
            private String stationNo;
            /**
             * The only float field. It is written with writeFloat, so the reader must use
             * readFloat; readDouble would consume extra bytes and shift storeFlag and tab.
             */
            private float distance;
            private boolean isGroup;
            private String storeFlag;
            private int tab;

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getStationAddr() {
                return stationAddr;
            }

            public void setStationAddr(String stationAddr) {
                this.stationAddr = stationAddr;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getStationHeadImgUrl() {
                return stationHeadImgUrl;
            }

            public void setStationHeadImgUrl(String stationHeadImgUrl) {
                this.stationHeadImgUrl = stationHeadImgUrl;
            }

            public long getStationId() {
                return stationId;
            }

            public void setStationId(long stationId) {
                this.stationId = stationId;
            }

            public String getBusiTime() {
                return busiTime;
            }

            public void setBusiTime(String busiTime) {
                this.busiTime = busiTime;
            }

            public String getServiceTel() {
                return serviceTel;
            }

            public void setServiceTel(String serviceTel) {
                this.serviceTel = serviceTel;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public double getFreeNums() {
                return freeNums;
            }

            public void setFreeNums(double freeNums) {
                this.freeNums = freeNums;
            }

            public double getAcNums() {
                return acNums;
            }

            public void setAcNums(double acNums) {
                this.acNums = acNums;
            }

            public double getAcFreeNums() {
                return acFreeNums;
            }

            public void setAcFreeNums(double acFreeNums) {
                this.acFreeNums = acFreeNums;
            }

            public double getDcFreeNums() {
                return dcFreeNums;
            }

            public void setDcFreeNums(double dcFreeNums) {
                this.dcFreeNums = dcFreeNums;
            }

            public double getEvaScore() {
                return evaScore;
            }

            public void setEvaScore(double evaScore) {
                this.evaScore = evaScore;
            }

            public double getEvaNum() {
                return evaNum;
            }

            public void setEvaNum(double evaNum) {
                this.evaNum = evaNum;
            }

            public double getDcNums() {
                return dcNums;
            }

            public void setDcNums(double dcNums) {
                this.dcNums = dcNums;
            }

            public String getOperName() {
                return operName;
            }

            public void setOperName(String operName) {
                this.operName = operName;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStationNo() {
                return stationNo;
            }

            public void setStationNo(String stationNo) {
                this.stationNo = stationNo;
            }

            public float getDistance() {
                return distance;
            }

            public void setDistance(float distance) {
                this.distance = distance;
            }

            /**
             * The accessor pair is isGroup and setGroup, so JavaBeans-style introspection sees a
             * boolean property called group rather than isGroup.
             */
            public boolean isGroup() {
                return isGroup;
            }

            public void setGroup(boolean group) {
                isGroup = group;
            }

            public String getStoreFlag() {
                return storeFlag;
            }

            public void setStoreFlag(String storeFlag) {
                this.storeFlag = storeFlag;
            }

            public int getTab() {
                return tab;
            }

            public void setTab(int tab) {
                this.tab = tab;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.countyName);
                dest.writeString(this.lon);
                dest.writeString(this.stationAddr);
                dest.writeString(this.county);
                dest.writeString(this.stationHeadImgUrl);
                dest.writeLong(this.stationId);
                dest.writeString(this.busiTime);
                dest.writeString(this.serviceTel);
                dest.writeString(this.stationName);
                dest.writeDouble(this.freeNums);
                dest.writeDouble(this.acNums);
                dest.writeDouble(this.acFreeNums);
                dest.writeDouble(this.dcFreeNums);
                dest.writeDouble(this.evaScore);
                dest.writeDouble(this.evaNum);
                dest.writeDouble(this.dcNums);
                dest.writeString(this.operName);
                dest.writeString(this.payment);
                dest.writeString(this.lat);
                dest.writeString(this.city);
                dest.writeString(this.stationNo);
                dest.writeFloat(this.distance);
                // The boolean is written as a single byte, 1 for true and 0 for false.
                dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
                dest.writeString(this.storeFlag);
                dest.writeInt(this.tab);
            }

            protected ChcListBean(Parcel in) {
                this.countyName = in.readString();
                this.lon = in.readString();
                this.stationAddr = in.readString();
                this.county = in.readString();
                this.stationHeadImgUrl = in.readString();
                this.stationId = in.readLong();
                this.busiTime = in.readString();
                this.serviceTel = in.readString();
                this.stationName = in.readString();
                this.freeNums = in.readDouble();
                this.acNums = in.readDouble();
                this.acFreeNums = in.readDouble();
                this.dcFreeNums = in.readDouble();
                this.evaScore = in.readDouble();
                this.evaNum = in.readDouble();
                this.dcNums = in.readDouble();
                this.operName = in.readString();
                this.payment = in.readString();
                this.lat = in.readString();
                this.city = in.readString();
                this.stationNo = in.readString();
                this.distance = in.readFloat();
                // Any non-zero byte reads back as true, which matches the 1 or 0 written for
                // isGroup.
                this.isGroup = in.readByte() != 0;
                this.storeFlag = in.readString();
                this.tab = in.readInt();
            }

            /**
             * Creator resolves to Parcelable.Creator because the class implements Parcelable.
             * readList in the group constructor uses this CREATOR once per stored entry.
             */
            public static final Creator<ChcListBean> CREATOR = new Creator<ChcListBean>() {
                @Override
                public ChcListBean createFromParcel(Parcel source) {
                    return new ChcListBean(source);
                }

                @Override
                public ChcListBean[] newArray(int size) {
                    return new ChcListBean[size];
                }
            };
        }
    }

    /**
     * Plain holder for one image id. It implements no Parcelable, unlike most of its siblings.
     */
    public static class ListBean {

        private String imgId;

        public ListBean() {
        }

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }
    }

    /**
     * Detail record with scalar fields plus gun, image and pile lists. Its scalar types differ
     * from ChcListBean's: ids and the two eva values are longs, and the count fields are strings.
     */
    public static class DataBean implements Parcelable {

        private long operId;
        private String lon;
        private long stationId;
        /**
         * evaNum and evaScore are longs here, while ChcListBean holds values of the same names as
         * doubles. A fractional score cannot be stored in this record.
         */
        private long evaNum;
        private String stationHeadImgUrl;
        private String dcNums;
        private String city;
        private long evaScore;
        private String county;
        private String stationAddr;
        private String operName;
        /**
         * Counts such as freeNums, acNums and dcFreeNums are strings in this record. Arithmetic on
         * them needs parsing first, and a null or non-numeric value has to be handled by the
         * caller.
         */
        private String freeNums;
        private String acNums;
        private String stationName;
        private String acFreeNums;
        private String lat;
        private String dcFreeNums;
        /**
         * Guns are parcelled with writeList, so each element is written together with its class
         * name.
         */
        private List<GunListBean> gunList;
        private List<ImgListBean> imgList;
        private List<PileListBean> pileList;

        public long getOperId() {
            return operId;
        }

        public void setOperId(long operId) {
            this.operId = operId;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public long getStationId() {
            return stationId;
        }

        public void setStationId(long stationId) {
            this.stationId = stationId;
        }

        public long getEvaNum() {
            return evaNum;
        }

        public void setEvaNum(long evaNum) {
            this.evaNum = evaNum;
        }

        public String getStationHeadImgUrl() {
            return stationHeadImgUrl;
        }

        public void setStationHeadImgUrl(String stationHeadImgUrl) {
            this.stationHeadImgUrl = stationHeadImgUrl;
        }

        public String getDcNums() {
            return dcNums;
        }

        public void setDcNums(String dcNums) {
            this.dcNums = dcNums;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public long getEvaScore() {
            return evaScore;
        }

        public void setEvaScore(long evaScore) {
            this.evaScore = evaScore;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getStationAddr() {
            return stationAddr;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getFreeNums() {
            return freeNums;
        }

        public void setFreeNums(String freeNums) {
            this.freeNums = freeNums;
        }

        public String getAcNums() {
            return acNums;
        }

        public void setAcNums(String acNums) {
            this.acNums = acNums;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAcFreeNums() {
            return acFreeNums;
        }

        public void setAcFreeNums(String acFreeNums) {
            this.acFreeNums = acFreeNums;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getDcFreeNums() {
            return dcFreeNums;
        }

        public void setDcFreeNums(String dcFreeNums) {
            this.dcFreeNums = dcFreeNums;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public List<GunListBean> getGunList() {
            return gunList;
        }

        public void setGunList(List<GunListBean> gunList) {
            this.gunList = gunList;
        }

        public List<PileListBean> getPileList() {
            return pileList;
        }

        public void setPileList(List<PileListBean> pileList) {
            this.pileList = pileList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.operId);
            dest.writeString(this.lon);
            dest.writeLong(this.stationId);
            dest.writeLong(this.evaNum);
            dest.writeString(this.stationHeadImgUrl);
            dest.writeString(this.dcNums);
            dest.writeString(this.city);
            // evaScore is written as a long between city and county. Changing its type to double
            // would have to change readLong in the constructor too, or every later field would
            // shift.
            dest.writeLong(this.evaScore);
            dest.writeString(this.county);
            dest.writeString(this.stationAddr);
            dest.writeString(this.operName);
            dest.writeString(this.freeNums);
            dest.writeString(this.acNums);
            dest.writeString(this.stationName);
            dest.writeString(this.acFreeNums);
            dest.writeString(this.lat);
            dest.writeString(this.dcFreeNums);
            // gunList goes last, after all the scalars.
            dest.writeList(this.gunList);
        }

        protected DataBean(Parcel in) {
            this.operId = in.readLong();
            this.lon = in.readString();
            this.stationId = in.readLong();
            this.evaNum = in.readLong();
            this.stationHeadImgUrl = in.readString();
            this.dcNums = in.readString();
            this.city = in.readString();
            this.evaScore = in.readLong();
            this.county = in.readString();
            this.stationAddr = in.readString();
            this.operName = in.readString();
            this.freeNums = in.readString();
            this.acNums = in.readString();
            this.stationName = in.readString();
            this.acFreeNums = in.readString();
            this.lat = in.readString();
            this.dcFreeNums = in.readString();
            // Same pattern as in the group constructor: readList fills an existing list. A null
            // written here comes back as an empty list.
            this.gunList = new ArrayList<>();
            // The loader resolves the GunListBean name stored beside each gun so that its CREATOR
            // can be called.
            in.readList(this.gunList, GunListBean.class.getClassLoader());
        }

        /**
         * The root constructor reaches this CREATOR through readParcelable after resolving the
         * stored class name with DataBean's loader.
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
         * Plain pair of image URL and id. It has no Parcelable support, so it has no CREATOR or
         * parcel constructor.
         */
        public static class ImgListBean {

            private String stationImgUrl;
            private String imgId;

            public ImgListBean() {
            }

            public String getStationImgUrl() {
                return stationImgUrl;
            }

            public void setStationImgUrl(String stationImgUrl) {
                this.stationImgUrl = stationImgUrl;
            }

            public String getImgId() {
                return imgId;
            }

            public void setImgId(String imgId) {
                this.imgId = imgId;
            }
        }

        /**
         * One gun entry: four strings, then two long ids, then two more strings, flattened in that
         * order.
         */
        public static class GunListBean implements Parcelable {

            private String gunName;
            private String operStatus;
            private String gunSubtype;
            private String qrCode;
            private long gunId;
            private long equipSn;
            private String gunStatus;
            private String equipName;

            public String getGunName() {
                return gunName;
            }

            public void setGunName(String gunName) {
                this.gunName = gunName;
            }

            public String getOperStatus() {
                return operStatus;
            }

            public void setOperStatus(String operStatus) {
                this.operStatus = operStatus;
            }

            public String getGunSubtype() {
                return gunSubtype;
            }

            public void setGunSubtype(String gunSubtype) {
                this.gunSubtype = gunSubtype;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public long getGunId() {
                return gunId;
            }

            public void setGunId(long gunId) {
                this.gunId = gunId;
            }

            public long getEquipSn() {
                return equipSn;
            }

            public void setEquipSn(long equipSn) {
                this.equipSn = equipSn;
            }

            public String getGunStatus() {
                return gunStatus;
            }

            public void setGunStatus(String gunStatus) {
                this.gunStatus = gunStatus;
            }

            public String getEquipName() {
                return equipName;
            }

            public void setEquipName(String equipName) {
                this.equipName = equipName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.gunName);
                dest.writeString(this.operStatus);
                dest.writeString(this.gunSubtype);
                dest.writeString(this.qrCode);
                dest.writeLong(this.gunId);
                dest.writeLong(this.equipSn);
                dest.writeString(this.gunStatus);
                dest.writeString(this.equipName);
            }

            /**
             * Called from CREATOR when the detail constructor's readList meets a GunListBean class
             * name. Reads follow the write order above exactly.
             */
            protected GunListBean(Parcel in) {
                this.gunName = in.readString();
                this.operStatus = in.readString();
                this.gunSubtype = in.readString();
                this.qrCode = in.readString();
                this.gunId = in.readLong();
                this.equipSn = in.readLong();
                this.gunStatus = in.readString();
                this.equipName = in.readString();
            }

            /**
             * newArray only sizes an empty array. createFromParcel builds one gun from the current
             * parcel position.
             */
            public static final Parcelable.Creator<GunListBean> CREATOR = new Parcelable.Creator<GunListBean>() {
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
         * One pile entry of four strings, flattened in declaration order. It carries its own
         * CREATOR, so it can be parcelled on its own or as a list element.
         */
        public static class PileListBean implements Parcelable {

            private String equipId;
            private String equipNo;
            private String equipName;
            private String pileType;

            public String getEquipId() {
                return equipId;
            }

            public void setEquipId(String equipId) {
                this.equipId = equipId;
            }

            public String getEquipNo() {
                return equipNo;
            }

            public void setEquipNo(String equipNo) {
                this.equipNo = equipNo;
            }

            public String getEquipName() {
                return equipName;
            }

            public void setEquipName(String equipName) {
                this.equipName = equipName;
            }

            public String getPileType() {
                return pileType;
            }

            public void setPileType(String pileType) {
                this.pileType = pileType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Four writeString calls. A null field is written as a -1 length and read back as
                // null.
                dest.writeString(this.equipId);
                dest.writeString(this.equipNo);
                dest.writeString(this.equipName);
                dest.writeString(this.pileType);
            }

            /**
             * Mirrors writeToParcel string for string. Because all four fields share one type, a
             * swapped order would not fail; values would just land in the wrong fields.
             */
            protected PileListBean(Parcel in) {
                this.equipId = in.readString();
                this.equipNo = in.readString();
                this.equipName = in.readString();
                this.pileType = in.readString();
            }

            /**
             * Parcel looks up this field by name when rebuilding a PileListBean, so it must keep
             * the CREATOR name and its public static final modifiers.
             */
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
        }
    }
}
