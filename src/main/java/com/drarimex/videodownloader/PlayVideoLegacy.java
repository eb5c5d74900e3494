/*
 * Plays a video URL passed in intent extras in a VideoView with a media controller, choosing the
 * high-quality URL when the "play_hq" preference is set. createIntent builds the intent carrying
 * both URLs, and onCreate reads them back and attaches the prepared, completion and error
 * listeners. savedPosition carries the playback position from onPause into the saved state and
 * back into onCreate.
 */
package com.drarimex.videodownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

// A simple video player
public class PlayVideoLegacy extends AppCompatActivity {
    /**
     * Playback position in milliseconds, as returned by VideoView.getCurrentPosition.
     */
    int savedPosition = 0;
    VideoView videoView;
    private boolean hdUnavailable;

    public static Intent createIntent(Context context, String url, String hqUrl) {
        Intent i = new Intent(context, PlayVideoLegacy.class);
        i.putExtra("url", url);
        i.putExtra("url_hq", hqUrl);
        return i;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.video_player_legacy);
        if (icicle != null)
            savedPosition = icicle.getInt("currentPosition");

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        boolean isHqPreferred = preferences.getBoolean("play_hq", false);
        String videoUrl = getIntent().getStringExtra("url");
        String hqUrl = getIntent().getStringExtra("url_hq");
        // With no HQ URL, the plain URL stands in for it and the flag is set, so play_hq true with
        // url_hq null still plays "url" and shows the HD-unavailable toast.
        if (!StringUtils.isNotEmpty(hqUrl)) {
            hqUrl = videoUrl;
            hdUnavailable = true;
        }
        videoUrl = isHqPreferred ? hqUrl : videoUrl;
        // An empty chosen URL shows an error toast and finishes without setting up videoView.
        if (StringUtils.isNotEmpty(videoUrl)) {
            if (isHqPreferred && hdUnavailable) {
                Toast.makeText(this, R.string.hd_not_available, Toast.LENGTH_SHORT).show();
            }
            videoView = findViewById(R.id.video);
            MediaController mc = new MediaController(this);
            mc.setAnchorView(videoView);
            videoView.setMediaController(mc);
            videoView.setVideoPath(videoUrl);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
            videoView.setOnCompletionListener(new VideoCompletionListener(this));
            videoView.setOnErrorListener(new VideoErrorListener(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The position is read before pausing so onSaveInstanceState can store it under
        // "currentPosition".
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("currentPosition", savedPosition);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStop() {
        videoView.stopPlayback();
        super.onStop();
    }
}
