/*
 * Shows an ECG record kept in the local database. It reuses ShowEcgNewActivity's screen but
 * replaces the loading, deleting, PDF and submit steps. initIntent fetches the record by huid, and
 * initData closes the screen when no record was found, so later steps can rely on ecgObject being
 * set. A refresh listener is attached to the record in initListener and removed in onDestroy.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.event.onRefreshEcg;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.FileHelper;
import com.prilerix.framework_common.util.ReportLabelUtil;
import com.dalrelio.patient.ecgrecord.EcgRepository;

import app.common.file.path.DirectoryProvider;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ecg/showlocal")
public class ShowLocalEcgActivity extends ShowEcgNewActivity {
    @Override
    public void initIntent() {
        String huid = getIntent().getStringExtra("huid");
        // The record is looked up in the local database by its huid field, and getDBChild runs
        // only when a record is found.
        ecgObject = DbHelper.findFirstByField(RealmPatientEcgObject.class, "huid", huid);
        if (ecgObject != null) {
            ecgObject.getDBChild();
        }
    }

    /**
     * 显示心电描述
     *
     * @param des
     */
    @Override
    protected void showDescription(String des) {
        mTvEcgDes.setText(des);
        // The description date shown is the record's measure_time.
        mTvEcgDesDate.setText("描述时间 " + ecgObject.getMeasure_time());
    }

    @Override
    public void initData() {
        // When no record is found the screen closes at once, before anything reads ecgObject.
        if (ecgObject == null) {
            finish();
            return;
        }
        note = ecgObject.getNote();
        showEcgRecord(this.ecgObject);
        parseDescription();
        ReportLabelUtil.setLabelStyle(ecgObject.getRead_type(), ecgObject.getResult_type(), ecgObject.getBpm() + "",
                mTvItemEcghistoryBpm, mTvItemEcghistoryState, mLlLableBg, mTvItemIdentity);
    }

    @Override
    public void initListener() {
        super.initListener();
        if (ecgObject != null) {
            ecgObject.setOnRefreshListener(new EcgRefreshListener(this));
        }
    }


    @Override
    protected void deleteEcg() {
        // Only a saved record is deleted from the database. The timestamp-based PDF is removed
        // either way, and onRefreshEcg makes EcgListActivity reload its first page.
        if (ecgObject.isSaved()) {
            ecgObject.delete();
        }
        String newResultPath = DirectoryProvider.getPdfPath(mContext, ecgObject.getTimestamp());
        FileHelper.deleteFile(newResultPath);
        EventBus.getDefault().post(new onRefreshEcg());
        showToastMessage("删除成功！");
        finish();
    }

    @Override
    protected void requestPdfFile(RealmPatientEcgObject data) {
        String filePath = DirectoryProvider.getPdfPath(mContext, data.getTimestamp());
        File file = new File(filePath);
        // Nothing is shown when no PDF exists on disk at the timestamp path.
        if (file.exists()) {
            showFile(file);
        }
    }

    @Override
    protected void submitAsk() {
        // collectSelectedWords fills description before it becomes the record's note.
        collectSelectedWords();
        ecgObject.setNote(description);
        EcgRepository repository = new EcgRepository(mContext);
        EcgRepository ecgRepository = (EcgRepository) repository.enableFlag();
        // Submitting goes through the repository with a callback. saveAsk instead writes
        // the record straight to the database.
        ecgRepository.uploadEcg(ecgObject, new EcgLoadCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ecgObject != null) {
            // Removing the refresh listener stops the record from calling back into a destroyed
            // activity.
            ecgObject.removeOnRefreshListener();
        }
    }

    @Override
    protected void saveAsk(boolean isCallAfterOrder) {
        collectSelectedWords();
        ecgObject.setNote(description);
        ecgObject.saveSelf(true);
    }



}
