/*
 * Abstract two-choice dialog. The constructor builds it from R.layout.photo_dialog and wires the
 * camera, photo and cancel buttons to listener classes. The camera and photo actions are left to
 * the subclass's onCamera and onPhoto, and both choices dismiss the dialog before calling their
 * hook.
 */
package com.prilerix.edtpatient.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.prilerix.edtpatient.R;

public abstract class PhotoDialog {
    protected Dialog dialog;
    private Button cameraButton;
    private Button photoButton;

    public PhotoDialog(Activity context, int theme) {
        if (dialog == null) {
            // createDialog is overridable and is called from this constructor, so a subclass
            // override runs before the subclass's own fields are initialised.
            createDialog(context,theme);
        }
    }

    protected Dialog createDialog(Activity context,int theme) {
        LayoutInflater l=context.getLayoutInflater();
        View view=l.inflate(R.layout.photo_dialog, null);
        // A theme of 0 falls back to R.style.sexdialog.
        dialog=new Dialog(context, theme==0?R.style.sexdialog:theme);
        dialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow=dialog.getWindow();
        // The attributes are read and written back unchanged; the center gravity is the only new
        // setting.
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        cameraButton=(Button) view.findViewById(R.id.button_cameraButton);
        photoButton=(Button) view.findViewById(R.id.button_photoButton);
        Button cancelButton=(Button) view.findViewById(R.id.cancle);

        dialog.setCanceledOnTouchOutside(true);
        cameraButton.setOnClickListener(new CameraClickListener(this));
        photoButton.setOnClickListener(new PhotoClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public abstract void onCamera();

    public abstract void onPhoto();

}
