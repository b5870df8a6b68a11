/*
 * Holds a task response tree and makes every level of it Parcelable so it can be passed between
 * Android components. At the top sit an int code, a message, a list of PendingCountBean entries
 * and one DataBean; the DataBean holds task fields plus a list of ListBean check items, each
 * ListBean holds SublistBean entries, and each SublistBean holds CheckItemBean options made of a
 * name, a score string and a selected flag. Every level writes its fields in a fixed order in
 * writeToParcel and reads them back in that same order in its Parcel constructor, passing nested
 * objects to their own CREATOR or class loader. Two list mechanisms are mixed, writeTypedList with
 * createTypedArrayList and writeList with readList, and they treat a null list differently.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡视子任务model
 */
public class VisitTaskModel implements Parcelable{

    /**
     * The Parcel layout is ret, msg, pendingCount, then data. The Parcel constructor reads these four
     * in the same order.
     */
    private int ret;
    private String msg;
    /**
     * This list is parcelled with writeList rather than writeTypedList, so each element is tagged
     * with its class name and rebuilt through the CREATOR that the class loader passed to readList
     * lets Android find.
     */
    private List<PendingCountBean> pendingCount;
    /**
     * This single nested object goes through writeParcelable; it may be null, in which case
     * readParcelable hands back null.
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

    public List<PendingCountBean> getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(List<PendingCountBean> pendingCount) {
        this.pendingCount = pendingCount;
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means the content holds no file descriptors, and each nested class in this file
        // returns 0 as well.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeList writes the size first and then each element through writeValue; a null list is
        // written as size -1.
        dest.writeList(this.pendingCount);
        // writeParcelable stores DataBean's class name ahead of its fields, which is what lets
        // readParcelable pick DataBean.CREATOR on the way back.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * This leaves every field at its Java default, 0 for ret and null for the rest, until setters
     * fill it. Apart from CheckItemBean's three-argument constructor, it is the only public
     * constructor in this file.
     */
    public VisitTaskModel() {
    }

    protected VisitTaskModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // The list is created here because readList only appends into the list it is given. As a
        // result pendingCount is never null after unparcelling, and a list written as null (size
        // -1) comes back empty.
        this.pendingCount = new ArrayList<PendingCountBean>();
        in.readList(this.pendingCount, PendingCountBean.class.getClassLoader());
        // The class loader lets readParcelable resolve the class name written beside the object
        // and find DataBean.CREATOR; a null that was written comes back as null.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by its exact name when rebuilding a VisitTaskModel from a
     * Parcel, and newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<VisitTaskModel> CREATOR = new Parcelable.Creator<VisitTaskModel>() {
        @Override
        public VisitTaskModel createFromParcel(Parcel source) {
            return new VisitTaskModel(source);
        }

        @Override
        public VisitTaskModel[] newArray(int size) {
            return new VisitTaskModel[size];
        }
    };

    /**
     * DataBean's only constructor reads from a Parcel, so instances come from DataBean.CREATOR,
     * from subclasses or from code in this package.
     */
    public static class DataBean implements Parcelable{

        private String cycleDays;//周期
        private String taskDate;//任务开始日期
        private String accountId;//巡视人公司账号Id
        /**
         * The values listed in the note beside this field are not checked anywhere in this class;
         * any string set here is stored and parcelled as is.
         */
        private String taskStatus;//任务状态（NOT_FINISHED：未完成的,FINISHED：接口返回，INIT：新生成的,REJECT：挂起，APPLY_OVER：挂起同意）
        private String planVistDate;//计划巡视日期
        private String taskType;//巡视任务类型：SPECIAL：专项,TOTAL：普通  SPRING:齐开齐关
        /**
         * PendingCountBean also holds this as an int, but ListBean and SublistBean keep a field of
         * the same name as a String, so matching them needs a conversion; String.valueOf(42), for
         * example, gives "42".
         */
        private int vistTaskId;
        private String score;//积分
        private String vistTaskName;//任务名称
        /**
         * stationId and wkstId are ints, so an unset value parcels as 0 rather than null.
         */
        private int stationId;//stationId
        private String stationName;//stationName
        private int wkstId;//工单ID
        private String wkstStatus;//workstatus：FINISHED
        private String equipId;// 选中的设备

