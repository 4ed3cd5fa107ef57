/*
 * Walks the app from its first activity through every screen it starts, touching controls as a
 * finger would and checking the layout at each stop. next builds the activity that the previous
 * one last started, then checks it. touch scrolls a view into place, asks taker which view a real
 * dispatch would hit at the view's centre, and only then sends a down and an up. check walks the
 * view tree and asserts the size and position of clickable views. Each helper drains the main
 * looper after acting, so the steps must run in order, each reading what the step before it
 * opened.
 */
package com.galdarix.sunflower.walk;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WelcomeActivity;
import com.galdarix.sunflower.testing.Backend;
import com.netease.nim.uikit.business.session.api.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community app on a 360 x 740 dp phone, drawn with native graphics: from the first screen
 * through the guide, the permissions, the sign-in and the main screen's tabs, each step a touch
 * at the middle of its control. Every control a screen shows has a size and lies on the screen
 * (or in its scrolling list), and each touch lands on the control it aims at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Started before each test and stopped after it, so each run begins with a fresh one.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Done before any activity is built, so the walk starts with no signed-in user.
        User.getInstance().logout();
        // Granted up front so no runtime permission request stands between the screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fromTheFirstScreenEveryControlOnTheWayIsOnTheScreenAndTakesItsTouch() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // WelcomeActivity moves on without a touch; waiting until it is finishing ensures that
        // getNextStartedActivity has an intent to return.
        Backend.idleUntil(welcome::isFinishing);
        Activity guide = next(welcome);
        // touch returns its activity, so the touch and the read of the screen it opened chain in
        // one expression.
        Activity permissions = next(touch(guide, R.id.fl_skip));
        Activity login = next(touch(permissions, R.id.tv_agree));

        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        touch(login, R.id.cb_agreement);
        touch(login, R.id.btn_login);
        // The login screen finishes only after the sign-in completes, so the main screen it
        // started is read only after that.
        Backend.idleUntil(login::isFinishing);
        Activity main = next(login);
        // Settled before checking, so content that arrives later and finished animations are in
        // their final places.
        settle(main);
        check(main.getWindow().getDecorView());

        // each tab is touched by its title's row (the mine page has an ll_message of its own)
        for (int title : new int[]{R.id.tv_second, R.id.tv_three, R.id.tv_first}) {
            tab(main, title);
        }
        // the home page's first service opens its screen
        touch(((RecyclerView) main.findViewById(R.id.shequ_recyclerView)).getChildAt(0));
        // getNextStartedActivity hands over each started intent once, so every next(main) sees
        // only what the latest touch opened.
        assertNotNull(next(main));

        tab(main, R.id.tv_four);
        // a member who isn't staff is told so by a dialog, whose button leads to the staff application
        touch(main, R.id.ll_huodong);
        // The most recently created dialog, which is the one the touch just raised.
        Dialog notStaff = ShadowDialog.getLatestDialog();
        assertTrue(notStaff.isShowing());
        check(notStaff.getWindow().getDecorView());
        // android.R.id.button1 is the dialog's positive button.
        touch(notStaff.getWindow().getDecorView().findViewById(android.R.id.button1));
        // Compared by simple name, so the test needs no reference to the staff classes.
        assertEquals("StaffEnterActivity", next(main).getClass().getSimpleName());

        touch(main, R.id.guanjia);
        assertEquals("StewardListActivity", next(main).getClass().getSimpleName());
    }

    /**
     * Touches the title's parent row, which takes the click rather than the text. It then settles
     * the screen, asserts that the title became selected, and rechecks the whole screen.
     */
    private static void tab(Activity main, int title) throws InterruptedException {
        View tabTitle = main.findViewById(title);
        touch((View) tabTitle.getParent());
        settle(main);
        assertTrue(tabTitle.isSelected());
        check(main.getWindow().getDecorView());
    }

    /** Lets the screen's answers from the stand-in arrive and its scrolling and animations end. */
    private static void settle(Activity screen) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        // A single bitmap the size of the root, reused by every pass.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Runs for 1.5 s of wall time. Each pass moves the paused looper's clock on by 100 ms and
        // draws the tree, so work that drawing triggers also runs. With 10 ms sleeps there are at
        // most 150 passes, which is up to 15 s of looper time.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(new Canvas(picture));
            Thread.sleep(10);
        }
    }

    /** The screen the given one started last, opened and drawn, its controls checked. */
    private static Activity next(Activity from) throws Exception {
        // A null intent fails with a message naming the screen that opened nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        // Built with the started intent, so its extras arrive. asSubclass throws if the named
        // class isn't an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        check(a.getWindow().getDecorView());
        return a;
    }

    /** A touch down and up at the middle of the screen's view, which must be the view that takes it. */
    private static Activity touch(Activity screen, int id) {
        View v = screen.findViewById(id);
        assertNotNull(name(v) + " is not on " + screen.getClass().getSimpleName(), v);
        touch(v);
        return screen;
    }

    static void touch(View v) {
        View root = v.getRootView();
        assertTrue(name(v) + " is hidden", v.isShown());
        // a control further down a scrolling page is scrolled to first, as a user would
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // Idled so the scroll's layout pass lands before any position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertOnScreen(v, root);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // For example, a 200 x 96 px view at 40,300 is touched at 140,348.
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View taker = taker(root, x, y);
        // The taker may be the view itself or a clickable descendant of it. An overlapping sibling
        // that would take the touch fails the test.
        assertTrue(name(v) + "'s touch is taken by " + name(taker), taker != null && within(taker, v));
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t; the up comes 50 ms later, so they read as a short
        // tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent from the root, so parents get their usual chance to intercept on the way down.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // The click that the up posts runs only when the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at (x, y): the topmost clickable one there, as views dispatch it. */
    private static View taker(View v, float x, float y) {
        if (!v.isShown()) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are in window coordinates, the same frame the touch point uses, with the right
        // and bottom edges excluded.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried last to first, because later children draw on top and are offered
            // the touch first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View child = taker(g.getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        // If no child claims the point, the view takes it only when it is clickable; otherwise
        // null lets the parent be considered.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View v, View ancestor) {
        // The climb ends at the first parent that isn't a View, which is the top of the hierarchy.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Every control the screen shows has a size; outside scrolling lists it lies on the screen. */
    static void check(View root) {
        check(root, root, false);
    }

    /**
     * Once any ancestor scrolls, scrolled stays true for every descendant, because those children
     * may legitimately lie beyond the screen; for them only size is asserted.
     */
    private static void check(View v, View root, boolean scrolled) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.isClickable() && v.isShown()) {
            assertTrue(name(v) + " is " + v.getWidth() + " x " + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
            if (!scrolled) {
                assertOnScreen(v, root);
            }
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = scrolled || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AdapterView
                    || v instanceof android.support.v4.widget.NestedScrollView || v instanceof android.support.v7.widget.RecyclerView
                    || v instanceof android.support.v4.view.ViewPager;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(((ViewGroup) v).getChildAt(i), root, scrolls);
            }
        }
    }

    private static void assertOnScreen(View v, View root) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // At 360 x 740 dp and xhdpi the root is 720 x 1480 px, so a 100 px tall view at 0,1400
        // ends at 1500 and fails.
        assertTrue(name(v) + " at " + at[0] + "," + at[1] + " (" + v.getWidth() + " x " + v.getHeight() + " px) is off the "
                        + root.getWidth() + " x " + root.getHeight() + " px screen",
                v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
    }

    private static String name(View v) {
        if (v == null) {
            return "nothing";
        }
        // Views without an id get no id part; the text is added for any TextView, buttons
        // included, giving names such as TextView#tv_agree followed by its quoted text.
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
