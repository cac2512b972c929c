/*
 * Edit mode of the shared user form. open() puts the chosen UserMemberModel in the "user" extra,
 * and initView reads it into the inherited user field before the base initData fills the form.
 * Saving goes through submitUser to EditUserPresenter, and deleting starts from the delete button,
 * whose three-button prompt listeners call the same presenter. The presenter reports back through
 * onEditSuccess, onDeleteSuccess or showError. Both success paths post OnRefreshUsers(0) so the
 * user list reloads, then close this screen.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.aboutme.users.presenter.EditUserPresenter;
import com.prilerix.edtpatient.section.aboutme.users.view.EditManagerView;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.post.OnRefreshUsers;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.ClickGuard;

import org.greenrobot.eventbus.EventBus;

public class EditManagerActivity extends UsersManagerActivity implements EditManagerView {


    /**
     * Package-private so DeleteUserListener and DeleteUserDataListener can reach deleteUser. It is
     * created in initData and attached to this view, so presenter callbacks arrive here.
     */
    EditUserPresenter editPresenter;


    private void confirmDelete() {
        showDeleteDialog();
    }


    private void showDeleteDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("是否删除该用户？")
                .setPositiveButton("删除用户及数据", new DeleteUserDataListener(this))
                .setNeutralButton("取消", new CancelDialogListener(this))
                .setNegativeButton("删除用户", new DeleteUserListener(this))
                .create()
                .show();
    }


    @Override
    public void onDeleteSuccess() {
        showToastMessage("删除成功！");
        // 删除成功之后，发送事件刷新列表
        EventBus.getDefault().post(new OnRefreshUsers(0));
        // Removes the local database rows whose huid field equals that of the user read from the
        // intent, after the server-side delete has succeeded.
        DbHelper.deleteByField(UserMemberModel.class, "huid", user.getHuid());
        finish();
    }

    @Override
    public void onEditSuccess() {
        showToastMessage("修改成功！");
        // 修改之后，发送事件刷新列表
        EventBus.getDefault().post(new OnRefreshUsers(0));
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        editPresenter = new EditUserPresenter(mContext,mApiService);
        editPresenter.attachView(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The base initListener does not register the delete button, so only the edit screen
        // reacts to it.
        mBtnDelete.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // The delete button is shown here and hidden in the add screen. The icon preview replaces
        // the et_icon view because an existing user already has an image.
        mBtnDelete.setVisibility(View.VISIBLE);
        mEtIcon.setVisibility(View.GONE);
        mRivIcon.setVisibility(View.VISIBLE);

        mCtvTitle.setTitleText("编辑用户");
        user = (UserMemberModel) getIntent().getSerializableExtra("user");

        // With no extra the screen closes, but finish() does not stop onCreate. initListener and
        // initData still run, and initData substitutes an empty model.
        if (user == null){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles the icon, sex and birthday rows. Only the delete button is handled
        // here, behind the same fast-click check as the dialog buttons.
        super.onClick(v);
        if(v.getId() == R.id.btn_delete){
            if (ClickGuard.isFastClick()) return;
            confirmDelete();
        }
    }


    @Override
    protected void submitUser(UserMemberModel user) {
        editPresenter.editUser(user);
    }

    @Override
    public void showError(String errorMsg) {
        showToastMessage(errorMsg);
    }


    public static void open(Activity activity,UserMemberModel user){
        Intent intent = new Intent(activity, EditManagerActivity.class);
        intent.putExtra("user",user);
        activity.startActivity(intent);
    }
}
