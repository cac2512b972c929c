/*
 * Third step of the info-completion flow, where two rulers pick height and weight.
 * HeightChangeListener and WeightChangeListener write each change to the hosting
 * AppendInfoActivity and echo it in a label. Any click handled here goes to the activity's
 * onNextClick.
 */
package com.prilerix.edtpatient.section.appendinfo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.section.appendinfo.AppendInfoActivity;
import com.prilerix.framework_common.view.RulerView;

/**
 * 信息补全第三页
 */
public class AppendInfoThirdFragment extends EventBusFragment implements View.OnClickListener {

    @InjectView(R.id.tv_height)
    TextView mTvHeight;

    @InjectView(R.id.rv_height)
    RulerView mRvHeight;

    @InjectView(R.id.tv_weight)
    TextView mTvWeight;

    @InjectView(R.id.rv_weight)
    RulerView mRvWeight;

    @InjectView(R.id.btn_next)
    Button mBtnNext;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_append_info_third;
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnNext.setOnClickListener(this);
        // Each listener keeps this fragment so it can reach its mContext and the matching label.
        mRvHeight.setOnValueChangeListener(new HeightChangeListener(this));
        mRvWeight.setOnValueChangeListener(new WeightChangeListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // 设置身高和体重的标尺
        mRvHeight.setRange(170, 10, 300, 1);
        mRvWeight.setRange(50, 0, 300, 1);
        // The labels start at the rulers' first arguments, 170 and 50, in the same "hint- value"
        // form the listeners write.
        mTvHeight.setText(getString(R.string.append_height_hint) + "- " + 170);
        mTvWeight.setText(getString(R.string.append_weight_hint) + "- " + 50);
    }

    /**
     * Only mBtnNext is registered with this listener here, so every click handled means next.
     */
    @Override
    public void onClick(View v) {
        ((AppendInfoActivity) mContext).onNextClick();
    }

}
