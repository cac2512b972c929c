/*
 * Shows guard plans as rows in a list. createViewHolder inflates the row layout and wraps it in a
 * holder whose views are injected on construction. bind then fills those views from one plan with
 * its name, brief and active marker. It also loads a cover image through Glide from the URL that
 * OssUrlProvider builds for the plan's list image.
 */
package com.prilerix.edtpatient.section.scheme.adapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.url.OssUrlProvider;
import com.makeramen.roundedimageview.RoundedImageView;

public class SchemeIndexAdapter extends BaseRecyclerAdapter<GuardPlanBean> {

    public SchemeIndexAdapter(Context pContext) {
        super(pContext);
    }

    public class MyViewHolder extends RecyclerViewHolder {

        @InjectView(R.id.riv_bg)
        RoundedImageView mRivBg;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_introduce)
        TextView mTvIntroduce;
        @InjectView(R.id.iv_selected)
        ImageView mIvSelected;

        public MyViewHolder(View parent) {
            super(parent);

            ButterKnife.inject(this, parent);
        }

        @Override
        public void bind(GuardPlanBean pData, int pPosition) {

            mTvTitle.setText(pData.getName());

            // Holders are reused across rows, so an empty brief must clear the text; otherwise a
            // previous plan's brief would stay visible.
            if (!TextUtils.isEmpty(pData.getBrief())) {
                mTvIntroduce.setText(pData.getBrief());
            } else {
                mTvIntroduce.setText("");
            }

            DrawableTypeRequest<String> request = Glide.with(context).load(OssUrlProvider.getInstance().getUrl(pData.getList_image()));
            // The same gray shape shows while the image loads and again if loading fails.
            request.error(R.drawable.shape_solid_gray_guard);
            request.placeholder(R.drawable.shape_solid_gray_guard);
            request.into(mRivBg);

            // GONE rather than INVISIBLE means the marker takes no layout space for inactive
            // plans, and reused rows need this explicit reset too.
            if (pData.isIs_active()) {
                mIvSelected.setVisibility(View.VISIBLE);
            } else {
                mIvSelected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup pParent) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scheme_index, pParent, false));
    }
}
