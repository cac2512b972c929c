/*
 * Click listener that only dismisses the given popup window, which also runs any dismiss listener
 * set on it.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

final class CancelClickListener implements View.OnClickListener {

    final PopupWindow window;

    CancelClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
