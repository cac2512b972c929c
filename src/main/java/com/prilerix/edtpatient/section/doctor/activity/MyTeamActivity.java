/*
 * Shows one team: its leader's profile, a collapsible team brief, up to three other team doctors
 * and a button that starts a team consult. start passes the team and leader ids as extras.
 * onCreate binds the views, registers listeners and has a TeamPresenter load the team, while the
 * TeamView methods showTeam and showTeamDoctors fill the screen. The consult button sends the
 * user's channel to the presenter; showChannel then either runs startConsult, which looks for an
 * unfinished consult for this user and team before falling back to ChatHelper.payTeamChat, or
 * shows a notice dialog. The callbacks refresh team, teamHuid and leaderHuid, and later clicks
 * read them.
 */
package com.prilerix.edtpatient.section.doctor.activity;

import app.http.rx.LoadingSubscriber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.activity.RecordHistoryActivity;
import com.prilerix.edtpatient.section.doctor.DoctorInfoActivity;
import com.prilerix.edtpatient.section.doctor.adapter.TeamDoctorAdapter;
import com.prilerix.edtpatient.section.doctor.doctorlist.TeamPresenter;
import com.prilerix.edtpatient.section.doctor.view.TeamView;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.prilerix.edtpatient.section.doctor.ListViewForScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的团队
 */
public class MyTeamActivity extends EhcapBaseActivity implements View.OnClickListener, TeamView, AdapterView.OnItemClickListener {
    /**
     * True while the full brief (mTvMyteamSpread) is shown instead of the short one; only the
     * arrow case in onClick toggles it.
     */
    private boolean spreadExpanded = false;
    /**
     * Starts as the leader_huid extra and is replaced by the loaded leader's huid in showTeam.
     * keepTopDoctors drops this doctor from the list, and the value is forwarded to
     * MyTeamListActivity.
     */
    private String leaderHuid;
    //团队ID
    String teamHuid;
    /**
     * 团队名
     */
    private String teamName;
    private TeamPresenter presenter;
    private TeamDoctorAdapter adapter;
    /**
     * The doctors handed to the adapter. onItemClick indexes it by list position, so it must keep
     * the order given to adapter.setItems.
     */
    private List<TeamDoctorsBean> topDoctors = new ArrayList<>();
    /**
     * Set only by showTeam. showChannel refuses to go on while it is null, and startConsult passes
     * it to payTeamChat.
     */
    TeamBean team;
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @InjectView(R.id.iv_setting)
    ImageView mIvSetting;
    @InjectView(R.id.bt_select_save)
    TextView mBtSelectSave;
    @InjectView(R.id.ll_option_menu)
    LinearLayout mLlOptionMenu;
    @InjectView(R.id.iv_myteam_doc_icon)
    RoundedImageView mIvMyteamDocIcon;
    @InjectView(R.id.rl_myteam_doc_icon)
    RelativeLayout mRlMyteamDocIcon;
    @InjectView(R.id.tv_doctor_detail_name)
    TextView mTvDoctorDetailName;
    @InjectView(R.id.tv_doctor_detail_position)
    TextView mTvDoctorDetailPosition;
    @InjectView(R.id.tv_doctor_detail_department)
    TextView mTvDoctorDetailDepartment;
    @InjectView(R.id.tv_doctor_detail_hosp)
    TextView mTvDoctorDetailHosp;
    @InjectView(R.id.rl_my_icon)
    RelativeLayout mRlMyIcon;
    @InjectView(R.id.iv_myteam_skilled_icon)
    ImageView mIvMyteamSkilledIcon;
    @InjectView(R.id.iv_arrow_spread)
    ImageView mIvArrowSpread;
    @InjectView(R.id.ll_myteam_skilled)
    LinearLayout mLlMyteamSkilled;
    @InjectView(R.id.tv_myteam_no_spread)
    TextView mTvMyteamNoSpread;
    @InjectView(R.id.tv_myteam_spread)
    TextView mTvMyteamSpread;
    @InjectView(R.id.rl_myteam_skilled)
    RelativeLayout mRlMyteamSkilled;
    @InjectView(R.id.iv_myteam_patient_list_icon)
    ImageView mIvMyteamPatientListIcon;
    @InjectView(R.id.tv_patient_num)
    TextView mTvPatientNum;
    @InjectView(R.id.rl_myteam_patient_list)
    RelativeLayout mRlMyteamPatientList;
    @InjectView(R.id.iv_myteam_doctor_list_icon)
    ImageView mIvMyteamDoctorListIcon;
    @InjectView(R.id.tv_doctor_num)
    TextView mTvDoctorNum;
    @InjectView(R.id.rl_myteam_doctor_list)
    RelativeLayout mRlMyteamDoctorList;
    @InjectView(R.id.lv_doctor_list)
    ListViewForScrollView mLvDoctorList;
    @InjectView(R.id.sv_myteam)
    ScrollView mSvMyteam;
    @InjectView(R.id.ll_myteam_no_member)
    LinearLayout mLlMyteamNoMember;
    @InjectView(R.id.btn_goto_team_talk)
    Button mBtnGotoTeamTalk;

