/*
 * Each menu entry pairs a drawable resource id with a display title, and getMenuItems builds the
 * fixed five-entry list in display order.
 */
package com.dalrelio.patient.section.aboutme.menu

import com.dalrelio.patient.R

data class PatientMenuBean(val image: Int, val title: String) {
    companion object {
        fun getMenuItems(): List<PatientMenuBean> {
            return listOf(
                PatientMenuBean(R.drawable.service, "优惠卡券"),
                PatientMenuBean(R.drawable.my_user, "绑定设备"),
                PatientMenuBean(R.drawable.my_indent, "我的订单"),
                PatientMenuBean(R.drawable.my_statement, "意见反馈"),
                PatientMenuBean(R.drawable.my_message_set, "设置"),
            )
        }
    }
}
