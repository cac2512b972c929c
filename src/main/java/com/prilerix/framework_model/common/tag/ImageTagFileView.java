/*
 * A file tile that opens its image in EaseMyShowBigImageActivity when tapped outside delete mode.
 */
package com.prilerix.framework_model.common.tag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.prilerix.framework_common.bean.UserDataBean;
import com.hyphenate.easeui.ui.EaseMyShowBigImageActivity;

public class ImageTagFileView extends TagFileView {


    public ImageTagFileView(Context context, UserDataBean data, Bitmap bitmap) {
        super(context, data, bitmap);
    }

    @Override
    protected void onTapAction() {
        super.onTapAction();
        UserDataBean data = (UserDataBean) this.data;
        // If the file is missing, the tap ends without doing anything. Otherwise the file's Uri
        // goes into the "uri" extra and the activity is started from this view's context.
        if(!data.mFile.exists()){
            return;
        }
        Intent intent = new Intent(context, EaseMyShowBigImageActivity.class);
        Uri uri = Uri.fromFile(data.mFile);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }
}
