package com.prilerix.edtpatient.helper;

import com.prilerix.ecg.entiy.EcgRecord;
import com.prilerix.framework_common.bean.user.UserInfo;
import com.prilerix.framework_model.patient.bean.EhPatient;

/**
 * Turns the profile handed to the measure screen into the EcgRecord that IkEcgManager, RecordFragment
 * and PdfCreateManage read: patientId the name, fileName the huid measured, startTime the birth
 * date (ms), heartRate the sex code (1 male, 0 female), gain the height, frequency the weight,
 * diagnosis the serial (the PDF's 编号 line).
 */
public class EcgInfoMapper {

    public static EcgRecord toEcgInfo(UserInfo info, EhPatient user) {
        EcgRecord record = new EcgRecord();
        // Without a huid in the profile the record belongs to the logged-in patient.
        record.setFileName(info.getHuid() != null ? info.getHuid() : user.getBean().getHuid());
        record.setPatientId(info.getName());
        record.setStartTime(info.getDob());
        record.setHeartRate(info.getMale());
        record.setGain(info.getHeight());
        record.setFrequency(info.getWeight());
        record.setDiagnosis(info.getSerial());
        return record;
    }
}
