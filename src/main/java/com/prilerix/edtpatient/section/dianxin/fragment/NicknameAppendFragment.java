/*
 * First append-info step, with the nickname field made visible. Proceeding requires a nickname,
 * which is stored on the hosting AppendInfoActivity as extraInfo before the base step continues.
 */
package com.prilerix.edtpatient.section.dianxin.fragment;

import android.text.TextUtils;
import android.view.View;

import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.edtpatient.section.appendinfo.fragment.AppendInfoFirstFragment;

public class NicknameAppendFragment extends AppendInfoFirstFragment {

    @Override
    protected void proceedWithName(String inputName) {
        final String nickname = mEtUserNickname.getText().toString().trim();
        // An empty nickname shows a toast and returns, so the base step is never reached.
        if (TextUtils.isEmpty(nickname)) {
            showToastMessage( "请填写昵称");
            return;
        }
        ((AppendInfoActivity)mContext).extraInfo = nickname;
        super.proceedWithName(inputName);
    }

    @Override
    public void initView() {
        super.initView();

        mLlUserNickname.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean validateName(String name) {
        return false;
    }
}
