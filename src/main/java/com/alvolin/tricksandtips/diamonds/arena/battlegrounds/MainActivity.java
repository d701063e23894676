/*
 * Runs a three-card introductory walkthrough and opens ListIndexActivity when its finish button is
 * pressed. onCreate builds the cards and gives them shared colors and icon sizing. It then styles
 * the finish button, the indicators and the background, and hands the pages to setOnboardPages as
 * the last step.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.shashank.sony.fancywalkthroughlib.FancyWalkthroughActivity;
import com.shashank.sony.fancywalkthroughlib.FancyWalkthroughCard;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FancyWalkthroughActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FancyWalkthroughCard card1 = new FancyWalkthroughCard(getString(R.string.tpstrcs),getString(R.string.desctrics),R.drawable.icontipsandtricks);
        FancyWalkthroughCard card2 = new FancyWalkthroughCard(getString(R.string.weaptit),getString(R.string.weapdesc),R.drawable.iconcharacwea);
        FancyWalkthroughCard card3 = new FancyWalkthroughCard(getString(R.string.diamtit),getString(R.string.diamdesc),R.drawable.icondiamonds);
        card1.setBackgroundColor(R.color.white);
        card1.setIconLayoutParams(300,300,0,0,0,0);
        card2.setBackgroundColor(R.color.white);
        card2.setIconLayoutParams(300,300,0,0,0,0);
        card3.setBackgroundColor(R.color.white);
        card3.setIconLayoutParams(300,300,0,0,0,0);

        List<FancyWalkthroughCard> pages = new ArrayList<>();
        pages.add(card1);
        pages.add(card2);
        pages.add(card3);
        // The title and description colors are set in one loop over the list, so all three cards
        // match.
        for (FancyWalkthroughCard page : pages){
            page.setTitleColor(R.color.black);
            page.setDescriptionColor(R.color.black);
        }
        setFinishButtonTitle(R.string.btnintro);
        setFinishButtonDrawableStyle(ContextCompat.getDrawable(this, R.drawable.btnredondo));
        showNavigationControls(true);
        setImageBackground(R.drawable.fondointro);
        setInactiveIndicatorColor(R.color.grey_600);
        setActiveIndicatorColor(R.color.colorAccent);
        // Pages appear in list order: card1, card2, then card3.
        setOnboardPages(pages);

    }

    @Override
    public void onFinishButtonPressed() {
        // MainActivity is not finished here, so pressing back from the list returns to the
        // walkthrough.
        Intent intent = new Intent(this,ListIndexActivity.class);
        startActivity(intent);
    }
}
