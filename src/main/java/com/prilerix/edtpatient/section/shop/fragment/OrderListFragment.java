/*
 * Shows the user's paid shop orders in a refreshable list. onCreateView inflates the layout,
 * injects the views, then builds the list and adapter, wires the refresh and item click listeners,
 * and asks a presenter for the paid orders. The presenter reports back through the PaidOrderView
 * methods; the first-page success and empty callbacks are the ones that change the screen. Views
 * are reset when the view is destroyed, so callbacks that arrive later find null fields and
 * return.
 */
package com.prilerix.edtpatient.section.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.shop.adapter.ShopOrderListAdapter;
import com.prilerix.edtpatient.section.shop.presenter.PaidOrderPresenter;
import com.prilerix.edtpatient.section.shop.presenter.PaidOrderView;
import com.prilerix.framework_common.view.decoration.ListDividerDecoration;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class OrderListFragment extends BaseFragment implements PaidOrderView {


    @InjectView(R.id.view_line)
    View mViewLine;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;


    /**
     * Package-visible so OrderItemClickListener can read the rows that are shown.
     */
    ShopOrderListAdapter adapter;
    private PayParams orderData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = View.inflate(mContext, R.layout.fragment_order_list, null);
        // Injection must come first because initView and initListener use the injected views.
        ButterKnife.inject(this, itemView);
        initView();
        // Must follow initView, which creates the adapter that this sets a click listener on;
        // swapping them would call it on a null adapter.
        initListener();
        initData();
        return itemView;
    }

    private void initData() {
        PaidOrderPresenter paidOrderPresenter = new PaidOrderPresenter(mContext, mApiService);
        // The presenter is attached to this fragment before the request, so its results reach the
        // show callbacks below.
        paidOrderPresenter.attachView(this);
        paidOrderPresenter.loadPaid(10, 0);
    }

    private void initListener() {
        mSrlRefresh.setOnRefreshListener(new OrderRefreshListener(this));
        adapter.setOnItemClickListener(new OrderItemClickListener(this));
    }

    private void initView() {
        // Needs arguments holding a "data" entry; with no arguments bundle, getArguments() returns
        // null and this throws.
        orderData = (PayParams) getArguments().getSerializable("data");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopOrderListAdapter(mContext);
        mRvList.setAdapter(adapter);
        mRvList.addItemDecoration(new ListDividerDecoration(mContext,1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected view, so any presenter callback that arrives after this finds a
        // null field and does nothing.
        ButterKnife.reset(this);
    }

    @Override
    public void showPaidOrders(List<ShopOrderBean> orderList) {
        if (mTvNoData == null) {
            return;
        }
        // Replaces the whole list with the result, then hides the no-data label that showPaidEmpty
        // may have shown.
        adapter.setItems(orderList);

        mTvNoData.setVisibility(View.GONE);
    }

    @Override
    public void showPaidEmpty() {
        if (mTvNoData == null) {
            return;
        }
        // Shows the label but leaves any rows already in the adapter.
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaidError(String message) {

    }

    @Override
    public void showMoreOrders(List<ShopOrderBean> orderList) {

    }

    @Override
    public void showMoreError(String message) {

    }

    @Override
    public void showMoreEmpty() {

    }
}
