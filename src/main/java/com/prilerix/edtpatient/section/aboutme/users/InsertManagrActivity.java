/*
 * Add mode of the shared user form. open() stores a from code in the intent, and initView reads it
 * and hides the delete button. initData lets the base create an empty user, then creates and
 * attaches an InsertUserPresenter. The validated model arrives in submitUser and goes to the
 * presenter, which answers through onInsertSuccess or showError. On success a refresh event is
 * posted and the screen closes.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.aboutme.users.presenter.InsertUserPresenter;
import com.prilerix.edtpatient.section.aboutme.users.view.InsertManagerView;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.post.OnRefreshUsers;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加用户界面
 */

public class InsertManagrActivity  extends UsersManagerActivity implements InsertManagerView {

    /**
     * 80 makes onInsertSuccess post OnRefreshUsers(100); any other value posts OnRefreshUsers(0).
     */
    private int from;
    private InsertUserPresenter insertPresenter;



    @Override
    public void onInsertSuccess() {
        showToastMessage("添加成功！");
        // 添加之后，发送事件刷新列表
        if (from == 80){
            EventBus.getDefault().post(new OnRefreshUsers(100));
        }else {
            EventBus.getDefault().post(new OnRefreshUsers(0));
        }

        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        insertPresenter = new InsertUserPresenter(mContext,mApiService);
        insertPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mBtnDelete.setVisibility(View.GONE);
        mCtvTitle.setTitleText("添加用户");
        // A missing extra gives 90, the value EquipmentUsersActivity passes, so the event carries
        // 0 unless a caller passes exactly 80.
        from = getIntent().getIntExtra("from",90);
    }


    @Override
    public void showError(String errorMsg) {
        showToastMessage(errorMsg);
    }

    @Override
    protected void submitUser(UserMemberModel user) {
        insertPresenter.insertUser(user);
    }


    public static void open(Activity activity,int from){
        Intent intent = new Intent(activity,InsertManagrActivity.class);
        intent.putExtra("from",from);
        activity.startActivity(intent);
    }

}
