/*
 * Shows a dialog where the user picks a member from an arc of icons around their own avatar.
 * initView reads the stored members from DbHelper, drops the first, may append a visitor entry,
 * and adds one icon-and-name view per member to the ArcLayout. initData loads the user's avatar
 * into the center. The arc opens through MemberMenuHandler message 0 after layout, and taps go to
 * MemberMenuItemClickListener or MemberCenterClickListener, both of which end in dismissal.
 * onStart stretches the window across the visible display area.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.helper.MemberIcons;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.core.base.BaseDialogFragment;
import com.prilerix.edtpatient.core.widget.ArcLayout;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.AvatarLoader;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MemberSelectDialogFragment extends BaseDialogFragment {


    @InjectView(R.id.rl_member)
    ArcLayout mRlMember;
    @InjectView(R.id.riv_user_icon)
    RoundedImageView mRivUserIcon;

    /**
     * Set through setOnItemClickListener. It may stay null, in which case a member tap only
     * dismisses the dialog.
     */
    OnMemberSelectListener itemClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_select_dialog;
    }

    @Override
    protected void addAnimations() {

    }

    /**
     * Builds a guest entry with huid "visitor", the GUEST member type, image 5 and the name 访客
     * ("visitor"). It then goes through the same view building and tagging as the stored members.
     */
    private void addVisitorMember(List<UserMemberModel> memberModels) {
        UserMemberModel visitorMember = new UserMemberModel();
        visitorMember.setHuid("visitor");
        visitorMember.setMember_type(UserMemberModel.MEMBER_TYPE.GUEST.name());
        visitorMember.setImage(5);
        visitorMember.setName("访客");
        memberModels.add(visitorMember);
    }

    @Override
    public void initData() {
        super.initData();
        // When the user has no detail bean, the center keeps its layout image.
        EhPatientDetail detail = mContext.mUser.getBean();
        if (detail != null) {
            AvatarLoader.loadAvatar(mContext, mRivUserIcon, detail.getSex(), detail.getImage() + "",detail.getHuid());
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        mRlMember.setOnMenuItemClickListener(new MemberMenuItemClickListener(this));
        mRlMember.setOnCenterClickListener(new MemberCenterClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();

        List<UserMemberModel> members = DbHelper.findAll(UserMemberModel.class);
        // With nothing stored, the dialog shows a toast asking the user to clear cached data and
        // retry, then closes at once. The return stops the arc from being built.
        if(members == null || members.isEmpty()){
            mContext.showToastMessage("数据异常，请清理缓存数据后重试！");
            dismiss();
            return;
        }
        members = checkVisitorAndSetVisible(members);

        // Each view is inserted at index i+2, so the first two children already in the ArcLayout
        // stay ahead of the members, and the members keep list order.
        for (int i = 0; i < members.size(); i++) {
            UserMemberModel model = members.get(i);
            View selectView =
                    createMemberView(MemberIcons.getIconResource(model.getImage()), model.getName(), model.getMember_type());
            mRlMember.addView(selectView, i+2);
        }
        // post waits until the arc has been laid out, and message 0 then opens the menu after a
        // further 50 ms.
        mRlMember.post(() -> handler.sendEmptyMessageDelayed(0, 50));
    }

    // Skips the first stored member and appends the visitor entry when it is enabled.
    private List<UserMemberModel> checkVisitorAndSetVisible(List<UserMemberModel> members) {
        // For example, four stored members become the last three, and a single stored member
        // becomes an empty list, leaving at most the visitor.
        members = members.subList(1, members.size());
        // When three or more members remain, the arc's last existing child is removed before the
        // members are added.
        if (members.size() >= 3) {
            mRlMember.removeViewAt(mRlMember.getChildCount() - 1);
        }
        // The visitor entry is appended only when the visitor_show patient flag is set.
        if (PreferenceUtil.getPatientFlag(mContext, "visitor_show")){
            addVisitorMember(members);
        }
        return members;
    }

    /**
     * The handler is bound to the main looper, so the delayed messages sent from the click
     * listeners run on the UI thread.
     */
    Handler handler = new MemberMenuHandler(this);

    /**
     * Builds a vertical group holding a 60 dp round icon with a white 1 dp border, above a
     * single-line white name at most 60 dp wide and ellipsized at the end.
     */
    private View createMemberView(int iconID, String name, String type) {
        LinearLayout viewGroup = new LinearLayout(mContext);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        viewGroup.setGravity(Gravity.CENTER);
        RoundedImageView imageView = new RoundedImageView(mContext);
        viewGroup.addView(imageView);
        // The layout params are read only after addView, because a new view has none until a
        // LinearLayout parent gives it LinearLayout.LayoutParams.
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imgLp.width = DensityUtils.dipToPx(mContext, 60);
        imgLp.height = DensityUtils.dipToPx(mContext, 60);
        imgLp.setMargins(0, 0, 0, DensityUtils.dipToPx(mContext, 5));
        imageView.setCornerRadius(DensityUtils.dipToPxFloat(mContext, 60));
        imageView.setBorderWidth(DensityUtils.dipToPxFloat(mContext, 1));
        imageView.setBorderColor(Color.WHITE);
        imageView.setImageResource(iconID);
        TextView nameView = new TextView(mContext);
        viewGroup.addView(nameView);
        viewGroup.setTag(type);
        LinearLayout.LayoutParams tvLp = (LinearLayout.LayoutParams) nameView.getLayoutParams();
        tvLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        nameView.setMaxWidth(DensityUtils.dipToPx(mContext, 60));
        nameView.setTextSize(17);
        nameView.setTextColor(Color.WHITE);
        nameView.setText(name);
        nameView.setMaxLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        return viewGroup;
    }

    /**
     * Receives the tapped view, its position in the arc and the member type read from that view's
     * tag.
     */
    public interface OnMemberSelectListener {
        void onMemberSelected(View view, int pos, String memberType);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getDialog().getWindow();
            // getWindowVisibleDisplayFrame gives the area not covered by system windows such as
            // the status bar. A height of 0 falls back to MATCH_PARENT.
            int visibleHeight = getVisibleHeight(getActivity());
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = visibleHeight != 0 ? visibleHeight : WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void setOnItemClickListener(OnMemberSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visible = r.height();
        return visible;
    }

    /**
     * Message 0 opens the member arc once it is laid out; message 1 closes the dialog once the
     * center tap has folded the arc back.
     */
    static class MemberMenuHandler extends Handler {
        final MemberSelectDialogFragment fragment;

        MemberMenuHandler(MemberSelectDialogFragment fragment) {
            super(Looper.getMainLooper());
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                fragment.mRlMember.toggleMenu();
            } else if (msg.what == 1) {
                fragment.dismiss();
            }
        }
    }
}
