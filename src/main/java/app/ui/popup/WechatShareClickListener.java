/*
 * Click listener for the first share option: it reports position 0 to the item listener, when one
 * was given, and then dismisses the popup regardless.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.prilerix.framework_common.callback.OnItemLongClickListener;

final class WechatShareClickListener implements View.OnClickListener {

    final OnItemLongClickListener listener;
    final PopupWindow window;

    WechatShareClickListener(OnItemLongClickListener listener, PopupWindow window) {
        this.listener = listener;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        OnItemLongClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemLongClick(v, 0);
        }
        // Dismissing also runs the popup's dismiss listener, which restores the activity's
        // opacity.
        window.dismiss();
    }

}
