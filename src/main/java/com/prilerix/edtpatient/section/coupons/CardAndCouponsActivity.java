/*
 * Hosts two switchable screens inside the fl_fragment container under a toolbar: a card total
 * fragment and a coupon total fragment. The toolbar's title row opens a selection popup.
 * initIntent stores the launch extras, and initData shows the card fragment first. Tapping the
 * title row shows a two-item popup whose click listener receives this activity. Switching goes
 * through showFragment and attachFragment, which keep currentFragment as the single visible child.
 * The previous child is hidden rather than removed, so each fragment keeps its state across
 * switches.
 */
package com.prilerix.edtpatient.section.coupons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.helper.PopupHelper;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.coupons.adapter.TextItemAdapter;
import com.prilerix.edtpatient.section.coupons.fragment.CardTotalFragment;
import com.prilerix.edtpatient.section.coupons.fragment.CouponsTotalFragment;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_common.view.ActionDialog;
import com.prilerix.framework_model.patient.report.ReportType;

import java.util.ArrayList;
import java.util.List;

public class CardAndCouponsActivity extends EhBase2Activity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.iv_icon)
    ImageView mIvIcon;
    @InjectView(R.id.ll_title)
    LinearLayout mLlTitle;
    @InjectView(R.id.fl_fragment)
    FrameLayout mFlFragment;
    private BaseFragment couponsFragment;
    private int from;
    private BaseFragment cardFragment;
    private CouponItem payCoupon;
    private BaseFragment currentFragment;
    private Bundle fragmentArgs;
    public ReportType orderType;

    /**
     * Reuses the stored card fragment, creating it only if none exists yet, and passes no
     * arguments.
     */
    final void showCardFragment() {
        if (cardFragment == null) {
            cardFragment = new CardTotalFragment();
        }
        showFragment(cardFragment, null);
    }

    final void showCouponsFragment() {
        if (couponsFragment == null) {
            couponsFragment = new CouponsTotalFragment();
        }
        // The argument bundle is built once and reused on later calls, so the coupon fragment
        // always gets the from, order_type and payCoupon values read in initIntent.
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
            fragmentArgs.putInt("from", from);
            fragmentArgs.putSerializable("order_type", orderType);
            fragmentArgs.putSerializable("payCoupon", payCoupon);
        }
        showFragment(couponsFragment, fragmentArgs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_and_coupons;
    }

    @Override
    public void initView() {
        super.initView();
        mTvName.setText("服务卡");
        ToolbarUtils.setupToolbar(mToolbar);
        ToolbarUtils.setBackIconColor(mContext, R.color.black_light);
    }

    @Override
    public void initListener() {
        super.initListener();
        mLlTitle.setOnClickListener(this);
    }

    private void showCardSelectPopup() {
        // The popup content holds a list and a close button. The anchor passed to PopupHelper is a
        // separate, newly inflated copy of the activity layout, not the one on screen.
        final View contentView = View.inflate(mContext, R.layout.ppw_card_select, null);
        final ActionDialog popup = PopupHelper.showPopup(mContext, contentView, View.inflate(mContext, R.layout.activity_card_and_coupons, null),
                Color.parseColor("#00ffffff"), R.color.bg_new_color);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_list);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        TextItemAdapter adapter = new TextItemAdapter(mContext);
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The list always has the same two labels. Item clicks go to CardTypeSelectListener, which
        // is given this activity, the popup and the adapter.
        List<String> list = new ArrayList<>();
        list.add("服务卡");
        list.add("优惠券");
        adapter.setItems(list);
        adapter.setOnItemClickListener(new CardTypeSelectListener(this, popup, adapter));
        ivClose.setOnClickListener(new DialogDismissListener(this,popup));
    }

    @Override
    public void initData() {
        super.initData();
        // A fresh card fragment is assigned here, so showCardFragment skips its own creation and
        // shows this instance as the first visible child.
        cardFragment = new CardTotalFragment();
        showCardFragment();
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // from defaults to 0 when absent. start only puts from, so order_type and payCoupon are
        // null for launches made through it.
        from = getIntent().getIntExtra("from", 0);
        orderType = (ReportType) getIntent().getSerializableExtra("order_type");
        payCoupon = (CouponItem) getIntent().getSerializableExtra("payCoupon");
    }

    @Override
    public void onClick(View v) {
        // Only the title row is handled; a click on any other view does nothing.
        switch (v.getId()) {
            case R.id.ll_title:
                showCardSelectPopup();
                break;
        }
    }

    public static void start(Context context, int from) {
        Intent intent = new Intent(context, CardAndCouponsActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * 显示fragment，有参数时先设置参数
     *
     * @param fragment 要显示的fragment
     */
    public void showFragment(BaseFragment fragment, Bundle data) {
        // With null data the fragment keeps whatever arguments it already has.
        if (data != null)
            fragment.setArguments(data);
        this.attachFragment(fragment);
    }

    /**
     * 隐藏当前fragment并显示目标fragment，未添加过时先添加
     *
     * @param fragment 要显示的fragment
     */
    private void attachFragment(BaseFragment fragment) {
        // Asking for the fragment already shown does nothing. Example: with the card fragment
        // shown, showing the coupon fragment hides the card one and adds the coupon one. Switching
        // back hides the coupon one and only shows the card one, since it is already added.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_fragment, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }
}
