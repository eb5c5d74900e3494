/*
 * Robolectric tests for the legacy player activity. Each test stores the HQ preference and
 * launches the activity with a normal and an HQ URL. It then checks the path given to the
 * VideoView, the toasts shown, the listener wiring, and whether the activity finishes. The shadow
 * VideoView only records state and decodes no media, so the tests fire the prepared, completion
 * and error callbacks by hand.
 */
package com.drarimex.videodownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoLegacyTest {
    ActivityController<PlayVideoLegacy> launch(boolean hq, String url, String hqUrl) {
        // commit() writes synchronously, so the preference is stored before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("play_hq", hq).commit();
        // setup() drives the activity through create, start and resume, so the video wiring is in
        // place when it returns.
        return Robolectric.buildActivity(PlayVideoLegacy.class, PlayVideoLegacy.createIntent(RuntimeEnvironment.getApplication(), url, hqUrl)).setup();
    }

    ShadowVideoView video(ActivityController<PlayVideoLegacy> c) {
        return shadowOf(c.get().videoView);
    }

    @Test
    public void plays() {
        ActivityController<PlayVideoLegacy> c = launch(false, "a.mp4", "hq.mp4");
        assertEquals("a.mp4", video(c).getVideoPath());
        assertNotNull(ReflectionHelpers.getField(c.get().videoView, "mMediaController"));
    }

    @Test
    public void playsHqOnlyWhenGiven() {
        // The HQ case runs first, while no toast exists yet; an empty HQ URL then falls back to
        // the normal URL and shows a toast.
        assertEquals("hq.mp4", video(launch(true, "a.mp4", "hq.mp4")).getVideoPath());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("a.mp4", video(launch(true, "a.mp4", "")).getVideoPath());
        assertEquals("HD not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUrlFinishesWithError() {
        assertTrue(launch(false, "", "hq.mp4").get().isFinishing());
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumesAfterRecreateAndStops() {
        ActivityController<PlayVideoLegacy> c = launch(false, "a.mp4", null);
        // The shadow keeps 5000 as the current position; after recreate, the prepared callback
        // must seek the new view back to it.
        c.get().videoView.seekTo(5000);
        c.recreate();
        video(c).getOnPreparedListener().onPrepared(null);
        assertEquals(5000, c.get().videoView.getCurrentPosition());
        assertEquals(ShadowVideoView.START, video(c).getCurrentVideoState());
        c.pause().stop();
        assertEquals(ShadowVideoView.STOP, video(c).getCurrentVideoState());
    }

    @Test
    public void completionAndErrorClosePlayer() {
        ActivityController<PlayVideoLegacy> c = launch(false, "a.mp4", null);
        video(c).getOnCompletionListener().onCompletion(null);
        assertTrue(c.get().isFinishing());
        c = launch(false, "a.mp4", null);
        // onError must return true, which marks the error as handled.
        assertTrue(video(c).getOnErrorListener().onError(null, 1, 0));
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
    }
}
