/*
 * Holds one y63; a(obj) casts obj to jl and passes the held object's field b to C0.
 */
package com.google.android.gms.internal.ads;

final class ll1 implements wj1 {
    private final y63 a;

    ll1(y63 data) {
        this.a = data;
    }

    @Override
    public final void a(Object obj) {
        ((jl) obj).C0(this.a.b);
    }
}
