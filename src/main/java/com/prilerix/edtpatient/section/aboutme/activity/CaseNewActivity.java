/*
 * Screen for creating a patient medical record: a visit date, a visit type chosen from a spinner
 * filled from the server, optional diagnosis text and images. onCreate inflates the layout and
 * injects views before the init steps, which all rely on the injected fields. initView places add
 * and delete buttons in the FlowLayout, and initData sets up the spinner and loads the record
 * types into it. The add button leads to pickImages, then the selector result in onActivityResult,
 * then Luban compression handed to CompressCallback. submitCase builds the multipart params map
 * that uploadCase then sends, and the images are read back from the FlowLayout children.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ui.bean.ContactBean;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.aboutme.adapter.CaseWayAdapter;
import com.prilerix.edtpatient.section.doctor.DelButtonView;
import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_common.bean.common.PatientCaseBean;
import com.prilerix.framework_common.constant.AppConstant;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.PermissionUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.common.tag.AddButtonData;
import com.prilerix.framework_model.common.tag.AddButtonView;
import com.prilerix.framework_model.common.tag.DelButtonData;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.zhy.view.flowlayout.FlowLayout;

import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 病历上传界面
 */
public class CaseNewActivity extends EhcapBaseActivity implements View.OnClickListener {

    /**
     * Resolved through a different R class than the other views, matching the id that
     * CaseNewActivity$$ViewInjector looks up.
     */
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.et_visit_date)
    EditText mEtVisitDate;
    @InjectView(R.id.et_diagnose_result)
    EditText mEtDiagnoseResult;
    @InjectView(R.id.fl_image)
    FlowLayout mFlImage;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;
    @InjectView(R.id.spinner_visit_way)
    Spinner mSpinnerVisitWay;

    /**
     * Created in initData before loadRecordTypes runs, because fillVisitWays writes into it when
     * the server reply arrives.
     */
    private CaseWayAdapter adapter;

    /**
     * Kept in fields so refreshImageButtons can remove these exact views before adding fresh ones.
     */
    private AddButtonView addButton;
    private DelButtonView delButton;

    /**
     * Paths passed to the selector as its origin, and used in onActivityResult to drop paths
     * already chosen.
     */
    public ArrayList<String> imgSelectPath = new ArrayList<>();
    /**
     * Rebuilt by each submitCase and read by uploadCase, so uploadCase depends on submitCase
     * running first.
     */
    public Map<String, okhttp3.RequestBody> params;

    /**
     * Opens this screen for a result under the caller's request code.
     */
    public static void start(EhcapBaseActivity context, int request) {
        Intent intent = new Intent(context, CaseNewActivity.class);
        context.startActivityForResult(intent, request);
    }
    /**
     * Spinner position applied after the types load; it stays 0 when patientCase is null or no key
     * matches.
     */
    private int selectIndex = 0;
    /**
     * When non-null, its record type picks which loaded option the spinner starts on.
     */
    public PatientCaseBean patientCase;
    /**
     * Comma-terminated list grown by submitCase, for example "a.jpg," then "a.jpg,b.jpg,".
     */
    public String imageNames = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_case);
        // Must come before the init calls, which dereference the injected views.
        ButterKnife.inject(this);


        initIntent();
        initView();
        initListener();
        initData();
    }

    public void initData() {
        adapter = new CaseWayAdapter(mContext);
        mSpinnerVisitWay.setAdapter(adapter);
        // The 48dp offset is converted to pixels for the current screen density before being
        // applied to the drop-down.
        mSpinnerVisitWay.setDropDownVerticalOffset(DensityUtils.dp2px(mContext, 48.0F));
        loadRecordTypes();
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new CaseNewBackClickListener(this));
        mBtnSubmit.setOnClickListener(this);
        mEtVisitDate.setOnClickListener(this);
        mSpinnerVisitWay.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }

    protected void initView() {
        initAddButton();
        initDelButton();
    }

    /**
     * The new button is appended after any existing children, and clicking it runs pickImages.
     */
    private void initAddButton() {
        AddButtonData  data = new AddButtonData();
        addButton = new AddButtonView(this, data);
        addButton.setOnClickListener(view -> pickImages());
        mFlImage.addView(addButton);
    }

    private void initDelButton(){
        DelButtonData data = new DelButtonData();
        delButton = new DelButtonView(this, data);
        mFlImage.addView(delButton);
    }

    // 加载病历类型
    private void loadRecordTypes() {
        mApiService.getMedRecordTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CaseOptionsSubscriber(this));
    }

    /**
     * Each map entry becomes one ContactBean, with the value as its name and the key in its phone
     * field. For example, [{"A":"x"},{"B":"y"}] gives two spinner items, and a patientCase type of
     * "B" sets selectIndex to 1. selectIndex takes the list index i of the map, not the entry's
     * position in src. Null or empty input returns early and leaves the adapter unchanged.
     */
    final void fillVisitWays(List<Map<String, String>> rs) {
        if (rs == null || rs.isEmpty()) return;

        List<ContactBean> src = new ArrayList<>();

        for (int i = 0; i < rs.size(); i++) {
            Map<String, String> item = rs.get(i);
            Set<Map.Entry<String, String>> entries = item.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                ContactBean bean = new ContactBean();
                bean.setName(entry.getValue());
                bean.setPhone(entry.getKey());
                src.add(bean);
                if (patientCase != null && TextUtils.equals(patientCase.getRecord_type(), entry.getKey())) {
                    selectIndex = i;
                }
            }

        }
        adapter.setItems(src);
        mSpinnerVisitWay.setSelection(selectIndex);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // ClickGuard drops taps that come too quickly after the previous one, so one tap
                // does not send two uploads.
                if (ClickGuard.isFastClick()) return;
                submitCase();
                break;
            case R.id.et_visit_date:
                String beforeDate = mEtVisitDate.getText().toString().trim();
                String[] split;
                if (TextUtils.isEmpty(beforeDate)) {
                    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    split = new String[]{year + "", (month + 1) + "", day+""};
                }
                else {
                    split = beforeDate.split("-");
                }

                DatePickerDialog.OnDateSetListener onDateSetListener = (picker, year, monthOfYear, dayOfMonth) ->
                {
                    // Written without zero padding, and monthOfYear is made 1-based for display.
                    String date = year + "" + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    mEtVisitDate.setText(date);
                };

                new DatePickerDialog(this, R.style.DatePickerDialog, onDateSetListener, Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2])).show();
                break;
        }
    }

    /**
     * Stops with a toast when no date is set, so that request is never built. Images whose bean
     * already has an imageName are added only to imageNames; the others are attached as JPEG file
     * parts.
     */
    public void submitCase() {
        String record_date = mEtVisitDate.getText().toString().trim();
        if (TextUtils.isEmpty(record_date)) {
            showToastMessage("请选择日期");
            return;
        }
        String diagnose_result = mEtDiagnoseResult.getText().toString().trim();
        params = new HashMap<>();
        params.put("patient_huid", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, mUser.getBean().getHuid()));
        params.put("admit_date", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, record_date));
        params.put("record_type", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, recordType));
        if (!TextUtils.isEmpty(diagnose_result)) {
            params.put("admit_diag", RequestBody.create(AppConstant.MEDIA_TYPE_TEXT, diagnose_result));
        }
        // The add and delete buttons are also children; the instanceof check skips them.
        int childCount = mFlImage.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = mFlImage.getChildAt(i);
                ImageTagFileView tagImgView;
                if (childAt instanceof ImageTagFileView) {
                    tagImgView = (ImageTagFileView) childAt;
                    // Assumes every image tag view carries a UserDataBean.
                    UserDataBean bean = (UserDataBean) tagImgView.data;
                    if (!TextUtils.isEmpty(bean.imageName)) {
                        imageNames += bean.imageName + ",";
                    } else {
                        File file = bean.mFile;
                        // Files missing on disk are skipped without a message.
                        if (file.exists()) {
                            // The key embeds a filename clause so the part header carries the
                            // file's name. Two files with the same name share one key, and the
                            // later one replaces the earlier in the HashMap.
                            params.put("files\";filename=\"" + file.getName(), RequestBody.create(AppConstant.MEDIA_TYPE_JPG, file));
                        }
                    }
                }
            }
        }
        uploadCase();
    }

    /**
     * Sends the params from submitCase; CaseUploadSubscriber handles the reply on the main thread.
     */
    public void uploadCase() {

        mApiService.createPatientRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaseUploadSubscriber(this, mContext, true, true));
    }

    /**
     * Key sent as record_type in submitCase.
     */
    String recordType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code given to the selector in pickImages and in
        // CasePhotoPermissionCallback.
        if (requestCode == 200) {
            if (data != null) {
                // 获取返回的图片列表
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths == null || paths.isEmpty()) return;
                // Walks backwards so that removing an item does not shift the positions still to
                // be visited.
                for (int i = paths.size() - 1; i >= 0; i--) {
                    if (imgSelectPath.contains(paths.get(i))) {
                        paths.remove(paths.get(i));
                    }
                }
                Luban.Builder mLuban = Luban.with(mContext);

                mLuban.load(paths);
                // Passes a size threshold of 100 to Luban's ignoreBy; the compressed results go to
                // CompressCallback with this activity.
                mLuban.ignoreBy(100);
                mLuban.setCompressListener(new CompressCallback(this));
                mLuban.launch();
            }
        }
    }

    public void initIntent() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionUtils; on request code 100, CasePhotoPermissionCallback
        // opens the selector.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new CasePhotoPermissionCallback(this));
    }


    /**
     * 选择图片
     */
    private void pickImages() {
        // When this returns false the method stops here. Opening the selector then depends on
        // CasePhotoPermissionCallback receiving the permission result.
        if (!PermissionUtils.requestPermissions(mContext, 100, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            return;
        }

        MultiImageSelector.create()
                .multi()
                .showCamera(true)
                .count(10)
                .origin(imgSelectPath)
                .start(mContext, 200);
    }

    /**
     * Removing and re-adding the two buttons puts them back at the end of the FlowLayout, after
     * any image views added since.
     */
    public void refreshImageButtons() {
        mFlImage.removeView(addButton);
        mFlImage.removeView(delButton);
        initAddButton();
        initDelButton();
    }
}
