/*
 * Pairs a drawable resource id with a title, and builds the fixed menu of eight service entries.
 */
package com.prilerix.edtpatient.ui.bean;

import com.prilerix.edtpatient.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceItem {
    /**
     * Drawable resource id; it stays 0 until setIconRes is called.
     */
    private int iconRes;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared below the accessors; it stays null until setTitle is called.
     */
    private String title;

    /**
     * Returns a new ArrayList on each call, so callers may modify it. Every add index equals the
     * list's size at that moment, so these inserts act as appends and the final order is 0 to 7.
     * An index above the current size throws IndexOutOfBoundsException, so adding a new entry in
     * the middle means renumbering the ones after it.
     */
    public static List<ServiceItem> buildServiceItems() {
        List<ServiceItem> serviceItems = new ArrayList<ServiceItem>();
        // 服务卡券
        ServiceItem members = new ServiceItem();
        members.setIconRes(R.drawable.my_aboutme_card);
        members.setTitle("服务卡券");
        serviceItems.add(0, members);
        // 亲情号
        ServiceItem family = new ServiceItem();
        family.setIconRes(R.drawable.my_family);
        family.setTitle("亲情号");
        serviceItems.add(1, family);
        // 急救服务
        ServiceItem ambulance = new ServiceItem();
        ambulance.setIconRes(R.drawable.my_120);
        ambulance.setTitle("急救服务");
        serviceItems.add(2, ambulance);
        // 用户管理
        ServiceItem user = new ServiceItem();
        user.setIconRes(R.drawable.my_user);
        user.setTitle("用户管理");
        serviceItems.add(3, user);
        // 我的订单
        ServiceItem order = new ServiceItem();
        order.setIconRes(R.drawable.my_order);
        order.setTitle("我的订单");
        serviceItems.add(4, order);
        // 常见问题
        ServiceItem question = new ServiceItem();
        question.setIconRes(R.drawable.my_question);
        question.setTitle("常见问题");
        serviceItems.add(5, question);
        // 个人病历
        ServiceItem file = new ServiceItem();
        file.setIconRes(R.drawable.my_file);
        file.setTitle("个人病历");
        serviceItems.add(6, file);
        // 意见反馈
        ServiceItem feedback = new ServiceItem();
        feedback.setIconRes(R.drawable.my_feedback);
        feedback.setTitle("意见反馈");
        serviceItems.add(7, feedback);

        return serviceItems;
    }
}
