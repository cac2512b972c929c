/*
 * Screen that sets its layout, binds its views through ButterKnife, then reads the order_type
 * extra from the launching intent and, when that extra is present, builds a parameter map from it.
 */
package com.prilerix.edtpatient.section.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;

import java.util.HashMap;

public class ChooseCounponActivity extends EhcapBaseActivity {
    @InjectView(R.id.bt_counpon_test)
    Button mBtCounponTest;
    @InjectView(R.id.lv_coupone_test)
    ListView mLvCouponeTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_counpon);
        // Must come after setContentView, because the views are looked up in the content view just
        // set.
        ButterKnife.inject(this);
        String order_type = getIntent().getStringExtra("order_type");
        // A null or empty extra ends onCreate here, before any map is built.
        if(TextUtils.isEmpty(order_type)){
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("purpose", order_type);
        map.put("user_huid", "");
    }
}
