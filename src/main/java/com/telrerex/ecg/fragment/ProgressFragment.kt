/*
 * Shows a dialog that cannot be cancelled, with a message line that falls back to "请稍候..." when
 * the content is null.
 */
package com.telrerex.ecg.fragment

import com.dalrelio.patient.R
import com.prilerix.edtpatient.core.base.BaseDialogFragment

class ProgressFragment : BaseDialogFragment() {
    private val tv_content get() = view?.findViewById<android.widget.TextView>(R.id.tv_content)
    private var content: String? = "请稍候..."

    override fun getLayoutId(): Int {
        return R.layout.fragment_progress
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, where the dialog already exists. This blocks dismissal by back press or
        // by an outside touch.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        super.initData()

        tv_content?.run {
            this.text = content ?: "请稍候..."
        }
    }

    /**
     * Stores the content so initData can apply it later if the view does not exist yet. Otherwise
     * the text updates at once.
     */
    fun setTextContent(content: String?) {
        this.content = content

        tv_content?.run {
            this.text = content ?: "请稍候..."
        }
    }
}
