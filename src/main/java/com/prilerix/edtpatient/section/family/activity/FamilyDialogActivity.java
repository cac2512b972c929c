package com.prilerix.edtpatient.section.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.prilerix.edtpatient.BaseMainActivity;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.bean.SettingsFlags;
import com.prilerix.edtpatient.core.base.BaseDialogFragment;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.family.fragment.BasePushDialogFragment;
import com.prilerix.edtpatient.section.family.fragment.CardExpirePushDialogFragment;
import com.prilerix.edtpatient.section.family.fragment.EcgPushDialogFragment;
import com.prilerix.edtpatient.section.family.fragment.FamilyJoinPushDialogFragment;
import com.prilerix.edtpatient.section.family.fragment.MeasurePushDialogFragment;
import com.prilerix.edtpatient.section.family.fragment.PraisePushDialogFragment;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注动态的通用弹框
 */
public class FamilyDialogActivity extends EhBaseActivity{
    /**
     * The single push passed in the "push" extra. It is null when the screen is opened through
     * start().
     */
    private PushExtrasModel pushExtra;
    public boolean isList;
    public List<BaseDialogFragment> dialogs;

    public static void start(Context context, boolean isList) {
        Intent intent = new Intent(context, FamilyDialogActivity.class);
        intent.putExtra("isList", isList);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_family_dialog;
    }

    @Override
    public void initIntent() {
        super.initIntent();
        pushExtra = (PushExtrasModel) getIntent().getSerializableExtra("push");
        isList = getIntent().getBooleanExtra("isList", false);
    }

    @Override
    public void initView() {
        super.initView();
        setMaimFitSystemForTheme();
        dialogs = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
        // List mode shows the head of BaseMainActivity.pushMessageList. showDialog removes that
        // head, so each launch uses up one queued message.
        if (isList) {
            List<PushMessageModel> pushMessageList = BaseMainActivity.pushMessageList;
            if (pushMessageList == null || pushMessageList.isEmpty()) {
                finish();
                return;
            }
            PushMessageModel pushMessageModel = pushMessageList.get(0);
            if (pushMessageModel == null) {
                finish();
                return;
            }

            String extras = pushMessageModel.getExtras();
            // With empty extras no dialog is shown, the head is dropped from the list and the
            // activity is finished unless a single push is also given.
            if (!TextUtils.isEmpty(extras)) {
                Gson gson = new Gson();
                PushExtrasModel pushExtraModel = gson.fromJson(extras, PushExtrasModel.class);

                // An already-read message closes the screen, and it is dropped from the head of the list.
                if (finishIfRead(pushExtraModel)) {
                    pushMessageList.remove(0);
                    return; // 处理已经读过的消息跳到这
                }

                saveAndMarkRead(pushExtraModel);
                // Only the last queued message posts SettingsFlags, so listeners are told once as
                // the queue empties.
                if (pushMessageList.size() == 1) {
                    EventBus.getDefault().post(new SettingsFlags());
                }
                showDialog(pushMessageModel.getCode(), pushExtraModel.getItem(), pushExtraModel);
            } else {
                pushMessageList.remove(0);
                if (pushExtra == null) {
                    finish();
                }
            }
        }

        if (pushExtra != null) {
             // Only codes 901 to 904 with a nonzero notification id have their status-bar
             // notification cleared. Other codes, such as 604, keep theirs.
             if (pushExtra.getNotificationId() != 0 && pushExtra.getCode() >= 901 && pushExtra.getCode() <= 904) {
                 JPushInterface.clearNotificationById(getApplicationContext(), pushExtra.getNotificationId());// 清除push通知信息栏;
            }

            if (finishIfRead(pushExtra)) {
                return;
            }

            saveAndMarkRead(pushExtra);
            // Unlike list mode, a single push always posts SettingsFlags.
            EventBus.getDefault().post(new SettingsFlags());
            showDialog(pushExtra.getCode(), pushExtra.getItem(), pushExtra);
        }
    }

    /**
     * Returns true and finishes only when a stored record exists and is no longer flagged unread.
     * A push with no stored record returns false.
     */
    private boolean finishIfRead(PushExtrasModel pushModel) {
        PushMessageModel unReadPush = PushMessageModel.query(pushModel);

        if (unReadPush != null && !unReadPush.displayUnReadIcon) {
            finish();
            return true;
        }

        return false;
    }

    private void saveAndMarkRead(PushExtrasModel pushExtrasModel) {
        // Stores the push if no record matches, then marks it read, so opening it a second time
        // ends in finishIfRead.
        if (PushMessageModel.query(pushExtrasModel) == null) {
            pushExtrasModel.changeAndSave();
        }
        pushExtrasModel.updateState(false);// 更新状态
    }

    private void showDialog(int code, String id, PushExtrasModel extra) {

        BasePushDialogFragment dialogFragment = null;
        Bundle args;
        // Codes 901 to 904 pass the item id. Code 604 passes the whole push extra of the message
        // shown. Unknown codes show nothing.
        switch (code) {
            case 901:
                dialogFragment = new EcgPushDialogFragment();
                args = new Bundle();
                args.putString("id", id);
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(), "readecg");
                break;
            case 902:
                dialogFragment = new PraisePushDialogFragment();
                args = new Bundle();
                args.putString("id", id);
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(), "encourage");
                break;
            case 904:
                dialogFragment = new FamilyJoinPushDialogFragment();
                args = new Bundle();
                args.putString("id", id);
                args.putBoolean("isList", isList);
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(),"associate");
                break;
            case 903:
                dialogFragment = new MeasurePushDialogFragment();
                args = new Bundle();
                args.putString("id", id);
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(),"measure");
                break;
            case 604:
                dialogFragment = new CardExpirePushDialogFragment();
                args = new Bundle();
                args.putSerializable("push", extra);
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(),"expire");
            default:
                break;
        }
        if(dialogFragment != null){
            dialogs.add(dialogFragment);
        }

        // The head is dropped even when no dialog matched the code, so an unknown code is skipped
        // rather than shown again on the next launch.
        if (isList) {
            List<PushMessageModel> pushMessageList = BaseMainActivity.pushMessageList;
            if (pushMessageList != null && !pushMessageList.isEmpty()) {
                pushMessageList.remove(0);
            }
        }
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        // Dismisses any dialog still showing so it does not outlive the activity window.
        if(dialogs != null && !dialogs.isEmpty()){
            for(BaseDialogFragment fragment : dialogs){
                if(fragment != null){
                    if(fragment.getDialog() != null){
                        if(fragment.getDialog().isShowing()){
                            fragment.getDialog().dismiss();
                        }
                    }
                }
            }
        }
    }
}
