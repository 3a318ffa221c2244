/*
 * Binder stub for the IRewardedAdLoadCallback descriptor. q5 maps code 1 to b(), code 2 to K with
 * an int read from data, and code 3 to v with a y63 decoded through zp2.c.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public abstract class ll extends yp2 implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    protected final boolean q5(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            b();
        } else if (code == 2) {
            K(data.readInt());
        } else if (code != 3) {
            return false;
        } else {
            v(zp2.c(data, y63.CREATOR));
        }
        // Each handled code replies with only a no-exception status.
        reply.writeNoException();
        return true;
    }
}
