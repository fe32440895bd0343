package com.alvevex.sketcheffects.lauren.Abbey;

import java.util.ArrayList;

/**
 * Package names of the maker's apps, shown on the ad screen.
 */
public class Isabella {
    public static ArrayList<String> allAppsArrayList = new ArrayList<>();
    public static ArrayList<String> withBannersArrayList = new ArrayList<>();
    public static ArrayList<String> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<String> withoutBannersArrayList = new ArrayList<>();
}
