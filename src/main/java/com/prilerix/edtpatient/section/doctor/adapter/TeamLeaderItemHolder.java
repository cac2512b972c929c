/*
 * Fills one team row from a TeamLeaderBean: the leader's avatar and name, the team name, and a
 * skill line whose label is colored. createView inflates item_myteam_leader with the context of
 * the static creating adapter and caches four views. bind clears those views when the bean or its
 * leader is missing and otherwise fills each one.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_model.patient.adapter.ViewHolder;
import com.prilerix.framework_model.patient.bean.TeamLeaderBean;
import com.prilerix.framework_model.patient.chat.AvatarLoader;
import com.makeramen.roundedimageview.RoundedImageView;

class TeamLeaderItemHolder extends ViewHolder<TeamLeaderBean> {

    final TeamLeaderAdapter adapter;
    /** The adapter creating a holder: createView runs in the base constructor, before adapter is set. */
    static TeamLeaderAdapter creating;
    private RoundedImageView avatarIcon;
    private TextView teamNameText;
    private TextView leaderNameText;
    private TextView skilledText;

    TeamLeaderItemHolder(TeamLeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // creating is set only inside TeamLeaderAdapter.createHolder, so this holder can only be
        // built through that method.
        View view = View.inflate(creating.context, R.layout.item_myteam_leader, null);
        avatarIcon = (RoundedImageView) view.findViewById(R.id.iv_doctor_item_icon);
        teamNameText = (TextView) view.findViewById(R.id.tv_item_team_name);
        leaderNameText = (TextView) view.findViewById(R.id.tv_item_doctor_name);
        skilledText = (TextView) view.findViewById(R.id.tv_team_skilled);
        return view;
    }

    @Override
    public void bind(TeamLeaderBean teamLeaderBean, int position) {

        // Without a leader there is nothing to show, so the row is cleared.
        if (teamLeaderBean == null || teamLeaderBean.getLeader() == null) {
            avatarIcon.setImageDrawable(null);
            teamNameText.setText("");
            leaderNameText.setText("");
            skilledText.setText("");
            return;
        }

        // Concatenation turns the image into a String, and a null image reference becomes the text
        // "null".
        AvatarLoader.loadAvatar(teamLeaderBean.getLeader().getSex(), teamLeaderBean.getLeader().getImage() + "",
                teamLeaderBean.getLeader().getHuid(), adapter.context, avatarIcon);
        teamNameText.setText(teamLeaderBean.getName() == null ? "" : teamLeaderBean.getName());
        // The leader's name is concatenated, so a null name shows as "null" after the label.
        leaderNameText.setText("组长: " + teamLeaderBean.getLeader().getName());

        // A null brief leaves only the label, so the span below always has its five chars to
        // cover.
        String content = "团队擅长: " + (teamLeaderBean.getBrief() == null ? "" : teamLeaderBean.getBrief());
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Colors chars 0 to 4, which are the four label characters and the colon, and leaves out
        // the trailing space and the brief. EXCLUSIVE_EXCLUSIVE stops the color from spreading to
        // text inserted at either end of the span.
        style.setSpan(new ForegroundColorSpan(adapter.context.getResources().getColor(R.color.black_light)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        skilledText.setText(style);
    }
}
