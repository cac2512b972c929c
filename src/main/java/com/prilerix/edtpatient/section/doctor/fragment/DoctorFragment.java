package com.prilerix.edtpatient.section.doctor.fragment;

import android.support.v4.app.Fragment;

/**
 * The doctor tab (entry 3 of HomeTabsPresenter's tab list, which its loop never builds). Only what
 * the built code uses is declared here; the doctor screens' members come with those screens.
 */
public class DoctorFragment extends Fragment {
}
