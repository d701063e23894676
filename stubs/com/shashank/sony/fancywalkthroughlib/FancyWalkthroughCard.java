// Stand-in for the walkthrough library, which no registry here serves: only what MainActivity uses.
package com.shashank.sony.fancywalkthroughlib;

/** One walkthrough page. Colours are colour resource ids; 0 leaves the default. */
public class FancyWalkthroughCard {

    final String title;
    final String description;
    final int iconRes;
    int backgroundColor;
    int titleColor;
    int descriptionColor;
    int[] iconLayoutParams;

    public FancyWalkthroughCard(String title, String description, int iconRes) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    /** Icon size and margins, in pixels. */
    public void setIconLayoutParams(int width, int height, int marginTop, int marginLeft, int marginRight,
                                    int marginBottom) {
        iconLayoutParams = new int[]{width, height, marginTop, marginLeft, marginRight, marginBottom};
    }
}
