/*
 * Lists doctor teams fetched by TeamLeaderPresenter and filters them locally by the search text.
 * onCreateView binds views, attaches listeners, builds the adapter and presenter, and issues the
 * first load; pull-to-refresh and onResume load again. Results arrive in showTeamLeaders, which
 * keeps the full list in teams and shows either it or the matches gathered into filteredTeams.
 * TeamSearchWatcher reruns the same filter on each text change against the stored teams, and
 * tapping a row opens MyTeamActivity for that team and its leader.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.doctor.activity.MyTeamActivity;
import com.prilerix.edtpatient.section.doctor.adapter.TeamLeaderAdapter;
import com.prilerix.edtpatient.section.doctor.doctorlist.TeamLeaderPresenter;
import com.prilerix.edtpatient.section.doctor.view.TeamLeaderView;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 团队医生
 */


public class TeamDoctorFragment extends BaseFragment implements TeamLeaderView, AdapterView.OnItemClickListener {

    //用于存放从请求接口中获取到的全部医生
    List<TeamLeaderBean> teams;
    //用于存放过滤中到的医生
    List<TeamLeaderBean> filteredTeams;


    private TeamLeaderPresenter presenter;
    private TeamLeaderAdapter adapter;


    @InjectView(R.id.lv_doc)
    ListView mLvDoc;
    @InjectView(R.id.srl_doctor_list)
    SwipeRefreshLayout mSrlDoctorList;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.et_doctor_list_search)
    EditText etDoctorTeamListSearch;


    private void refreshTeams() {
        presenter.loadTeamLeaders();
    }

    /**
     * Package-visible so TeamSearchWatcher can push its result; the list passed is either teams or
     * filteredTeams.
     */
    final void updateAdapter(List<TeamLeaderBean> bean) {
        adapter.setItems(bean);

    }

    /**
     * Must run after ButterKnife.inject because it sets the adapter on mLvDoc. filteredTeams is
     * created here, before any response, so both filters can clear it.
     */
    private void initData() {
        filteredTeams = new ArrayList<>();
        adapter = new TeamLeaderAdapter(getActivity());
        mLvDoc.setAdapter(adapter);
        presenter = new TeamLeaderPresenter(mApiService);
        presenter.attachView(this);
        presenter.loadTeamLeaders();
    }

    private void initListener() {
        mSrlDoctorList.setOnRefreshListener(() -> refreshTeams());
        mLvDoc.setOnItemClickListener(this);
        etDoctorTeamListSearch.addTextChangedListener(new TeamSearchWatcher(this));

    }


    @Override
    public void showTeamLeaders(List<TeamLeaderBean> teamLeaderBeen) {

        // A null field means reset has run in onDestroyView, so a late response is ignored.
        if (mSrlDoctorList == null)
            return;
        mSrlDoctorList.setRefreshing(false);

        // Stored as the unfiltered source that TeamSearchWatcher filters later.
        teams = teamLeaderBeen;
        // 搜索
        mLvDoc.setVisibility(View.VISIBLE);
        mTvNoData.setVisibility(View.GONE);
        // The current search text is reapplied, so a reload from refresh or onResume keeps the
        // user's filter.
        String key = etDoctorTeamListSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            updateAdapter(teams);
        } else {
            filteredTeams.clear();
            for (int i = 0; i < teams.size(); i++) {
                String name = teams.get(i).getName();
                String docName = teams.get(i).getLeader().getName();
                // Case-sensitive substring match on the team name or the leader's name; for
                // example, key "ab" matches team "Cab" but not "AB".
                if (name.contains(key) || docName.contains(key)) {
                    filteredTeams.add(teams.get(i));
                }
            }
            updateAdapter(filteredTeams);
        }

    }

    @Override
    public void showEmpty() {
        if (mSrlDoctorList == null)
            return;
        mSrlDoctorList.setRefreshing(false);
        mLvDoc.setVisibility(View.GONE);
        // Swaps to the no-data text; showTeamLeaders makes the list visible again.
        mTvNoData.setVisibility(View.VISIBLE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_team_list, null);
        ButterKnife.inject(this, view);
        // Listeners are attached before initData issues the first load.
        initListener();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list the adapter currently holds, so after filtering it selects the
        // filtered entry, not the entry at that index in teams.
        TeamLeaderBean bean = (TeamLeaderBean) adapter.getItems().get(position);
        // Rows without a leader are skipped, since both the team and leader ids are needed to
        // start MyTeamActivity.
        if (bean != null && bean.getLeader() != null) {
            MyTeamActivity.start(getActivity(), bean.getHuid(), bean.getLeader().getHuid());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is null only before onCreateView has run. The first resume after creation
        // therefore requests a second load right after initData's.
        if (presenter != null) {
            presenter.loadTeamLeaders();
        }
    }
}
