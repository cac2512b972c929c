/*
 * Binds the QR-code image and both save controls of WatchQrCodeDialogFragment to their views by id
 * through ButterKnife's finder, and nulls them on reset.
 */
package com.prilerix.edtpatient.section.ecg_override.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class WatchQrCodeDialogFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, WatchQrCodeDialogFragment target, Object source)
    {
        // Each lookup requires the id to exist in the inflated layout; the string labels the field
        // in the resulting error.
        target.mIvQrcode = (ImageView) finder.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrcode'");
        target.mIvSave = (ImageView) finder.findRequiredView(source, R.id.iv_save, "field 'mIvSave'");
        target.mTvSave = (TextView) finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave'");
    }

    public static void reset(WatchQrCodeDialogFragment target)
    {
        target.mIvQrcode = null;
        target.mIvSave = null;
        target.mTvSave = null;
    }
}
