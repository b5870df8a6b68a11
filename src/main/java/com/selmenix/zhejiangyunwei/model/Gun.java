/*
 * Wraps one gun entry together with the pile it belongs to, so both travel as one list item and
 * can be passed through a Parcel. getItemType gives every instance the fixed type 3. writeToParcel
 * and the Parcel constructor handle the two references in the same order: gun first, then pile.
 */
package com.selmenix.zhejiangyunwei.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Gun implements MultiItemEntity, Parcelable {

    private PowerStationMonitorModel.PileListBean.GunListBean gun;
    private PowerStationMonitorModel.PileListBean pile;

    public PowerStationMonitorModel.PileListBean.GunListBean getGun() {
        return gun;
    }

    public void setGun(PowerStationMonitorModel.PileListBean.GunListBean gun) {
        this.gun = gun;
    }

    public PowerStationMonitorModel.PileListBean getPile() {
        return pile;
    }

    public void setPile(PowerStationMonitorModel.PileListBean pile) {
        this.pile = pile;
    }

    public Gun(PowerStationMonitorModel.PileListBean.GunListBean gunListBean, PowerStationMonitorModel.PileListBean pile) {
        this.gun = gunListBean;
        this.pile = pile;
    }

    /**
     * Item type of a gun entry in a multi-type list.
     */
    @Override
    public int getItemType() {
        // Constant for every instance; nothing in the wrapped gun or pile changes it.
        return 3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gun is written before pile to match the read order in the Parcel constructor. A null
        // reference is written as a null marker and read back as null.
        dest.writeParcelable(this.gun, flags);
        dest.writeParcelable(this.pile, flags);
    }

    protected Gun(Parcel in) {
        // Each bean's own class loader is passed so the Parcel can resolve that bean's CREATOR.
        this.gun = in.readParcelable(PowerStationMonitorModel.PileListBean.GunListBean.class.getClassLoader());
        this.pile = in.readParcelable(PowerStationMonitorModel.PileListBean.class.getClassLoader());
    }

    public static final Creator<Gun> CREATOR = new Creator<Gun>() {
        @Override
        public Gun createFromParcel(Parcel source) {
            return new Gun(source);
        }

        @Override
        public Gun[] newArray(int size) {
            return new Gun[size];
        }
    };
}
