/*
 * Shows a patient's paid consultations with one doctor or one team and opens a chosen consult in
 * the matching chat screen. The ids come from the intent, either directly as huid and teamHuid or
 * from a serialized consult under "trans". requestRecords loads chats through ConsultChatLoader,
 * and ConsultLoadCallback keeps the paid ones, sets up the views and installs a new
 * ConsultAdapter. The activity is registered on EventBus from onCreate to onDestroy and reloads
 * when a ChatEventMessage with value 100 arrives.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.loader.ConsultChatLoader;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.bean.enity.PatientsConsultChatModelManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class RecordHistoryActivity extends EhcapBaseActivity implements View.OnClickListener {


    @InjectView(R.id.toolbar_ecg_history)
    Toolbar toolbarEcgHistory;
    @InjectView(R.id.tv_ecg_history_title)
    TextView tvEcgHistoryTitle;
    @InjectView(R.id.lv_record_history)
    ListView lvRecordHistory;
    @InjectView(R.id.rv_record_history)
    RecyclerView rvRecordHistory;
    private String huid;
    private String teamHuid;
    private String chatName;
    private String userName;
    PatientsConsultChatModel consult;
    /**
     * Read from the intent with a default of 0 and forwarded unchanged to the chat screen by
     * openChat.
     */
    int comeFrom;
    /**
     * Holds only paid consults. It is rebuilt on each successful load and handed to the new
     * adapter.
     */
    private List<PatientsConsultChatModel> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_history);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);


        teamHuid = getIntent().getStringExtra("teamHuid");
        huid = getIntent().getStringExtra("huid");
        comeFrom = getIntent().getIntExtra("comeFrom", 0);
        // Loads straight away when the caller passed either id. If a "trans" consult is also
        // present, requestRecords runs a second time below, with the ids taken from that consult.
        if (!TextUtils.isEmpty(teamHuid) || !TextUtils.isEmpty(huid)) {
            requestRecords();
        }
        PatientsConsultChatModel transdata = (PatientsConsultChatModel) getIntent().getSerializableExtra("trans");
        // readIntentData must run before setupViews, because setupToolbar reads consult's team for
        // the title. Without "trans", the toolbar and layout manager are first set up only when a
        // load succeeds.
        if (transdata != null) {
            readIntentData();
            setupViews(userName);
            requestRecords();
        }
        Log.e("test", "huid:" + huid + "...chatname:" + chatName + "...username:" + userName);
    }

    /**
     * A consult with a named team is treated as a team chat: huid is cleared and teamHuid is set.
     * Otherwise the doctor's huid fills both huid and chatName, and teamHuid is cleared. The
     * doctor's name is read in both branches, so consult must carry a doctor.
     */
    protected void readIntentData() {
        consult = (PatientsConsultChatModel) getIntent().getSerializableExtra("trans");
        DoctorBean doctor = consult.getDoctor();
        if (consult.getTeam() != null && !TextUtils.isEmpty(consult.getTeam().getName())) {
            chatName = consult.getTeam().getName();
            huid = null;
            teamHuid = consult.getTeam().getHuid();
        } else {
            chatName = doctor.getHuid();
            huid = doctor.getHuid();
            teamHuid = null;
        }
        userName = doctor.getName();//拿医生姓名作为用户名

    }

    private void setTitleColorWhite() {
        tvEcgHistoryTitle.setTextColor(Color.parseColor("#ffffff"));
    }

    private void setupToolbar(String chatName) {
        toolbarEcgHistory.setTitle("");
        setSupportActionBar(toolbarEcgHistory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarEcgHistory.setNavigationOnClickListener(this);
        // The title follows consult's team, not the chatName argument. While consult is still
        // null, the default title is shown.
        if (consult != null && consult.getTeam() != null && !TextUtils.isEmpty(consult.getTeam().getName()))
            tvEcgHistoryTitle.setText(consult.getTeam().getName());
        else {
            tvEcgHistoryTitle.setText("历史咨询");
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with no id goes back. This listener is only attached to the
        // toolbar navigation button.
        if (v.getId() == View.NO_ID) {
            onBackPressed();
        }
    }

    /**
     * Runs after every successful load, so the toolbar, the title color and the layout manager are
     * applied again on each reload.
     */
    private void setupViews(String chatName) {

        setupToolbar(chatName);
        setTitleColorWhite();
        setupRecyclerView();

    }

    private void setupRecyclerView() {
        // Vertical and not reversed, so rows keep the order in which the loader returned them.
        rvRecordHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Each call makes a new loader and shows loading, which onSuccess or onError hides. After
     * readIntentData, one of huid and teamHuid is null.
     */
    private void requestRecords() {
        showLoading();
        ConsultChatLoader loader = new ConsultChatLoader();
        //加载回调
        loader.setCallback(new ConsultLoadCallback());
        // The current user's huid is sent together with whichever of huid or teamHuid is set.
        // Results come back through ConsultLoadCallback.
        loader.loadChats(mUser.getBean().getHuid(), huid, teamHuid, AndroidSchedulers.mainThread(), false);
    }

    /**
     * Turns loaded chats into the shown list. Loading is hidden on both success and error, and
     * onFinished adds nothing.
     */
    class ConsultLoadCallback implements ConsultChatLoader.ConsultLoaderCallback {

        @Override
        public void onSuccess(List<PatientsConsultChatModel> datas) {
            hideLoading();
            // A fresh list on every success, so a reload after a cancel replaces the old rows
            // instead of appending to them.
            records = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {

                PatientsConsultChatModel chatModel = datas.get(i);
                PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(chatModel);
                // Unpaid consults are dropped from records but can still become consult below,
                // which reads datas.get(0) and not records.
                if (modelManage.isChatHasPaid()) {
                    records.add(chatModel);
                }
            }
            // consult is set before setupViews, which reads its team. When either id is set and
            // datas is non-empty, consult is taken from datas.get(0).
            runOnUiThread(() -> {

                        // The team id wins when both ids are set. With an empty result, consult
                        // and userName keep their earlier values, and setupViews still runs with
                        // an empty list.
                        if (!datas.isEmpty() && !TextUtils.isEmpty(teamHuid)) {
                            consult = datas.get(0);
                            userName = consult.getTeam().getName();
                        } else if (!datas.isEmpty() && !TextUtils.isEmpty(huid)) {

                            consult = datas.get(0);
                            userName = consult.getDoctor().getName();
                        }
                        setupViews(userName);
                        // A new adapter is installed on each load and replaces any previous one.
                        ConsultAdapter adapter = new ConsultAdapter(records);
                        rvRecordHistory.setAdapter(adapter);
                    }

            );
        }

        @Override
        public void onError(String message) {
            // The list and title are left as they were. The error is only logged.
            hideLoading();
            Log.e("test", "error:" + message);
        }

        @Override
        public void onFinished() {

        }
    }


    /**
     * Caches the header layouts and the date, last-message and status views of one
     * item_patient_consults row. Their colors are set once per holder, not on each bind.
     */
    public class ConsultViewHolder extends HistoryViewHolder {

        private final TextView dateView;
        private final TextView lastMessageView;
        private final TextView statusView;
        private final RelativeLayout doneLayout;
        private final RelativeLayout undoneLayout;

        public ConsultViewHolder(View itemView) {
            super(itemView);
            undoneLayout = (RelativeLayout) itemView.findViewById(R.id.ll_item_title_undone);
            doneLayout = (RelativeLayout) itemView.findViewById(R.id.ll_item_title_done);
            dateView = (TextView) itemView.findViewById(R.id.tv_item_pc_date);
            lastMessageView = (TextView) itemView.findViewById(R.id.tv_item_pc_lastmessage);
            statusView = (TextView) itemView.findViewById(R.id.tv_item_pc_status);


            statusView.setTextColor(Color.parseColor("#888888"));
            itemView.findViewById(R.id.tv_linee1).setBackgroundColor(Color.parseColor("#dfdfdf"));
            itemView.findViewById(R.id.tv_linee2).setBackgroundColor(Color.parseColor("#dfdfdf"));
            itemView.findViewById(R.id.tv_line).setBackgroundColor(Color.parseColor("#dfdfdf"));
            lastMessageView.setTextColor(Color.parseColor("#333333"));
            dateView.setTextColor(Color.parseColor("#888888"));

        }
    }

    /**
     * Plain base type that ConsultAdapter is declared with. Every holder the adapter creates is a
     * ConsultViewHolder.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Shows one row per paid consult and groups neighbouring rows by completed state. A row shows
     * a done or undone header only where its state differs from the row before it. getItemViewType
     * decides this, and onBindViewHolder toggles the two header layouts to match.
     */
    class ConsultAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

        final RecordHistoryActivity outer = RecordHistoryActivity.this;
        private List<PatientsConsultChatModel> models;
        public final int TYPE_UNDONE = 0;
        public final int TYPE_DONE = 1;
        public final int TYPE_CONTINUED = 2;//与上一条相同

        public ConsultAdapter(List<PatientsConsultChatModel> models) {
            this.models = models;

        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The row is inflated against parent without being attached, and RecyclerView attaches
            // it itself.
            View view = LayoutInflater.from(RecordHistoryActivity.this).inflate(R.layout.item_patient_consults, parent, false);
            return new ConsultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            PatientsConsultChatModel model = models.get(position);
            PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);

            // The cast holds because onCreateViewHolder only ever returns ConsultViewHolder.
            ConsultViewHolder viewHolder = (ConsultViewHolder) holder;
            // Each model must carry a last flow, since its subject and create time fill the row.
            viewHolder.lastMessageView.setText(model.getLast_flow().getSubject());
            viewHolder.dateView.setText(model.getLast_flow().getCreate_time());
            int viewtype = getItemViewType(position);
            switch (viewtype) {
                case TYPE_UNDONE:
                    //未完成
                    viewHolder.undoneLayout.setVisibility(View.VISIBLE);
                    viewHolder.doneLayout.setVisibility(View.GONE);
                    break;
                case TYPE_DONE:
                    //已完成
                    viewHolder.doneLayout.setVisibility(View.VISIBLE);
                    viewHolder.undoneLayout.setVisibility(View.GONE);
                    break;
                // Both headers are hidden so the row reads as part of the group above it.
                case TYPE_CONTINUED:
                    //与上一条相同
                    viewHolder.doneLayout.setVisibility(View.GONE);
                    viewHolder.undoneLayout.setVisibility(View.GONE);
                    break;
            }
            viewHolder.statusView.setText(modelManage.getCurrentStateText());

            // A new listener is made on each bind with this adapter and the row's current model,
            // so a recycled view never keeps a stale model.
            holder.itemView.setOnClickListener(new RecordHistoryClickListener(this, model));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        /**
         * Example: for states done, done, undone the types are TYPE_DONE, TYPE_CONTINUED,
         * TYPE_UNDONE, so headers appear on rows 0 and 2. A new PatientsConsultChatModelManage is
         * built per check.
         */
        @Override
        public int getItemViewType(int position) {
            PatientsConsultChatModel modell = null;
            //pre
            if (position > 0) {
                modell = models.get(position - 1);
            }
            PatientsConsultChatModel model = models.get(position);
            PatientsConsultChatModelManage modelManage = new PatientsConsultChatModelManage(model);
            // Row 0 has no row before it, so it always gets a header.
            if (position == 0) {
                return modelManage.isCompletedHistory() ? TYPE_DONE : TYPE_UNDONE;

            }
            if (modell != null && new PatientsConsultChatModelManage(modell).isCompletedHistory() == modelManage.isCompletedHistory()) {
                //与上一条同为未完成(或同为已完成)
                return TYPE_CONTINUED;
            } else {
                return modelManage.isCompletedHistory() ? TYPE_DONE : TYPE_UNDONE;
            }
        }

        /**
         * Passes comeFrom on to the team or person chat screen. onActivityResult only logs, so list refresh
         * depends on the ChatEventMessage.
         */
        final void openChat(PatientsConsultChatModel model, Intent intent, boolean notRoot) {
            intent.putExtra("notRoot", notRoot);
            intent.putExtra("trans", model);
            intent.putExtra("comeFrom", comeFrom);
            // Any non-null team object selects TeamChattingActivity, whether or not the team has a
            // name.
            intent.setClass(RecordHistoryActivity.this, model.getTeam() != null ? TeamChattingActivity.class : PersonChattingActivity.class);
            // Request code 2000 is never checked when the result comes back.
            startActivityForResult(intent, 2000);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("test", "refresh:");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so this instance stops receiving events once destroyed.
        EventBus.getDefault().unregister(this);//注销时の解注册
    }

    @Subscribe
    public void onEvent(ChatEventMessage msg) {
        // Value 100 is posted by GreenCancelOrderCallback after an order is cancelled. Any other value
        // is ignored.
        switch (msg.value) {
            case 100:
                // Each reload shows loading again and rebuilds records, the title and the adapter.
                requestRecords();

                break;
        }

    }
}
