/*
 * Shows a list of vice binders in a RecyclerView under a title bar with a back arrow. Tapping any
 * row opens the vice binder screen. initView creates the adapter, and both initData and
 * initListener use that adapter, so initView must run before them.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.equipment.adapter.ViceBinderListAdapter;
import com.prilerix.framework_common.bean.patient.service.ViceBinderBean;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

public class ViceBinderListActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener, OnItemClickListener {


    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(com.prilerix.edtpatient.R.id.tv_no_data)
    TextView mTvNoData;

    /**
     * Assigned in initView and null until then; the other setup hooks depend on it.
     */
    private ViceBinderListAdapter adapter;

    @Override
    public void onItemClick(View view, int position) {
        // The row view and position are ignored, so every row opens the same vice binder screen.
        ViceBinderActivity.start(mContext);
    }

    @Override
    public void initData() {
        super.initData();

        // The list is built locally from five fixed entries rather than fetched. Each bean gets a
        // bind date and a name before it is added.
        List<ViceBinderBean> list = new ArrayList<>();
        ViceBinderBean bean;

        bean = new ViceBinderBean();
        bean.setBind_date("2018.09.09");
        bean.setName("测试");
        list.add(bean);

        bean = new ViceBinderBean();
        bean.setBind_date("2018.09.10");
        bean.setName("测试");
        list.add(bean);

        bean = new ViceBinderBean();
        bean.setBind_date("2018.09.10");
        bean.setName("测试");
        list.add(bean);

        bean = new ViceBinderBean();
        bean.setBind_date("2018.09.10");
        bean.setName("测试");
        list.add(bean);

        bean = new ViceBinderBean();
        bean.setBind_date("2018.09.10");
        bean.setName("测试");
        list.add(bean);

        // Hands all five beans to the adapter in one call. This needs the adapter that initView
        // created.
        adapter.setItems(list);
    }

    @Override
    public void initListener() {
        super.initListener();

        // The activity itself serves as both the back listener and the item listener, so taps
        // route to onBackClick and onItemClick below.
        mCtvTitle.setOnBackClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        // The layout manager is set before the adapter so the RecyclerView can lay out rows once
        // items arrive.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ViceBinderListAdapter(mContext);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_vice_binder_list;
    }
}
