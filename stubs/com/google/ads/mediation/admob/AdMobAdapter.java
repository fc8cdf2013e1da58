// Stand-in for the Google Mobile Ads SDK, which the app builds against but which serves no ads here.
// Only its name is used: it keys the extras (such as "npa") of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
