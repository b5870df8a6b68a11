/*
 * Plain payload classes for passing data between screens as events. Each nested class sets public
 * fields in its constructor and has no behaviour, so the class type tells a receiver which event
 * arrived and the fields carry its values. Nothing is checked, so null or empty values pass
 * through as given.
 */
package com.selmenix.zhejiangyunwei.navigation;

import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.model.StationModel;

import java.util.List;

/**
 * 传递数据
 */
public class EventManager {

    //密码登录成功刷新token
    public static class token {
        //刷新token
        public String refreshToken;
        //token
        public String token;
        /**
         * Stores both tokens as given, with no null or empty check.
         */
        public token(String refreshToken, String token) {
            this.refreshToken = refreshToken;
            this.token = token;
        }
    }
    //地图定位信息
    public static class locationMap<T> {
        /**
         * Generic location payload. Nothing here checks the type of location, so the subscriber must
         * know which type the sender used.
         */
        public T location;
        /**
         * The location field is typed only by T, so a receiver must know which type the sender
         * used.
         */
        public locationMap(T location) {
            this.location = location;
        }
    }

    //新增站点修改地图定位
    public static class changeStationAddr {
        public String stationAddr;
        public String city;
        public String county;
        public String lat;
        public String lon;
        /**
         * Latitude and longitude are kept as strings like the address parts, so a receiver needing
         * numbers must parse them itself.
         */
        public changeStationAddr(String stationAddr, String city, String county, String lat, String lon) {
            this.stationAddr = stationAddr;
            this.city = city;
            this.county = county;
            this.lat = lat;
            this.lon = lon;
        }
    }

    //修改成功后重新登录
    public static class login {

    }

    //站点列表
    public static class NearStation {
        public StationModel.ChcGroupListBean.ChcListBean chcListBean;
        public NearStation(StationModel.ChcGroupListBean.ChcListBean chcListBean) {
            this.chcListBean = chcListBean;
        }
    }

    //电桩列表
    public static class NearPile {
        public StationModel.DataBean.PileListBean pileListBean;

        /**
         * Holds the pile bean reference, not a copy.
         */
        public NearPile(StationModel.DataBean.PileListBean pileListBean) {
            this.pileListBean = pileListBean;
        }
    }

    //获取编码
    public static class GetGunNo {
        public String gunNo;
        /**
         * The number is kept as a string, so leading zeros survive.
         */
        public GetGunNo(String gunNo) {
            this.gunNo = gunNo;
        }
    }

    //首页上门拍照数量
    public static class photoNum {
        public String photonum;

        public photoNum(String photonum) {
            this.photonum = photonum;
        }
    }

    //取消原因
    public static class cancelReason {
        public String reason;

        /**
         * The reason string is passed on unchanged; an empty reason is not rejected.
         */
        public cancelReason(String reason) {
            this.reason = reason;
        }
    }

    public static class problem {
        public List<ProblemCodeModel.DataBean> problemModel;

        public problem(List<ProblemCodeModel.DataBean> problemModel) {
            // Keeps the sender's list reference, so changes the sender makes to that list later
            // are also seen by the receiver.
            this.problemModel = problemModel;
        }
    }

}
