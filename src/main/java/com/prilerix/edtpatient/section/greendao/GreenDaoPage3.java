/*
 * Shows a booking summary. The order part comes from the first RealmGreenDaoOrderModel stored with
 * id "1", and the patient part from the first VisitorModel with the same id, both read through
 * DbHelper. Images come from the file list held by the hosting OrderActivity. onCreateView
 * inflates and binds the views, onActivityCreated calls initData to fill them, and onDestroyView
 * unbinds them.
 */
package com.prilerix.edtpatient.section.greendao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.BaseFragment;
import com.prilerix.framework_common.bean.UserDataBean;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.common.tag.ImageTagFileView;
import com.prilerix.framework_model.patient.bean.RealmGreenDaoOrderModel;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 预约信息展示页面
 */
public class GreenDaoPage3 extends BaseFragment {
    @InjectView(R.id.tv_greendao_final_area)
    TextView mTvGreendaoFinalArea;
    @InjectView(R.id.tv_greendao_final_hosp)
    TextView mTvGreendaoFinalHosp;
    @InjectView(R.id.tv_greendao_final_section)
    TextView mTvGreendaoFinalSection;
    @InjectView(R.id.tv_greendao_final_expert)
    TextView mTvGreendaoFinalExpert;
    @InjectView(R.id.tv_greendao_final_time)
    TextView mTvGreendaoFinalTime;
    @InjectView(R.id.tv_greendao_final_name)
    TextView mTvGreendaoFinalName;
    @InjectView(R.id.tv_greendao_final_sex)
    TextView mTvGreendaoFinalSex;
    @InjectView(R.id.tv_greendao_final_birthday)
    TextView mTvGreendaoFinalBirthday;
    @InjectView(R.id.tv_greendao_final_phonenumber)
    TextView mTvGreendaoFinalPhonenumber;
    @InjectView(R.id.tv_greendao_final_idnumber)
    TextView mTvGreendaoFinalIdnumber;
    @InjectView(R.id.tv_greendao_final_demand)
    TextView mTvGreendaoFinalDemand;
    @InjectView(R.id.tv_greendao_final_history)
    TextView tvGreendaoFinalHistory;
    @InjectView(R.id.flow)
    FlowLayout mFlow;
    @InjectView(R.id.tv_greendao_final_price)
    TextView tvGreendaoFinalPrice;
    /**
     * Points at the same list object as OrderActivity.imageFiles, not a copy, so changes the
     * activity makes show up on the next initData call.
     */
    private ArrayList<File> imageFiles;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflate passes a null parent, so container and its layout params are not used for
        // the root view.
        View view = View.inflate(getActivity(), R.layout.greendao_page_4, null);
        // Binding happens before the view is returned, so every field is set by the time
        // onActivityCreated calls initData.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Public so it can be called again to refresh. It clears mFlow first so repeated calls do not
     * stack duplicate images. Any exception, such as a failed cast of mContext to OrderActivity or
     * a price that Double.parseDouble rejects, is only printed, and the views after that step keep
     * their old text.
     */
    public void initData() {
        try {
            //清空已添加的图片
            mFlow.removeAllViews();

            //获得图片文件
            imageFiles = ((OrderActivity) mContext).imageFiles;

            RealmGreenDaoOrderModel model
                    = DbHelper.findFirst(RealmGreenDaoOrderModel.class, "id", "1");
            //为地区、医院、科室、专家加文字
            String area = model.getArea();
            mTvGreendaoFinalArea.setText(area);

            String hoapital = model.getHoapital();
            mTvGreendaoFinalHosp.setText(hoapital);


            String depart = model.getDepart();
            mTvGreendaoFinalSection.setText(depart);

            String expert = model.getExpert();
            mTvGreendaoFinalExpert.setText(expert);

            //期望时间
            String expect_time = model.getExpect_time();
            mTvGreendaoFinalTime.setText(expect_time);

            String price = model.getPrice();

            if (!TextUtils.isEmpty(price)) {
                // The pattern drops trailing zeros and keeps at most two fraction digits, rounding
                // half-even. For example "120.50" shows as "￥120.5/次", "80.00" as "￥80/次", and
                // "99.999" as "￥100/次".
                DecimalFormat decimalFormat = new DecimalFormat("########.##");
                String format = decimalFormat.format(Double.parseDouble(price));
                tvGreendaoFinalPrice.setText("￥" + format + "/次");
            } else {
                // A null or empty price shows this fixed text in place of an amount.
                tvGreendaoFinalPrice.setText("与客服沟通后确定");
            }
            //下面是界面下半的数据，基本信息，确认信息
            VisitorModel visitorModel
                    = DbHelper.findFirst(VisitorModel.class, "id", "1");

            String name = visitorModel.getName();
            mTvGreendaoFinalName.setText(name);

            String sex = visitorModel.getSex();
            // Only the exact value "M" gives the male label; any other value, including null,
            // gives the female label.
            mTvGreendaoFinalSex.setText(TextUtils.equals(sex, "M") ? "男" : "女");

            String id_number = visitorModel.getId_number();
            mTvGreendaoFinalIdnumber.setText(id_number);


            String phone = visitorModel.getPhone();
            mTvGreendaoFinalPhonenumber.setText(phone);

            //从身份证号中取出生日期
            String[] birth = PatientAdapter.birthDate(id_number);
            // When birthDate returns null the birthday view keeps its previous text. Otherwise the
            // first three parts are joined with hyphens, e.g. {"1990","05","12"} gives
            // "1990-05-12".
            if (birth != null) {
                mTvGreendaoFinalBirthday.setText(birth[0] + "-" + birth[1] + "-" + birth[2]);
            }


            String demand = visitorModel.getDemand();
            // A null or empty demand shows the fixed no-requirements text; history is handled the
            // same way below.
            mTvGreendaoFinalDemand.setText(TextUtils.isEmpty(demand) ? "暂无要求" : demand);

            String histoty = visitorModel.getHistoty();
            tvGreendaoFinalHistory.setText(TextUtils.isEmpty(histoty) ? "暂无病史" : histoty);

            //给image添加图片
            addImageFlow();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, so any view access after this point meets null fields.
        ButterKnife.reset(this);
    }

    /**
     * Adds one ImageTagFileView per file in list order; a null or empty list adds nothing. Each
     * file is decoded at full size with BitmapFactory.decodeFile, which yields null when the file
     * cannot be decoded. The huid is the current millisecond count as text, so files handled
     * within the same millisecond get equal values.
     */
    private void addImageFlow() {
        if (imageFiles != null && !imageFiles.isEmpty()) {
            for (File f : imageFiles) {
                Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                UserDataBean userDataBean = new UserDataBean();
                userDataBean.mFile = f;
                userDataBean.huid = System.currentTimeMillis() + "";
                ImageTagFileView imageTagView = new ImageTagFileView(mContext, userDataBean, bitmap);
                mFlow.addView(imageTagView);
            }
        }
    }
}
