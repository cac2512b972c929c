package app.patient.api;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_model.patient.bean.InsertContractPatchModel;
import com.prilerix.framework_model.patient.api.PatientApi;

import l.h_2;

import retrofit2.Response;

public class PatientContractApi {

    /**
     * Looked up on every call from the application's component, so that component must exist
     * before either request is made.
     */
    private static PatientApi getService() {
        return EhcPatientApplication.getInstance().getAppComponent().getPatientApi();
    }

    /**
     * 删除合约
     *
     * @param userCode 用户编号
     */
    public static h_2<String> fetchContract(String userCode) {
       // Whatever the method name says, this issues deleteContract.
       return PatientContractApi.getService().deleteContract(userCode)
               .b(l.g.a_2.c())
               .a(rx.android.b.a_2.a());

    }

    /**
     * 添加合约
     */
    public static h_2<Response<InsertContractPatchModel>> insertContractPatch(String userCode, String jsonstr, String serviceCode) {

        // Sends updateContract with the JSON string exactly as given.
        return PatientContractApi.getService()
                .updateContract(userCode, jsonstr, serviceCode)
                .b(l.g.a_2.c())
                .a(rx.android.b.a_2.a());
    }


}
