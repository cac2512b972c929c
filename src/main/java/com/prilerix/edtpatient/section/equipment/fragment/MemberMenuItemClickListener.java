/*
 * Forwards a tap on a member in the arc to the dialog's OnMemberSelectListener, passing the view's
 * tag as the member type that createMemberView stored there. The dialog is then dismissed whether
 * or not a listener was registered.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.view.View;

import com.prilerix.edtpatient.core.widget.ArcLayout;

class MemberMenuItemClickListener implements ArcLayout.OnMenuItemClickListener {
    final MemberSelectDialogFragment fragment;

    MemberMenuItemClickListener(MemberSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuItemClick(View view, int position) {
        if (fragment.itemClickListener != null) {
            fragment.itemClickListener.onMemberSelected(view, position, (String) view.getTag());
        }
        fragment.dismiss();
    }
}
