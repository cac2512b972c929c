/*
 * Binds the settings screen's view fields for ButterKnife: inject looks up each required view by
 * id in source, casts it to the declared widget type and stores it on MySettingActivity, and reset
 * sets the same fields back to null. MySettingActivity calls ButterKnife.inject(this) in its
 * onCreate after the base onCreate, and its initView, initListener, onClick and onEvent all read
 * these fields. The fields bound here and the ids the activity listens to therefore have to stay
 * in step.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.prilerix.edtpatient.R;

public class MySettingActivity$$ViewInjector
{
    /**
     * Any id missing from source makes findRequiredView fail with the quoted field description,
     * and a view whose real type differs from the cast fails at the cast, so removing or retyping
     * a row in the layout means changing its line here and in reset.
     */
    public static void inject(ButterKnife.Finder finder, final MySettingActivity target, Object source)
    {
        // Toolbar and header views; the toolbar is passed to ToolbarUtils.setupToolbar in
        // initToolbarStyle.
        target.mToolbarPatientDetail = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_patient_detail, "field 'mToolbarPatientDetail'");
        target.mTvEcgPatientDetail = (TextView) finder.findRequiredView(source, R.id.tv_ecg_patient_detail, "field 'mTvEcgPatientDetail'");
        target.mRlMysettingToolbar = (RelativeLayout) finder.findRequiredView(source, R.id.rl_mysetting_toolbar, "field 'mRlMysettingToolbar'");
        // Cache label and size text; the size view shows the result of
        // CacheUtils.getTotalCacheSize, and ll_p_detail_comment below is the row that opens the
        // clear-cache dialog.
        target.mTvMysettingTagCache = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_cache, "field 'mTvMysettingTagCache'");
        target.mTvMysettingCachesize = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_cachesize, "field 'mTvMysettingCachesize'");
        target.mLlPDetailComment = (RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_comment, "field 'mLlPDetailComment'");
        // Label for the version row; like the other tag labels it is recoloured in setTagColors.
        target.mTvMysettingTagVersion = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_version, "field 'mTvMysettingTagVersion'");

        target.mLlPDetailTag = (RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_tag, "field 'mLlPDetailTag'");
        target.mTvMysettingTagCommuni = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_communi, "field 'mTvMysettingTagCommuni'");

        target.mLlPDetailInfo = (RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_info, "field 'mLlPDetailInfo'");
        target.mTvMysettingTagAdvice = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_advice, "field 'mTvMysettingTagAdvice'");
        // Reply row, which starts ReplyActivity when clicked.
        target.mLlMysettingReply = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_reply, "field 'mLlMysettingReply'");
        target.mTvMysettingTagAboutme = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_aboutme, "field 'mTvMysettingTagAboutme'");
        // Row whose click routes to the about-us path.
        target.mLlPDetailQuizHistory = (RelativeLayout) finder.findRequiredView(source, R.id.ll_p_detail_quiz_history, "field 'mLlPDetailQuizHistory'");
        target.mTvMysettingTagHelp = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_help, "field 'mTvMysettingTagHelp'");
        target.mTvMysettingTagAnnouce = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_annouce, "field 'mTvMysettingTagAnnouce'");
        target.mLlMysettingAgreement = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_agreement, "field 'mLlMysettingAgreement'");
        // Logout button; hidden while the exhibition flag is set.
        target.mBtMysettingExit = (Button) finder.findRequiredView(source, R.id.bt_mysetting_exit, "field 'mBtMysettingExit'");
        target.mTvMysettingTagPassword = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_password, "field 'mTvMysettingTagPassword'");
        // Password row, hidden in initView when judgeIsDianxin returns true.
        target.mLlMysettingPassword = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_password, "field 'mLlMysettingPassword'");
        target.mTvMysettingTagNormalProblem = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_normal_problem, "field 'mTvMysettingTagNormalProblem'");
        target.mLlMysettingNormalProblem = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_normal_problem, "field 'mLlMysettingNormalProblem'");
        target.mTvMysettingTagEcgGuide = (TextView) finder.findRequiredView(source, R.id.tv_mysetting_tag_ecg_guide, "field 'mTvMysettingTagEcgGuide'");
        target.mLlMysettingEcgGuide = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_ecg_guide, "field 'mLlMysettingEcgGuide'");

        target.tbSett = (ToggleButton) finder.findRequiredView(source, R.id.tb_sett, "field 'tbSett'");

        // tvSettVersion is filled by refreshVersionInfo; mTvNewVersion is passed to
        // UpdateChecker.checkUpdate in initData, and the ll_check_version row starts a manual
        // check.
        target.tvSettVersion = (TextView) finder.findRequiredView(source, R.id.tv_sett_version, "field 'tvSettVersion'");

        target.mTvNewVersion = (TextView) finder.findRequiredView(source, R.id.tv_new_version, "field 'mTvNewVersion'");
        target.mLlCheckVersion = (RelativeLayout) finder.findRequiredView(source, R.id.ll_check_version, "field 'mLlCheckVersion'");

        // Video playback row and two preference toggles: the measure-guide toggle is preset from
        // the measure_guide flag read with a true default, the visitor toggle from visitor_show.
        target.mLlMysettingPlay = (RelativeLayout) finder.findRequiredView(source, R.id.ll_mysetting_play, "field 'mLlMysettingPlay'");
        target.mTbMeasureSet = (ToggleButton) finder.findRequiredView(source, R.id.tb_measure_set, "field 'mTbMeasureSet'");
        // Camera test row, which starts AddEquipmentTestActivity when clicked.
        target.mLlCamera = (RelativeLayout) finder.findRequiredView(source, R.id.ll_camera, "field 'mLlCamera'");
        target.mTbVisitorSet = (ToggleButton) finder.findRequiredView(source, R.id.tb_visitor_set, "field 'mTbVisitorSet'");

    }

    /**
     * Nulls each field inject sets; the assignments are independent, so their order does not
     * matter. The activity's click handlers and onEvent dereference these fields without null
     * checks, so they must not run after reset.
     */
    public static void reset(MySettingActivity target)
    {
        target.mToolbarPatientDetail = null;
        target.mTvEcgPatientDetail = null;
        target.mRlMysettingToolbar = null;
        target.mTvMysettingTagCache = null;
        target.mTvMysettingCachesize = null;
        target.mLlPDetailComment = null;
        target.mTvMysettingTagVersion = null;
        target.mLlPDetailTag = null;
        target.mTvMysettingTagCommuni = null;
        target.mLlPDetailInfo = null;
        target.mTvMysettingTagAdvice = null;
        target.mLlMysettingReply = null;
        target.mTvMysettingTagAboutme = null;
        target.mLlPDetailQuizHistory = null;
        target.mTvMysettingTagHelp = null;
        target.mTvMysettingTagAnnouce = null;
        target.mLlMysettingAgreement=null;

        target.mBtMysettingExit = null;
        target.mTvMysettingTagPassword = null;
        target.mLlMysettingPassword = null;
        target.mTvMysettingTagNormalProblem = null;
        target.mLlMysettingNormalProblem = null;
        target.mTvMysettingTagEcgGuide= null;
        target.mLlMysettingEcgGuide = null;
        target.tbSett=null;
        target.tvSettVersion=null;
        target.mTvNewVersion=null;
        target.mLlCheckVersion=null;

        target.mLlMysettingPlay = null;
        target.mTbMeasureSet=null;
        target.mLlCamera = null;
        target.mTbVisitorSet = null;
    }
}
