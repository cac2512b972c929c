/*
 * Holds and fills the views of one member row: avatar, name, sex and birthday, plus a label icon
 * and divider shown only on the first row. The view is inflated from the static building adapter
 * during base-class construction, and binding later uses the adapter field set afterwards. The
 * avatar comes from a network image when the model has a URL. Otherwise it is a local drawable
 * that MemberIcons picks from the model's image value.
 */
package com.prilerix.edtpatient.section.aboutme.users.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.MemberIcons;
import com.prilerix.framework_common.adapter.BaseViewHolder;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.makeramen.roundedimageview.RoundedImageView;

class UserViewHolder extends BaseViewHolder<UserMemberModel> {
    final EquipmentUsersAdapter adapter;
    private RoundedImageView avatar;
    private TextView nameText, sexText, birthText;
    private ImageView labelIcon;
    private View divider;

    /** The adapter building a holder: createView runs from BaseViewHolder's constructor, before adapter is set. */
    static EquipmentUsersAdapter building;

    UserViewHolder(EquipmentUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View createView() {
        // Inflated without a parent, so the row gets default layout params.
        View view = View.inflate(building.context, R.layout.item_member_manager, null);
        avatar = (RoundedImageView) view.findViewById(R.id.riv_icon);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        sexText = (TextView) view.findViewById(R.id.tv_sex);
        birthText = (TextView) view.findViewById(R.id.tv_birth);
        labelIcon = (ImageView) view.findViewById(R.id.iv_label);
        divider = view.findViewById(R.id.view_divider);
        return view;
    }

    @Override
    public void bind(UserMemberModel model, int position) {
        // Position 0 gets the label and divider. Every other row hides them with GONE, so a reused
        // view that last showed row 0 drops them.
        if (position == 0) {
            labelIcon.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            labelIcon.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // Default avatar when no model icon is resolved. The same drawable is the placeholder for
        // remote loads.
        int iconId = R.drawable.my_systems;
        if (model != null) {
            iconId = MemberIcons.getIconResource(model.getImage());
        }
        if (!TextUtils.isEmpty(model.getImageUrl())) {
            DrawableTypeRequest<String> imageRequest = Glide.with(adapter.context).load(model.getImageUrl());
            imageRequest.placeholder(R.drawable.my_systems);
            // Memory and disk caching are both off, so every bind fetches the URL again instead of
            // reusing a cached copy.
            imageRequest.skipMemoryCache(true);
            imageRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            imageRequest.into(avatar);
        } else {
            avatar.setImageResource(iconId);
        }
        nameText.setText(model.getName());
        sexText.setText(model.getSex_t());
        birthText.setText(model.getBirthday());
    }
}
