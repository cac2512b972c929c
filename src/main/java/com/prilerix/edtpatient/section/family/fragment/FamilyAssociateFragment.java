/*
 * Screen where the user answers a family association request. initArgument reads the request id,
 * and initData attaches a FamilyInvitePresenter and asks it to load that item. The item comes back
 * through showFamilyItem, which fills both people's avatars, names and phones and the relation.
 * Agree and reject each open a confirmation AlertDialog whose positive button goes to
 * FamilyAssociateConfirmListener. The FamilyInviteView callbacks then post OnRefreshCare, reopen
 * the dialog list in list mode, and finish the host.
 */
package com.prilerix.edtpatient.section.family.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.family.FamilyInvitePresenter;
import com.prilerix.edtpatient.family.FamilyInviteView;
import com.prilerix.edtpatient.section.family.activity.FamilyAssociateActivity;
import com.prilerix.edtpatient.section.family.activity.FamilyDialogActivity;
import com.prilerix.framework_common.bean.base.UserPhoneBean;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.bean.post.OnRefreshCare;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FamilyAssociateFragment extends EventBusFragment implements View.OnClickListener, FamilyInviteView {
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.riv_other_icon)
    RoundedImageView mRivOtherIcon;
    @InjectView(R.id.tv_other_name)
    TextView mTvOtherName;
    @InjectView(R.id.tv_other_phone)
    TextView mTvOtherPhone;
    @InjectView(R.id.tv_line)
    ImageView mTvLine;
    @InjectView(R.id.tv_associate)
    TextView mTvAssociate;
    @InjectView(R.id.riv_user_icon)
    RoundedImageView mRivUserIcon;
    @InjectView(R.id.tv_user_name)
    TextView mTvUserName;
    @InjectView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @InjectView(R.id.btn_reject)
    Button mBtnReject;
    @InjectView(R.id.btn_agree)
    Button mBtnAgree;
    FamilyInvitePresenter presenter;

    /**
     * Holds the string under "id". It stays null when no arguments bundle exists, which initData
     * treats as bad data.
     */
    private String associateId;

    static {
        // Runs once when the class first loads and turns on AppCompat's process-wide support for
        // vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_associate;
    }

    @Override
    public void initArgument() {
        super.initArgument();

        Bundle arguments = getArguments();
        if (arguments != null) {
            associateId = arguments.getString("id");
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new FamilyInvitePresenter(mContext);
        presenter.attachView(this);

        // With no id there is nothing to load, so the user sees a data-error toast and the host
        // activity closes.
        if (!TextUtils.isEmpty(associateId)) {
            presenter.loadFamilyItem(associateId);
        } else {
            showToastMessage("数据异常");
            mContext.finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back goes through FamilyAssociateBackClickListener. onClick only tells the two buttons
        // apart by id.
        mCtvTitle.setOnBackClickListener(new FamilyAssociateBackClickListener(this));
        mBtnReject.setOnClickListener(this);
        mBtnAgree.setOnClickListener(this);
    }

    @Override
    public void onInviteAccepted() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new OnRefreshCare());
        showFamilyDialog();
        mContext.finish();
    }

    @Override
    public void onInviteRejected() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new OnRefreshCare());
        showFamilyDialog();
        mContext.finish();
    }

    /**
     * Acts only for a FamilyAssociateActivity host whose listMode is true. Both callbacks call it
     * before mContext.finish().
     */
    private void showFamilyDialog() {
        if (mContext instanceof FamilyAssociateActivity){
            boolean listMode = ((FamilyAssociateActivity)mContext).listMode;
            if (listMode) {
                FamilyDialogActivity.start(mContext, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each branch does nothing when associateId is empty. The "accept" or "reject" string
            // is what FamilyAssociateConfirmListener receives to tell the answers apart.
            case R.id.btn_agree:
                if (!TextUtils.isEmpty(associateId)) {
                    showConfirmDialog(associateId, "accept", getResources().getString(R.string.associate_accept_message));
                }
                break;
            case R.id.btn_reject:
                if (!TextUtils.isEmpty(associateId)) {
                    showConfirmDialog(associateId, "reject", getResources().getString(R.string.associate_reject_message));
                }
                break;
        }
    }

    /**
     * The title and button texts are fixed literals, and only the message comes from resources.
     * The negative button has no listener, so it only closes the alert.
     */
    private void showConfirmDialog(String associateId, String paramsString, String message) {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new FamilyAssociateConfirmListener(this,associateId,paramsString))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showFamilyItem(FamilyItemBean bean) {
        UserPhoneBean userBean = bean.getUser();
        if (userBean != null) {
            AvatarLoader.loadAvatar(mContext,mRivOtherIcon,userBean.getSex(),userBean.getImage()+"",userBean.getHuid());

            if (!TextUtils.isEmpty(userBean.getName())) {
                mTvOtherName.setText(userBean.getName());
            }
            if (!TextUtils.isEmpty(userBean.getPhone())) {
                mTvOtherPhone.setText(userBean.getPhone());
            }
        }

        UserPhoneBean peerBean = bean.getPeer();
        if (peerBean != null) {
            AvatarLoader.loadAvatar(mContext,mRivUserIcon,peerBean.getSex(),peerBean.getImage()+"",peerBean.getHuid());

            if (!TextUtils.isEmpty(peerBean.getName())) {
                mTvUserName.setText(peerBean.getName());
            }
            if (!TextUtils.isEmpty(peerBean.getPhone())) {
                mTvUserPhone.setText(peerBean.getPhone());
            }
        }

        if (!TextUtils.isEmpty(bean.getRelation_type())){
            // The isEmpty check keeps null or empty types away from valueOf. valueOf maps an exact
            // constant name to a RELATION, whose getContent supplies the display text.
            FamilyItemBean.RELATION relation = FamilyItemBean.RELATION.valueOf(bean.getRelation_type());
            if (relation!=null){

                mTvAssociate.setText(relation.getContent());
            }

        }


    }
}
