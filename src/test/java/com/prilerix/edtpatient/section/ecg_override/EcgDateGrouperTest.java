package com.prilerix.edtpatient.section.ecg_override;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilerix.edtpatient.section.ecg_override.model.EcgDayGroups;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The ECG history's month grouping: each record lands on its day's page and its day gets the dot
 * of its result (grey other, blue NORMAL, red abnormal kinds). Runs without the app's Application,
 * which does not compile yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EcgDateGrouperTest {

    private static RealmPatientEcgObject ecg(String time, String result) {
        RealmPatientEcgObject o = new RealmPatientEcgObject();
        o.setMeasure_time(time);
        o.setResult_type(result);
        return o;
    }

    @Test
    public void recordsGoToTheirDayPageAndDotColourOfTheirResult() {
        RealmPatientEcgObject normal = ecg("2026-03-02 08:00:00", "NORMAL");
        RealmPatientEcgObject serious = ecg("2026-03-02 20:00:00", "AUTO_SERIOUS");
        RealmPatientEcgObject unread = ecg("2026-03-31 09:30:00", "UNKNOWN");

        EcgDayGroups groups = EcgDateGrouper.groupEcgByDay(Arrays.asList(normal, serious, unread), 31, "2026-03-01");

        assertEquals(31, groups.dayEcgs.size());
        assertEquals(Arrays.asList(normal, serious), groups.dayEcgs.get(1).ecgs);
        assertEquals(Arrays.asList(unread), groups.dayEcgs.get(30).ecgs);
        assertTrue(groups.dayEcgs.get(0).ecgs.isEmpty());
        // CalendarDay months are 0-based: March is 2
        assertEquals(Arrays.asList(CalendarDay.from(2026, 2, 2)), groups.typeDays.get(3));
        assertEquals(Arrays.asList(CalendarDay.from(2026, 2, 2)), groups.typeDays.get(1));
        assertEquals(Arrays.asList(CalendarDay.from(2026, 2, 31)), groups.typeDays.get(0));
    }
}
