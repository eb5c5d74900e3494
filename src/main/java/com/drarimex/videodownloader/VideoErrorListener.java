/*
 * Turns any playback error into a short error toast and closes the player activity.
 */
package com.drarimex.videodownloader;

import android.media.MediaPlayer;
import android.widget.Toast;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final PlayVideoLegacy activity;

    public VideoErrorListener(PlayVideoLegacy activity) {
        this.activity = activity;
    }

    // Handled here, so the VideoView shows no dialog of its own.
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(activity.getApplicationContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
        activity.finish();
        // Returning true marks the error as handled, so MediaPlayer does not follow it with a
        // completion callback.
        return true;
    }
}
