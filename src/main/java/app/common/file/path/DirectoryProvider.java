package app.common.file.path;

import android.content.Context;

import java.io.File;

/**
 * The app's folders for ECG files (the one DirectoryProvider the callers name under several packages).
 */
public class DirectoryProvider {

    /**
     * The folder of that name in the app's external files, made if missing.
     */
    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
