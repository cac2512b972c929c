/*
 * Loads the current user's avatar as a Bitmap for the QR-code card, wrapped as an Rx source. On
 * subscribe it builds an avatar request from the user's huid, sex and image. It then hands the
 * Glide load to QRCodeBitmapTarget, which sends the bitmap or an error to the subscriber.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import rx.Observable;
import rx.Subscriber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;

import android.graphics.Bitmap;

import com.prilerix.framework_common.util.AvatarLoader;

import rx.Observable;

/**
 * 获取二维码头像。
 */
class QRCodeBitmapOnSubscribe implements Observable.OnSubscribe<Bitmap> {
    final QRCodeCardActivity activity;

    QRCodeBitmapOnSubscribe(QRCodeCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Bitmap> subscriber) {
        GlideUrl avatarRequest = AvatarLoader.createAvatarRequest(activity.mUser.getBean().getHuid(),
                activity.mUser.getBean().getSex(), activity.mUser.getBean().getImage() + "");
        Glide.with(activity.mContext)
                .load(avatarRequest)
                .asBitmap()
                .into(new QRCodeBitmapTarget(this, subscriber));
    }
}
