/*
 * Orders local chat messages by timestamp after DateUtils normalises them.
 */
package com.prilerix.framework_model.common.chat;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_model.patient.chat.DateUtils;

import java.util.Comparator;
import java.util.Date;

class MessageTimeComparator implements Comparator<MessageLocalModel>{

    final BaseChatActivity activity;

    MessageTimeComparator(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(MessageLocalModel m1, MessageLocalModel m2) {
        Date d1 = DateUtils.normalizeDate(m1.getTimestamp());
        Date d2 = DateUtils.normalizeDate(m2.getTimestamp());

        // A missing date on either side counts as equal, so such messages keep their relative
        // order under a stable sort.
        if (d1 == null || d2 == null) return 0;
        return d1.compareTo(d2);
    }
}
