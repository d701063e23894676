/*
 * Robolectric checks that each of the five sections opens with its content and banner. The tips
 * and diamonds screens must show their text resource somewhere in the window; the weapons,
 * characters and vehicles screens must show titled tabs whose pages carry the same title.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Test
    public void tipsShowTheirText() {
        text(TipsTricksActivity.class, R.string.tipstext);
    }

    @Test
    public void weaponsHaveATabPerClass() {
        tabs(ArmasActivity.class, R.id.tabLayout, R.id.viewPager,
                "Assault rifles", "Submachine guns", "Shotguns", "Sniper rifles");
    }

    @Test
    public void charactersHaveFifteenTabsInOrder() {
        tabs(PersonajesActivity.class, R.id.tabLayout2, R.id.viewPager2, "Hayato", "Moco", "Wukong", "Antonio",
                "Andrew", "Kelly", "Olivia", "Ford", "Nikita", "Misha", "Maxim", "Kla", "Paloma", "Miguel", "Caroline");
    }

    @Test
    public void diamondsShowTheirText() {
        text(DiamantesActivity.class, R.string.diamondstext);
    }

    @Test
    public void vehiclesHaveSevenTabsInOrder() {
        tabs(VehiculosActivity.class, R.id.tabLayout3, R.id.viewPager3, "Sports car", "Monster Truck",
                "Motorcycle", "Amphibian", "Military jeep", "Tuk Tuk", "Pickup truck");
    }

    /**
     * Searches the whole window, so the text may sit in any TextView, but it must equal the
     * resource string exactly.
     */
    private static void text(Class<? extends Activity> type, int text) {
        Activity section = Screens.open(type);
        assertNotNull(Screens.find(section.getWindow().getDecorView(), TextView.class, section.getString(text)));
        Screens.assertBanner(section);
    }

    /** Each tab is titled in order, and selecting it shows the page of that name. */
    private static void tabs(Class<? extends Activity> type, int tabsId, int pagerId, String... titles) {
        Activity section = Screens.open(type);
        TabLayout tabs = section.findViewById(tabsId);
        // The cast fails unless the shared pager adapter is a FragmentPagerAdapter.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) section.findViewById(pagerId)).getAdapter();
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Runs the queued fragment work so the selected page's view exists before it is read.
            shadowOf(getMainLooper()).idle();
            // A fresh, never attached fragment has a null view, so this passes only if getItem(i)
            // returns the instance shown; its root must be a TextView holding the title.
            assertEquals(titles[i], ((TextView) pages.getItem(i).getView()).getText().toString());
        }
        Screens.assertBanner(section);
    }
}
