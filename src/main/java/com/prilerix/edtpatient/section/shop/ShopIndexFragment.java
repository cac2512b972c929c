/*
 * Shows the shop's cards in a vertical list with dividers, pull-to-refresh and a no-data panel,
 * and can show a confirmation dialog for a url. initView sets the title, list and empty-state text
 * and image. initData creates CardListPresenter and loads the cards. initListener attaches the
 * title, item and refresh listeners and needs cardAdapter from initView. The CardListView
 * callbacks end the refresh and show either the cards or the no-data panel.
 */
package com.prilerix.edtpatient.section.shop;

import android.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.BaseTitleFragment;
import com.prilerix.edtpatient.core.widget.CustomFragmentPagerAdapter;
import com.prilerix.edtpatient.section.shop.adapter.ShopCardAdapter;
import com.prilerix.edtpatient.section.shop.presenter.CardListPresenter;
import com.prilerix.edtpatient.section.shop.presenter.CardListView;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ShopIndexFragment extends BaseTitleFragment implements CardListView, CustomFragmentPagerAdapter.CardClickListener {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.gv_list)
    RecyclerView mGvList;
    @InjectView(com.prilerix.edtpatient.R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(com.prilerix.edtpatient.R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(com.prilerix.edtpatient.R.id.iv_no_data)
    ImageView mIvNoData;
    @InjectView(com.prilerix.edtpatient.R.id.ll_no_data)
    LinearLayout mLlNoData;
    ShopCardAdapter cardAdapter;

    CardListPresenter presenter;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.fragment_shop_index;
    }

    @Override
    public void initView() {
        setTitleBarDark(mCtvTitle, "在线商城");
        mGvList.setLayoutManager(new LinearLayoutManager(mContext));
        cardAdapter = new ShopCardAdapter(mContext);
        mGvList.setAdapter(cardAdapter);
        // LinearLayout.VERTICAL draws dividers between stacked rows, matching the
        // LinearLayoutManager's default vertical orientation.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayout.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(com.prilerix.edtpatient.R.drawable.divider_bg_15));
        mGvList.addItemDecoration(itemDecoration);
        mTvNoData.setText("商城开通中，敬请期待");
        mIvNoData.setImageResource(com.prilerix.edtpatient.R.drawable.shop_white);
    }

    @Override
    public void initData() {
        presenter = new CardListPresenter(mContext, mApiService);
        presenter.attachView(this);
        presenter.loadCards();
    }

    @Override
    public void initListener() {
        mCtvTitle.setOnRightClickListener(new ShopIndexRightClickListener(this));
        cardAdapter.setOnItemClickListener(new ShopIndexItemClickListener(this));

        mSrlRefresh.setOnRefreshListener(new ShopIndexRefreshListener(this));
    }

    @Override
    public void showCards(List<ShopCardBean> cards) {
        finishRefresh();
        // Replaces all rows and hides the no-data panel that showEmpty may have shown.
        cardAdapter.setItems(cards);
        mLlNoData.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        finishRefresh();
        // Rows from an earlier showCards stay in cardAdapter; only the panel is made visible.
        mLlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        // Unlike showCards and showEmpty, this posts finishRefresh to the UI thread. The message
        // is ignored.
        mContext.runOnUiThread(() -> finishRefresh());
    }

    private void finishRefresh() {
        // Skips the call when the refresh view is not bound.
        if (mSrlRefresh != null) {
            mSrlRefresh.finishRefresh();
        }
    }

    final void showJumpDialog(final String url) {
        // The positive button's listener receives url. The negative button has no listener, so it
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示")
                .setMessage("是否同意跳转到小程序？")
                .setPositiveButton("确定", new ShopIndexDialogClickListener(this, url))
                .setNegativeButton("取消", null)
                .show();
    }
}
