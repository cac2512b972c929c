/*
 * Shows coupons as ViewPager pages in the same way as the card part of CardAdapter. createPageView
 * inflates the coupon layout and caches its views, and bindPage fills them from the item at the
 * given position and from the patient read once in the constructor. Unlike CardAdapter, it shows
 * no coupon figures and uses a circular avatar view. Taps reach the nested CouponClickListener
 * through the coupon listener classes.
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
import com.prilerix.framework_model.patient.adapter.PagerListAdapter;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.prilerix.framework_model.patient.bean.EhPatient;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.chat.AvatarLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponAdapter extends PagerListAdapter<CouponsBean> {
	/**
	 * These fields point at the views of the page inflated last, and bindPage fills that page.
	 */
	RelativeLayout cardLayout;
	LinearLayout userIconLayout;
	CircleImageView userIcon;
	ImageView appIcon;
	TextView userName;
	TextView cardName;
	TextView cardData;
	CouponClickListener clickListener;

	private EhPatient patient;

	private View rootView;

	public CouponAdapter(Context context) {
		super(context);
		patient = EhcPatientApplication.getInstance().getPatient();
	}

	@Override
	public View createPageView() {
		rootView = View.inflate(context, R.layout.layout_card_coupon_adapter, null);
		cardLayout = (RelativeLayout) rootView.findViewById(R.id.cv_card);
		userIconLayout = (LinearLayout) rootView.findViewById(R.id.ll_user_icon);
		userIcon = (CircleImageView) rootView.findViewById(R.id.civ_user_icon);
		appIcon = (ImageView) rootView.findViewById(R.id.iv_app_icon);
		userName = (TextView) rootView.findViewById(R.id.tv_user_name);
		cardName = (TextView) rootView.findViewById(R.id.tv_card_name);
		cardData = (TextView) rootView.findViewById(R.id.tv_card_data);
		return rootView;
	}

	/**
	 * The listener classes read this from the package-private clickListener field at click time;
	 * while that field is null, taps do nothing.
	 */
	public abstract static class CouponClickListener {
		public abstract void onUserIconClick(View v);

		public abstract void onItemClick(View v, int position);
	}

	@Override
	public void bindPage(int position) {
		// 绑定patient
		if (patient != null){
			bindPatient(patient);
		}
		CouponsBean item = items.get(position);
		// Every item must be a CouponsModel for this cast to succeed.
		final CouponsModel model = (CouponsModel) item;
		// Zero or more gives the gold style, with an expiry line and a default name when the name
		// is empty; a negative value gives the plain style with no expiry line.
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

		// 增加用户头像点击事件
		userIconLayout.setOnClickListener(new CouponUserIconClickListener(this));

		//增加卡片点击事件
		rootView.setOnClickListener(new CouponItemClickListener(this, position));
	}

	/**
	 * 绑定患者数据
	 */
	private void bindPatient(EhPatient patient){
		// The name and avatar are only set when a patient detail with a non-empty name exists;
		// otherwise those views are left untouched.
		if (patient != null && patient.getBean() != null && !TextUtils.isEmpty(patient.getBean().getName())){
			EhPatientDetail personalDetail = patient.getBean();
			userName.setText(patient.getBean().getName());
			AvatarLoader.loadPatientAvatar(personalDetail, context, userIcon);
		}
	}
}
