/*
 * Shows an image message, taken from a local file path recorded in the database when one exists,
 * otherwise fetched remotely. onFindViewById reads the ext keys and looks up a MessageLocalModel
 * by msg_huid. It then shows the local path, or calls remoteByToken with url_thumb and the token
 * for urlType "serve", or with url and no token for "HXServe". remoteByToken loads the picture
 * into the view behind a progress bar, while a background thread downloads the same URL through
 * Glide to learn the cached file path. Tapping the image opens EaseMyShowBigImageActivity, and
 * handleSendMessage maps send status onto the progress, percentage and status views.
 */
package com.hyphenate.easeui.widget.chatrow;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.db.DbHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.EaseMyShowBigImageActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class EaseChatRowRemoteImage extends EaseChatRow {
    protected ImageView imageView;
    private ProgressBar progress_bar;
    private String remoteUrl;
    private String url_thumb;
    private String token;
    private GlideUrl mTokenUrl;

    /**
     * Starts as the requested URL and is replaced by the local cache path once the background
     * download finishes.
     */
    private String filePath;
    private String mMsg_huid;

    public EaseChatRowRemoteImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }
    private void remoteByToken(final String url_thumb, final String token) {
        // The header value is built as ""+token, so a null token, as passed on the "HXServe" path,
        // is sent as the text "null".
        final GlideUrl mTokenUrl = new GlideUrl(url_thumb, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", ""+token);
                return headers;
            }
        });
        Log.e("test","remote:"+mTokenUrl);

        // The bar is shown before the request, and both listener callbacks hide it; returning
        // false lets Glide still apply the error drawable or the loaded image.
        progress_bar.setVisibility(View.VISIBLE);

        DrawableTypeRequest<GlideUrl> f=  Glide.with(context).load(mTokenUrl);
        f.error(R.drawable.ease_default_image);
        f.placeholder(R.drawable.ease_default_image);
        f.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        f.listener(new RequestListener<GlideUrl, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                progress_bar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progress_bar.setVisibility(View.GONE);
                return false;
            }
        });
        f.into(imageView);

        filePath = url_thumb;
        // downloadOnly(...).get() blocks until the file is ready, so it runs on a new thread;
        // Integer.MIN_VALUE is Glide's original-size marker. If it throws one of the caught
        // exceptions, filePath keeps the URL.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = Glide.with(context).load(mTokenUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    filePath = file.getPath();
                    boolean exists = new File(filePath).exists();
                    Log.e("TAG","Glide 图片path="+filePath+"是否存在  exists="+exists);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Used for local files: it sets only an error drawable, with no placeholder, progress bar or
     * disk-cache choice.
     */
    private void showImage(String imageUrl) {
        DrawableTypeRequest<String> f=  Glide.with(context).load(imageUrl);
        f.error(R.drawable.ease_default_image);
        f.into(imageView);
    }
    @Override
    protected void onFindViewById() {
        percentageView = (TextView) findViewById(R.id.percentage);
        imageView = (ImageView) findViewById(R.id.image);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        //处理click事件
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    zoomUp();
            }
        });


        Map<String, Object> ext = message.ext();
        // ext values are cast to String; any missing key yields null.
        String image = (String) ext.get("image");
        String urlType = (String) ext.get("urlType");
        mMsg_huid = (String) ext.get("msg_huid");
        remoteUrl = (String) ext.get("url");
        token = (String) ext.get("token");

        // The local copy is found by msg_huid; if there is no row or its path is empty, the remote
        // branch runs.
        MessageLocalModel model = DbHelper.findFirstByField(MessageLocalModel.class, "msg_huid", mMsg_huid);
        String localPath = null;
        if(model != null){
            localPath = model.getFileLocalPath();
        }
        //如果本地有缓存，则使用本地缓存，否则从服务器或者环信服务器拿
        if(!TextUtils.isEmpty(localPath)){
            showImage(localPath);
        }else {
            // Both image and urlType must be non-empty, and urlType must be "serve" or "HXServe";
            // otherwise nothing is loaded and the view keeps its layout image.
            if(!TextUtils.isEmpty(image) && !TextUtils.isEmpty(urlType))
            {
                if(TextUtils.equals(urlType,"serve"))
                {
                    url_thumb = (String) ext.get("url_thumb");
                    remoteByToken(url_thumb, token);
                }else if(TextUtils.equals(urlType, "HXServe")){
                    remoteByToken(remoteUrl, null);
                }
            }
        }
    }

    @Override
    protected void onSetUpView(String str) {

    }

    private void zoomUp() {
        // The viewer gets remoteUrl and the token even when the bubble itself showed a local file
        // or url_thumb.
        Intent intent = new Intent(context, EaseMyShowBigImageActivity.class);
        intent.putExtra("remotepath", remoteUrl);
        intent.putExtra("token", token);
        intent.putExtra("msg_huid", mMsg_huid);
        Log.e("test", "scale img");
        context.startActivity(intent);
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick(String value) {

    }

    @Override
    protected void onFindViewById(String value) {

    }

    /**
     * SUCCESS hides everything. FAIL and any other status show the failure marker. INPROGRESS
     * shows the spinner and a percentage, for example a progress of 42 displays "42%".
     * percentageView is null-checked because a layout may lack it.
     */
    protected void handleSendMessage() {

        setMessageSendCallback();

        switch (message.status()) {
            case SUCCESS:
                // INVISIBLE rather than GONE keeps the views' space, so the bubble does not shift
                // as the status changes.
                progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.INVISIBLE);
                break;
            case FAIL:
                progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
                statusView.setVisibility(View.VISIBLE);
                break;
            case INPROGRESS:
                progressBar.setVisibility(View.VISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.VISIBLE);
                    percentageView.setText(message.progress() + "%");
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
}
