/*
 * Stand-in for the ads SDK (play-services-ads), which no package registry here serves. An ad service
 * is not rebuilt: there is no ad server, so no ad ever loads and no listener is ever called. Only the
 * members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
