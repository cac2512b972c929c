// Stand-in for EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowFile (not recovered, not
// served): a file message row (name, size, sending state) and the base of the image, voice and ECG
// rows.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.io.File;

public class EaseChatRowFile extends EaseChatRow {
    protected TextView fileNameView;
    protected TextView fileSizeView;

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_file : R.layout.ease_row_sent_file, this);
    }

    @Override
    protected void onFindViewById() {
        fileNameView = (TextView) findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);
        percentageView = (TextView) findViewById(R.id.percentage);
        onSetUpView("");
    }

    @Override
    protected void onFindViewById(String value) {
    }

    @Override
    protected void onSetUpView(String value) {
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        fileNameView.setText(body.getFileName());
        File file = new File(body.getLocalUrl());
        fileSizeView.setText(Formatter.formatFileSize(context, file.length()));
        if (message.direct() == EMMessage.Direct.SEND) {
            handleSendMessage();
        }
    }

    /** Sent messages: spinner and percentage while sending, the status icon when it failed. */
    protected void handleSendMessage() {
        setMessageSendCallback();
        switch (message.status()) {
            case SUCCESS:
                progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.INVISIBLE);
                break;
            case INPROGRESS:
                progressBar.setVisibility(View.VISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.VISIBLE);
                }
                statusView.setVisibility(View.INVISIBLE);
                break;
            default:
                progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick(String value) {
    }
}
