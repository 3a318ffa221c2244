// Replacement for an unserved ads SDK class: IRewardedAdLoadCallback.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ml extends IInterface {
    void b();

    void K(int value);

    void v(y63 error);
}
