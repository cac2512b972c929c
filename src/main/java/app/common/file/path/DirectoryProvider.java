package app.common.file.path;

import android.content.Context;

import com.prilerix.ecg.BasePdfCreator;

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

    /**
     * The PDF a measurement wrote, named by its timestamp as BasePdfCreator names it.
     */
    public static String getPdfPath(Context context, long timestamp) {
        return new File(getDirPath(context, ""), BasePdfCreator.PDF_FILE_PREFIX + timestamp + BasePdfCreator.PDF_FILE_SUFFIX).getAbsolutePath();
    }

    /**
     * The EDF a measurement wrote, named by its timestamp as FileUtil.writeEcgFile names it.
     */
    public static String getEdfPath(Context context, long timestamp) {
        return new File(getDirPath(context, ""), BasePdfCreator.EDF_FILE_PREFIX + timestamp + BasePdfCreator.EDF_FILE_SUFFIX).getAbsolutePath();
    }
}
