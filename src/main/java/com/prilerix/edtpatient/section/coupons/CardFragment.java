/*
 * Lists the patient's cards in a RecyclerView and turns a tap into either a detail screen or a
 * picked result for the host activity. onCreateView inflates and injects the views and registers
 * with EventBus. It then builds the adapter, reads the filters from the arguments, loads the list
 * and attaches the click listener. onDestroyView undoes the injection and the registration. Each
 * OnRefreshCard event reloads the list with the same filters.
 */
package com.prilerix.edtpatient.section.coupons;

import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.AppBaseFragment;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.coupons.adapter.CouponCardAdapter;
import com.prilerix.edtpatient.section.pay.PayParams;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_model.patient.bean.CouponsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class CardFragment extends AppBaseFragment implements CouponCardAdapter.OnItemClickListener {
    @InjectView(R.id.lv_card)
    RecyclerView mLvCard;
    @InjectView(R.id.ll_no_card)
    RelativeLayout mLlNoCard;
    CouponCardAdapter adapter;

    List<CouponsBean> coupons = new ArrayList<>();
    private String serviceType;
    private String channel;
    private String itemId;
    private String orderNo;
    private String cardType;
    private int from;
    PayParams payParams;

    /**
     * The query uses the current user's huid and the five filter fields, which are all null when
     * no data argument was given. The host activity must be an EhcapBaseActivity or the cast
     * throws.
     */
    private void loadCards() {
        mApiService.getCoupons(mUser.getBean().getHuid(),
                orderNo, itemId, serviceType, channel, cardType, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardListSubscriber(this, (EhcapBaseActivity) getActivity()));
    }

    private void initData() {
        // Arguments must be set. from is 0 when absent, and only the value 4 turns taps into the
        // detail screen.
        from = getArguments().getInt("from");
        payParams = (PayParams) getArguments().getSerializable("data");
        if (payParams != null) {
            orderNo = payParams.productName;
            itemId = payParams.orderType;
            serviceType = payParams.patientName;
            channel = payParams.couponId;
            cardType = payParams.couponName;
        } else {
            orderNo = null;
            itemId = null;
            serviceType = null;
            channel = null;
            cardType = null;
        }

        adapter.setPatient(EhcPatientApplication.getInstance().getPatient());
        loadCards();
    }

    private void initListener() {
        adapter.setOnItemClickListener(this);
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLvCard.setLayoutManager(layoutManager);
        adapter = new CouponCardAdapter(getActivity());
        mLvCard.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with container.getContext() needs a non-null container.
        View view = View.inflate(container.getContext(), R.layout.fragment_card, null);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);

        // initView runs first because initData and initListener both use the adapter it creates.
        initView();
        //设置数据
        initData();
        //设置监听器
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Unregistering here pairs with the registration in onCreateView, so refresh events stop
        // once the views are reset.
        EventBus.getDefault().unregister(this);
    }

    // 事件监听方法绑定:
    @Subscribe
    public void onEvent(OnRefreshCard event) {
        loadCards();
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes coupons, so that list must hold the same items in the same order as the
        // adapter shows them.
        CouponsBean item = coupons.get(position);
        if (from == 4) {
            CardDetailActivity.start(getActivity(), item);
        } else {
            // Any other from marks the tapped row as selected. It returns the card as a CouponItem
            // under the key coupon with RESULT_OK and finishes the host activity.
            v.setSelected(true);
            Intent intent = new Intent();
            intent.putExtra("coupon",new CouponItem(item));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }
}
