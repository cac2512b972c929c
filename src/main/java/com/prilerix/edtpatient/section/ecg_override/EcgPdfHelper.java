/*
 * Moves ECG report PDFs between the server and local files. A download streams the report into a
 * temp file off the main thread and emits it on the main thread. An upload sends a PDF as one
 * multipart part, either as the logged-in patient or for the member stored under member_id. Each
 * upload response saves the returned record and its member through DbHelper and copies the PDF
 * into the ECG cache under the server's file name.
 */
package com.prilerix.edtpatient.section.ecg_override;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.EcgMemberModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.api.RequestConstants;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class EcgPdfHelper {

    /**
     * Downloads the report for the logged-in patient's huid and the given record id, then writes
     * it to tempPdf. An IOException while saving is handed to Observable.error in place of the file, so it
     * never escapes the lambda.
     */
    public static Observable<File> downloadEcgFile(final String tempPdf, String id, PatientApi patientApi) {
        // subscribeOn and the first observeOn keep the request and the file write on io threads;
        // only the emitted File reaches the main thread.
        return patientApi.downloadEcg(EhcPatientApplication.getInstance().getPatient().getBean().getHuid(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(responseBody -> {
                    File temp = new File(tempPdf);
                    try {
                        saveResponseBody(tempPdf, responseBody, temp);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A partly written file would later pass as cached.
                        temp.delete();
                        return Observable.error(e);
                    }
                    return Observable.just(temp);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The bytes are written through the tempPdf path, while temp is only created here, so both
     * must name the same file.
     */
    public static void saveResponseBody(String tempPdf, ResponseBody body, File temp) throws IOException {
        InputStream inputStream = body.byteStream();
        try {
            temp.createNewFile();
            copyStreamToFile(tempPdf, inputStream);
        } finally {
            try {
                // The response stream is closed even when copying fails; a failure to close is
                // only printed, so the copy's own exception is what reaches the caller.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read and write IOExceptions are printed here and then rethrown to the caller, as is a failing
     * close.
     */
    private static void copyStreamToFile(String tempPdf, InputStream in) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempPdf);
            // Copies in 1 KB chunks until read returns -1; an empty body leaves an empty file.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    public static Observable<Response<RealmPatientEcgObject>> uploadEcgFile(File tempPdf, PatientApi patientApi) throws Exception {
        List<MultipartBody.Part> parts = buildUploadParts(tempPdf);
        Observable<Response<RealmPatientEcgObject>> upload;

        EhcPatientApplication instance = EhcPatientApplication.getInstance();
        String selfHuid = instance.getPatient().getBean().getHuid();
        String currentPatientHuid = PreferenceUtil.getPatientString(instance.getApplicationContext(), "member_id");
        // TextUtils.equals counts two nulls as equal, so a null own huid with no member_id takes
        // the self path; otherwise the member_id value is sent as the target.
        if (TextUtils.equals(selfHuid, currentPatientHuid)) {
            upload =
                    patientApi.uploadEcgs(parts) // 上传
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
        }else {
            upload = patientApi.uploadEcgsForMember(parts, currentPatientHuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // doOnNext sits after observeOn, so the database writes and the PDF copy run on the main
        // thread before the subscriber sees the response.
        return upload.doOnNext(response -> handleUploadResponse(response, tempPdf));
    }

    private static List<MultipartBody.Part> buildUploadParts(File tempPdf) {
        RequestBody requestBody = RequestBody.create(RequestConstants.pdfType, tempPdf);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The returned list holds just this one part, carrying the PDF under its local file name.
        builder.addFormDataPart("filename", tempPdf.getName(), requestBody);
        builder.setType(RequestConstants.multipartType);
        return builder.build().parts();
    }

    private static void handleUploadResponse(Response<RealmPatientEcgObject> response, File tempPdf) {
        ActivityModule activityModule = EhcPatientApplication.getInstance().getAppComponent();
        RealmPatientEcgObject body = response.body();
        // The record is tagged with the logged-in patient's huid even when it was uploaded for
        // another member.
        body.setOwnHuid(EhcPatientApplication.getInstance().getPatient().getBean().getHuid());
        String file_name = body.getFile_name();
        try {
            // If measure_time does not parse, the error is printed and the record is still saved
            // without a date from it.
            body.setDate(activityModule.getDateFormat().parse(body.getMeasure_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final EcgMemberModel member = body.getMember();
        // The member is saved before the record, each matched on its huid field.
        if (member != null) DbHelper.saveOrUpdateByField(member, "huid", member.getHuid());

        DbHelper.saveOrUpdateByField(body, "huid", body.getHuid());
        // Without a server file name no cached copy is made; the temp file stays either way, since
        // copyPdf passes delete as false.
        if (file_name != null) {
            // copyFile joins the directory and the name, so pass the parent directory
            EcgPdfHelper.copyPdf(tempPdf.getAbsoluteFile().getParent() + File.separator, tempPdf.getName(),
                    EcgRepository.ecgCacheDir(), file_name);
        }
    }

    /**
     * Paths are joined by plain concatenation, so src and dst need a trailing separator. Every
     * failure, including a rejected name or a missing source, is only logged, so callers cannot
     * tell whether the copy happened.
     */
    private static void copyFile(String src, String srcName, String dst, String dstName,
                                 boolean delete) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            File file = new File(dst);
            if (!file.exists()) {
                file.mkdirs();
            }
            File dstFile = new File(dst + dstName);
            // Example: dst /cache/ecg/ with dstName ../x.pdf resolves to /cache/x.pdf, which lacks
            // the /cache/ecg/ prefix, so it is rejected before any file is opened.
            if (!isInDirectory(file, dstFile)) {
                throw new IOException("Invalid file name: " + dstName);
            }
            File srcFile = new File(src + srcName);
            inChannel = new FileInputStream(srcFile).getChannel();
            outChannel = new FileOutputStream(dstFile).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            if (delete) {
                // The source is removed only after the transfer; an earlier failure leaves it in
                // place.
                srcFile.delete();
            }
        } catch (FileNotFoundException e) {
            Log.e("PDFutils", e.getMessage());
        } catch (Exception e) {
            Log.e("PDFutils", e.getMessage());
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isInDirectory(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as /cache/ecg2 from matching the base
        // /cache/ecg.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        // Canonical paths resolve .. segments and symbolic links before the prefix test.
        return target.getCanonicalPath().startsWith(base);
    }

    public static void copyPdf(String src, String srcName, String dst, String dstName) {
        copyFile(src, srcName, dst, dstName, false);
    }
}
