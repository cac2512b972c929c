/*
 * Chat row for an ECG message: it inflates a sent or received layout by message direction, finds
 * the percentage text and the image view, and loads the ECG picture for the message into that
 * image with Glide. Only the constructor that takes ecgKey injects ecgModel and starts the image
 * load; the four-argument one leaves both undone.
 */
package com.prilerix.edtpatient.section.chat;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;

import javax.inject.Inject;

public class EaseChatRowEcg extends EaseChatRowFile implements View.OnClickListener {

    boolean zoomed = false;

    protected ImageView thumbImage;
    @Inject
    PatientApi ecgModel;

    String ecgKey;

    public EaseChatRowEcg(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * The key is stored before fetchEcgThumbImage runs because the image URL is built from it;
     * thumbImage must already be set by onFindViewById.
     */
    public EaseChatRowEcg(Context context, EMMessage message, int position, BaseAdapter adapter, String ecgKey) {
        this(context, message, position, adapter);
        EhcPatientApplication.getInstance().getAppComponent().inject(this);
        this.ecgKey = ecgKey;
        Log.e("test", "cons" + ecgKey);
        Log.e("test", "cons" + this.ecgKey);
        fetchEcgThumbImage();
    }


    private void fetchEcgThumbImage() {
        Log.e("test", "huidd:" + ecgKey);
        String huid = message.direct() == EMMessage.Direct.RECEIVE ? message.getFrom() : message.getFrom();
        // The sender id and the ECG key select the image through OssUrlProvider.
        String resourceId = OssUrlProvider.getInstance().getEcgUrl(huid, ecgKey);

        DrawableTypeRequest<String> requestBuilder = Glide.with(getContext())
                .load(resourceId);
        // SOURCE keeps the downloaded original on disk; the same drawable stands in while loading
        // and on failure, and dontAnimate shows the result without a fade.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestBuilder.placeholder(R.drawable.doctor_patient_particulars_calendar_default2x);//预览图
        requestBuilder.error(R.drawable.doctor_patient_particulars_calendar_default2x);
        requestBuilder.dontAnimate();
        requestBuilder.into(thumbImage);

    }

    @Override
    protected void onInflatView() {
        //判断是接收，还是发送的消息布局
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_ecg : R.layout.ease_row_sent_ecg, this);
    }

    @Override
    protected void onFindViewById() {
        percentageView = (TextView) findViewById(R.id.percentage);
        thumbImage = (ImageView) findViewById(R.id.image);
        // Taps on the image go to EcgClickListener rather than this row's own onClick.
        thumbImage.setOnClickListener(new EcgClickListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onUpdateView() {
        super.onUpdateView();
    }

    private void zoomUp() {

    }
    
    @Override
    protected void onBubbleClick(String message) {
        zoomUp();
    }

}
