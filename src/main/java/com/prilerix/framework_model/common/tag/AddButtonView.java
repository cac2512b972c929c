/*
 * A tile showing the add icon. BaseView sizes and attaches the inflated icon, then Glide loads the
 * drawable id from AddButtonData into it.
 */
package com.prilerix.framework_model.common.tag;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.prilerix.framework_common.R;
import com.prilerix.framework_common.bean.BaseDataBean;

public class AddButtonView extends BaseView {


    public AddButtonView(Context context, BaseDataBean data) {
        super(context, data);


    }

    @Override
    protected ImageView createIconView() {
        // The icon is inflated from ask_button_view, so that layout's root must be an ImageView or
        // this cast fails.
        return (ImageView) View.inflate(context,R.layout.ask_button_view,null);
    }

    @Override
    public void setupView() {
        super.setupView();
        AddButtonData data = (AddButtonData) this.data;
        Glide.with(context).load(Integer.valueOf(data.iconResId)).into(iconView);
        invalidate();
    }
}
