/*
 * Shows a searchable, paged list of doctors. onCreateView binds views, registers with EventBus and
 * attaches the refresh, scroll and search listeners; onActivityCreated then creates the
 * DoctorListPresenter and starts the first load. Each load goes through refreshDoctors or
 * loadMoreDoctors: they call the team search variant when the search box has text and the plain
 * variant otherwise, always for 10 items at the offset held in page. The presenter answers through
 * the DoctorListView callbacks: showDoctors replaces the list, showMoreDoctors appends to it, and
 * the others only stop a spinner.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.doctor.adapter.DoctorAdapter;
import com.prilerix.edtpatient.section.doctor.doctorlist.DoctorListPresenter;
import com.prilerix.edtpatient.section.doctor.view.DoctorListView;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.post.OnRefreshDoctor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人医生
 */

public class PersonDoctorFragment extends BaseFragment implements DoctorListView {
    /**
     * Passed to every presenter request and to the adapter when it is first created. initView sets
     * it to false each time the view is created.
     */
    public boolean showAll;
    @InjectView(R.id.lv_doc)
    ListView mLvDoc;
    @InjectView(R.id.srl_doctor_list)
    SmartRefreshLayout mSrlDoctorList;
    @InjectView(R.id.et_doctor_list_search)
    EditText etDoctorListSearch;

    @InjectView(R.id.tv_stick_header)
    TextView mTvStickHeader;

    @InjectView(R.id.ll_stick_header)
    LinearLayout mLlStickHeader;

    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;

    private DoctorListPresenter presenter;
    /**
     * Holds the list object delivered to showDoctors. It stays null until then, so a
     * showMoreDoctors before the first showDoctors adds nothing.
     */
    private List<DoctorBean> doctors; // 医生列表
    private DoctorAdapter adapter;
    /**
     * An item offset rather than a page number: 0 after refreshDoctors, then 10, 20 and so on
     * after each loadMoreDoctors.
     */
    private int page;


    public void resetShowAll() {
        showAll = false;
    }

    /**
     * Reached from the refresh listener, the search watcher, the refresh event and initData. If an
     * event arrives between onCreateView and onActivityCreated, presenter is still null and the
     * request is dropped.
     */
    final void refreshDoctors() {
        // 分页重置
        page = 0;
        // 搜索关键词
        String key = "";
        if (null != etDoctorListSearch) {
            key = etDoctorListSearch.getText().toString().trim();
        }

        if (presenter == null) {
            return;
        }
        // Example: typing "  abc " trims to "abc" and calls refreshTeamDoctors("abc", ...);
        // clearing the box falls back to refreshDoctors.
        if (!TextUtils.isEmpty(key)) {
            presenter.refreshTeamDoctors(key, "info", showAll, 10, page);
        } else {
            presenter.refreshDoctors("info", showAll, 10, page);
        }
    }


    /**
     * The offset is advanced before the request, so the first load-more after a refresh asks for
     * offset 10, size 10. It needs the bound search field and the created presenter, since both
     * are used directly.
     */
    final void loadMoreDoctors() {
        page += 10;
        String key = etDoctorListSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            presenter.loadMoreTeamDoctors(key, "info", showAll, 10, page);
        } else {
            presenter.loadMoreDoctors("info", showAll, 10, page);
        }
    }


    /**
     * Builds a centred, cancelable dialog from item_tips_dialog. Both of its buttons only dismiss
     * it.
     */
    private void showTipsDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.paydialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        View view = View.inflate(getActivity(), R.layout.item_tips_dialog, null);

        view.findViewById(R.id.bt_item_pay_dialog_cancel).setOnClickListener((View view1) -> {
            dialog.dismiss();
        });

        view.findViewById(R.id.bt_item_pay_dialog_pay).setOnClickListener((View view1) -> {
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void showDoctors() {
        updateAdapter(doctors);
    }

    private void finishLoadMore() {
        // Posted to the UI thread because presenter callbacks use it. The null check covers a view
        // that was reset before the post runs.
        mContext.runOnUiThread(() -> {
            if (null != mSrlDoctorList) {
                mSrlDoctorList.finishLoadMore();
            }
        });
    }

    private void finishRefresh() {
        mContext.runOnUiThread(() -> {
            if (null != mSrlDoctorList) {
                mSrlDoctorList.finishRefresh();
            }
        });

    }

    /**
     * The adapter is created once, on the first delivered list, with the showAll value at that
     * moment. Later lists only go through setDoctors, so a later showAll change does not reach the
     * adapter.
     */
    private void updateAdapter(List<DoctorBean> bean) {
        if (adapter == null) {
            adapter = new DoctorAdapter(bean, showAll);
            mLvDoc.setAdapter(adapter);
        } else {
            adapter.setDoctors(bean);
        }
    }

    /**
     * Runs from onActivityCreated, after onCreateView, so the listeners are already in place when
     * the first refresh is issued.
     */
    private void initData() {
        presenter = new DoctorListPresenter(mContext);
        presenter.attachView(this);
        refreshDoctors();
    }

    private void initListener() {
        // 下拉刷新
        mSrlDoctorList.setOnRefreshLoadMoreListener(new DoctorRefreshListener(this));
        mLvDoc.setOnScrollListener(new DoctorListScrollListener(this));

        // 输入时自动搜索
        etDoctorListSearch.addTextChangedListener( new DoctorSearchWatcher(this));
    }

    /**
     * resetShowAll runs first, so showAll is false at the check and the tips dialog appears every
     * time the view is created.
     */
    private void initView() {
        resetShowAll();
        mLlStickHeader.setVisibility(View.GONE);
        if (!showAll) {
            showTipsDialog();
        }
        // The ListView shows mTvNoData whenever the adapter is unset or empty.
        mLvDoc.setEmptyView(mTvNoData);
    }


    /**
     * Only stops the refresh spinner; the current list stays in the adapter.
     */
    @Override
    public void showNoDoctors() {
        finishRefresh();
    }

    /**
     * Only stops the load-more spinner; doctors is left unchanged.
     */
    @Override
    public void showNoMoreDoctors() {
        finishLoadMore();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.fragment_doctor_list, null);
        ButterKnife.inject(this, view);
        // Paired with the unregister in onDestroyView, so OnRefreshDoctor events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null checks in refreshDoctors, finishRefresh and
        // finishLoadMore rely on.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by PostOkSubscriber after a successful request; reloads from offset 0 with the
     * current search text.
     */
    @Subscribe
    public void onEvent(OnRefreshDoctor refresh) {
        refreshDoctors();
    }

    @Override
    public void showMoreDoctors(List<DoctorBean> doctorBeans) {
        finishLoadMore();
        // The load-more spinner stops even when the extra page is dropped because no first page
        // has arrived.
        if (null != doctors) {
            doctors.addAll(doctorBeans);
            showDoctors();
        }
    }

    @Override
    public void showDoctors(List<DoctorBean> bean) {
        finishRefresh();
        // The list is kept by reference, and showMoreDoctors later appends to this same
        // object.
        doctors = bean;
        showDoctors();
    }

    /**
     * Both message callbacks ignore msg: showHint ends a load-more, and showMessage ends a
     * refresh.
     */
    @Override
    public void showHint(String msg) {
        finishLoadMore();
    }

    @Override
    public void showMessage(String msg) {
        finishRefresh();
    }


}
