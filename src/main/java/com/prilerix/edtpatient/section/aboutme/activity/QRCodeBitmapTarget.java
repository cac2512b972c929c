/*
 * Connects a Glide bitmap load to an Rx subscriber. A ready bitmap is emitted and the stream is
 * completed, and a failed load becomes onError.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 获取患者头像。
 */
class QRCodeBitmapTarget extends SimpleTarget<Bitmap> {
    final QRCodeBitmapOnSubscribe owner;
    final rx.Subscriber subscriber;

    QRCodeBitmapTarget(QRCodeBitmapOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        subscriber.onNext(resource);
        // Completing right after the single bitmap means the stream emits only once.
        subscriber.onCompleted();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // Only the message of the exception carries over, not its type or stack trace.
        subscriber.onError(new Throwable(e.getMessage()));
    }
}
