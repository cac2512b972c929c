/*
 * First step of the info-completion flow, which collects the name and sex and stores them on the
 * hosting AppendInfoActivity. Tapping either sex row checks that row's radio button, unchecks the
 * other, and stores "M" or "F" on the activity. The next button trims the name, rejects an empty
 * name or a missing sex with a toast, then stores the name and calls showFragment(1). mContext
 * must be an AppendInfoActivity, or the casts throw ClassCastException.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 信息补全第一页
 */
public class AppendInfoFirstFragment extends EventBusFragment implements View.OnClickListener {

    @InjectView(R.id.et_user_name)
    EditText mEtUserName;

    @InjectView(R.id.riv_man_icon)
    RoundedImageView mRivManIcon;

    @InjectView(R.id.rb_sex_man)
    RadioButton mRbSexMan;

    @InjectView(R.id.riv_woman_icon)
    RoundedImageView mRivWomanIcon;

    @InjectView(R.id.rb_sex_woman)
    RadioButton mRbSexWoman;

    @InjectView(R.id.btn_next)
    Button mBtnNext;

    @InjectView(R.id.rl_sex_man)
    RelativeLayout mRlSexMan;

    @InjectView(R.id.rl_sex_woman)
    RelativeLayout mRlSexWoman;

    /**
     * Public, unlike the other views, but nothing in this class reads the nickname views.
     */
    @InjectView(R.id.et_user_nickname)
    public EditText mEtUserNickname;

    @InjectView(R.id.ll_user_nickname)
    public LinearLayout mLlUserNickname;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_append_info_first;
    }

    /**
     * Only the button and the two sex rows get this listener. The radio buttons are changed only
     * through selectSex.
     */
    @Override
    public void initListener() {
        super.initListener();
        mBtnNext.setOnClickListener(this);
        mRlSexMan.setOnClickListener(this);
        mRlSexWoman.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // 判断名字内容不可为空
                String userName = mEtUserName.getText().toString().trim();
                // validateName returns true when the name is invalid, so true means stop without
                // going further.
                if (validateName(userName))
                    break;
                // This checks the radio buttons' state, not the sex value stored on the activity.
                if (!mRbSexMan.isChecked() && !mRbSexWoman.isChecked()) {
                    showToastMessage("请选择性别");
                    break;
                }

                proceedWithName(userName);
                break;
            case R.id.rl_sex_man:
                selectSex(true);
                break;
            case R.id.rl_sex_woman:
                selectSex(false);
                break;
        }
    }

    /**
     * 验证名字内容不可为空
     */
    protected boolean validateName(String name) {
        // isEmpty is true for null or a length of 0. Because the caller trims first, a name made
        // only of spaces is also rejected.
        if (TextUtils.isEmpty(name)) {
            showToastMessage("请填写姓名");
            return true;
        }
        return false;
    }

    /**
     * 保存姓名并跳转到下一页
     */
    protected void proceedWithName(String name) {
        ((AppendInfoActivity) mContext).name = name;
        ((AppendInfoActivity) mContext).showFragment(1);
    }

    /**
     * 选择性别
     */
    private void selectSex(boolean man) {
        // Both buttons are set explicitly, so only the chosen one stays checked.
        mRbSexMan.setChecked(man);
        mRbSexWoman.setChecked(!man);
        ((AppendInfoActivity) mContext).sex = man ? "M" : "F";
    }

}
