/*
 * Shared form for adding and editing a device user, completed by EditManagerActivity and
 * InsertManagrActivity. Tapping the icon, sex and birthday rows opens pickers that write straight
 * into the form views, and a picked icon is also stored on user at once. The title's right button
 * checks that name, sex and birthday are filled, copies them into user and passes it to the
 * subclass's submitUser. That subclass sends the model to its presenter.
 */
package com.prilerix.edtpatient.section.aboutme.users;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.MemberIcons;
import com.prilerix.edtpatient.section.aboutme.users.adapter.IconAdapter;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.util.LayoutParamsUtil;
import com.prilerix.framework_common.util.UiHelper;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.List;

/**
 * 添加用户和编辑用户的公共界面
 */

public abstract class UsersManagerActivity extends EhcapBaseActivity implements CommonTitleView.OnBackClickListener, CommonTitleView.OnRightClickListener, View.OnClickListener, IconAdapter.IconClickListener {

    /**
     * Shared add/edit form. onCreate runs initView, initListener, then initData. Subclasses must
     * set user in initView so initData can fill the fields. initData then guarantees a non-null
     * user for onRightClick and onIconClick.
     */
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.tv_icon)
    TextView mTvIcon;
    @InjectView(R.id.et_icon)
    TextView mEtIcon;
    @InjectView(R.id.riv_icon)
    RoundedImageView mRivIcon;
    @InjectView(R.id.ll_icon)
    RelativeLayout mLlIcon;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.ll_name)
    LinearLayout mLlName;
    @InjectView(R.id.et_sex)
    TextView mEtSex;
    @InjectView(R.id.ll_sex)
    LinearLayout mLlSex;
    @InjectView(R.id.et_birthday)
    TextView mEtBirthday;
    @InjectView(R.id.ll_birthday)
    LinearLayout mLlBirthday;
    @InjectView(R.id.btn_delete)
    Button mBtnDelete;

    /**
     * Created again each time the picker opens; onIconClick dismisses the most recent one.
     */
    private Dialog iconDialog;
    protected UserMemberModel user;
    private IconAdapter iconAdapter;
    private RecyclerView iconRecyclerView;
    /**
     * Replaced each time the picker opens. onIconClick indexes it with the grid position reported
     * by that picker's adapter.
     */
    private List<Integer> iconResIds;
    /**
     * Year, month and day pieces of the birthday text split on "-"; only the birthday branch of
     * onClick uses them.
     */
    private String[] birthdayParts;


    private void showIconPicker() {
        try {
            iconDialog = new Dialog(mContext, R.style.paydialog);
            // Anchors the dialog window to the bottom edge of the screen.
            iconDialog.getWindow().setGravity(Gravity.BOTTOM);
            View view = View.inflate(mContext, R.layout.item_users_manager_icon, null);

            iconRecyclerView = (RecyclerView) view.findViewById(R.id.gv_icon);
            // Three icons per row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            iconRecyclerView.setLayoutManager(layoutManager);
            iconAdapter = new IconAdapter(mContext);
            iconRecyclerView.setAdapter(iconAdapter);
            Integer[] avatarIcons = MemberIcons.avatarIcons;
            // Keeps the order of MemberIcons.avatarIcons. onIconClick uses the grid position
            // both as an index here and for getMappedKey, so the two orders must match.
            iconResIds = Arrays.asList(avatarIcons);
            iconAdapter.setIcons(iconResIds);

            iconDialog.setCancelable(true);
            iconDialog.show();
            ViewGroup.LayoutParams params = LayoutParamsUtil.createFullWidthParams(mContext);
            iconDialog.setContentView(view, params);
            // The listener is set after the dialog is shown, but clicks can only arrive once the
            // user taps an icon, so onIconClick still receives them.
            iconAdapter.setOnitemClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void initData() {

        // Fills the views from a user the subclass set. The stored image key is turned back into a
        // drawable through MemberIcons.getIconResource.
        if (user != null){
            mEtName.setText(user.getName());
            mEtSex.setText(user.getSex_t());
            mEtBirthday.setText(user.getBirthday());
            mRivIcon.setImageResource(MemberIcons.getIconResource(user.getImage()));
        }
        if (user == null){
            user = new UserMemberModel();
        }
    }


    protected void initView() {
    }


    protected void initListener() {
        mCtvTitle.setOnBackClickListener(this);
        mCtvTitle.setOnRightClickListener(this);
        mLlIcon.setOnClickListener(this);
        mLlName.setOnClickListener(this);
        mLlSex.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
    }


    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_icon:
                showIconPicker();
                break;

            case R.id.ll_sex:
                UiHelper.showSexSelector(mContext, mEtSex);
                break;

            case R.id.ll_birthday:
                String birthday = mEtBirthday.getText().toString().trim();


                // With no birthday yet, the picker starts at 1 January 1980, because
                // DatePickerDialog counts months from 0.
                if (TextUtils.isEmpty(birthday)){
                    final DatePickerDialog datePickerDialog = new DatePickerDialog(
                            this,
                            R.style.DatePickerDialog, (view, year, monthOfYear, dayOfMonth) -> {
                        // Months arrive as 0 to 11, so 1 is added. Picking 5 March 1990 gives
                        // monthOfYear 2 and writes "1990-3-5", without zero padding.
                        String ymd = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        mEtBirthday.setText(ymd);

                    }, 1980, 0, 1);


                    datePickerDialog.show();

                }else {
                    // Expects year-month-day text with "-" separators, as the listeners write it.
                    // "1990-3-5" splits into 1990, 3 and 5, and the picker opens at month index 2.
                    // Text in another form makes parseInt or the array index throw.
                    birthdayParts = birthday.split("-");

                    // 已有生日时，以该日期作为日期选择器的初始值
                    final DatePickerDialog datePickerDialog = new DatePickerDialog(
                            this,
                            R.style.DatePickerDialog, (view, year, monthOfYear, dayOfMonth) -> {
                        String ymd = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        mEtBirthday.setText(ymd);

                    }, Integer.parseInt(birthdayParts[0]), Integer.parseInt(birthdayParts[1]) - 1, Integer.parseInt(birthdayParts[2]));


                    datePickerDialog.show();


                }

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_manager);
        // Must follow setContentView so the ids resolve in the inflated layout, and precede
        // initView, which already touches injected views.
        ButterKnife.inject(this);
        initView();
        initListener();
        initData();
    }


    @Override
    public void onRightClick(View v) {

        // Checks run in the order name, sex, birthday. The first empty one shows its toast and
        // nothing is copied or submitted.
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
            showToastMessage("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(mEtSex.getText().toString().trim())) {
            showToastMessage("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(mEtBirthday.getText().toString().trim())) {
            showToastMessage("请选择生日");
            return;
        }

        user.setName(mEtName.getText().toString().trim());
        // Exactly "男" is stored as "M"; any other non-empty text is stored as "F".
        user.setSex(mEtSex.getText().toString().trim().equals("男") ? "M" : "F");
        user.setBirthday(mEtBirthday.getText().toString().trim());
        // user already carries the image key if an icon was picked. In edit mode it is the model
        // read from the intent, so its huid is kept.
        submitUser(user);

    }

    /**
     * Called from onRightClick once all three fields are filled; each subclass forwards the model
     * to its own presenter.
     */
    protected abstract void submitUser(UserMemberModel user);

    @Override
    public void onIconClick(View view, int position) {
        // Shows the picked avatar in place of the et_icon view. The key stored on user is what
        // onRightClick later submits, and it maps back through getIconResource when the user is
        // edited again.
        mEtIcon.setVisibility(View.GONE);
        mRivIcon.setVisibility(View.VISIBLE);
        mRivIcon.setImageResource(iconResIds.get(position));
        user.setImage(MemberIcons.getMappedKey(position));
        iconDialog.dismiss();
    }


}
