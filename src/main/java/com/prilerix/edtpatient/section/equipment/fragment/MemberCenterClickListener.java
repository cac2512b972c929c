/*
 * Handles a tap on the center of the member arc. It toggles the arc menu and queues message 1,
 * which dismisses the dialog. That message is delayed by the arc's animation duration so the
 * animation finishes first.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.view.View;

import com.prilerix.edtpatient.core.widget.ArcLayout;

class MemberCenterClickListener implements ArcLayout.OnCenterClickListener {
    final MemberSelectDialogFragment fragment;

    MemberCenterClickListener(MemberSelectDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mRlMember.toggleMenu();
        fragment.handler.sendEmptyMessageDelayed(1, fragment.mRlMember.getAnimatorDuraion());
    }
}
