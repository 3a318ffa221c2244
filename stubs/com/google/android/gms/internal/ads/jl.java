// Replacement for an unserved ads SDK class: a listener of errors.
package com.google.android.gms.internal.ads;

public interface jl {
    void C0(String error);
}
