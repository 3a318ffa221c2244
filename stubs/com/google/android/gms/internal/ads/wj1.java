// Replacement for an unserved ads SDK class: a call on a listener.
package com.google.android.gms.internal.ads;

public interface wj1 {
    void a(Object obj);
}
