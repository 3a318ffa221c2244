// Replacement for an unserved ads SDK class: IVideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface p1 extends IInterface {
}
