/*
 * Binder stub for the IVideoController descriptor. r5 turns an IBinder into an m1: it returns the
 * in-process object when there is one, and otherwise wraps the binder in proxy k1. q5 dispatches
 * transaction codes 1–13 to the abstract m1 methods, reading arguments from data and writing
 * results to reply. Codes outside that range return false and leave reply untouched.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class l1 extends yp2 implements m1 {
    public l1() {
        // The same descriptor string is used by r5's queryLocalInterface lookup.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static m1 r5(IBinder iBinder) {
        // A null binder yields a null m1 rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // queryLocalInterface returns the local object only when the binder lives in this process;
        // a null result fails instanceof and falls through to the proxy.
        if (queryLocalInterface instanceof m1) {
            return (m1) queryLocalInterface;
        }
        return new k1(iBinder);
    }

    @Override
    protected final boolean q5(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                b();
                break;
            case 2:
                d();
                break;
            case 3:
                U(zp2.a(data));
                break;
            // Value-returning codes write the no-exception status before the result and return at
            // once, skipping the shared status write at the end.
            case 4: {
                boolean result = e();
                reply.writeNoException();
                zp2.b(reply, result);
                return true;
            }
            case 5: {
                int result = j();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 6: {
                float result = f();
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }
            case 7: {
                float result = i();
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }
            case 8: {
                IBinder binder = data.readStrongBinder();
                p1 callbacks;
                // This unwraps the callbacks binder the same way r5 does, but against the
                // IVideoLifecycleCallbacks descriptor and with n1 as the proxy.
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = localInterface instanceof p1 ? (p1) localInterface : new n1(binder);
                }
                R2(callbacks);
                break;
            }
            case 9: {
                float result = m();
                reply.writeNoException();
                reply.writeFloat(result);
                return true;
            }
            case 10: {
                boolean result = p();
                reply.writeNoException();
                zp2.b(reply, result);
                return true;
            }
            case 11: {
                p1 callbacks = q();
                reply.writeNoException();
                zp2.f(reply, callbacks);
                return true;
            }
            case 12: {
                boolean result = n();
                reply.writeNoException();
                zp2.b(reply, result);
                return true;
            }
            case 13:
                l();
                break;
            default:
                return false;
        }
        // This is the single status write shared by the void codes 1, 2, 3, 8 and 13.
        reply.writeNoException();
        return true;
    }
}
