/*
 * Wraps two ways of playing a video from a path: a MediaPlayer drawing into a SurfaceView, or a
 * VideoView. In SurfaceView mode attachSurface registers this object as the holder callback,
 * creates the player and sets its data source; preparation waits for surfaceCreated, and
 * onPrepared resizes the surface's layout params to fit the display. In VideoView mode
 * setupVideoView sets the source and the prepared and completion listeners. play, pause and stop
 * act on whichever backend is set, and PlaybackListener receives prepared, start, pause,
 * completion and load-failure events.
 */
package com.prilerix.edtpatient.core.Manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ScreenMetrics;

import java.io.File;
import java.io.IOException;

/**
 * 封装 android 视频播放器
 */
public class VideoPlayer implements
        SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Owner callbacks. onLoadFailed fires when the path is empty, when, with useUri false, it names
     * a file that does not exist, or when that local file cannot be opened by the player.
     */
    public interface PlaybackListener {
        void onVideoPrepared();
        void onVideoStart();
        void onVideoPause();
        void onVideoCompletion();
        void onLoadFailed();
    }

    private EhcapBaseActivity activity;
    private MediaPlayer mediaPlayer;
    private String path;
    private SurfaceView surfaceView;
    private SurfaceHolder holder;
    /**
     * Every notification checks this for null first, so events are dropped until
     * setOnPlayerListener is called.
     */
    PlaybackListener listener;

    private VideoView videoView;
    /**
     * When true the path is parsed as a Uri and not checked on disk; only the VideoView
     * constructor assigns it, so the SurfaceView constructor leaves it false.
     */
    private boolean useUri;

    /**
     * Cached at the end of openSource and read by onPrepared to bound the video size.
     */
    private Display display;

    private int videoWidth;
    private int videoHeight;

    /**
     * Set at the end of openSource and cleared by surfaceCreated, which then calls prepareAsync,
     * so preparation is deferred until a surface exists and runs once.
     */
    private boolean preparePending;

    /**
     * SurfaceView mode: keeps the activity, surface and path only; nothing is created until
     * attachSurface runs.
     */
    public VideoPlayer(EhcapBaseActivity activity,
                       SurfaceView surfaceView,
                       String path) {
        super();
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.path = path;
    }

    /**
     * Creates the player once and registers this object for completion, error, info, prepared,
     * seek and size events; repeat calls reuse the existing player.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
        }
    }

    private void reportLoadFailed() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    /**
     * Sets path as the data source, as a Uri with the activity as context when useUri is true,
     * otherwise as a file path. Requires initMediaPlayer to have run, since setDataSource is
     * called on mediaPlayer. A validation failure returns before any source is set or preparation
     * is marked pending.
     */
    private void openSource() {

        if (TextUtils.isEmpty(path) || (!useUri && !new File(path).exists())) {
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }

        if (useUri) {
            Uri uri = Uri.parse(path);
            try {
                mediaPlayer.setDataSource(activity, uri);
                Log.v("Next:::", "surfaceDestroyed called");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {
                mediaPlayer.setDataSource(path);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                reportLoadFailed();
                return;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                reportLoadFailed();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                reportLoadFailed();
                return;
            }

        }

        // The display is cached here for onPrepared; prepareAsync itself is left to
        // surfaceCreated.
        preparePending = true;
        Log.e("TAG", "width = " + mediaPlayer.getVideoWidth());
        Log.e("TAG", "height = " + mediaPlayer.getVideoHeight());
        display = activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * VideoView mode. With useUri the path is parsed as a Uri, else it is played as a local file.
     */
    public void setupVideoView() {
        // Requires the VideoView constructor, since videoView is otherwise null; a failed path
        // check returns before any source or listener is set on the VideoView.
        if (TextUtils.isEmpty(path) || (!useUri && !new File(path).exists())) {
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }
        if (useUri) {
                Uri uri = Uri.parse(path);
                videoView.setVideoURI(uri);
        } else {
                videoView.setVideoPath(path);
        }
        // Listeners are attached after the source, and both listener objects are given this
        // player.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

    }

    /**
     * Starts every backend that exists. onVideoStart fires once per backend, so twice if both are set.
     */
    public void play() {
        if (mediaPlayer != null) {
            // If start throws IllegalStateException the exception is printed and onVideoStart is
            // not raised for the MediaPlayer backend.
            try {
                mediaPlayer.start();
                if (listener != null) {
                    listener.onVideoStart();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (videoView != null) {
            videoView.start();
            if (listener != null) {
                listener.onVideoStart();
            }
        }
    }

    /**
     * Only a backend that is actually playing is paused, so onVideoPause is not raised while idle.
     */
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
                if (listener != null) {
                    listener.onVideoPause();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    /**
     * Stops both backends without raising any PlaybackListener event; the MediaPlayer is released,
     * so it cannot be started again through this object.
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only server-died and unknown errors are logged. Returning false tells MediaPlayer the
        // error was not handled, so it goes on to call onCompletion, which then raises
        // onVideoCompletion.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.v("Play Error:::", "MEDIA_ERROR_SERVER_DIED");
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.v("Play Error:::", "MEDIA_ERROR_UNKNOWN");
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false leaves every info event unhandled.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A video larger than the display in either dimension is scaled down by the larger of the
        // two ratios, keeping its aspect ratio, and the result is written into the surface's
        // layout params. Example on a 1080x1920 display: a 2160x1080 video gives a width ratio of
        // 2.0 and a height ratio of 0.5625, so ratio 2.0 and a 1080x540 surface. A video that fits
        // keeps the surface's current layout size.
        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();
        if (videoWidth > display.getWidth() || videoHeight > display.getHeight()) {
            float heightRatio = (float) videoHeight / (float) display.getHeight();
            float widthRatio = (float) videoWidth / (float) display.getWidth();
            float ratio = Math.max(widthRatio, heightRatio);
            videoHeight = (int) Math.ceil((float) videoHeight / ratio);
            videoWidth = (int) Math.ceil((float) videoWidth / ratio);
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            params.width = videoWidth;
            params.height = videoHeight;
        }
        if (listener != null) {
            listener.onVideoPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.v("Play Over:::", "onComletion called");
        if (listener != null) {
            listener.onVideoCompletion();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        // The surface is attached before preparation starts; the flag keeps a recreated surface
        // from triggering prepareAsync again. mediaPlayer exists here because the holder callback
        // is only added in attachSurface, which also creates the player.
        mediaPlayer.setDisplay(surfaceholder);
        if (preparePending) {
            preparePending = false;
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    }

    public void setOnPlayerListener(PlaybackListener playbackListener) {
        // Set this before attachSurface or setupVideoView, because both report load failure
        // synchronously and the report is lost while no listener is set.
        this.listener = playbackListener;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }

    public void attachSurface() {
        // openSource must follow initMediaPlayer because it calls setDataSource on the player;
        // preparation then waits for the holder's surfaceCreated callback.
        holder = surfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        initMediaPlayer();
        openSource();
    }

    /**
     * VideoView mode. useUri selects parsing path as a Uri. Follow with setupVideoView.
     */
    public VideoPlayer(EhcapBaseActivity activity, VideoView videoView, String path, boolean useUri) {
        super();
        this.activity = activity;
        this.videoView = videoView;
        this.path = path;
        this.useUri = useUri;
    }

    /**
     * @param scaleRatio    视频比例
     */
    public static void fitVideoLayout(Context context, ViewGroup.LayoutParams params, float scaleRatio){
        int screenWidth = ScreenMetrics.getInstance(context).getScreenWidth();
        float screenHeight = ScreenMetrics.getInstance(context).getScreenHeight();
        // Since screenWidth / scaleRatio is treated as a full-width video height, scaleRatio is
        // width over height. Example: a 1080x1920 screen with 16:9 gives 1920 / 607.5 = 3.16,
        // above 2.90, so the target height is 640, videoWidth 1137.8 and sc 1.053; the params
        // become 1137x639 with a left margin of -28.
        double ratio = screenHeight / (screenWidth / scaleRatio);
        // Only screens this tall relative to the video are changed, aiming at a 16:9 box one third
        // of the screen height tall; otherwise params are left as they are.
        if(ratio > 2.90d) {
            float height = screenHeight / 3.0f;
            float videoWidth = height * 16.0f / 9.0f;
            double sc = videoWidth / screenWidth;

            // The width is capped at 1.5 screen widths; when sc is below 1.0 neither branch sets a
            // size, but the overflow check below still runs on the existing width.
            if(sc >= 1.5d) {
                params.width = (int)(screenWidth * 1.5d);
                params.height = params.width * 9 / 16;
            } else if(sc >= 1.0f) {
                params.width = (int)(videoWidth);
                params.height = params.width * 9 / 16;
            }

            // A box wider than the screen is centred by a negative left margin of half the
            // overflow; only LinearLayout and RelativeLayout params receive that margin.
            if(params.width > screenWidth) {
                if(params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams)params).setMargins(-(params.width - screenWidth) / 2, 0, 0, 0);
                }

                if(params instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams)params).setMargins(-(params.width - screenWidth) / 2, 0, 0, 0);
                }
            }
        }
    }
}
