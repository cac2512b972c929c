/*
 * Shared interface constants: OkHttp media types for JSON (UTF-8), PNG, JPEG, PDF and multipart
 * bodies, plus a fixed array of doctor title labels.
 */
package com.prilerix.framework_model.patient.api;

import okhttp3.MediaType;

public interface RequestConstants {

    MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    MediaType pngType = MediaType.parse("image/png");
    MediaType jpegType = MediaType.parse("image/jpeg");
    MediaType pdfType = MediaType.parse("application/pdf");
    MediaType multipartType = MediaType.parse("multipart/form-data");
    String[] doctorTitles = {"", "住院医生/研究生", "主治医生", "副主任医生", "主任医生", "无"};
}
