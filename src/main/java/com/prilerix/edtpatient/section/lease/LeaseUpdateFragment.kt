/*
 * Dialog prompting the user to upgrade the lease. The launcher stores the optional push payload in
 * the arguments under "push" and shows the dialog with the tag "lease_update". Its button opens
 * LeaseUpdateActivity.
 */
package com.prilerix.edtpatient.section.lease

import android.os.Bundle
import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.BaseDialogFragment
import com.prilerix.edtpatient.core.base.EhcapBaseActivity
import com.prilerix.framework_common.bean.patient.push.PushExtrasModel
import android.widget.Button

/**
 * 租赁升级提示
 */
class LeaseUpdateFragment : BaseDialogFragment() {

    companion object launcher {

        fun show(context: EhcapBaseActivity, pushExtrasModel: PushExtrasModel?) {
            val fragment = LeaseUpdateFragment()
            val bundle = Bundle().apply {
                putSerializable("push", pushExtrasModel)
            }
            fragment.arguments = bundle
            fragment.show(context.supportFragmentManager, "lease_update")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_lease_update

    override fun initListener() {
        super.initListener()

        // view!! assumes the dialog's view already exists, so initListener must run after the view
        // is created.
        view!!.findViewById<Button>(R.id.btn_click)!!.setOnClickListener {
            LeaseUpdateActivity.start(mContext)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
