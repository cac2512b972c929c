/*
 * Home activity at route /main/main that fills in hooks of BaseMainActivity. setupExtraListeners
 * creates the HomeTabsPresenter and attaches this activity, and onPause detaches it once the
 * activity is finishing. The exhibition player and post-registration family intro hooks do nothing
 * here. openGuide starts a measurement through MeasureStarter.
 */
package com.dalrelio.patient;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.dalrelio.patient.measure.MeasureStarter;
import com.dalrelio.patient.section.home.HomeTabsPresenter;

@Route(path = "/main/main")
public class MainActivity extends BaseMainActivity {

    private HomeTabsPresenter homePresenter;

    public ImageView mIvMainExtra;

    public TextView mTvMainExtra;

    @Override
    public void setupExtraListeners() {
        super.setupExtraListeners();
        homePresenter = HomeTabsPresenter.newInstance();
        homePresenter.attachActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initExhibitionPlayer() {
    }

    @Override
    protected void showFamilyIntroAfterRegister() {
    }

    @Override
    public void openGuide() {
        MeasureStarter.startMeasureSafely(mContext);
    }


    @Override
    public void applyStatusBar(int position) {
        // Position 0 gets the same blue with alpha 0x01, so the bar is almost see-through. Every
        // other position gets it fully opaque.
        if (position == 0) {
            StatusBarHelper.setStatusBarColor(mContext, Color.parseColor("#0160b0e3"));
        } else {
            StatusBarHelper.setStatusBarColor(mContext, Color.parseColor("#ff60b0e3"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleanup runs only when the activity is finishing, not on every pause. An exception, such
        // as one from homePresenter still being null, is printed and ignored.
        if (mContext.isFinishing()) {
            try {
                mApplication.setCurrentActivity((EhcapBaseActivity) null);
                homePresenter.detachActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
