/*
 * Shows a banner ad, a tabbed pager of seven fragments and a rating button. onCreate initializes
 * MobileAds, loads the ad and opens the "myprefs" preferences. It then fills the pager through
 * setupViewPager before linking the TabLayout, so the tabs take their titles from an adapter that
 * is already set. The button shakes and offers a rating dialog only while the "Valoracion" flag is
 * false. Accepting stores true and hands the store URIs to AdvertisingUtils.openMarketURL.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class VehiculosActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Private preferences whose "Valoracion" key records whether the positive rating button was
     * ever pressed.
     */
    private SharedPreferences sp;
    private Animation animShake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehiculos);
        MobileAds.initialize(this,
                getString(R.string.admobid));

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        sp = getSharedPreferences("myprefs",
                Context.MODE_PRIVATE);

        animShake = AnimationUtils.loadAnimation(this,
                R.anim.shake);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        ViewPager viewPager = findViewById(R.id.viewPager3);
        TabLayout tabLayout= findViewById(R.id.tabLayout3);

        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        FloatingActionButton floatingActionButton = findViewById(R.id.floatingActionButton5);

        // The default of false means a fresh install sees the button. The flag is read only here,
        // so after rating in this session the button stays visible until the next onCreate.
        if (!sp.getBoolean("Valoracion",
                false))
        {
            // Sets the duration after loading, so it overrides any duration declared in
            // R.anim.shake.
            animShake.setDuration(200);
            floatingActionButton.startAnimation(animShake);
            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialogBuilder;
                    alertDialogBuilder = new AlertDialog.Builder(VehiculosActivity.this);
                    alertDialogBuilder.setTitle(R.string.rateapp);
                    alertDialogBuilder.setMessage(R.string.ratedesc);
                    alertDialogBuilder.setPositiveButton(R.string.ratebtn,
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button writes the flag, and apply saves it
                                    // asynchronously. A cancel leaves the flag false, so the
                                    // button returns on the next launch.
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putBoolean("Valoracion",
                                            true);
                                    editor.apply();
                                    final String appPackageName = getPackageName();
                                    final String localMarketUri = "market://details?id=" + appPackageName;
                                    final String remoteMarketUri = "https://play.google.com/store/apps/details?id=" + appPackageName;
                                    AdvertisingUtils.openMarketURL(VehiculosActivity.this,
                                            localMarketUri, remoteMarketUri);
                                }
                            });
                    // An empty handler: the dialog closes and nothing is stored.
                    alertDialogBuilder.setNegativeButton(R.string.cancelbtn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    // Back and outside touches cannot dismiss the dialog, so only the two buttons
                    // close it.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
            });
        }
        else
        {
            // GONE rather than INVISIBLE, so the button takes no layout space once the user has
            // rated.
            floatingActionButton.setVisibility(View.GONE);
        }
    }

    /**
     * The order of the addFragment calls sets the tab order. Two titles are literal strings and
     * the rest come from resources. The adapter built here is ArmasActivity.Adapter, not the
     * nested class below.
     */
    void setupViewPager(ViewPager viewPager) {
        ArmasActivity.Adapter adapter = new ArmasActivity.Adapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentVehiculos1(), getString(R.string.cochedep));
        adapter.addFragment(new FragmentVehiculos2(), "Monster Truck");
        adapter.addFragment(new FragmentVehiculos3(), getString(R.string.moto));
        adapter.addFragment(new FragmentVehiculos4(), getString(R.string.anfibio));
        adapter.addFragment(new FragmentVehiculos5(), getString(R.string.jeepmil));
        adapter.addFragment(new FragmentVehiculos6(), "Tuk Tuk");
        adapter.addFragment(new FragmentVehiculos7(), getString(R.string.camionet));
        viewPager.setAdapter(adapter);
    }

    /**
     * The two lists stay index-aligned because addFragment appends to both. A position at or
     * past getCount() throws IndexOutOfBoundsException.
     */
    static class Adapter extends FragmentPagerAdapter {

        /**
         * Parallel to fragmentstitulos: index i in each list describes page i.
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> fragmentstitulos = new ArrayList<>();

        public Adapter (FragmentManager fm){
            super(fm);
        }

        public void addFragment(Fragment fragment,
                                String title)
        {
            fragments.add(fragment);
            fragmentstitulos.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored in addFragment. FragmentPagerAdapter asks for it only
            // when the fragment manager does not already hold that page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title the TabLayout shows for the tab at this position.
            return fragmentstitulos.get(position);
        }
    }
}
