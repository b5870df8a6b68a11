/*
 * Concrete ErrorEnvelope that can travel in a Parcel. writeToParcel writes msg and then ret, and
 * CREATOR rebuilds the instance through the private Parcel constructor, which reads them back in
 * the same order.
 */
package com.selmenix.zhejiangyunwei.services.apiresponses;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ErrorEnvelope extends $AutoValue_ErrorEnvelope {
    public static final Parcelable.Creator<AutoValue_ErrorEnvelope> CREATOR = new Parcelable.Creator<AutoValue_ErrorEnvelope>() {
        @Override
        public AutoValue_ErrorEnvelope createFromParcel(Parcel in) {
            return new AutoValue_ErrorEnvelope(in);
        }

        @Override
        public AutoValue_ErrorEnvelope[] newArray(int size) {
            return new AutoValue_ErrorEnvelope[size];
        }
    };
    private static final ClassLoader CL = AutoValue_ErrorEnvelope.class.getClassLoader();

    public AutoValue_ErrorEnvelope(
            String msg,
            int ret) {
        super(msg, ret);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads msg first and ret second.
        dest.writeValue(this.msg());
        dest.writeValue(this.ret());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private AutoValue_ErrorEnvelope(Parcel in) {
        // ret comes back boxed as an Integer and is unboxed here, while msg passes through the
        // superclass null check again.
        this((String) in.readValue(CL),
                ((Integer) in.readValue(CL)).intValue());
    }
}
