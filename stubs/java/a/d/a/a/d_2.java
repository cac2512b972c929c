// Stands in for an outside permission helper that the first commit names only by its obfuscated
// name a.d.a.a.d_2 (no served library could be matched to it). Its one caller,
// BaseMainActivity.checkStoragePermission2, asks it on API 19+ whether storage may be written and
// hands it a callback for the granted case.
package a.d.a.a;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class d_2 {

    public interface a_2 {
        void a();
    }

    public static void a(Context context, a_2 granted) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            granted.a();
        }
    }
}
