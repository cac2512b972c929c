/*
 * Screen whose retry button sends the user back to the search step. It routes to item 1 with
 * fragmentTags[1], at the destination chosen by the host activity.
 */
package com.telrerex.ecg.fragment

import android.widget.Button

import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.BaseTitleFragment
import com.prilerix.edtpatient.router.Router
import com.telrerex.ecg.activity.RecordActivity

class BlueNotFindFragment : BaseTitleFragment() {
    override fun getLayoutId(): Int {
        return com.dalrelio.patient.R.layout.fragment_blue_not_find
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        view!!.findViewById<Button>(R.id.btn_bind_again)!!
                .setOnClickListener {
                    bindEquipment()
                }

    }

    /**
     * Uses the same route as BlueBindIndexFragment.skipToSearch, so a retry lands on the same
     * search screen.
     */
    private fun bindEquipment() {
        Router.build(if (mContext is RecordActivity) "/measure/measure" else "/equipment/detail")
                .withInt("item", 1)
                .withString("tag", RecordActivity.fragmentTags[1])
                .navigation()

    }
}
