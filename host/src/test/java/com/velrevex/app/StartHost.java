/*
 * Boots the program beside a BackendServer on a free port and points the intercom hosts at it. It
 * then launches through Host.start and prints the class name of the page reached, followed by
 * every visible non-empty text in its window. The backend is stopped in finally even when the
 * launch throws.
 */
package com.velrevex.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.backend.BackendServer;
import com.velrevex.app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the uni-app host under Robolectric beside the backend stand-in: launches MPandoraEntry,
 * follows it to the page and prints what the page shows. Not a test (its name doesn't end in
 * Test); the README runs it with -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which backend.url() then reports.
        BackendServer backend = new BackendServer(0).start();
        try {
            Host.useIntercomHost(backend.url());
            Activity page = Host.start();
            System.out.println("== " + page.getClass().getSimpleName());
            print(page.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first walk over the view tree; an invisible view hides its whole subtree, so the early
     * return comes before any child is visited.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
