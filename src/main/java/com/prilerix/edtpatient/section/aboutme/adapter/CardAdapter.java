/*
 * Shows coupon cards as ViewPager pages: createPageView inflates one card and caches its views in
 * fields, then bindPage fills them from the item at the given position and from the patient read
 * in the constructor. The card style, the expiry line and the figure shown depend on the model's
 * daily reuse value and coupon type. Taps go through the card listener classes to the
 * CardClickListener set by setOnCardClickListener.
 */
package com.prilerix.edtpatient.section.aboutme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.admin.CouponsModel;
import com.prilerix.framework_common.util.NumberFormatter;
import com.prilerix.framework_model.patient.adapter.PagerListAdapter;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardAdapter extends PagerListAdapter<CouponsBean> {
	/**
	 * Each createPageView call overwrites these fields, so they refer to the page inflated last,
	 * which is the page bindPage then fills.
	 */
	RelativeLayout cardLayout;
	LinearLayout userIconLayout;
	RoundedImageView userIcon;
	ImageView appIcon;
	TextView userName;
	TextView cardName;      // 心电图金卡
	TextView cardData;      // xxxx-xx-xx到期

	/**卡券额度，卡券单位，剩余次数，已收费用*/
	TextView couponContent;
	TextView couponUnit;
	TextView remainTimes;
	TextView charge;

	CardClickListener clickListener;

	private EhPatient patient;

	private View rootView;

	public CardAdapter(Context context) {
		super(context);
		patient = EhcPatientApplication.getInstance().getPatient();
	}

	/**
	 * Returning POSITION_NONE makes ViewPager destroy and recreate that page. With 3 cards,
	 * notifyDataSetChanged sets pageCount to 3, so the next 3 calls return POSITION_NONE and later
	 * calls use the default.
	 */
	@Override
	public int getItemPosition(Object object) {

		/* 在viewpager里面当列表有变化的时候，我们应该让它刷新，所以我们可以重写该方法返回POSITION_NONE来告诉viewpager该页已经不存在，该页面该刷新，直接initItem和setPrimaryItem重新建立，这样就可以保证数据时最新的啊*/
		if(pageCount>0){
			pageCount --;
			return POSITION_NONE;
		}

		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {
		// The count is set before the super call because that call is what makes the pager query
		// getItemPosition.
		pageCount = getCount();
		super.notifyDataSetChanged();
	}

	public void setOnCardClickListener(CardClickListener listener){
		this.clickListener = listener;
	}

	@Override
	public View createPageView() {
		rootView = View.inflate(context, R.layout.layout_card_adapter, null);
		cardLayout = (RelativeLayout) rootView.findViewById(R.id.cv_card);
		userIconLayout = (LinearLayout) rootView.findViewById(R.id.ll_user_icon);
		userIcon = (RoundedImageView) rootView.findViewById(R.id.civ_user_icon);
		appIcon = (ImageView) rootView.findViewById(R.id.iv_app_icon);
		userName = (TextView) rootView.findViewById(R.id.tv_user_name);
		cardName = (TextView) rootView.findViewById(R.id.tv_card_name);
		cardData = (TextView) rootView.findViewById(R.id.tv_card_data);
		couponContent = (TextView) rootView.findViewById(R.id.tv_card_coupon_content);
		couponUnit = (TextView) rootView.findViewById(R.id.tv_card_coupon_unit);
		remainTimes = (TextView) rootView.findViewById(R.id.tv_remain_times);
		charge = (TextView) rootView.findViewById(R.id.tv_charge);
		return rootView;
	}

	@Override
	public void bindPage(int position) {
		// 绑定patient
		if (patient != null){
			bindPatient(patient);
		}
		CouponsBean item = items.get(position);
		// Every item must be a CouponsModel, or this cast fails.
		final CouponsModel model = (CouponsModel) item;
		// A value of zero or more selects the gold style, with an expiry line and a default name
		// when the name is empty; a negative value selects the plain style without an expiry line.
		if (model.getDaily_reuse() >= 0){
			cardLayout.setBackgroundResource(R.drawable.my_card);
			cardData.setVisibility(View.VISIBLE);
			cardData.setText(model.getExpire_date() + "到期");
			if (TextUtils.isEmpty(model.getName()))
				cardName.setText("心电图金卡");
			else
				cardName.setText(model.getName().trim());
		}else{
			cardLayout.setBackgroundResource(R.drawable.my_card_ordina);
			cardData.setVisibility(View.GONE);
			cardName.setText(model.getName());
		}

		// 卡券的属性的填充
		String coupon_type = model.getCoupon_type();
		// All four views are hidden first, so only the branch for the coupon type shows anything;
		// an unknown type shows none of them.
		couponContent.setVisibility(View.GONE);
		couponUnit.setVisibility(View.GONE);
		remainTimes.setVisibility(View.GONE);
		charge.setVisibility(View.GONE);
		if (TextUtils.equals(coupon_type, "RATE")){
			try{
				// A rate of 0.85 becomes 8.5 before formatting; if formatting throws, the content
				// and unit views stay hidden.
				double rate = model.getRate() * 10;
				String rateStr = NumberFormatter.formatNumber(rate);
				couponContent.setText(rateStr + "");
				couponContent.setVisibility(View.VISIBLE);
				couponUnit.setVisibility(View.VISIBLE);
			}catch (Exception e){
				e.printStackTrace();
			}
		}else if (TextUtils.equals(coupon_type, "TIME")){
			remainTimes.setVisibility(View.VISIBLE);
			remainTimes.setText("剩余次数："+ model.getTimes() + "次");
		}else if (TextUtils.equals(coupon_type, "CASH")){
			// 现金券不显示额外内容
		}

		// 增加用户头像点击事件
		userIconLayout.setOnClickListener(new CardUserIconClickListener(this));

		//增加卡片点击事件
		rootView.setOnClickListener(new CardItemClickListener(this, position));
	}

	/**
	 * 绑定患者数据
	 */
	private void bindPatient(EhPatient patient){
		// Without a patient detail that carries a non-empty name, the name and avatar views keep
		// what the layout gave them.
		if (patient != null && patient.getBean() != null && !TextUtils.isEmpty(patient.getBean().getName())){
			EhPatientDetail personalDetail = patient.getBean();
			userName.setText(patient.getBean().getName());
			AvatarLoader.loadPatientAvatar(personalDetail, context, userIcon);
		}
	}
}
