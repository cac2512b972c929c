package com.prilerix.ecg.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * A microphone collection kept by CollectActivity: the EDF file, when it was recorded, and the
 * server's record id and state (1 = uploaded) that CollectHandler stores from the upload reply.
 */
public class CollectRecord extends LitePalSupport {
    private int Record_ID;
    private int state;
    private String filePath;
    private String recordTime;

    public void setRecord_ID(int record_ID) {
        Record_ID = record_ID;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getFilePath() {
        return filePath;
    }
}
