/*
 * A tile with the delete icon. A click walks its FlowLayout parent and flips the selection of
 * every TagUserView sibling, putting them into or out of removal mode together.
 */
package com.prilerix.framework_model.common.tag;

import com.bumptech.glide.Glide;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zhy.view.flowlayout.FlowLayout;

public class DelButtonView extends BaseView implements View.OnClickListener {

    @Override
    protected ImageView createIconView() {
        return new ImageView(context);
    }

    @Override
    public void setupView() {
        super.setupView();
        DelButtonData data = (DelButtonData) this.data;
        Glide.with(context).load(Integer.valueOf(data.iconResId)).into(iconView);
        invalidate();
    }


    public void notifyUserViews(){
        // The cast requires the tile to sit directly in a FlowLayout; any other parent type fails
        // it.
        FlowLayout parent = (FlowLayout) getParent();
        for(int i=0;i<parent.getChildCount();i++){
            View view = parent.getChildAt(i);
            // Only TagUserView children are toggled, so file, add and delete tiles keep their
            // state. Each selected user tile becomes unselected and each unselected one becomes
            // selected.
            if(view instanceof TagUserView){
                Log.e("test","is user view");
                TagUserView item = (TagUserView) view;
                item.toggleSelect();
            }
        }

    }

    protected DelButtonView() {
        super(null, null);
    }

    @Override
    public void onClick(View v) {
        notifyUserViews();
    }
}
