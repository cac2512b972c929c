/*
 * Shows one shop card's details, lets the patient pick a sku and hands the chosen sku to the pay
 * screen. start passes the card as the serializable "data" extra and initIntent reads it back.
 * initView and initData then use its name and huid, so the card must be read before they run.
 * showCardDetail fills the views and chooses selectedSku. createOrder asks the presenter about a
 * coupon for that sku's price, and showCouponResult passes the sku and card name on to payment. An
 * OnCloseActivityEvent finishes the screen.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.coupon.CouponItem;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.pay_override.AbsPayActivity;
import com.prilerix.edtpatient.section.shop.adapter.ShopCardOptionAdapter;
import com.prilerix.edtpatient.section.shop.presenter.CardPresenter;
import com.prilerix.edtpatient.section.shop.presenter.CardDetailView;
import com.prilerix.framework_common.bean.patient.shop.ShopCardBean;
import com.prilerix.framework_common.bean.patient.shop.ShopCardDetailBean;
import com.prilerix.framework_common.bean.patient.shop.ShopCardOpionBean;
import com.prilerix.framework_common.bean.patient.shop.ShopProdSkusBean;
import com.prilerix.framework_common.bean.post.OnCloseActivityEvent;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.GridViewForScrollView;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.report.ReportType;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShopCardDetailActivity extends EhBase2Activity implements CardDetailView {

    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_card)
    ImageView mIvCard;
    @InjectView(R.id.tv_card_name)
    TextView mTvCardName;
    @InjectView(R.id.iv_hot)
    ImageView mIvHot;
    @InjectView(R.id.tv_small_program)
    TextView mTvSmallProgram;
    @InjectView(R.id.tv_card_brief)
    TextView mTvCardBrief;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_orig_price)
    TextView mTvOrigPrice;
    @InjectView(R.id.tv_card_des)
    TextView mTvCardDes;
    @InjectView(R.id.gv_list)
    GridViewForScrollView mGvList;
    @InjectView(R.id.tv_card_info)
    TextView mTvCardInfo;
    @InjectView(R.id.tv_buy_price)
    TextView mTvBuyPrice;
    @InjectView(R.id.btn_buy)
    Button mBtnBuy;
    /**
     * Set by initIntent from the launching intent and must be non-null before initView and
     * initData run.
     */
    public ShopCardBean card;
    public List<ShopCardOpionBean> options;

    /**
     * Kept from showCardDetail so that showCouponResult can use the card name.
     */
    private ShopCardDetailBean detail;
    /**
     * Starts null. showCardDetail or selectSku sets it, and createOrder and showCouponResult read
     * it.
     */
    public ShopProdSkusBean selectedSku;
    private CardPresenter presenter;

    public ShopCardOptionAdapter optionAdapter;

    public static void start(Context context, ShopCardBean card) {
        Intent intent = new Intent();
        intent.setClass(context, ShopCardDetailActivity.class);
        intent.putExtra("data", card);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_card_detail;
    }

    @Override
    public void initIntent() {
        card = (ShopCardBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy. While registered, onEvent finishes the
        // screen on any OnCloseActivityEvent.
        EventBus.getDefault().register(this);
        setTitleBarDark(mCtvTitle, card.getName());
        optionAdapter = new ShopCardOptionAdapter(mContext);
        mGvList.setAdapter(optionAdapter);
    }

    @Override
    public void initData() {
        options = new ArrayList<>();
        presenter = new CardPresenter(mContext, mApiService);
        presenter.attachView(this);
        presenter.loadCardDetail(card.getHuid());
    }

    @Override
    public void initListener() {
        mCtvTitle.setOnBackClickListener(new ShopCardDetailBackClickListener(this));
        mGvList.setOnItemClickListener(new ShopCardDetailItemClickListener(this));
        mBtnBuy.setOnClickListener(new ShopCardDetailClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnCloseActivityEvent event) {
        finish();
    }

    @Override
    public void showCardDetail(ShopCardDetailBean detail) {
        this.detail = detail;
        // The image field is appended to a fixed base URL, so getImage must hold a path relative
        // to that base.
        Glide.with(mContext).load("http://image-store.example/" + detail.getImage()).into(mIvCard);
        mTvCardName.setText(detail.getName());
        mTvCardBrief.setText(detail.getTitle());
        mTvPrice.setText("￥" + detail.getPrice());
        mTvOrigPrice.setText("￥" + detail.getMarked_price());
        // Strike-through is added to the paint's existing flags.
        mTvOrigPrice.getPaint().setFlags(mTvOrigPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvBuyPrice.setText("￥" + detail.getPrice());
        mTvCardDes.setText(detail.getTitle());
        // A null or empty note leaves mTvCardInfo with the text it already has. Otherwise the note
        // is rendered as HTML.
        if (!TextUtils.isEmpty(detail.getNote())) {
            mTvCardInfo.setText(Html.fromHtml(detail.getNote()));
        }
        // With more than one sku, the grid lists them all and the first is preselected; e.g. three
        // skus give three cells, position 0 highlighted and selectedSku set to the first. With
        // exactly one sku the grid stays empty and that sku is chosen directly. With none or null,
        // selectedSku keeps its earlier value.
        if (detail.getSkus() != null && !detail.getSkus().isEmpty()) {
            if (detail.getSkus().size() > 1) {
                optionAdapter.setItems(detail.getSkus());
                optionAdapter.setSelectedPosition(0);
                selectedSku = (ShopProdSkusBean) optionAdapter.getItems().get(0);
            } else {
                selectedSku = detail.getSkus().get(0);
            }
        }
    }

    public void selectSku(int position) {
        // Takes the sku from the adapter, so position must index an item the grid shows.
        selectedSku = (ShopProdSkusBean) optionAdapter.getItem(position);
    }


    @Override
    public void showCouponResult(CouponsBean coupon) {
        //可用优惠券
        CouponItem couponItem = null;
        // A null coupon passes a null CouponItem on to the pay screen.
        if (coupon != null) {
            couponItem = new CouponItem(coupon);
        }
        // reportType is the same object as ReportType.PRODUCT, so the remark, price and
        // description set below travel with the value passed to startPayActivity and stay on that
        // shared object afterwards. It needs both selectedSku and detail, which only
        // showCardDetail and selectSku set.
        ReportType reportType = ReportType.PRODUCT;
        reportType.setRemark(selectedSku.getHuid());
        reportType.setPriceText(selectedSku.getPrice());
        reportType.setDescription(detail.getName());
        AbsPayActivity.startPayActivity(mContext, ReportType.PRODUCT, couponItem);
    }

    public void createOrder() {
        // Does nothing, without any message, when mUser, its bean or selectedSku is missing, e.g.
        // before showCardDetail has picked a sku.
        if (mUser != null && mUser.getBean() != null && selectedSku != null) {
            presenter.useCoupon(mUser.getBean().getHuid(), "SELL_CARD", selectedSku.getPrice(), null);
        }

    }
}
