/*
 * Builds the My Work screen in code: one ImageView for each file in the app's external pictures
 * folder, stacked in a vertical LinearLayout inside a ScrollView, or a single line of text when
 * the folder lists nothing. Back starts the home activity again and closes this screen.
 */
package com.alvevex.sketcheffects.Emily;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

/**
 * My Work: the pictures saved in the app's own pictures folder.
 */
public class Emma extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the path is not a readable directory, so null and empty both
        // take the message branch.
        if (files == null || files.length == 0) {
            TextView none = new TextView(this);
            none.setText("No saved pictures yet.");
            list.addView(none);
        } else {
            for (File file : files) {
                ImageView picture = new ImageView(this);
                picture.setAdjustViewBounds(true);
                // A file that cannot be decoded yields a null bitmap, and its view is still added,
                // just empty.
                picture.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                list.addView(picture);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    public void onBackPressed() {
        // The home menu finished itself when it opened this screen.
        startActivity(new Intent(this, Chloe.class));
        finish();
    }
}
