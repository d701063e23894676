/*
 * Robolectric checks of the rate button on the tips, characters and vehicles screens, whose two
 * arrays line up by index. A tap opens a dialog that back cannot dismiss; cancel stores nothing,
 * while rate stores the Valoracion flag in myprefs, opens the store, and leaves the next screen
 * opened with its button gone. When no app opens the market link, rate falls back to the web page.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    private static final String MARKET = "market://details?id=com.alvolin.tricksandtips.diamonds.arena.battlegrounds";
    private static final String WEB =
            "https://play.google.com/store/apps/details?id=com.alvolin.tricksandtips.diamonds.arena.battlegrounds";
    private final Class<?>[] screens = {TipsTricksActivity.class, PersonajesActivity.class, VehiculosActivity.class};
    private final int[] buttons = {R.id.floatingActionButton4, R.id.floatingActionButton2, R.id.floatingActionButton5};
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("myprefs", Context.MODE_PRIVATE);

    @Test
    public void cancelChangesNothingAndRateStoresTheFlagOpensTheStoreAndHidesTheButton() {
        for (int i = 0; i < screens.length; i++) {
            // The shake is seen as the screen is created; it is over once the screen shows.
            ActivityController<? extends Activity> created = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).create();
            View button = created.get().findViewById(buttons[i]);
            // Checked before start, while the shake animation is still attached to the button.
            assertEquals(200, button.getAnimation().getDuration());
            Activity screen = created.start().postCreate(null).resume().visible().get();
            AlertDialog dialog = tap(button);
            // Back leaves the dialog showing, so it is not cancelable.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertFalse(dialog.isShowing());
            // Cancel stores nothing, not even a false flag.
            assertFalse(prefs.contains("Valoracion"));

            // A second tap gives a new dialog, again read as the latest one shown.
            click(tap(button).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(prefs.getBoolean("Valoracion", false));
            assertEquals(MARKET, shadowOf(screen).getNextStartedActivity().getDataString());
            // The next screen wraps around: for i = 2, next = 3 % 3 = 0, the tips screen.
            int next = (i + 1) % screens.length;
            // Opening a different screen shows the flag is shared: that screen opens with its
            // button gone.
            assertEquals(View.GONE, open(next).findViewById(buttons[next]).getVisibility());
            // commit writes synchronously, so the next loop starts with no flag and tap() finds
            // the button visible.
            prefs.edit().clear().commit();
        }
    }

    @Test
    public void rateOpensTheWebStoreWhenNoAppOpensTheMarket() {
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a resolver, so the market start fails and AdvertisingUtils falls
        // back to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        Activity screen = open(0);
        click(tap(screen.findViewById(buttons[0])).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(WEB, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    private Activity open(int screen) {
        return Screens.open(screens[screen].asSubclass(Activity.class));
    }

    /**
     * Fails early if the button is hidden, then returns the dialog the click showed.
     */
    private static AlertDialog tap(View button) {
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A dialog button's action and the dismiss run from the main looper. */
    private static void click(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
