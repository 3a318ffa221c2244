// Stand-in for the unserved Google Mobile Ads SDK: an ad always loads, showing is logged.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /**
     * Always succeeds at once on the caller's thread, while the real SDK loads asynchronously and
     * can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial ad shown");
    }
}
