/*
 * Static helpers that build OkHttp multipart request bodies from text values and files, and save a
 * downloaded response body to a file. Builders and part lists are either created here and
 * returned, or passed in and filled, so callers can mix text and file parts before sending. No
 * state is kept between calls apart from the log tag.
 */
package com.rentara.iklibrary.HttpService.Utils;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RerofitHelper {



    private static final String TAG = "ecg_ECGReportPresenter";

    /**
     * Adds all text fields first, then one file part per fileMap entry using the file's name as
     * filename; both maps must be non-null. The builder type is left at OkHttp's default,
     * multipart/mixed, unlike filesToMultipartBody which sets FORM.
     */
    public static MultipartBody addTextOrFilePart(Map<String, String> params, Map<String, File> fileMap) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // map里面是请求中所需要的 key 和 value
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        // fileMap 里面是请求中所需要的 key 和 value
        for (String key : fileMap.keySet()) {
            File file = fileMap.get(key);
            // Every file gets the generic multipart/form-data media type, whatever its real
            // content.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart(key, file.getName(), body);
        }
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    public static MultipartBody.Builder addTextPart(MultipartBody.Builder builder, String key, String value) {
        // A null filename makes this a plain form field with a text/plain body; returning the
        // builder lets calls be chained.
        builder.addFormDataPart(key, null, RequestBody.create(MediaType.parse("text/plain"), value));
        return builder;
    }

    public static void addTextPart(List<MultipartBody.Part> parts, String key, String value) {
        parts.add(MultipartBody.Part.createFormData(key, null, RequestBody.create(MediaType.parse("text/plain"), value)));
    }


    /**
     * Same as the three-argument form but inserts at index, shifting later parts; index must be
     * between 0 and parts.size() or List.add throws IndexOutOfBoundsException.
     */
    public static void addTextPart(List<MultipartBody.Part> parts, String key, String value, int index) {
        parts.add(index,MultipartBody.Part.createFormData(key, null, RequestBody.create(MediaType.parse("text/plain"), value)));
    }

    /**
     * Each path becomes one part under the same key, in array order; two paths under "files" give
     * two parts both named files. RequestBody reads each file only when the request is written, so
     * a missing file fails then, not here.
     */
    public static List<MultipartBody.Part> files2Parts(String key, String[] urls, MediaType mediaType) {

        List<MultipartBody.Part> parts = new ArrayList<>(urls.length);
        for (String filePath : urls) {
            File file = new File(filePath);
            RequestBody requestBodyFile = RequestBody.create(mediaType, file);
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), requestBodyFile));
        }
        return parts;
    }

    /**
     * Builds the same parts as files2Parts but into one body whose type is set to FORM.
     */
    public static MultipartBody filesToMultipartBody(String key, String[] urls, MediaType mediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String filePath : urls) {
            File file = new File(filePath);
            RequestBody requestBodyFile = RequestBody.create(mediaType, file);
            builder.addFormDataPart(key, file.getName(), requestBodyFile);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }


    /**
     * Copies the body stream to path in 4096-byte chunks and returns true once all bytes are
     * written and flushed; an IOException while reading or writing returns false.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        try {
            Log.i(TAG, path);
            File futureStudioIconFile = new File(path);

            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is used only in log messages and is -1 when the length is unknown,
                // so the loop ends on read returning -1 instead.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                Log.i(TAG, "fileSize= " + body.contentLength());
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    Log.i(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize + "inputStream state:" + inputStream.available());
                }

                outputStream.flush();
                Log.i(TAG, "fileSize= " + body.contentLength());
                return true;

            } catch (IOException e) {
                Log.i(TAG, "IOException = " + e.getMessage());
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                    Log.i(TAG, "inputStream close");
                }

                if (outputStream != null) {
                    outputStream.close();
                    Log.i(TAG, "outputStream close");
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
