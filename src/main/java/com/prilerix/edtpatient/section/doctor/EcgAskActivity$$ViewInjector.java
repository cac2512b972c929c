/*
 * Binds the nine views of an EcgAskActivity from the given source by resource id through the
 * ButterKnife finder, casting each to its field's type, and reset nulls the same nine fields.
 * findRequiredView throws when an id is missing, so the layout set by EcgAskActivity must contain
 * every id here. The field lists in inject and reset must stay matched.
 */
package com.prilerix.edtpatient.section.doctor;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class EcgAskActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, EcgAskActivity target, Object source) {
    target.mCbEcgNormal = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_normal, "field 'mCbEcgNormal'");
    target.mCbEcgTightness = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_tightness, "field 'mCbEcgTightness'");
    target.mCbEcgStethalgia = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_stethalgia, "field 'mCbEcgStethalgia'");
    target.mCbEcgNervous = (CheckBox) finder.findRequiredView(source, R.id.cb_ecg_nervous, "field 'mCbEcgNervous'");
    target.mLlEcgList = (LinearLayout) finder.findRequiredView(source, R.id.ll_ecg_list, "field 'mLlEcgList'");
    target.mEtDes = (EditText) finder.findRequiredView(source, R.id.et_des, "field 'mEtDes'");
    target.mEtHelp = (EditText) finder.findRequiredView(source, R.id.et_help, "field 'mEtHelp'");
    target.mIvSpeechDes = (ImageView) finder.findRequiredView(source, R.id.iv_speech_des, "field 'mIvSpeechDes'");
    target.mIvSpeechHelp = (ImageView) finder.findRequiredView(source, R.id.iv_speech_help, "field 'mIvSpeechHelp'");
  }

  /**
   * After reset, the activity's checkbox and text fields are null, so listeners that read them
   * must not run afterwards.
   */
  public static void reset(EcgAskActivity target) {
    target.mCbEcgNormal = null;
    target.mCbEcgTightness = null;
    target.mCbEcgStethalgia = null;
    target.mCbEcgNervous = null;
    target.mLlEcgList = null;
    target.mEtDes = null;
    target.mEtHelp = null;
    target.mIvSpeechDes = null;
    target.mIvSpeechHelp = null;
  }
}
