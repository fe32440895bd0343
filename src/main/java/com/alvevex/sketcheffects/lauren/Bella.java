/*
 * Lists package names from the four static Isabella lists, joined in a fixed order; tapping a row
 * opens that package's store details page, and back reopens the home activity only when the
 * starting intent carried the marker extra.
 */
package com.alvevex.sketcheffects.lauren;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvevex.sketcheffects.Emily.Chloe;
import com.alvevex.sketcheffects.bree.Clare;
import com.alvevex.sketcheffects.lauren.Abbey.Isabella;

import java.util.ArrayList;

/**
 * Ad screen: lists the maker's apps; a tap opens that app's store page.
 */
public class Bella extends ListActivity {
    ArrayList<String> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Positions follow this append order, so a tapped row maps to the name the adapter shows;
        // a name in two lists appears twice.
        apps.addAll(Isabella.allAppsArrayList);
        apps.addAll(Isabella.withBannersArrayList);
        apps.addAll(Isabella.commonAllAppsArrayList);
        apps.addAll(Isabella.withoutBannersArrayList);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, apps));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Clare.store(this, "details?id=" + apps.get(position));
    }

    @Override
    public void onBackPressed() {
        // Opened from the home menu, which finished itself: go back to it.
        if ("onClick".equals(getIntent().getStringExtra("Exit Dialog"))) {
            startActivity(new Intent(this, Chloe.class));
        }
        // Runs in both cases; with no extra, the constant-first equals just fails, so back only
        // closes.
        finish();
    }
}
