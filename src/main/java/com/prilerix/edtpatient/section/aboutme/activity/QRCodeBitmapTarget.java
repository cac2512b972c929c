package com.prilerix.edtpatient.section.aboutme.activity;

import a.c.a.h.a.c_2;
import a.c.a.h.b.g_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 获取患者头像。
 */
class QRCodeBitmapTarget extends g_2<Bitmap> {
    final QRCodeBitmapOnSubscribe owner;
    final l.n subscriber;

    QRCodeBitmapTarget(QRCodeBitmapOnSubscribe owner, l.n subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    /**
     * Emits the loaded bitmap once and then completes, so each load gives downstream exactly one
     * value.
     */
    @Override
    public void a(Bitmap resource, c_2<? super Bitmap> glideAnimation) {
        subscriber.onNext(resource);
        subscriber.onCompleted();
    }

    /**
     * The parent handling runs first, then only the exception's message is passed on, without its
     * type or stack trace.
     */
    @Override
    public void a(Exception e, Drawable errorDrawable) {
        super.a(e, errorDrawable);
        subscriber.onError(new Throwable(e.getMessage()));
    }
}
