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

import h.N;
import h.Q;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.util.List;

import l.h_2;

import retrofit2.Response;

import rx.android.b.a_2;

public class EcgPdfHelper {

    /**
     * Downloads the report for the logged-in patient's huid and the given record id, then writes
     * it to tempPdf. An IOException while saving is handed to h_2.a in place of the file, so it
     * never escapes the lambda.
     */
    public static h_2<File> downloadEcgFile(final String tempPdf, String id, PatientApi patientApi) {
        return patientApi.downloadEcg(EhcPatientApplication.getInstance().getPatient().getBean().getHuid(), id)
                .b(l.g.a_2.c())
                .a(l.g.a_2.c())
                .d(responseBody -> {
                    File temp = new File(tempPdf);
                    try {
                        saveResponseBody(tempPdf, responseBody, temp);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return h_2.a(e);
                    }
                    return h_2.a(temp);
                })
                .a(a_2.a());
    }

    /**
     * temp and tempPdf must name the same file; downloadEcgFile builds temp from tempPdf. The body
     * stream is closed even when copying fails, and a failing close is only printed.
     */
    public static void saveResponseBody(String tempPdf, Q body, File temp) throws IOException {
        InputStream inputStream = body.byteStream();
        try {
            // If the file already exists this does nothing, and the FileOutputStream below
            // truncates and overwrites it.
            temp.createNewFile();
            copyStreamToFile(tempPdf, inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read and write IOExceptions are caught and printed here, so only a failing close reaches the
     * caller.
     */
    private static void copyStreamToFile(String tempPdf, InputStream in) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempPdf);
            byte[] buf = new byte[1024];
            int len;
            // A read can return fewer than 1024 bytes, so only the first len bytes are written.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * When the stored "member_id" equals the logged-in patient's huid, the file is uploaded as the
     * patient's own. Otherwise it is uploaded for that member. TextUtils.equals counts two nulls
     * as equal, and a null member_id against a non-null huid takes the member branch with null.
     */
    public static h_2<Response<RealmPatientEcgObject>> uploadEcgFile(File tempPdf, PatientApi patientApi) throws Exception {
        List<h.E.b_2> parts = buildUploadParts(tempPdf);
        h_2<Response<RealmPatientEcgObject>> upload;

        EhcPatientApplication instance = EhcPatientApplication.getInstance();
        String selfHuid = instance.getPatient().getBean().getHuid();
        String currentPatientHuid = PreferenceUtil.getPatientString(instance.getApplicationContext(), "member_id");
        if (TextUtils.equals(selfHuid, currentPatientHuid)) {
            upload =
                    patientApi.uploadEcgs(parts) // 上传
                            .b(l.g.a_2.c())
                            .a(a_2.a());
        }else {
            upload = patientApi.uploadEcgsForMember(parts, currentPatientHuid)
                    .b(l.g.a_2.c())
                    .a(a_2.a());
        }
        return upload.b(response -> handleUploadResponse(response, tempPdf));
    }

    /**
     * Builds a single part under the form field "filename", carrying the file's own name and a
     * body typed as RequestConstants.pdfType.
     */
    private static List<h.E.b_2> buildUploadParts(File tempPdf) {
        N requestBody = N.create(RequestConstants.pdfType, tempPdf);
        h.E.a_2 builder = new h.E.a_2();
        builder.a("filename", tempPdf.getName(), requestBody);
        builder.a(RequestConstants.multipartType);
        return builder.a().a();
    }

    /**
     * The record is always stamped with the logged-in patient's huid, even after a member upload.
     * If measure_time fails to parse, setDate is not called.
     */
    private static void handleUploadResponse(Response<RealmPatientEcgObject> response, File tempPdf) {
        ActivityModule activityModule = EhcPatientApplication.getInstance().getAppComponent();
        RealmPatientEcgObject body = response.body();
        body.setOwnHuid(EhcPatientApplication.getInstance().getPatient().getBean().getHuid());
        String file_name = body.getFile_name();
        try {
            body.setDate(activityModule.getDateFormat().parse(body.getMeasure_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The member is saved before the record. Both are keyed by huid, so a repeated upload
        // updates the rows instead of adding new ones.
        final EcgMemberModel member = body.getMember();
        if (member != null) DbHelper.saveOrUpdateByField(member, "huid", member.getHuid());

        DbHelper.saveOrUpdateByField(body, "huid", body.getHuid());
        // The local copy is kept only when the server returns a file name, and that name becomes
        // the cached file's name.
        if (file_name != null) {
            // copyFile joins the directory and the name, so pass the parent directory
            EcgPdfHelper.copyPdf(tempPdf.getAbsoluteFile().getParent() + File.separator, tempPdf.getName(),
                    EcgRepository.ecgCacheDir(), file_name);
        }
    }

    /**
     * src and dst are directory prefixes joined directly to the names, so each must end with a
     * separator. Errors are logged and never thrown. With delete set, the source is removed only
     * after the transfer.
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
            // Rejects a dstName that resolves outside dst, such as "../x.pdf".
            if (!isInDirectory(file, dstFile)) {
                throw new IOException("Invalid file name: " + dstName);
            }
            File srcFile = new File(src + srcName);
            inChannel = new FileInputStream(srcFile).getChannel();
            outChannel = new FileOutputStream(dstFile).getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
            if (delete) {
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

    /**
     * Canonical paths resolve ".." and symlinks. The trailing separator stops "/cache/ecg2/a.pdf"
     * from matching the base "/cache/ecg".
     */
    private static boolean isInDirectory(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * The source file is always kept.
     */
    public static void copyPdf(String src, String srcName, String dst, String dstName) {
        copyFile(src, srcName, dst, dstName, false);
    }
}
