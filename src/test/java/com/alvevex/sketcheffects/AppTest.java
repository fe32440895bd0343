/*
 * Robolectric tests that drive the home menu through its views: each test starts from a freshly
 * launched home activity, taps a menu item, idles the main looper so posted work runs, then checks
 * the fragment in MainContainer or the intent the tapped item started. Screens opened as separate
 * activities are built from the captured intent, so their own back handling can be checked too.
 */
package com.alvevex.sketcheffects;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevex.sketcheffects.Emily.Chloe;
import com.alvevex.sketcheffects.Emily.Emma;
import com.alvevex.sketcheffects.Molly.Claire;
import com.alvevex.sketcheffects.Molly.ebony;
import com.alvevex.sketcheffects.Molly.julia;
import com.alvevex.sketcheffects.bree.Eliza;
import com.alvevex.sketcheffects.lauren.Abbey.Isabella;
import com.alvevex.sketcheffects.lauren.Bella;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix that each store intent is checked against; tests append the page path.
     */
    static final String STORE = "https://play.google.com/store/apps/";
    Chloe chloe;

    @Before
    public void start() {
        chloe = Start.launch();
    }

    /**
     * adWithAppsListsThem adds to this static list; clearing it after each test keeps later tests
     * seeing no apps, which decides where the ad item goes.
     */
    @After
    public void emptyApps() {
        Isabella.withoutBannersArrayList.clear();
    }

    /**
     * Idling after the click lets posted work, such as fragment transactions and the banner's load
     * callback, finish before asserting.
     */
    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int id) {
        tap(chloe.findViewById(id));
    }

    void back() {
        chloe.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Object shown() {
        return chloe.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    /**
     * Each call consumes the next started intent and gives null once none are left, so consecutive
     * calls see consecutive starts.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The banner counts as shown only when an AdView is the container's first child.
     */
    boolean bannerShown() {
        return ((ViewGroup) chloe.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView;
    }

    @Test
    public void startShowsHomeMenuWithBanner() {
        assertTrue(shown() instanceof Claire);
        assertTrue(FacebookSdk.isInitialized());
        assertTrue(bannerShown());
    }

    @Test
    public void menuPlacesFollowScreenWidth() {
        // Expected places are integer percentages of the screen width: 320 * 11 / 100 is 35 and
        // 320 * 8 / 100 is 25, with fractions dropped.
        assertEquals(320 * 11 / 100, chloe.findViewById(R.id.ll_brush).getX(), 0);
        assertEquals(320 * 8 / 100, chloe.findViewById(R.id.ic_brush).getWidth());
        // New qualifiers apply only to activities launched after them, hence the relaunch; at 600
        // both values are 78.
        RuntimeEnvironment.setQualifiers("w600dp");
        chloe = Start.launch();
        assertEquals(600 * 13 / 100, chloe.findViewById(R.id.ll_brush).getX(), 0);
        assertEquals(600 * 13 / 100, chloe.findViewById(R.id.ic_brush).getWidth());
    }

    @Test
    public void shapeShowsPreviewGridAndBackReturnsToMenu() {
        // Count taken from the resource itself, independent of Eliza's list.
        int previews = chloe.getResources().obtainTypedArray(R.array.shapepreview).length();
        // Two visits check that reopening the shape screen does not grow the shared preview list.
        for (int visit = 0; visit < 2; visit++) {
            tap(R.id.ll_shape);
            assertTrue(shown() instanceof ebony);
            RecyclerView grid = chloe.findViewById(R.id.AppAddRecyclerView);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(previews, Eliza.shapepreview.size());
            // Every preview must be laid out as a grid cell, the last one with a drawable.
            assertEquals(previews, grid.getChildCount());
            assertTrue(((ImageView) grid.getChildAt(previews - 1)).getDrawable() != null);
            assertTrue(bannerShown());
            back();
            assertTrue(shown() instanceof Claire);
        }
    }

    @Test
    public void brushSketchAndBlendPickAPictureWithTheirCat() {
        int[] items = {R.id.ll_brush, R.id.ll_sketch, R.id.ll_blendsketch};
        // Item cat - 1 is expected to set Chloe.Cat to cat, which pickFromGallery uses as the
        // request code.
        for (int cat = 1; cat <= 3; cat++) {
            // Reset so each tap must raise the counter to exactly 1.
            Chloe.counter = 0;
            tap(items[cat - 1]);
            ShadowActivity.IntentForResult pick = shadowOf(chloe).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            assertEquals(cat, Chloe.Cat);
            assertEquals(1, Chloe.counter);
        }
    }

    static ViewGroup myWork(Intent intent) {
        Emma emma = Robolectric.buildActivity(Emma.class, intent).setup().get();
        // Content root, then its first child, the ScrollView, then the ScrollView's list.
        return (ViewGroup) ((ViewGroup) emma.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void myWorkShowsSavedPicturesAndBackReturnsToMenu() throws Exception {
        tap(R.id.ll_mywork);
        assertTrue(chloe.isFinishing());
        Intent intent = started(chloe);
        assertEquals(Emma.class.getName(), intent.getComponent().getClassName());
        assertTrue(((TextView) myWork(intent).getChildAt(0)).getText().toString().startsWith("No saved pictures"));

        // An empty file is enough: it still gets an ImageView. Building again rereads the folder,
        // which Emma lists only in onCreate.
        assertTrue(new File(chloe.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "work.png").createNewFile());
        ViewGroup pictures = myWork(intent);
        assertEquals(1, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0) instanceof ImageView);

        // A view's context here is the Emma activity that created it.
        Emma emma = (Emma) pictures.getContext();
        emma.onBackPressed();
        assertTrue(emma.isFinishing());
        assertEquals(Chloe.class.getName(), started(emma).getComponent().getClassName());
    }

    @Test
    public void rateOpensThisAppsStorePageOrOnlyCloses() {
        // Negative button first: the dialog is gone and nothing started; then the positive button
        // opens this package's page.
        tap(R.id.ll_rate);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(started(chloe));

        tap(R.id.ll_rate);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent rate = started(chloe);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE + "details?id=com.alvevex.sketcheffects"), rate.getData());
    }

    @Test
    public void moreAppsAndAdWithoutAppsOpenTheMakersStorePage() {
        // With no apps listed, both items open the developer page and leave the home activity
        // running.
        for (int item : new int[] {R.id.ll_moreapp, R.id.ll_ad}) {
            tap(item);
            Intent store = started(chloe);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(STORE + "developer?id=Alvevex"), store.getData());
            assertFalse(chloe.isFinishing());
        }
    }

    @Test
    public void adWithAppsListsThemAndBackReturnsToMenu() {
        // One app makes the ad item open Bella instead, with the marker extra and enter animation,
        // finishing the home activity.
        Isabella.withoutBannersArrayList.add("com.example.app");
        tap(R.id.ll_ad);
        Intent ad = started(chloe);
        assertEquals(Bella.class.getName(), ad.getComponent().getClassName());
        assertEquals("onClick", ad.getStringExtra("Exit Dialog"));
        assertEquals(R.anim.right_in, shadowOf(chloe).getPendingTransitionEnterAnimationResourceId());
        assertTrue(chloe.isFinishing());

        Bella bella = Robolectric.buildActivity(Bella.class, ad).setup().get();
        ListView apps = bella.getListView();
        assertEquals(1, apps.getAdapter().getCount());
        // Row 0 holds the only app, so its details page opens.
        shadowOf(apps).performItemClick(0);
        assertEquals(Uri.parse(STORE + "details?id=com.example.app"), started(bella).getData());
        bella.onBackPressed();
        assertTrue(bella.isFinishing());
        assertEquals(Chloe.class.getName(), started(bella).getComponent().getClassName());
    }

    @Test
    public void bellaBackWithoutOnClickOnlyCloses() {
        // Built without the marker extra, so back only finishes.
        Bella bella = Robolectric.buildActivity(Bella.class).setup().get();
        bella.onBackPressed();
        assertTrue(bella.isFinishing());
        assertNull(started(bella));
    }

    @Test
    public void privacyShowsThePolicyAndBackReturnsToMenu() {
        tap(R.id.ll_privacy);
        assertTrue(shown() instanceof julia);
        // The policy text is the first child of the fragment's root view.
        TextView policy = (TextView) ((ViewGroup) ((julia) shown()).getView()).getChildAt(0);
        assertEquals(chloe.getString(R.string.privacy_policy), policy.getText().toString());
        back();
        assertTrue(shown() instanceof Claire);
    }
}
