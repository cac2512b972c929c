/*
 * Shows a list of patient ECG records in a RecyclerView adapter. createViewHolder inflates one row
 * per holder, and the holder's constructor binds the row's views by id. bind then fills a row in
 * three steps: the result label, badge, read state and bpm; the measure time with the member's
 * name; and a thumbnail that Glide loads from a URL built from the current patient's huid and the
 * record's huid. The top spacer is hidden on the first row only.
 */
package com.dalrelio.patient.section.ecg_override.adapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.dalrelio.patient.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EcgListAdatper extends BaseRecyclerAdapter<RealmPatientEcgObject> {

    public EcgListAdatper(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseRecyclerAdapter<RealmPatientEcgObject>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        // View.inflate is given a null parent, so the layout_* attributes on the root of
        // item_ecg_list_old are not resolved against the RecyclerView.
        View inflate = View.inflate(context, R.layout.item_ecg_list_old, null);
        return new MyViewHolder(inflate);
    }

    /**
     * This is an inner, non-static class, so loadThumbnail can reach the adapter's context through
     * EcgListAdatper.this.
     */
    public class MyViewHolder extends BaseRecyclerAdapter<RealmPatientEcgObject>.RecyclerViewHolder {

        @InjectView(R.id.view_top)
        View mViewTop;
        @InjectView(R.id.cb_ecg_select)
        CheckBox mCbEcgSelect;
        @InjectView(R.id.iv_ecg_historyheader)
        LinearLayout mIvEcgHistoryheader;
        @InjectView(R.id.iv_ecghistory_thumb)
        ImageView ivThumb;
        @InjectView(R.id.tv_item_ecghistory_bpm)
        TextView bpm;
        @InjectView(R.id.ic_icon_ecg_report)
        ImageView mIcIconEcgReport;
        @InjectView(R.id.tv_item_ecghistory_read_state)
        TextView tvReadState;
        @InjectView(R.id.rl_ecg_item_container)
        LinearLayout mRlEcgItemContainer;
        @InjectView(R.id.rl_item)
        RelativeLayout mRlItem;
        @InjectView(R.id.tv_item_identity)
        TextView tvIdentity;
        @InjectView(R.id.tv_item_ecghistory_state)
        TextView state;
        @InjectView(R.id.ll_lable_bg)
        LinearLayout llBg;
        @InjectView(R.id.tv_ecgitem_date)
        TextView mTvEcgitemDate;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the fields below once per holder. This must happen before bind touches any
            // view.
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(RealmPatientEcgObject object, int position) {

            //保持第一行为空白
            if (position == 0) {
                // INVISIBLE hides the spacer but keeps its space in the layout. The else branch is
                // needed because holders are reused: a holder that last showed position 0 would
                // otherwise keep its spacer hidden.
                mViewTop.setVisibility(View.INVISIBLE);
            } else {
                mViewTop.setVisibility(View.VISIBLE);
            }

            applyResultStyle(object, bpm, state,tvReadState,llBg,tvIdentity);

            showMeasureTime(object);

            loadThumbnail(object, ivThumb);
        }

        /**
         * The background group follows the value with any AUTO_ prefix removed, so NORMAL and
         * AUTO_NORMAL share bg_ll_label_nomal. The prefix alone switches the badge from the doctor
         * drawable to the auto drawable. Label texts differ within some pairs.
         */
        private void applyResultStyle(RealmPatientEcgObject object, TextView bpm, TextView state, TextView readState, LinearLayout llBg, TextView tvIdentity) {
            if (TextUtils.equals(object.getResult_type(), "NORMAL")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_nomal);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
                tvIdentity.setText("医生");
                state.setText("正常");
            } else if (TextUtils.equals(object.getResult_type(), "AUTO_NORMAL")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_nomal);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
                tvIdentity.setText("自动");
                state.setText("未见房颤");
            } else if (TextUtils.equals(object.getResult_type(), "ABNORMAL")) {

                llBg.setBackgroundResource(R.drawable.bg_ll_label_abnormal);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
                tvIdentity.setText("医生");
                state.setText("异常");
            } else if (TextUtils.equals(object.getResult_type(), "AUTO_ABNORMAL")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_abnormal);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
                tvIdentity.setText("自动");
                state.setText("异常");
            } else if (TextUtils.equals(object.getResult_type(), "SERIOUS")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_visit);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
                tvIdentity.setText("医生");
                state.setText("需就诊");
            } else if (TextUtils.equals(object.getResult_type(), "AUTO_SERIOUS")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_visit);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
                tvIdentity.setText("自动");
                state.setText("疑似房颤");
            } else if (TextUtils.equals(object.getResult_type(), "INVALID")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_unknow);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_doctor);
                tvIdentity.setText("医生");
                state.setText("无效");
            } else if (TextUtils.equals(object.getResult_type(), "AUTO_INVALID")) {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_unknow);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
                tvIdentity.setText("自动");
                state.setText("无效");
            } else {
                llBg.setBackgroundResource(R.drawable.bg_ll_label_unknow);
                tvIdentity.setBackgroundResource(R.drawable.bg_tv_identity_auto);
                tvIdentity.setText("自动");
                state.setText("待读");
            }
            try {
                // The read label is set in two passes. First UNREAD is told apart from everything
                // else, then the switch below overrides that for four doctor result types. For
                // example, read_type UNREAD with result_type ABNORMAL ends with the read label.
                if (TextUtils.equals(object.getRead_type(), "UNREAD")) {
                    readState.setText("未 读");

                    readState.setTextColor(Color.parseColor("#666666"));
                } else {
                    readState.setText("读图中");

                    readState.setTextColor(Color.BLACK);
                    readState.setTextColor(Color.parseColor("#666666"));
                }

                //已读相关的识别
                switch (object.getResult_type()) {
                    // Only these plain result values mark the row as read; AUTO_ values and
                    // unknown ones keep the label from above. A null result type makes this String
                    // switch throw a NullPointerException, which the catch logs, so bpm is still
                    // set.
                    case "NORMAL":
                    case "ABNORMAL":
                    case "INVALID":
                    case "SERIOUS":
                        readState.setText("已 读");
                        readState.setTextColor(Color.parseColor("#666666"));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Appending an empty string turns the bpm value into its text form.
            bpm.setText(object.getBpm() + "");
        }

        /**
         * The thumbnail URL comes from OssUrlProvider, using the application's current patient's
         * huid together with the record's huid. The same default drawable is shown while loading
         * and again if the load fails.
         */
        private void loadThumbnail(RealmPatientEcgObject object, ImageView ivThumb) {
            EhPatient patient = EhcPatientApplication.getInstance().getPatient();
            String filename = OssUrlProvider.getInstance().getThumbUrl(patient.getBean().getHuid(), object.getHuid());

            // The options are set on the request before into is called, because into starts the
            // load with whatever options the request has by then.
            DrawableTypeRequest<String> ra = Glide.with(EcgListAdatper.this.context).load(filename);
            ra.placeholder(R.drawable.doctor_patient_particulars_calendar_default2x);
            ra.error(R.drawable.doctor_patient_particulars_calendar_default2x);
            ra.into(ivThumb);
        }

        /**
         * Reformats measure_time from the yyyy-MM-dd HH:mm:ss pattern to month, day, hour and
         * minute, dropping the year and seconds. It then appends the member's name, or the fixed
         * self label, after a separator space.
         */
        private void showMeasureTime(RealmPatientEcgObject object) {
            String measure_time = object.getMeasure_time();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outformat = new SimpleDateFormat("MM月dd日 HH:mm");
            try {
                // Parsing runs before the emptiness check. An empty or unparsable measure_time
                // therefore throws ParseException here, and the date text keeps whatever this
                // reused holder showed before.
                String s = outformat.format(sdf.parse(measure_time));
                if (!TextUtils.isEmpty(measure_time)) {

                    String member_name;

                    // When there is no member, the fixed self label is appended instead of a name.
                    if (null != object.getMember()) {
                        // The leading character is an ideographic space, U+3000, which separates
                        // the time from the name.
                        member_name = (new StringBuilder().append("　").append(object.getMember().getName())).toString();
                    } else {
                        member_name = "　我";
                    }

                    mTvEcgitemDate.setText((new StringBuilder().append(s).append(member_name)).toString());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
