/*
 * Test helper that launches the home activity under Robolectric, and a test that prints its menu's
 * view tree for two screen sizes, one indented line per view with position and size.
 */
package com.alvevex.sketcheffects;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alvevex.sketcheffects.Emily.Chloe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its launcher does, in Robolectric, and prints the home menu:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Launches Chloe, and runs what the main looper holds. */
    public static Chloe launch() {
        Chloe chloe = Robolectric.buildActivity(Chloe.class).setup().get();
        // Runs what onCreate and setup posted, such as the fragment commit, before the caller
        // inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return chloe;
    }

    @Test
    public void homeMenu() {
        for (String screen : new String[] {"w320dp-h640dp", "w720dp-h1280dp"}) {
            // Set before launch, since only activities created afterwards pick them up.
            RuntimeEnvironment.setQualifiers(screen);
            Chloe chloe = launch();
            System.out.println("Home menu, screen " + screen + " (x, y, width x height in px):");
            print(chloe.findViewById(R.id.MainContainer), "");
        }
    }

    static void print(View view, String indent) {
        // Views without an id print their class's simple name instead of a resource entry name.
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        System.out.printf("%s%s at %.0f, %.0f size %d x %d%n", indent, id, view.getX(), view.getY(), view.getWidth(), view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces, so depth shows as indentation.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
