/*
 * Opens the lift camera screen through LiftIntercomModule.startViewWithVideoID and checks what
 * ExoPlayerActivity plays. The video host is passed through the estate.video.host system property,
 * pointing at a local BackendServer. The stream URL is therefore built from that server's address
 * and the device code. A known device plays and shows its estate's name as the title. An unknown
 * device ends with a failure toast and no media item.
 */
package com.cysanor.liftintercomplugin;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galdarix.backend.BackendServer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.velrevex.app.testing.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiftIntercomModuleTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        // Set once before any test opens the screen, so every stream URL starts with the local
        // server's address.
        System.setProperty("estate.video.host", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Starts the page, asks the module for the given device's video and builds the screen it
     * started. It fails at once if the started activity is not ExoPlayerActivity.
     */
    private ExoPlayerActivity openVideo(String deviceCode) {
        Activity page = Host.start();
        Host.call(page, "LiftIntercomModule", "startViewWithVideoID",
                "{\"estateId\":\"e1\",\"deviceCode\":\"" + deviceCode + "\"}", new Host.Answers());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ExoPlayerActivity.class, next).setup().get();
    }

    @Test
    public void playsTheLiftCameraOfTheEstate() throws Exception {
        ExoPlayerActivity screen = openVideo("lift-1");
        StyledPlayerView view = screen.findViewById(R.id.player_view);
        // The player is attached and starts playing asynchronously. The wait therefore checks for
        // a non-null player before it checks isPlaying.
        Host.idleUntil(() -> view.getPlayer() != null && view.getPlayer().isPlaying());
        ExoPlayer player = view.getPlayer();
        assertTrue(player.isPlaying());
        // For lift-1, the URL is the backend URL followed by /live/lift-1.flv.
        assertEquals(backend.url() + "/live/lift-1.flv", player.getCurrentMediaItem().uri.toString());
        assertEquals("阳光小区", ((TextView) screen.findViewById(R.id.sample_app_title)).getText().toString());
    }

    @Test
    public void anUnknownDeviceSaysPlayingFailed() throws Exception {
        ExoPlayerActivity screen = openVideo("lift-9");
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("播放失败,请重试", ShadowToast.getTextOfLatestToast());
        StyledPlayerView view = screen.findViewById(R.id.player_view);
        // After the failure the view still holds a player, but no media item was set on it.
        assertNull(view.getPlayer().getCurrentMediaItem());
    }
}
