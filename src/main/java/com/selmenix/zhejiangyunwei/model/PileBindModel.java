/*
 * Gson target for a list of piles: ret and msg report the outcome, and list holds ListBean
 * entries. Each ListBean is Parcelable, so one entry or an ArrayList of them can go into an Intent
 * through Navigate.overlay. The started screen reads it back with Navigate.getParcelableExtra or
 * getParcelableArrayListExtra.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 待接入 / 已接入电桩列表
 */

public class PileBindModel {

    private int ret;
    private String msg;
    /**
     * Null when absent from the reply; ListUtils.isEmpty covers null and empty alike.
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

    /**
     * 一台上线的电桩（通讯地址、协议、上线时间、距离）；经 Intent 传给绑定页
     */
    public static class ListBean implements Parcelable {

        /**
         * All seven values are Strings, port and distance included, so writeString alone parcels
         * them.
         */
        private String commaddr;
        private String protocol;
        private String protocolCode;
        private String ip;
        private String port;
        private String time;
        private String distance;

        public String getCommaddr() {
            return commaddr;
        }

        public void setCommaddr(String commaddr) {
            this.commaddr = commaddr;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getProtocolCode() {
            return protocolCode;
        }

        public void setProtocolCode(String protocolCode) {
            this.protocolCode = protocolCode;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        /**
         * 0 because the bean holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven fields in a fixed order that the Parcel constructor below reads back in
         * the same order. Adding, removing or reordering a field in one place without the other
         * shifts every later value into the wrong field. Null fields survive, since writeString
         * and readString carry null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commaddr);
            dest.writeString(this.protocol);
            dest.writeString(this.protocolCode);
            dest.writeString(this.ip);
            dest.writeString(this.port);
            dest.writeString(this.time);
            dest.writeString(this.distance);
        }

        /**
         * Called by CREATOR when Android rebuilds the bean from a Parcel.
         */
        protected ListBean(Parcel in) {
            this.commaddr = in.readString();
            this.protocol = in.readString();
            this.protocolCode = in.readString();
            this.ip = in.readString();
            this.port = in.readString();
            this.time = in.readString();
            this.distance = in.readString();
        }

        /**
         * Android looks up this public static field, named CREATOR, to unmarshal ListBean;
         * newArray only sizes an empty array for lists.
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
}
