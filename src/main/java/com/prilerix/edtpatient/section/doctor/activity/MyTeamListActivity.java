/*
 * Shows the doctors of one team in a swipe-to-refresh list, with a no-data text when there are
 * none. start puts the team huid, leader huid and title into the Intent. onCreate binds the views
 * and sets up the toolbar and listeners, then initData reads those extras, attaches a
 * TeamDoctorsPresenter and loads the team. The TeamDoctorsView callbacks showTeamDoctors and
 * showEmpty switch between the list and the no-data text. Tapping a row opens DoctorInfoActivity
 * for that doctor.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.DoctorInfoActivity;
import com.prilerix.edtpatient.section.doctor.adapter.TeamDoctorAdapter;
import com.prilerix.edtpatient.section.doctor.doctorlist.TeamDoctorsPresenter;
import com.prilerix.edtpatient.section.doctor.view.TeamDoctorsView;
import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;

import java.util.List;

public class MyTeamListActivity extends EhcapBaseActivity implements TeamDoctorsView, AdapterView.OnItemClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.iv_toolbar)
    ImageView mIvToolbar;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.lv_doc)
    ListView mLvDoc;
    @InjectView(R.id.srl_doctor_list)
    SwipeRefreshLayout mSrlDoctorList;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;

    private TeamDoctorsPresenter presenter;

    private TeamDoctorAdapter adapter;

    /**
     * Team id read from the "team_huid" extra; it is the argument of every load.
     */
    private String teamHuid;

    /**
     * Passed to the adapter through setCurrentHuid.
     */
    private String leaderHuid;

    private String titleName;//标题

    /**
     * Target of the swipe-to-refresh listener; it reloads the same team through the presenter.
     */
    private void refreshTeamDoctors() {
        presenter.loadTeamDoctors(teamHuid);
    }

    private void initToolbar() {
        // Fixed starting title, shown until showTeamDoctors swaps in a non-empty titleName.
        mTvEcgPatientDetail.setText("我的团队");
        setSupportActionBar(mToolbarPatientDetail);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Entry point for other screens. The three extra keys must match the ones initData reads.
     */
    public static void start(Context context, String huid, String leaderHuid, String titleName) {
        Intent intent = new Intent(context, MyTeamListActivity.class);
        intent.putExtra("team_huid", huid);
        intent.putExtra("leader_huid", leaderHuid);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }


    private void initData() {
        teamHuid = getIntent().getStringExtra("team_huid");
        leaderHuid = getIntent().getStringExtra("leader_huid");
        titleName = getIntent().getStringExtra("titleName");
        // The presenter is built on the activity's API service and given this activity as its view
        // before it loads the team's doctors.
        presenter = new TeamDoctorsPresenter(mApiService);
        presenter.attachView(this);
        presenter.loadTeamDoctors(teamHuid);

        adapter = new TeamDoctorAdapter(this);
        mLvDoc.setAdapter(adapter);
        // The leader huid is given to the adapter after the adapter is attached to the list.
        adapter.setCurrentHuid(leaderHuid);
    }

    private void initListener() {
        // Listeners are set before initData runs, but refreshTeamDoctors reads teamHuid only when
        // the user actually swipes.
        mSrlDoctorList.setOnRefreshListener(MyTeamListActivity.this::refreshTeamDoctors);

        mLvDoc.setOnItemClickListener(this);
    }

    @Override
    public void showTeamDoctors(List<TeamDoctorsBean> teamDoctors) {
        // A null or empty titleName keeps the fixed toolbar text.
        if (!TextUtils.isEmpty(titleName)) {
            mTvEcgPatientDetail.setText(titleName);
        }
        // Stops the refresh spinner whether the load came from onCreate or from a swipe.
        mSrlDoctorList.setRefreshing(false);
        mSrlDoctorList.setVisibility(View.VISIBLE);
        mTvNoData.setVisibility(View.GONE);
        adapter.setItems(teamDoctors);
    }

    @Override
    public void showEmpty() {
        mSrlDoctorList.setRefreshing(false);
        // The whole refresh layout is hidden, so the list cannot be swiped again while the no-data
        // text is showing.
        mSrlDoctorList.setVisibility(View.GONE);
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team_list);
        // inject must follow setContentView so the ids exist. It must also come before
        // initToolbar, initListener and initData, which all use the bound views.
        ButterKnife.inject(this);
        initToolbar();
        initListener();
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes adapter.getItems() directly. The row's doctor huid goes to
        // DoctorInfoActivity under "huid", and rows with a null item or doctor are ignored.
        TeamDoctorsBean ddoc = adapter.getItems().get(position);
        if (ddoc != null && ddoc.getDoctor() != null) {
            Intent intent = new Intent();
            intent.setClass(parent.getContext(), DoctorInfoActivity.class);
            intent.putExtra("huid", ddoc.getDoctor().getHuid());
            parent.getContext().startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is acted on, by finishing. Every item returns true, so none is
        // passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
