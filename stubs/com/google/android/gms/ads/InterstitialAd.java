// Stand-in for the Google Mobile Ads SDK, which the app builds against but which serves no ads here.
// A full-screen ad: show() opens nothing and only counts, so that a test can read it.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdRequest request;
    private int timesShown;

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * Only counts; the SDK opens a full-screen ad.
     */
    public void show() {
        timesShown++;
    }

    /** The last request loaded, or null before any. */
    public AdRequest getRequest() {
        return request;
    }

    public int getTimesShown() {
        return timesShown;
    }
}
