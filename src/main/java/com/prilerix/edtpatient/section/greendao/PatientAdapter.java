/*
 * Backs the visitor list: each row shows one VisitorModel's name, id number, phone, sex, selection
 * mark, an age worked out from the id number, and an edit link. Rows are recycled through a
 * ViewHolder stored as the view's tag, so every bind sets each field again.
 */
package com.prilerix.edtpatient.section.greendao;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PatientAdapter extends BaseAdapter {

    private List<VisitorModel> mVisitors;
    /**
     * Package-visible so EditPatientClickListener can start the edit screen for a result on this
     * activity.
     */
    PatientActivity mActivity;

    public PatientAdapter(PatientActivity activity,List<VisitorModel> list) {

        this.mVisitors = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return mVisitors.size();
    }

    @Override
    public Object getItem(int position) {
        return mVisitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        ViewHolder holder = null;
        // A new row is inflated with its holder stored as the tag; a recycled row gets its holder
        // back through getTag.
        if (null == convertView){
            convertView = View.inflate(context, R.layout.item_patient, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any failure while binding, such as a null id number in the age step, is printed, and the
        // row is still returned with the fields set so far.
        try {
            VisitorModel vistor = mVisitors.get(position);
            holder.mTvPatientName.setText(vistor.getName());
            holder.mTvPatientIdNumber.setText(vistor.getId_number());
            holder.mTvPatientPhone.setText(vistor.getPhone());
            // Only "M" reads as male; any other value, null included, shows female.
            holder.mTvPatientSex.setText(TextUtils.equals(vistor.getSex(), "M")?"男":"女");

            if (vistor.isSelected()) {
                holder.mIvPatientSelect.setImageResource(R.drawable.choose_blue);
            } else {
                holder.mIvPatientSelect.setImageResource(R.drawable.choose_gray);
            }

            // A new listener on every bind keeps a recycled row's edit link pointing at the
            // visitor it now shows.
            holder.mTvPatientEdit.setOnClickListener(new EditPatientClickListener(this,parent,vistor));

            // Cleared first, so if the age step throws, the row shows no age rather than one left
            // over from its previous visitor.
            holder.mTvPatientAge.setText("");
            int age = calculateAge(vistor.getId_number());
            holder.mTvPatientAge.setText(age+"岁");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    //计算年龄
    public int calculateAge(String id_number) {
        // An 18-character id holds the four-digit birth year at indices 6 to 9, so an id with 1990
        // there gives the current year minus 1990.
        if (id_number.length() == 18) {
            String birth_year = id_number.substring(6, 10);

            String year = new SimpleDateFormat("yyyy").format(new Date());

            return Integer.parseInt(year) - Integer.parseInt(birth_year);
        } else {
            // 15位身份证号中的出生年份只有两位（19xx）
            String year = new SimpleDateFormat("yyyy").format(new Date());

            // For example, "85" at indices 6 and 7 yields 1985. The age is only a difference of
            // years, so it can be one too high before the birthday.
            return Integer.parseInt(year) - (1900 + Integer.parseInt(id_number.substring(6, 8)));
        }
    }

    /**
     * Year, month and day of birth from an id number: a 15-digit id holds yyMMdd (19yy) at index 6,
     * any other id of at least 14 characters yyyyMMdd. Null for a null or shorter id.
     */
    static String[] birthDate(String id_number) {
        if (id_number != null && id_number.length() == 15) {
            return new String[]{"19" + id_number.substring(6, 8), id_number.substring(8, 10), id_number.substring(10, 12)};
        }
        // Reached by ids of 14 or more characters other than 15, for which indices 6-9, 10-11 and
        // 12-13 are used.
        if (id_number != null && id_number.length() >= 14) {
            return new String[]{id_number.substring(6, 10), id_number.substring(10, 12), id_number.substring(12, 14)};
        }
        return null;
    }

    static  class ViewHolder {
        @InjectView(R.id.iv_patient_select)
        ImageView mIvPatientSelect;
        @InjectView(R.id.tv_patient_name)
        TextView mTvPatientName;
        @InjectView(R.id.tv_patient_sex)
        TextView mTvPatientSex;
        @InjectView(R.id.tv_patient_age)
        TextView mTvPatientAge;
        @InjectView(R.id.tv_patient_id_number)
        TextView mTvPatientIdNumber;
        @InjectView(R.id.tv_patient_phone)
        TextView mTvPatientPhone;
        @InjectView(R.id.tv_patient_edit)
        TextView mTvPatientEdit;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
