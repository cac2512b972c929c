package com.rentara.iklibrary.data.imp.greendao;

import com.rentara.iklibrary.data.greendb.HealthRecord;
import com.rentara.iklibrary.data.greendb.HealthRecordDao;

/**
 * HealthRecord table operations over GreenDaoDBAdapter (as CheckRecordCrud for CheckRecord).
 */
public class HealthRecordCrud extends GreenDaoDBAdapter<HealthRecord> {

    public HealthRecordCrud(HealthRecordDao healthRecordDao) {
        super(healthRecordDao);
    }
}
