/*
 * Static builders for the ECG screens' dialogs: two AlertDialog confirmations and a
 * member-selection popup. Each confirmation wires its buttons to the small listener classes in
 * this package, so button behavior lives there and these methods only set text and show the
 * dialog. The member selector inflates a list layout, fills a MemberSelectAdapter with the given
 * members and anchors an ActionDialog under a given view.
 */
package com.prilerix.edtpatient.section.ecg_override.dialog;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.ecg_override.adapter.MemberSelectAdapter;
import com.prilerix.framework_common.adapter.BaseRecyclerAdapter;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.OnDialogClickListener;
import com.prilerix.framework_common.callback.OnItemClickListener;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.view.ActionDialog;

import java.util.List;

public class EcgDialogHelper {

    /**
     * Plain delete confirmation: confirming removes the ECG row from the local database through
     * DeleteClickListener before listener is called, and cancelling does nothing.
     */
    public static void showDeleteConfirm(EhcapBaseActivity context,
                                         RealmPatientEcgObject ecgObject,
                                         boolean show,
                                         OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("是否删除？")
                .setPositiveButton("确定", new DeleteClickListener(ecgObject, listener))
                .setNegativeButton("取消", new NoOpClickListener())
                .create()
                .show();
    }

    /**
     * Confirmation for an ECG set as reference; unlike showDeleteConfirm, confirming here deletes
     * nothing locally and only forwards the click to listener, leaving the deletion to the caller.
     */
    public static void showReferenceDeleteConfirm(EhcapBaseActivity context,
                                                  RealmPatientEcgObject ecgObject,
                                                  OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您已设置该ecg为参考，是否确认进行删除？")
                .setPositiveButton("删除", new ConfirmClickListener(listener))
                .setNegativeButton("取消", new CancelClickListener())
                .create()
                .show();
    }

    public static void showMemberSelector(EhcapBaseActivity activity, View disTag, List<UserMemberModel> data, OnItemClickListener listener) {
        ActionDialog dialog = new ActionDialog(activity);

        View memberView = View.inflate(activity, R.layout.layout_pop_member_select, null);
        RecyclerView rvList = (RecyclerView) memberView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerAdapter<UserMemberModel> adapter = new MemberSelectAdapter(activity);
        rvList.setAdapter(adapter);
        adapter.setItems(data);

        dialog.setContentView(memberView);
        dialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOutsideTouchable(true);
        dialog.setDimAmount(0.5f);
        // Offsets are given in dp and converted to pixels, so the popup sits 15 dp left of and 5
        // dp below the anchor at any screen density.
        dialog.showAsDropDown(disTag,
                DensityUtils.dpToPx(activity, -15.0F),
                DensityUtils.dpToPx(activity, 5.0F));

        // The item listener is attached after showing; any item click dismisses the popup before
        // passing the position on to listener.
        adapter.setOnItemClickListener(new DismissItemClickListener(dialog, listener));
    }
}
