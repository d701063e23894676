/*
 * Holds three strings and one int for a single entry, each read and written through a plain getter
 * and setter with no checks; unset fields read as null, or as 0 for the int.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

public class Trucos {
    private String mTituloTruco;
    private String mDescripcionTruco;
    private String mAccionTruco;
    /**
     * Stored and returned exactly as given; no range is checked.
     */
    private int mFondoTruco;

    public String getmTituloTruco() {
        return mTituloTruco;
    }

    public void setmTituloTruco(String mTituloTruco) {
        this.mTituloTruco = mTituloTruco;
    }

    public String getmDescripcionTruco() {
        return mDescripcionTruco;
    }

    public void setmDescripcionTruco(String mDescripcionTruco) {
        this.mDescripcionTruco = mDescripcionTruco;
    }

    public String getmAccionTruco() {
        return mAccionTruco;
    }

    public void setmAccionTruco(String mAccionTruco) {
        this.mAccionTruco = mAccionTruco;
    }

    public int getmFondoTruco() {
        return mFondoTruco;
    }

    public void setmFondoTruco(int mFondoTruco) {
        this.mFondoTruco = mFondoTruco;
    }
}
