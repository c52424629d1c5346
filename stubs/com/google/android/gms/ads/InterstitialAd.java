/*
 * Stand-in for the ads SDK (play-services-ads), which no package registry here serves. An ad service
 * is not rebuilt: there is no ad server, so no ad ever loads and no listener is ever called. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Empty here, whereas the SDK fetches an ad and reports to the listener.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /** Always false: no ad is ever loaded here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
