// Replacement for an unserved ads SDK class: proxy of a remote m1.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Consumer;

public class k1 implements m1 {
    private final IBinder a;

    k1(IBinder binder) {
        this.a = binder;
    }

    public IBinder asBinder() {
        return a;
    }

    private Parcel call(int code, Consumer<Parcel> write) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IVideoController");
        write.accept(data);
        try {
            a.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        reply.readException();
        return reply;
    }

    private Parcel call(int code) {
        return call(code, data -> { });
    }

    public void b() {
        call(1);
    }

    public void d() {
        call(2);
    }

    public void U(boolean value) {
        call(3, data -> zp2.b(data, value));
    }

    public boolean e() {
        return zp2.a(call(4));
    }

    public int j() {
        return call(5).readInt();
    }

    public float f() {
        return call(6).readFloat();
    }

    public float i() {
        return call(7).readFloat();
    }

    public void R2(p1 callbacks) {
        call(8, data -> zp2.f(data, callbacks));
    }

    public float m() {
        return call(9).readFloat();
    }

    public boolean p() {
        return zp2.a(call(10));
    }

    public p1 q() {
        IBinder binder = call(11).readStrongBinder();
        return binder == null ? null : new n1(binder);
    }

    public boolean n() {
        return zp2.a(call(12));
    }

    public void l() {
        call(13);
    }
}
