// Stand-in for the walkthrough library, which no registry here serves: only what MainActivity uses.
package com.shashank.sony.fancywalkthroughlib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of cards over a background image, with page indicators, optional Back/Next controls and
 * a finish button on the last page. Colours are colour resource ids.
 */
public abstract class FancyWalkthroughActivity extends AppCompatActivity {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private final List<FancyWalkthroughCard> cards = new ArrayList<>();
    private ImageView background;
    private ViewPager pager;
    private LinearLayout indicators;
    private Button back, next, finish;
    private boolean navigation;
    private int activeColor = android.R.color.white;
    private int inactiveColor = android.R.color.darker_gray;

    public abstract void onFinishButtonPressed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        background = new ImageView(this);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(background, new FrameLayout.LayoutParams(MATCH, MATCH));
        pager = new ViewPager(this);
        pager.setAdapter(new CardAdapter());
        FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(MATCH, MATCH);
        pagerParams.bottomMargin = dp(56);
        root.addView(pager, pagerParams);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = button("Back");
        indicators = new LinearLayout(this);
        indicators.setGravity(Gravity.CENTER);
        next = button("Next");
        finish = button("");
        bar.addView(back);
        bar.addView(indicators, new LinearLayout.LayoutParams(0, WRAP, 1));
        bar.addView(next);
        bar.addView(finish);
        root.addView(bar, new FrameLayout.LayoutParams(MATCH, dp(56), Gravity.BOTTOM));
        setContentView(root);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishButtonPressed();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        update();
    }

    public void setOnboardPages(List<FancyWalkthroughCard> pages) {
        cards.clear();
        cards.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        indicators.removeAllViews();
        for (int i = 0; i < cards.size(); i++) {
            LinearLayout.LayoutParams dot = new LinearLayout.LayoutParams(dp(10), dp(10));
            dot.setMargins(dp(4), 0, dp(4), 0);
            indicators.addView(new View(this), dot);
        }
        update();
    }

    public void setImageBackground(int drawableRes) {
        background.setImageResource(drawableRes);
    }

    public void setActiveIndicatorColor(int colorRes) {
        activeColor = colorRes;
        update();
    }

    public void setInactiveIndicatorColor(int colorRes) {
        inactiveColor = colorRes;
        update();
    }

    public void showNavigationControls(boolean show) {
        navigation = show;
        update();
    }

    public void setFinishButtonTitle(int stringRes) {
        finish.setText(stringRes);
    }

    public void setFinishButtonDrawableStyle(Drawable drawable) {
        finish.setBackground(drawable);
    }

    private void update() {
        int position = pager.getCurrentItem();
        int last = cards.size() - 1;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setBackgroundColor(
                    ContextCompat.getColor(this, i == position ? activeColor : inactiveColor));
        }
        back.setVisibility(navigation && position > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(navigation && position < last ? View.VISIBLE : View.GONE);
        finish.setVisibility(position == last ? View.VISIBLE : View.GONE);
    }

    private Button button(String text) {
        Button button = new Button(this);
        button.setText(text);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private View page(FancyWalkthroughCard card) {
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(dp(16), dp(16), dp(16), dp(16));
        if (card.backgroundColor != 0) {
            view.setBackgroundColor(ContextCompat.getColor(this, card.backgroundColor));
        }
        ImageView icon = new ImageView(this);
        icon.setImageResource(card.iconRes);
        int[] p = card.iconLayoutParams;
        LinearLayout.LayoutParams iconParams = p == null ? new LinearLayout.LayoutParams(WRAP, WRAP)
                : new LinearLayout.LayoutParams(p[0], p[1]);
        if (p != null) {
            iconParams.setMargins(p[3], p[2], p[4], p[5]);
        }
        view.addView(icon, iconParams);
        view.addView(text(card.title, 24, card.titleColor));
        view.addView(text(card.description, 16, card.descriptionColor));
        FrameLayout frame = new FrameLayout(this);
        frame.setPadding(dp(24), dp(24), dp(24), dp(24));
        frame.addView(view, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.CENTER));
        return frame;
    }

    private TextView text(String value, int size, int colorRes) {
        TextView text = new TextView(this);
        text.setText(value);
        text.setTextSize(size);
        text.setGravity(Gravity.CENTER);
        if (colorRes != 0) {
            text.setTextColor(ContextCompat.getColor(this, colorRes));
        }
        return text;
    }

    private class CardAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = page(cards.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
