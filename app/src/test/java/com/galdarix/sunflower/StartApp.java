/*
 * Launches the welcome screen under Robolectric while the test Backend runs, then prints every
 * visible, non-empty text on it with its view id's entry name. start() owns the backend's life.
 * print() walks the decor view depth first, children in index order, so the output follows the
 * view tree.
 */
package com.galdarix.sunflower;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the community app under Robolectric against the backend stand-in: launches
 * WelcomeActivity and prints the texts its screen shows, with their view ids. Not a test (its
 * name doesn't end in Test); the README runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            // setup() takes the activity through create, start and resume, so the walk sees the
            // screen as first shown.
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            System.out.println("== " + welcome.getClass().getSimpleName());
            print(welcome.getWindow().getDecorView(), welcome);
        } finally {
            // In finally, so the backend is stopped even when building the activity throws.
            backend.stop();
        }
    }

    private static void print(View v, Activity a) {
        // Returning before the recursion skips the whole subtree: a VISIBLE child of a GONE or
        // INVISIBLE group is never printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // A view with no id prints as ": text", because getResourceEntryName is only asked for
            // real ids.
            String id = v.getId() == View.NO_ID ? "" : a.getResources().getResourceEntryName(v.getId());
            System.out.println(id + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), a);
            }
        }
    }
}
