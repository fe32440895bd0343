/*
 * Builds the home menu fragment. It inflates fragment_main1, looks up nine clickable menu rows and
 * their icons, then sizes and positions them in code as percentages of the display width, with one
 * set of figures for widths up to 500 pixels and another for wider screens. onCreateView runs the
 * view lookup first, then the layout, then Facebook SDK startup and Elizabeth.loadADAudiounce(). A
 * Google Mobile Ads smart banner is built during lookup, placed in its container only once it has
 * loaded, and destroyed with the view. Every tap goes to one onClick, which either sets static
 * state on Chloe and calls its gallery picker, swaps in another fragment, starts another activity,
 * or calls helpers on Clare.
 */
package com.alvevex.sketcheffects.Molly;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.alvevex.sketcheffects.Emily.Chloe;
import com.alvevex.sketcheffects.Emily.Emma;
import com.alvevex.sketcheffects.R;
import com.alvevex.sketcheffects.bree.Clare;
import com.alvevex.sketcheffects.bree.Elizabeth;
import com.alvevex.sketcheffects.lauren.Abbey.Isabella;
import com.alvevex.sketcheffects.lauren.Bella;

public class Claire extends Fragment implements View.OnClickListener {
    /**
     * Clickable menu rows; each gets this fragment as its click listener, and initViewBounds
     * places each one.
     */
    LinearLayout ll_brush, ll_sketch, ll_shape, ll_mywork, ll_blendsketch, ll_rate, ll_ad, ll_privacy, ll_moreapp;
    /**
     * Icons inside the rows, plus the logo and the main_back backdrop image; only their widths are
     * set in code, and their heights stay wrap_content.
     */
    ImageView ic_brush, ic_sketch, ic_shape, ic_mywork, logo, ic_blendsketch, ic_rate, ic_ad, ic_privacy, ic_moreapp, main_back;
    AdView adView;
    RelativeLayout RL_BannerAd;
    /**
     * Display width in pixels, cached by initViewBounds and used as the base for every size and
     * offset.
     */
    int width;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main1, container, false);
        try {
            // FindControl must come first because initViewBounds reads the view fields it assigns.
            // Any exception in this block is caught and dropped, so the inflated view is still
            // returned even if setup stops partway.
            FindControl(rootView);
            initViewBounds();
            FacebookSdk.sdkInitialize(getActivity());
            AppEventsLogger.activateApp(getActivity());
            // Registers Clare.TestDeviceFB as a Facebook Audience Network test device before
            // Elizabeth.loadADAudiounce() runs.
            AdSettings.addTestDevice(Clare.TestDeviceFB);
            Elizabeth.loadADAudiounce();

        }catch (Exception e){}

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner created in FindControl before the base class tears down the view.
        adView.destroy();
        super.onDestroyView();
    }

    // Sizes and positions the home menu items as fractions of the screen width
    private void initViewBounds() {

        // Reads the width in pixels from the default display; every figure below is an integer
        // percentage of it, truncated by integer division.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        width = display.getWidth();

        // Screens up to 500 px wide get smaller icon percentages; for example, width 480 gives
        // main_back a width of 432 px at x 24, y 192, and ic_brush 480*8/100 = 38 px.
        if (width <= 500) {

            RelativeLayout.LayoutParams rl_a = new RelativeLayout.LayoutParams(width * 90 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
            main_back.setLayoutParams(rl_a);
            main_back.setX(width * 5 / 100);
            // Y offsets are also taken from width, not height, so the vertical spread depends on
            // width; ll_moreapp ends up at 105% of the width down.
            main_back.setY(width * 40 / 100);




            RelativeLayout.LayoutParams rl_2 = new RelativeLayout.LayoutParams(width * 85 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
            logo.setLayoutParams(rl_2);
            logo.setX(width * 8 / 100);
            logo.setY(width * 13 / 100);

            LinearLayout.LayoutParams ll_6 = new LinearLayout.LayoutParams(width * 8 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_blendsketch.setLayoutParams(ll_6);
            // One LayoutParams instance is shared by both icons here and in the pairs below, so
            // each pair always gets the same width.
            ic_brush.setLayoutParams(ll_6);

            LinearLayout.LayoutParams ll_7 = new LinearLayout.LayoutParams(width * 5 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_sketch.setLayoutParams(ll_7);
            ic_shape.setLayoutParams(ll_7);

            LinearLayout.LayoutParams ll_2 = new LinearLayout.LayoutParams(width * 5 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_mywork.setLayoutParams(ll_2);
            ic_rate.setLayoutParams(ll_2);

            LinearLayout.LayoutParams ll_3 = new LinearLayout.LayoutParams(width * 3 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_ad.setLayoutParams(ll_3);

            LinearLayout.LayoutParams ll_5 = new LinearLayout.LayoutParams(width * 6 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_privacy.setLayoutParams(ll_5);
            ic_moreapp.setLayoutParams(ll_5);


            ll_brush.setX(width * 11 / 100);
            ll_brush.setY(width * 50 / 100);

            ll_sketch.setX(width * 40 / 100);
            ll_sketch.setY(width * 55 / 100);

            ll_shape.setX(width * 65 / 100);
            ll_shape.setY(width * 55 / 100);

            ll_mywork.setX(width * 28 / 100);
            ll_mywork.setY(width * 75 / 100);

            ll_blendsketch.setX(width * 51 / 100);
            ll_blendsketch.setY(width * 77 / 100);

            ll_rate.setX(width * 80 / 100);
            ll_rate.setY(width * 86 / 100);

            ll_ad.setX(width * 18 / 100);
            ll_ad.setY(width * 89 / 100);

            ll_privacy.setX(width * 35 / 100);
            ll_privacy.setY(width * 100 / 100);

            ll_moreapp.setX(width * 64 / 100);
            ll_moreapp.setY(width * 105 / 100);
        } else {
            // main_back and logo use the same figures as the narrow branch; what differs is mostly
            // the icon widths and small shifts of a few rows.
            RelativeLayout.LayoutParams rl_a = new RelativeLayout.LayoutParams(width * 90 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
            main_back.setLayoutParams(rl_a);
            main_back.setX(width * 5 / 100);
            main_back.setY(width * 40 / 100);
            RelativeLayout.LayoutParams rl_2 = new RelativeLayout.LayoutParams(width * 85 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
            logo.setLayoutParams(rl_2);
            logo.setX(width * 8 / 100);
            logo.setY(width * 13 / 100);

            // Example at width 1080: ic_blendsketch is 118 px, ic_brush is 1080*13/100 = 140 px
            // after truncation, and ic_sketch and ic_shape are 86 px each.
            LinearLayout.LayoutParams ll_6 = new LinearLayout.LayoutParams(width * 11 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_blendsketch.setLayoutParams(ll_6);
            LinearLayout.LayoutParams ll_7 = new LinearLayout.LayoutParams(width * 13 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_brush.setLayoutParams(ll_7);


            LinearLayout.LayoutParams ll_8 = new LinearLayout.LayoutParams(width * 8 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_sketch.setLayoutParams(ll_8);
            ic_shape.setLayoutParams(ll_8);

            LinearLayout.LayoutParams ll_2 = new LinearLayout.LayoutParams(width * 7 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_mywork.setLayoutParams(ll_2);
            ic_rate.setLayoutParams(ll_2);

            LinearLayout.LayoutParams ll_3 = new LinearLayout.LayoutParams(width * 5 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_ad.setLayoutParams(ll_3);

            LinearLayout.LayoutParams ll_5 = new LinearLayout.LayoutParams(width * 11 / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
            ic_privacy.setLayoutParams(ll_5);
            ic_moreapp.setLayoutParams(ll_5);


            ll_brush.setX(width * 13 / 100);
            ll_brush.setY(width * 49 / 100);

            ll_sketch.setX(width * 41 / 100);
            ll_sketch.setY(width * 54 / 100);

            ll_shape.setX(width * 66 / 100);
            ll_shape.setY(width * 53 / 100);

            ll_mywork.setX(width * 29 / 100);
            ll_mywork.setY(width * 75 / 100);

            ll_blendsketch.setX(width * 53 / 100);
            ll_blendsketch.setY(width * 77 / 100);

            ll_rate.setX(width * 81 / 100);
            ll_rate.setY(width * 86 / 100);

            ll_ad.setX(width * 18 / 100);
            ll_ad.setY(width * 89 / 100);

            ll_privacy.setX(width * 35 / 100);
            ll_privacy.setY(width * 99 / 100);

            ll_moreapp.setX(width * 65 / 100);
            ll_moreapp.setY(width * 104 / 100);
        }
    }

    private void FindControl(View rootView) {
        // findViewById is generic here, so each result is cast to the field's type; a view of
        // another type under the same id in fragment_main1 would throw ClassCastException.
        ll_brush = rootView.findViewById(R.id.ll_brush);
        ll_sketch = rootView.findViewById(R.id.ll_sketch);
        ll_shape = rootView.findViewById(R.id.ll_shape);
        ll_mywork = rootView.findViewById(R.id.ll_mywork);
        ll_blendsketch = rootView.findViewById(R.id.ll_blendsketch);
        ll_rate = rootView.findViewById(R.id.ll_rate);
        ll_ad = rootView.findViewById(R.id.ll_ad);
        ll_privacy = rootView.findViewById(R.id.ll_privacy);
        ll_moreapp = rootView.findViewById(R.id.ll_moreapp);
        ic_brush = rootView.findViewById(R.id.ic_brush);
        ic_sketch = rootView.findViewById(R.id.ic_sketch);
        ic_shape = rootView.findViewById(R.id.ic_shape);
        ic_mywork = rootView.findViewById(R.id.ic_mywork);
        logo = rootView.findViewById(R.id.logo);
        ic_blendsketch = rootView.findViewById(R.id.ic_blendsketch);
        ic_rate = rootView.findViewById(R.id.ic_rate);
        ic_ad = rootView.findViewById(R.id.ic_ad);
        ic_privacy = rootView.findViewById(R.id.ic_privacy);
        ic_moreapp = rootView.findViewById(R.id.ic_moreapp);
        main_back = rootView.findViewById(R.id.main_back);



        // All nine rows share this fragment as their listener; onClick tells them apart by view
        // id.
        ll_brush.setOnClickListener(this);
        ll_sketch.setOnClickListener(this);
        ll_shape.setOnClickListener(this);
        ll_mywork.setOnClickListener(this);
        ll_blendsketch.setOnClickListener(this);
        ll_rate.setOnClickListener(this);
        ll_ad.setOnClickListener(this);
        ll_privacy.setOnClickListener(this);
        ll_moreapp.setOnClickListener(this);


        // The banner is created in code rather than declared in the layout; adViewContainer
        // receives it only after it loads.
        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Clare.AM_BANNER_ON_HOME);
        // Clare.TestDeviceID is registered as a test device on this request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Clare.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    // removeAllViews clears any earlier content, including adView itself after a
                    // previous load, because adding a view that still has a parent throws
                    // IllegalStateException.
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager;
        // Fetched once, but used only by the two cases that swap fragments.
        fragmentManager = getFragmentManager();
        switch (v.getId()) {
            case R.id.ll_brush:

                // Brush, sketch and blend sketch differ only in Chloe.Cat (1, 2, 3); both static
                // fields are set before pickFromGallery is called.
                Chloe.counter=1;
                Chloe.Cat =1;
                Chloe.pickFromGallery();
                break;
            case R.id.ll_sketch:

                Chloe.Cat =2;
                Chloe.counter=1;
                Chloe.pickFromGallery();
                break;
            case R.id.ll_shape:
                ebony shapeFragment = new ebony();
                // Replaces the content of MainContainer and adds the transaction to the back
                // stack, so Back returns to this menu.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, shapeFragment).addToBackStack(null).commit();
                break;
            case R.id.ll_mywork:
                // Finishes the activity held in Chloe.activity before starting Emma.
                Chloe.activity.finish();
                startActivity(new Intent(getActivity(),Emma.class));

                break;
            case R.id.ll_blendsketch:
                Chloe.Cat =3;
                Chloe.counter=1;
                Chloe.pickFromGallery();
                break;
            case R.id.ll_rate:
                Clare.ratingDialog(getActivity());
                break;
            case R.id.ll_ad:

                // Falls back to Clare.moreApps only when all four Isabella lists are empty; if any
                // of them has entries, Bella is opened instead.
                if (Isabella.allAppsArrayList.size() == 0 && Isabella.withBannersArrayList.size() == 0
                        && Isabella.commonAllAppsArrayList.size() == 0 && Isabella.withoutBannersArrayList.size() == 0) {
                    Clare.moreApps(getActivity());

                } else {

                    Intent intent = new Intent(getActivity(), Bella.class);
                    // Passes the string "onClick" under the literal key "Exit Dialog".
                    intent.putExtra("Exit Dialog", "onClick");
                    startActivity(intent);
                    // overridePendingTransition is applied right after startActivity so that this
                    // switch uses the right_in and left_out animations.
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    // Chloe.activity is finished after the switch, so Back from Bella does not
                    // return to it.
                    Chloe.activity.finish();
                }

                break;
            case R.id.ll_privacy:
                julia julia = new julia();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, julia).addToBackStack(null).commit();
                break;
            case R.id.ll_moreapp:
                // Unlike ll_ad, this row always calls Clare.moreApps without checking the Isabella
                // lists.
                Clare.moreApps(getActivity());
                break;
            default:
                break;
        }
    }

}
