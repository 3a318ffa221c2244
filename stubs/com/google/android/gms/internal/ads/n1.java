// Replacement for an unserved ads SDK class: proxy of a remote p1.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class n1 implements p1 {
    private final IBinder a;

    n1(IBinder binder) {
        this.a = binder;
    }

    public IBinder asBinder() {
        return a;
    }
}
