package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Weapons section: a tab per weapon class and a banner ad. Its Adapter also serves the characters
 * and vehicles sections.
 */
public class ArmasActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_armas);
        MobileAds.initialize(this,
                getString(R.string.admobid));

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentArmas1(), getString(R.string.assault));
        adapter.addFragment(new FragmentArmas2(), getString(R.string.smg));
        adapter.addFragment(new FragmentArmas3(), getString(R.string.shotguns));
        adapter.addFragment(new FragmentArmas4(), getString(R.string.snipers));
        viewPager.setAdapter(adapter);
    }

    /**
     * The pager adapter that the weapons, characters and vehicles sections share: the one written in
     * VehiculosActivity, under the name its callers use.
     */
    static class Adapter extends VehiculosActivity.Adapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }
    }
}
