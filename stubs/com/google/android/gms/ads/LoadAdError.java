// Stand-in for the unserved Google Mobile Ads SDK; its loads never fail.
package com.google.android.gms.ads;

public abstract class LoadAdError {
    public abstract String getMessage();
}
