/*
 * Builds external-storage paths for recordings and writes ECG samples to a file. The two path
 * methods follow one pattern. They reject a bad name or unmounted storage, add the .pcm or .wav
 * extension when it is missing, create the per-session directory, and return that directory joined
 * with the name. writeEcgFile keeps only the newest whole multiple of 300 samples. It passes those
 * samples, along with the count of 300-sample blocks, to SignalUtil.writeEdf.
 */
package com.prilerix.ecg.f;

import app.common.file.path.DirectoryProvider;
import app.dsp.SignalUtil;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class FileUtil {
    /**
     * This is public and not final, but pcmDir and wavDir below are fixed at class load. Changing
     * it later affects only the path methods.
     */
    public static String rootDirName = "QHCollectID";
    public static final String pcmDir = "/" + rootDirName + "/pcm/";
    public static final String wavDir = "/" + rootDirName + "/wav/";

    /**
     * pcm 录音文件
     */
    public static String getPcmFilePath(String fileName, String sessionName) {
        if (TextUtils.isEmpty(fileName)) throw new NullPointerException("fileName isEmpty");
        if (!isSdCardMounted()) throw new IllegalStateException("sd card no found");
        String path = "";
        if (isSdCardMounted()) {
            if (!fileName.endsWith(".pcm")) {
                fileName = fileName + ".pcm";
            }
            // With name a and session s this gives <external root>/QHCollectID/s/pcm/a.pcm. A null
            // session becomes the text null in the path.
            String dir =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + rootDirName + "/" + sessionName + "/pcm/";


            File file = new File(dir);
            if (!file.exists()) file.mkdirs();
            path = dir + fileName;

        }
        return path;
    }


    public static String getWavFilePath(String fileName, String sessionName) {
        // Only null is rejected here, so an empty name yields just .wav.
        if (fileName == null) throw new NullPointerException("fileName can't be null");
        if (!isSdCardMounted()) throw new IllegalStateException("sd card no found");

        String path = "";
        if (isSdCardMounted()) {
            if (!fileName.endsWith(".wav")) {
                fileName = fileName + ".wav";
            }
            String dir =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + rootDirName + "/" + sessionName + "/wav/";


            File file = new File(dir);
            if (!file.exists()) file.mkdirs();
            path = dir + fileName;
        }
        return path;
    }

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public static String writeEcgFile(Activity activity, ArrayList<Double> mVal, String fileName) {

        //edf 格式存储
        int ch = mVal.size() / 300;

        double[] dVal = new double[ch * 300];
        int idx = mVal.size() - ch * 300;
        for (int i = 0; i < dVal.length; i++) {
            dVal[i] = mVal.get(idx + i);
        }
        String syncEcgDir = DirectoryProvider.getDirPath(activity, "");
        File ecgEdf = new File(syncEcgDir);
        if (!ecgEdf.exists()) {
            ecgEdf.mkdirs();
        }
        File edfFile = new File(syncEcgDir, fileName + "");
        try {
            edfFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(edfFile);
            SignalUtil.writeEdf(outputStream, dVal, new Date(), "1", true, new Date(), "robin", ch);
            outputStream.flush();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }


        return edfFile.getAbsolutePath();

    }


}
