/*
 * Screen that introduces the family feature with a background image, a title bar, a heading, two
 * content lines and a share button. It fills the base activity's hooks: the layout id, view
 * styling in initView and click wiring in initListener. All of these use fields that @InjectView
 * binds, so they must run after injection. The share button hands over to FamilyQrShareActivity
 * and closes this screen.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.view.CommonTitleView;

public class FamilyIntroduceActivity extends EhBaseActivity {

    @InjectView(R.id.iv_background)
    ImageView mIvBackground;
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @InjectView(R.id.tv_content_one)
    TextView mTvContentOne;
    @InjectView(R.id.tv_content_two)
    TextView mTvContentTwo;
    @InjectView(R.id.btn_goto_share)
    Button mBtnGotoShare;


    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyIntroduceActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_introduce;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back behaves like the system back key, while the title's right action finishes the
        // screen directly.
        mCtvTitle.setOnBackClickListener(new IntroduceBackClickListener(this));
        mCtvTitle.setOnRightClickListener(new IntroduceRightClickListener(this));
        // Opens the QR share screen, then finishes this one so that back from there does not
        // return here.
        mBtnGotoShare.setOnClickListener(new IntroduceShareClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setMaimFitSystemForTheme();
        // Push the title below the status bar
        ((RelativeLayout.LayoutParams) mCtvTitle.getLayoutParams()).setMargins(0, StatusBarHelper.getStatusBarHeight(mContext), 0, 0);
        // Builds a flat 120 x 8 dp bar in #bcc6ff under the heading.
        // setCompoundDrawablesWithIntrinsicBounds takes the drawable's bounds from the setSize
        // values, so the bar keeps that size whatever the text width.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(DensityUtils.dp2px(mContext, 120.0F), DensityUtils.dp2px(mContext, 8.0F));
        drawable.setColor(Color.parseColor("#bcc6ff"));
        mTvContentTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        // Negative padding draws the bar partly under the title text
        mTvContentTitle.setCompoundDrawablePadding(-DensityUtils.dp2px(mContext, 5.0F));

        // A 4 dp oval in #8d9eff acts as the bullet. The same drawable instance is set on both
        // content lines.
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.OVAL);
        drawable2.setSize(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 4.0F));
        drawable2.setColor(Color.parseColor("#8d9eff"));
        mTvContentOne.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        // A positive 5 dp gap sits between bullet and text, unlike the negative gap under the
        // heading.
        mTvContentOne.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 5.0F));

        mTvContentTwo.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        mTvContentTwo.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 5.0F));

    }
}
