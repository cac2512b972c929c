/*
 * Sorts ECG records into per-day lists, keyed by their day offset from a start date, and also
 * collects each record's calendar day under a result-type key for calendar display. groupEcgByDay
 * first creates one empty list per day slot. It then walks the records, parsing each measure time,
 * adding the record to its day slot and adding its CalendarDay to the bucket chosen by
 * result_type. An exception on one record is printed and the loop continues with the next.
 */
package com.prilerix.edtpatient.section.ecg_override;

import com.prilerix.edtpatient.helper.DateUtils;
import com.prilerix.edtpatient.section.ecg_override.model.EcgDayGroups;
import com.prilerix.edtpatient.section.ecg_override.model.EcgDayList;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EcgDateGrouper {

    /**
     * 将心电数据按天分组。
     *
     * @param ecgList   心电记录
     * @param dayCount  日历跨越的天数
     * @param firstDate 起始日期(yyyy-MM-dd)，对应 dayEcgs 中的 position 0
     */
    public static EcgDayGroups groupEcgByDay(List<RealmPatientEcgObject> ecgList, int dayCount, String firstDate) {
        EcgDayGroups result = new EcgDayGroups();
        result.dayEcgs = new HashMap<>();
        result.typeDays = createTypeDayMap();

        // firstDate must match yyyy-MM-dd; this parse sits outside the try, so a bad start date
        // propagates to the caller.
        LocalDate start = LocalDate.parse(firstDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // Slots 0 to dayCount-1 are created before any record is read, so days without records
        // still have an empty list; with dayCount 0 the map stays empty.
        for (int i = 0; i < dayCount; i++) {
            EcgDayList dayList = new EcgDayList();
            dayList.ecgs = new ArrayList<>();
            result.dayEcgs.put(i, dayList);
        }

        for (int i = 0; i < ecgList.size(); i++) {
            try {
                // Only the date part of the measure time is kept, so records taken at different
                // hours of one day share a slot.
                LocalDate nowTime = LocalDate.parse(ecgList.get(i).getMeasure_time(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                // LocalDate months run from 1, and the minus one turns them into the zero-based
                // month this CalendarDay.from call is given.
                CalendarDay cd = CalendarDay.from(nowTime.getYear(), nowTime.getMonthValue() - 1, nowTime.getDayOfMonth());
                RealmPatientEcgObject span = ecgList.get(i);
                // For example, a record measured three days after firstDate gets offset 3. An
                // offset outside 0 to dayCount-1 has no slot, so get returns null and the .ecgs
                // access throws into the catch, leaving the record out of both maps.
                int dayOffset = DateUtils.daysBetween(start, nowTime);
                ArrayList<RealmPatientEcgObject> dayItems = result.dayEcgs.get(dayOffset).ecgs;
                if (dayItems != null) {
                    dayItems.add(span);
                }
                String resultType = span.getResult_type();
                // A null result_type throws here after the record was already added to its day
                // list, so that record appears in dayEcgs but in no type bucket. This switch fills
                // keys 0, 1 and 3 only, never key 2.
                switch (resultType) {
                    case "NORMAL":
                        result.typeDays.get(3).add(cd);
                        break;
                    case "ABNORMAL":
                    case "SERIOUS":
                    case "AUTO_ABNORMAL":
                    case "AUTO_SERIOUS":
                        result.typeDays.get(1).add(cd);
                        break;
                    default:
                        result.typeDays.get(0).add(cd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 创建类型到日期列表的映射(键 0 到 3)。
     */
    private static HashMap<Integer, ArrayList<CalendarDay>> createTypeDayMap() {
        HashMap<Integer, ArrayList<CalendarDay>> map = new HashMap<>();
        ArrayList<CalendarDay> dates0 = new ArrayList<>();
        ArrayList<CalendarDay> dates1 = new ArrayList<>();
        ArrayList<CalendarDay> dates2 = new ArrayList<>();
        ArrayList<CalendarDay> dates3 = new ArrayList<>();
        map.put(0, dates0);
        map.put(1, dates1);
        map.put(2, dates2);
        map.put(3, dates3);
        return map;
    }
}
