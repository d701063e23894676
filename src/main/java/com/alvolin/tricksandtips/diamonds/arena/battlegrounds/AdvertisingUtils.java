package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AdvertisingUtils {

    /**
     * Opens the store page at marketUrl (market:), or at webUrl when no app can open marketUrl.
     */
    public static void openMarketURL(Activity activity, String marketUrl, String webUrl) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
