package com.rentara.iklibrary.data.imp.greendao;

import com.rentara.iklibrary.data.greendb.HistorySummary;
import com.rentara.iklibrary.data.greendb.HistorySummaryDao;

/**
 * HistorySummary table operations over GreenDaoDBAdapter (as CheckRecordCrud for CheckRecord).
 */
public class HistorySummaryCrud extends GreenDaoDBAdapter<HistorySummary> {

    public HistorySummaryCrud(HistorySummaryDao historySummaryDao) {
        super(historySummaryDao);
    }
}
