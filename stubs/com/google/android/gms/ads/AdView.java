/*
 * Stand-in for the ads SDK (play-services-ads), which no package registry here serves. An ad service
 * is not rebuilt: there is no ad server, so no ad ever loads and no listener is ever called. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it stays empty. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, whereas the SDK's AdView requests and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }
}
