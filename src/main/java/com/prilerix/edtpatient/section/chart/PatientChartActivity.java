/*
 * Hosts a two-page chart screen in which a two-tab radio group and a view pager are kept in step.
 * onCreate inflates the layout, binds the views, reads the huid extra, and then wires the toolbar,
 * listeners and pager in that order. A tab check moves the pager through onCheckedChanged, and a
 * swipe updates the tab through onPageSelected. The ignoreCheckChange flag stops the second path
 * from feeding back into the first, and the page extra picks which tab the screen opens on.
 */
package com.prilerix.edtpatient.section.chart;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;

public class PatientChartActivity extends EhcapBaseActivity implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
	public String huid;
	@InjectView(R.id.toolbar_title)
	Toolbar mToolbarTitle;
	@InjectView(R.id.rb_operation)
	RadioButton mRbOperation;
	@InjectView(R.id.rb_recent)
	RadioButton mRbRecent;
	@InjectView(R.id.rg_type)
	RadioGroup mRgType;
	@InjectView(R.id.vp_fragment)
	ViewPager mVpFragment;

	/**
	 * True only while onPageSelected checks a tab itself, so the resulting onCheckedChanged call
	 * skips a redundant pager move.
	 */
	protected boolean ignoreCheckChange;
	/**
	 * Starting page read from the intent's page extra, defaulting to 0 when the extra is absent.
	 */
	protected int page;

	/**
	 * Gives the left tab the accent text colour and rounded background, and resets the right tab
	 * to white text on a transparent background; showRecentTab mirrors this.
	 */
	private void showOperationTab() {
		mRbOperation.setTextColor(Color.parseColor("#60B0E3"));
		mRbOperation.setBackgroundResource(R.drawable.selected_doctor_left_corner);
		mRbRecent.setTextColor(Color.parseColor("#ffffff"));
		mRbRecent.setBackgroundResource(android.R.color.transparent);
	}

	private void showRecentTab() {
		mRbRecent.setTextColor(Color.parseColor("#60B0E3"));
		mRbRecent.setBackgroundResource(R.drawable.selected_doctor_right_corner);
		mRbOperation.setTextColor(Color.parseColor("#ffffff"));
		mRbOperation.setBackgroundResource(android.R.color.transparent);
	}

	private void setupToolbar() {
		// setSupportActionBar must come first so the following getSupportActionBar calls configure
		// this toolbar.
		setSupportActionBar(mToolbarTitle);
		// 不显示默认标题
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// 显示返回键
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mToolbarTitle.setNavigationOnClickListener(new BackClickListener(this));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		if (ignoreCheckChange) {
			return;
		}

		// Maps the two tab ids to pager positions 0 and 1 with a smooth scroll, and any other id
		// is ignored.
		switch (checkedId) {
			case R.id.rb_operation:
				mVpFragment.setCurrentItem(0, true);
				break;
			case R.id.rb_recent:
				mVpFragment.setCurrentItem(1, true);
				break;
		}
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation);
		// Views must be bound before initView and the later steps read the injected fields.
		ButterKnife.inject(this);
		initIntent();
		initView();
		initListener();
		initData();
	}

	private void initData() {
		// The check listener is already attached at this point, so this check can reach
		// onCheckedChanged; selectInitialTab later sets the final tab once the adapter exists.
		mRgType.check(R.id.rb_operation);
		page = getIntent().getIntExtra("page", 0);
		setupViewPager();
	}

	private void setupViewPager() {
		// Keeps one page on each side alive, which with only two pages keeps both fragments in
		// memory.
		mVpFragment.setOffscreenPageLimit(1);
		FragmentManager fm = getSupportFragmentManager();
		mVpFragment.setAdapter(new ChartPagerAdapter(this, fm));
		mVpFragment.addOnPageChangeListener(this);
		// Runs after setAdapter so setCurrentItem has pages to select.
		selectInitialTab();
	}

	private void selectInitialTab() {
		// For example, a page extra of 2 takes the else branch, checking the right tab and showing
		// pager item 1, while 0 or a negative value shows item 0.
		if (page <= 0) {
			mRgType.check(R.id.rb_operation);
			mVpFragment.setCurrentItem(0);
			showOperationTab();
		} else {
			mRgType.check(R.id.rb_recent);
			mVpFragment.setCurrentItem(1);
			showRecentTab();
		}
	}

	private void initIntent() {
		huid = getIntent().getStringExtra("huid");
	}

	private void initListener() {
		mRgType.setOnCheckedChangeListener(this);
	}

	private void initView() {
		setupToolbar();
		// 默认选中左边标签页
		showOperationTab();
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The flag brackets each check so the resulting onCheckedChanged returns early instead of
		// calling setCurrentItem again for the page just selected.
		switch (position) {
			case 0:
				ignoreCheckChange = true;
				mRgType.check(R.id.rb_operation);
				showOperationTab();
				ignoreCheckChange = false;
				break;
			case 1:
				ignoreCheckChange = true;
				mRgType.check(R.id.rb_recent);
				showRecentTab();
				ignoreCheckChange = false;
				break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