    /**
     * @param teamHuid     团队huid
     * @param doctorHuid   医生huid
     */
    public static void start(Context mContext, String teamHuid, String doctorHuid) {
        // initData reads both extras back under these same keys.
        Intent intent = new Intent(mContext, MyTeamActivity.class);
        intent.putExtra("team_huid", teamHuid);
        intent.putExtra("leader_huid", doctorHuid);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, which looks the views up in this
        // layout. inject must come before initListener and initData, because both use the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.inject(this);
        initListener();
        initData();
        initToolbar();
    }

    private void initToolbar() {
        // Default title; showTeam replaces it with the team name when that name is non-empty.
        mTvToolbarTitle.setText("医疗团队");
        setSupportActionBar(mToolbarPatientDetail);
        // The toolbar's own title is hidden so only mTvToolbarTitle shows text; the home arrow is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initListener() {
        mIvArrowSpread.setOnClickListener(this);
        mRlMyteamPatientList.setOnClickListener(this);
        mRlMyteamDoctorList.setOnClickListener(this);
        mLvDoctorList.setOnItemClickListener(this);
        mBtnGotoTeamTalk.setOnClickListener(this);
        mLlOptionMenu.setOnClickListener(this);
    }

    private void initData() {
        // The record-history menu starts hidden; showBindResult hides it again.
        mLlOptionMenu.setVisibility(View.GONE);
        teamHuid = getIntent().getStringExtra("team_huid");
        leaderHuid = getIntent().getStringExtra("leader_huid");
        // attachView comes before loadTeamInfo, so the presenter already holds this view when
        // loading starts.
        presenter = new TeamPresenter(mContext);
        presenter.attachView(this);
        presenter.loadTeamInfo(teamHuid);
        adapter = new TeamDoctorAdapter(this);
        mLvDoctorList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item falls through to the base implementation.
        return true;
    }

    /**
     * The count subtracts one for the leader and is taken before keepTopDoctors shrinks the list.
     * Example: 5 doctors including the leader show (4); the leader is then removed, and the first
     * 3 of the remaining 4 go to topDoctors and the adapter.
     */
    @Override
    public void showTeamDoctors(List<TeamDoctorsBean> teamDoctors) {
        //默认团队里包含主治医生。
        mTvDoctorNum.setText("医生团队(" + (teamDoctors.size() - 1) + ")");
        keepTopDoctors(teamDoctors);
        adapter.setItems(topDoctors);
    }

    /**
     * 只保留排名在前的前三名医生
     */
    private void keepTopDoctors(List<TeamDoctorsBean> teamDoctors) {
        // Changes the caller's list: entries whose doctor huid equals leaderHuid are removed. The
        // first three entries left are then appended to topDoctors in list order.
        if (teamDoctors != null && teamDoctors.size() >= 0) {
            // 删掉集合中的主治医生
            for (int i = teamDoctors.size() - 1; i >= 0; i--) {
                // Walking from the end means remove(i) only shifts entries already checked.
                // Entries with a null doctor are kept.
                if(teamDoctors.get(i).getDoctor()!=null&&teamDoctors.get(i).getDoctor().getHuid().equals(leaderHuid)){
                    teamDoctors.remove(i);
                }
            }
            for (int i = 0; i < teamDoctors.size(); i++) {
                // Indexes past 2 are skipped, so at most three entries are appended. With two
                // doctors left, both are added.
                if (i < 3) {
                    topDoctors.add(teamDoctors.get(i));
                }
            }
        }
    }

