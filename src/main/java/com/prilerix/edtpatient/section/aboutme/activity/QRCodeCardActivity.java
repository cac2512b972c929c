/*
 * Screen that shows the avatar and name of the user held in mUser, plus a QR code built from that
 * user's huid. initView checks the user data and fills in the avatar and name, and initListener
 * wires the title's back button. initData starts an Rx chain from QRCodeBitmapOnSubscribe, in
 * which QrCodeBitmapFunc builds the QR bitmap and QrCodeBitmapSubscriber sets it on mIvQrcode on
 * the main thread.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;


public class QRCodeCardActivity extends EhBaseActivity {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(com.prilerix.edtpatient.R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(com.prilerix.edtpatient.R.id.iv_qrcode)
    ImageView mIvQrcode;

    /**
     * Launches the screen with an explicit intent and no extras; the data comes from mUser, not
     * from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,
                QRCodeCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_qrcode_card;
    }

    @Override
    public void initData() {
        super.initData();

        // 生成用户二维码并显示
        Observable.create(new QRCodeBitmapOnSubscribe(this)).
                subscribeOn(AndroidSchedulers.mainThread()).
                flatMap(new QrCodeBitmapFunc(this)).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new QrCodeBitmapSubscriber(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new BackClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();

        // Guards the bean reads below; QrCodeBitmapFunc reads the huid without a check of its own.
        if (mUser == null || mUser.getBean() == null || TextUtils.isEmpty(mUser.getBean().getHuid())) {
            showToastMessage("数据异常，请重试！");
            finish();
            return;
        }

        // The image is prefixed with an empty string, so a null image becomes the text "null"
        // rather than a null argument.
        AvatarLoader.loadAvatar(mContext, mRivIcon, mUser.getBean().getSex(), "" + mUser.getBean().getImage(), mUser.getBean().getHuid());

        mTvUserName.setText(mUser.getBean().getName());

    }
}
