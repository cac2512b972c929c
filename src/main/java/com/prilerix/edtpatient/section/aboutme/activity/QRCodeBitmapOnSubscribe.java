package com.prilerix.edtpatient.section.aboutme.activity;

import a.c.a.d.c.e_2;
import a.c.a.l_2;

import android.graphics.Bitmap;

import com.prilerix.framework_common.util.AvatarLoader;

import rx.Observable;

/**
 * 获取二维码头像。
 */
class QRCodeBitmapOnSubscribe implements h_2.a_2<Bitmap> {
    final QRCodeCardActivity activity;

    QRCodeBitmapOnSubscribe(QRCodeCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Each subscription starts a new avatar load, whose result or error arrives through
     * QRCodeBitmapTarget.
     */
    @Override
    public void call(l.n<? super Bitmap> subscriber) {
        // Appending "" turns a null image into the text "null" instead of passing null.
        e_2 avatarRequest = AvatarLoader.createAvatarRequest(activity.mUser.getBean().getHuid(),
                activity.mUser.getBean().getSex(), activity.mUser.getBean().getImage() + "");
        l_2.a(activity.mContext)
                .b(avatarRequest)
                .g()
                .a(new QRCodeBitmapTarget(this, subscriber));
    }
}
