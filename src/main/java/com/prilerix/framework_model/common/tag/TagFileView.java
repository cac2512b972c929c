/*
 * A file tile in a FlowLayout with a two-state selection. State 0 shows the supplied bitmap at
 * full opacity; state 1 dims the tile to half alpha and overlays a small delete icon in the
 * top-right corner. Every setupView pass, including the one BaseView makes during construction,
 * rebuilds the icon, lays out the delete icon, applies the bitmap and then applies the state. A
 * click in state 1 removes the tile and notifies the RemoveListener; in state 0 it calls
 * onTapAction.
 */
package com.prilerix.framework_model.common.tag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.zhy.view.flowlayout.FlowLayout;

public class TagFileView extends BaseView implements View.OnClickListener {
    /**
     * Created lazily on the first setupDeleteIcon call and reused afterwards. The field has no
     * initializer, so the instance set while BaseView's constructor runs setupView is kept.
     */
    ImageView deleteIcon ;
    public interface RemoveListener{
        void onRemoved();
    }
    @Override
    protected ImageView createIconView() {
        return new ImageView(context);
    }

    public TagFileView(Context context, UserDataBean data, Bitmap bitmap) {
        this(context,null, data, bitmap);
        Log.e("test","1");

    }

    /**
     * 0 means normal and 1 means selected for removal. toggleSelect and unselect change it, then
     * re-run setupView to show the new state.
     */
    public int state = 0;

    private void setupDeleteIcon() {
        if(deleteIcon == null){
            deleteIcon = new ImageView(context);
        }
        // The 100 by 100 size is replaced right away by 15 dp on each side, and the two rules pin
        // the icon to the top-right corner.
        RelativeLayout.LayoutParams deleteButtonLayoutParams = new RelativeLayout.LayoutParams(100,100);
        deleteButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        deleteButtonLayoutParams.height = CallUtils.dpToPx(context,15);
        deleteButtonLayoutParams.width = CallUtils.dpToPx(context,15);
        deleteIcon.setLayoutParams(deleteButtonLayoutParams);
        // context must be an Activity, because the drawable is loaded through runOnUiThread.
        Activity activity =(Activity) context;
        activity.runOnUiThread(new TagFileIconRunnable(this));
    }

    private void refresh(){
        setupView();
    }

    @Override
    public void setupView() {
        super.setupView();
        UserDataBean data = (UserDataBean) this.data;
        Log.e("test","color:"+data.circleColor);
        Log.e("test","huid:"+data.huid);
        refreshViews(data);

        invalidate();
        Log.e("test","status:"+state);
    }

    private void applyBitmap(UserDataBean data) {
        iconView.setImageBitmap(bitmap);
        invalidate();
    }

    private void updateSelectionState(UserDataBean data) {
        if(state == 1){
            setAlpha(0.5f);
            addView(deleteIcon);
        }else{
            setAlpha(1);
            removeView(deleteIcon);
        }
    }

    public void unselect() {
        state =0;
        Log.e("test",""+state);
        refresh();
    }

    public void toggleSelect() {
        // Flips between 0 and 1, so two calls return to the starting state.
        state = state == 1 ? 0 : 1;
        Log.e("test",""+state);
        refresh();
    }

    public RemoveListener getListener() {
        return listener;
    }





    public RemoveListener listener;
    @Override
    public void onClick(View v) {
        // In state 1 a tap deletes the tile: it first detaches itself from the FlowLayout, then
        // tells the listener if one is set.
        if(state == 1){
            FlowLayout parent = (FlowLayout) getParent();
            parent.removeView(this);
            if(listener != null){
                listener.onRemoved();
            }
        }else{
            onTapAction();
        }
    }

    /**
     * Does nothing here; ImageTagFileView overrides it to open the image.
     */
    protected void onTapAction() {

    }

    public void setListener(RemoveListener listener) {
        this.listener = listener;
    }

    public TagFileView(Context context, AttributeSet set, UserDataBean data, Bitmap bitmap) {
        this(context, set,0, data, bitmap);
        Log.e("test","2");
    }

    public TagFileView(Context context, AttributeSet set, int defStyle, UserDataBean data, Bitmap bitmap) {
        super(context, set, defStyle,data,bitmap);
        Log.e("test","3");
        setOnClickListener(this);
    }

    private void refreshViews(UserDataBean data) {
        setupDeleteIcon();

        applyBitmap(data);
        updateSelectionState(data);
    }
}
