/*
 * Renders an ECG analysis report from a JSON string passed in the arguments under "result".
 * initArgument stores the string and initData parses it into IkEcgResultBean, so the string must
 * be read first. Each symptom's non-empty suggestion is joined into the analysis text. Heart rate
 * and breath each fill a formatted label and leave exactly one band indicator enabled. Pressure,
 * read as a percentage, becomes a horizontal bias that places a marker in a ConstraintLayout. Any
 * null part of the bean skips its section.
 */
package com.telrerex.ecg.fragment

import android.support.constraint.ConstraintLayout

import com.dalrelio.patient.R
import com.prilerix.edtpatient.core.base.EventBusFragment
import com.telrerex.ecg.bean.IkEcgResultBean
import com.telrerex.utils.GsonUtil

class DxResultReportFragment : EventBusFragment() {
    private val iv_location get() = view!!.findViewById<android.view.View>(R.id.iv_location)!!
    private val tv_analyse get() = view!!.findViewById<android.widget.TextView>(R.id.tv_analyse)!!
    private val tv_breath get() = view!!.findViewById<android.widget.TextView>(R.id.tv_breath)!!
    private val tv_dx_rhythm get() = view!!.findViewById<android.widget.TextView>(R.id.tv_dx_rhythm)!!
    private val tv_progress_1 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_1)!!
    private val tv_progress_2 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_2)!!
    private val tv_progress_3 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_3)!!
    private val tv_progress_4 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_4)!!
    private val tv_progress_breath_1 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_breath_1)!!
    private val tv_progress_breath_2 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_breath_2)!!
    private val tv_progress_breath_3 get() = view!!.findViewById<android.widget.TextView>(R.id.tv_progress_breath_3)!!

    private var result: String? = null

    private var resultBean: IkEcgResultBean? = null

    override fun initArgument() {
        super.initArgument()

        arguments?.run {
            result = getString("result")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dx_result_report
    }

    /**
     * All four indicators are disabled before one is enabled, so only a single heart-rate band
     * stays active.
     */
    private fun makeProgressUnEnable() {
        tv_progress_1.isEnabled = false
        tv_progress_2.isEnabled = false
        tv_progress_3.isEnabled = false
        tv_progress_4.isEnabled = false
    }

    private fun makeBreathUnEnable() {
        tv_progress_breath_1.isEnabled = false
        tv_progress_breath_2.isEnabled = false
        tv_progress_breath_3.isEnabled = false
    }


    override fun initData() {
        super.initData()

        // Parses the raw text from the arguments. If the parse yields null, nothing below runs and
        // the views keep their layout defaults.
        resultBean = GsonUtil.buildGson().fromJson(result, IkEcgResultBean::class.java)

        resultBean?.run {
            ecgsymps?.run {
                // Each suggestion gets a space, a line break and two full-width spaces in front,
                // giving indented paragraphs. An empty list leaves the text blank.
                var analyse = ""
                forEach {
                    if (!it.suggestion.isNullOrEmpty()) {
                        analyse += " \n　　" + it.suggestion
                    }
                }
                tv_analyse.text = analyse
            }

            ecgval?.run {

                /**
                 * 心率
                 */
                this.hrmean.run {

                    // The string is parsed with toInt, so text that is not a whole number, such as
                    // "72.5", would throw.
                    if (!this.isNullOrEmpty()) {
                        tv_dx_rhythm?.run {
                            this.text = String.format(mContext.getString(R.string.dx_average_heart_rate), ecgval!!.hrmean)
                        }

                        when {
                            (this.toInt()) < 55 -> {
                                makeProgressUnEnable()
                                tv_progress_1.isEnabled = true
                            }
                            (this.toInt()) in 55..59 -> {
                                makeProgressUnEnable()
                                tv_progress_2.isEnabled = true
                            }
                            (this.toInt()) in 60..100 -> {
                                makeProgressUnEnable()
                                tv_progress_3.isEnabled = true
                            }
                            else -> {
                                makeProgressUnEnable()
                                tv_progress_4.isEnabled = true
                            }
                        }
                    }
                }

                /**
                 * 呼吸
                 */
                this.breath.run {
                    if (!this.isNullOrEmpty()) {

                        tv_breath?.run {
                            this.text = String.format(mContext.getString(R.string.dx_average_breath), ecgval!!.breath)
                        }

                        when {
                            (this!!.toInt()) < 12 -> {
                                makeBreathUnEnable()
                                tv_progress_breath_1.isEnabled = true
                            }
                            (this.toInt()) in 12..24 -> {
                                makeBreathUnEnable()
                                tv_progress_breath_2.isEnabled = true
                            }
                            else -> {
                                makeBreathUnEnable()
                                tv_progress_breath_3.isEnabled = true
                            }
                        }
                    }
                }

                /**
                 * 百分比
                 */
                this.pressure.run {
                    if (!this.isNullOrEmpty()) {
                        // The percentage becomes a bias: for example, 35 gives 0.35, placing
                        // iv_location 35% of the way across. Values outside 0 to 100 give a bias
                        // outside 0..1.
                        val bias = this.toInt().toFloat() / 100.toFloat()
                        (iv_location?.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = bias
                    }
                }
            }
        }
    }
}
