/*
 * Checks two detail screens by launching each with exactly the Intent its static intentTo builds.
 * The message screen loads its HTML into a WebView, and the notice screen picks plain text or HTML
 * by its code argument.
 */
package com.galdarix.sunflower.api.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * intentTo only starts an activity from `from`; returning the Intent Robolectric recorded
     * gives the screen under test the same extras a real caller would.
     */
    private Intent open(Runnable intentTo, Activity from) {
        intentTo.run();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void messageDetailsShowTheMessageAsHtml() {
        final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = open(() -> MsgDetailsActivity.intentTo(from, "<p>停水通知</p>"), from);

        MsgDetailsActivity screen = Robolectric.buildActivity(MsgDetailsActivity.class, intent).setup().get();

        WebView web = screen.findViewById(R.id.Msg_Web);
        // The message reaches loadDataWithBaseURL unchanged, so the loaded data equals the input.
        assertEquals("<p>停水通知</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void noticeWithCodeOneShowsPlainTextOtherCodesHtml() {
        final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = open(() -> NewJinjiDetailsActivity.intentTo(from, "电梯检修", "1", "紧急通知"), from);
        NewJinjiDetailsActivity text = Robolectric.buildActivity(NewJinjiDetailsActivity.class, intent).setup().get();

        assertEquals("紧急通知", ((TextView) text.findViewById(R.id.title)).getText().toString());
        assertEquals("电梯检修", ((TextView) text.findViewById(R.id.tv_content)).getText().toString());
        // With code "1" the text goes to tv_content and the WebView is hidden.
        assertEquals(View.GONE, text.findViewById(R.id.web).getVisibility());

        intent = open(() -> NewJinjiDetailsActivity.intentTo(from, "<b>停电</b>", "7", "紧急通知"), from);
        NewJinjiDetailsActivity html = Robolectric.buildActivity(NewJinjiDetailsActivity.class, intent).setup().get();

        assertEquals(View.GONE, html.findViewById(R.id.tv_content).getVisibility());
        // Any other code ("7" here) hides the text view and loads the HTML instead; contains is
        // used, so the loaded data may wrap the input.
        assertTrue(shadowOf((WebView) html.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("<b>停电</b>"));
    }
}
