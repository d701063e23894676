/*
 * Shows a tips screen with a banner ad and a floating rate button. The button shakes and opens a
 * rating dialog only while the "Valoracion" flag in "myprefs" is false. Choosing rate sets the
 * flag and sends market and https store links to AdvertisingUtils.openMarketURL, while cancel just
 * closes the dialog. Once the flag is true, the button is hidden from the next launch of this
 * screen.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TipsTricksActivity extends AppCompatActivity {

    private SharedPreferences sp;
    private Animation animShake;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_tricks);

        MobileAds.initialize(this, getString(R.string.admobid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // PersonajesActivity uses the same file and key, so rating on either screen hides the
        // button here too.
        sp = getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        animShake = AnimationUtils.loadAnimation(this,R.anim.shake);

        FloatingActionButton fab = findViewById(R.id.floatingActionButton4);

        // The flag is read once per onCreate; after rating, the button stays until the screen is
        // recreated.
        final boolean valorado = sp.getBoolean("Valoracion",false);

        if (!valorado){

            // The 200 ms duration overrides the value in the shake resource.
            int milis_shake_animation = 200;
            animShake.setDuration(milis_shake_animation);
            fab.startAnimation(animShake);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(TipsTricksActivity.this);
                    dialog.setTitle(R.string.rateapp);
                    dialog.setMessage(R.string.ratedesc);
                    dialog.setPositiveButton(R.string.ratebtn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putBoolean("Valoracion",true);
                            // apply updates the in-memory flag at once and writes it to disk in
                            // the background, so opening the store is not blocked.
                            editor.apply();
                            String url_market = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            String url = "market://details?id=" + getPackageName();
                            AdvertisingUtils.openMarketURL(TipsTricksActivity.this,url,url_market);
                        }
                    });
                    dialog.setNegativeButton(R.string.cancelbtn, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // Back and outside taps cannot dismiss the dialog; the user must choose rate
                    // or cancel.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });
        } else{
            // GONE also removes the button from the layout, not just from sight.
            fab.setVisibility(View.GONE);
        }
    }
}
