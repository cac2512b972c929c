/*
 * Starts an ECG measurement for the account owner or a chosen family member. startMeasureChecked
 * leads to selectMemberOrStart, which either starts at once for the owner or shows a member
 * picker; picker clicks set the shared selectedMember and then start. navigateToMeasure then
 * builds a UserInfo from the owner or that member and launches either an external app, for users
 * with the driver setting, or the in-app measure route.
 */
package com.dalrelio.patient.measure;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.router.RouteKt;
import com.prilerix.edtpatient.ui.member.adapter.MemberAdapter;
import com.prilerix.framework_common.adapter.SpaceItemDecoration;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.bean.user.UserInfo;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.AgeGenderUtils;
import com.prilerix.framework_common.util.AppLauncher;
import com.prilerix.framework_common.util.DateUtil;
import com.prilerix.framework_common.util.Logger;
import com.prilerix.framework_common.util.PinyinUtils;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.hyphenate.util.DensityUtil;
import com.dalrelio.patient.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MeasureStarter {
    /**
     * Shared with MemberSelectListener and read by buildUserInfo; null means the measurement is
     * for the account owner. It keeps its value between calls until a start path sets it again.
     */
    public static UserMemberModel selectedMember = null;

    public static boolean isDriverUser(EhcapBaseActivity activity) {
        boolean flag;
        // Any exception while reading the setting, such as a missing user or bean, yields false.
        try {
            flag = activity.mUser.getBean().isUse_driver();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public static void startMeasureChecked(EhcapBaseActivity activity) {
        // Exceptions from member selection or launching are caught here and logged with their
        // message, or with an empty string when there is none.
        try {
            selectMemberOrStart(activity);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
        }
    }

    public static void startMeasureSafely(EhcapBaseActivity activity) {
        startMeasureChecked(activity);
    }

    /**
     * Skips member selection and uses whatever selectedMember currently holds.
     */
    public static void startMeasure(EhcapBaseActivity activity) {
        navigateToMeasure(activity, false);
    }

    static void resetMemberAndStart(EhcapBaseActivity activity) {
        PreferenceUtil.getPatientFlag(activity, "detection");
        PreferenceUtil.getPatientFlagDefaultTrue(activity, "measure_guide");
        startMeasure(activity);
    }

    private static void selectMemberOrStart(EhcapBaseActivity activity) {
        // The exhibition flag is copied into the application's exhibitionMode only when it is set;
        // it is never cleared here.
        boolean isExhibition = PreferenceUtil.getPatientFlag(activity, "exhibition");
        boolean exhibitionReset = EhcPatientApplication.getInstance().exhibitionReset;
        boolean isDetection = PreferenceUtil.getPatientFlag(activity, "detection");

        if (isExhibition) {
            EhcPatientApplication.getInstance().exhibitionMode = isExhibition;
        }

        // A pending exhibition reset or the detection flag bypasses the picker and measures the
        // owner; the reset is cleared so it fires only once.
        if ((isExhibition && exhibitionReset) || isDetection) {
            EhcPatientApplication.getInstance().exhibitionReset = false;
            selectedMember = null;
            resetMemberAndStart(activity);
            return;
        }

        List<UserMemberModel> users = DbHelper.findAll(UserMemberModel.class);
        boolean visitorShow = PreferenceUtil.getPatientFlag(activity, "visitor_show");
        // The picker is shown only when more than one member is stored; visitor_show alone, or one
        // or no member, leads to the owner. Example: three stored members give a picker with four
        // entries, the last being an empty UserMemberModel.
        if ((users != null && users.size() > 1) || visitorShow) {
            if (users != null && users.size() > 1) {
                users.add(new UserMemberModel());
                showMemberPicker(activity, users);
            } else {
                selectedMember = null;
                resetMemberAndStart(activity);
            }
        } else {
            selectedMember = null;
            resetMemberAndStart(activity);
        }
    }


    /**
     * Fills a UserInfo from the patient bean when selectedMember is null, otherwise from that
     * member, and stores the chosen huid as member_id. Any exception stops filling at that point,
     * and the partly filled object is returned without member_id being written.
     */
    @NonNull
    private static UserInfo buildUserInfo(EhcapBaseActivity activity) {
        EhPatientDetail bean = EhcPatientApplication.getInstance().getPatient().getBean();
        UserInfo userInfo = new UserInfo();
        try {
            // The email is derived from the lower-cased huid, and register comes from the isFrist
            // flag.
            userInfo.setEmail(bean.getHuid().toLowerCase() + "@mail.example");
            userInfo.setSmoker(0);
            userInfo.setPassword(bean.getChat_password());
            userInfo.setRegister(PreferenceUtil.getPatientFlag(activity, "isFrist"));

            boolean use_driver = isDriverUser(activity);
            // NORMAL is the default type; the member branch overwrites it with the member's own
            // type.
            userInfo.setType(UserMemberModel.MEMBER_TYPE.NORMAL.name());

            if (selectedMember == null) {
                userInfo.setHuid(bean.getHuid());

                // For driver users, the date of birth is one day after the parsed birthday and the
                // name becomes its lower-case pinyin initials; otherwise both are used as stored.
                // Example: a birthday parsed as 1 May gives a dob of 2 May.
                if (use_driver) {
                    if (!TextUtils.isEmpty(bean.getBirthday())) {
                        userInfo.setDob(DateUtil.addDays(1, DateUtil.parseDate(bean.getBirthday(), "")).getTime());
                    }
                    userInfo.setName(PinyinUtils.toPinyinInitials(bean.getName()).toLowerCase());
                } else {
                    if (!TextUtils.isEmpty(bean.getBirthday())) {
                        userInfo.setDob(DateUtil.parseDate(bean.getBirthday(), "").getTime());
                    }
                    userInfo.setName(bean.getName());
                }

                userInfo.setBirthdary(bean.getBirthday());
                userInfo.setMale(AgeGenderUtils.genderToSexCode(bean.getSex()));
                userInfo.setHeight(bean.getHeight());
                userInfo.setWeight(bean.getWeight());

                PreferenceUtil.putPatientString(activity.getApplicationContext(),
                        "member_id", bean.getHuid());
            } else {
                userInfo.setHuid(selectedMember.getHuid());

                if (use_driver) {
                    if (!TextUtils.isEmpty(selectedMember.getBirthday())) {
                        userInfo.setDob(
                                DateUtil.addDays(1, DateUtil.parseDate(selectedMember.getBirthday(), "")).getTime());
                    }
                    userInfo.setName(PinyinUtils.toPinyinInitials(selectedMember.getName()).toLowerCase());
                } else {
                    if (!TextUtils.isEmpty(selectedMember.getBirthday())) {
                        userInfo.setDob(DateUtil.parseDate(selectedMember.getBirthday(), "").getTime());
                    }
                    userInfo.setName(selectedMember.getName());
                }

                userInfo.setBirthdary(selectedMember.getBirthday());
                userInfo.setMale(AgeGenderUtils.genderToSexCode(selectedMember.getSex()));
                userInfo.setSerial(selectedMember.getSerial());
                userInfo.setType(selectedMember.getMember_type());
                // Member height and weight are strings and are parsed only when non-empty; a
                // non-numeric value throws NumberFormatException, which ends filling here.
                if (!TextUtils.isEmpty(selectedMember.getHeight())) {
                    userInfo.setHeight(Float.valueOf(selectedMember.getHeight()));
                }
                if (!TextUtils.isEmpty(selectedMember.getWeight())) {
                    userInfo.setWeight(Float.valueOf(selectedMember.getWeight()));
                }

                PreferenceUtil.putPatientString(activity.getApplicationContext(),
                        "member_id", selectedMember.getHuid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfo;
    }


    private static void showMemberPicker(EhcapBaseActivity activity, List<UserMemberModel> users) {
        // A centred, cancelable dialog lists the members horizontally; the listener gets the same
        // list, so a clicked position maps to the same member.
        Dialog dialog = new Dialog(activity, R.style.paydialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        View contentView = View.inflate(activity, R.layout.item_users_select, null);
        RecyclerView rv_iocn = (RecyclerView) contentView.findViewById(R.id.rv_icon);

        rv_iocn.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtil.dip2px(activity, 45));
        rv_iocn.addItemDecoration(decoration);
        MemberAdapter adapter = new MemberAdapter(activity, users);
        rv_iocn.setAdapter(adapter);
        adapter.setListener(new MemberSelectListener(users, activity, dialog));

        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void navigateToMeasure(EhcapBaseActivity activity, boolean isFromUpdateSN) {
        UserInfo user = buildUserInfo(activity);
        boolean use_driver = isDriverUser(activity);

        // Driver users are sent, with the UserInfo, to the external app identified by package
        // name; others go to the in-app measure route, where start carries isFromUpdateSN.
        if (use_driver) {
            AppLauncher.launchAppWithUserInfo("com.alivecor.aliveecg", activity, user);
        } else {
            RouteKt.build("/measure/measure").withSerializable("info", user).withBoolean("start", isFromUpdateSN).navigation();
        }

        // The analytics event is recorded on both paths.
        MobclickAgent.onEvent(activity, "p_measure_ecg");
    }
}
