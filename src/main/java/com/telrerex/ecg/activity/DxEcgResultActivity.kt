/*
 * Hosts a DxResultReportFragment that shows an ECG result string passed in by the caller.
 * actionStart puts the string into the launch intent under "result", initIntent copies it into the
 * field, and initData hands it to the fragment as an argument before placing the fragment in
 * fl_fragment. initData reads the field, so the fragment gets the value only if initIntent has run
 * first.
 */
package com.telrerex.ecg.activity

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.prilerix.ecg.R
import com.prilerix.edtpatient.core.base.EhBaseActivity
import com.prilerix.framework_common.view.CommonTitleView
import com.telrerex.ecg.fragment.DxResultReportFragment

import org.jetbrains.anko.startActivity

class DxEcgResultActivity : EhBaseActivity() {
    private var result: String? = null
    override fun initData() {
        var fragment: Fragment = DxResultReportFragment()
        var bundle = Bundle()
        // The bundle copies the current value of the field, so a later change to result does not
        // reach the fragment.
        bundle.putString("result",result)
        fragment.arguments=bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, fragment).commit()

    }

    override fun initIntent() {
        super.initIntent()
        with(intent){
            result = getStringExtra("result")
        }
    }
    companion object{
        fun actionStart(context:Context,result:String){
            // Anko's startActivity adds the pair as an intent extra, so this key must match the
            // one initIntent reads.
            context.startActivity<DxEcgResultActivity>("result" to result)
        }
    }

    override fun getLayoutId(): Int {
        return com.dalrelio.patient.R.layout.activity_dx_ecg_result
    }

    override fun initListener() {
        super.initListener()
        // The !! throws if the layout has no ctv_title view; the back arrow behaves like the
        // system back button.
        findViewById<CommonTitleView>(com.prilerix.edtpatient.R.id.ctv_title)!!.setOnBackClickListener(object :CommonTitleView.OnBackClickListener{
            override fun onBackClick(v: View?) {
                onBackPressed()
            }
        })
    }
}
