/*
 * Shows the comments a doctor has received. onCreate binds the views, sets the toolbar title,
 * requests the comments for the "huid" intent extra on an io thread and attaches the item click
 * listener. The subscriber, running on the main thread, either fills the list through
 * DoctorCommentAdapter or shows the empty-state text.
 */
package com.prilerix.edtpatient.section.doctor;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.http.rx.LoadingSubscriber;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.doctor.adapter.DoctorCommentAdapter;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.patient.bean.DoctorCommentModel;

import java.util.List;

import retrofit2.Response;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 全部评价
 */

public class AllCommentActivity extends EhcapBaseActivity {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar toolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView tvEcgPatientDetail;
    @InjectView(R.id.bt_p_select_save)
    TextView btPSelectSave;
    @InjectView(R.id.ll_pd_bt)
    LinearLayout llPdBt;
    @InjectView(R.id.lv_all_comment)
    ListView lvAllComment;
    @InjectView(R.id.tv_all_comment_nocomment)
    TextView tvAllCommentNocomment;

    /**
     * Set only when a non-empty list arrives; stays null before the response, after an empty
     * result or if none is received.
     */
    List<DoctorCommentModel> comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        // Must follow setContentView, because the injector looks the views up in the layout just
        // set; until then every bound field is null.
        ButterKnife.inject(this);
        ToolbarUtils.setupToolbar(toolbarPatientDetail);

        tvEcgPatientDetail.setText("收到的评价");
        loadComments();
        initListener();

    }

    private void loadComments() {
        // A missing extra yields null, which is passed to the request unchanged.
        String huid = getIntent().getStringExtra("huid");
        Log.i("TAG", "huid == " + huid);
        mApiService.getDoctorComments(huid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllCommentListSubscriber());
    }

    private void initListener() {
        // The listener is installed right after the request starts, without waiting for the
        // response.
        lvAllComment.setOnItemClickListener(new CommentItemClickListener(this));
    }

    /**
     * Failures are left to LoadingSubscriber's own error handling; this class handles only data
     * and completion.
     */
    class AllCommentListSubscriber extends LoadingSubscriber<Response<List<DoctorCommentModel>>> {

        @Override
        public void onNext(Response<List<DoctorCommentModel>> listResponse) {
            if (listResponse != null) {
                // The response body must be non-null here. An empty list shows the empty-state
                // text and leaves any adapter in place.
                if (listResponse.body().size() > 0) {
                    comments = listResponse.body();
                    tvAllCommentNocomment.setVisibility(View.GONE);
                    // The adapter receives the same list instance that is stored in comments.
                    DoctorCommentAdapter adapter = new DoctorCommentAdapter(AllCommentActivity.this, listResponse.body());
                    lvAllComment.setAdapter(adapter);
                } else {
                    tvAllCommentNocomment.setVisibility(View.VISIBLE);
                }
            } else {
                tvAllCommentNocomment.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The override is empty and does not call super, so the base class's completion handling
         * does not run.
         */
        @Override
        public void onCompleted() {

        }
    }
}
