/*
 * Base screen that activities extend to get shared loading-dialog, toast and keyboard handling
 * behind the BaseMvpView contract. One ProgressDialogHelper is created on the first showLoading
 * and reused after that. hideLoading and onDestroy dismiss it only if it exists. Dialog and toast
 * calls run through runOnUiThread, so callers on any thread reach the UI thread, and they are
 * skipped once the activity is finishing. Both onDestroy and onBackPressed hide the soft keyboard
 * from the focused view unless the window's soft input mode is exactly the hidden state.
 */
package com.prilerix.framework_common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_common.util.ProgressDialogHelper;
import com.prilerix.framework_common.util.UiHelper;

public class BaseActivity extends AppCompatActivity implements BaseMvpView {

    /**
     * Stays null until the first showLoading, which is why hideLoading and onDestroy check it
     * before dismissing.
     */
    private ProgressDialogHelper mDialogUtils;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here means a showing dialog is not left attached to the destroyed activity.
        if (mDialogUtils!=null){
            mDialogUtils.dismiss();
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The comparison is against the whole softInputMode value, which also carries adjust
        // flags, so only a mode equal to SOFT_INPUT_STATE_HIDDEN alone skips the hide call.
        if (imm!=null&&getWindow().getAttributes().softInputMode!= WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
            // hideSoftInputFromWindow needs a window token from a view, so with no focused view
            // nothing is hidden.
            if (getCurrentFocus()!=null){
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    public void showLoading() {
        if (mDialogUtils==null){
            mDialogUtils=new ProgressDialogHelper();
        }
        // This guard runs on the caller's thread before the show is posted to the UI thread.
        if (context()!=null&&!isFinishing()){
            runOnUiThread(() -> {
                mDialogUtils.show(context());
            });
        }
    }

    @Override
    public void hideLoading() {
        if (mDialogUtils!=null){
            runOnUiThread(() -> {
                mDialogUtils.dismiss();
            });
        }
    }

    public void showRetry() {

    }

    public void hideRetry() {

    }

    @Override
    public void showToastMessage(String s) {
        runOnUiThread(() -> {
            // The check runs inside the runnable, so it reflects the activity state at the moment
            // the toast would appear.
            if (context()!=null&&!isFinishing()){
                UiHelper.showToast(context(),s);
            }
        });

    }

    /**
     * Overload for a string resource id, with the same posting and finishing guard as the String
     * version.
     */
    public void showToastMessage(int resId) {
        runOnUiThread(() -> {
            if (context()!=null&&!isFinishing()){
                UiHelper.showToast(context(),resId);
            }
        });

    }

    public void showTokenDialog() {

    }

    @Override
    public Context context() {
        // Returns the activity itself, so the dialog and toasts get an activity context.
        return BaseActivity.this;
    }

    /*
     *返回键先隐藏键盘
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null
                && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Each of the three branches ends in one super.onBackPressed call, so back navigation
            // goes ahead whether or not the keyboard was hidden.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
