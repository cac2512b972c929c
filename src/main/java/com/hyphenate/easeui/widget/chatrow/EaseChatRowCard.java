/*
 * Renders a card-style chat message. The text body is shown as the symptoms row, and extension
 * keys supply onset duration, treatment, medicine, allergy, BMI, ECG help and result, measurement
 * time, and the patient's name, age and sex. onSetUpView shows each row only when its value is
 * non-empty and colours the row's label prefix. Name, age and sex from the message override the
 * values given to the constructor. handleTextMessage shows send progress for outgoing messages and
 * sends a read ack for incoming one-to-one messages.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.framework_common.bean.chat.DurationEnum;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.FormatUtils;
import com.hyphenate.easeui.utils.PersonInfoUtils;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

/**
 * @filename : EaseChatRowCard
 * @function ：聊天卡片
 */
public class EaseChatRowCard extends EaseChatRow {
    /**
     * Each tv_ field holds one value, inside the rl_ container of the same suffix; onSetUpView
     * hides the container when the value is empty.
     */
    private TextView tv_info, tv_subject, tv_time, tv_process, tv_medicine, tv_allergy, tv_help, tv_measure_time, tv_result, tv_hint, tv_bmi;
    private RelativeLayout rl_subject, rl_time, rl_process, rl_medicine, rl_allergy, rl_help, rl_measure_time, rl_result;
    private LinearLayout ll_bmi,ll_introduce;

    /**
     * ARGB colour applied to each row's label prefix through a ForegroundColorSpan.
     */
    private final static int COLOR = 0xFF60B0E3;

    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /**
     * 设置用户名，年龄，性别
     */
    private String userName, patientSex, patientAge;

