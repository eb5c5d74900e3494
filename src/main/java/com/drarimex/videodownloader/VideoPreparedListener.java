/*
 * Once the media is ready, jumps to the activity's saved position and starts playback, so a
 * recreated player resumes where it stopped.
 */
package com.drarimex.videodownloader;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayVideoLegacy activity;

    public VideoPreparedListener(PlayVideoLegacy activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.videoView.seekTo(activity.savedPosition);
        activity.videoView.start();
    }
}
