package com.prilerix.edtpatient.section.ecg_override.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 心电数据日历分组的聚合数据。
 */
public class EcgDayGroups {
    /** 日期偏移量 -> 当日心电记录列表 */
    public HashMap<Integer, EcgDayList> dayEcgs;
    /** 类型(0:其他类型 1:异常及严重 3:正常) -> 类型对应的 CalendarDay 列表 */
    public HashMap<Integer, ArrayList<CalendarDay>> typeDays;
}
