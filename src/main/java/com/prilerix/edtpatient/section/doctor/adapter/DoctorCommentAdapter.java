/*
 * Shows doctor comments as rows with a masked patient name, the comment text and one to five
 * visible stars for the rank. The activity passed in decides how many rows appear: inside
 * AllCommentActivity every comment is listed, and anywhere else only the first two at most.
 * getView inflates item_comment once per row, keeps its holder in the view tag, and fills the
 * name, content and stars on every bind.
 */
package com.prilerix.edtpatient.section.doctor.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.section.doctor.AllCommentActivity;
import com.prilerix.framework_model.patient.bean.DoctorCommentModel;

import java.util.List;

public class DoctorCommentAdapter extends BaseAdapter {
    private List<DoctorCommentModel> comments;
    /**
     * This is only compared with AllCommentActivity. The one-argument constructor leaves it null,
     * which limits the list to a two-row preview.
     */
    private Activity activity;

    public DoctorCommentAdapter(Activity activity, List<DoctorCommentModel> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    public DoctorCommentAdapter(List<DoctorCommentModel> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // instanceof is false for null, so an adapter built without an activity takes the capped
        // branch.
        if (activity instanceof AllCommentActivity) {
            return comments.size();
        } else {
            // Same as Math.min(size, 2). Five comments give 2 rows, one gives 1 and none gives 0.
            if (comments.size() >= 2) {
                return 2;
            } else if (comments.size() == 1) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The patient and its name must be non-null here. An empty name still works.
        DoctorCommentModel bean = comments.get(position);
        String name = bean.getPatient().getName();
        // Keeps the first char. Math.min stops substring from failing on an empty name.
        String lastName = name.substring(0, Math.min(1, name.length()));
        // Adds one asterisk for each remaining char, counted in UTF-16 chars. "ABC" becomes "A**".
        // For an empty name starNum is -1, the loop does not run and the name stays empty.
        int starNum = name.length() - 1;
        String star = "";
        for (int i = 0; i < starNum; i++) {
            star = star + "*";
        }
        name = lastName + star;
        holder.tvCommentUsername.setText(name);
        holder.tvCommentContent.setText(bean.getContent());
        // The cast truncates the rank, so a rank of 3.7 shows three stars.
        int rank = (int) bean.getRank();
        // Each case sets all five stars, so a recycled row drops the stars of its previous
        // comment. INVISIBLE keeps the space of hidden stars, so the visible ones do not move. A
        // rank outside 1 to 5 matches no case and leaves the stars as the reused view had them.
        switch (rank) {
            case 1:
                holder.ivStarCommentBlack1.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack2.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack3.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack4.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack5.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.ivStarCommentBlack1.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack2.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack3.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack4.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack5.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.ivStarCommentBlack1.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack2.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack3.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack4.setVisibility(View.INVISIBLE);
                holder.ivStarCommentBlack5.setVisibility(View.INVISIBLE);
                break;
            case 4:
                holder.ivStarCommentBlack1.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack2.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack3.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack4.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack5.setVisibility(View.INVISIBLE);
                break;
            case 5:
                holder.ivStarCommentBlack1.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack2.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack3.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack4.setVisibility(View.VISIBLE);
                holder.ivStarCommentBlack5.setVisibility(View.VISIBLE);
                break;
        }

        return convertView;
    }

    /**
     * An inner class, so each holder also refers to its adapter. The injector sets its fields in
     * the constructor.
     */
    class ViewHolder {
        @InjectView(R.id.tv_comment_username)
        TextView tvCommentUsername;
        @InjectView(R.id.iv_star_comment_black1)
        ImageView ivStarCommentBlack1;
        @InjectView(R.id.iv_star_comment_black2)
        ImageView ivStarCommentBlack2;
        @InjectView(R.id.iv_star_comment_black3)
        ImageView ivStarCommentBlack3;
        @InjectView(R.id.iv_star_comment_black4)
        ImageView ivStarCommentBlack4;
        @InjectView(R.id.iv_star_comment_black5)
        ImageView ivStarCommentBlack5;
        @InjectView(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
