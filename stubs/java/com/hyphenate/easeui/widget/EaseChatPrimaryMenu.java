// Stand-in for EaseUI's EaseChatPrimaryMenu (com.hyphenate.easeui.widget), not in the tree: the
// input row (text field, send, press-to-speak and more buttons), built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;

public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase {

    public EditText editText;
    public Button buttonSend;
    public Button buttonPressToSpeak;
    public Button buttonMore;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buttonPressToSpeak = new Button(context);
        buttonPressToSpeak.setText("按住说话");
        editText = new EditText(context);
        buttonSend = new Button(context);
        buttonSend.setText("发送");
        buttonMore = new Button(context);
        buttonMore.setText("+");
        addView(buttonPressToSpeak, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttonSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(buttonMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        buttonSend.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (listener != null && !TextUtils.isEmpty(content)) {
                editText.setText("");
                listener.onSendBtnClicked(content);
            }
        });
        buttonPressToSpeak.setOnTouchListener((v, event) ->
                listener != null && listener.onPressToSpeakBtnTouch(v, event));
        buttonMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        });
    }
}
