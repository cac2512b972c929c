/*
 * A guide screen built on GuideActivity that supplies four page images with matching captions and
 * draws its content under a nearly transparent status bar. When the guide finishes, it routes to
 * the login page and closes itself.
 */
package com.dalrelio.patient.section.login

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prilerix.framework_common.activity.GuideActivity
import com.prilerix.framework_common.util.statusbar.StatusBarHelper
import com.dalrelio.patient.R

class PatientGuideActivity : GuideActivity() {

    override fun onGuideFinish() {
        ARouter.getInstance().build("/login/login").navigation()
        // Finishing after navigation drops the guide from the back stack, so Back on the login
        // page does not return here.
        finish()
    }

    /**
     * 初始化view
     */
    override fun initView() {
        //状态栏透明和间距处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
            // later setStatusBarColor call take effect, while the layout flags let content extend
            // behind the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Alpha 0x01 makes the bar almost fully transparent, and the light-status-bar call
        // switches to dark icons so they stay readable.
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#01ffffff"))
        StatusBarHelper.setLightStatusBar(this, true)
        super.initView()
        // imageIds and descriptions pair up by index, so both arrays hold four entries.
        imageIds = intArrayOf(
            R.drawable.guide_page_one,
            R.drawable.guide_page_two,
            R.drawable.guide_page_three,
            R.drawable.guide_page_four
        )
        descriptions = arrayOf("全新改版 极速体验", "远程掌控家人健康", "名医在线时时解惑", "专属心脏守护方案")
    }
}
