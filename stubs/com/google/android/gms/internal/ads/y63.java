// Replacement for an unserved ads SDK class: an ad error parcel; b is its message.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class y63 implements Parcelable {
    public static final Creator<y63> CREATOR = new Creator<y63>() {
        public y63 createFromParcel(Parcel in) {
            return new y63(in.readString());
        }

        public y63[] newArray(int size) {
            return new y63[size];
        }
    };

    public final String b;

    public y63(String b) {
        this.b = b;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
    }
}