    /**
     * Fallback identity for messages whose extensions lack name, sex or age; the view is redrawn
     * once these fields are set so the fallbacks appear.
     */
    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter, String userName, String sex, String age) {
        super(context, message, position, adapter);
        this.userName = userName;
        this.patientSex = sex;
        this.patientAge = age;
        onSetUpView("");
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_card_message, this);
    }

    @Override
    protected void onFindViewById() {
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_bmi = (TextView) findViewById(R.id.tv_bmi);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_process = (TextView) findViewById(R.id.tv_process);
        tv_medicine = (TextView) findViewById(R.id.tv_medicine);
        tv_allergy = (TextView) findViewById(R.id.tv_allergy);
        tv_help = (TextView) findViewById(R.id.tv_help);
        tv_measure_time = (TextView) findViewById(R.id.tv_measure_time);
        tv_result = (TextView) findViewById(R.id.tv_result);

        rl_subject = (RelativeLayout) findViewById(R.id.rl_subject);
        rl_time = (RelativeLayout) findViewById(R.id.rl_time);
        rl_process = (RelativeLayout) findViewById(R.id.rl_process);
        rl_medicine = (RelativeLayout) findViewById(R.id.rl_medicine);
        rl_allergy = (RelativeLayout) findViewById(R.id.rl_allergy);
        rl_help = (RelativeLayout) findViewById(R.id.rl_help);
        rl_measure_time = (RelativeLayout) findViewById(R.id.rl_measure_time);
        rl_result = (RelativeLayout) findViewById(R.id.rl_result);

        ll_bmi = (LinearLayout) findViewById(R.id.ll_bmi);
        ll_introduce = (LinearLayout) findViewById(R.id.ll_introduce);
        // Renders as soon as the views are bound, since onSetUpView writes into all of these
        // widgets.
        onSetUpView("");

    }

    @Override
    protected void onFindViewById(String update) {
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter instead of redrawing only this row.
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新ui显示消息内容
     */
    @Override
    public void onSetUpView(String update) {
        //自定义传入的扩展数据

        Map<String, Object> map = message.ext();
        // The body must be an EMTextMessageBody, or this cast throws; its text becomes the
        // symptoms row.
        String subject = ((EMTextMessageBody) (message.getBody())).getMessage();
        if (map.get("subject") != null) {
            String extSubject = (String) map.get("subject");
        }
        // Each value is cast to String, so a non-String value under one of these keys throws
        // ClassCastException; a missing key becomes "".
        String time = map.get("duration") == null ? "" : (String) map.get("duration");
        String process = map.get("treatment") == null ? "" : (String) map.get("treatment");
        String medicine = map.get("medicine") == null ? "" : (String) map.get("medicine");
        String allergy = map.get("allergy") == null ? "" : (String) map.get("allergy");
        String bmi = map.get("bmi") == null ? "" : (String) map.get("bmi");
        String help = map.get("ecg_help") == null ? "" : (String) map.get("ecg_help");
        String result = map.get("ecg_result") == null ? "" : (String) map.get("ecg_result");
        String measure_time = map.get("measure_time") == null ? "" : (String) map.get("measure_time");

        // A non-empty extension value wins and is stored back into the field, so the last
        // non-empty value persists across redraws of this row.
        patientAge = TextUtils.isEmpty((String) map.get("age")) ? patientAge : (String) map.get("age");
        patientSex = TextUtils.isEmpty((String) map.get("sex")) ? patientSex : (String) map.get("sex");
        userName = TextUtils.isEmpty((String) map.get("name")) ? userName : (String) map.get("name");

        // The info line is set only when a name is known; otherwise tv_info keeps whatever text it
        // had.
        if (!TextUtils.isEmpty(userName)) {
            String name = "";
            if (!TextUtils.isEmpty(userName)) {
                name = userName;
            }
            String age = "";
            // Age "0" is left out, which matches the "0" that getAgeByBirth returns for a missing
            // or future birth date.
            if (!TextUtils.isEmpty(patientAge) && !TextUtils.equals(patientAge, "0")) {
                age = patientAge + "岁";
            }
            String sex = !TextUtils.isEmpty(patientSex) ? PersonInfoUtils.getSex(patientSex) : "";
            // Example: name "Li", sex "F", age "30" gives "Li\t女\t30岁"; a missing part leaves an
            // empty slot between the tabs.
            tv_info.setText(name + "\t" + sex + "\t" + age);

        }
        if (!TextUtils.isEmpty(bmi)) {
            ll_bmi.setVisibility(VISIBLE);
            // The bmi string must be numeric, or Double.valueOf throws NumberFormatException;
            // "22.857" is shown as "22.86".
            String bmiString = FormatUtils.Double2String(Double.valueOf(bmi));
            tv_bmi.setText(bmiString);
        } else {
            ll_bmi.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(medicine)) {
            SpannableString spannableString = new SpannableString("最近使用药物：" + medicine);
            // The span covers exactly the 7 characters of the label and its full-width colon; each
            // row below uses its own label length (4, 6 or 5) the same way.
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_medicine.setText(spannableString);
            rl_medicine.setVisibility(VISIBLE);
        } else {
            rl_medicine.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(allergy)) {
            SpannableString spannableString = new SpannableString("过敏史：" + allergy);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_allergy.setText(spannableString);
            rl_allergy.setVisibility(VISIBLE);
        } else {
            rl_allergy.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(subject)) {
            SpannableString spannableString = new SpannableString("症状/体征：" + subject);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_subject.setText(spannableString);
            rl_subject.setVisibility(VISIBLE);
        } else {
            rl_subject.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(time)) {
            // A value equal to a constant's duration is replaced by that constant's name. A value
            // that already equals a name stays the same, and any other value is shown as received.
            for (DurationEnum d : DurationEnum.values()) {
                if (TextUtils.equals(d.getName(), time)) {
                    time = d.getName();
                }
                if (TextUtils.equals(d.getDuration(), time)) {
                    time = d.getName();
                }
            }
            SpannableString spannableString = new SpannableString("发病时间：" + time);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_time.setText(spannableString);
            rl_time.setVisibility(VISIBLE);
        } else {
            rl_time.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(process)) {
            SpannableString spannableString = new SpannableString("诊治经过：" + process);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_process.setText(spannableString);
            rl_process.setVisibility(VISIBLE);
        } else {
            rl_process.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(help)) {
            SpannableString spannableString = new SpannableString("需要帮助：" + help);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_help.setText(spannableString);
            rl_help.setVisibility(VISIBLE);
        } else {
            rl_help.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(measure_time)) {
            SpannableString spannableString = new SpannableString("测量时间：" + measure_time);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_measure_time.setText(spannableString);
            rl_measure_time.setVisibility(VISIBLE);
            // ll_introduce is hidden in both branches; the hint appears only together with a
            // measurement time.
            ll_introduce.setVisibility(GONE);
            tv_hint.setVisibility(VISIBLE);
        } else {
            rl_measure_time.setVisibility(GONE);
            ll_introduce.setVisibility(GONE);
            tv_hint.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(result)) {
            SpannableString spannableString = new SpannableString("心电图诊断：" + result);
            spannableString.setSpan(new ForegroundColorSpan(COLOR), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_result.setText(spannableString);
            rl_result.setVisibility(VISIBLE);
        } else {
            rl_result.setVisibility(GONE);
        }

    }

    @Override
    protected void onBubbleClick(String update) {
    }

    /**
     * Outgoing messages: CREATE and FAIL show the status icon, INPROGRESS shows the spinner, and
     * SUCCESS hides both. Incoming messages: only unacked one-to-one chat messages are acked as
     * read, and a failed ack is only logged.
     */
    protected void handleTextMessage() {
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                case CREATE:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
