/*
 * Shows the user's emergency contacts in a list and opens InsertContractActivity to add a contact
 * or edit a tapped one. The list loads on create and again whenever a started activity returns,
 * whatever the result code. ContractsSubscriber fills the adapter and switches between the list
 * with its divider line and an empty-state message.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.picker.DangerContractAdapter;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

import rx.Subscriber;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class DangerContractActivity extends EhcapBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_edittag_save)
    TextView btPEdittagSave;
    @InjectView(R.id.lv_dcontract)
    ListView lvDcontract;
    @InjectView(R.id.tv_no_danger_contract)
    TextView tvNoDangerContract;
    @InjectView(R.id.line)
    View mLine;
    /**
     * Created in onCreate before the first load, which ContractsSubscriber's onNext depends on.
     */
    private DangerContractAdapter adapter;


    private void loadContracts() {
        // Fetches on the IO scheduler and delivers to a new ContractsSubscriber on the main
        // thread.
        mApiService.getDangerContracts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ContractsSubscriber());

    }

    class ContractsSubscriber extends Subscriber<Response<List<DangerContractBean>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Errors are only printed, so a failed load leaves the list and empty-state view as
            // they were.
            e.printStackTrace();
        }

        @Override
        public void onNext(Response<List<DangerContractBean>> contracts) {
            // A null or empty body takes the empty-state branch. Both branches still pass the body
            // to the adapter, so it receives null when the body is null.
            if (contracts.body() != null && contracts.body().size() != 0) {

                tvNoDangerContract.setVisibility(View.GONE);
                mLine.setVisibility(View.VISIBLE);

                tvNoDangerContract.setText("");
                adapter.setContracts(contracts.body());
            } else {
                tvNoDangerContract.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.GONE);
                adapter.setContracts(contracts.body());
                tvNoDangerContract.setText("您还没有设置紧急联系人哦~");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every return, regardless of request or result code, so added or edited
        // contacts appear.
        loadContracts();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(DangerContractActivity.this, InsertContractActivity.class);
        // Mode 2 with no data opens the screen for a new contact, while item taps use mode 1 with
        // the tapped contact attached.
        intent.putExtra("mode", 2);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_danger_contract);
        // Views must be injected before the toolbar and list are used below.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);

        adapter = DangerContractAdapter.create();
        lvDcontract.setAdapter(adapter);
        loadContracts();
        lvDcontract.setOnItemClickListener(this);
        btPEdittagSave.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(DangerContractActivity.this, InsertContractActivity.class);
        // Each row view's tag carries its contact, and a tap on a row without one is ignored.
        DangerContractBean contract = (DangerContractBean) view.getTag();
        if (contract != null) {
            intent.setClass(DangerContractActivity.this, InsertContractActivity.class);
            intent.putExtra("data", contract);
            intent.putExtra("mode", 1);
            startActivityForResult(intent, 1000);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
