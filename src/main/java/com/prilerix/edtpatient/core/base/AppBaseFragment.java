/*
 * Base fragment that, after the parent setup runs, also stores the activity's application in its
 * own mApplication field, which hides the parent's field of the same name.
 */
package com.prilerix.edtpatient.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prilerix.edtpatient.EhcPatientApplication;

public class AppBaseFragment extends BaseFragment {
    public EhcPatientApplication mApplication;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication=(EhcPatientApplication)getActivity().getApplication();
    }
}
