/*
 * Renders a one-line status message for a green-channel chat. onSetUpView maps the ext "act" value
 * onto a GREEN_CHAT_STATUS constant and shows its patient hint when clientId is "patient",
 * otherwise its guider hint. A non-empty text body other than "txt_null" then replaces that hint
 * with smiley-rendered dark-gray text. Like the card row, setup runs from both onFindViewById and
 * the constructor.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilerix.framework_common.bean.GREEN_CHAT_STATUS;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.Map;

public class EaseChatRowGreenStatus extends EaseChatRow {
    private static final int COLOR = 0xff60b0e3;
    TextView green_pay_status;
    private String clientId;

    public EaseChatRowGreenStatus(Context context, EMMessage message, int position, BaseAdapter adapter, String clientId) {
        super(context, message, position, adapter);
        this.clientId = clientId;
        onSetUpView("");
    }

    @Override
    protected void onFindViewById() {
        green_pay_status = (TextView) findViewById(R.id.green_pay_status);
        onSetUpView("");
    }
    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_green_pay_message, this);
    }


    @Override
    protected void onBubbleClick(String value) {

    }

    @Override
    protected void onFindViewById(String value) {

    }

    @Override
    public void onSetUpView(String params) {
        Map<String, Object> ext = message.ext();
        if(ext !=null && !ext.isEmpty()){
            // A missing or empty act skips the hint step but still lets the body text below be
            // shown.
            String act = (String)ext.get("act");
            if(!TextUtils.isEmpty(act)){
                GREEN_CHAT_STATUS statusEnum;
                try {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant; that is caught and turned into null.
                    statusEnum = GREEN_CHAT_STATUS.valueOf(act);
                } catch (IllegalArgumentException e) {
                    statusEnum = null;
                }
                // An unknown act returns here, so the body text below is skipped too and the view
                // keeps whatever text it had.
                if(statusEnum ==null)return;
                // Any clientId other than "patient", including null, gets the guider hint.
                if(TextUtils.equals(clientId,"patient")){
                    green_pay_status.setText(statusEnum.patientHint);
                }else {
                    green_pay_status.setText(statusEnum.guiderHint);
                }

            }
        }

        //消息体有内容且不是"txt_null"时显示消息文本
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // The body is cast to EMTextMessageBody first, so a message with another body type throws
        // ClassCastException before this check.
        if (txtBody != null && !TextUtils.isEmpty(txtBody.getMessage())) {
            if(!TextUtils.equals(txtBody.getMessage(),"txt_null")){
                Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
                green_pay_status.setText(span, TextView.BufferType.SPANNABLE);
                green_pay_status.setTextColor(Color.parseColor("#333333"));
            }


        }

    }
    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }
}
