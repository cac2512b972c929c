package com.prilerix.edtpatient.core.Manager;

import android.media.MediaPlayer;

/**
 * VideoView mode: the end of the video reaches the player as in surface mode.
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayer player;

    VideoCompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.onCompletion(mp);
    }
}
