package com.prilerix.edtpatient.section.doctor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.section.fragment.home.ChannelPresenter;

/**
 * Shows the doctor list once the patient's channel allows doctors (show_doctor), or when the
 * channel lookup fails.
 */
public class DoctorIndexFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_index, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new ChannelPresenter(mContext).fetchChannel(mUser.getBean().getChannel(), new ChannelCallback(this));
    }

    final void showDoctorFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, new PersonDoctorFragment())
                .commit();
    }
}
