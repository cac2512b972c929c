/*
 * Shows one page of the user's coupons, filtered by a PayParams from the arguments, and returns
 * the picked coupon to the host activity. onViewCreated reads the arguments, configures the
 * adapter for the status and requests the coupons on an IO thread, with results on the main
 * thread. The adapter posts a CouponItem over EventBus for the highlighted row. onEvent stores it
 * and enables the button, whose click returns it as the activity result.
 */
package com.prilerix.edtpatient.section.coupons;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.edtpatient.section.pay_override.PaySelectActivity;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.DecoratorTypeEnum;

import app.http.rx.LoadingSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class CouponsFragment extends BaseFragment implements View.OnClickListener {
    CouponsListAdapter adapter;
    @InjectView(R.id.lv_frgament_coupons)
    ListView mLvFrgamentCoupons;
    @InjectView(R.id.tv_fragment_coupons)
    ImageView mTvFragmentCoupons;
    @InjectView(R.id.ll_fragment_coupons)
    LinearLayout mLlFragmentCoupons;
    @InjectView(R.id.btn_coupons)
    Button mBtnCoupons;
    public CouponItem selectedCoupon;
    private PayParams filter;
    private CouponItem payCoupon;
    /**
     * 3 means the host is cast to PaySelectActivity; any other value means it is cast to
     * MyCouponsActivity.
     */
    int from;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the pair must stay matched when the view is recreated.
        EventBus.getDefault().register(this);
        readArguments();
        initListener();
        initData();
    }

    private void initData() {
        setupAdapter(filter);
        loadCoupons(filter);
    }

    private void loadCoupons(PayParams params) {

        LoadingSubscriber<Response<List<CouponsBean>>> loadingSubscriber = new CouponsSubscriber(this, params);

        String huid = mUser.getBean().getHuid();



        // The current user's huid and the filter's status, order type, patient and coupon fields
        // go out as query values. Because attachView runs after subscribing, the host must be an
        // EhcapBaseActivity or the cast throws after the request has started.
        mApiService.getCoupons(huid, params.productName, params.orderType,
                params.patientName, params.couponId, params.couponName, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadingSubscriber);
        loadingSubscriber.attachView((EhcapBaseActivity) getActivity());
        Log.e("TAG", "huid == " + mUser.getBean().getHuid());
    }

    // Configures how the list shows coupons of the given status
    private void setupAdapter(PayParams params) {
        adapter = new CouponItemClickAdapter(this, params);

        // usable and unused rows stay usable, and only usable shows the confirm button. expired
        // gets its stamp and dimming, used its stamp, and unusable no stamp. Any other value is
        // grayed out with no decorator set.
        if (TextUtils.equals(params.productName, "usable")) {
            adapter.setUnusable(false);
            mBtnCoupons.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(params.productName, "unused")) {
            adapter.setUnusable(false);
        } else if (TextUtils.equals(params.productName, "expired")) {
            adapter.setDecorator(DecoratorTypeEnum.expired);
            adapter.setUnusable(true);
            adapter.setDimmed(true);
        } else if (TextUtils.equals(params.productName, "used")) {
            adapter.setDecorator(DecoratorTypeEnum.used);
            adapter.setUnusable(true);
        } else if (TextUtils.equals(params.productName, "unusable")) {
            adapter.setUnusable(true);
            adapter.setDecorator(DecoratorTypeEnum.invisible);
        } else {
            adapter.setUnusable(true);
        }

        // When isRent is set, the selection marks are hidden whatever the status.
        if (params.isRent) {
            adapter.setSelectable(false);
        }

        mLvFrgamentCoupons.setAdapter(adapter);
    }

    private void initListener() {
        mBtnCoupons.setOnClickListener(this);
    }


    private void readArguments() {
        Bundle args = getArguments();
        // Arguments and their data entry must exist, or setupAdapter fails on a null filter;
        // payCoupon may be absent, and from reads 0 when missing.
        filter = (PayParams) args.getSerializable("data");
        payCoupon = (CouponItem) args.getSerializable("payCoupon");
        from = args.getInt("from");

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_coupons) {
            if (selectedCoupon == null) {
                Toast.makeText(getActivity(), "您还没有选择优惠券", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("coupon", selectedCoupon);
            // Returns result code 255 with the chosen coupon under the coupon extra, then finishes
            // the host.
            getActivity().setResult(255, intent);
            getActivity().finish();
        }
    }

    // Marks the coupon passed in through the arguments as selected in the loaded list
    final void restoreSelection(List<CouponsBean> list) {
        if(payCoupon==null||payCoupon.coupon==null)
            return;
        // The loop does not stop at the first match, so if several rows share the huid, the last
        // one ends up in selectedCoupon.
        for (int i = 0; i < list.size(); i++) {
            CouponsBean bean = list.get(i);
            if (TextUtils.equals(bean.getHuid(), payCoupon.coupon.getHuid())) {
                mLvFrgamentCoupons.setSelection(i);
                // Stores the huid in the host's orderType, where getView reads it back through the
                // same from-based cast to draw this row as selected.
                if (from == 3) {
                    ((PaySelectActivity) getActivity()).orderType.setSelectedDate(bean.getHuid());
                } else {
                    ((MyCouponsActivity) getActivity()).orderType.setSelectedDate(bean.getHuid());
                }
                adapter.setSource(from);
                adapter.notifyDataSetChanged();
                selectedCoupon = new CouponItem(bean);

                mBtnCoupons.setEnabled(true);
                mBtnCoupons.setBackgroundColor(Color.parseColor("#60b0e3"));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. On first creation, adapter is still null here, and
        // setupAdapter in onViewCreated sets the real one.
        View view = View.inflate(getActivity(), R.layout.fragment_coupons, null);
        ButterKnife.inject(this, view);
        mLvFrgamentCoupons.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CouponItem couponItem) {
        // Runs on the posting thread, which is the main thread when getView posts; every
        // registered CouponsFragment receives it, not only the one whose row was drawn.
        mBtnCoupons.setEnabled(true);
        mBtnCoupons.setBackgroundColor(Color.parseColor("#60b0e3"));
        selectedCoupon = couponItem;
    }
}
