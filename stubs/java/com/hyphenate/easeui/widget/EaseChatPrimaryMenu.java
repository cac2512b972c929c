// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseChatPrimaryMenu (not recovered, not served):
// the input bar: a voice/keyboard switch, the text field (editText) or the hold-to-talk button, the
// button that opens the extend menu, and send (shown in place of the extend button only while there is text,
// so empty text is never sent).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class EaseChatPrimaryMenu extends EaseChatPrimaryMenuBase {
    public EditText editText;
    private Button speakButton;
    private Button modeButton;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        init(context);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        modeButton = new Button(context);
        modeButton.setText(R.string.button_set_mode_voice);
        bar.addView(modeButton);

        editText = new EditText(context);
        bar.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        speakButton = new Button(context);
        speakButton.setText(R.string.button_pushtotalk);
        speakButton.setVisibility(View.GONE);
        bar.addView(speakButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        final Button moreButton = new Button(context);
        moreButton.setText(R.string.button_more);
        bar.addView(moreButton);

        final Button sendButton = new Button(context);
        sendButton.setText(R.string.button_send);
        sendButton.setVisibility(View.GONE);
        bar.addView(sendButton);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                moreButton.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        modeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toVoice = editText.getVisibility() == View.VISIBLE;
                if (toVoice) {
                    hideKeyboard();
                }
                editText.setVisibility(toVoice ? View.GONE : View.VISIBLE);
                speakButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
                modeButton.setText(toVoice ? R.string.button_set_mode_keyboard : R.string.button_set_mode_voice);
            }
        });
        speakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToggleExtendClicked();
                }
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String content = editText.getText().toString();
                    editText.setText("");
                    listener.onSendBtnClicked(content);
                }
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditTextClicked();
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
