package com.prilerix.framework_common.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup used for the app's action menus. setDimAmount dims the screen behind it while it shows;
 * setBackgroundAlpha dims it at once.
 */
public class ActionDialog extends PopupWindow {

    private final Context context;
    private float dimAmount;
    /** While set, animated values are not applied (see WaveAnimationListener). */
    boolean paused;
    private float value;

    public ActionDialog(Context context) {
        super(context);
        this.context = context;
        setOnDismissListener(null);
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    /** The last value handed on by the animation; the content is redrawn with it. */
    void updateValue(float value) {
        this.value = value;
        View content = getContentView();
        if (content != null) {
            content.invalidate();
        }
    }

    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dim();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        dim();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dim();
    }

    private void dim() {
        if (dimAmount > 0) {
            setBackgroundAlpha(1f - dimAmount);
        }
    }

    /** Alpha of the screen behind the popup (1 = not dimmed); dismissing restores 1. */
    public void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
