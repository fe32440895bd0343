/*
 * Shows a fragment with a three-column grid, built by the lucy adapter from Eliza.shapepreview,
 * plus a banner ad. onCreateView calls findControls, which builds and loads the banner and then
 * calls AppData to fill the grid; Elizabeth.loadADAudiounce() runs after that. Exceptions in these
 * steps are printed, and the inflated view is still returned. The banner goes into adViewContainer
 * only once it loads, and it is destroyed in onDestroyView.
 */
package com.alvevex.sketcheffects.Molly;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.alvevex.sketcheffects.Hannah.lucy;
import com.alvevex.sketcheffects.R;
import com.alvevex.sketcheffects.bree.Clare;
import com.alvevex.sketcheffects.bree.Eliza;
import com.alvevex.sketcheffects.bree.Elizabeth;

public class ebony extends Fragment {

    RecyclerView AppAddRecyclerView;
    GridLayoutManager gridLayoutManager;

    Eliza arrayDataList;
    AdView adView;
    RelativeLayout RL_BannerAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame, container, false);
        try {
            findControls(rootView);
            Elizabeth.loadADAudiounce();
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Frees the banner created in findControls before the base class tears down the view.
        adView.destroy();
        super.onDestroyView();
    }

    private void findControls(View rootView) {

        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
        AppAddRecyclerView=rootView.findViewById(R.id.AppAddRecyclerView);
        TextView txtHeaderName=rootView.findViewById(R.id.txtHeaderName);

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Clare.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Clare.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try{
                    // Clears the container first, since adView cannot be added again while it
                    // still has a parent.
                    RL_BannerAd.removeAllViews();
                    RL_BannerAd.addView(adView);

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Fills the grid only after the view fields above have been looked up.
        AppData();

    }




    private void AppData() {
        // Three columns; with the default vertical orientation, items fill each row from left to
        // right.
        gridLayoutManager=new GridLayoutManager(getActivity(),3);
        AppAddRecyclerView.setLayoutManager(gridLayoutManager);
        // An Eliza instance is created with the activity before the static Eliza.shapepreview is
        // read, and that instance is kept in arrayDataList.
        arrayDataList=new Eliza(getActivity());
        try{
            // If building or setting the adapter throws, the error is ignored and the grid stays
            // without an adapter.
            lucy shapeAdapter = new lucy(getActivity(), Eliza.shapepreview);
            AppAddRecyclerView.setAdapter(shapeAdapter);
        }catch (Exception e){
        }
    }




}
