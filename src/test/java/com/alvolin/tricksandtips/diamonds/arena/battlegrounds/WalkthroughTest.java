/*
 * Walks the three-card intro: the finish button stays hidden until the last card, and pressing it
 * starts the index screen.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alvolin.tricksandtips.diamonds.arena.battlegrounds.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    @Test
    public void finishButtonOnTheLastCardOpensTheIndex() {
        MainActivity walkthrough = Screens.open(MainActivity.class);
        View root = walkthrough.getWindow().getDecorView();
        assertEquals(3, find(root, ViewPager.class, null).getAdapter().getCount());
        // The text of R.string.tpstrcs must show somewhere in the window.
        assertNotNull(find(root, TextView.class, walkthrough.getString(R.string.tpstrcs)));
        // Found by the label in R.string.btnintro; it starts hidden on the first card.
        Button finish = find(root, Button.class, walkthrough.getString(R.string.btnintro));
        assertEquals(View.GONE, finish.getVisibility());

        // Each Next tap advances one card: 0 to 1, then 1 to 2, the last of three.
        find(root, Button.class, "Next").performClick();
        find(root, Button.class, "Next").performClick();
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        assertEquals(ListIndexActivity.class.getName(),
                shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
    }
}
