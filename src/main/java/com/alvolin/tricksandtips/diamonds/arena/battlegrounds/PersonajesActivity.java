/*
 * Shows fifteen tabbed fragment pages together with a banner ad and a floating button that asks
 * the user to rate the app. setupViewPager fills the ViewPager, which is then bound to the
 * TabLayout; the TabLayout takes its tab labels from the adapter's titles. The button shakes and
 * opens a rating dialog only while the "Valoracion" flag in "myprefs" is false. Choosing rate sets
 * that flag and passes store links to AdvertisingUtils.openMarketURL, and once the flag is true
 * the button is hidden on later launches.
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

public class PersonajesActivity extends AppCompatActivity {

    private SharedPreferences sp;
    private Animation animShake;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personajes);

        MobileAds.initialize(this, getString(R.string.admobid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // TipsTricksActivity reads the same preference file and key, so rating from either screen
        // hides the button on both.
        sp = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        animShake = AnimationUtils.loadAnimation(this,R.anim.shake);


        ViewPager viewPager = findViewById(R.id.viewPager2);
        TabLayout tabLayout = findViewById(R.id.tabLayout2);

        setupViewPager(viewPager);
        // setupViewPager runs first so the tabs are built from an adapter that already holds all
        // its pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton2);

        // The flag is read only once here; after rating, the button stays visible until the
        // activity is next created.
        final boolean valorado = sp.getBoolean("Valoracion",false);
        if (!valorado){
            // The 200 ms value replaces whatever duration the shake resource declares.
            int milis_shake_animation = 200;
            animShake.setDuration(milis_shake_animation);
            fab.startAnimation(animShake);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(PersonajesActivity.this);
                    dialog.setTitle(R.string.rateapp);
                    dialog.setMessage(R.string.ratedesc);
                    dialog.setPositiveButton(R.string.ratebtn, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putBoolean("Valoracion",true);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the store can open without waiting.
                            editor.apply();
                            // Both a market: URI and an https store page are built from the
                            // package name and handed to openMarketURL.
                            String url_market = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            String url = "market://details?id=" + getPackageName();
                            AdvertisingUtils.openMarketURL(PersonajesActivity.this,url,url_market);
                        }
                    });
                    dialog.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // The dialog is not cancelable, so back or an outside tap cannot dismiss it;
                    // only the two buttons close it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });

        } else{
            fab.setVisibility(View.GONE);
        }

    }
    void setupViewPager(ViewPager viewPager){
        // Pages are built with ArmasActivity.Adapter. Tab order follows call order, with the
        // literal strings as titles, for example position 0 is Hayato and position 14 is Caroline.
        ArmasActivity.Adapter adapter = new ArmasActivity.Adapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentPersonajes1(),"Hayato");
        adapter.addFragment(new FragmentPersonajes2(),"Moco");
        adapter.addFragment(new FragmentPersonajes3(),"Wukong");
        adapter.addFragment(new FragmentPersonajes4(),"Antonio");
        adapter.addFragment(new FragmentPersonajes5(),"Andrew");
        adapter.addFragment(new FragmentPersonajes6(),"Kelly");
        adapter.addFragment(new FragmentPersonajes7(),"Olivia");
        adapter.addFragment(new FragmentPersonajes8(),"Ford");
        adapter.addFragment(new FragmentPersonajes9(),"Nikita");
        adapter.addFragment(new FragmentPersonajes10(),"Misha");
        adapter.addFragment(new FragmentPersonajes11(),"Maxim");
        adapter.addFragment(new FragmentPersonajes12(),"Kla");
        adapter.addFragment(new FragmentPersonajes13(),"Paloma");
        adapter.addFragment(new FragmentPersonajes14(),"Miguel");
        adapter.addFragment(new FragmentPersonajes15(),"Caroline");
        viewPager.setAdapter(adapter);
    }

    /**
     * The fragments and their titles are kept in two parallel lists. Index i in one matches index
     * i in the other because addFragment always appends to both together.
     */
    static class Adapter extends FragmentPagerAdapter {

        /**
         * These are parallel lists; a position past the end makes getItem or getPageTitle throw
         * IndexOutOfBoundsException.
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> fragmentstitulos = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }
        public void addFragment(Fragment fragment, String titulo){
            fragments.add(fragment);
            fragmentstitulos.add(titulo);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter asks for it only when the fragment
            // manager does not already hold a fragment for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments list alone. It stays equal to the title
            // count only while pages are added through addFragment.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout.setupWithViewPager takes each tab's text from this method.
            return fragmentstitulos.get(position);
        }
    }
}
