// Stand-in for EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowImage (not recovered, not
// served): an image message row showing the local picture (thumbnail of a received one); a tap
// opens it large in EaseMyShowBigImageActivity (the app's big-image screen).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.EaseImageCache;

import java.io.File;

public class EaseChatRowImage extends EaseChatRowFile {
    protected ImageView imageView;
    private EMImageMessageBody imgBody;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        percentageView = (TextView) findViewById(R.id.percentage);
        imageView = (ImageView) findViewById(R.id.image);
        onSetUpView("");
    }

    @Override
    protected void onSetUpView(String value) {
        imgBody = (EMImageMessageBody) message.getBody();
        String path = message.direct() == EMMessage.Direct.RECEIVE && !TextUtils.isEmpty(imgBody.thumbnailLocalPath())
                ? imgBody.thumbnailLocalPath() : imgBody.getLocalUrl();
        Bitmap bitmap = EaseImageCache.getInstance().get(path);
        if (bitmap == null && path != null && new File(path).exists()) {
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                EaseImageCache.getInstance().put(path, bitmap);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.ease_default_image);
        }
        if (message.direct() == EMMessage.Direct.SEND) {
            handleSendMessage();
        }
    }

    @Override
    protected void onBubbleClick(String value) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.hyphenate.easeui.ui.EaseMyShowBigImageActivity");
        File file = new File(imgBody.getLocalUrl());
        if (file.exists()) {
            intent.putExtra("uri", Uri.fromFile(file));
        } else {
            intent.putExtra("remotepath", imgBody.getRemoteUrl());
        }
        context.startActivity(intent);
    }
}
