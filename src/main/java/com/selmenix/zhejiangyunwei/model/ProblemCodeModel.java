/*
 * Carries a result code, a message and a list of fault code entries, and can be passed through a
 * Parcel whole. writeToParcel writes ret, msg and then data, and the Parcel constructor reads them
 * in that order. Each DataBean describes one fault code with its level and colour, and carries a
 * selectFlag that is parceled with its other fields.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProblemCodeModel implements Parcelable {

    /**
     * Field order here matches writeToParcel: an int, a string, then a list.
     */
    protected ProblemCodeModel(Parcel in) {
        ret = in.readInt();
        msg = in.readString();
        // A fresh list is created before readList fills it, so data is never null after
        // unparceling. A null list is written as -1, readList adds nothing, and the result is an
        // empty list.
        data = new ArrayList<>();
        // readList reads each element as a tagged value and uses the DataBean class loader to
        // resolve the Parcelable class named in the stream.
        in.readList(data, DataBean.class.getClassLoader());
    }

    public static final Creator<ProblemCodeModel> CREATOR = new Creator<ProblemCodeModel>() {
        @Override
        public ProblemCodeModel createFromParcel(Parcel in) {
            return new ProblemCodeModel(in);
        }

        @Override
        public ProblemCodeModel[] newArray(int size) {
            return new ProblemCodeModel[size];
        }
    };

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    private int ret;
    private String msg;
    private List<DataBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeString(msg);
        // Unlike writeTypedList, writeList writes each element with its class name. That makes the
        // stream larger, but it lets readList rebuild DataBean without a CREATOR argument.
        dest.writeList(data);
    }

    /**
     * One fault code entry; the only declared constructor takes a Parcel.
     */
    public static class DataBean implements Parcelable {

        private int sn;
        private int faultCodeId;
        private String levelColor;
        private String faultName;
        private String levelName;
        private int faultLevelId;
        private String faultCode;
        private int faultLevel;
        private String equipType;

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        /**
         * Parceled as a single byte, 1 for true and 0 for false, and it is written last and read
         * last.
         */
        private boolean selectFlag;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getFaultCodeId() {
            return faultCodeId;
        }

        public void setFaultCodeId(int faultCodeId) {
            this.faultCodeId = faultCodeId;
        }

        public String getLevelColor() {
            return levelColor;
        }

        public void setLevelColor(String levelColor) {
            this.levelColor = levelColor;
        }

        public String getFaultName() {
            return faultName;
        }

        public void setFaultName(String faultName) {
            this.faultName = faultName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getFaultLevelId() {
            return faultLevelId;
        }

        public void setFaultLevelId(int faultLevelId) {
            this.faultLevelId = faultLevelId;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public int getFaultLevel() {
            return faultLevel;
        }

        public void setFaultLevel(int faultLevel) {
            this.faultLevel = faultLevel;
        }

        public String getEquipType() {
            return equipType;
        }

        public void setEquipType(String equipType) {
            this.equipType = equipType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten values are written in a fixed sequence of ints and strings. The Parcel
            // constructor reads the same types in the same positions, and any mismatch shifts
            // every later read.
            dest.writeInt(this.sn);
            dest.writeInt(this.faultCodeId);
            dest.writeString(this.levelColor);
            dest.writeString(this.faultName);
            dest.writeString(this.levelName);
            dest.writeInt(this.faultLevelId);
            dest.writeString(this.faultCode);
            dest.writeInt(this.faultLevel);
            dest.writeString(this.equipType);
            dest.writeByte(this.selectFlag ? (byte) 1 : (byte) 0);
        }

        protected DataBean(Parcel in) {
            this.sn = in.readInt();
            this.faultCodeId = in.readInt();
            this.levelColor = in.readString();
            this.faultName = in.readString();
            this.levelName = in.readString();
            this.faultLevelId = in.readInt();
            this.faultCode = in.readString();
            this.faultLevel = in.readInt();
            this.equipType = in.readString();
            // Any nonzero byte reads as true; for example, 1 gives true and 0 gives false.
            this.selectFlag = in.readByte() != 0;
        }

        /**
         * readList in the outer model finds this field by reflection through the class loader
         * given there.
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
    }
}
