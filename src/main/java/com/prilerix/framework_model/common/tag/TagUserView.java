/*
 * A user avatar tile in a FlowLayout with the same two-state selection as the file tile. State 0
 * shows the image at full opacity; state 1 dims it to half alpha and adds a 15 dp delete icon at
 * the top right. Each setupView pass, including the one BaseView runs while constructing, inflates
 * an icon view, prepares the delete icon, loads the image and applies the state. Clicking a
 * selected tile removes it from its FlowLayout and calls the TagRemoveListener; otherwise
 * onTapAction runs.
 */
package com.prilerix.framework_model.common.tag;

import com.squareup.picasso.Picasso;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_model.patient.chat.CallUtils;
import com.prilerix.framework_model.patient.chat.ImageUtils;
import com.prilerix.framework_model.R;
import com.zhy.view.flowlayout.FlowLayout;

public class TagUserView extends BaseView implements View.OnClickListener {
    /**
     * Created once by setupDeleteIcon and reused afterwards. The field has no initializer, so the
     * instance built during BaseView's constructor survives into the finished object.
     */
    ImageView deleteIcon ;
    @Override
    protected ImageView createIconView() {
        // The icon is inflated from ask_button_view, whose root must be an ImageView for this cast
        // to succeed.
        return (ImageView) View.inflate(context,R.layout.ask_button_view,null);
    }


    public TagUserView(Context context, UserDataBean data) {
        this(context,null, data);
    }

    public int state = 0;

    private void setupDeleteIcon() {
        if(deleteIcon == null){
            deleteIcon = new ImageView(context);
        }
        RelativeLayout.LayoutParams deleteButtonLayoutParams = new RelativeLayout.LayoutParams(100,100);
        deleteButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        deleteButtonLayoutParams.height = CallUtils.dpToPx(context,15);
        deleteButtonLayoutParams.width = CallUtils.dpToPx(context,15);
        deleteIcon.setLayoutParams(deleteButtonLayoutParams);
        // context must be an Activity, because the drawable is loaded through runOnUiThread.
        Activity activity =(Activity) context;
        activity.runOnUiThread(new TagUserIconRunnable(this));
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

    private void loadImage(UserDataBean data) {
        // isEcg tiles show a fixed calendar drawable, loaded through Picasso on the UI thread. All
        // other tiles ask ImageUtils for a thumbnail whose address is built from huid with a
        // _thumb.png suffix, passing versionCode along.
        if(((UserDataBean) this.data).isEcg){
            ((Activity)context).runOnUiThread(() -> Picasso.with(context).load(R.drawable.doctor_patient_particulars_calendar_default2x).into(iconView));
        }else {
            ImageUtils.loadImage("https://api.health-app.example/file/" + data.huid + "_thumb.png", iconView, data.versionCode, context);
            invalidate();
        }
    }

    private void updateSelectionState(UserDataBean data) {
        // State 1 halves the alpha and attaches the delete icon; any other value restores full
        // opacity and detaches it.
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
        // DelButtonView calls this for every user tile in the row. Flipping the state and
        // rebuilding the view shows or hides the delete icon.
        state = state == 1 ? 0 : 1;
        Log.e("test",""+state);
        refresh();
    }

    public TagRemoveListener getListener() {
        return listener;
    }





    public TagRemoveListener listener;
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

    protected void onTapAction() {

    }

    public void setListener(TagRemoveListener listener) {
        this.listener = listener;
    }

    public TagUserView(Context context, AttributeSet set, UserDataBean data) {
        this(context, set,0, data);
    }

    public TagUserView(Context context, AttributeSet set, int defStyle, UserDataBean data) {
        super(context, set, defStyle,data);
        this.data = data;
        setOnClickListener(this);
    }

    private void refreshViews(UserDataBean data) {
        setupDeleteIcon();

        loadImage(data);
        updateSelectionState(data);
    }
}
