/*
 * Pages ChannelServiceBean items through the inherited PagerListAdapter, and declares only a
 * package card image and a package date text that ButterKnife fills by id.
 */
package com.prilerix.edtpatient.section.equipment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.adapter.PagerListAdapter;
import com.prilerix.framework_common.bean.patient.service.ChannelServiceBean;

public class PackagePagerAdapter extends PagerListAdapter<ChannelServiceBean> {

    @InjectView(R.id.iv_package_card)
    ImageView mIvPackageCard;
    @InjectView(R.id.tv_package_date)
    TextView mTvPackageDate;

}