    @Override
    public void showBindResult(String message) {
        // runOnUiThread lets this be called off the main thread. The toast is shown, and both the
        // consult button and the option menu are hidden.
        runOnUiThread(() -> {
            showToastMessage(message);
            mBtnGotoTeamTalk.setVisibility(View.GONE);
            mLlOptionMenu.setVisibility(View.GONE);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_spread:
                // The first tap shows the full brief with an up arrow, and the next restores the
                // short brief with a down arrow. The flag flips after each tap.
                if (!spreadExpanded) {
                    mTvMyteamSpread.setVisibility(View.VISIBLE);
                    mTvMyteamNoSpread.setVisibility(View.GONE);
                    mIvArrowSpread.setImageResource(R.drawable.order_up);
                } else {
                    mTvMyteamSpread.setVisibility(View.GONE);
                    mTvMyteamNoSpread.setVisibility(View.VISIBLE);
                    mIvArrowSpread.setImageResource(R.drawable.order_down);
                }
                spreadExpanded = !spreadExpanded;
                break;
            case R.id.rl_myteam_doctor_list:
                // Opens the full doctor list with the current team id and leader id, plus the name
                // set in showTeam, which is null if the team had no name.
                MyTeamListActivity.start(this,teamHuid,leaderHuid,teamName);
                break;
            case R.id.btn_goto_team_talk:
                // A click that ClickGuard.isFastClick reports is dropped before any request is
                // sent.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The channel from the logged-in user's bean goes to presenter.loadChannel;
                // showChannel is the TeamView method that takes a ChannelBean.
                presenter.loadChannel(mUser.getBean().getChannel());
                break;
            case R.id.ll_option_menu:
                // Opens RecordHistoryActivity for this team with comeFrom set to 10.
                Intent intent = new Intent();
                intent.setClass(mContext, RecordHistoryActivity.class);
                intent.putExtra("teamHuid", teamHuid);
                intent.putExtra("comeFrom", 10);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes topDoctors directly. A null entry, or one without a doctor, opens
        // nothing; otherwise DoctorInfoActivity opens with that doctor's huid.
        TeamDoctorsBean teamDoctorBean = topDoctors.get(position);
        if (teamDoctorBean != null&&teamDoctorBean.getDoctor()!=null) {
            Intent intent = new Intent();
            intent.setClass(parent.getContext(), DoctorInfoActivity.class);
            intent.putExtra("huid", teamDoctorBean.getDoctor().getHuid());
            parent.getContext().startActivity(intent);
        }
    }

    @Override
    public void showChannel(ChannelBean channelBean) {
        // team is set only by showTeam, so a call before the team has loaded ends here with a
        // toast.
        if (team == null || team.getChannel() == null) {
            showToastMessage("数据异常，请稍后再试");
            return;
        }
        // The channel bean decides from the team's channel id (the JSON id, myId; getId is the
        // database row) whether consulting can start. If it cannot, a dialog is shown instead.
        boolean canConsultTeam = channelBean.checkIfCanConsultTeam(team.getChannel().getMyId());
        if (canConsultTeam) {
            startConsult();
        } else {
            showConsultDialog();
        }
    }

    private void startConsult() {
        // MyTeamConsultSubscriber receives the final chat. It is attached to this activity only
        // after subscribe has returned.
        LoadingSubscriber subscriber = new MyTeamConsultSubscriber(this);
        // The lookup and the follow-up getTeamChat request both run on io threads; only the result
        // is observed on the main thread.
        mApiService.getTeamChats(null, mUser.getBean().getHuid(), teamHuid)//查询该团队下是否 存在同一个用户 未结束的咨询信息
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // If the query returns at least one unfinished consult, the chat of the first
                    // one is requested. Otherwise ChatHelper.payTeamChat is called and this step
                    // yields nothing.
                    List<PatientsConsultChatModel> consultChatModels = response.body();
                    if (consultChatModels != null && consultChatModels.size() > 0) {
                        return mApiService.getTeamChat(consultChatModels.get(0).getHuid());
                    }
                    ChatHelper.payTeamChat(mContext, teamHuid, team, mApiService);
                    // empty completes without an item, so when payTeamChat is called instead, the
                    // subscriber only sees completion.
                    return rx.Observable.<retrofit2.Response<PatientsConsultChatModel>>empty();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }

    private void showConsultDialog() {
        // A cancelable notice whose text comes from team_click_consult_dialog_message. Its single
        // button uses NoOpDialogListener.
        new AlertDialog.Builder(mContext).
                setTitle("提示").
                setMessage(getResources().getString(R.string.team_click_consult_dialog_message)).
                setCancelable(true).
                setPositiveButton("确定", new NoOpDialogListener(this)).create()
                .show();
    }

    @Override
    public void showTeam(TeamBean team) {
        // Kept for showChannel and for the payTeamChat call in startConsult.
        this.team = team;

        // Loading the team switches to the content view: the scroll view and consult button are
        // shown, and the no-member layout is hidden.
        mSvMyteam.setVisibility(View.VISIBLE);
        mBtnGotoTeamTalk.setVisibility(View.VISIBLE);
        mLlMyteamNoMember.setVisibility(View.GONE);

        // The loaded huid replaces the intent extra, so later clicks and requests use it.
        teamHuid = team.getHuid();
        if (!TextUtils.isEmpty(team.getName())) {
            teamName = team.getName();
            // Because initToolbar runs after loadTeamInfo is started in onCreate, this name stays
            // as the title only when showTeam arrives after initToolbar.
            mTvToolbarTitle.setText(teamName);
        }

        DoctorBean leader = team.getLeader();
        // Without a leader, the header, both briefs and the adapter's current huid stay unset, and
        // leaderHuid keeps its intent value.
        if (leader == null) {
            return;
        }

        leaderHuid = team.getLeader().getHuid();
        AvatarLoader.loadAvatar(leader.getSex(), "" + leader.getImage(), leader.getHuid(), this, mIvMyteamDocIcon);
        mTvDoctorDetailName.setText(leader.getName());
        mTvDoctorDetailPosition.setText(leader.getTitle_t());
        mTvDoctorDetailDepartment.setText(leader.getDept_name());
        mTvDoctorDetailHosp.setText(leader.getHosp_name());
        // Both brief views get the same text; spreadExpanded in onClick decides which one is
        // visible.
        mTvMyteamNoSpread.setText(team.getBrief());
        mTvMyteamSpread.setText(team.getBrief());

        // Passes the leader's huid to the adapter only after leaderHuid has been updated above.
        adapter.setCurrentHuid(leaderHuid);
    }
}
