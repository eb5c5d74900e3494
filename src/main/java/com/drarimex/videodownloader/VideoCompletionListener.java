/*
 * Closes the player activity once playback reaches the end, by finishing the activity it was built
 * with.
 */
package com.drarimex.videodownloader;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final PlayVideoLegacy activity;

    public VideoCompletionListener(PlayVideoLegacy activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.finish();
    }
}
