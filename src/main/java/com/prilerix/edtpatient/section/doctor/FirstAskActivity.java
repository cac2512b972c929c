/*
 * Gives the first-ask form its layout and adds voice input to its four text fields, building on
 * AskActivity. initTitleBar sets the content view and binds the inherited form fields, and
 * initListener then registers this activity as click listener on the speech icons, so initTitleBar
 * must run first or those icons are null. Subclasses choose the chat type and the submit action.
 */
package com.prilerix.edtpatient.section.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.Manager.VoiceRecognizer;
import com.prilerix.framework_common.view.CommonTitleView;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class FirstAskActivity extends AskActivity {


    /**
     * 设置布局并绑定各控件
     */
    @Override
    protected void initTitleBar() {
        // Sets the layout here, so it must come before every findViewById below. The title id
        // comes from com.dalrelio.patient.R and the rest from com.prilerix.edtpatient.R.
        setContentView(R.layout.activity_ask_new);
        titleView = (CommonTitleView) findViewById(com.dalrelio.patient.R.id.ctv_title);

        subjectEdit = (EditText) findViewById(R.id.et_ask_status);
        gridView = (GridView) findViewById(R.id.gv_ask_time);
        treatmentEdit = (EditText) findViewById(R.id.et_ask_des);
        tagLayout = (FlowLayout) findViewById(R.id.flow);
        medicineEdit = (EditText) findViewById(R.id.et_ask_medicine);
        allergyEdit = (EditText) findViewById(R.id.et_ask_allergy);

        submitButton = (Button) findViewById(R.id.btn_submit);

        subjectSpeechIcon = (ImageView) findViewById(R.id.iv_speech_status);
        treatmentSpeechIcon = (ImageView) findViewById(R.id.iv_speech_des);
        medicineSpeechIcon = (ImageView) findViewById(R.id.iv_speech_medicine);
        allergySpeechIcon = (ImageView) findViewById(R.id.iv_speech_allergy);


    }

    @Override
    protected void initListener() {
        // AskActivity's listeners are set first, then the speech icons are added.
        super.initListener();
        subjectSpeechIcon.setOnClickListener(this);
        treatmentSpeechIcon.setOnClickListener(this);
        medicineSpeechIcon.setOnClickListener(this);
        allergySpeechIcon.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // AskActivity handles its own ids first; the switch below only reacts to the four speech
        // icons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_speech_status:
                // Each tap creates a new VoiceRecognizer that writes into the matching EditText;
                // it is not kept in a field.
                new VoiceRecognizer(mContext, subjectEdit);
                break;
            case R.id.iv_speech_des:
                new VoiceRecognizer(mContext, treatmentEdit);
                break;
            case R.id.iv_speech_medicine:
                new VoiceRecognizer(mContext, medicineEdit);
                break;
            case R.id.iv_speech_allergy:
                new VoiceRecognizer(mContext, allergyEdit);
                break;
            default:
                break;

        }


    }
}
