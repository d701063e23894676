// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when the user closes a shown interstitial. */
    public void onAdClosed() {
    }
}
