/*
 * Shows the diamonds section's static layout with a banner ad; the layout is set before the ad
 * view is looked up, since findViewById finds nothing earlier.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Diamonds section screen: its text and a banner ad.
 */
public class DiamantesActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamantes);

        // The ads library is initialized with the app's ad id before the banner's first request.
        MobileAds.initialize(this, getString(R.string.admobid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
}
