/*
 * Lists the device users. initView sets the title, registers for events and attaches an empty
 * adapter. initData shows a loading indicator and asks MemberLoader for the members, and
 * UsersLoadCallback stores the result in users and in the adapter. An OnRefreshUsers event, posted
 * by the add and edit screens after a success, reruns initData so the list reloads. The title's
 * right button opens the add screen unless four users are already loaded, and tapping a row other
 * than the first opens the edit screen for that user.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.helper.MemberLoader;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.section.aboutme.users.adapter.EquipmentUsersAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.post.OnRefreshUsers;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 设备用户列表界面
 */

public class EquipmentUsersActivity extends EhBase2Activity implements AdapterView.OnItemClickListener, CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener, View.OnClickListener {

    /**
     * ctv_title comes from com.dalrelio.patient.R, while the other ids use com.prilerix.edtpatient.R. The
     * view injector uses the same classes, so change both together.
     */
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.lv_users)
    ListView mLvUsers;
    @InjectView(com.prilerix.edtpatient.R.id.tv_hint)
    TextView mTvHint;


    /**
     * Package-private so UsersLoadCallback can assign it. It stays null until a load succeeds,
     * which is why onRightClick checks it before counting.
     */
    List<UserMemberModel> users;
    EquipmentUsersAdapter usersAdapter;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_equipment_users;
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        MemberLoader.loadMembers(mContext,new UsersLoadCallback(this),null);
    }

    @Override
    public void initListener() {
        super.initListener();
        mLvUsers.setOnItemClickListener(this);
        mCtvTitle.setOnBackClickListener(this);
        mCtvTitle.setOnRightClickListener(this);
        mTvHint.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle,"用户管理");

        registerEventBus();

        usersAdapter = new EquipmentUsersAdapter(mContext);
        mLvUsers.setAdapter(usersAdapter);

        // The hint stays visible until the equipment_hint flag is true, and onClick stores that
        // flag when the hint is tapped, so it shows on every visit until then.
        if (!PreferenceUtil.getPatientFlag(mContext,"equipment_hint")){
            mTvHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        // Four is the cap. With users.size() == 4 the notice is shown instead of the add screen.
        // With null users, before any load succeeds, the add screen opens.
        if (users != null && users.size() >= 4){
            showMaxUsersDialog();
        }else {
            // 90 is not 80, so the add screen posts OnRefreshUsers(0) after a successful insert.
            InsertManagrActivity.open(mContext,90);
        }

    }


    private void showMaxUsersDialog() {

        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("尊敬的用户，您添加的设备用户已经达到最大添加数量！")
                .setPositiveButton("确定", new ConfirmDialogListener(this))
                .create().show();

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 never opens the editor. For position 2 the element users.get(2) is passed,
        // which relies on the adapter rows following the same list that UsersLoadCallback handed
        // it.
        if (position != 0){
            EditManagerActivity.open(mContext,users.get(position));
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.prilerix.edtpatient.R.id.tv_hint){
            PreferenceUtil.putPatientFlag(mContext,"equipment_hint",true);
            mTvHint.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(OnRefreshUsers event){
        // Rerunning initData shows the loading indicator again and replaces users only when the
        // new load succeeds.
        initData();
    }


    public static void open(Activity activity){
        Intent intent = new Intent(activity,EquipmentUsersActivity.class);
        activity.startActivity(intent);
    }

}