        /**
         * This list is parcelled last with writeTypedList and read with
         * createTypedArrayList(ListBean.CREATOR), so a null list comes back null, unlike the lists
         * in this file that go through readList and come back empty.
         */
        private List<ListBean> list;

        public String getCycleDays() {
            return cycleDays;
        }

        public void setCycleDays(String cycleDays) {
            this.cycleDays = cycleDays;
        }

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getPlanVistDate() {
            return planVistDate;
        }

        public void setPlanVistDate(String planVistDate) {
            this.planVistDate = planVistDate;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public int getVistTaskId() {
            return vistTaskId;
        }

        public void setVistTaskId(int vistTaskId) {
            this.vistTaskId = vistTaskId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVistTaskName() {
            return vistTaskName;
        }

        public void setVistTaskName(String vistTaskName) {
            this.vistTaskName = vistTaskName;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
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

        public String getWkstStatus() {
            return wkstStatus;
        }

        public void setWkstStatus(String wkstStatus) {
            this.wkstStatus = wkstStatus;
        }

        public String getEquipId() {
            return equipId;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These fifteen writes mix strings, ints and a typed list. The constructor must read
            // each one with the matching call in the same slot, because reading a string where an
            // int was written shifts every later field.
            dest.writeString(this.cycleDays);
            dest.writeString(this.taskDate);
            dest.writeString(this.accountId);
            dest.writeString(this.taskStatus);
            dest.writeString(this.planVistDate);
            dest.writeString(this.taskType);
            // This int sits between two strings, so the constructor has to call readInt here and
            // not readString.
            dest.writeInt(this.vistTaskId);
            dest.writeString(this.score);
            dest.writeString(this.vistTaskName);
            dest.writeInt(this.stationId);
            dest.writeString(this.stationName);
            dest.writeInt(this.wkstId);
            dest.writeString(this.wkstStatus);
            dest.writeString(this.equipId);
            dest.writeTypedList(this.list);
        }

        /**
         * This mirrors writeToParcel with the same fifteen slots in the same order, using readInt
         * for vistTaskId, stationId and wkstId.
         */
        protected DataBean(Parcel in) {
            this.cycleDays = in.readString();
            this.taskDate = in.readString();
            this.accountId = in.readString();
            this.taskStatus = in.readString();
            this.planVistDate = in.readString();
            this.taskType = in.readString();
            this.vistTaskId = in.readInt();
            this.score = in.readString();
            this.vistTaskName = in.readString();
            this.stationId = in.readInt();
            this.stationName = in.readString();
            this.wkstId = in.readInt();
            this.wkstStatus = in.readString();
            this.equipId = in.readString();
            // Each ListBean element is rebuilt through ListBean.CREATOR, and those entries then
            // read their own sublists with readList.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
         * This is one check item inside DataBean. Its children are SublistBean entries, and its
         * only constructor reads from a Parcel.
         */
        public static class ListBean implements Parcelable{

            private int checkedValue;
            private String checkItemName;
            private String checkItemId;
            private String vistTaskId;
            private String checkItemLevel;
            private String checkType;
            private List<SublistBean> sublist;

            public int getCheckedValue() {
                return checkedValue;
            }

            public void setCheckedValue(int checkedValue) {
                this.checkedValue = checkedValue;
            }

            public String getCheckItemName() {
                return checkItemName;
            }

            public void setCheckItemName(String checkItemName) {
                this.checkItemName = checkItemName;
            }

            public String getCheckItemId() {
                return checkItemId;
            }

            public void setCheckItemId(String checkItemId) {
                this.checkItemId = checkItemId;
            }

            public String getVistTaskId() {
                return vistTaskId;
            }

            public void setVistTaskId(String vistTaskId) {
                this.vistTaskId = vistTaskId;
            }

            public String getCheckItemLevel() {
                return checkItemLevel;
            }

            public void setCheckItemLevel(String checkItemLevel) {
                this.checkItemLevel = checkItemLevel;
            }

            public String getCheckType() {
                return checkType;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public List<SublistBean> getSublist() {
                return sublist;
            }

            public void setSublist(List<SublistBean> sublist) {
                this.sublist = sublist;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // There are seven values here: the int checkedValue first, five strings, then the
                // sublist, and the Parcel constructor reads them in the same order.
                dest.writeInt(this.checkedValue);
                dest.writeString(this.checkItemName);
                dest.writeString(this.checkItemId);
                dest.writeString(this.vistTaskId);
                dest.writeString(this.checkItemLevel);
                dest.writeString(this.checkType);
                // Unlike DataBean.list, the sublist goes through writeList, so each SublistBean is
                // written with its class name and found again through the class loader on read.
                dest.writeList(this.sublist);
            }

            protected ListBean(Parcel in) {
                this.checkedValue = in.readInt();
                this.checkItemName = in.readString();
                this.checkItemId = in.readString();
                this.vistTaskId = in.readString();
                this.checkItemLevel = in.readString();
                this.checkType = in.readString();
                // The list is created fresh before readList appends into it, so sublist is never
                // null after unparcelling even if it was null when written.
                this.sublist = new ArrayList<SublistBean>();
                in.readList(this.sublist, SublistBean.class.getClassLoader());
            }

            /**
             * DataBean's createTypedArrayList call uses this to rebuild each check item.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * This holds one scoring line: an int checkedValue, an int score, eleven strings and a
             * list of CheckItemBean options, giving fourteen values parcelled in a fixed order.
             */
            public static class SublistBean implements Parcelable {
                private int checkedValue;
                private String checkItemName;
                private String checkItemId;
                /**
                 * score is an int here while CheckItemBean keeps its score as a String, so
                 * combining them needs parsing; an option score of "5" must go through
                 * Integer.parseInt before it can be added to 10 to give 15.
                 */
                private int score;//分值
                private String checkDesc;//分值描述
                private String checkType;
                private String checkItemNote;
                private String checkedText;//选中的描述
                private String scoreFlag;//标记为否加分为零
                private String vistTaskId;
                private String equipId;
                private String checkItemIdGroup;//SET：其下无控件NORMAL：文本、GROUP：多选值
                private String taskStatus;
                /**
                 * This field is package-private, so code in the same package can reach it without
                 * the getter. It is parcelled last as a typed list.
                 */
                List<CheckItemBean> checkItemNoteList;

                public int getCheckedValue() {
                    return checkedValue;
                }

                public void setCheckedValue(int checkedValue) {
                    this.checkedValue = checkedValue;
                }

                public String getCheckItemName() {
                    return checkItemName;
                }

                public void setCheckItemName(String checkItemName) {
                    this.checkItemName = checkItemName;
                }

                public String getCheckItemId() {
                    return checkItemId;
                }

                public void setCheckItemId(String checkItemId) {
                    this.checkItemId = checkItemId;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public String getCheckDesc() {
                    return checkDesc;
                }

                public void setCheckDesc(String checkDesc) {
                    this.checkDesc = checkDesc;
                }

                public String getCheckType() {
                    return checkType;
                }

                public void setCheckType(String checkType) {
                    this.checkType = checkType;
                }

                public String getCheckItemNote() {
                    return checkItemNote;
                }

                public void setCheckItemNote(String checkItemNote) {
                    this.checkItemNote = checkItemNote;
                }

                public String getCheckedText() {
                    return checkedText;
                }

                public void setCheckedText(String checkedText) {
                    this.checkedText = checkedText;
                }

                public String getScoreFlag() {
                    return scoreFlag;
                }

                public void setScoreFlag(String scoreFlag) {
                    this.scoreFlag = scoreFlag;
                }

                public String getVistTaskId() {
                    return vistTaskId;
                }

                public void setVistTaskId(String vistTaskId) {
                    this.vistTaskId = vistTaskId;
                }

                public String getEquipId() {
                    return equipId;
                }

                public void setEquipId(String equipId) {
                    this.equipId = equipId;
                }

                public String getCheckItemIdGroup() {
                    return checkItemIdGroup;
                }

                public void setCheckItemIdGroup(String checkItemIdGroup) {
                    this.checkItemIdGroup = checkItemIdGroup;
                }

                public String getTaskStatus() {
                    return taskStatus;
                }

                public void setTaskStatus(String taskStatus) {
                    this.taskStatus = taskStatus;
                }

                public List<CheckItemBean> getCheckItemNoteList() {
                    return checkItemNoteList;
                }

                public void setCheckItemNoteList(List<CheckItemBean> checkItemNoteList) {
                    this.checkItemNoteList = checkItemNoteList;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.checkedValue);
                    dest.writeString(this.checkItemName);
                    dest.writeString(this.checkItemId);
                    dest.writeInt(this.score);
                    dest.writeString(this.checkDesc);
                    dest.writeString(this.checkType);
                    dest.writeString(this.checkItemNote);
                    dest.writeString(this.checkedText);
                    dest.writeString(this.scoreFlag);
                    dest.writeString(this.vistTaskId);
                    dest.writeString(this.equipId);
                    dest.writeString(this.checkItemIdGroup);
                    dest.writeString(this.taskStatus);
                    dest.writeTypedList(this.checkItemNoteList);
                }

                /**
                 * The fourteen values are read in write order, and score in the fourth slot uses
                 * readInt to match its writeInt.
                 */
                protected SublistBean(Parcel in) {
                    this.checkedValue = in.readInt();
                    this.checkItemName = in.readString();
                    this.checkItemId = in.readString();
                    this.score = in.readInt();
                    this.checkDesc = in.readString();
                    this.checkType = in.readString();
                    this.checkItemNote = in.readString();
                    this.checkedText = in.readString();
                    this.scoreFlag = in.readString();
                    this.vistTaskId = in.readString();
                    this.equipId = in.readString();
                    this.checkItemIdGroup = in.readString();
                    this.taskStatus = in.readString();
                    // A null list written as -1 comes back from createTypedArrayList as null, so
                    // checkItemNoteList can be null after unparcelling.
                    this.checkItemNoteList = in.createTypedArrayList(CheckItemBean.CREATOR);
                }

                /**
                 * Android reaches this through the class loader given to readList in ListBean's
                 * Parcel constructor, using the class name that writeList stored with each
                 * element.
                 */
                public static final Creator<SublistBean> CREATOR = new Creator<SublistBean>() {
                    @Override
                    public SublistBean createFromParcel(Parcel source) {
                        return new SublistBean(source);
                    }

                    @Override
                    public SublistBean[] newArray(int size) {
                        return new SublistBean[size];
                    }
                };

                /**
                 * This is one selectable option with a name, a score kept as a String and a
                 * selected flag. It is the only nested class with a public constructor, so code
                 * elsewhere can build options directly with new.
                 */
                public static class CheckItemBean implements Parcelable{
                    private String codeName;
                    private String score;
                    private boolean selectFlag;

                    public String getCodeName() {
                        return codeName;
                    }

                    public void setCodeName(String codeName) {
                        this.codeName = codeName;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public boolean isSelectFlag() {
                        return selectFlag;
                    }

                    public void setSelectFlag(boolean selectFlag) {
                        this.selectFlag = selectFlag;
                    }

                    public CheckItemBean(String codeName, String score, boolean selectFlag) {
                        this.codeName = codeName;
                        this.score = score;
                        this.selectFlag = selectFlag;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.codeName);
                        dest.writeString(this.score);
                        // The flag goes out as one byte, 1 for true and 0 for false, and the
                        // constructor turns any non-zero byte back into true, so 1 reads as true
                        // and 0 as false.
                        dest.writeByte(this.selectFlag ? (byte) 1 : (byte) 0);
                    }

                    protected CheckItemBean(Parcel in) {
                        this.codeName = in.readString();
                        this.score = in.readString();
                        this.selectFlag = in.readByte() != 0;
                    }

                    /**
                     * SublistBean's createTypedArrayList call uses this to rebuild each option.
                     */
                    public static final Parcelable.Creator<CheckItemBean> CREATOR = new Parcelable.Creator<CheckItemBean>() {
                        @Override
                        public CheckItemBean createFromParcel(Parcel source) {
                            return new CheckItemBean(source);
                        }

                        @Override
                        public CheckItemBean[] newArray(int size) {
                            return new CheckItemBean[size];
                        }
                    };
                }
            }
        }
    }

    /**
     * PendingCountBean shares most field names with DataBean, but it adds distance, drops equipId
     * and list, and puts score last instead of after vistTaskId, so neither class can read the
     * other's Parcel layout.
     */
    public static class PendingCountBean implements Parcelable {

        private String cycleDays;
        private String taskDate;
        /**
         * distance is stored as a String, and this class applies no unit or parsing to it.
         */
        private String distance;
        private String accountId;
        private String taskStatus;
        private String planVistDate;
        private String taskType;
        private int vistTaskId;
        private String vistTaskName;
        private int stationId;
        private String stationName;
        private int wkstId;
        private String wkstStatus;
        private String score;

        public String getCycleDays() {
            return cycleDays;
        }

        public void setCycleDays(String cycleDays) {
            this.cycleDays = cycleDays;
        }

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getPlanVistDate() {
            return planVistDate;
        }

        public void setPlanVistDate(String planVistDate) {
            this.planVistDate = planVistDate;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public int getVistTaskId() {
            return vistTaskId;
        }

        public void setVistTaskId(int vistTaskId) {
            this.vistTaskId = vistTaskId;
        }

        public String getVistTaskName() {
            return vistTaskName;
        }

        public void setVistTaskName(String vistTaskName) {
            this.vistTaskName = vistTaskName;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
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

        public String getWkstStatus() {
            return wkstStatus;
        }

        public void setWkstStatus(String wkstStatus) {
            this.wkstStatus = wkstStatus;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are fourteen values in this order, and in the constructor readInt matches each
            // writeInt for vistTaskId, stationId and wkstId.
            dest.writeString(this.cycleDays);
            dest.writeString(this.taskDate);
            dest.writeString(this.distance);
            dest.writeString(this.accountId);
            dest.writeString(this.taskStatus);
            dest.writeString(this.planVistDate);
            dest.writeString(this.taskType);
            dest.writeInt(this.vistTaskId);
            dest.writeString(this.vistTaskName);
            dest.writeInt(this.stationId);
            dest.writeString(this.stationName);
            dest.writeInt(this.wkstId);
            dest.writeString(this.wkstStatus);
            dest.writeString(this.score);
        }

        protected PendingCountBean(Parcel in) {
            this.cycleDays = in.readString();
            this.taskDate = in.readString();
            this.distance = in.readString();
            this.accountId = in.readString();
            this.taskStatus = in.readString();
            this.planVistDate = in.readString();
            this.taskType = in.readString();
            this.vistTaskId = in.readInt();
            this.vistTaskName = in.readString();
            this.stationId = in.readInt();
            this.stationName = in.readString();
            this.wkstId = in.readInt();
            this.wkstStatus = in.readString();
            this.score = in.readString();
        }

        /**
         * Android finds this by name when readList in VisitTaskModel's Parcel constructor rebuilds
         * each pending entry from its written class name.
         */
        public static final Parcelable.Creator<PendingCountBean> CREATOR = new Parcelable.Creator<PendingCountBean>() {
            @Override
            public PendingCountBean createFromParcel(Parcel source) {
                return new PendingCountBean(source);
            }

            @Override
            public PendingCountBean[] newArray(int size) {
                return new PendingCountBean[size];
            }
        };
    }
}
