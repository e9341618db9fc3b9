// Stand-in for the Google Mobile Ads service (not served by any registry here): only the members
// that Status King calls. No ad server can be reached, so each load ends as a banner's does, later
// on the main thread in onAdFailedToLoad, and the ad is never loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdView loader;

    public InterstitialAd(Context context) {
        loader = new AdView(context, null);
    }

    public void setAdUnitId(String adUnitId) {
        // No ad server is reached, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener) {
        // The listener set by the time the load ends is told, as with a real load.
        loader.setAdListener(adListener);
    }

    /**
     * Loads with no ad unit id set, where the real InterstitialAd throws IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        loader.loadAd(adRequest);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
