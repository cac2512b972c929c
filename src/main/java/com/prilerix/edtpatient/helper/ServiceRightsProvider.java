package com.prilerix.edtpatient.helper;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The service channels a patient can hold (channel_type of the profile).
 */
public class ServiceRightsProvider {

    private static final List<String> CHANNEL_TYPES = Arrays.asList("GOLD", "COMBO", "SUBJECT", "RENT");

    /**
     * True for a channel type the app knows (GOLD, COMBO, SUBJECT, RENT).
     */
    public static boolean isKnownValue(String channelType) {
        return channelType != null && CHANNEL_TYPES.contains(channelType);
    }

    /**
     * The three rights every ECG recorder comes with: detection, the fast report and its reading online.
     */
    public static List<ServiceRightBean> getEcgServiceRights() {
        List<ServiceRightBean> list = new ArrayList<>();
        int[] images = {R.drawable.ecg_detection, R.drawable.ecg_report, R.drawable.doc_answer};
        String[] titles = {"掌上心电检测", "心电极速报告", "报告在线解读"};
        for (int i = 0; i < images.length; i++) {
            ServiceRightBean right = new ServiceRightBean();
            right.setImage(images[i]);
            right.setTitle(titles[i]);
            list.add(right);
        }
        return list;
    }
}
