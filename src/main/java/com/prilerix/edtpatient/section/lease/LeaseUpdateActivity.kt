/*
 * Shows a lease upgrade screen. Setup paints the two titles with a color gradient sized to their
 * measured text, and indents the wrapped lines of the body text. The update button opens a
 * confirmation dialog, and its positive button sends the request through EcgDataRequest. On
 * success the screen posts RefreshUserInfo on EventBus, sets RESULT_OK and finishes. View fields
 * are resolved lazily, so they must only be used after the layout from getLayoutId is in place.
 */
package com.prilerix.edtpatient.section.lease

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.support.v7.app.AlertDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.widget.Toast
import com.prilerix.edtpatient.R
import com.prilerix.edtpatient.core.base.EhBaseActivity
import com.prilerix.edtpatient.presenter.EcgDataRequest
import com.prilerix.framework_common.bean.common.PostOkModel
import com.prilerix.framework_common.callback.ResultCallbackAdapter
import com.prilerix.framework_common.util.DensityUtils
import com.prilerix.framework_model.patient.bean.RefreshUserInfo
import android.widget.Button
import android.widget.TextView
import com.prilerix.framework_common.view.CommonTitleView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class LeaseUpdateActivity : EhBaseActivity() {
    /**
     * Each view is looked up on first access, and the !! throws if the current layout has no view
     * with that id.
     */
    private val ctv_title by lazy { findViewById<CommonTitleView>(R.id.ctv_title)!! }
    private val btn_update by lazy { findViewById<Button>(R.id.btn_update)!! }
    private val tv_top_title by lazy { findViewById<TextView>(R.id.tv_top_title)!! }
    private val tv_middle_title by lazy { findViewById<TextView>(R.id.tv_middle_title)!! }
    private val tv_middle_content by lazy { findViewById<TextView>(R.id.tv_middle_content)!! }

    companion object {

        fun start(context: Context) {
            context.startActivity<LeaseUpdateActivity>()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_lease_update

    override fun initView() {
        super.initView()
        setFitSystemForTheme(false, "")
        initTitleGradientColor()
        initContentStyle()
    }

    override fun initListener() {
        super.initListener()
        ctv_title.setOnBackClickListener {
            onBackPressed()
        }

        btn_update.setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun initTitleGradientColor() {

        // Widths are measured on the trimmed text, so leading or trailing whitespace does not
        // stretch the gradient.
        val title1Width = tv_top_title.paint.measureText(tv_top_title.text.trim().toString())
        val title2Width = tv_middle_title.paint.measureText(tv_middle_title.text.trim().toString())

        tv_top_title.paint.shader = createTitleGradient(title1Width)
        tv_middle_title.paint.shader = createTitleGradient(title2Width)
    }

    private fun createTitleGradient(textWidth: Float): LinearGradient {

        // The gradient runs from x=0 to the text width and drops 10px vertically. With null
        // positions the two colors are spread evenly, and CLAMP holds the end color past the
        // width. For a 200px title, the start color sits at the left edge and the end color at
        // 200px.
        return LinearGradient(
                0F, 0F,
                textWidth, 10F,
                intArrayOf(resources.getColor(R.color.pay_lease_title_start), resources.getColor(R.color.pay_lease_title_end)), null,
                Shader.TileMode.CLAMP
        )
    }

    private fun initContentStyle() {

        // The trimmed text is wrapped in a span and written back, replacing the original text.
        val content = tv_middle_content.text.trim().toString()
        val result = SpannableString(content).apply {
            // Standard(0, rest) leaves the first line unindented and indents every following line
            // by 14dp converted to px. Spanning 0 to length covers the whole text.
            setSpan(LeadingMarginSpan.Standard(0, DensityUtils.dip2px(mContext, 14F)), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        tv_middle_content.text = result
    }

    private fun showConfirmDialog() {
        AlertDialog.Builder(mContext)
                .setTitle("")
                .setMessage("是否同意并确认升级？")
                .setPositiveButton("") { dialog, which ->
                    submitUpgrade()
                }
                .setNegativeButton("") { dialog, which ->

                }.show()
    }

    /**
     * Only the success lambda is passed, so the adapter's empty and failure callbacks stay null
     * and those outcomes do nothing here.
     */
    private fun submitUpgrade() {
        EcgDataRequest(mContext).enableFlag().fetchData(
                ResultCallbackAdapter<PostOkModel>(onSuccessF = {
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                    EventBus.getDefault().post(RefreshUserInfo(true))
                    setResult(RESULT_OK)
                    finish()
                }))
    }
}
