/*
 * Orders consult chat models by last time in descending order, so sorting a list with it puts the
 * most recent chat first.
 */
package com.prilerix.edtpatient.listener;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public class ChatTimeComparator implements Comparator<PatientsConsultChatModel> {

    private SimpleDateFormat dateFormat;

    public ChatTimeComparator(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int compare(PatientsConsultChatModel p1, PatientsConsultChatModel p2) {
        // Compares by the sign of the difference: p1 at 200 and p2 at 100 gives -1, which places
        // p1 ahead of p2.
        if((p1.getLastTime()-p2.getLastTime())>0){
            return -1;
        }
        if (p1.getLastTime() == p2.getLastTime()) {
            return 0;
        }
        return 1;
    }
}
