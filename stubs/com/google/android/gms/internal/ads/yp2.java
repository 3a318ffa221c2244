// Replacement for an unserved ads SDK class: a Binder, its own IInterface.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class yp2 extends Binder implements IInterface {
    protected yp2(String descriptor) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(getInterfaceDescriptor());
        return q5(code, data, reply, flags);
    }

    protected boolean q5(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
