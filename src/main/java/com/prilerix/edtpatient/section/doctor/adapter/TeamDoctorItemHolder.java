/*
 * Fills one team-member row from a TeamDoctorsBean: its doctor's avatar, name, department, title,
 * hospital and skill, plus a leader icon when that doctor's huid equals the adapter's currentHuid.
 * createView inflates item_myteam_doctor and caches the views, reading the context from the static
 * creating field. bind then fills them through adapter, which is assigned by that point.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.doctor.TeamDoctorsBean;
import com.prilerix.framework_model.patient.adapter.ViewHolder;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

class TeamDoctorItemHolder extends ViewHolder<TeamDoctorsBean> {

    final TeamDoctorAdapter adapter;
    /** The adapter creating a holder: createView runs in the base constructor, before adapter is set. */
    static TeamDoctorAdapter creating;
    private RoundedImageView avatarIcon;
    private RelativeLayout quizIconLayout;
    private LinearLayout topLayout;
    private TextView nameText;
    private TextView departmentText;
    private TextView titleText;
    private TextView hospText;
    private TextView skillText;
    private ImageView leaderIcon;

    TeamDoctorItemHolder(TeamDoctorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // creating is set only inside TeamDoctorAdapter.createHolder, so this holder can only be
        // built through that method.
        View view = View.inflate(creating.context, R.layout.item_myteam_doctor, null);
        quizIconLayout = (RelativeLayout) view.findViewById(R.id.rl_p_quiz_icon);
        avatarIcon = (RoundedImageView) view.findViewById(R.id.iv_doctor_item_icon);
        topLayout = (LinearLayout) view.findViewById(R.id.ll_item_doctor_top);
        nameText = (TextView) view.findViewById(R.id.tv_item_doctor_name);
        departmentText = (TextView) view.findViewById(R.id.tv_item_doctor_department);
        titleText = (TextView) view.findViewById(R.id.tv_item_doctor_title);
        hospText = (TextView) view.findViewById(R.id.tv_item_doctor_hosp);
        skillText = (TextView) view.findViewById(R.id.tv_item_doctor_desp);
        leaderIcon = (ImageView) view.findViewById(R.id.iv_leader_icon);
        return view;
    }

    @Override
    public void bind(TeamDoctorsBean teamDoctorsBean, int position) {

        // A null bean or a null doctor returns early and leaves the row's views as the reused view
        // last showed them.
        if (teamDoctorsBean == null) {
            return;
        }
        DoctorBean doctor = teamDoctorsBean.getDoctor();
        if (doctor == null) {
            return;
        }
        // Concatenating with "" turns the image into a String. A null image reference becomes the
        // text "null".
        AvatarLoader.loadAvatar(doctor.getSex(), doctor.getImage() + "", doctor.getHuid(), adapter.context, avatarIcon);
        nameText.setText(doctor.getName());
        departmentText.setText(doctor.getDept_name());
        titleText.setText(doctor.getTitle_t());
        hospText.setText(doctor.getHosp_name());
        skillText.setText(doctor.getSkill());

        // isEmpty guards against a null or empty currentHuid, and doctor.getHuid() must be
        // non-null from here on. With currentHuid "A", only the row whose doctor huid is "A" shows
        // the icon. Both branches set visibility, so reused rows are reset.
        if (!TextUtils.isEmpty(adapter.currentHuid) && doctor.getHuid().equals(adapter.currentHuid)) {
            leaderIcon.setVisibility(View.VISIBLE);
        } else {
            leaderIcon.setVisibility(View.GONE);
        }
    }
}
