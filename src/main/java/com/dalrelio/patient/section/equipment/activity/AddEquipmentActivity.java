/*
 * Shows the add-equipment screen as a three-column grid of fixed service cards, and when the base
 * class calls showScanSuccess it opens the main screen and closes itself. initData sets up the
 * grid, attaches a CardListAdapter and fills it from uploadDeviceInfo. mContext, from and mLvList
 * are inherited from the base class.
 */
package com.dalrelio.patient.section.equipment.activity;

import android.support.v7.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilerix.edtpatient.section.equipment.adapter.CardListAdapter;
import com.prilerix.edtpatient.section.equipment.base.BaseAddEquipmentActivity;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 添加设备Activity
 */
@Route(path = "/equipment/add")
public class AddEquipmentActivity extends BaseAddEquipmentActivity {
    @Override
    protected void showScanSuccess() {
        skipToMainActivity(mContext, from);
        // Finishing after the launch keeps this screen off the back stack, so Back from the main
        // screen does not return here.
        mContext.finish();
    }

    /**
     * @return Description : 设备信息列表
     */
    public List<ServiceRightBean> uploadDeviceInfo() {
        // Each add index equals the current list size (0, 1, 2), so the cards are appended in
        // display order.
        List<ServiceRightBean> list = new ArrayList<>();
        ServiceRightBean serviceRightBean = new ServiceRightBean();
        serviceRightBean.setImage(R.drawable.ecg_detection);
        serviceRightBean.setTitle("掌上心电检测");
        list.add(0, serviceRightBean);
        ServiceRightBean serviceRightBean2 = new ServiceRightBean();
        serviceRightBean2.setImage(R.drawable.ecg_report);
        serviceRightBean2.setTitle("心电极速报告");
        list.add(1, serviceRightBean2);
        ServiceRightBean serviceRightBean3 = new ServiceRightBean();
        serviceRightBean3.setImage(R.drawable.doc_answer);
        serviceRightBean3.setTitle("报告在线解读");
        list.add(2, serviceRightBean3);
        return list;
    }

    @Override
    protected void initData() {
        // A span count of 3 fits the three cards from uploadDeviceInfo into one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mLvList.setLayoutManager(gridLayoutManager);
        //初始化适配器
        BaseRecyclerAdapter<ServiceRightBean> bleListAdapter = new CardListAdapter(mContext);
        mLvList.setAdapter(bleListAdapter);
        //获取设备数据
        List<ServiceRightBean> data = uploadDeviceInfo();
        // Items are set last, after the layout manager and adapter are attached.
        bleListAdapter.setItems(data);
    }
}
