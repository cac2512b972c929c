/*
 * Base fragment for the patient screens. It receives Gson, a date format and the patient API by
 * injection, holds the logged-in patient, and offers loading, toast and keyboard helpers to MVP
 * views. On creation it reads the patient from the application. After the activity is created, a
 * patient that is missing (null, or without a bean) is taken from saved state, then from a fresh
 * lookup, and the login route opens if none is found. Cleanup goes through destroy(), which calls
 * onDestroyRecycleResource at most once, either on pause while the activity finishes or when the
 * view is destroyed.
 */
package com.prilerix.edtpatient.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.section.enmergency.EnmergencyMarker;
import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.util.ProgressDialogHelper;
import com.prilerix.framework_common.util.UiHelper;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.di.PatientComponent;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

public class BaseFragment extends Fragment implements BaseMvpView, EnmergencyMarker{

    public Gson mGson;
    public SimpleDateFormat mSimpleDateFormat;
    public PatientApi mApiService;

    private PatientComponent mApplicationComponent;

    public EhPatient mUser;

    /**
     * Guards destroy(): onPause and onDestroyView can both call it, but the flag is never reset,
     * so the cleanup hook runs once per instance.
     */
    public boolean isDestroyed=false;

    public EhcapBaseActivity mContext;
    public EhcPatientApplication mApplication;

    /**
     * Created by the first showLoading call; until then hideLoading does nothing.
     */
    ProgressDialogHelper mDialogUtils;

    public PatientComponent getApplicationComponent() {
        return mApplicationComponent;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("BaseFragment","onCreate");
        mApplication=(EhcPatientApplication)getActivity().getApplication();
        // Fills mGson, mSimpleDateFormat and mApiService, the fields BaseFragmentMembersInjector
        // assigns.
        mApplication.getAppComponent().inject(this);
        mUser = mApplication.getPatient();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("BaseFragment","onCreate");
        // 首先从savedInstanceState中取数据
        if (null!=savedInstanceState){
            // The saved copy only replaces a patient that is missing; a valid patient read in
            // onCreate is kept.
            if (mUser==null||mUser.getBean()==null){
                mUser=(EhPatient)savedInstanceState.getSerializable("user");
            }
        }
        // 如果从savedInstanceState中没有取到数据，那么再重新查询一遍
        if (mUser==null||mUser.getBean()==null){
            ((EhcapBaseActivity)getActivity()).judgeShouldSkipToOtherPage();
            // This runs after the activity's redirect check. If the patient is still missing after
            // this second lookup, the fragment routes to login.
            mUser = mApplication.getPatient();
            if (mUser == null||mUser.getBean()==null) {
                skipToLoginActivity();
            }
        }
    }

    private void skipToLoginActivity(){
        // The application's createModule runs before the login route opens and the host activity
        // finishes.
        EhcPatientApplication.getInstance().createModule();
        RouteKt.navigateSimple("/login/login");
        mContext.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the "user" key that onActivityCreated reads back after the fragment is
        // recreated.
        outState.putSerializable("user",mUser);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("BaseFragment","onAttach");
        mContext = (EhcapBaseActivity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("BaseFragment","onPause");
        // Runs cleanup early when the activity is finishing; the isDestroyed flag stops
        // onDestroyView from repeating it.
        if (null!=mContext&&mContext.isFinishing()){
            destroy();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("BaseFragment","onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("BaseFragment","onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("BaseFragment","onStart");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("BaseFragment","onDestroyView");
        destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("BaseFragment","onDetach");
    }

    private void destroy(){
        if (isDestroyed){
            return;
        }
        onDestroyRecycleResource();
        isDestroyed=true;
    }

    /**
     * Override to release resources; destroy() calls it at most once per fragment instance.
     */
    public void onDestroyRecycleResource(){

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("BaseFragment","onStop");
    }

    public void showLoading(){
        if (null == mDialogUtils) {
            mDialogUtils = new ProgressDialogHelper();
        }
        // Shows the dialog only while a host is attached and not finishing. The show call is
        // posted to the UI thread, so callers on other threads can use it.
        if (context()!=null&&!getActivity().isFinishing()) {
            mContext.runOnUiThread(() -> mDialogUtils.show(mContext));
        }

    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    @Override
    public void hideLoading(){
        if (null!=mDialogUtils) {
            // Dismissal runs through HideLoadingRunnable on the UI thread; mContext is not
            // checked, so it must already be set.
            mContext.runOnUiThread(new HideLoadingRunnable(this));
        }
    }

    public void showToast(String message) {

    }

    @Override
    public void showToastMessage(String message) {
        // The checks run on the UI thread when the task executes, not when it is posted.
        mContext.runOnUiThread(()->{
            if (context() != null && !getActivity().isFinishing()) {
                UiHelper.showToast(context(), message);
            }
        });
    }

    public void showRetry() {

    }

    public void hideRetry() {

    }

    public void hideKeyborad() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips when the soft input mode is exactly SOFT_INPUT_STATE_HIDDEN or no view has focus,
        // because the window token comes from the focused view.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public Context context() {
        // Returns the host as cast in onAttach; it is null before onAttach runs.
        return mContext;
    }
}
