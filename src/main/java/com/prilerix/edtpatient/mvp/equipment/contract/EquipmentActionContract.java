package com.prilerix.edtpatient.mvp.equipment.contract;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.common.RentStatusBean;
import com.prilerix.framework_common.bean.equipment.EquipmentModle;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.api.PatientApi;

import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The patient's equipment: the bound recorder (profile/hardwares/current/) and, without one, the
 * hardware lease (hwleases/current/). execute hands the listener what the user should see next:
 * the bound equipment, the lease, or the screen to add equipment.
 */
public class EquipmentActionContract {

    private final BaseActivity activity;
    private final PatientApi api;

    public EquipmentActionContract(BaseActivity activity) {
        this.activity = activity;
        this.api = EhcPatientApplication.getInstance().getAppComponent().getPatientApi();
    }

    /**
     * Loads the bound equipment; the callback gets the server's model (no serial number when none
     * is bound) or the error message.
     */
    public void loadEquipment(boolean showProgress, boolean showError, final SimpleDataCallback<EquipmentModle> callback) {
        api.getCurrentHardware()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingSubscriber<Response<EquipmentModle>>(activity, showProgress, showError) {
                    @Override
                    public void onNext(Response<EquipmentModle> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailed(response.message());
                        }
                    }

                    @Override
                    public void onError(PostOkModel postOkModel) {
                        callback.onFailed(postOkModel == null ? null : postOkModel.getMessage());
                    }
                });
    }

    public EquipmentActionContract requestBind() {
        return this;
    }

    public EquipmentActionContract prepare() {
        return this;
    }

    public void show(EquipmentClickListener listener) {
        execute(listener);
    }

    public void execute(final EquipmentClickListener listener) {
        loadEquipment(true, true, new SimpleDataCallback<EquipmentModle>() {
            @Override
            public void onSuccess(EquipmentModle equipment) {
                if (equipment != null && !TextUtils.isEmpty(equipment.getSerialno())) {
                    listener.onEquipmentClick(equipment);
                } else {
                    loadLease(listener);
                }
            }
        });
    }

    private void loadLease(final EquipmentClickListener listener) {
        String huid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        api.getHardwareLease(huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingSubscriber<Response<RentStatusBean>>(activity, true, true) {
                    @Override
                    public void onNext(Response<RentStatusBean> response) {
                        RentStatusBean lease = response.isSuccessful() ? response.body() : null;
                        if (lease != null && lease.getHardware_lease() != null) {
                            listener.onRentStatus(lease);
                        } else {
                            listener.onAddEquipment();
                        }
                    }
                });
    }

    public interface EquipmentClickListener {
        void onEquipmentClick(EquipmentModle equipmentModle);

        void onRentStatus(RentStatusBean rentStatusBean);

        void onAddEquipment();
    }
}
