// Replacement for an unserved ads SDK class: IVideoController.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface m1 extends IInterface {
    void b();

    void d();

    void U(boolean value);

    boolean e();

    int j();

    float f();

    float i();

    void R2(p1 callbacks);

    float m();

    boolean p();

    p1 q();

    boolean n();

    void l();
}
