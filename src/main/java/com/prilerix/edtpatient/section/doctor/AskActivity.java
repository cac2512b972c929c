/*
 * Collects the patient's first question to a doctor or team: symptom text, an illness duration
 * picked from a grid, medicines, allergies and treatment so far, plus a row of attachment tags for
 * ECG records, gallery images and camera shots. onCreate runs initTitleBar, setupViews, initData
 * and initListener in that order, and subclasses supply the views, the title, the data loading and
 * the actual sending. The tag row keeps its add and delete buttons last by removing and re-adding
 * them after each new tag. Picked images are written as JPEGs on background threads into
 * imageFiles, while ECG selections come back through onActivityResult or onNewIntent.
 */
package com.prilerix.edtpatient.section.doctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.AppFileUtils;
import com.prilerix.edtpatient.helper.FilePathUtil;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.ChatHelper;
import com.prilerix.edtpatient.section.doctor.adapter.DurationAdapter;
import com.prilerix.edtpatient.section.ecg_override.EcgHistoryOverride;
import com.prilerix.edtpatient.section.ecg_override.EcgPdfHelper;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_common.bean.chat.DurationBean;
import com.prilerix.framework_common.bean.chat.DurationEnum;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.patient.chat.FirstAskModel;
import com.prilerix.framework_common.util.ClickGuard;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.common.chat.ChatConfig;
import com.prilerix.framework_model.common.tag.AddButtonData;
import com.prilerix.framework_model.common.tag.AddButtonView;
import com.prilerix.framework_model.common.tag.DelButtonData;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.prilerix.framework_model.common.tag.TagFileView;
import com.prilerix.framework_model.common.tag.TagUserView;
import com.prilerix.framework_common.util.PermissionUtils;
import com.rey.material.app.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Subclasses must assign the view fields, including titleView, gridView, tagLayout and
 * submitButton, by the end of setupViews, because initData and initListener use them right after
 * it.
 */
public abstract class AskActivity extends EhcapBaseActivity implements View.OnClickListener, CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener, AdapterView.OnItemClickListener {

    CommonTitleView titleView;
    EditText subjectEdit;
    GridView gridView;
    EditText medicineEdit;
    EditText allergyEdit;
    EditText treatmentEdit;
    FlowLayout tagLayout;
    Button submitButton;
    ImageView subjectSpeechIcon;
    ImageView treatmentSpeechIcon;
    ImageView medicineSpeechIcon;
    ImageView allergySpeechIcon;

    /**
     * Assigned when the camera entry is tapped, to a millisecond-named .jpg under FilePathUtil's
     * external root, with its parent folders created.
     */
    protected File cameraFile;

    /**
     * Read by submit to drop a send while one is running; this class never sets it itself.
     */
    protected boolean submitting;

    protected DelButtonView delButton;
    protected AddButtonView addButton;

    protected DoctorBean doctor;
    protected TeamBean team;
    protected BottomSheetDialog dialog;

    protected int chatType;
    /**
     * Position in durations of the chosen duration; -1 means nothing is chosen yet, which
     * isDurationSelected rejects.
     */
    protected int selectedIndex = -1;

    protected String teamHuid;
    protected String doctorHuid;
    protected String patientHuid;
    /**
     * JPEG files that saveBitmapAsync has finished writing; the remove listener on each image tag
     * takes its file out again.
     */
    public ArrayList<File> imageFiles;
    public ArrayList<File> cacheFiles;
    /**
     * Every huid passed to addEcgTag, in the order the tags were added.
     */
    public ArrayList<String> ecgHuids;
    protected ArrayList<String> selectedEcgHuids;

    /**
     * Paths returned by the multi-image selector in its last result.
     */
    protected ArrayList<String> selectedImagePaths;


    private List<DurationBean> durations;
    private DurationAdapter durationAdapter;

    public abstract void loadData();

    @NonNull
    private File createImageFile(   String name) {
        File rootDirFile;
        if(FilePathUtil.isExternalStorageMounted()){
            rootDirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/edreamtree/patient/image/");
        }else {
            rootDirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/edreamtree/patient/image/");
        }
        if (!rootDirFile.exists()){
            rootDirFile.mkdirs();
        }
        File imgFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/edreamtree/patient/image/", name + ".jpg");
        if (imgFile.exists() ) {
            imgFile.delete();
        }
        return imgFile;
    }

    /**
     * Looks up the stored ECG record whose "huid" field matches and adds a tag for it; an unknown
     * huid is silently skipped.
     */
    private void loadEcgByHuid(String huid) {
        RealmPatientEcgObject ecgData = DbHelper.findFirstByField(RealmPatientEcgObject.class, "huid", huid);
        if (ecgData == null) return;

        addEcgTag(ecgData);
    }

