/*
 * Lists the current user's patient cases, showing tv_no_data while the list is empty. Cases are
 * fetched by the user's huid when the screen starts and again whenever a started activity returns
 * RESULT_OK. A long press opens a context menu with a delete action; confirming the dialog calls
 * deleteCase, which deletes the case at that list position. Title-bar back and add clicks and item
 * clicks go to separate listener classes that hold this activity.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.aboutme.adapter.CaseListAdapter;
import com.prilerix.framework_common.bean.common.PatientCaseBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;


import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class CaseListActivity extends EhBase2Activity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    /**
     * The list and the empty view come from com.prilerix.edtpatient.R, and the title view comes
     * from com.dalrelio.patient.R. Each id must be taken from the matching R class.
     */
    @InjectView(com.prilerix.edtpatient.R.id.lv_case_list)
    ListView mLvCaseList;
    @InjectView(com.prilerix.edtpatient.R.id.tv_no_data)
    TextView mTvNoData;


    CaseListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CaseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_case_list;
    }
    /**
     * Handling the result is left to CaseListSubscriber; the two true flags go to its constructor.
     */
    final void loadCases() {
        mApiService.getPatientRecords(mUser.getBean().getHuid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CaseListSubscriber(this, mContext, true, true));


    }

    @Override
    public void initListener() {
        mCtvTitle.setOnBackClickListener(new CaseListBackClickListener(this));
        mCtvTitle.setOnRightClickListener(new CaseListAddClickListener(this));
        mLvCaseList.setOnItemClickListener(new CaseItemClickListener(this));
    }

    @Override
    public void initData() {
        // The adapter is attached before loadCases starts the request.
        adapter = new CaseListAdapter(this.mContext);
        mLvCaseList.setAdapter(adapter);
        loadCases();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "个人病历");
        // The ListView shows tv_no_data whenever the adapter reports no items.
        mLvCaseList.setEmptyView(mTvNoData);
        // Without this registration a long press would not call onCreateContextMenu.
        registerForContextMenu(mLvCaseList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; CaseUploadSubscriber sets RESULT_OK after a successful upload.
        if (Activity.RESULT_OK == resultCode) {
            loadCases();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo());
        // The row id is passed as an index into the adapter's items in deleteCase, so it must
        // equal the row's position.
        int count = (int) menuInfo.id;

        if (item.getItemId() == com.prilerix.edtpatient.R.id.action_delete) {
            confirmDelete(count);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(com.prilerix.edtpatient.R.menu.case_list, menu);
    }

    private void confirmDelete(final int count) {
        new AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("是否删除本条病历？")
            .setPositiveButton("确定", new DeleteCaseConfirmListener(this, count))
            .setNegativeButton("取消", null)
            .show();
    }

    /**
     * count indexes the adapter's items, and that item's huid identifies the case to delete on the
     * server.
     */
    final void deleteCase(int count) {
        mApiService.deletePatientRecord(((PatientCaseBean) adapter.getItems().get(count)).getHuid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CaseDeleteSubscriber(this, mContext, true, true));

    }


}
