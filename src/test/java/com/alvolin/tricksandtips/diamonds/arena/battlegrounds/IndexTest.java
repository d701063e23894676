/*
 * Robolectric checks of the index list: its five rows and their text, and that a tap shows an
 * interstitial before the matching section starts. Positions 0 to 4 map in order to the tips,
 * weapons, characters, diamonds and vehicles screens, as the sections array lists them.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @Test
    public void listsTheFiveEntriesAndTheBanner() {
        ListIndexActivity index = Screens.open(ListIndexActivity.class);
        ListView list = index.findViewById(R.id.guidelist);
        assertEquals(5, list.getCount());
        // A null convertView makes AdapterFF inflate a fresh row; position 4 is the last entry,
        // the vehicles one.
        View row = list.getAdapter().getView(4, null, list);
        assertEquals(index.getString(R.string.vehicles), text(row, R.id.tituloTruco));
        assertEquals(index.getString(R.string.vehidesc), text(row, R.id.descripcionTruco));
        assertEquals(index.getString(R.string.seevehi), text(row, R.id.accionTruco));
        Screens.assertBanner(index);
    }

    @Test
    public void eachEntryShowsItsAdThenOpensItsSectionOnce() {
        Class<?>[] sections = {TipsTricksActivity.class, ArmasActivity.class, PersonajesActivity.class,
                DiamantesActivity.class, VehiculosActivity.class};
        ListIndexActivity index = Screens.open(ListIndexActivity.class);
        ShadowActivity shadow = shadowOf(index);
        ListView list = index.findViewById(R.id.guidelist);
        for (int i = 0; i < sections.length; i++) {
            // A closed ad is requested again, so the second tap shows one too.
            for (int tap = 0; tap < 2; tap++) {
                // The clicked view is null, and position and id are both i, since AdapterFF's ids
                // equal positions.
                list.performItemClick(null, i, i);
                // The tap must only show the ad: nothing starts before it closes.
                assertNull(shadow.getNextStartedActivity());
                Dialog ad = ShadowDialog.getLatestDialog();
                assertTrue(ad.isShowing());
                ad.dismiss();
                // Dialog dismiss listeners arrive as main-looper messages, so idling runs them
                // before the start is read.
                shadowOf(getMainLooper()).idle();
                assertEquals(sections[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
                // Exactly one start per closed ad; a second would mean the section opened twice.
                assertNull(shadow.getNextStartedActivity());
            }
        }
    }

    @Test
    public void anEntryWhoseAdIsUsedUpOpensAtOnce() {
        ListIndexActivity index = Screens.open(ListIndexActivity.class);
        ListView list = index.findViewById(R.id.guidelist);
        // The first tap shows the ad and leaves it open; with that ad used, the second tap starts
        // DiamantesActivity directly, and that is the first start recorded.
        list.performItemClick(null, 3, 3);
        list.performItemClick(null, 3, 3);
        assertEquals(DiamantesActivity.class.getName(),
                shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
