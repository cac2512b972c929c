/*
 * Forwards card clicks on the about-me screen to the fragment. A tap on the user icon or on any
 * list item opens MyActivity for a result with request code 2000, which comes back to the
 * fragment's own result handling.
 */
package com.dalrelio.patient.section.aboutme;

import android.content.Intent;
import android.view.View;

import com.prilerix.edtpatient.section.aboutme.activity.MyActivity;
import com.prilerix.edtpatient.section.aboutme.adapter.CardClickListener;

class AboutMeClickListener extends CardClickListener {

    final AboutMeFragment fragment;

    AboutMeClickListener(AboutMeFragment aboutMeFragment) {
        this.fragment = aboutMeFragment;
    }

    @Override
    public void onUserIconClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), MyActivity.class), 2000);
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), MyActivity.class), 2000);
    }
}
