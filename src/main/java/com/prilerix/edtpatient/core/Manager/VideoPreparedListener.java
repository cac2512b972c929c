package com.prilerix.edtpatient.core.Manager;

import android.media.MediaPlayer;

/**
 * VideoView mode: tells the owner the video is ready.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayer player;

    VideoPreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (player.listener != null) {
            player.listener.onVideoPrepared();
        }
    }
}
