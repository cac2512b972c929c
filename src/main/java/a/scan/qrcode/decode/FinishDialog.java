package a.scan.qrcode.decode;

import android.app.Activity;
import android.app.AlertDialog;

import com.dalrelio.patient.R;

/** Told that a scan found nothing: scan again (Callback.restart) or leave the screen. */
public final class FinishDialog {

    public interface Callback {
        void restart();
    }

    public void show(final Activity activity, final Callback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.capture_no_code)
                .setCancelable(false)
                .setPositiveButton(R.string.capture_scan_again, (dialog, which) -> callback.restart())
                .setNegativeButton(R.string.capture_quit, (dialog, which) -> activity.finish())
                .show();
    }
}
