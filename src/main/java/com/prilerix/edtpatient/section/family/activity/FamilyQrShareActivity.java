/*
 * Screen that requests a care QR code and lets the user share it. initData asks FamilyRepository
 * to create the code, and QrcodeDataCallback stores the result in qrcodeBean, loads the image and
 * sets the expiry hint. The share row reads qrcodeBean, so a tap before the result arrives only
 * shows a retry toast. initView styles the hint and makes the QR image square once the layout is
 * known.
 */
package com.prilerix.edtpatient.section.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.family.FamilyRepository;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.bean.patient.family.CareQrcodeBean;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

public class FamilyQrShareActivity extends EhBaseActivity {

    /**
     * Null until QrcodeDataCallback succeeds. QrShareClickListener checks it before sharing.
     */
    CareQrcodeBean qrcodeBean;

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.tv_hint)
    TextView mTvHint;
    @InjectView(com.prilerix.edtpatient.R.id.ll_share)
    LinearLayout mLlShare;
    @InjectView(com.prilerix.edtpatient.R.id.iv_qrcode)
    ImageView mIvQrcode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyQrShareActivity.class));
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_family_qr_share;
    }

    @Override
    public void initListener() {
        super.initListener();

        mCtvTitle.setOnBackClickListener(new QrShareBackClickListener(this));
        mCtvTitle.setOnRightClickListener(new QrShareRightClickListener(this));
        mLlShare.setOnClickListener(new QrShareClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        FamilyRepository familyRepository = new FamilyRepository(mContext);
        ((FamilyRepository) familyRepository.enableFlag()).createCareQrcode(new QrcodeDataCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        setFitSystemForTheme(true, "#707ce8");

        // A 4 dp oval in the app's blue color serves as the bullet before the hint, 5 dp from its
        // text.
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.OVAL);
        drawable2.setSize(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 4.0F));
        drawable2.setColor(getResources().getColor(com.prilerix.edtpatient.R.color.blue));
        mTvHint.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        mTvHint.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 5.0F));

        // Make the QR code square, sized to the smaller side of its container
        mIvQrcode.post(() -> {
            // This runs inside post, after layout, when the parent's size is known; run earlier,
            // both sides could still be 0. For example, a 900 x 700 px parent gives a 700 x 700
            // image. The cast assumes the parent is a RelativeLayout.
            RelativeLayout parent = (RelativeLayout) mIvQrcode.getParent();
            int size = Math.min(parent.getWidth(), parent.getHeight());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvQrcode.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            // Changing the layoutParams fields alone does not remeasure anything, so a new layout
            // pass is requested on the parent.
            mIvQrcode.getParent().requestLayout();
        });
    }
}
