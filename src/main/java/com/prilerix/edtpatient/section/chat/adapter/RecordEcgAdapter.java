package com.prilerix.edtpatient.section.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.util.DateUtils;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.ReportLabelUtil;
import com.prilerix.framework_model.patient.ChatStatusEnum;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

/**
 * Lists consultations with their status, latest message preview, unread dot and attached ECG
 * result.
 */
public class RecordEcgAdapter extends BaseRecyclerAdapter<PatientsConsultChatModel> {

    public RecordEcgAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerAdapter<PatientsConsultChatModel>.RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ecg_consult, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerViewHolder {
        @InjectView(R.id.item_measure_time)
        TextView mItemMeasureTime;
        @InjectView(R.id.item_quiz_p_time)
        TextView mItemQuizPTime;
        @InjectView(R.id.item_quiz_status_going)
        TextView mItemQuizStatusGoing;
        @InjectView(R.id.rl_status)
        RelativeLayout mRlStatus;
        @InjectView(R.id.tv_item_ecg_state)
        TextView mTvItemEcgState;
        @InjectView(R.id.tv_item_ecg_bpm)
        TextView mTvItemEcgBpm;
        @InjectView(R.id.item_quiz_p_name)
        TextView mItemQuizPName;
        @InjectView(R.id.item_quiz_p_date)
        TextView mItemQuizPDate;
        @InjectView(R.id.item_quiz_p_des)
        TextView mItemQuizPDes;
        @InjectView(R.id.civ_message)
        CircleImageView mCivMessage;

        /**
         * Fields must be bound here, before bind runs; a missing view id fails at
         * construction.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * Rows are recycled, so any view not set on a path here keeps the value from its previous
         * binding.
         */
        @Override
        public void bind(PatientsConsultChatModel data, int position) {
            PatientsConsultChatModelManage model = new PatientsConsultChatModelManage(data);

            if (data.getDoctor() != null)
                mItemQuizPName.setText(data.getDoctor().getName());
            // Started chats show a status label; chats on the paid step show a different one;
            // otherwise the time view is shown.
            if (model.isChatStarted()) {
                mItemQuizStatusGoing.setText("进行中");
                mItemQuizStatusGoing.setVisibility(View.VISIBLE);
                mItemQuizPTime.setVisibility(View.GONE);
            } else {
                if (model.isOnPaidStep()) {
                    mItemQuizStatusGoing.setText("待咨询");
                    mItemQuizStatusGoing.setVisibility(View.VISIBLE);
                    mItemQuizPTime.setVisibility(View.GONE);
                } else {
                    mItemQuizStatusGoing.setVisibility(View.GONE);
                    mItemQuizPTime.setVisibility(View.VISIBLE);
                }
            }

            // Uses lastTime when it is nonzero, else the last flow's create_time. On a
            // ParseException the date view keeps its old text.
            try {
                String text;
                if (data.getLastTime() != 0)
                    text = DateUtils.formatTimeLabel(DateUtils.formatDateTime(data.getLastTime()), true);
                else
                    text = DateUtils.formatTimeLabel(data.getLast_flow().getCreate_time(), true);
                mItemQuizPDate.setText(text);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The unread dot is shown only for a count above zero.
            if (data.getUnreadMsgCount() > 0) {
                mCivMessage.setVisibility(View.VISIBLE);
            } else {
                mCivMessage.setVisibility(View.GONE);
            }
            // Cleared first so a row whose last message or its parsed data is null shows no
            // leftover preview.
            mItemQuizPDes.setText("");
            if (data.getLast_msg() != null && data.getLast_msg().getParsed_data() != null) {


                String text = "";
                // Audio, image and ECG messages show fixed tags, hint messages show nothing, and
                // any other type shows the parsed text.
                switch (data.getLast_msg().getMtype()) {
                    case "audio":
                        text = "[语音]";
                        break;
                    case "img":
                        text = "[图片]";
                        break;
                    case "ecg":
                        text = "[心电图]";
                        break;
                    case "hint":
                        break;
                    default:
                        text = data.getLast_msg().getParsed_data().getMsg();
                        break;
                }

                mItemQuizPDes.setText(text);
            }

            // replace with payed status
            if (model.getStatusEnum() == ChatStatusEnum.PAID) {
                mItemQuizPDes.setText("对话已支付请发起咨询");
            }

            RealmPatientEcgObject ecgObject = data.getEcg();
            // With no ECG attached, the state, bpm and measure time views are not touched and keep
            // earlier values.
            if (ecgObject != null) {
                ReportLabelUtil.setStatusText(context, ecgObject.getResult_type(), mTvItemEcgState, true);

                String readType = ReportLabelUtil.getReadStatusText(ecgObject.getRead_type(), ecgObject.getResult_type());
                // A non-empty read status, other than the doctor-read label, replaces the result
                // label with white text on a gray pill.
                if (!TextUtils.isEmpty(readType) && !TextUtils.equals(readType, "医生读图")) {
                    mTvItemEcgState.setText(readType);
                    mTvItemEcgState.setTextColor(context.getResources().getColor(R.color.white));
                    GradientDrawable sd = new GradientDrawable();
                    sd.setColor(Color.parseColor("#adbfcd"));
                    // The 12 dp radius is converted to pixels for the device density.
                    sd.setCornerRadius(DensityUtils.dp2px(context, 12.0F));
                    mTvItemEcgState.setBackground(sd);
                }
                ReportLabelUtil.setDefaultBpmText(context, ecgObject.getBpm(), mTvItemEcgBpm);
                try {
                    mItemMeasureTime.setText("检测时间  " + DateUtils.formatDateTimeLabel(ecgObject.getMeasure_time()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
