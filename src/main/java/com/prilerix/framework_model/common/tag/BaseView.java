/*
 * An abstract square tile for the tag rows. Every constructor chain ends in one of the two
 * four-argument constructors, which store the data and context and then call setupView. setupView
 * asks the subclass for an ImageView through createIconView, gives it a 74 dp square with 2 dp
 * margins and centre crop, applies the same size to the tile itself and adds the icon as a child.
 * Subclasses override setupView, call super first, then fill the icon from their own data.
 */
package com.prilerix.framework_model.common.tag;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilerix.framework_common.bean.BaseDataBean;
import com.prilerix.framework_common.util.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseView extends RelativeLayout {
    public BaseDataBean data;

    protected ImageView iconView;
    public Context context;
    protected Bitmap bitmap;

    public BaseView(Context context, BaseDataBean data) {
        this(context, null, data);
        Log.e("test", "invalidate 1");

        Log.e("test", "finish:");
    }

    protected abstract ImageView createIconView();

    protected void setupView() {
        iconView = createIconView();
        if (iconView instanceof CircleImageView) {
        }
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
        params.height = DensityUtils.dpToPx(context, 74);
        params.width = DensityUtils.dpToPx(context, 74);
        params.setMargins(DensityUtils.dpToPx(context, 2), DensityUtils.dpToPx(context, 2), DensityUtils.dpToPx(context, 2), DensityUtils.dpToPx(context, 2));
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconView.setLayoutParams(params);
        this.setLayoutParams(params);
        this.addView(iconView);
        Log.e("test", "circle new");
    }


    public BaseView(Context context, AttributeSet set, BaseDataBean data) {
        this(context, set, 0, data);
        Log.e("test", "invalidate 2");
    }

    public BaseView(Context context, AttributeSet set, int defStyle, BaseDataBean data) {
        super(context, set, defStyle);
        Log.e("test", "invalidate 3");
        this.data = data;
        this.context = context;
        // setupView is overridable and runs here, inside the constructor. Subclass overrides
        // therefore execute before the subclass's own field initializers and constructor body.
        setupView();

    }


    public BaseView(Context context, AttributeSet set, int defStyle, BaseDataBean data, Bitmap bitmap) {
        super(context, set, defStyle);
        // bitmap is stored before setupView runs, so subclass overrides that read it see it on the
        // first pass.
        this.bitmap = bitmap;
        Log.e("test", "invalidate 3");
        this.data = data;
        this.context = context;
        setupView();

    }
}
