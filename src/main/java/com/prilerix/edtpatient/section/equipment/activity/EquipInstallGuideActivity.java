/*
 * Runs a three-page install guide by hiding and showing fragments in a single container, and sends
 * the back actions to the previous page before leaving the screen. The fragments list, the tags
 * array and currentIndex share positions 0 to 2. currentIndex is saved with the instance state and
 * read back in onCreate, so initData reopens the page that was showing. restoredOr reuses
 * fragments the FragmentManager has already restored under a tag, which keeps a recreated screen
 * from adding a second copy. The title's back arrow shows only after the first page, and the
 * right-hand action depends on the "from" extra.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.equipment.fragment.InstallGuideFirstFragment;
import com.prilerix.edtpatient.section.equipment.fragment.InstallGuideSecondFragment;
import com.prilerix.edtpatient.section.equipment.fragment.InstallGuideThirdFragment;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

public class EquipInstallGuideActivity extends EhBaseActivity
    implements CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener {
  @InjectView(R.id.ctv_title) CommonTitleView mCtvTitle;
  @InjectView(com.prilerix.edtpatient.R.id.fl_fragment) FrameLayout mFlFragment;

  private List<Fragment> fragments;
  /**
   * Entry i names fragments.get(i) in the FragmentManager, so these tags are what restoredOr looks
   * up after recreation.
   */
  private String[] tags = new String[] { "one", "two", "three" };
  private Fragment firstFragment, currentFragment;
  public String form_source;
  /**
   * Starts at 0 on a new instance; onCreate sets it from the saved "current" value.
   */
  private int currentIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before calling super.onCreate, so currentIndex already holds the saved page before the
    // base class starts its creation work.
    if (savedInstanceState != null) {
      currentIndex = savedInstanceState.getInt("current");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return com.prilerix.edtpatient.R.layout.activity_equip_install_guide;
  }

  @Override public void initData() {
    super.initData();
    initFragments();
    // Restores a later page. For example, a saved value of 2 shows the third fragment, adding it
    // under tag "three" only if the manager does not already hold it, and turns the back arrow on.
    if (currentIndex != 0) {
      currentFragment = fragments.get(currentIndex);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (!currentFragment.isAdded()) {
        transaction.add(com.prilerix.edtpatient.R.id.fl_fragment, currentFragment, tags[currentIndex]);
      }
      transaction.show(currentFragment).commit();
      mCtvTitle.setDisplayHomeAsUpEnabled(true);
    } else {
      // A fresh start, or a saved value of 0, lands here: the first fragment is shown and the back
      // arrow stays off.
      currentFragment = firstFragment;
      currentIndex = 0;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (!firstFragment.isAdded()) {
        transaction.add(com.prilerix.edtpatient.R.id.fl_fragment, firstFragment, tags[0]);
      }
      transaction.show(firstFragment).commit();
      mCtvTitle.setDisplayHomeAsUpEnabled(false);
    }
  }

  private void initFragments() {
    fragments = new ArrayList<>();
    firstFragment = restoredOr(tags[0], new InstallGuideFirstFragment());
    Fragment second = restoredOr(tags[1], new InstallGuideSecondFragment());
    Fragment third = restoredOr(tags[2], new InstallGuideThirdFragment());
    fragments.add(firstFragment);
    fragments.add(second);
    fragments.add(third);
  }

  /**
   * Returns the fragment already registered under the tag, if any, and otherwise the freshly built
   * one. The fresh instance is still constructed, and it is simply dropped when a restored
   * fragment exists.
   */
  private Fragment restoredOr(String tag, Fragment fresh) {
    Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
    return restored != null ? restored : fresh;
  }

  @Override public void initIntent() {
    super.initIntent();
    // May be null; onRightClick then compares with TextUtils.equals, which handles null and treats
    // it as not "register".
    form_source = getIntent().getStringExtra("from");
  }

  @Override public void initListener() {
    super.initListener();
    mCtvTitle.setOnBackClickListener(this);
    mCtvTitle.setOnRightClickListener(this);
  }

  public static void start(Context context, String from) {
    Intent starter = new Intent(context, EquipInstallGuideActivity.class);
    starter.putExtra("from", from);
    context.startActivity(starter);
  }

  /**
   * 展示对应的Fragment
   *
   * @param index Fragment在集合中的索引
   */
  public void showFragment(int index) {
    // Asking for the page already shown does nothing. Otherwise the current page is hidden and the
    // target is added (first visit) or shown, all in one transaction. For example, going from 0 to
    // 1 hides the first page, adds the second under "two", and turns the back arrow on. An index
    // outside 0 to 2 throws from fragments.get.
    if (currentFragment != fragments.get(index)) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.hide(currentFragment);
      currentFragment = fragments.get(index);
      currentIndex = index;
      if (!currentFragment.isAdded()) {
        transaction.add(com.prilerix.edtpatient.R.id.fl_fragment, currentFragment, tags[index]).commit();
      } else {
        transaction.show(currentFragment).commit();
      }
      if (index == 0) {
        mCtvTitle.setDisplayHomeAsUpEnabled(false);
      } else {
        mCtvTitle.setDisplayHomeAsUpEnabled(true);
      }
    }
  }

  @Override
  public void onBackClick(View v) {
    // On pages 1 and 2 this steps back one page. On page 0 it goes through onBackPressed, which
    // leaves the screen because the index is 0.
    if (currentIndex > 0) {
      int index = currentIndex - 1;
      showFragment(index);
    } else if (currentIndex == 0) {
      onBackPressed();
    }

  }

  @Override public void onRightClick(View v) {
    // Coming from "register" hands off to skipToMainActivity with the source; any other source,
    // including none, just closes the guide.
    if (TextUtils.equals(form_source, "register")) {
      skipToMainActivity(mContext, form_source);
    } else {
      finish();
    }
  }

  /**
   * 监听手机键盘回退键
   */
  @Override
  public void onBackPressed() {
    // The hardware back key follows the same rule as the title's back button, so the system only
    // closes the screen from the first page.
    if (currentIndex > 0) {
      int index = currentIndex - 1;
      showFragment(index);
    } else if (currentIndex == 0) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stored under "current", the key that onCreate and onRestoreInstanceState read back.
    outState.putInt("current", currentIndex);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Sets the same value that onCreate already read, since both take it from the same bundle key.
    currentIndex = savedInstanceState.getInt("current");
  }
}
