/*
 * Renders a visit-appointment card. The address, hospital, department, expert and expected date
 * come from the message's ext map, while the order number, visitor name, sex, id number and visit
 * type come from the VisitModel passed to the constructor. onFindViewById binds the views and
 * calls onSetUpView, and the constructor calls it again once the model is stored. onSetUpView
 * returns at once while mModel is null, so only a call made with both views and model fills the
 * card. Empty fields hide their rows, and the visit type picks the icon and title.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.util.AgeGenderUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

public class EaseChatRowGreenCard extends EaseChatRow {
    TextView mTvInfo;
    TextView mTvArea;
    LinearLayout mRlArea;
    TextView mTvHos;
    LinearLayout mRlHos;
    TextView mTvDep;
    LinearLayout mRlDep;
    TextView mTvExpert;
    LinearLayout mRlExpert;
    TextView mTvExceptDate;
    LinearLayout mRlExceptDate;
    TextView mTvName;
    LinearLayout mRlName;
    TextView mTvClientId;
    LinearLayout mRlClientId;
    TextView mTvPhone;
    LinearLayout mRlPhone;
    ImageView mIvIcon;
    TextView mTvTitle;
    private static final int COLOR = 0xff60b0e3;
    /**
     * Assigned only after the super constructor returns, so it is null during any setup the base
     * class runs.
     */
    private VisitModel mModel;

    public EaseChatRowGreenCard(Context context, EMMessage message, int position, BaseAdapter adapter, VisitModel model) {
        super(context, message, position, adapter);
        this.mModel = model;
        onSetUpView("");
    }

    // 发送方按消息状态显示进度与失败标记，接收方发送已读回执
    protected void handleTextMessage() {
        // Sent messages register the send callback and map their status onto the spinner and the
        // failure marker.
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            switch (message.status()) {
                // CREATE and FAIL look the same: the spinner is hidden and the status marker is
                // shown.
                case CREATE:
                    progressBar.setVisibility(GONE);
                    statusView.setVisibility(VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(GONE);
                    statusView.setVisibility(GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(GONE);
                    statusView.setVisibility(VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(VISIBLE);
                    statusView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        } else {
            // A read receipt goes out only for one-to-one chats not yet acked; a
            // HyphenateException is only printed, and the message stays unacked.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onFindViewById() {
        mTvInfo = (TextView) findViewById(R.id.tv_info);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mRlArea = (LinearLayout) findViewById(R.id.rl_area);
        mTvHos = (TextView) findViewById(R.id.tv_hos);
        mRlHos = (LinearLayout) findViewById(R.id.rl_hos);
        mTvDep = (TextView) findViewById(R.id.tv_dep);
        mRlDep = (LinearLayout) findViewById(R.id.rl_dep);
        mTvExpert = (TextView) findViewById(R.id.tv_expert);
        mRlExpert = (LinearLayout) findViewById(R.id.rl_expert);
        mTvExceptDate = (TextView) findViewById(R.id.tv_except_date);
        mRlExceptDate = (LinearLayout) findViewById(R.id.rl_except_date);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mRlName = (LinearLayout) findViewById(R.id.rl_name);
        mTvClientId = (TextView) findViewById(R.id.tv_client_id);
        mRlClientId = (LinearLayout) findViewById(R.id.rl_client_id);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mRlPhone = (LinearLayout) findViewById(R.id.rl_phone);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // Rows hidden by a call here stay hidden, since onSetUpView sets rows to GONE but never
        // back to VISIBLE.
        onSetUpView("");
    }
    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_green_card_message, this);
    }


    @Override
    protected void onBubbleClick(String value) {

    }

    @Override
    protected void onFindViewById(String value) {

    }

    @Override
    public void onSetUpView(String params) {
        // ext values are cast to String, so a non-string value under these keys throws
        // ClassCastException; missing keys become "".
        Map<String, Object> ext = message.ext();
        if(mModel == null)return;
        String txn = mModel.getTxn();
        String addr = ext.get("address")==null?"":(String) ext.get("address");
        String hospital = ext.get("hosp_name")==null?"":(String) ext.get("hosp_name");
        String dep = ext.get("dept_name")==null?"":(String) ext.get("dept_name");
        String expert = ext.get("expert_name")==null?"":(String) ext.get("expert_name");
        String date = ext.get("expect_date")==null?"":(String) ext.get("expect_date");
        String name = mModel.getVisitor_name();
        String sex = mModel.getVisitor_sex();
        String idNo = mModel.getVisitor_id_number();
        String visit_type = mModel.getVisit_type();
        // An empty order number leaves mTvInfo with its layout text instead of hiding a row.
        if (!TextUtils.isEmpty(txn)) {
            mTvInfo.setText(txn);
        }
        if (!TextUtils.isEmpty(addr)) {
            mTvArea.setText(addr);
        }else {
            mRlArea.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(hospital)) {
            mTvHos.setText(hospital);
        }else {
            mRlHos.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(dep)) {
            mTvDep.setText(dep);
        }else {
            mRlDep.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(expert)) {
            mTvExpert.setText(expert);
        }else {
            mRlExpert.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(date)) {
            mTvExceptDate.setText(date);
        }else {
            mRlExceptDate.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
            // When sex is present, the name text is replaced by the name, a space and the text
            // from AgeGenderUtils.genderToText.
            if (!TextUtils.isEmpty(sex)) {
                mTvName.setText(name + " " + AgeGenderUtils.genderToText(sex));
            }
        }else {
            mRlName.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(idNo)) {
            mTvClientId.setText(idNo);
        }else {
            mRlClientId.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(idNo)) {
            mTvClientId.setText(idNo);
        }else {
            mRlClientId.setVisibility(GONE);
        }
        // A null or empty visit type shows the folder icon with the order-number title. A
        // non-empty type that matches none of the three cases leaves the icon and title unchanged.
        if (!TextUtils.isEmpty(visit_type)) {
            switch (visit_type) {
                case "GREEN_IN":
                    mIvIcon.setImageResource(R.drawable.green_hospital);
                    mTvTitle.setText("住院预约：");
                    break;
                case "GREEN_OUT":
                    mIvIcon.setImageResource(R.drawable.green_outpatient);
                    mTvTitle.setText("门诊预约：");
                    break;
                case "GREEN_SURGERY":
                    mIvIcon.setImageResource(R.drawable.green_surgery);
                    mTvTitle.setText("手术预约：");
                    break;
            }
        }else {
            mIvIcon.setImageResource(R.drawable.folder);
            mTvTitle.setText("订单号：");
        }


    }
    @Override
    protected void onUpdateView() {
        // Asks the adapter to redraw the whole list rather than just this row.
        adapter.notifyDataSetChanged();
    }
}
