// Stand-in for EaseUI's com.hyphenate.easeui.widget.photoview.EasePhotoView (a zoomable ImageView;
// not recovered, not served). The callers only show an image in it and take its clicks: a plain
// ImageView.
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class EasePhotoView extends ImageView {
    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasePhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
