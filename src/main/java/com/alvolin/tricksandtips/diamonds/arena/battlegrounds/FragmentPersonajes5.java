/*
 * Fragment whose view is inflated from its own layout; it holds no state.
 */
package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentPersonajes5 extends Fragment{

    /**
     * attachToRoot stays false because the fragment manager attaches the returned view itself;
     * container only supplies layout params.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragmentpersonajes5,container,false);
        return v;
    }
}
