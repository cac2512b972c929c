/*
 * Plays a voice message's local audio file when its chat row is clicked, and animates the row's
 * icon while the sound runs. The static fields isPlaying, currentPlayListener and playMsgId are
 * shared by every instance, so a click first stops whatever another row started. A second click on
 * the playing row only stops it. playVoice builds a MediaPlayer, routes audio by the speaker
 * setting, starts playback and records itself as the current listener. Completion or a later click
 * ends in stopPlayVoice, which restores the still icon, releases the player and clears the shared
 * state. For received messages, a started playback also sends a read ack and marks the message
 * listened.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.controller.EaseUI;

import java.io.File;

/**
 * 语音播放
 */
public class MyEaseChatRowVoicePlayClickListener implements View.OnClickListener {
    private static final String TAG = "VoicePlayClickListener";

    EMMessage message;
    ImageView voiceIconView;
    ImageView iv_read_status;
    Activity activity;
    private EMMessage.ChatType chatType;

    private AnimationDrawable voiceAnimation = null;
    MediaPlayer mediaPlayer = null;
    /**
     * Shared by all rows; set true only after prepare() succeeds, and cleared by stopPlayVoice.
     */
    public static boolean isPlaying = false;
    /**
     * The instance whose clip is playing; onClick uses it to stop a clip that a different row
     * started.
     */
    public static MyEaseChatRowVoicePlayClickListener currentPlayListener = null;
    /**
     * Id of the message being played; onClick compares it with its own message to choose between
     * stop-only and switch.
     */
    public static String playMsgId;

    private BaseAdapter adapter;

    public MyEaseChatRowVoicePlayClickListener(EMMessage message, ImageView v, ImageView iv_read_status, BaseAdapter adapter, Activity activity) {
        this.message = message;
        this.iv_read_status = iv_read_status;
        this.adapter = adapter;
        voiceIconView = v;
        this.activity = activity;

        chatType = message.getChatType();

    }

    /**
     * Chooses the incoming or outgoing animation list by message direction; stopPlayVoice depends
     * on voiceAnimation being set here.
     */
    private void showAnimation() {
        // play voice, and start animation
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIconView.setImageResource(R.anim.voice_from_icon);
        } else {
            voiceIconView.setImageResource(R.anim.voice_to_icon);
        }
        voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
        voiceAnimation.start();
    }


    @Override
    public void onClick(View v) {

        activity.getResources().getString(R.string.Is_download_voice_click_later);

        // Same message playing: stop and return, so the click acts as a toggle; another message
        // playing: stop it, then fall through and start this one.
        if (isPlaying) {
            if(playMsgId != null && playMsgId.equals(message.getMsgId())){
                currentPlayListener.stopPlayVoice();
                return;
            }else {
                currentPlayListener.stopPlayVoice();
            }
        }

        // The path is read from the message's ext map under "localPath"; a null, empty or missing
        // path becomes "", so playVoice finds no file and returns without playing.
        String mp = (String) message.ext().get("localPath");
        if(TextUtils.isEmpty(mp)){
            mp ="";
        }

        File f = new File(mp);
        if (!f.exists()) {
            mp = "";
        }

        playVoice(mp);

    }


    /**
     * Returns silently when the file is absent, so the click has no visible effect.
     */
    public void playVoice(String filePath) {
        if (!(new File(filePath).exists())) {
            return;
        }
        Log.e("test", "play voice");
        Log.e("test", "mp length:" + new File(filePath).length());
        playMsgId = message.getMsgId();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        // With the speaker on, normal mode plays on the ring stream; otherwise in-call mode with
        // the speakerphone off sends the voice-call stream to the earpiece.
        if (EaseUI.getInstance().getSettingsProvider().isSpeakerOpened()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        } else {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
        boolean started = false;
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            Log.e("test", "mp prepare");
            // The player is released and nulled before stopPlayVoice runs, so stopPlayVoice skips
            // its own stop/release for this player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    stopPlayVoice(); // stop animation
                }

            });
            // Shared state is set only once prepare() has succeeded, so a file that cannot be
            // prepared leaves isPlaying false.
            isPlaying = true;
            currentPlayListener = this;
            mediaPlayer.start();
            started = true;
            Log.e("test", "mp start");
            showAnimation();

            // 如果是接收的消息
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                // A read ack is sent only for one-to-one chats and only while the message is not
                // yet acked.
                if (!message.isAcked() && chatType == EMMessage.ChatType.Chat) {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                }
                // The listened flag is stored only when the unread marker is present and visible.
                if (!message.isListened() && iv_read_status != null && iv_read_status.getVisibility() == View.VISIBLE) {
                    // 隐藏自己未播放这条语音消息的标志
                    iv_read_status.setVisibility(View.INVISIBLE);
                    message.setListened(true);
                    EMClient.getInstance().chatManager().setMessageListened(message);
                }
            }

        } catch (Exception e) {
            System.out.println();
            Log.e("test", "mp error");
            // started separates a failure before start(), where the player is released here, from
            // a later failure, where the clip keeps playing and the completion listener cleans up.
            if (!started && mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }


    /**
     * Requires showAnimation to have run first, because voiceAnimation is used without a null
     * check.
     */
    public void stopPlayVoice() {

        // stop play voice
        voiceAnimation.stop();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            voiceIconView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
        } else {
            voiceIconView.setImageResource(R.drawable.ease_chatto_voice_playing);
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        isPlaying = false;
        playMsgId = null;

    }
}
