/*
 * Lets a patient ask a doctor about an ECG measurement. The intent supplies the doctor and ECG ids
 * plus the measurement result, time, note and patient details, and the form collects symptom
 * checkboxes, a description and the help wanted. submit validates the form and packs it into a
 * FirstAskModel. Through submitAsk it then finds or creates the ECG consultation for this doctor
 * and ECG and posts the first chat message. initTitleBar sets the layout and binds the views, so
 * it must run before setupViews, initData and initListener, which all use them. The header's right
 * action cancels the first ECG consultation found for this user and doctor.
 */
package com.prilerix.edtpatient.section.doctor;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.Manager.VoiceRecognizer;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.chat.ConsultChatMessages;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.ecg.EcgPostBean;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.common.chat.ChatConfig;
import app.http.rx.LoadingSubscriber;

import java.util.ArrayList;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class EcgAskActivity extends AskActivity implements CompoundButton.OnCheckedChangeListener {

  @InjectView(R.id.cb_ecg_normal) CheckBox mCbEcgNormal;
  @InjectView(R.id.cb_ecg_tightness) CheckBox mCbEcgTightness;
  @InjectView(R.id.cb_ecg_stethalgia) CheckBox mCbEcgStethalgia;
  @InjectView(R.id.cb_ecg_nervous) CheckBox mCbEcgNervous;
  @InjectView(R.id.ll_ecg_list) LinearLayout mLlEcgList;
  @InjectView(R.id.et_des) EditText mEtDes;
  @InjectView(R.id.et_help) EditText mEtHelp;
  @InjectView(R.id.iv_speech_des) ImageView mIvSpeechDes;
  @InjectView(R.id.iv_speech_help) ImageView mIvSpeechHelp;
  /**
   * Filled in initData in a fixed order (nervous, normal, stethalgia, tightness), which is the
   * order in which buildSubject joins the checked labels.
   */
  private ArrayList<CheckBox> checkBoxes;

  String ecgHuid;

  /**
   * Read from intent extras in initTitleBar and copied unchanged into the submitted ask, except
   * note, which only prefills the form.
   */
  private String result, measureTime, note;
  private String age, sex, name;

  private boolean checkInput() {
    // Submitting needs both a checked symptom and a non-empty trimmed description; if either is
    // missing, the same toast is shown and the check fails.
    if ((!mCbEcgNormal.isChecked()
        && !mCbEcgNervous.isChecked()
        && !mCbEcgStethalgia.isChecked()
        && !mCbEcgTightness.isChecked())
        || TextUtils.isEmpty(mEtDes.getText().toString().trim())) {
      showToastMessage("请选择或者输入您的心电图描述");
      return false;
    }
    if ((TextUtils.isEmpty(mEtHelp.getText().toString().trim()))) {
      showToastMessage("请填写您需要医生提供的帮助");
      return false;
    }
    return true;
  }

  /**
   * Joins the trimmed labels of checked boxes with commas, then always appends a comma and the
   * description. Example: checked labels A and B with description C give "A,B,C". With no box
   * checked the result would start with a comma, which checkInput rules out before submit.
   */
  @NonNull private String buildSubject() {
    String value = "";
    for (int i = 0; i < checkBoxes.size(); i++) {
      if (checkBoxes.get(i).isChecked()) {
        String text = checkBoxes.get(i).getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
          if (TextUtils.isEmpty(value)) {
            value = text;
          } else {
            value += "," + text;
          }
        }
      }
    }
    value += "," + mEtDes.getText().toString().trim();
    return value;
  }

  private void applyNote() {
    if (note == null) {
      return;
    }
    // A note without a newline goes wholly into the description; otherwise only the first two
    // split lines are used.
    if (note.contains("\n")) {
      String[] s = note.split("\n");
      if (s.length > 0
          && !TextUtils.isEmpty(s[0])) { // first line holds the symptoms, second line the description

        // A match on the normal keyword checks only the normal box; otherwise each of the other
        // three keywords independently checks its own box. Matched boxes are made visible and
        // unclickable, so tapping cannot change the prefilled choice.
        if (s[0].contains("正常")) {
          mCbEcgNormal.setVisibility(View.VISIBLE);
          mCbEcgNormal.setChecked(true);
          mCbEcgNormal.setClickable(false);
        } else {
          if (s[0].contains("心慌")) {
            mCbEcgTightness.setVisibility(View.VISIBLE);
            mCbEcgTightness.setChecked(true);
            mCbEcgTightness.setClickable(false);
          }

          if (s[0].contains("胸闷")) {
            mCbEcgStethalgia.setVisibility(View.VISIBLE);
            mCbEcgStethalgia.setChecked(true);
            mCbEcgStethalgia.setClickable(false);
          }

          if (s[0].contains("胸痛")) {
            mCbEcgNervous.setVisibility(View.VISIBLE);
            mCbEcgNervous.setChecked(true);
            mCbEcgNervous.setClickable(false);
          }
        }
      }
      // A note whose only newline is at the end, such as "x\n", splits into one element because
      // split drops trailing empty strings, so s[1] throws. The catch stops that from crashing and
      // leaves the description empty.
      try {
        if (!TextUtils.isEmpty(s[1])) mEtDes.setText(s[1]);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (!TextUtils.isEmpty(note)) {
      mEtDes.setText(note);
    }
  }

  @Override protected void onHeaderRightClick() {
    // Looks up ECG chats by user and doctor with no ECG id. An unsuccessful response becomes an
    // ErrorMessageException; otherwise the first chat's huid is sent the "cancel" command. An
    // empty body makes get(0) throw inside flatMap, and RxJava routes that to the subscriber's
    // onError.
    mApiService.getEcgChatsByEcg(mUser.getBean().getHuid(), doctorHuid, null)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .flatMap(patientsConsults -> {
          if (!patientsConsults.isSuccessful()) {
            return Observable.error(new ErrorMessageException("error", true));
          } else {
            return mApiService.performEcgChatCommand(patientsConsults.body().get(0).getHuid(), "cancel");
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EcgAskCancelSubscriber(this, mContext));
  }

  @Override public void loadData() {
    LoadingSubscriber<DoctorBean> subscriber = new EcgAskDoctorSubscriber(this);
    new DoctorRepository(doctorHuid).fetchDoctor()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
    subscriber.attachView(this);
  }

  @Override protected void setupViews() {
    // chatType is passed to ConsultChatMessages.createChatMessage when the ask is posted.
    this.chatType = 5;
    applyNote();
  }

  @Override protected void initTitleBar() {
    setContentView(R.layout.activity_ask_ecg);
    ButterKnife.inject(this);
    titleView = (CommonTitleView) findViewById(com.dalrelio.patient.R.id.ctv_title);
    submitButton = (Button) findViewById(R.id.btn_submit);
    ecgHuid = getIntent().getStringExtra("ecg_huid");
    doctorHuid = getIntent().getStringExtra("huid");
    result = getIntent().getStringExtra("result");
    measureTime = getIntent().getStringExtra("measure_time");
    // Any extra may be null when absent. A null note makes applyNote return without touching the
    // form.
    note = getIntent().getStringExtra("note");
    age = getIntent().getStringExtra("age");
    sex = getIntent().getStringExtra("sex");
    name = getIntent().getStringExtra("name");
  }

  /**
   * When validation fails, only checkInput's toast is shown. Otherwise the ask carries the
   * subject, the trimmed help text and the intent values unchanged.
   */
  @Override protected void submit() {
    if (checkInput()) {
      FirstAskModel askInfo = new FirstAskModel();
      askInfo.setSubject(buildSubject());
      askInfo.setEcg_help(mEtHelp.getText().toString().trim());
      askInfo.setEcg_result(result);
      askInfo.setMeasure_time(measureTime);
      askInfo.setAge(age);
      askInfo.setSex(sex);
      askInfo.setName(name);
      submitAsk(askInfo);
    }
  }

  protected void postEcgAsk(FirstAskModel askInfo) {
    EcgPostBean bean = new EcgPostBean();
    bean.doctor_huid = doctorHuid;
    bean.ecg_huid = ecgHuid;

    // First looks for an existing ECG chat for this doctor and ECG. An unsuccessful or empty
    // lookup creates one from bean and then repeats the lookup, so the next step receives a lookup
    // response either way, or an error if creation failed.
    mApiService.getEcgChatsByEcg(null, doctorHuid, ecgHuid)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(consultationsResponse -> {
          if (consultationsResponse.isSuccessful() && !consultationsResponse.body().isEmpty()) {
            return Observable.just(consultationsResponse);
          } else {
            return mApiService.createEcgChat(bean).flatMap(response -> {
              if (response.isSuccessful()) {
                return mApiService.getEcgChatsByEcg(null, doctorHuid, ecgHuid);
              } else {
                return Observable.error(new ErrorMessageException("开启ecg咨询失败！", true));
              }
            });
          }
        })
        .flatMap(resp -> {
          // Takes the first chat in the list. The local doctorHuid shadows the field, comes from
          // the chat's doctor, and is used only inside this lambda.
          PatientsConsultChatModel ask = resp.body().get(0);
          String doctorHuid = ask.getDoctor().getHuid();
          return ConsultChatMessages.createChatMessage(ask, doctorHuid, askInfo, chatType);
        })
        .observeOn(Schedulers.io())
        .flatMap(chatAskModel -> {
          return mApiService.getEcgChatsByEcg(null, doctorHuid, ecgHuid);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EcgAskStartSubscriber(this, mContext));
  }

  @Override protected void initData() {
    checkBoxes = new ArrayList<>();
    checkBoxes.add(mCbEcgNervous);
    checkBoxes.add(mCbEcgNormal);
    checkBoxes.add(mCbEcgStethalgia);
    checkBoxes.add(mCbEcgTightness);
    ChatConfig.init(mApiService, mUser.getBean().getHuid());
    loadData();
  }

  @Override protected void initListener() {
    super.initListener();
    mCbEcgNormal.setOnCheckedChangeListener(this);
    mCbEcgNervous.setOnCheckedChangeListener(this);
    mCbEcgTightness.setOnCheckedChangeListener(this);
    mCbEcgStethalgia.setOnCheckedChangeListener(this);
    mIvSpeechDes.setOnClickListener(this);
    mIvSpeechHelp.setOnClickListener(this);
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Keeps normal exclusive of the other symptoms: checking normal unchecks the three others, and
    // checking any other box unchecks normal. Those unchecks re-enter this method with isChecked
    // false and do nothing, so the updates do not loop.
    if (buttonView.getId() == R.id.cb_ecg_normal) {
      if (isChecked) {
        mCbEcgStethalgia.setChecked(!isChecked);
        mCbEcgNervous.setChecked(!isChecked);
        mCbEcgTightness.setChecked(!isChecked);
      }
    } else {
      if (isChecked) {
        mCbEcgNormal.setChecked(!isChecked);
      }
    }
  }

  @Override public void onClick(View v) {
    // The parent's handling runs first; the speech icons then start a VoiceRecognizer bound to the
    // matching text field.
    super.onClick(v);
    switch (v.getId()) {
      case R.id.iv_speech_des:
        new VoiceRecognizer(mContext, mEtDes);
        break;
      case R.id.iv_speech_help:
        new VoiceRecognizer(mContext, mEtHelp);
        break;
    }
  }

  @Override protected void submitAsk(FirstAskModel model) {
    // Chat login is initialized before the consultation lookup and message posting begin.
    ChatHelper.initChatLogin();
    postEcgAsk(model);
  }
}
