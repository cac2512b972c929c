/*
 * Runs a three-step profile entry flow in which three fragments share one container. The activity
 * holds the values they collect: name, sex, birth year, height and weight. showFragment swaps
 * between steps, both the title back button and system back step to the previous fragment, and
 * position is saved and restored across recreation. When name, sex and a nonzero birth year are
 * present, the values are packed into a RegBean and sent with updateAccount. initState may
 * redirect to TeleAppendInfoActivity instead.
 */
package com.prilerix.edtpatient.section.appendinfo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.appendinfo.fragment.AppendInfoFirstFragment;
import com.prilerix.edtpatient.section.appendinfo.fragment.AppendInfoSecondFragment;
import com.prilerix.edtpatient.section.appendinfo.fragment.AppendInfoThirdFragment;
import com.prilerix.edtpatient.section.dianxin.TeleAppendInfoActivity;
import com.prilerix.framework_common.bean.equipment.RegBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppendInfoActivity extends EhBaseActivity implements CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener {

    /**
     * Read by hasName and submitInfo; a null or empty value blocks submission.
     */
    public String name;
    public String sex;

    /**
     * Defaults stay in effect unless changed. A birthYear of 0 blocks submission, and the year
     * becomes the birthday string, so 1980 gives 1980-10-01.
     */
    public int birthYear = 1980;
    public int height = 170;
    public int weight = 50;
    /**
     * Built by createFirstFragment, which subclasses can override to supply a different first
     * step.
     */
    protected Fragment firstFragment;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.fl_fragment)
    FrameLayout mFlFragment;
    protected Fragment currentFragment;
    public String extraInfo;
    private int position;
    /**
     * Tags indexed by position 0 to 2, in the same order as the fragments list.
     */
    private String[] fragmentTags = {"first", "second", "third"};
    private List<Fragment> fragments;


    /**
     * The first fragment comes from the overridable hook, and the list order fixes positions 0, 1
     * and 2.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        createFirstFragment();
        AppendInfoSecondFragment secFragment = new AppendInfoSecondFragment();
        AppendInfoThirdFragment thirdFragment = new AppendInfoThirdFragment();
        fragments.add(firstFragment);
        fragments.add(secFragment);
        fragments.add(thirdFragment);
    }


    protected void createFirstFragment() {
        firstFragment = new AppendInfoFirstFragment();
    }

    public boolean isBirthYearValid() {
        return !(birthYear == 0);
    }

    /**
     * Runs the same validation as skip, but height and weight are included in the request.
     */
    public void onNextClick() {
        submitIfValid(false);
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }

    public boolean hasSex() {
        return !TextUtils.isEmpty(sex);
    }

    /**
     * 保存用户数据
     */
    protected void submitRegistration(RegBean regBean, boolean fromSkip) {
        // The subscriber receives fromSkip along with the activity and context, and handles the
        // response.
        mApiService.updateAccount(regBean.name, regBean.birthday, regBean.height, regBean.weight, regBean.sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditableInfoPatchSubscriber(this, mContext, true, true, fromSkip));
    }

    /**
     * Only the last step, position 2, shows the right title button with its skip label.
     */
    public void showFragment(int position) {
        if (position == 2) {
            mCtvTitle.setRightTitleText("跳过");
            mCtvTitle.setTitleRightVisibility(View.VISIBLE);
        } else {
            mCtvTitle.setTitleRightVisibility(2);
        }

        // Reselecting the current fragment does nothing. Otherwise the current fragment is hidden,
        // and the target is added with its tag on first use or shown if already added. For
        // example, moving from 0 to 1 hides first and adds second; going back hides second and
        // shows first.
        if (currentFragment != fragments.get(position)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fragments.get(position);
            this.position = position;
            if (!currentFragment.isAdded()) {
                transaction.add(com.prilerix.edtpatient.R.id.fl_fragment, currentFragment, fragmentTags[position]).commit();
            } else {
                transaction.show(currentFragment).commit();
            }
        }

    }

    protected void submitInfo(boolean formSkip) {
        RegBean regBean = new RegBean();
        regBean.name = name;
        // Only the year is collected, so month and day are fixed: 1985 becomes 1985-10-01.
        regBean.birthday = birthYear + "-10-01";
        // On skip, height and weight keep RegBean's own defaults instead of the activity's values.
        if (!formSkip) {
            regBean.height = height;
            regBean.weight = weight;
        }
        regBean.sex = sex;
        submitRegistration(regBean, true);
    }

    public void submitIfValid(boolean formSkip) {
        // If any check fails, nothing is sent and no message is shown here.
        if (isBirthYearValid() && hasName() && hasSex()) {
            submitInfo(formSkip);
        }
    }

    @Override
    public void initData() {
        super.initData();
        initFragments();
        // position starts at 0. A nonzero value makes that step the one added and shown instead of
        // the first.
        if (position == 0) {
            currentFragment = firstFragment;
            position = 0;
            getSupportFragmentManager().beginTransaction().add(com.prilerix.edtpatient.R.id.fl_fragment, firstFragment, fragmentTags[0]).show(firstFragment).commit();
        } else {
            currentFragment = fragments.get(position);
            getSupportFragmentManager().beginTransaction().add(com.prilerix.edtpatient.R.id.fl_fragment, currentFragment, fragmentTags[position]).show(currentFragment).commit();
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(this);
        mCtvTitle.setOnRightClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_appendinfo;
    }

    @Override
    public boolean initState() {
        // When judgeDianxinSkip agrees, this starts TeleAppendInfoActivity, finishes this activity
        // and returns true; otherwise it returns false.
        if (judgeDianxinSkip()) {
            TeleAppendInfoActivity.start(mContext);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackClick(View v) {
        // Steps back to the previous fragment. At the first step it falls through to
        // onBackPressed, which leaves the screen.
        if (position > 0) {
            showFragment(position - 1);
        } else if (position == 0) {
            onBackPressed();
        }

    }

    @Override
    public void onBackPressed() {
        // System back behaves the same way, stepping back within the flow or using default back
        // handling at step 0.
        if (position > 0) {
            showFragment(position - 1);
        } else if (position == 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the step index saved under the same key in onSaveInstanceState.
        position = savedInstanceState.getInt("position");
    }

    @Override
    public void onRightClick(View v) {
        // The skip button submits with formSkip true, so height and weight are not copied into the
        // request.
        submitIfValid(true);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }
}
