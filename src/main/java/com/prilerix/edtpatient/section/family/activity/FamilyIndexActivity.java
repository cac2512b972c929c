package com.prilerix.edtpatient.section.family.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.family.FamilyManagePresenter;
import com.prilerix.edtpatient.family.FamilyManageView;
import com.prilerix.edtpatient.section.family.adapter.FamilyIndexAdapter;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.bean.post.OnRefreshCare;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.ContextMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 亲情号列表
 */
public class FamilyIndexActivity extends EhBase2Activity implements CommonTitleView.OnRightClickListener
        , CommonTitleView.OnBackClickListener ,View.OnClickListener, FamilyManageView{

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.rv_list)
    ContextMenuRecyclerView mRvList;
    @InjectView(R.id.btn_associate)
    Button mBtnAssociate;
    @InjectView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(R.id.iv_test)
    ImageView mIvTest;

    private FamilyIndexAdapter adapter;
    FamilyManagePresenter presenter;
    List<FamilyItemBean> items;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_index;
    }

    @Override
    public void initData() {
        super.initData();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // FamilyHistoryActivity builds the same adapter without the extra argument 1.
        adapter = new FamilyIndexAdapter(mContext, 1);
        mRvList.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        GradientDrawable itemDrawable = new GradientDrawable();
        // A 15dp drawable with no colour, which leaves a 15dp gap between cards.
        itemDrawable.setSize(DensityUtils.dp2px(mContext, 15.0F), DensityUtils.dp2px(mContext, 15.0F));
        itemDecoration.setDrawable(itemDrawable);

        mRvList.addItemDecoration(itemDecoration);
        presenter = new FamilyManagePresenter(mContext);
        presenter.attachView(this);
        loadData();
        adapter.setOnItemClickListener(new IndexItemClickListener(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        mCtvTitle.setOnRightClickListener(this);
        mBtnAssociate.setOnClickListener(this);
        mSrlRefresh.setOnRefreshListener(new IndexRefreshListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle,"亲情号");
        EventBus.getDefault().register(this);

        // Long-pressing a row opens the menu inflated in onCreateContextMenu.
        registerForContextMenu(mRvList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_associate:
                FamilyQrShareActivity.start(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        EventBus.getDefault().unregister(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyIndexActivity.class);
        context.startActivity(intent);
    }

    private void hideRefreshing() {
        if (mSrlRefresh != null) {
            runOnUiThread(() -> mSrlRefresh.finishRefresh());
        }
    }

    final void loadData() {
        // This screen lists only links with status "SUCCESS". The history screen passes null
        // instead.
        presenter.loadFamilyList("SUCCESS");
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        FamilyHistoryActivity.start(mContext);
    }

    @Override
    public void showError(String error) {
        hideRefreshing();
    }

    /**
     * Reloads on every OnRefreshCare event until onDestroyRecycleResource unregisters this
     * activity, even while it is not in front.
     */
    @Subscribe
    public void onEvent(OnRefreshCare messageEvent) {

        loadData();
    }


    @Override
    public void showFamilyList(List<FamilyItemBean> result) {
        hideRefreshing();
        // items holds the list the adapter shows, so the context menu can map a row position back
        // to its bean.
        items = result;
        mLlNoData.setVisibility(View.GONE);
        adapter.setItems(result);
    }

    @Override
    public void showEmpty() {
        hideRefreshing();
        adapter.setItems(null);
        mLlNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_family_index_item, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenuRecyclerView.RecyclerContextMenuInfo info = (ContextMenuRecyclerView
                .RecyclerContextMenuInfo) item.getMenuInfo();
        // The position of the long-pressed row. When items is null, no bean is found and nothing
        // is deleted.
        int id = info.position;
        FamilyItemBean bean = null;
        if(items != null) {
            bean = items.get(id);
        }
        switch (item.getItemId()) {
            case R.id.action_delete:
                if(bean != null) {
                    // The id is turned into text because the delete dialog and its click listener
                    // take a String.
                    String removeId = bean.getId() + "";
                    confirmDelete(removeId);
                }
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Deletion happens only from the positive button. Cancel just closes the dialog.
     */
    private void confirmDelete(String removeId) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("是否确认删除此关联？")
                .setPositiveButton("确定",new IndexDialogClickListener(this, removeId))
                .setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    @Override
    public void showRemoveError(String message) {
    }

    @Override
    public void onMemberRemoved() {
        // Reloads after a removal so the deleted link disappears. On failure showRemoveError
        // leaves the list as it was.
        loadData();
    }
}
