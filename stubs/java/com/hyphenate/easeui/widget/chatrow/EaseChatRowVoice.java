// Stand-in for EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice as this app customised
// it (not recovered, not served): a voice message row with its length and, for a received one not
// yet heard, the unread mark; a tap plays it through MyEaseChatRowVoicePlayClickListener. With the
// "audio" kind the message is a text message whose ext carries the voice ("length", "localPath").
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowVoice extends EaseChatRowFile {
    private ImageView voiceImageView;
    private TextView voiceLengthView;
    private ImageView readStatusView;
    private String kind;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter, String kind) {
        super(context, message, position, adapter);
        this.kind = kind;
        onSetUpView(kind);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        voiceImageView = (ImageView) findViewById(R.id.iv_voice);
        voiceLengthView = (TextView) findViewById(R.id.tv_length);
        readStatusView = (ImageView) findViewById(R.id.iv_unread_voice);
        onSetUpView(kind);
    }

    @Override
    protected void onSetUpView(String value) {
        String length;
        if ("audio".equals(value)) {
            Object extLength = message.ext().get("length");
            length = extLength == null ? null : String.valueOf(extLength);
        } else if (message.getBody() instanceof EMVoiceMessageBody) {
            length = String.valueOf(((EMVoiceMessageBody) message.getBody()).getLength());
        } else {
            // the "audio" row before its kind is set (called from the super constructor)
            return;
        }
        if (length != null && !length.isEmpty()) {
            voiceLengthView.setText(length + "\"");
            voiceLengthView.setVisibility(View.VISIBLE);
        } else {
            voiceLengthView.setVisibility(View.INVISIBLE);
        }
        voiceImageView.setImageResource(message.direct() == EMMessage.Direct.RECEIVE
                ? R.drawable.ease_chatfrom_voice_playing : R.drawable.ease_chatto_voice_playing);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            readStatusView.setVisibility(message.isListened() ? View.INVISIBLE : View.VISIBLE);
        } else {
            handleSendMessage();
        }
    }

    @Override
    protected void onBubbleClick(String value) {
        new MyEaseChatRowVoicePlayClickListener(message, voiceImageView, readStatusView, adapter, activity).onClick(bubbleLayout);
    }
}
