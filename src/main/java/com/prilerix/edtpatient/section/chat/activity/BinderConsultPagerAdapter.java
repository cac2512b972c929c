/*
 * Pager adapter for the consult screen that makes a new chat fragment for each position: 0 is the
 * general chat, 1 the VIP chat, and any other position the team chat.
 */
package com.prilerix.edtpatient.section.chat.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.prilerix.edtpatient.section.chat.fragment.ConsultPagerAdapter;
import com.prilerix.edtpatient.section.chat.fragment.PersonChatFragment;
import com.prilerix.edtpatient.section.chat.fragment.TeamChatFragment;
import com.prilerix.edtpatient.section.chat.fragment.VipChatFragment;

class BinderConsultPagerAdapter extends ConsultPagerAdapter {

    final BinderConsultActivity activity;

    BinderConsultPagerAdapter(BinderConsultActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment createItem(ViewGroup container, int position) {

        if (position == 0) {
            return new PersonChatFragment();
        } else if (position == 1) {
            return new VipChatFragment();
        }

        return new TeamChatFragment();
    }
}
