/*
 * Turns ECG report codes into Chinese display text and styling on the views passed in. It also
 * formats heart-rate text. The recognised codes are four doctor codes, NORMAL, ABNORMAL, SERIOUS
 * and INVALID, plus AUTO_ variants of each. Three styling methods branch on this same set of codes
 * but differ in which views they touch and in how they handle an unknown code. All methods are
 * static and keep no state. Because they change views, callers must invoke them on the UI thread.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.framework_common.R;

public class ReportLabelUtil {




    /**
     * Returns true only for the four doctor codes. AUTO_ variants, null and the empty string all
     * return false; for example, "AUTO_NORMAL" gives false.
     */
    public static boolean isValidLabel(String label){
        if (!TextUtils.isEmpty(label)&& (
                TextUtils.equals(label, "INVALID")||
                        TextUtils.equals(label,"ABNORMAL")||
                        TextUtils.equals(label,"NORMAL")||
                        TextUtils.equals(label,"SERIOUS")))
            return true;
        else return false;
    }



    /**
     * Sets three things together: the ll_label background by severity (normal, abnormal, visit or
     * unknown drawable), the tv_identity badge as doctor or auto, and the tv_label text. Matching
     * is exact and case-sensitive through TextUtils.equals, which also accepts a null label.
     */
    public static void setLabelStyle(String identity, String label, String segment, TextView btn_segment, TextView tv_label, LinearLayout ll_label, TextView tv_identity) {
        if (TextUtils.equals(label, "NORMAL")) {
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_nomal);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
            tv_identity.setText("医生");
            tv_label.setText("正常");
        } else if (TextUtils.equals(label,"AUTO_NORMAL")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_nomal);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
            tv_identity.setText("自动");
            tv_label.setText("未见房颤");
        }else if (TextUtils.equals(label, "ABNORMAL")) {
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_abnormal);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
            tv_identity.setText("医生");
            tv_label.setText("异常");
        } else if (TextUtils.equals(label,"AUTO_ABNORMAL")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_abnormal);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
            tv_identity.setText("自动");
            tv_label.setText("异常");
        }else if (TextUtils.equals(label,"SERIOUS")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_visit);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
            tv_identity.setText("医生");
            tv_label.setText("需就诊");
        } else if (TextUtils.equals(label,"AUTO_SERIOUS")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_visit);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
            tv_identity.setText("自动");
            tv_label.setText("疑似房颤");
        }else if (TextUtils.equals(label,"INVALID")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_unknow);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
            tv_identity.setText("医生");
            tv_label.setText("无效");
        } else if (TextUtils.equals(label,"AUTO_INVALID")){
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_unknow);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
            tv_identity.setText("自动");
            tv_label.setText("无效");
        }
        else {
            ll_label.setBackgroundResource(R.drawable.bg_ll_label_unknow);
            tv_identity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
            tv_identity.setText("自动");
            tv_label.setText("待读");
        }
        // The segment text is set after the branch, so it is applied for every label, whether or
        // not it was recognised.
        btn_segment.setText(segment);
    }

    /**
     * Styles a status badge and an optional users caption. Blue means normal, orange means
     * abnormal or serious, and gray means invalid, always with white text. Context must not be
     * null for a recognised state, because its resources are read. The tv_users view may be null
     * and is then skipped.
     */
    public static void setReportStatus(Context context, String state, TextView tv_status, LinearLayout ll_status, TextView tv_users) {
        // Clearing the text and forcing VISIBLE first undoes a GONE or an old text left by an
        // earlier call on the same view.
        tv_status.setText("");
        tv_status.setVisibility(View.VISIBLE);
        if (TextUtils.equals(state, "NORMAL")) {
            if(tv_users!=null){
                tv_users.setText("医生读图");
            }
            tv_status.setText("正常");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_blue));
        } else if (TextUtils.equals(state,"AUTO_NORMAL")) {
            if(tv_users!=null){
                tv_users.setText("自动");
            }
            tv_status.setText("未见房颤");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_blue));
        }
        else if (TextUtils.equals(state, "ABNORMAL")){
            if(tv_users!=null){
                tv_users.setText("医生读图");
            }
            tv_status.setText("异常");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
        }
        else if (TextUtils.equals(state, "AUTO_ABNORMAL")){
            if(tv_users!=null){
                tv_users.setText("自动");
            }
            tv_status.setText("异常");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
        }
        else if (TextUtils.equals(state,"SERIOUS")){
            if(tv_users!=null){
                tv_users.setText("医生读图");
            }
            tv_status.setText("需就诊");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
        }
        else if (TextUtils.equals(state, "AUTO_SERIOUS")){
            if(tv_users!=null){
                tv_users.setText("自动");
            }
            tv_status.setText("疑似房颤");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
        }
        else if (TextUtils.equals(state,"INVALID")){
            if(tv_users!=null){
                tv_users.setText("医生读图");
            }
            tv_status.setText("无效");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_gray_medium));
        } else if(TextUtils.equals(state,"AUTO_INVALID")){
            if(tv_users!=null){
                tv_users.setText("自动");
            }
            tv_status.setText("无效");
            tv_status.setTextColor(context.getResources().getColor(R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_gray_medium));
        }
        else {
            if(tv_users!=null){
                tv_users.setText("待读图");
            }
            tv_status.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the same texts as setReportStatus. Colour and background change only when
     * showBackground is true and context is non-null; otherwise they keep whatever the view
     * already had. An unrecognised state leaves the view visible with empty text. For example,
     * "PENDING" gives a blank but visible badge.
     */
    public static void setStatusText(Context context, String state, TextView tv_status, boolean showBackground){
        tv_status.setText("");
        tv_status.setVisibility(View.VISIBLE);
        if (TextUtils.equals(state, "NORMAL")) {
            tv_status.setText("正常");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_blue));
            }
        } else if (TextUtils.equals(state,"AUTO_NORMAL")) {
            tv_status.setText("未见房颤");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_blue));
            }
        }
        else if (TextUtils.equals(state, "ABNORMAL")){
            tv_status.setText("异常");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
            }
        }
        else if (TextUtils.equals(state, "AUTO_ABNORMAL")){
            tv_status.setText("异常");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
            }
        }
        else if (TextUtils.equals(state,"SERIOUS")){
            tv_status.setText("需就诊");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
            }
        }
        else if (TextUtils.equals(state, "AUTO_SERIOUS")){
            tv_status.setText("疑似房颤");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_orange));
            }
        }
        else if (TextUtils.equals(state,"INVALID")){
            tv_status.setText("无效");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_gray_medium));
            }
        } else if(TextUtils.equals(state,"AUTO_INVALID")){
            tv_status.setText("无效");
            if (showBackground&&context!=null){
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_cir_12_gray_medium));
            }
        }
    }

    /**
     * Shows the text computed by getReadStatusText in the given view.
     */
    public static void setReadStatusText(Context context, String readStatus, String reportStatus, TextView textView) {

        String textContent = getReadStatusText( readStatus,reportStatus);
        textView.setText(textContent);

    }
    /**
     * An empty, null or "UNREAD" readStatus gives "待读图". Otherwise, any of the four doctor codes
     * gives "医生读图" and every other code gives "读图中". For example, ("READ", "AUTO_NORMAL") gives
     * "读图中", and ("READ", null) gives "".
     */
    public static String getReadStatusText(String readStatus, String reportStatus) {

        String textContent = "";
        try {
            if (TextUtils.isEmpty(readStatus) || TextUtils.equals(readStatus, "UNREAD")) {
                textContent = "待读图";
            } else {
                int reportCode = -1;

                // A switch on a null String throws NullPointerException. The catch below turns
                // that into an empty result.
                switch (reportStatus) {
                    case "INVALID":
                        reportCode = 0;
                        break;
                    case "NORMAL":
                        reportCode = 1;
                        break;
                    case "ABNORMAL":
                        reportCode = 2;
                        break;
                    case "SERIOUS":
                        reportCode = 3;
                        break;
                }


                // The intermediate code only separates the four doctor codes from everything else,
                // because all four produce the same text.
                switch (reportCode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        textContent = "医生读图";
                        break;
                    default:
                        textContent = "读图中";
                }

            }
        } catch (Exception e) {
            // Any exception, such as the null reportStatus case above, returns an empty string
            // instead of propagating.
            e.printStackTrace();
            textContent = "";
        }
        return textContent;
    }

    /**
     * Uses the given colour for the number when bpm is in 50–100 inclusive, and orange otherwise.
     * For example, 50 and 100 keep the given colour, while 49 and 101 turn orange.
     */
    public static void setBpmText(Context context, int colorId, int bpm, TextView textView) {
        int color = context.getResources().getColor(colorId);
        // 心率超出50~100时用橙色显示
        if (bpm < 50 || bpm > 100) {
            color = context.getResources().getColor(R.color.orange);
        }
        // For bpm 72 the text is "72 BPM", with length 6. The spans cover positions 0 to 3, which
        // is "72 " (the number and its trailing space). "BPM" keeps the TextView's own size and
        // colour.
        String s = bpm + " BPM";
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(DensityUtils.toPx(context, 23.0F));
        // An AbsoluteSizeSpan built from an int reads the size as pixels, so the value from
        // DensityUtils.toPx is applied as given.
        builder.setSpan(spanSize, 0, s.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span, 0, s.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * In-range values use R.color.black_medium; values outside 50–100 still turn orange.
     */
    public static void setDefaultBpmText(Context context, int bpm, TextView textView) {
        setBpmText(context, R.color.black_medium, bpm, textView);
    }

}
