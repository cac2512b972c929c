/*
 * Builds absolute paths for image and voice files under fixed folders on external storage, by
 * plain string joining. No directory is created and nothing is checked on disk.
 */
package com.hyphenate.easeui.utils;

import android.os.Environment;

/**
 * @filename : FilePathUtils
 * @function ：存储路径
 */

public class FilePathUtils {

    /**
     * 获取存储图片的路径
     *
     * @return
     */
    public static String getImageDataDir() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/edreamtree/image/";
        return root;
    }

    /**
     * 获取图片路径名称
     *
     * @param fileName
     * @return
     */
    public static String getImageFileName(String fileName,String fileExtension) {
        // 图片路径，作为参数返回到方法中
        String img_path = null;

        if (fileName == null) {
            return null;
        }
        // The extension is appended as given, so callers must include the dot: ("abc", ".jpg")
        // gives the image folder path followed by "abc.jpg". A null extension appends the text
        // "null".
        img_path = FilePathUtils.getImageDataDir() + fileName + fileExtension;
        return img_path;
    }

    /**
     * 获取存储音频的路径
     *
     * @return
     */
    public static String getVoiceDataDir() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/edreamtree/audio/";
        return root;

    }
    /**
     * 获取音频路径名称
     *
     * @param fileName
     * @return
     */
    public static String getVoiceFileName(String fileName,String fileExtension) {
        // 音频路径，作为参数返回到方法中
        String wav_path = null;

        if (fileName == null) {
            return null;
        }
        // Same joining rule as getImageFileName, under the audio folder.
        wav_path = FilePathUtils.getVoiceDataDir() + fileName + fileExtension;
        return wav_path;
    }
}
