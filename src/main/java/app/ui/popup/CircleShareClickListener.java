/*
 * Click listener for the second share option: it reports position 1 to the item listener, if one
 * was given, and then dismisses the popup.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.prilerix.framework_common.callback.OnItemLongClickListener;

final class CircleShareClickListener implements View.OnClickListener {

    final OnItemLongClickListener listener;
    final PopupWindow window;

    CircleShareClickListener(OnItemLongClickListener listener, PopupWindow window) {
        this.listener = listener;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        OnItemLongClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemLongClick(v, 1);
        }
        // Dismissal happens even when the listener is null.
        window.dismiss();
    }
}
