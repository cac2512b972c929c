/*
 * Acts as an Rx source that sizes the pay-success QR image view to a square four-ninths of the
 * screen width. It emits that size once and then completes.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.widget.LinearLayout;

import com.prilerix.framework_common.util.ScreenMetrics;

import rx.Observable;
import rx.Subscriber;

class QrSizeOnSubscribe implements Observable.OnSubscribe<Integer> {
    final EquipPaySuccessActivity activity;

    QrSizeOnSubscribe(EquipPaySuccessActivity equipPaySuccessActivity) {
        this.activity = equipPaySuccessActivity;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        // Integer math: a 1080-pixel-wide screen gives 1080*4/9 = 480. A result of zero skips the
        // resize and the emission, so subscribers see only completion.
        int screenWidth = (ScreenMetrics.getInstance(this.activity.mContext).getScreenWidth() * 4) / 9;
        if (screenWidth != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.activity.mIvQrcode.getLayoutParams();
            layoutParams.height = screenWidth;
            layoutParams.width = screenWidth;
            subscriber.onNext(screenWidth);
        }
        subscriber.onCompleted();
    }
}
