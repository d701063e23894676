/*
 * Shows a list of five guide sections and opens the matching screen when one is tapped, putting an
 * interstitial ad in front of it when one is ready. onCreate loads a banner and five
 * interstitials, fills the trucos list, binds it to the ListView through AdapterFF and registers
 * the click and ad listeners. A tap picks its destination from the entry's background drawable id.
 * If that entry's interstitial is loaded, it is shown, and its onAdClosed listener reloads it and
 * starts the screen; otherwise the screen starts at once.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class ListIndexActivity extends AppCompatActivity {

    private ListView listaguide;

    //Adaptador
    private AdapterFF adapterFF;

    //Array donde se colocaran los trucos
    private List<Trucos> trucos = new ArrayList<>();

    private AdView mAdView;
    /**
     * There is one interstitial per list entry, all with the same ad unit id; each is reloaded
     * only by its own onAdClosed, so showing one leaves the other four as they were.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private Animation animLeftRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_index);

        //Se adicionan los anuncios
        MobileAds.initialize(this, getString(R.string.admobid));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Each interstitial starts loading here; a tap before loading finishes finds isLoaded
        // false and navigates without an ad.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitialid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(getString(R.string.interstitialid));
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        mInterstitialAd3 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd3.setAdUnitId(getString(R.string.interstitialid));
        mInterstitialAd3.loadAd(new AdRequest.Builder().build());

        mInterstitialAd4 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd4.setAdUnitId(getString(R.string.interstitialid));
        mInterstitialAd4.loadAd(new AdRequest.Builder().build());

        mInterstitialAd5 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd5.setAdUnitId(getString(R.string.interstitialid));
        mInterstitialAd5.loadAd(new AdRequest.Builder().build());

        animLeftRight = AnimationUtils.loadAnimation(this,R.anim.left_right);

        // The adapter is handed the trucos list before any entry exists; the entries below are
        // added to that same list object before the ListView is bound at setAdapter.
        adapterFF = new AdapterFF(trucos,this);

        //Set informacion

        Trucos trucos1 = new Trucos();
        trucos1.setmTituloTruco(getString(R.string.tipstricks));
        trucos1.setmDescripcionTruco(getString(R.string.ttdesc));
        trucos1.setmAccionTruco(getString(R.string.seett));
        trucos1.setmFondoTruco(R.drawable.tipsandtricks);
        trucos.add(trucos1);

        Trucos trucos2 = new Trucos();
        trucos2.setmTituloTruco(getString(R.string.weapons));
        trucos2.setmDescripcionTruco(getString(R.string.weapdescrip));
        trucos2.setmAccionTruco(getString(R.string.seewea));
        trucos2.setmFondoTruco(R.drawable.armas);
        trucos.add(trucos2);

        Trucos trucos3 = new Trucos();
        trucos3.setmTituloTruco(getString(R.string.characters));
        trucos3.setmDescripcionTruco(getString(R.string.chardesc));
        trucos3.setmAccionTruco(getString(R.string.seechar));
        trucos3.setmFondoTruco(R.drawable.personajes);
        trucos.add(trucos3);

        Trucos trucos4 = new Trucos();
        trucos4.setmTituloTruco(getString(R.string.diamonds));
        trucos4.setmDescripcionTruco(getString(R.string.diamondes));
        trucos4.setmAccionTruco(getString(R.string.seedia));
        trucos4.setmFondoTruco(R.drawable.diamantes);
        trucos.add(trucos4);

        Trucos trucos5 = new Trucos();
        trucos5.setmTituloTruco(getString(R.string.vehicles));
        trucos5.setmDescripcionTruco(getString(R.string.vehidesc));
        trucos5.setmAccionTruco(getString(R.string.seevehi));
        trucos5.setmFondoTruco(R.drawable.vehiculos);
        trucos.add(trucos5);

        listaguide = findViewById(R.id.guidelist);
        listaguide.setAdapter(adapterFF);
        listaguide.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item is read back through the ListView's adapter and cast to Trucos,
                // so the adapter must return Trucos objects as its items.
                Trucos select = (Trucos) listaguide.getItemAtPosition(position);
                // The destination is chosen by drawable id, not by position; an entry whose
                // drawable matches no case is ignored.
                switch (select.getmFondoTruco()){

                    case R.drawable.tipsandtricks:
                        // When the ad is shown, navigation is left to this ad's onAdClosed
                        // listener; starting the activity here as well would open the screen
                        // twice.
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(ListIndexActivity.this,TipsTricksActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.drawable.armas:
                        if (mInterstitialAd2.isLoaded()){
                            mInterstitialAd2.show();
                        } else{
                            Intent intent2 = new Intent(ListIndexActivity.this,ArmasActivity.class);
                            startActivity(intent2);
                        }
                        break;
                    case R.drawable.personajes:
                        if (mInterstitialAd3.isLoaded()){
                            mInterstitialAd3.show();
                        } else{
                            Intent intent3 = new Intent(ListIndexActivity.this,PersonajesActivity.class);
                            startActivity(intent3);
                        }
                        break;
                    case R.drawable.diamantes:
                        if (mInterstitialAd4.isLoaded()){
                            mInterstitialAd4.show();
                        } else{
                            Intent intent4 = new Intent(ListIndexActivity.this,DiamantesActivity.class);
                            startActivity(intent4);
                        }
                        break;
                    // Example: tapping the fifth entry, whose drawable is vehiculos, shows
                    // mInterstitialAd5 if it is ready and otherwise opens VehiculosActivity
                    // directly. As the last case it needs no break.
                    case R.drawable.vehiculos:
                        if (mInterstitialAd5.isLoaded()){
                            mInterstitialAd5.show();
                        } else{
                            Intent intent5 = new Intent(ListIndexActivity.this,VehiculosActivity.class);
                            startActivity(intent5);
                        }
                }
            }
        });
        // The ad listeners are registered in onCreate, before the user can tap anything, so a
        // shown ad already has its close handler in place.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a fresh request is made before
                // leaving, and the next tap on this entry can show a new ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(ListIndexActivity.this,TipsTricksActivity.class);
                startActivity(intent);
            }
        });
        mInterstitialAd2.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());
                Intent intent2 = new Intent(ListIndexActivity.this,ArmasActivity.class);
                startActivity(intent2);
            }
        });
        mInterstitialAd3.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd3.loadAd(new AdRequest.Builder().build());
                Intent intent3 = new Intent(ListIndexActivity.this,PersonajesActivity.class);
                startActivity(intent3);
            }
        });
        mInterstitialAd4.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd4.loadAd(new AdRequest.Builder().build());
                Intent intent4 = new Intent(ListIndexActivity.this,DiamantesActivity.class);
                startActivity(intent4);
            }
        });
        mInterstitialAd5.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                mInterstitialAd5.loadAd(new AdRequest.Builder().build());
                Intent intent5 = new Intent(ListIndexActivity.this,VehiculosActivity.class);
                startActivity(intent5);
            }
        });
    }
}
