/*
 * When the popup is dismissed, restores the activity window to full opacity, undoing the dimming
 * SharePopup applies when it shows the popup.
 */
package app.ui.popup;

import android.widget.PopupWindow;

import com.prilerix.framework_common.base.BaseActivity;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final BaseActivity activity;

    PopupDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        //更改窗口透明度
        SharePopup.setActivityAlpha(activity, 1.0f);
    }
}
