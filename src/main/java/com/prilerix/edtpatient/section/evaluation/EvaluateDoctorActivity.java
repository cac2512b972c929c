/*
 * Shows a doctor's profile and lets the patient rate that doctor on attitude, profession and
 * speed, with a written comment. onCreate binds the views, reads the chat id from the intent,
 * starts the doctor lookup and wires the submit button. DoctorInfoSubscriber fills the name,
 * title, skill and avatar, or closes the screen on error. A tap on submit validates the input and,
 * if it passes, posts the scores and text through mApiService, and EvaluateSubscriber handles the
 * reply.
 */
package com.prilerix.edtpatient.section.evaluation;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.DoctorRepository;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.ResetPwdRespModel;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.chat.AvatarLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Response;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class EvaluateDoctorActivity extends EhcapBaseActivity {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView btPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout llPdBt;
    @InjectView(R.id.iv_evaluate)
    CircleImageView ivEvaluate;
    @InjectView(R.id.tv_evalute_name)
    TextView tvEvaluteName;
    @InjectView(R.id.tv_evalute_job)
    TextView tvEvaluteJob;
    @InjectView(R.id.tv_evalute_profession)
    TextView tvEvaluteProfession;
    @InjectView(R.id.ratingBar_attitude)
    RatingBar ratingBarAttitude;
    @InjectView(R.id.ratingBar_profession)
    RatingBar ratingBarProfession;
    @InjectView(R.id.ratingBar_speed)
    RatingBar ratingBarSpeed;
    @InjectView(R.id.et_evaluation)
    EditText etEvaluation;
    private String chUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_doctor);
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);
        // Sets the toolbar title to "Evaluate doctor" and the save button label to "Submit".
        tvEcgPatientDetail.setText("评价医生");
        btPSelectSave.setText("提交");
        // Null if the "mChuid" extra is absent. The value is sent unchanged as the first argument
        // of evaluateDoctor.
        chUid = getIntent().getStringExtra("mChuid");
        Log.e("TAG", chUid + "");
        // The submit path reads only chUid and the views, so it does not wait for this lookup's
        // result.
        requestDoctorInfo();
        initListener();
        initData();
    }

    private void initData() {


    }

    private void requestDoctorInfo() {
        // The doctor is looked up by the separate "doctorHuid" extra, and chUid plays no part in
        // this request.
        DoctorRepository repository = new DoctorRepository(getIntent().getStringExtra("doctorHuid"));
        repository.fetchDoctor().subscribe(new DoctorInfoSubscriber());
    }

    private void initListener() {
        // Empty text gets a "no review yet" toast and any bar at zero gets a "no rating yet"
        // toast. It submits only when text is present and all three bars are nonzero.
        btPSelectSave.setOnClickListener((v) -> {
            String evaluationText = etEvaluation.getText().toString().trim();
            // The text check runs first, so one tap shows at most one toast. Text of only spaces
            // is rejected here because it is trimmed before the check.
            if (TextUtils.isEmpty(evaluationText)) {
                showToastMessage("您还没有评价哦~");
            } else if (ratingBarAttitude.getRating() == 0 || ratingBarProfession.getRating() == 0 || ratingBarSpeed.getRating() == 0) {
                showToastMessage("您还没有评分哦~");
            } else {
                submitEvaluation();
            }
        });
    }

    private void submitEvaluation() {
        // The cast drops any fraction, so a 3.5 rating is sent as 3.
        int attitudeScore = (int) ratingBarAttitude.getRating();
        int speedScore = (int) ratingBarSpeed.getRating();
        int professionScore = (int) ratingBarProfession.getRating();
        // Integer mean of the three scores, rounded down: 5, 4 and 4 give 13 / 3 = 4.
        int evaluationScore = (attitudeScore + speedScore + professionScore) / 3;
        String evaluation = etEvaluation.getText().toString().trim();
        // Joins the scores as text in attitude, profession, speed order and parses the result, so
        // 5, 4 and 3 become 543.
        String score = "" + attitudeScore + professionScore + speedScore;
        int all = Integer.parseInt(score);
        LoadingSubscriber<Response<ResetPwdRespModel>> subscriber = new EvaluateSubscriber(this);
        // Runs the request on the io scheduler and delivers the reply on the main thread, where
        // EvaluateSubscriber shows a toast and finishes the activity.
        mApiService.postChatComment(chUid, evaluationScore, all, evaluation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        subscriber.attachView(this);
    }

    /**
     * Receives the doctor record from DoctorRepository.fetchDoctor. onNext writes it into the
     * header views and onError closes the screen.
     */
    private class DoctorInfoSubscriber extends LoadingSubscriber<DoctorBean> {
        @Override
        public void onNext(DoctorBean doctorBean) {
            showDoctorInfo(doctorBean);
        }

        /**
         * Fills the name, title and skill from the bean, and hands the avatar view and this
         * activity to AvatarLoader.
         */
        private void showDoctorInfo(DoctorBean bean) {
            tvEvaluteName.setText(bean.getName());
            AvatarLoader.loadDoctorAvatar(bean, EvaluateDoctorActivity.this, ivEvaluate);
            tvEvaluteJob.setText(bean.getTitle_t());
            tvEvaluteProfession.setText(bean.getSkill());
        }

        @Override
        public void onError(PostOkModel postOkModel) {
            EvaluateDoctorActivity.this.finish();
        }

        @Override
        public void onCompleted() {

        }
    }
}
