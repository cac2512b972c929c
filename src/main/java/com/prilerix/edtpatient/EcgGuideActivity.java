/*
 * Shows a guide screen with a pager that advances on its own, plus two buttons. onCreate loads the
 * layout, injects the views and builds GifDrawables from the assets a1.gif to a5.gif. Each time a
 * GIF finishes a loop, it posts a delayed message to GuideHandler, which moves the pager on by one
 * page. One button navigates to the main route; the other toggles its own label and a stored
 * per-user flag. onDestroy recycles the GIFs and clears pending messages.
 */
package com.prilerix.edtpatient;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.util.ToolbarUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

public class EcgGuideActivity extends EhcapBaseActivity {
    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView btPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout llPdBt;
    @InjectView(R.id.btn_ecg_guide_go)
    Button btnEcgGuideGo;
    @InjectView(R.id.btn_ecg_guide_no)
    Button btnEcgGuideNo;
    @InjectView(R.id.banner_ecg_guide)
    ViewPager vp;
    /**
     * Holds the GIFs in asset order; a GIF that fails to load is skipped, so the list can hold
     * fewer than five.
     */
    ArrayList<GifDrawable> gifDrawables;
    @InjectView(R.id.vp_home_adv)
    ViewPager mVpHomeAdv;
    @InjectView(R.id.rb_home_adv_p1)
    RadioButton mRbHomeAdvP1;
    @InjectView(R.id.rb_home_adv_p2)
    RadioButton mRbHomeAdvP2;
    @InjectView(R.id.rb_home_adv_p3)
    RadioButton mRbHomeAdvP3;
    @InjectView(R.id.rb_home_adv_p4)
    RadioButton mRbHomeAdvP4;
    @InjectView(R.id.rb_home_adv_p5)
    RadioButton mRbHomeAdvP5;
    @InjectView(R.id.rg_home_adv)
    RadioGroup mRgHomeAdv;

    /**
     * Message code for a page advance; GuideHandler acts only when what == 1, so this must stay 1.
     */
    int advanceWhat = 1;
    /**
     * Created on the thread that runs the field initializers, which is the main thread for an
     * activity, so page changes run there; it holds this activity until onDestroy clears its
     * queue.
     */
    Handler handler = new GuideHandler(this);

    private void initListener() {
        // Opens the /main/main route with isFromGuide set to true.
        btnEcgGuideGo.setOnClickListener(v -> RouteKt.build("/main/main").withBoolean("isFromGuide", true).navigation());
        btnEcgGuideNo.setOnClickListener(v -> {
            // The button's current label holds the state: while it reads 不再提醒, a tap turns the
            // reminder off and flips the label to the other text, so the next tap turns it back
            // on.
            if ("不再提醒".equals(btnEcgGuideNo.getText().toString())) {
                btnEcgGuideNo.setText("开启提醒");
                new AlertDialog.Builder(EcgGuideActivity.this)
                        .setTitle("友情提示")
                        .setMessage("关闭提示后可以在设置中打开哦~")
                        .setPositiveButton("确定",null)
                        .show();
                // The static flag and the stored preference are written together, false on this
                // branch and true on the other, so the in-memory value and the saved one stay
                // equal.
                EhcPatientApplication.debugEnabled = false;
                // Stored per user, keyed by the huid of mUser's bean; mUser comes from the base
                // activity and must be set before the tap.
                PreferenceUtil.putPatientFlag(this, mUser.getBean().getHuid(), false);
            } else {
                btnEcgGuideNo.setText("不再提醒");
                EhcPatientApplication.debugEnabled = true;
                PreferenceUtil.putPatientFlag(this, mUser.getBean().getHuid(), true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ecg_guide);
        // Must follow setContentView, because the injector looks up required views in the layout
        // that was just set.
        ButterKnife.inject(this);

        ToolbarUtils.setupToolbar(toolbarPatientDetail);
        tvEcgPatientDetail.setText("测心电指南");

        // The loop bound and the capacity are both 5, matching the files a1.gif to a5.gif; for i =
        // 0 the name is "a1.gif".
        gifDrawables = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            GifDrawableBuilder gifDrawableBuilder = new GifDrawableBuilder();
            try {
                gifDrawableBuilder.from(getAssets(),
                        "a" + (i + 1) + ".gif");
                GifDrawable gif = gifDrawableBuilder.build();
                gifDrawables.add(gif);
                // Each GIF is stopped right after it is built. Once a GIF finishes a loop, its
                // listener queues an advance 3000 ms later, so the page changes about three
                // seconds after its animation ends.
                gif.stop();
                gif.addAnimationListener(loopNumber -> handler.sendEmptyMessageDelayed(advanceWhat, 3000L));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initListener();


        // Marks the first indicator button before any page change arrives.
        mRgHomeAdv.check(R.id.rb_home_adv_p1);
        //轮播
        vp.setAdapter(new EcgGuidePagerAdapter(this));
        vp.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null and empty checks cover an activity destroyed before any GIF loaded, and the
        // isRecycled check skips GIFs that were already recycled.
        if (gifDrawables != null && !gifDrawables.isEmpty()) {
            for (GifDrawable gifDrawable : gifDrawables) {
                if(!gifDrawable.isRecycled()) {
                    gifDrawable.recycle();
                }
            }
        }
        // Passing null removes every pending message and callback, so a delayed advance queued by
        // a GIF listener cannot reach the pager after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
