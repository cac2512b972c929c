/*
 * Second step of the info-completion flow. A year ruler writes the chosen birth year to the
 * hosting AppendInfoActivity, and the next button calls showFragment(2). The icon follows the sex
 * the first step stored on the activity. It is refreshed in initData and again each time the
 * fragment is shown after being hidden.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.framework_common.view.RulerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Calendar;

/**
 * 信息补全第二页
 */
public class AppendInfoSecondFragment extends EventBusFragment implements View.OnClickListener, RulerView.OnValueChangeListener {

    @InjectView(R.id.riv_icon)
    RoundedImageView mRivIcon;

    @InjectView(R.id.rv_year)
    RulerView mRvYear;

    @InjectView(R.id.btn_next)
    Button mBtnNext;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_append_info_second;
    }

    @Override
    public void initData() {
        super.initData();
        refreshIcon();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnNext.setOnClickListener(this);
        mRvYear.setOnValueChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // 初始化年份标尺
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The ruler's upper end is the device's current calendar year, read when the view is set
        // up.
        mRvYear.setRange(1980, 1900, year, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // birthYear is not checked here, so if the ruler never changed, the activity keeps
            // whatever birthYear it already held.
            case R.id.btn_next:
                ((AppendInfoActivity) mContext).showFragment(2);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not re-run initData, so this picks up a sex that was
        // changed on the first page in the meantime.
        if (!hidden)
            refreshIcon();
    }

    /**
     * Any sex other than "M" or "F", including null, leaves the current image unchanged.
     */
    private void refreshIcon() {
        String sex = ((AppendInfoActivity) mContext).sex;
        // 根据性别要显示不同的icon
        if (TextUtils.equals(sex, "M"))
            mRivIcon.setImageResource(R.drawable.man);
        else if (TextUtils.equals(sex, "F"))
            mRivIcon.setImageResource(R.drawable.woman);
    }

    /**
     * The cast truncates toward zero, so 1987.6 is stored as 1987.
     */
    @Override
    public void onValueChanged(float v) {
        ((AppendInfoActivity) mContext).birthYear = (int) v;
    }
}
