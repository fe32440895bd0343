package com.alvevex.sketcheffects.Emily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.alvevex.sketcheffects.Molly.Claire;
import com.alvevex.sketcheffects.R;

/**
 * Launcher activity: holds the home menu in MainContainer and starts the picture picker for the
 * menu item that set Cat and counter.
 */
public class Chloe extends FragmentActivity {
    public static Activity activity;
    public static int Cat, counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new Claire()).commit();
        }
    }

    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, Cat);
    }
}
