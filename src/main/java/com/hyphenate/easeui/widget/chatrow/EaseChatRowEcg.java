/*
 * Shows an ECG thumbnail in a chat bubble, loaded from a URL built from the other party's id and
 * the message string given to the five-argument constructor. That constructor stores the string
 * and then starts the Glide load into imageView, which only onFindViewById assigns. Taps on the
 * image go to an optional OnEcgImageClickListener.
 */
package com.hyphenate.easeui.widget.chatrow;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilerix.framework_common.url.OssUrlProvider;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowEcg extends EaseChatRowFile implements View.OnClickListener {

	private EMTextMessageBody txtBody;
	protected ImageView imageView;
	private OnEcgImageClickListener click;
	private String msg;
	private String file_url;


	public EaseChatRowEcg(Context context, EMMessage message, int position, BaseAdapter adapter) {
		super(context, message, position, adapter);
	}

	/**
	 * Does nothing when msg is null or empty. Otherwise it takes the other party's id (the sender
	 * for received messages, the recipient for sent ones) and asks OssUrlProvider for the ECG URL.
	 * Glide shows the default calendar drawable while loading and on error, and keeps the original
	 * download in its disk cache.
	 */
	private void  fetchEcgThumbImage() {
		if(!TextUtils.isEmpty(msg)){
			String id;
			if(message.direct() == EMMessage.Direct.RECEIVE){
				id= message.getFrom();
			}else{
				id= message.getTo();
			}
			final String ecgThumbUrl= OssUrlProvider.getInstance().getEcgUrl(id,msg);

			DrawableTypeRequest<String> f=  Glide.with(context).load(ecgThumbUrl);
			f.error(R.drawable.doctor_patient_particulars_calendar_default2x);
			f.placeholder(R.drawable.doctor_patient_particulars_calendar_default2x);
			f.diskCacheStrategy(DiskCacheStrategy.SOURCE);
			f.into(imageView);
		}
	}

	@Override
	protected void onInflatView() {
		// Received and sent messages use different layouts, so the bubble side follows the message
		// direction.
		inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_ecg : R.layout.ease_row_sent_ecg, this);
	}

	@Override
	protected void onFindViewById() {
		percentageView = (TextView) findViewById(R.id.percentage);
		imageView = (ImageView) findViewById(R.id.image);
		//处理click事件
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(click != null){
					click.onEcgImageClick(v);
				}
			}
		});
	}

	@Override
	protected void onBubbleClick(String value) {
		zoomUp();
	}

	private void zoomUp() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onUpdateView() {
		super.onUpdateView();
	}


	/**
	 * Ecg image bubble onclick
	 *
	 */
	public interface OnEcgImageClickListener{
		void onEcgImageClick(View view);
	}

	/**
	 * Stores the listener and turns on clickability only if the row is not already clickable.
	 */
	public void setOnEcgImageClickListener(OnEcgImageClickListener listener){
		click = listener;
		if(!isClickable()){
			setClickable(true);
		}
	}

	/**
	 * msg must be assigned before fetchEcgThumbImage runs, because the fetch reads it; the
	 * four-argument constructor leaves msg null, so that path never loads a thumbnail.
	 */
	public EaseChatRowEcg(Context context, EMMessage message, int position, BaseAdapter adapter, String msg) {
		this(context, message, position, adapter);
		this.msg = msg;
		Log.e("test","cons" + msg);
		Log.e("test","cons" + this.msg);
		fetchEcgThumbImage();
	}

}
