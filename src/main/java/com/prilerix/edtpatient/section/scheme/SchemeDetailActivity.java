/*
 * Shows one guard plan and lets the user select it. start puts the plan id in the "id" extra, and
 * initIntent reads it into schemeId. initData creates a SchemeUpdatePresenter, attaches this
 * activity as its view and calls updatePlan. The showPlan callback fills in the title, brief, HTML
 * description, frequency line, image and button state. The button goes through
 * SchemeDetailQueryClickListener and SchemeDetailPayCallback to presenter.submitPlan. showResult
 * then posts OnRefreshGuardPlan and closes the screen.
 */
package com.prilerix.edtpatient.section.scheme;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.scheme.presenter.SchemeUpdatePresenter;
import com.prilerix.edtpatient.section.scheme.presenter.SchemeUpdateView;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.bean.patient.home.HomeBean;
import com.prilerix.framework_common.bean.post.guard.OnRefreshGuardPlan;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.util.statusbar.StatusBarHelper;
import com.prilerix.framework_common.view.CommonTitleView;

import org.greenrobot.eventbus.EventBus;

public class SchemeDetailActivity extends EhBase2Activity implements SchemeUpdateView {
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.iv_scheme_bg)
    ImageView mIvSchemeBg;
    @InjectView(R.id.tv_scheme_title)
    TextView mTvSchemeTitle;
    @InjectView(R.id.tv_scheme_introduce)
    TextView mTvSchemeIntroduce;
    @InjectView(R.id.tv_scheme_second_title)
    TextView mTvSchemeSecondTitle;
    @InjectView(R.id.tv_scheme_unwell_measure_target_title)
    TextView mTvSchemeUnwellMeasureTargetTitle;
    @InjectView(R.id.tv_scheme_content)
    TextView mTvSchemeContent;
    @InjectView(R.id.btn_scheme_query)
    Button mBtnSchemeQuery;
    /**
     * Package-level so that SchemeDetailPayCallback can reach it through the click listener to
     * call submitPlan.
     */
    SchemeUpdatePresenter presenter;
    /**
     * Holds the "id" extra read in initIntent; initData and SchemeDetailPayCallback both send it
     * to the presenter. It is null when the extra is absent.
     */
    String schemeId;

    @Override
    public void initData() {
        super.initData();

        presenter = new SchemeUpdatePresenter(mContext);
        presenter.attachView(this);
        // Uses schemeId, so this relies on initIntent having set it before initData runs.
        presenter.updatePlan(mUser.getBean().getHuid(), schemeId);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        schemeId = getIntent().getStringExtra("id");

    }

    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new SchemeDetailBackListener(this));

        mBtnSchemeQuery.setOnClickListener(new SchemeDetailQueryClickListener(this));
    }

    @Override
    public void initView() {
        setFitSystemForTheme(false, "#01f9faff");
        StatusBarHelper.setImmersive(mContext, true);
        // The immersive status bar lets content draw under it, so the title bar is pushed down by
        // the status bar height. The cast assumes the title view sits in a RelativeLayout.
        int localHeight = StatusBarHelper.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCtvTitle.getLayoutParams();
        layoutParams.setMargins(0, localHeight, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scheme_detail;
    }

    public static void start(Context context, String schemeId) {
        Intent i = new Intent(context, SchemeDetailActivity.class);
        // Uses the same "id" key that initIntent reads back.
        i.putExtra("id", schemeId);
        context.startActivity(i);
    }

    @Override
    public void showResult(PostOkModel model) {
        // Runs after a successful submission. The OnRefreshGuardPlan event reaches subscribers
        // such as SchemeIndexActivity, which reloads its list.
        showToastMessage("选择成功！");
        //通知关爱对话刷新
        EventBus.getDefault().post(new OnRefreshGuardPlan());
        finish();
    }

    @Override
    public void showPlan(GuardPlanBean bean) {
        // An empty or null name, brief or description leaves that view's existing text in place
        // instead of clearing it.
        if (!TextUtils.isEmpty(bean.getName())) {
            mTvSchemeTitle.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getBrief())) {
            mTvSchemeIntroduce.setText(bean.getBrief());
        }
        if (!TextUtils.isEmpty(bean.getDesc())) {
            // The description is HTML and is turned into styled text before display.
            Spanned spanned = Html.fromHtml(bean.getDesc());
            mTvSchemeContent.setText(spanned);
        }

        // Fills the scheme_detail_plan format with the frequency's content text and the action
        // amount as a string.
        String plan = String.format(getResources().getString(R.string.scheme_detail_plan), HomeBean.FREQUENCY.valueOf(bean.getPlan_freq())
                .getContent(), bean.getAction_amount() + "");
        mTvSchemeUnwellMeasureTargetTitle.setText(plan);
        // The shown text is read back and trimmed, so the span offsets below are measured on
        // exactly that string.
        String value = mTvSchemeUnwellMeasureTargetTitle.getText().toString().trim();
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dip2px(mContext, 33.0F));
        // Enlarges characters from index 2 up to, but not including, the last one, at 33dp
        // converted to pixels. For an 8-character text, indices 2 to 6 are enlarged.
        builder.setSpan(absoluteSizeSpan, 2, value.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSchemeUnwellMeasureTargetTitle.setText(builder);

        // OssUrlProvider turns the bean's image path into a full URL; the same gray shape is shown
        // while loading and if loading fails.
        DrawableTypeRequest<String> load = Glide.with(mContext).load(OssUrlProvider.getInstance().getUrl(bean.getImage()));
        load.error(R.drawable.shape_solid_gray_guard);
        load.placeholder(R.drawable.shape_solid_gray_guard);
        load.into(mIvSchemeBg);

        // An active plan gets a gray, disabled button so it cannot be submitted again; otherwise
        // the button is blue with white text and enabled.
        if (bean.isIs_active()) {
            mBtnSchemeQuery.setText("已选方案");
            mBtnSchemeQuery.setBackground(getResources().getDrawable(R.drawable.shape_solid_cir_20_gray));
            mBtnSchemeQuery.setTextColor(getResources().getColor(R.color.black_light));
            mBtnSchemeQuery.setEnabled(false);
        } else {
            mBtnSchemeQuery.setText("选择方案");
            mBtnSchemeQuery.setBackground(getResources().getDrawable(R.drawable.shape_solid_cir_20_blue));
            mBtnSchemeQuery.setTextColor(getResources().getColor(R.color.white));
            mBtnSchemeQuery.setEnabled(true);
        }
    }
}
