/*
 * Static wrappers over the PatientApi service, which is fetched from the application's component
 * on each call. Each wrapper subscribes on the io scheduler and delivers results on the Android
 * main thread.
 */
package app.patient.api;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_model.patient.bean.InsertContractPatchModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import rx.Observable;

import retrofit2.Response;

public class PatientContractApi {

    private static PatientApi getService() {
        return EhcPatientApplication.getInstance().getAppComponent().getPatientApi();
    }

    /**
     * 删除合约
     *
     * @param userCode 用户编号
     */
    public static Observable<String> deleteContact(String userCode) {
       return PatientContractApi.getService().deleteContract(userCode)
               .subscribeOn(rx.schedulers.Schedulers.io())
               .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 添加合约
     */
    public static Observable<Response<InsertContractPatchModel>> updateContact(String userCode, String jsonstr, String serviceCode) {

        // Passes userCode, the JSON string and serviceCode to updateContract in that order, and
        // keeps the Retrofit Response wrapper so callers can read status and headers.
        return PatientContractApi.getService()
                .updateContract(userCode, jsonstr, serviceCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


}
