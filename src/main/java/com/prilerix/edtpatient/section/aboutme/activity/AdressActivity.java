/*
 * Shows the user's saved addresses, which are fetched from the API and also cached in the local
 * database. A HOME entry fills the home text view and a WORK entry fills the company text view;
 * every other entry goes to the list. Tapping a slot or the add button opens InsertAddressActivity
 * in type 1 (no huid) or type 2 (with the address huid) mode. The list is fetched again when a
 * PatientListItem event arrives or a result code of 5000 comes back. EventBus registration in
 * onCreate is paired with unregister in onDestroy.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.PatientListItem;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.appendinfo.InsertAddressActivity;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.AdressBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class AdressActivity extends EhcapBaseActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView mBtnInserAdress;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout mLlPdBt;
    @InjectView(R.id.iv_et_header)
    ImageView mIvEtHeader;
    @InjectView(R.id.tv_address_home)
    TextView mTvAddressHome;
    @InjectView(R.id.iv_et_header1)
    ImageView mIvEtHeader1;
    @InjectView(R.id.tv_address_comp)
    TextView mTvAddressComp;
    @InjectView(R.id.rl_myinfo_brief)
    LinearLayout mRlMyinfoBrief;
    @InjectView(R.id.lv_adress_other)
    ListView mLvAdressOther;


    /**
     * Holds only addresses that are neither HOME nor WORK. It is cleared and refilled on each
     * response.
     */
    ArrayList<AdressBean> addressList;
    /**
     * Stays null until the first non-empty response creates an adapter.
     */
    private BaseAdapter adapter;

    /**
     * 初始化界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adress);
        ButterKnife.inject(this);
        // Registering here lets onEvent trigger a refetch for as long as the activity lives.
        EventBus.getDefault().register(this);
        addressList = new ArrayList<>();
        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("常用地址");

        fetchAddresses();
        initListener();
        // The add button's id matches neither slot in openInsertAddress, so it always opens type 1
        // with detail type OTHER.
        mBtnInserAdress.setOnClickListener(v -> openInsertAddress(v, 1, null));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * The event's content is ignored; any PatientListItem posted on the default bus only triggers
     * a refetch.
     */
    @Subscribe
    public void onEvent(PatientListItem item) {
        fetchAddresses();
    }


    /**
     * Clearing the tags makes onClick treat both slots as empty and open type 1.
     */
    private void resetAddressViews() {
        mTvAddressHome.setTag(null);
        mTvAddressComp.setTag(null);

        mTvAddressHome.setText("");
        mTvAddressHome.setHint("请设置您的家庭地址");
        mTvAddressComp.setText("");
        mTvAddressComp.setHint("请设置您的公司地址");
    }

    class AddressSubscriber extends Subscriber<List<AdressBean>> {
        final AdressActivity activity = AdressActivity.this;

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<AdressBean> beans) {

            // A null body and an empty list are handled the same way. The list is emptied through
            // the adapter only if an earlier response created one.
            if (beans == null || beans.isEmpty()) {
                resetAddressViews();
                if (adapter != null) {
                    resetAddressViews();
                    addressList.clear();
                    adapter.notifyDataSetChanged();
                }

                return;
            }
            // Clearing first keeps repeated fetches from piling up duplicate entries.
            addressList.clear();
            resetAddressViews();
            // Example: [HOME a, WORK b, X c, Y d] puts a in the home slot and b in the company
            // slot, and leaves addressList as [c, d]. With two HOME entries, the later one
            // overwrites the text and the tag.
            for (AdressBean address : beans) {
                if (TextUtils.equals(address.getAddr_type(), "HOME")) {
                    mTvAddressHome.setText(address.getName());
                    mTvAddressHome.setTag(address);
                } else if (TextUtils.equals(address.getAddr_type(), "WORK")) {
                    mTvAddressComp.setText(address.getName());
                    mTvAddressComp.setTag(address);
                } else {
                    addressList.add(address);
                }
            }
            if (addressList != null) {
                // A new adapter is built and attached on each non-empty response.
                adapter = new AddressAdapter(this);
                mLvAdressOther.setAdapter(adapter);
            }
        }

    }

    /**
     * The subscriber's onError only prints the stack trace, so a failed request leaves the views
     * as they were.
     */
    private void fetchAddresses() {
        buildAddressRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressSubscriber());
    }

    @NonNull
    private Observable<List<AdressBean>> buildAddressRequest() {
        // doOnNext runs after the body is extracted, so the local cache is replaced before
        // AddressSubscriber sees the list.
        return mApiService.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.body())
                .doOnNext(this::showAddresses);
    }

    private void initListener() {
        mTvAddressComp.setOnClickListener(this);
        mTvAddressHome.setOnClickListener(this);
    }

    /**
     * Deleting every cached AdressBean row before the asynchronous save makes the cache mirror the
     * latest fetched list.
     */
    private void showAddresses(List<AdressBean> data) {
        DbHelper.deleteAllOf(AdressBean.class);
        DbHelper.saveAllAsync(data);
    }

    /**
     * 重新请求数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5000 refetches; the request code 1000 is not checked. Any other result
        // leaves the screen unchanged.
        if (resultCode == 5000) {
            fetchAddresses();
        }
    }

    /**
     * The huid extra is added only for type 2 with a non-null bean. adressDetailType comes from
     * the view id: the home slot gives HOME, the company slot gives WORK, and any other view gives
     * OTHER.
     */
    final void openInsertAddress(View view, int type, @Nullable AdressBean addressBean) {
        Intent insertIntent = new Intent();
        insertIntent.putExtra("adressModeType", type);
        if (type == 2 && addressBean != null) {
            insertIntent.putExtra("huid", addressBean.getHuid());
        }
        switch (view.getId()) {
            case R.id.tv_address_home:
                insertIntent.putExtra("adressDetailType", "HOME");
                break;
            case R.id.tv_address_comp:
                insertIntent.putExtra("adressDetailType", "WORK");
                break;
            default:
                insertIntent.putExtra("adressDetailType", "OTHER");
                break;
        }
        insertIntent.setClass(this, InsertAddressActivity.class);
        startActivityForResult(insertIntent, 1000);
    }

    @Override
    public void onClick(View v) {
        // Tags are only ever AdressBean values set by AddressSubscriber, or null after
        // resetAddressViews. A tagged slot opens type 2, and an empty slot opens type 1.
        AdressBean tag = (AdressBean) v.getTag();
        if (tag != null) {
            openInsertAddress(v, 2, tag);
        } else {
            openInsertAddress(v, 1, null);
        }
    }

}
