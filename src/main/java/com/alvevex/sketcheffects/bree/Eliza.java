/*
 * Loads the shape preview drawable ids from the shapepreview typed array into one static list
 * shared by all callers.
 */
package com.alvevex.sketcheffects.bree;

import android.content.Context;
import android.content.res.TypedArray;

import com.alvevex.sketcheffects.R;

import java.util.ArrayList;

/**
 * The shape screen's previews: drawable ids read from the shapepreview array.
 */
public class Eliza {
    public static ArrayList<Integer> shapepreview = new ArrayList<>();

    public Eliza(Context context) {
        // Clearing first keeps repeated construction from doubling the list.
        shapepreview.clear();
        TypedArray previews = context.getResources().obtainTypedArray(R.array.shapepreview);
        for (int i = 0; i < previews.length(); i++) {
            shapepreview.add(previews.getResourceId(i, 0));
        }
        previews.recycle();
    }
}
