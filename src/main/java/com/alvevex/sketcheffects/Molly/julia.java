/*
 * Shows the privacy policy by inflating fragment_privacy; passing false leaves attaching the view
 * to the container to the fragment manager.
 */
package com.alvevex.sketcheffects.Molly;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvevex.sketcheffects.R;

/**
 * Privacy fragment: the app's privacy policy text.
 */
public class julia extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
