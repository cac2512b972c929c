/*
 * Scroll listener for the person-doctor list. It drops focus from the search field when the list
 * starts a fling, and hides the soft keyboard on every scroll-state change.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import android.widget.AbsListView;

class DoctorListScrollListener implements AbsListView.OnScrollListener {
    final PersonDoctorFragment fragment;

    DoctorListScrollListener(PersonDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (fragment.etDoctorListSearch.hasFocus() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            // 取消焦点
            fragment.etDoctorListSearch.clearFocus();
        }
        // The keyboard is hidden on each state change, not only on flings. Any exception thrown is
        // printed and swallowed, so the scroll callback always completes.
        try {
            fragment.hideKeyborad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

    }
}