    /**
     * Builds a new add button that opens the attachment sheet and appends it to the end of the tag
     * row.
     */
    private void addAddButton() {
        AddButtonData addData = new AddButtonData();
        addButton = new AddButtonView(this, addData);
        addButton.setOnClickListener(view -> showAddDialog());
        tagLayout.addView(addButton);
    }

    /**
     * Builds a new delete button and appends it after whatever is already in the tag row;
     * showAddDialog calls resetTags on it.
     */
    private void addDelButton() {
        DelButtonData delData = new DelButtonData();
        delButton = new DelButtonView(this, delData);
        tagLayout.addView(delButton);
    }
    /**
     * Hides the soft keyboard only when the input method is active and a focused view still has a
     * window token, so a call during onStop with no focus does nothing.
     */
    private void hideKeyboard() {
        InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    private void addTagButtons() {
        addAddButton();
        addDelButton();
    }

    /**
     * One DurationBean is made per DurationEnum constant, in declaration order, so a grid position
     * is also the index into durations that submit reads.
     */
    private void initDurations() {
        durations = new ArrayList<>();
        for (DurationEnum durationEnum : DurationEnum.values()) {
            DurationBean bean = new DurationBean();
            bean.setName(durationEnum.getName());
            bean.setDuration(durationEnum.getDuration());
            durations.add(bean);
        }

        durationAdapter = new DurationAdapter(mContext);
        gridView.setAdapter(durationAdapter);
        durationAdapter.setItems(durations);
    }

    /**
     * Removes the current add and delete buttons and appends fresh ones, so after a tag is added
     * the row ends with add, then delete.
     */
    private void refreshTagButtons() {
        tagLayout.removeView(addButton);
        tagLayout.removeView(delButton);
        addAddButton();
        addDelButton();
    }

    /**
     * The matching children are gathered first and removed afterwards, because removing while
     * walking by index would shift later children down and skip every view that follows a removed
     * one.
     */
    private void removeUserTags() {
        ArrayList<String> dataList = new ArrayList<>();

        int childCount = tagLayout.getChildCount();
        ArrayList<View> viewList = new ArrayList<>();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = tagLayout.getChildAt(i);
                if (view instanceof TagUserView) {
                    viewList.add(view);
                }
            }
        }
        if (!viewList.isEmpty()) {
            for (View item : viewList) {
                tagLayout.removeView(item);
            }
        }
        System.out.println(dataList.toString());
    }

    /**
     * Opens a bottom sheet with the ECG, camera and gallery entries, whose clicks all go to
     * onClick, and resets the delete button's tags before showing it.
     */
    private void showAddDialog() {
        View v = View.inflate(this, R.layout.layout_ask_dialog, null);
        bindDialogClicks(v);
        delButton.resetTags();
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(v);
        dialog.show();
    }

    private void setRootClickListener(View rootView) {
        rootView.setOnClickListener(new AskTagDeleteClickListener(this));
    }

    private void bindDialogClicks(View rootView) {
        rootView.findViewById(R.id.rl_ask_ecg).setOnClickListener(this);
        rootView.findViewById(R.id.rl_ask_gallary).setOnClickListener(this);
        rootView.findViewById(R.id.rl_ask_photo).setOnClickListener(this);
    }

    private void initView() {
        setupViews();
    }

    /**
     * The first pass only fills options with the image size; the second decodes with a fixed
     * sample size of 3, so each side shrinks by at least that factor, e.g. 3000 by 2000 to about
     * 1000 by 667 (the platform may round the factor down to a power of two).
     */
    public Bitmap decodeSampledBitmap(String filePath) {
        // First decode with inJustDecodeBounds=true to read only the bounds
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = 3;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);

    }

    /**
     * An empty symptom text shows a toast and fails the check; TextUtils.isEmpty also treats null
     * as empty.
     */
    protected boolean validateSubject(String subject) {
        if (TextUtils.isEmpty(subject)) {
            showToastMessage("症状/体征项不能为空！");
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the list on every call from the tag row: each TagUserView whose bean has isEcg set
     * adds its huid, in row order, e.g. children ECG A, an image tag, ECG B, add, delete give [A,
     * B].
     */
    protected ArrayList<String> getSelectedEcgHuids() {
        selectedEcgHuids = new ArrayList<>();
        int childCount = tagLayout.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = tagLayout.getChildAt(i);
                if (view instanceof TagUserView) {
                    UserDataBean bean = (UserDataBean) ((TagUserView) view).data;
                    if (bean.isEcg) {
                        selectedEcgHuids.add(bean.huid);
                    }
                }
            }
        }
        System.out.println(selectedEcgHuids.toString());
        return selectedEcgHuids;
    }

    protected abstract void onHeaderRightClick();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            //多张图片
            if (data != null) {
                // Get selected image paths.
                TextUtils.isEmpty(data.getStringExtra("path"));
                // The selector returns its chosen paths under "select_result"; each one becomes a
                // scaled-down image tag and a new JPEG copy written in the background.
                selectedImagePaths = data.getStringArrayListExtra("select_result");
                Log.i("TAG", "filepath from list  " + selectedImagePaths.get(0));

                for (int i = 0; i < selectedImagePaths.size(); i++) {
                    File imageFile = new File(selectedImagePaths.get(i));
                    try {
                        Bitmap bmp = decodeSampledBitmap(imageFile.getAbsolutePath());
                        UserDataBean bean = new UserDataBean();
                        bean.mFile = imageFile;
                        // A tag's huid is just the current time in milliseconds, so two tags made
                        // within the same millisecond share a huid.
                        bean.huid = "" + System.currentTimeMillis();
                        TagFileView view = new ImageTagFileView(AskActivity.this, bean, bmp);

                        tagLayout.addView(view);
                        // Called after every single tag, so the add and delete buttons are moved
                        // back behind each new image.
                        refreshTagButtons();
                        try {
                            File file = createImageFile("" + System.currentTimeMillis());
                            saveBitmapAsync(file, bmp, "" + System.currentTimeMillis());
                            // Removing the tag drops its saved copy from imageFiles; the copy is
                            // only in that list once the background write has finished.
                            view.setListener(() -> imageFiles.remove(file));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 18) {//相机
            if (resultCode == RESULT_OK) {
                // With no content Uri in the result, the picture is the small bitmap the camera
                // app puts in the "data" extra.
                if (data.getData() == null) {
                    Bundle bundle = data.getExtras();
                    final Bitmap btMap = (Bitmap) bundle.get("data");

                    UserDataBean bean = new UserDataBean();
                    bean.huid = "" + System.currentTimeMillis();
                    TagFileView view = new TagFileView(AskActivity.this, bean, btMap);
                    tagLayout.addView(view);
                    refreshTagButtons();
                    try {
                        File file = createImageFile("" + System.currentTimeMillis());
                        saveBitmapAsync(file, btMap, "" + System.currentTimeMillis());
                        view.setListener(() -> imageFiles.remove(file));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1000) {
            // The ECG picker result holds either the "fromEcg" flag or an "ecgData" list of huids.
            handleIntentData(data);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // ClickGuard drops a tap that follows the previous one too quickly, so a double tap
            // does not submit twice.
            case R.id.btn_submit://提交询问
                if(ClickGuard.isFastClick()){
                    return;
                }
                submit();
                break;
            case R.id.rl_ask_ecg://心电询问
                // When checkDeviceEnabled returns true the ECG picker is not opened.
                if (BaseMainActivity.checkDeviceEnabled(this)) return;
                Intent intentEcg = new Intent();
                intentEcg.setClass(this, EcgHistoryOverride.class);
                ArrayList<String> list = getSelectedEcgHuids();
                // Huids already in the tag row go to the picker as "ecgData" only when there are
                // some, together with the chat type, the user's huid and the marker 10001, and the
                // result comes back under request code 1000.
                if (!list.isEmpty()) {
                    intentEcg.putExtra("ecgData", list);
                }
                intentEcg.putExtra("chatType", chatType);
                intentEcg.putExtra("huid", mUser.getBean().getHuid());
                intentEcg.putExtra("from", 10001);
                startActivityForResult(intentEcg, 1000);
                // dialog is set here, because the three sheet entries only get this listener
                // through bindDialogClicks inside showAddDialog.
                dialog.dismiss();
                break;
            case R.id.rl_ask_gallary://照片申请
                // Asks for the camera permission with request code 100; when it is already granted
                // the system camera opens for request code 18.
                if(PermissionUtils.requestPermissions(this, 100, Manifest.permission.CAMERA)){
                    cameraFile = new File(FilePathUtil.getExternalRootPath(), System.currentTimeMillis() + ".jpg");
                    File fileParentFile = cameraFile.getParentFile();
                    if (!fileParentFile.exists()) {
                        fileParentFile.mkdirs();
                    }
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.rl_ask_photo://相册询问
                // Asks for storage read and write with request code 200; once granted, up to 10
                // images can be chosen from the gallery, without a camera entry, for request code
                // 2.
                if(PermissionUtils.requestPermissions(this, 200, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
                    MultiImageSelector.create().multi().showCamera(false).count(10).start(this, 2);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the setup that initData made with ChatConfig.init.
        ChatConfig.reset();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the position that submit uses as the index into durations and highlights that
        // cell.
        selectedIndex = position;
        durationAdapter.setSelectedPosition(position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        handleIntentData(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handed to AskPermissionListener with this activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new AskPermissionListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mApplication.isLoggedIn = false;
    }

    @Override
    public void onRightClick(View view) {
        onHeaderRightClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the chat login setup every time the screen starts, including on return from the
        // picker or camera.
        ChatHelper.initChatLogin();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyboard();
    }

    protected abstract void setupViews();

    protected abstract void initTitleBar();

    protected abstract void submitAsk(FirstAskModel model);

    /**
     * The duration check runs first and the subject check second, so an empty subject with no
     * duration shows both toasts; after that a running send stops it. Optional fields that are
     * empty after trim are sent as empty strings.
     */
    protected void submit() {
        boolean mValid = isDurationSelected();
        if (!validateSubject(subjectEdit.getText().toString().trim())) return;
        if (!mValid) return;
        if (submitting) return;

        String subject = subjectEdit.getText().toString().trim();
        String allergy = allergyEdit.getText().toString().trim();
        String medication = medicineEdit.getText().toString().trim();
        // Safe to index here because isDurationSelected has checked that selectedIndex lies inside
        // the adapter's items, which are this durations list.
        String duration = durations.get(selectedIndex).getDuration();
        String treatment = treatmentEdit.getText().toString().trim();

        FirstAskModel model = new FirstAskModel();
        model.setSubject(subject);
        model.setDuration(duration);
        model.setAllergy(TextUtils.isEmpty(allergy) ? "" : allergy);
        model.setMedicine(TextUtils.isEmpty(medication) ? "" : medication);
        model.setTreatment_process(TextUtils.isEmpty(treatment) ? "" : treatment);
        submitAsk(model);

    }
    protected boolean isDurationSelected() {
        // selectedIndex stays -1 until a grid cell is tapped, so a form submitted without one
        // fails here with a toast.
        if (selectedIndex >= 0 && selectedIndex < durationAdapter.getItems().size()) {
            return true;
        } else {
            showToastMessage("请选择患病时间");
        }
        return false;
    }
    /**
     * The lists are created before loadData, because addEcgTag writes to ecgHuids; the add and
     * delete buttons are appended last so they follow any tags loadData adds right away.
     */
    protected void initData() {
        ecgHuids = new ArrayList<>();
        imageFiles = new ArrayList<>();
        cacheFiles = new ArrayList<>();
        patientHuid = EhcPatientApplication.getInstance().getPatient().getBean().getHuid();
        ChatConfig.init(mApiService, mUser.getBean().getHuid());
        initDurations();
        loadData();
        addTagButtons();
    }

    protected void initListener() {
        // The root content view gets an AskTagDeleteClickListener for taps anywhere on the screen.
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            setRootClickListener(contentView);
        }
        titleView.setOnBackClickListener(this);
        titleView.setOnRightClickListener(this);
        if (gridView != null)
            gridView.setOnItemClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * With "fromEcg" set, the newest file from AppFileUtils is uploaded and AskEcgSubscriber takes
     * the result; exceptions thrown while setting up the upload are only printed.
     */
    protected void handleIntentData(Intent data) {
        if (data == null) return;
        if (data.getBooleanExtra("fromEcg", false)) {
            File file = AppFileUtils.getLatestFile();
            try {
                EcgPdfHelper.uploadEcgFile(file, mApiService).subscribe(new AskEcgSubscriber(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ArrayList<String> huidList = data.getStringArrayListExtra("ecgData");
            // Existing user tags are removed first, so the returned huid list replaces the earlier
            // ECG selection instead of adding to it.
            removeUserTags();
            if (huidList != null && !huidList.isEmpty()) {
                int size = huidList.size();
                for (int i = 0; i < size; i++) {
                    loadEcgByHuid(huidList.get(i));
                }
            }
        }
    }

    /**
     * The isEcg flag on the bean is what getSelectedEcgHuids reads back to list the ECG tags.
     */
    void addEcgTag(RealmPatientEcgObject ecgData) {
        ecgHuids.add(ecgData.getHuid());
        UserDataBean bean = new UserDataBean();
        bean.huid = ecgData.getHuid();
        bean.isEcg = true;
        TagUserView view = new AskTagUserView(this, this, bean);
        view.setListener(() -> {});
        tagLayout.addView(view);
        refreshTagButtons();
    }

    /**
     * The write runs on a new thread at JPEG quality 100, and the file joins imageFiles only when
     * compress returns without throwing; a null bitmap writes nothing. The stream is closed in
     * finally even after a failed compress.
     */
    private void saveBitmapAsync(  final File imgFile,   final Bitmap bmp,  final String name) throws IOException {
        (new Thread(() -> {
            FileOutputStream fOut = null;

            if (bmp != null) {
                try {
                    fOut = new FileOutputStream(imgFile);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    imageFiles.add(imgFile);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

        })).start();
    }

}
